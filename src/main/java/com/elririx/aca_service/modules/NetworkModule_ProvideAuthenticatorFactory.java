/*
 * Supplies the Authenticator by reading an authentication service, an IInterceptor and a Handler
 * from three providers and passing them to NetworkModule.provideAuthenticator. get holds no cached
 * instance and calls the module each time, so keeping a single Authenticator for the @Singleton
 * binding has to happen in whatever wraps this factory. proxyProvideAuthenticator bypasses the
 * providers for callers that already hold the three values.
 */
package com.elririx.aca_service.modules;

import android.os.Handler;

import com.elririx.aca_service.authenticator.Authenticator;
import com.elririx.aca_service.interceptors.IInterceptor;
import com.elririx.aca_service.services.authentication.IAuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAuthenticatorFactory implements Factory<Authenticator> {
  private final NetworkModule module;

  private final Provider<IAuthenticationService> authenticationServiceProvider;

  private final Provider<IInterceptor> interceptorProvider;

  private final Provider<Handler> handlerProvider;

  public NetworkModule_ProvideAuthenticatorFactory(
      NetworkModule module,
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IInterceptor> interceptorProvider,
      Provider<Handler> handlerProvider) {
    this.module = module;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.interceptorProvider = interceptorProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public Authenticator get() {
    // Providers are read in parameter order before the module method runs; a null Authenticator
    // throws with this message.
    return Preconditions.checkNotNull(module.provideAuthenticator(authenticationServiceProvider.get(), interceptorProvider.get(), handlerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Authenticator> create(
      NetworkModule module,
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IInterceptor> interceptorProvider,
      Provider<Handler> handlerProvider) {
    return new NetworkModule_ProvideAuthenticatorFactory(module, authenticationServiceProvider, interceptorProvider, handlerProvider);
  }

  /** Proxies {@link NetworkModule#provideAuthenticator(IAuthenticationService, IInterceptor, Handler)}. */
  public static Authenticator proxyProvideAuthenticator(NetworkModule instance,
      IAuthenticationService authenticationService, IInterceptor interceptor, Handler mainHandler) {
    // No null check here, unlike get.
    return instance.provideAuthenticator(authenticationService, interceptor, mainHandler);
  }
}
