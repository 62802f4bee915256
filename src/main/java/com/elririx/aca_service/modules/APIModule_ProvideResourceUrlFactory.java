/*
 * Exposes the environment's resource URL through APIModule.provideResourceUrl; it takes no
 * providers, since the value comes only from the module's stored ACAEnvironment.
 */
package com.elririx.aca_service.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class APIModule_ProvideResourceUrlFactory implements Factory<String> {
  private final APIModule module;

  public APIModule_ProvideResourceUrlFactory(APIModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // A null URL from getRSUrl fails here with a NullPointerException.
    return Preconditions.checkNotNull(module.provideResourceUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(APIModule module) {
    return new APIModule_ProvideResourceUrlFactory(module);
  }

  /** Proxies {@link APIModule#provideResourceUrl()}. */
  public static String proxyProvideResourceUrl(APIModule instance) {
    return instance.provideResourceUrl();
  }
}
