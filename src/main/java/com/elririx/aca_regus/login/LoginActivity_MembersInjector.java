/*
 * Fills a LoginActivity's injected members from Dagger providers. The font service is set directly
 * and the presenter through BaseActivity_MembersInjector. LoginActivity.inject reaches this
 * through the application component, including after each portal switch.
 */
package com.elririx.aca_regus.login;

import com.elririx.aca_regus.base.BaseActivity_MembersInjector;
import com.elririx.aca_regus.login.presenter.ILoginPresenter;
import com.elririx.aca_regus.utils.IFontService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<IFontService> fontServiceProvider;

  private final Provider<ILoginPresenter.Action> presenterProvider;

  public LoginActivity_MembersInjector(
      Provider<IFontService> fontServiceProvider,
      Provider<ILoginPresenter.Action> presenterProvider) {
    this.fontServiceProvider = fontServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<IFontService> fontServiceProvider,
      Provider<ILoginPresenter.Action> presenterProvider) {
    return new LoginActivity_MembersInjector(fontServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Fails before any field is touched, so a null instance is never partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontService = fontServiceProvider.get();
    // The presenter provider itself is handed to the base injector, which sets the presenter that
    // LoginActivity uses.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
