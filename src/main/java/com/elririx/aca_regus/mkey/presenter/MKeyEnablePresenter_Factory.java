/*
 * Supplies MKeyEnablePresenter instances to Dagger. One Provider is kept per constructor argument
 * plus a MembersInjector; get() asks each provider for a value in constructor order, builds the
 * presenter, then injects its members before returning it. create only forwards to the
 * constructor.
 */
package com.elririx.aca_regus.mkey.presenter;

import android.content.Context;

import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.services.authentication.IAuthenticationService;
import com.elririx.aca_service.services.mkey.IMKeyService;
import com.elririx.claysdk.api.IClaySDK;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MKeyEnablePresenter_Factory implements Factory<MKeyEnablePresenter> {
  /**
   * Applied after construction to fill presenter members that are not constructor arguments.
   */
  private final MembersInjector<MKeyEnablePresenter> mKeyEnablePresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ISharedPreferencesUtil> sharedPreferencesProvider;

  private final Provider<IAuthenticationService> authenticationServiceProvider;

  /**
   * May yield null; the presenter constructor then logs it and skips storing both the SDK and the
   * key service.
   */
  private final Provider<IClaySDK> claySDKProvider;

  /**
   * The service obtained here gets the new presenter registered as its delegate during
   * construction, provided the SDK value was not null.
   */
  private final Provider<IMKeyService> mKeyServiceProvider;

  public MKeyEnablePresenter_Factory(
      MembersInjector<MKeyEnablePresenter> mKeyEnablePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesProvider,
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IClaySDK> claySDKProvider,
      Provider<IMKeyService> mKeyServiceProvider) {
    this.mKeyEnablePresenterMembersInjector = mKeyEnablePresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.claySDKProvider = claySDKProvider;
    this.mKeyServiceProvider = mKeyServiceProvider;
  }

  @Override
  public MKeyEnablePresenter get() {
    // Members are injected only after the constructor has run, so the constructor, including its
    // delegate registration, works with provider values alone; each call builds a new presenter.
    return MembersInjectors.injectMembers(
        mKeyEnablePresenterMembersInjector,
        new MKeyEnablePresenter(
            contextProvider.get(),
            sharedPreferencesProvider.get(),
            authenticationServiceProvider.get(),
            claySDKProvider.get(),
            mKeyServiceProvider.get()));
  }

  /**
   * Static shortcut with no argument checks; the providers are first used when get() is called.
   */
  public static Factory<MKeyEnablePresenter> create(
      MembersInjector<MKeyEnablePresenter> mKeyEnablePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesProvider,
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IClaySDK> claySDKProvider,
      Provider<IMKeyService> mKeyServiceProvider) {
    return new MKeyEnablePresenter_Factory(
        mKeyEnablePresenterMembersInjector,
        contextProvider,
        sharedPreferencesProvider,
        authenticationServiceProvider,
        claySDKProvider,
        mKeyServiceProvider);
  }
}
