/*
 * Adapts PresenterModule.provideEnvironmentsPresenter to Dagger's Factory so the component can
 * hand out IEnvironmentsPresenter.Action on demand. The factory keeps the module and one Provider
 * per method parameter. get() resolves the four providers, passes the values to the module and
 * rejects a null result. create() builds the factory statically, and the proxy method calls the
 * module directly with values already in hand.
 */
package com.elririx.aca_regus.modules;

import android.content.Context;

import com.elririx.aca_regus.environments.presenter.IEnvironmentsPresenter;
import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.services.authentication.IAuthenticationService;
import com.elririx.claysdk.api.IClaySDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideEnvironmentsPresenterFactory implements Factory<IEnvironmentsPresenter.Action> {
  /**
   * The instance whose provide method runs on each get(). It is not checked for null here, so a
   * null module fails only at the first get().
   */
  private final PresenterModule module;

  /**
   * Providers are stored rather than values, so each dependency is looked up when a presenter is
   * requested, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ISharedPreferencesUtil> sharedPreferencesProvider;

  private final Provider<IAuthenticationService> authenticationServiceProvider;

  private final Provider<IClaySDK> claySDKProvider;

  public PresenterModule_ProvideEnvironmentsPresenterFactory(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesProvider,
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IClaySDK> claySDKProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.claySDKProvider = claySDKProvider;
  }

  @Override
  public IEnvironmentsPresenter.Action get() {
    // Java evaluates arguments left to right, so the Context provider is queried first. Because
    // the module builds a new presenter per call, two get() calls give two distinct objects.
    return Preconditions.checkNotNull(module.provideEnvironmentsPresenter(contextProvider.get(), sharedPreferencesProvider.get(), authenticationServiceProvider.get(), claySDKProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IEnvironmentsPresenter.Action> create(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesProvider,
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IClaySDK> claySDKProvider) {
    return new PresenterModule_ProvideEnvironmentsPresenterFactory(module, contextProvider, sharedPreferencesProvider, authenticationServiceProvider, claySDKProvider);
  }

  /** Proxies {@link PresenterModule#provideEnvironmentsPresenter(Context, ISharedPreferencesUtil, IAuthenticationService, IClaySDK)}. */
  public static IEnvironmentsPresenter.Action proxyProvideEnvironmentsPresenter(
      PresenterModule instance,
      Context context,
      ISharedPreferencesUtil sharedPreferencesUtil,
      IAuthenticationService authenticationService,
      IClaySDK claySDK) {
    // Skips both the providers and the null check that get() applies.
    return instance.provideEnvironmentsPresenter(context, sharedPreferencesUtil, authenticationService, claySDK);
  }
}
