/*
 * Supplies WelcomeActivity with a font service and an IWelcomePresenter.Action presenter from two
 * providers. fontService is assigned directly, while the presenter goes through
 * BaseActivity_MembersInjector.injectPresenter, which sets the presenter field held by the base
 * activity.
 */
package com.elririx.aca_regus.welcome;

import com.elririx.aca_regus.base.BaseActivity_MembersInjector;
import com.elririx.aca_regus.utils.IFontService;
import com.elririx.aca_regus.welcome.presenter.IWelcomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<IFontService> fontServiceProvider;

  private final Provider<IWelcomePresenter.Action> presenterProvider;

  public WelcomeActivity_MembersInjector(
      Provider<IFontService> fontServiceProvider,
      Provider<IWelcomePresenter.Action> presenterProvider) {
    this.fontServiceProvider = fontServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<IFontService> fontServiceProvider,
      Provider<IWelcomePresenter.Action> presenterProvider) {
    return new WelcomeActivity_MembersInjector(fontServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // A null activity fails at once with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() per injection, so each new activity instance asks the provider again.
    instance.fontService = fontServiceProvider.get();
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
