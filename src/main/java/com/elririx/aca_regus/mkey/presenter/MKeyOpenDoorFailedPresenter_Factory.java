/*
 * Builds MKeyOpenDoorFailedPresenter objects for Dagger. Each get() takes a context, a preferences
 * helper and an authentication service from its providers and passes them to the presenter
 * constructor. It then runs the members injector over the finished object, so any field or method
 * injection happens after construction. The class stores only the injector and the providers, and
 * it creates nothing until get() is called.
 */
package com.elririx.aca_regus.mkey.presenter;

import android.content.Context;

import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.services.authentication.IAuthenticationService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MKeyOpenDoorFailedPresenter_Factory implements Factory<MKeyOpenDoorFailedPresenter> {
  /**
   * Runs after the constructor returns, so injected fields are still unset while the presenter's
   * constructor executes.
   */
  private final MembersInjector<MKeyOpenDoorFailedPresenter> mKeyOpenDoorFailedPresenterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<ISharedPreferencesUtil> sharedPreferencesProvider;
  private final Provider<IAuthenticationService> authenticationServiceProvider;

  public MKeyOpenDoorFailedPresenter_Factory(
      MembersInjector<MKeyOpenDoorFailedPresenter> mKeyOpenDoorFailedPresenterMembersInjector, Provider<Context> contextProvider, Provider<ISharedPreferencesUtil> sharedPreferencesProvider, Provider<IAuthenticationService> authenticationServiceProvider) {
    this.mKeyOpenDoorFailedPresenterMembersInjector = mKeyOpenDoorFailedPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public MKeyOpenDoorFailedPresenter get() {
    // Each provider is queried once per call, in constructor-argument order. Whether the same
    // object comes back each time depends on how that type is bound.
    return MembersInjectors.injectMembers(mKeyOpenDoorFailedPresenterMembersInjector, new MKeyOpenDoorFailedPresenter(contextProvider.get(), sharedPreferencesProvider.get(), authenticationServiceProvider.get()));
  }

  /**
   * Static entry point used in place of the constructor. It only wraps the same four arguments.
   */
  public static Factory<MKeyOpenDoorFailedPresenter> create(
      MembersInjector<MKeyOpenDoorFailedPresenter> mKeyOpenDoorFailedPresenterMembersInjector, Provider<Context> contextProvider, Provider<ISharedPreferencesUtil> sharedPreferencesProvider, Provider<IAuthenticationService> authenticationServiceProvider) {
    return new MKeyOpenDoorFailedPresenter_Factory(mKeyOpenDoorFailedPresenterMembersInjector, contextProvider, sharedPreferencesProvider, authenticationServiceProvider);
  }
}
