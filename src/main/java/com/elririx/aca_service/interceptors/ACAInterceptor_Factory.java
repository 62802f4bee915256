/*
 * Dagger factory that builds a new ACAInterceptor on each get from an IInterceptor and an
 * ACAEnvironment taken from their providers; create wraps the two providers in a new factory.
 */
package com.elririx.aca_service.interceptors;

import com.elririx.aca_service.config.ACAEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ACAInterceptor_Factory implements Factory<ACAInterceptor> {
  private final Provider<IInterceptor> interceptorProvider;
  private final Provider<ACAEnvironment> environmentProvider;

  public ACAInterceptor_Factory(
      Provider<IInterceptor> interceptorProvider,
      Provider<ACAEnvironment> environmentProvider) {
    this.interceptorProvider = interceptorProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ACAInterceptor get() {
    // The providers are resolved here on each call, not in the constructor, so the providers
    // themselves decide whether instances are reused.
    return new ACAInterceptor(interceptorProvider.get(), environmentProvider.get());
  }

  public static Factory<ACAInterceptor> create(
      Provider<IInterceptor> interceptorProvider,
      Provider<ACAEnvironment> environmentProvider) {
    return new ACAInterceptor_Factory(interceptorProvider, environmentProvider);
  }
}
