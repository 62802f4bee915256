/*
 * Produces an AuthState for Dagger. It first takes an AuthorizationServiceConfiguration from its
 * provider and then calls AccessControlModule.provideAuthState with it. get() turns a null result
 * into a NullPointerException that carries the given message. The static proxy calls the module
 * method directly and skips that check.
 */
package com.elririx.aca_regus.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationServiceConfiguration;

public final class AccessControlModule_ProvideAuthStateFactory implements Factory<AuthState> {
  private final AccessControlModule module;
  private final Provider<AuthorizationServiceConfiguration> serviceConfigProvider;

  public AccessControlModule_ProvideAuthStateFactory(AccessControlModule module, Provider<AuthorizationServiceConfiguration> serviceConfigProvider) {
    this.module = module;
    this.serviceConfigProvider = serviceConfigProvider;
  }

  @Override
  public AuthState get() {
    // The configuration binding is unscoped, so each get() that reaches that provider leads to a
    // freshly built configuration.
    return Preconditions.checkNotNull(
        module.provideAuthState(serviceConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthState> create(AccessControlModule module, Provider<AuthorizationServiceConfiguration> serviceConfigProvider) {
    return new AccessControlModule_ProvideAuthStateFactory(module, serviceConfigProvider);
  }

  /**
   * Proxies {@link AccessControlModule#provideAuthState(AuthorizationServiceConfiguration)}.
   */
  public static AuthState proxyProvideAuthState(AccessControlModule instance, AuthorizationServiceConfiguration serviceConfig) {
    return instance.provideAuthState(serviceConfig);
  }
}
