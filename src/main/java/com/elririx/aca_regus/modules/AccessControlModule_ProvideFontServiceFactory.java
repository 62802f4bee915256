/*
 * Produces the font service for Dagger. get() takes the application Context from its provider,
 * calls AccessControlModule.provideFontService and rejects a null result. The static proxy exposes
 * the same module call without the null check.
 */
package com.elririx.aca_regus.modules;

import android.content.Context;

import com.elririx.aca_regus.utils.IFontService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccessControlModule_ProvideFontServiceFactory implements Factory<IFontService> {
  private final AccessControlModule module;
  private final Provider<Context> contextProvider;

  public AccessControlModule_ProvideFontServiceFactory(AccessControlModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IFontService get() {
    // The module method is @Singleton, so within one component repeated requests are meant to
    // share one FontService.
    return Preconditions.checkNotNull(
        module.provideFontService(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IFontService> create(AccessControlModule module, Provider<Context> contextProvider) {
    return new AccessControlModule_ProvideFontServiceFactory(module, contextProvider);
  }

  /**
   * Proxies {@link AccessControlModule#provideFontService(Context)}.
   */
  public static IFontService proxyProvideFontService(AccessControlModule instance, Context context) {
    return instance.provideFontService(context);
  }
}
