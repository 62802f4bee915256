/*
 * Produces the OID configuration for Dagger by calling AccessControlModule.provideOIDConfig. That
 * method combines the module's constructor environment with its mapped provider name. A null
 * result is rejected, and the static proxy skips that check.
 */
package com.elririx.aca_regus.modules;

import com.elririx.aca_regus.config.IAccessControlOIDConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccessControlModule_ProvideOIDConfigFactory implements Factory<IAccessControlOIDConfig> {
  private final AccessControlModule module;

  public AccessControlModule_ProvideOIDConfigFactory(AccessControlModule module) {
    this.module = module;
  }

  @Override
  public IAccessControlOIDConfig get() {
    // No providers are needed, because both inputs come from the module's own fields.
    return Preconditions.checkNotNull(
        module.provideOIDConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAccessControlOIDConfig> create(AccessControlModule module) {
    return new AccessControlModule_ProvideOIDConfigFactory(module);
  }

  /**
   * Proxies {@link AccessControlModule#provideOIDConfig()}.
   */
  public static IAccessControlOIDConfig proxyProvideOIDConfig(AccessControlModule instance) {
    return instance.provideOIDConfig();
  }
}
