/*
 * Fills the injected members of a LoginForgotPasswordActivity. The font service comes straight
 * from its provider, and the presenter is set through the base activity's injector helper. create
 * and the constructor only hold the two providers; nothing is fetched until injectMembers runs.
 */
package com.elririx.aca_regus.login;

import com.elririx.aca_regus.base.BaseActivity_MembersInjector;
import com.elririx.aca_regus.login.presenter.ILoginForgotPasswordPresenter;
import com.elririx.aca_regus.utils.IFontService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginForgotPasswordActivity_MembersInjector
    implements MembersInjector<LoginForgotPasswordActivity> {
  private final Provider<IFontService> fontServiceProvider;

  private final Provider<ILoginForgotPasswordPresenter.Action> presenterProvider;

  public LoginForgotPasswordActivity_MembersInjector(
      Provider<IFontService> fontServiceProvider,
      Provider<ILoginForgotPasswordPresenter.Action> presenterProvider) {
    this.fontServiceProvider = fontServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginForgotPasswordActivity> create(
      Provider<IFontService> fontServiceProvider,
      Provider<ILoginForgotPasswordPresenter.Action> presenterProvider) {
    return new LoginForgotPasswordActivity_MembersInjector(
        fontServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoginForgotPasswordActivity instance) {
    // A null instance is rejected up front. Each call asks the providers again, so whether the
    // values are shared depends on how those providers are scoped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontService = fontServiceProvider.get();
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
