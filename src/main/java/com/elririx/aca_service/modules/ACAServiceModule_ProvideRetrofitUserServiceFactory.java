/*
 * Supplies an IRetrofitUserService by handing a Retrofit instance to
 * ACAServiceModule.provideRetrofitUserService. The module and the Retrofit provider are fixed at
 * construction, and each get call asks the provider for a Retrofit and runs the module method
 * again, so any caching depends on how that provider was built.
 */
package com.elririx.aca_service.modules;

import com.elririx.aca_service.services.users.IRetrofitUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ACAServiceModule_ProvideRetrofitUserServiceFactory implements Factory<IRetrofitUserService> {
  private final ACAServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ACAServiceModule_ProvideRetrofitUserServiceFactory(ACAServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IRetrofitUserService get() {
    // A null result throws NullPointerException with this message instead of passing null on to
    // whatever requested the service.
    return Preconditions.checkNotNull(module.provideRetrofitUserService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRetrofitUserService> create(ACAServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ACAServiceModule_ProvideRetrofitUserServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ACAServiceModule#provideRetrofitUserService(Retrofit)}. */
  public static IRetrofitUserService proxyProvideRetrofitUserService(ACAServiceModule instance,
      Retrofit retrofit) {
    return instance.provideRetrofitUserService(retrofit);
  }
}
