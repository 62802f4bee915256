/*
 * Supplies MKeyEnableNotAllowedPresenter instances to Dagger. A MembersInjector and one Provider
 * per constructor argument are kept from construction; get() asks the providers for a context,
 * preferences utility and authentication service in constructor order, creates the presenter, and
 * passes it through the members injector before returning it. create does nothing but call the
 * constructor.
 */
package com.elririx.aca_regus.mkey.presenter;

import android.content.Context;

import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.services.authentication.IAuthenticationService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MKeyEnableNotAllowedPresenter_Factory
    implements Factory<MKeyEnableNotAllowedPresenter> {
  /**
   * Applied to the presenter after it is built, covering injected members that are not constructor
   * arguments.
   */
  private final MembersInjector<MKeyEnableNotAllowedPresenter>
      mKeyEnableNotAllowedPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ISharedPreferencesUtil> sharedPreferencesProvider;

  private final Provider<IAuthenticationService> authenticationServiceProvider;

  public MKeyEnableNotAllowedPresenter_Factory(
      MembersInjector<MKeyEnableNotAllowedPresenter> mKeyEnableNotAllowedPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesProvider,
      Provider<IAuthenticationService> authenticationServiceProvider) {
    this.mKeyEnableNotAllowedPresenterMembersInjector =
        mKeyEnableNotAllowedPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public MKeyEnableNotAllowedPresenter get() {
    // Construction comes first and member injection second, so the constructor sees only provider
    // values; every call returns a newly built presenter.
    return MembersInjectors.injectMembers(
        mKeyEnableNotAllowedPresenterMembersInjector,
        new MKeyEnableNotAllowedPresenter(
            contextProvider.get(),
            sharedPreferencesProvider.get(),
            authenticationServiceProvider.get()));
  }

  /**
   * Static shortcut with no argument checks.
   */
  public static Factory<MKeyEnableNotAllowedPresenter> create(
      MembersInjector<MKeyEnableNotAllowedPresenter> mKeyEnableNotAllowedPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesProvider,
      Provider<IAuthenticationService> authenticationServiceProvider) {
    return new MKeyEnableNotAllowedPresenter_Factory(
        mKeyEnableNotAllowedPresenterMembersInjector,
        contextProvider,
        sharedPreferencesProvider,
        authenticationServiceProvider);
  }
}
