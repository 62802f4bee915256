/*
 * Produces the lock SDK for Dagger. get() takes a Context and the API key from their providers and
 * calls AccessControlModule.provideClaySDK with them. That method initialises the SDK with the
 * installation UID stored in preferences. A null result is rejected in get(), which is why the
 * presenter's null branch cannot be reached through this route.
 */
package com.elririx.aca_regus.modules;

import android.content.Context;

import com.elririx.claysdk.api.IClaySDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccessControlModule_ProvideClaySDKFactory implements Factory<IClaySDK> {
  private final AccessControlModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the string bound under the name API-KEY.
   */
  private final Provider<String> apiKeyProvider;

  public AccessControlModule_ProvideClaySDKFactory(AccessControlModule module, Provider<Context> contextProvider, Provider<String> apiKeyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public IClaySDK get() {
    // The context and the key are fetched on every call. Whether init runs once depends on the
    // module method's singleton scope being honoured by the component.
    return Preconditions.checkNotNull(
        module.provideClaySDK(contextProvider.get(), apiKeyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IClaySDK> create(AccessControlModule module, Provider<Context> contextProvider, Provider<String> apiKeyProvider) {
    return new AccessControlModule_ProvideClaySDKFactory(module, contextProvider, apiKeyProvider);
  }

  /**
   * Proxies {@link AccessControlModule#provideClaySDK(Context, String)}.
   */
  public static IClaySDK proxyProvideClaySDK(AccessControlModule instance, Context context, String apiKey) {
    return instance.provideClaySDK(context, apiKey);
  }
}
