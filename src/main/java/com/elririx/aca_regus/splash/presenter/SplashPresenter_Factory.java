/*
 * Builds SplashPresenter instances for Dagger. get() reads the context, the preferences helper and
 * the authentication service from their providers and calls the @Inject constructor. It then runs
 * the members injector on the new object before returning it. Every call creates a new presenter,
 * and nothing is cached. create is the static way to assemble the factory from its injector and
 * providers.
 */
package com.elririx.aca_regus.splash.presenter;

import android.content.Context;

import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.services.authentication.IAuthenticationService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * Applied after construction, so injected members are set only once the constructor has
   * finished.
   */
  private final MembersInjector<SplashPresenter> splashPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ISharedPreferencesUtil> sharedPreferencesProvider;

  private final Provider<IAuthenticationService> authenticationServiceProvider;

  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter> splashPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesProvider,
      Provider<IAuthenticationService> authenticationServiceProvider) {
    this.splashPresenterMembersInjector = splashPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public SplashPresenter get() {
    // MembersInjectors.injectMembers returns the instance it injected, and get() hands that object
    // back unchanged.
    return MembersInjectors.injectMembers(splashPresenterMembersInjector, new SplashPresenter(contextProvider.get(), sharedPreferencesProvider.get(), authenticationServiceProvider.get()));
  }

  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> splashPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesProvider,
      Provider<IAuthenticationService> authenticationServiceProvider) {
    return new SplashPresenter_Factory(splashPresenterMembersInjector, contextProvider, sharedPreferencesProvider, authenticationServiceProvider);
  }
}
