/*
 * Produces the Retrofit by wrapping the builder and Call.Factory providers in Lazy and passing
 * them to APIModule.provideRetrofit. The wrapping matches the Lazy parameters of that method, so
 * neither dependency is resolved until the module calls get on it.
 */
package com.elririx.aca_service.modules;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;

import retrofit2.Retrofit;

public final class APIModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final APIModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  /**
   * Read only through the Lazy made in get, never directly.
   */
  private final Provider<Call.Factory> clientProvider;

  public APIModule_ProvideRetrofitFactory(APIModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<Call.Factory> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // DoubleCheck.lazy keeps the provider's first value inside the returned Lazy; a null Retrofit
    // from the module throws with this message.
    return Preconditions.checkNotNull(module.provideRetrofit(DoubleCheck.lazy(builderProvider), DoubleCheck.lazy(clientProvider)), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(APIModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<Call.Factory> clientProvider) {
    return new APIModule_ProvideRetrofitFactory(module, builderProvider, clientProvider);
  }

  /** Proxies {@link APIModule#provideRetrofit(Lazy, Lazy)}. */
  public static Retrofit proxyProvideRetrofit(APIModule instance,
      Lazy<Retrofit.Builder> builder, Lazy<Call.Factory> client) {
    return instance.provideRetrofit(builder, client);
  }
}
