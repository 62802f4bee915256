/*
 * Fills MainActivity's injected fields. injectMembers sets the font service from its provider and
 * passes the presenter provider to the base activity's injectPresenter. create is a static
 * shortcut to the constructor, which only stores the two providers.
 */
package com.elririx.aca_regus.main;

import com.elririx.aca_regus.base.BaseActivity_MembersInjector;
import com.elririx.aca_regus.main.presenter.IMainPresenter;
import com.elririx.aca_regus.utils.IFontService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<IFontService> fontServiceProvider;

  private final Provider<IMainPresenter.Action> presenterProvider;

  public MainActivity_MembersInjector(
      Provider<IFontService> fontServiceProvider,
      Provider<IMainPresenter.Action> presenterProvider) {
    this.fontServiceProvider = fontServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<IFontService> fontServiceProvider,
      Provider<IMainPresenter.Action> presenterProvider) {
    return new MainActivity_MembersInjector(fontServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity fails at once with a NullPointerException, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The font service is taken from its provider on each call, while the presenter field is left
    // to the shared base-activity helper.
    instance.fontService = fontServiceProvider.get();
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
