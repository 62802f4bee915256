/*
 * Builds the HTTP Call.Factory by pulling an okhttp3 Interceptor and a CertificatePinner from
 * providers and passing both to NetworkModule.provideClient, which hands them to
 * NetworkingFactory.getClient. Both providers are read on every get, so each call yields a client
 * made from newly requested dependencies.
 */
package com.elririx.aca_service.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;

public final class NetworkModule_ProvideClientFactory implements Factory<Call.Factory> {
  private final NetworkModule module;

  /**
   * Fills the Interceptor parameter, which NetworkModule supplies as an ACAInterceptor around an
   * IInterceptor.
   */
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<CertificatePinner> certificatePinnerProvider;

  public NetworkModule_ProvideClientFactory(NetworkModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<CertificatePinner> certificatePinnerProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.certificatePinnerProvider = certificatePinnerProvider;
  }

  @Override
  public Call.Factory get() {
    // The interceptor is fetched before the pinner; a null client throws with this message.
    return Preconditions.checkNotNull(module.provideClient(interceptorProvider.get(), certificatePinnerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Call.Factory> create(NetworkModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<CertificatePinner> certificatePinnerProvider) {
    return new NetworkModule_ProvideClientFactory(module, interceptorProvider, certificatePinnerProvider);
  }

  /** Proxies {@link NetworkModule#provideClient(Interceptor, CertificatePinner)}. */
  public static Call.Factory proxyProvideClient(NetworkModule instance, Interceptor interceptor,
      CertificatePinner certificatePinner) {
    return instance.provideClient(interceptor, certificatePinner);
  }
}
