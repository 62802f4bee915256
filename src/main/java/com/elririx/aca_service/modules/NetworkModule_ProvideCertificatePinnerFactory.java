/*
 * Returns the certificate pinner built by NetworkModule.provideCertificatePinner, which reads its
 * pattern and pin from the module's environment, so no providers are needed.
 */
package com.elririx.aca_service.modules;

import dagger.internal.Factory;

import okhttp3.CertificatePinner;

public final class NetworkModule_ProvideCertificatePinnerFactory implements Factory<CertificatePinner> {
  private final NetworkModule module;

  public NetworkModule_ProvideCertificatePinnerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CertificatePinner get() {
    // Unlike most of the other factories here, get applies no null check to the module's result.
    return module.provideCertificatePinner();
  }

  public static Factory<CertificatePinner> create(NetworkModule module) {
    return new NetworkModule_ProvideCertificatePinnerFactory(module);
  }

  /** Proxies {@link NetworkModule#provideCertificatePinner()}. */
  public static CertificatePinner proxyProvideCertificatePinner(NetworkModule instance) {
    return instance.provideCertificatePinner();
  }
}
