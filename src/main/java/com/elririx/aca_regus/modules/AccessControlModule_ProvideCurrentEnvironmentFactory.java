/*
 * Produces the current ACAEnvironment for Dagger. get() takes the preferences helper from its
 * provider and calls AccessControlModule.provideCurrentEnvironment, which returns whatever
 * environment the helper reads. A null result, such as when no environment has been saved, becomes
 * a NullPointerException with the given message. The static proxy skips that check.
 */
package com.elririx.aca_regus.modules;

import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.config.ACAEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccessControlModule_ProvideCurrentEnvironmentFactory implements Factory<ACAEnvironment> {
  private final AccessControlModule module;

  private final Provider<ISharedPreferencesUtil> sharedPreferencesUtilProvider;

  public AccessControlModule_ProvideCurrentEnvironmentFactory(AccessControlModule module, Provider<ISharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.module = module;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public ACAEnvironment get() {
    // The binding is unscoped, so every call reads preferences again. A change saved between calls
    // shows up in the next result.
    return Preconditions.checkNotNull(
        module.provideCurrentEnvironment(sharedPreferencesUtilProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ACAEnvironment> create(AccessControlModule module, Provider<ISharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new AccessControlModule_ProvideCurrentEnvironmentFactory(module, sharedPreferencesUtilProvider);
  }

  /**
   * Proxies {@link AccessControlModule#provideCurrentEnvironment(ISharedPreferencesUtil)}.
   */
  public static ACAEnvironment proxyProvideCurrentEnvironment(AccessControlModule instance, ISharedPreferencesUtil sharedPreferencesUtil) {
    return instance.provideCurrentEnvironment(sharedPreferencesUtil);
  }
}
