/*
 * Dagger factory for the API key string: each get calls APIModule.provideApiKey again and throws
 * with the given message if the module returns null. create wraps a module in a new factory.
 */
package com.elririx.aca_service.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class APIModule_ProvideApiKeyFactory implements Factory<String> {
  private final APIModule module;

  public APIModule_ProvideApiKeyFactory(APIModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(module.provideApiKey(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(APIModule module) {
    return new APIModule_ProvideApiKeyFactory(module);
  }
}
