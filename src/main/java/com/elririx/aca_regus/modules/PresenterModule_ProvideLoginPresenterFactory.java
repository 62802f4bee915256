/*
 * Delegates requests for ILoginPresenter.Action to PresenterModule.provideLoginPresenter, the
 * module's largest binding with six inputs. The factory holds the module and six Providers. These
 * cover the shared Context, preferences and authentication service, plus the AppAuth
 * AuthorizationService and AuthState and the IAccessControlOIDConfig. get() resolves them in
 * parameter order, invokes the module and turns a null result into NullPointerException. create()
 * gives static construction and the proxy method a direct call.
 */
package com.elririx.aca_regus.modules;

import android.content.Context;

import com.elririx.aca_regus.config.IAccessControlOIDConfig;
import com.elririx.aca_regus.login.presenter.ILoginPresenter;
import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.services.authentication.IAuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationService;

public final class PresenterModule_ProvideLoginPresenterFactory implements Factory<ILoginPresenter.Action> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISharedPreferencesUtil> sharedPreferencesProvider;

  private final Provider<IAuthenticationService> authenticationServiceProvider;

  /**
   * Holds the AppAuth AuthorizationService used as the fifth module argument. It is resolved anew
   * on each get(), so its binding's scope decides whether login presenters share one instance.
   */
  private final Provider<AuthorizationService> authorizationServiceProvider;

  /**
   * Holds the AppAuth AuthState. Like the other providers it is queried per request, so a
   * presenter sees the instance its binding yields at that moment.
   */
  private final Provider<AuthState> authStateProvider;

  /**
   * Supplies the IAccessControlOIDConfig given as the last argument.
   */
  private final Provider<IAccessControlOIDConfig> configProvider;

  public PresenterModule_ProvideLoginPresenterFactory(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesProvider,
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AuthState> authStateProvider,
      Provider<IAccessControlOIDConfig> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.authStateProvider = authStateProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ILoginPresenter.Action get() {
    // Performs six provider lookups, then the module call. The argument order must stay in step
    // with provideLoginPresenter's parameter list.
    return Preconditions.checkNotNull(module.provideLoginPresenter(contextProvider.get(), sharedPreferencesProvider.get(), authenticationServiceProvider.get(), authorizationServiceProvider.get(), authStateProvider.get(), configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILoginPresenter.Action> create(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesProvider,
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AuthState> authStateProvider,
      Provider<IAccessControlOIDConfig> configProvider) {
    return new PresenterModule_ProvideLoginPresenterFactory(module, contextProvider, sharedPreferencesProvider, authenticationServiceProvider, authorizationServiceProvider, authStateProvider, configProvider);
  }

  /** Proxies {@link PresenterModule#provideLoginPresenter(Context, ISharedPreferencesUtil, IAuthenticationService, AuthorizationService, AuthState, IAccessControlOIDConfig)}. */
  public static ILoginPresenter.Action proxyProvideLoginPresenter(
      PresenterModule instance,
      Context context,
      ISharedPreferencesUtil sharedPreferencesUtil,
      IAuthenticationService authenticationService,
      AuthorizationService authorizationService,
      AuthState authState,
      IAccessControlOIDConfig accessControlOIDConfig) {
    // Takes six resolved values and returns the module's result without the null check that get()
    // performs.
    return instance.provideLoginPresenter(context, sharedPreferencesUtil, authenticationService, authorizationService, authState, accessControlOIDConfig);
  }
}
