/*
 * Dagger factory for the mkey service. get resolves four providers (Retrofit, the Retrofit mkey
 * interface, the Authenticator and the ACAError parser) and passes them in that order to
 * provideMKeyService. Neither this factory nor the module method caches, so each get produces a
 * new MKeyService. create builds the factory, and the proxy method offers a direct call without
 * providers.
 */
package com.elririx.aca_service.modules;

import com.elririx.aca_service.authenticator.Authenticator;
import com.elririx.aca_service.models.error.ACAError;
import com.elririx.aca_service.services.mkey.IMKeyService;
import com.elririx.aca_service.services.mkey.IRetrofitMKeyService;
import com.elririx.claynetworking.error.ErrorParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ACAServiceModule_ProvideMKeyServiceFactory implements Factory<IMKeyService> {
  private final ACAServiceModule module;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<IRetrofitMKeyService> retrofitServiceProvider;
  private final Provider<Authenticator> authenticatorProvider;
  private final Provider<ErrorParser<ACAError>> errorParserProvider;

  /**
   * Keeping providers rather than values lets the Authenticator and parser be fetched anew, or
   * from their scope, on every get.
   */
  public ACAServiceModule_ProvideMKeyServiceFactory(
      ACAServiceModule module, 
      Provider<Retrofit> retrofitProvider,
      Provider<IRetrofitMKeyService> retrofitServiceProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<ErrorParser<ACAError>> errorParserProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public IMKeyService get() {
    // A null from the module becomes a NullPointerException carrying this message, so broken
    // wiring fails at injection time.
    return Preconditions.checkNotNull(
        module.provideMKeyService(retrofitProvider.get(), retrofitServiceProvider.get(), authenticatorProvider.get(), errorParserProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IMKeyService> create(
      ACAServiceModule module, 
      Provider<Retrofit> retrofitProvider,
      Provider<IRetrofitMKeyService> retrofitServiceProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<ErrorParser<ACAError>> errorParserProvider) {
    return new ACAServiceModule_ProvideMKeyServiceFactory(module, retrofitProvider, retrofitServiceProvider, authenticatorProvider, errorParserProvider);
  }

  /** Proxies {@link ACAServiceModule#provideMKeyService(Retrofit, IRetrofitMKeyService, Authenticator, ErrorParser)}. */
  public static IMKeyService proxyProvideMKeyService(ACAServiceModule instance, Retrofit retrofit, IRetrofitMKeyService retrofitService, Authenticator authenticator, ErrorParser<ACAError> errorParser) {
    // Unlike get, this returns the module's result without the null check.
    return instance.provideMKeyService(retrofit, retrofitService, authenticator, errorParser);
  }
}
