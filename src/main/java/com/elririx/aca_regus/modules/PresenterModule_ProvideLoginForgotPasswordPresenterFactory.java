/*
 * Lets the component obtain ILoginForgotPasswordPresenter.Action by delegating to
 * PresenterModule.provideLoginForgotPasswordPresenter. The module and three Providers are captured
 * at construction. get() resolves the providers in argument order, calls the module, and throws
 * NullPointerException with the given message if the result is null. The static create() method
 * builds the factory, and the proxy method calls the module directly without providers.
 */
package com.elririx.aca_regus.modules;

import android.content.Context;

import com.elririx.aca_regus.login.presenter.ILoginForgotPasswordPresenter;
import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.services.authentication.IAuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideLoginForgotPasswordPresenterFactory implements Factory<ILoginForgotPasswordPresenter.Action> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the ISharedPreferencesUtil passed as the module method's second argument.
   */
  private final Provider<ISharedPreferencesUtil> sharedPreferencesProvider;

  private final Provider<IAuthenticationService> authenticationServiceProvider;

  public PresenterModule_ProvideLoginForgotPasswordPresenterFactory(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesProvider,
      Provider<IAuthenticationService> authenticationServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public ILoginForgotPasswordPresenter.Action get() {
    // Every call resolves the three providers again, so the scoping of their bindings, not this
    // factory, decides whether the same preferences or authentication objects are reused.
    return Preconditions.checkNotNull(module.provideLoginForgotPasswordPresenter(contextProvider.get(), sharedPreferencesProvider.get(), authenticationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart to the constructor that returns the result typed as Factory; its arguments
   * are stored unchecked.
   */
  public static Factory<ILoginForgotPasswordPresenter.Action> create(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesProvider,
      Provider<IAuthenticationService> authenticationServiceProvider) {
    return new PresenterModule_ProvideLoginForgotPasswordPresenterFactory(module, contextProvider, sharedPreferencesProvider, authenticationServiceProvider);
  }

  /** Proxies {@link PresenterModule#provideLoginForgotPasswordPresenter(Context, ISharedPreferencesUtil, IAuthenticationService)}. */
  public static ILoginForgotPasswordPresenter.Action proxyProvideLoginForgotPasswordPresenter(
      PresenterModule instance,
      Context context,
      ISharedPreferencesUtil sharedPreferencesUtil,
      IAuthenticationService authenticationService) {
    // Returns whatever the module returns, null included, since no check is made here.
    return instance.provideLoginForgotPasswordPresenter(context, sharedPreferencesUtil, authenticationService);
  }
}
