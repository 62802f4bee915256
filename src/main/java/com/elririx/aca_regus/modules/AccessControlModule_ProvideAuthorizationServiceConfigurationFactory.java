/*
 * Produces the AppAuth service configuration for Dagger by calling
 * AccessControlModule.provideAuthorizationServiceConfiguration. It needs no providers, because the
 * module builds the URIs from its own environment.
 */
package com.elririx.aca_regus.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.openid.appauth.AuthorizationServiceConfiguration;

public final class AccessControlModule_ProvideAuthorizationServiceConfigurationFactory implements Factory<AuthorizationServiceConfiguration> {
  private final AccessControlModule module;

  public AccessControlModule_ProvideAuthorizationServiceConfigurationFactory(AccessControlModule module) {
    this.module = module;
  }

  @Override
  public AuthorizationServiceConfiguration get() {
    // The module method is unscoped, so every call builds new endpoint URIs. A null result raises
    // a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideAuthorizationServiceConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorizationServiceConfiguration> create(AccessControlModule module) {
    return new AccessControlModule_ProvideAuthorizationServiceConfigurationFactory(module);
  }

  /**
   * Proxies {@link AccessControlModule#provideAuthorizationServiceConfiguration()}.
   */
  public static AuthorizationServiceConfiguration proxyProvideAuthorizationServiceConfiguration(AccessControlModule instance) {
    return instance.provideAuthorizationServiceConfiguration();
  }
}
