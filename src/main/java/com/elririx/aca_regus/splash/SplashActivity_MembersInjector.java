/*
 * Fills SplashActivity's injected fields. injectMembers rejects a null activity with a
 * NullPointerException, sets fontService from its provider, then passes the presenter provider on
 * to BaseActivity_MembersInjector.injectPresenter.
 */
package com.elririx.aca_regus.splash;

import com.elririx.aca_regus.base.BaseActivity_MembersInjector;
import com.elririx.aca_regus.splash.presenter.ISplashPresenter;
import com.elririx.aca_regus.utils.IFontService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<IFontService> fontServiceProvider;

  /**
   * Passed on as a provider rather than an instance, so BaseActivity_MembersInjector does the
   * lookup.
   */
  private final Provider<ISplashPresenter.Action> presenterProvider;

  public SplashActivity_MembersInjector(Provider<IFontService> fontServiceProvider,
      Provider<ISplashPresenter.Action> presenterProvider) {
    this.fontServiceProvider = fontServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that builds the injector from the two providers.
   */
  public static MembersInjector<SplashActivity> create(Provider<IFontService> fontServiceProvider,
      Provider<ISplashPresenter.Action> presenterProvider) {
    return new SplashActivity_MembersInjector(fontServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontService = fontServiceProvider.get();
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
