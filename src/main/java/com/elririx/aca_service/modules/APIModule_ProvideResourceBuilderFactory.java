/*
 * Supplies a Retrofit.Builder by reading a URL string from its provider and passing it to
 * APIModule.provideResourceBuilder. The provider fills that method's @Named("API-URL") parameter,
 * and each get builds a new builder because the module method carries no scope.
 */
package com.elririx.aca_service.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class APIModule_ProvideResourceBuilderFactory implements Factory<Retrofit.Builder> {
  private final APIModule module;

  private final Provider<String> urlProvider;

  public APIModule_ProvideResourceBuilderFactory(APIModule module, Provider<String> urlProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // A null builder from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideResourceBuilder(urlProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit.Builder> create(APIModule module, Provider<String> urlProvider) {
    return new APIModule_ProvideResourceBuilderFactory(module, urlProvider);
  }

  /** Proxies {@link APIModule#provideResourceBuilder(String)}. */
  public static Retrofit.Builder proxyProvideResourceBuilder(APIModule instance, String url) {
    return instance.provideResourceBuilder(url);
  }
}
