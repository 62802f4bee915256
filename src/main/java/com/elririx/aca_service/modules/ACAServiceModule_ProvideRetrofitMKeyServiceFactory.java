/*
 * Dagger factory for the Retrofit mkey interface: get obtains Retrofit from its provider and has
 * the module build the proxy, throwing if the result is null. Nothing is cached here, so each get
 * creates a new proxy.
 */
package com.elririx.aca_service.modules;

import com.elririx.aca_service.services.mkey.IRetrofitMKeyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ACAServiceModule_ProvideRetrofitMKeyServiceFactory implements Factory<IRetrofitMKeyService> {
  private final ACAServiceModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ACAServiceModule_ProvideRetrofitMKeyServiceFactory(
      ACAServiceModule module, 
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IRetrofitMKeyService get() {
    // The message states the rule being enforced: a @Provides method not marked @Nullable may not
    // return null.
    return Preconditions.checkNotNull(
        module.provideRetrofitMKeyService(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRetrofitMKeyService> create(
      ACAServiceModule module, 
      Provider<Retrofit> retrofitProvider) {
    return new ACAServiceModule_ProvideRetrofitMKeyServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ACAServiceModule#provideRetrofitMKeyService(Retrofit)}. */
  public static IRetrofitMKeyService proxyProvideRetrofitMKeyService(ACAServiceModule instance, Retrofit retrofit) {
    // Direct module call with no null check.
    return instance.provideRetrofitMKeyService(retrofit);
  }
}
