/*
 * Produces the preferences helper for Dagger. get() takes the application Context from its
 * provider and calls AccessControlModule.provideSharedPreferences, which wraps that context in a
 * SharedPreferencesUtil. A null result is rejected. The static proxy makes the same call without
 * the check.
 */
package com.elririx.aca_regus.modules;

import android.content.Context;

import com.elririx.aca_regus.utils.ISharedPreferencesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccessControlModule_ProvideSharedPreferencesFactory implements Factory<ISharedPreferencesUtil> {
  private final AccessControlModule module;
  private final Provider<Context> contextProvider;

  public AccessControlModule_ProvideSharedPreferencesFactory(AccessControlModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ISharedPreferencesUtil get() {
    // This binding is separate from the helper passed into the module constructor. Those two
    // objects may be different instances.
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISharedPreferencesUtil> create(AccessControlModule module, Provider<Context> contextProvider) {
    return new AccessControlModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * Proxies {@link AccessControlModule#provideSharedPreferences(Context)}.
   */
  public static ISharedPreferencesUtil proxyProvideSharedPreferences(AccessControlModule instance, Context applicationContext) {
    return instance.provideSharedPreferences(applicationContext);
  }
}
