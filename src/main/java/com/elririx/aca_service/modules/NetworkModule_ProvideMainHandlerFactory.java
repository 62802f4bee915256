/*
 * Supplies the Handler from NetworkModule.provideMainHandler, which binds it to
 * Looper.getMainLooper(); each get makes a new Handler since nothing here caches it.
 */
package com.elririx.aca_service.modules;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideMainHandlerFactory implements Factory<Handler> {
  private final NetworkModule module;

  public NetworkModule_ProvideMainHandlerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    // A null Handler is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideMainHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Handler> create(NetworkModule module) {
    return new NetworkModule_ProvideMainHandlerFactory(module);
  }

  /** Proxies {@link NetworkModule#provideMainHandler()}. */
  public static Handler proxyProvideMainHandler(NetworkModule instance) {
    return instance.provideMainHandler();
  }
}
