/*
 * Dagger factory for the Retrofit authentication interface: get fetches Retrofit from its provider
 * and asks the module to create the interface proxy, rejecting null. Each get calls
 * retrofit.create again, so the proxy isn't reused unless scoping wraps this factory. create
 * builds the factory, and the proxy method makes a direct module call.
 */
package com.elririx.aca_service.modules;

import com.elririx.aca_service.services.authentication.IRetrofitAuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ACAServiceModule_ProvideRetrofitAuthenticationServiceFactory implements Factory<IRetrofitAuthenticationService> {
  private final ACAServiceModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ACAServiceModule_ProvideRetrofitAuthenticationServiceFactory(
      ACAServiceModule module, 
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IRetrofitAuthenticationService get() {
    return Preconditions.checkNotNull(
        module.provideRetrofitAuthenticationService(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRetrofitAuthenticationService> create(
      ACAServiceModule module, 
      Provider<Retrofit> retrofitProvider) {
    return new ACAServiceModule_ProvideRetrofitAuthenticationServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ACAServiceModule#provideRetrofitAuthenticationService(Retrofit)}. */
  public static IRetrofitAuthenticationService proxyProvideRetrofitAuthenticationService(ACAServiceModule instance, Retrofit retrofit) {
    // Passes the given Retrofit straight to the module without the null check.
    return instance.provideRetrofitAuthenticationService(retrofit);
  }
}
