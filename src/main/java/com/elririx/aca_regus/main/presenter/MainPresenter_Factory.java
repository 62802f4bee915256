/*
 * Factory that builds MainPresenter from five providers and then applies member injection. Each
 * get() call pulls a current value from every provider, passes them to the presenter constructor
 * in its parameter order and returns the injected instance.
 */
package com.elririx.aca_regus.main.presenter;

import android.content.Context;

import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.services.authentication.IAuthenticationService;
import com.elririx.aca_service.services.mkey.IMKeyService;
import com.elririx.aca_service.services.users.IUserService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * Applied after construction to fill any injectable members that the constructor does not take.
   */
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ISharedPreferencesUtil> sharedPreferencesProvider;

  private final Provider<IAuthenticationService> authenticationServiceProvider;

  private final Provider<IMKeyService> mKeyServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  /**
   * Stores the providers without calling them. Values are only drawn when get() is called.
   */
  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesProvider,
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IMKeyService> mKeyServiceProvider,
      Provider<IUserService> userServiceProvider) {
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.mKeyServiceProvider = mKeyServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public MainPresenter get() {
    // Builds a new presenter on every call. The argument order must match the MainPresenter
    // constructor: context, preferences, authentication, key service, user service.
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector,
        new MainPresenter(
            contextProvider.get(),
            sharedPreferencesProvider.get(),
            authenticationServiceProvider.get(),
            mKeyServiceProvider.get(),
            userServiceProvider.get()));
  }

  /**
   * Static entry point that wraps the given providers in a new factory.
   */
  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesProvider,
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IMKeyService> mKeyServiceProvider,
      Provider<IUserService> userServiceProvider) {
    return new MainPresenter_Factory(
        mainPresenterMembersInjector,
        contextProvider,
        sharedPreferencesProvider,
        authenticationServiceProvider,
        mKeyServiceProvider,
        userServiceProvider);
  }
}
