/*
 * Dagger factory that builds a new FontService on each get() call, using the Context the provider
 * gives at that moment; create() only wraps the provider.
 */
package com.elririx.aca_regus.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FontService_Factory implements Factory<FontService> {
  private final Provider<Context> contextProvider;

  public FontService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FontService get() {
    return new FontService(contextProvider.get());
  }

  public static Factory<FontService> create(Provider<Context> contextProvider) {
    return new FontService_Factory(contextProvider);
  }
}
