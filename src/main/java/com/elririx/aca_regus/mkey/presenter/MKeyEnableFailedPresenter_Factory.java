/*
 * Supplies MKeyEnableFailedPresenter instances to Dagger. The constructor stores a MembersInjector
 * and one Provider for each presenter constructor argument; get() asks the three providers for a
 * context, preferences utility and authentication service, builds the presenter with them, then
 * hands it to the members injector before returning it. create is a static shortcut that only
 * calls the constructor.
 */
package com.elririx.aca_regus.mkey.presenter;

import android.content.Context;

import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.services.authentication.IAuthenticationService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MKeyEnableFailedPresenter_Factory implements Factory<MKeyEnableFailedPresenter> {
  /**
   * Runs on the finished presenter, filling injected fields or methods that the constructor does
   * not take.
   */
  private final MembersInjector<MKeyEnableFailedPresenter> mKeyEnableFailedPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ISharedPreferencesUtil> sharedPreferencesProvider;

  private final Provider<IAuthenticationService> authenticationServiceProvider;

  public MKeyEnableFailedPresenter_Factory(
      MembersInjector<MKeyEnableFailedPresenter> mKeyEnableFailedPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesProvider,
      Provider<IAuthenticationService> authenticationServiceProvider) {
    this.mKeyEnableFailedPresenterMembersInjector =
        mKeyEnableFailedPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public MKeyEnableFailedPresenter get() {
    // The constructor runs before member injection, so it cannot see members injected here; each
    // call builds a new presenter.
    return MembersInjectors.injectMembers(
        mKeyEnableFailedPresenterMembersInjector,
        new MKeyEnableFailedPresenter(
            contextProvider.get(), sharedPreferencesProvider.get(), authenticationServiceProvider.get()));
  }

  /**
   * Stores the arguments unchecked; the providers are first used when get() is called.
   */
  public static Factory<MKeyEnableFailedPresenter> create(
      MembersInjector<MKeyEnableFailedPresenter> mKeyEnableFailedPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesProvider,
      Provider<IAuthenticationService> authenticationServiceProvider) {
    return new MKeyEnableFailedPresenter_Factory(
        mKeyEnableFailedPresenterMembersInjector,
        contextProvider,
        sharedPreferencesProvider,
        authenticationServiceProvider);
  }
}
