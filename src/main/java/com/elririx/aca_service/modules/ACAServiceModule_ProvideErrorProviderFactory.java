/*
 * Dagger factory for the default ACAError provider. The module method needs no inputs, so the
 * factory holds only the module instance. get rejects a null result with a NullPointerException,
 * and since nothing is cached here, each call builds a new ACAErrorProvider unless the factory is
 * wrapped in caching.
 */
package com.elririx.aca_service.modules;

import com.elririx.aca_service.models.error.ACAError;
import com.elririx.claynetworking.error.IDefaultErrorProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ACAServiceModule_ProvideErrorProviderFactory implements Factory<IDefaultErrorProvider<ACAError>> {
  private final ACAServiceModule module;

  public ACAServiceModule_ProvideErrorProviderFactory(ACAServiceModule module) {
    this.module = module;
  }

  @Override
  public IDefaultErrorProvider<ACAError> get() {
    return Preconditions.checkNotNull(
        module.provideErrorProvider(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDefaultErrorProvider<ACAError>> create(ACAServiceModule module) {
    return new ACAServiceModule_ProvideErrorProviderFactory(module);
  }

  /** Proxies {@link ACAServiceModule#provideErrorProvider()}. */
  public static IDefaultErrorProvider<ACAError> proxyProvideErrorProvider(ACAServiceModule instance) {
    // Direct module call with no null check.
    return instance.provideErrorProvider();
  }
}
