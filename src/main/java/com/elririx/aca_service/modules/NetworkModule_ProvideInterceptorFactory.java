/*
 * Supplies the okhttp3 Interceptor by passing an IInterceptor from its provider to
 * NetworkModule.provideInterceptor, which wraps it in an ACAInterceptor together with the module's
 * environment.
 */
package com.elririx.aca_service.modules;

import com.elririx.aca_service.interceptors.IInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  /**
   * Yields the IInterceptor that gets wrapped; a new wrapper is made on each get.
   */
  private final Provider<IInterceptor> interceptorProvider;

  public NetworkModule_ProvideInterceptorFactory(NetworkModule module,
      Provider<IInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Interceptor get() {
    // The module result is returned without a null check.
    return module.provideInterceptor(interceptorProvider.get());
  }

  public static Factory<Interceptor> create(NetworkModule module,
      Provider<IInterceptor> interceptorProvider) {
    return new NetworkModule_ProvideInterceptorFactory(module, interceptorProvider);
  }

  /** Proxies {@link NetworkModule#provideInterceptor(IInterceptor)}. */
  public static Interceptor proxyProvideInterceptor(NetworkModule instance,
      IInterceptor interceptor) {
    return instance.provideInterceptor(interceptor);
  }
}
