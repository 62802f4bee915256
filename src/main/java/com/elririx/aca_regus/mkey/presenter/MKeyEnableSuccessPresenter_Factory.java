/*
 * Supplies MKeyEnableSuccessPresenter instances to Dagger. The constructor keeps a MembersInjector
 * and one Provider for each of the four presenter constructor arguments; get() draws a context,
 * preferences utility, authentication service and SDK from them, builds the presenter, then passes
 * it through the members injector before returning it. create is a static shortcut to the
 * constructor.
 */
package com.elririx.aca_regus.mkey.presenter;

import android.content.Context;

import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.services.authentication.IAuthenticationService;
import com.elririx.claysdk.api.IClaySDK;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MKeyEnableSuccessPresenter_Factory
    implements Factory<MKeyEnableSuccessPresenter> {
  /**
   * Runs on each finished presenter to fill injected members that are not constructor arguments.
   */
  private final MembersInjector<MKeyEnableSuccessPresenter>
      mKeyEnableSuccessPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ISharedPreferencesUtil> sharedPreferencesProvider;

  private final Provider<IAuthenticationService> authenticationServiceProvider;

  /**
   * Its value reaches the presenter even when null, which the presenter only logs.
   */
  private final Provider<IClaySDK> claySDKProvider;

  public MKeyEnableSuccessPresenter_Factory(
      MembersInjector<MKeyEnableSuccessPresenter> mKeyEnableSuccessPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesProvider,
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IClaySDK> claySDKProvider) {
    this.mKeyEnableSuccessPresenterMembersInjector = mKeyEnableSuccessPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.claySDKProvider = claySDKProvider;
  }

  @Override
  public MKeyEnableSuccessPresenter get() {
    // Member injection follows construction, so the constructor sees only provider values; a new
    // presenter is built on every call.
    return MembersInjectors.injectMembers(
        mKeyEnableSuccessPresenterMembersInjector,
        new MKeyEnableSuccessPresenter(
            contextProvider.get(),
            sharedPreferencesProvider.get(),
            authenticationServiceProvider.get(),
            claySDKProvider.get()));
  }

  /**
   * Performs no checks; the providers are first used when get() is called.
   */
  public static Factory<MKeyEnableSuccessPresenter> create(
      MembersInjector<MKeyEnableSuccessPresenter> mKeyEnableSuccessPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesProvider,
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IClaySDK> claySDKProvider) {
    return new MKeyEnableSuccessPresenter_Factory(
        mKeyEnableSuccessPresenterMembersInjector,
        contextProvider,
        sharedPreferencesProvider,
        authenticationServiceProvider,
        claySDKProvider);
  }
}
