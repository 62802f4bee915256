/*
 * Lets the component build IMKeyOpenDoorPresenter.Action by delegating to
 * PresenterModule.provideMKeyOpenDoorPresenter. It holds the module and Providers for Context,
 * ISharedPreferencesUtil, IAuthenticationService and IClaySDK. get() resolves them in that order,
 * passes them to the module, and throws NullPointerException with its message when the module
 * yields null. create() builds the factory statically, and the proxy calls the module directly.
 */
package com.elririx.aca_regus.modules;

import android.content.Context;

import com.elririx.aca_regus.mkey.presenter.IMKeyOpenDoorPresenter;
import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.services.authentication.IAuthenticationService;
import com.elririx.claysdk.api.IClaySDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideMKeyOpenDoorPresenterFactory implements Factory<IMKeyOpenDoorPresenter.Action> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISharedPreferencesUtil> sharedPreferencesProvider;

  private final Provider<IAuthenticationService> authenticationServiceProvider;

  /**
   * Source of the IClaySDK handed to the presenter as its fourth constructor argument; it is
   * looked up on each get() call.
   */
  private final Provider<IClaySDK> claySDKProvider;

  public PresenterModule_ProvideMKeyOpenDoorPresenterFactory(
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
  public IMKeyOpenDoorPresenter.Action get() {
    // Nothing is cached here: repeated get() calls resolve the providers again and return separate
    // presenters.
    return Preconditions.checkNotNull(module.provideMKeyOpenDoorPresenter(contextProvider.get(), sharedPreferencesProvider.get(), authenticationServiceProvider.get(), claySDKProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the public constructor; neither validates its arguments, so nulls
   * surface only at get().
   */
  public static Factory<IMKeyOpenDoorPresenter.Action> create(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesProvider,
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IClaySDK> claySDKProvider) {
    return new PresenterModule_ProvideMKeyOpenDoorPresenterFactory(module, contextProvider, sharedPreferencesProvider, authenticationServiceProvider, claySDKProvider);
  }

  /** Proxies {@link PresenterModule#provideMKeyOpenDoorPresenter(Context, ISharedPreferencesUtil, IAuthenticationService, IClaySDK)}. */
  public static IMKeyOpenDoorPresenter.Action proxyProvideMKeyOpenDoorPresenter(
      PresenterModule instance,
      Context context,
      ISharedPreferencesUtil sharedPreferencesUtil,
      IAuthenticationService authenticationService,
      IClaySDK claySDK) {
    // Omits the null check that get() applies to the module's result.
    return instance.provideMKeyOpenDoorPresenter(context, sharedPreferencesUtil, authenticationService, claySDK);
  }
}
