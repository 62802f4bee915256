/*
 * Dagger factory for the authentication service binding. get resolves Retrofit, the Retrofit
 * interface and the ACAError parser from providers and passes them to
 * provideAuthenticationService. That method is unscoped, so each get yields a new service. The
 * static create builds the factory, and the proxy method calls the module directly without any
 * providers.
 */
package com.elririx.aca_service.modules;

import com.elririx.aca_service.models.error.ACAError;
import com.elririx.aca_service.services.authentication.IAuthenticationService;
import com.elririx.aca_service.services.authentication.IRetrofitAuthenticationService;
import com.elririx.claynetworking.error.ErrorParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ACAServiceModule_ProvideAuthenticationServiceFactory implements Factory<IAuthenticationService> {
  private final ACAServiceModule module;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<IRetrofitAuthenticationService> retrofitServiceProvider;
  private final Provider<ErrorParser<ACAError>> errorParserProvider;

  /**
   * The providers are stored rather than called, so dependencies are resolved lazily on each get.
   */
  public ACAServiceModule_ProvideAuthenticationServiceFactory(
      ACAServiceModule module, 
      Provider<Retrofit> retrofitProvider,
      Provider<IRetrofitAuthenticationService> retrofitServiceProvider,
      Provider<ErrorParser<ACAError>> errorParserProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public IAuthenticationService get() {
    // checkNotNull enforces that this @Provides method never yields null, throwing a
    // NullPointerException with this message instead.
    return Preconditions.checkNotNull(
        module.provideAuthenticationService(retrofitProvider.get(), retrofitServiceProvider.get(), errorParserProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAuthenticationService> create(
      ACAServiceModule module, 
      Provider<Retrofit> retrofitProvider,
      Provider<IRetrofitAuthenticationService> retrofitServiceProvider,
      Provider<ErrorParser<ACAError>> errorParserProvider) {
    return new ACAServiceModule_ProvideAuthenticationServiceFactory(module, retrofitProvider, retrofitServiceProvider, errorParserProvider);
  }

  /** Proxies {@link ACAServiceModule#provideAuthenticationService(Retrofit, IRetrofitAuthenticationService, ErrorParser)}. */
  public static IAuthenticationService proxyProvideAuthenticationService(ACAServiceModule instance, Retrofit retrofit, IRetrofitAuthenticationService retrofitService, ErrorParser<ACAError> errorParser) {
    // Returns whatever the module yields, without the null check that get performs.
    return instance.provideAuthenticationService(retrofit, retrofitService, errorParser);
  }
}
