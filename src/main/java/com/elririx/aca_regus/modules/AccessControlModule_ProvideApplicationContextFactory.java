/*
 * Dagger factory that, on each get, asks the given AccessControlModule for its application Context
 * and throws with the given message instead of passing on null. The static create only wraps a
 * module in a new factory.
 */
package com.elririx.aca_regus.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the application Context from the module.
 */
public final class AccessControlModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final AccessControlModule module;

  public AccessControlModule_ProvideApplicationContextFactory(AccessControlModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AccessControlModule module) {
    return new AccessControlModule_ProvideApplicationContextFactory(module);
  }
}
