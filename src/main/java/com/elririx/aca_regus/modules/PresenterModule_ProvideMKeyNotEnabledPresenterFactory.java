/*
 * Bridges PresenterModule.provideMKeyNotEnabledPresenter to Dagger's Factory interface for
 * IMKeyNotEnabledPresenter.Action. The factory keeps the module and four Providers, one per
 * parameter of that method, including IClaySDK. get() resolves all four in order, calls the module
 * and throws NullPointerException if it gets null back. create() gives static construction, and
 * the static proxy a direct call with resolved values.
 */
package com.elririx.aca_regus.modules;

import android.content.Context;

import com.elririx.aca_regus.mkey.presenter.IMKeyNotEnabledPresenter;
import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.services.authentication.IAuthenticationService;
import com.elririx.claysdk.api.IClaySDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideMKeyNotEnabledPresenterFactory implements Factory<IMKeyNotEnabledPresenter.Action> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISharedPreferencesUtil> sharedPreferencesProvider;

  private final Provider<IAuthenticationService> authenticationServiceProvider;

  /**
   * Matches the module method's fourth parameter, so it is resolved on every get() along with the
   * other three.
   */
  private final Provider<IClaySDK> claySDKProvider;

  public PresenterModule_ProvideMKeyNotEnabledPresenterFactory(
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
  public IMKeyNotEnabledPresenter.Action get() {
    // Provider lookups run left to right before the module method, which builds a new presenter
    // each time, so each call yields a fresh one.
    return Preconditions.checkNotNull(module.provideMKeyNotEnabledPresenter(contextProvider.get(), sharedPreferencesProvider.get(), authenticationServiceProvider.get(), claySDKProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the factory typed as Factory; the constructor stores its arguments without checks.
   */
  public static Factory<IMKeyNotEnabledPresenter.Action> create(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesProvider,
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IClaySDK> claySDKProvider) {
    return new PresenterModule_ProvideMKeyNotEnabledPresenterFactory(module, contextProvider, sharedPreferencesProvider, authenticationServiceProvider, claySDKProvider);
  }

  /** Proxies {@link PresenterModule#provideMKeyNotEnabledPresenter(Context, ISharedPreferencesUtil, IAuthenticationService, IClaySDK)}. */
  public static IMKeyNotEnabledPresenter.Action proxyProvideMKeyNotEnabledPresenter(
      PresenterModule instance,
      Context context,
      ISharedPreferencesUtil sharedPreferencesUtil,
      IAuthenticationService authenticationService,
      IClaySDK claySDK) {
    // Passes the four values straight to the module and returns its result unchecked.
    return instance.provideMKeyNotEnabledPresenter(context, sharedPreferencesUtil, authenticationService, claySDK);
  }
}
