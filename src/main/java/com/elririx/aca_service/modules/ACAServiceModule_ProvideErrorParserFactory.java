/*
 * Dagger factory for the ACAError parser: get pulls Retrofit from its provider and calls
 * provideErrorParser, rejecting a null result. The factory caches nothing, so a single shared
 * parser depends on scoping applied outside this class.
 */
package com.elririx.aca_service.modules;

import com.elririx.aca_service.models.error.ACAError;
import com.elririx.claynetworking.error.ErrorParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ACAServiceModule_ProvideErrorParserFactory implements Factory<ErrorParser<ACAError>> {
  private final ACAServiceModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ACAServiceModule_ProvideErrorParserFactory(
      ACAServiceModule module, 
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ErrorParser<ACAError> get() {
    return Preconditions.checkNotNull(
        module.provideErrorParser(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorParser<ACAError>> create(
      ACAServiceModule module, 
      Provider<Retrofit> retrofitProvider) {
    return new ACAServiceModule_ProvideErrorParserFactory(module, retrofitProvider);
  }

  /** Proxies {@link ACAServiceModule#provideErrorParser(Retrofit)}. */
  public static ErrorParser<ACAError> proxyProvideErrorParser(ACAServiceModule instance, Retrofit retrofit) {
    // Calls the module directly with a caller-supplied Retrofit and skips the null check.
    return instance.provideErrorParser(retrofit);
  }
}
