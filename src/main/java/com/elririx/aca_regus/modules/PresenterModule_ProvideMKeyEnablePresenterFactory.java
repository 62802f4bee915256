/*
 * Supplies IMKeyEnablePresenter.Action to the component by calling
 * PresenterModule.provideMKeyEnablePresenter. It captures the module plus Providers for Context,
 * ISharedPreferencesUtil, IAuthenticationService, IClaySDK and IMKeyService. get() resolves those
 * five in parameter order, passes them on, and throws NullPointerException with its message if the
 * module returns null. create() wraps the constructor, and the proxy method calls the module with
 * values already resolved.
 */
package com.elririx.aca_regus.modules;

import android.content.Context;

import com.elririx.aca_regus.mkey.presenter.IMKeyEnablePresenter;
import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.services.authentication.IAuthenticationService;
import com.elririx.aca_service.services.mkey.IMKeyService;
import com.elririx.claysdk.api.IClaySDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideMKeyEnablePresenterFactory implements Factory<IMKeyEnablePresenter.Action> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISharedPreferencesUtil> sharedPreferencesProvider;

  private final Provider<IAuthenticationService> authenticationServiceProvider;

  /**
   * Supplies the fourth module argument; it is resolved on each get() call, not when the factory
   * is built.
   */
  private final Provider<IClaySDK> claySDKProvider;

  /**
   * Supplies the fifth and last module argument; the main presenter's factory draws from a
   * provider of the same type.
   */
  private final Provider<IMKeyService> mKeyServiceProvider;

  public PresenterModule_ProvideMKeyEnablePresenterFactory(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesProvider,
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IClaySDK> claySDKProvider,
      Provider<IMKeyService> mKeyServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.claySDKProvider = claySDKProvider;
    this.mKeyServiceProvider = mKeyServiceProvider;
  }

  @Override
  public IMKeyEnablePresenter.Action get() {
    // The module method constructs a new MKeyEnablePresenter per call, so each get() returns a
    // distinct presenter even if the five dependencies are shared.
    return Preconditions.checkNotNull(module.provideMKeyEnablePresenter(contextProvider.get(), sharedPreferencesProvider.get(), authenticationServiceProvider.get(), claySDKProvider.get(), mKeyServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the providers as given, without null checks; a null one fails only when get() calls it.
   */
  public static Factory<IMKeyEnablePresenter.Action> create(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesProvider,
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IClaySDK> claySDKProvider,
      Provider<IMKeyService> mKeyServiceProvider) {
    return new PresenterModule_ProvideMKeyEnablePresenterFactory(module, contextProvider, sharedPreferencesProvider, authenticationServiceProvider, claySDKProvider, mKeyServiceProvider);
  }

  /** Proxies {@link PresenterModule#provideMKeyEnablePresenter(Context, ISharedPreferencesUtil, IAuthenticationService, IClaySDK, IMKeyService)}. */
  public static IMKeyEnablePresenter.Action proxyProvideMKeyEnablePresenter(
      PresenterModule instance,
      Context context,
      ISharedPreferencesUtil sharedPreferencesUtil,
      IAuthenticationService authenticationService,
      IClaySDK claySDK,
      IMKeyService mKeyService) {
    // Bypasses the providers and the null check.
    return instance.provideMKeyEnablePresenter(context, sharedPreferencesUtil, authenticationService, claySDK, mKeyService);
  }
}
