/*
 * Builds MKeyOpenDoorPresenter objects for Dagger. Each get() takes a context, a preferences
 * helper, an authentication service and a lock SDK from its providers and passes them to the
 * presenter constructor. It then applies the members injector to the new object. The factory holds
 * only these five references and does nothing until get() runs.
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

public final class MKeyOpenDoorPresenter_Factory implements Factory<MKeyOpenDoorPresenter> {
  private final MembersInjector<MKeyOpenDoorPresenter> mKeyOpenDoorPresenterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<ISharedPreferencesUtil> sharedPreferencesProvider;
  private final Provider<IAuthenticationService> authenticationServiceProvider;
  /**
   * Supplies the lock SDK. If it yields null, the presenter constructor logs this and leaves its
   * SDK field unset.
   */
  private final Provider<IClaySDK> claySDKProvider;

  public MKeyOpenDoorPresenter_Factory(
      MembersInjector<MKeyOpenDoorPresenter> mKeyOpenDoorPresenterMembersInjector, Provider<Context> contextProvider, Provider<ISharedPreferencesUtil> sharedPreferencesProvider, Provider<IAuthenticationService> authenticationServiceProvider, Provider<IClaySDK> claySDKProvider) {
    this.mKeyOpenDoorPresenterMembersInjector = mKeyOpenDoorPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.claySDKProvider = claySDKProvider;
  }

  @Override
  public MKeyOpenDoorPresenter get() {
    // The providers are queried in constructor-argument order. Member injection runs only after
    // the constructor has finished.
    return MembersInjectors.injectMembers(mKeyOpenDoorPresenterMembersInjector, new MKeyOpenDoorPresenter(contextProvider.get(), sharedPreferencesProvider.get(), authenticationServiceProvider.get(), claySDKProvider.get()));
  }

  /**
   * Static entry point used in place of the constructor. It adds no logic.
   */
  public static Factory<MKeyOpenDoorPresenter> create(
      MembersInjector<MKeyOpenDoorPresenter> mKeyOpenDoorPresenterMembersInjector, Provider<Context> contextProvider, Provider<ISharedPreferencesUtil> sharedPreferencesProvider, Provider<IAuthenticationService> authenticationServiceProvider, Provider<IClaySDK> claySDKProvider) {
    return new MKeyOpenDoorPresenter_Factory(mKeyOpenDoorPresenterMembersInjector, contextProvider, sharedPreferencesProvider, authenticationServiceProvider, claySDKProvider);
  }
}
