/*
 * Builds WelcomePresenter instances for Dagger. The static create method only stores the four
 * arguments, so no dependency is resolved until get is called. Each get pulls one value from each
 * of the three providers, in constructor order, and constructs the presenter. It then passes the
 * new object to the members injector for any field or method injection.
 */
package com.elririx.aca_regus.welcome.presenter;

import android.content.Context;

import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.services.authentication.IAuthenticationService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  /**
   * Runs after construction; MembersInjectors.injectMembers hands back the same instance it was
   * given, already injected.
   */
  private final MembersInjector<WelcomePresenter> welcomePresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ISharedPreferencesUtil> sharedPreferencesProvider;

  private final Provider<IAuthenticationService> authenticationServiceProvider;

  public WelcomePresenter_Factory(
      MembersInjector<WelcomePresenter> welcomePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesProvider,
      Provider<IAuthenticationService> authenticationServiceProvider) {
    this.welcomePresenterMembersInjector = welcomePresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public WelcomePresenter get() {
    // Each call asks the providers again, so whether the context, preferences or service instance
    // is shared depends on the providers' scopes, not on this factory.
    return MembersInjectors.injectMembers(
        welcomePresenterMembersInjector,
        new WelcomePresenter(
            contextProvider.get(),
            sharedPreferencesProvider.get(),
            authenticationServiceProvider.get()));
  }

  public static Factory<WelcomePresenter> create(
      MembersInjector<WelcomePresenter> welcomePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesProvider,
      Provider<IAuthenticationService> authenticationServiceProvider) {
    return new WelcomePresenter_Factory(
        welcomePresenterMembersInjector,
        contextProvider,
        sharedPreferencesProvider,
        authenticationServiceProvider);
  }
}
