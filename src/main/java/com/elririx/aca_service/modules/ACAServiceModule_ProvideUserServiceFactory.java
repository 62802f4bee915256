/*
 * Builds the IUserService by collecting four dependencies from their providers and passing them to
 * ACAServiceModule.provideUserService. The providers are stored at construction and read only
 * inside get, so each get pulls a value from every provider in the order Retrofit,
 * IRetrofitUserService, Authenticator, error parser. create and the constructor do the same thing,
 * while proxyProvideUserService skips the providers and calls the module with values the caller
 * already holds.
 */
package com.elririx.aca_service.modules;

import com.elririx.aca_service.authenticator.Authenticator;
import com.elririx.aca_service.models.error.ACAError;
import com.elririx.aca_service.services.users.IRetrofitUserService;
import com.elririx.aca_service.services.users.IUserService;
import com.elririx.claynetworking.error.ErrorParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ACAServiceModule_ProvideUserServiceFactory implements Factory<IUserService> {
  private final ACAServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<IRetrofitUserService> retrofitServiceProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<ErrorParser<ACAError>> errorParserProvider;

  public ACAServiceModule_ProvideUserServiceFactory(ACAServiceModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<IRetrofitUserService> retrofitServiceProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<ErrorParser<ACAError>> errorParserProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public IUserService get() {
    // All four provider calls run before the module method, so a failure in any dependency
    // surfaces here before provideUserService is entered; a null return is rejected with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideUserService(retrofitProvider.get(), retrofitServiceProvider.get(), authenticatorProvider.get(), errorParserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IUserService> create(ACAServiceModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<IRetrofitUserService> retrofitServiceProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<ErrorParser<ACAError>> errorParserProvider) {
    return new ACAServiceModule_ProvideUserServiceFactory(module, retrofitProvider, retrofitServiceProvider, authenticatorProvider, errorParserProvider);
  }

  /** Proxies {@link ACAServiceModule#provideUserService(Retrofit, IRetrofitUserService, Authenticator, ErrorParser)}. */
  public static IUserService proxyProvideUserService(ACAServiceModule instance, Retrofit retrofit,
      IRetrofitUserService retrofitUserService, Authenticator authenticator,
      ErrorParser<ACAError> acaErrorErrorParser) {
    // Unlike get, no null check is applied here, so a null from the module reaches the caller
    // unchanged.
    return instance.provideUserService(retrofit, retrofitUserService, authenticator, acaErrorErrorParser);
  }
}
