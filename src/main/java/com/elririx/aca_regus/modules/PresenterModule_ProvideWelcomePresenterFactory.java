/*
 * Supplies the welcome screen's presenter to Dagger by reading a Context, a shared-preferences
 * helper and an authentication service from their providers and handing them to
 * PresenterModule.provideWelcomePresenter. get() rejects a null result with a
 * NullPointerException. create assembles the factory from the module and providers, and
 * proxyProvideWelcomePresenter calls the module method directly.
 */
package com.elririx.aca_regus.modules;

import android.content.Context;

import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_regus.welcome.presenter.IWelcomePresenter;
import com.elririx.aca_service.services.authentication.IAuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideWelcomePresenterFactory implements Factory<IWelcomePresenter.Action> {
  /**
   * Module instance whose provideWelcomePresenter method does the construction.
   */
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISharedPreferencesUtil> sharedPreferencesProvider;

  private final Provider<IAuthenticationService> authenticationServiceProvider;

  public PresenterModule_ProvideWelcomePresenterFactory(PresenterModule module,
      Provider<Context> contextProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesProvider,
      Provider<IAuthenticationService> authenticationServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public IWelcomePresenter.Action get() {
    // Providers are queried afresh on every get(), and no presenter is kept between calls.
    return Preconditions.checkNotNull(module.provideWelcomePresenter(contextProvider.get(), sharedPreferencesProvider.get(), authenticationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWelcomePresenter.Action> create(PresenterModule module,
      Provider<Context> contextProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesProvider,
      Provider<IAuthenticationService> authenticationServiceProvider) {
    return new PresenterModule_ProvideWelcomePresenterFactory(module, contextProvider, sharedPreferencesProvider, authenticationServiceProvider);
  }

  /**
   * Direct call into the module with caller-supplied arguments, without the null check done in
   * get().
   */
  public static IWelcomePresenter.Action proxyProvideWelcomePresenter(PresenterModule instance,
      Context context, ISharedPreferencesUtil sharedPreferencesUtil,
      IAuthenticationService authenticationService) {
    return instance.provideWelcomePresenter(context, sharedPreferencesUtil, authenticationService);
  }
}
