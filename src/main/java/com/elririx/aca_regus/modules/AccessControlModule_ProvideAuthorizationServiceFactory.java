/*
 * Produces an AppAuth AuthorizationService for Dagger. get() takes a Context from its provider,
 * passes it to AccessControlModule.provideAuthorizationService and rejects a null result. The
 * static proxy lets code outside the package call the module method without that check.
 */
package com.elririx.aca_regus.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

public final class AccessControlModule_ProvideAuthorizationServiceFactory implements Factory<AuthorizationService> {
  private final AccessControlModule module;
  private final Provider<Context> contextProvider;

  public AccessControlModule_ProvideAuthorizationServiceFactory(AccessControlModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthorizationService get() {
    // The Context comes from the application binding, so the service is tied to the application,
    // not to a screen.
    return Preconditions.checkNotNull(
        module.provideAuthorizationService(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorizationService> create(AccessControlModule module, Provider<Context> contextProvider) {
    return new AccessControlModule_ProvideAuthorizationServiceFactory(module, contextProvider);
  }

  /**
   * Proxies {@link AccessControlModule#provideAuthorizationService(Context)}.
   */
  public static AuthorizationService proxyProvideAuthorizationService(AccessControlModule instance, Context context) {
    return instance.provideAuthorizationService(context);
  }
}
