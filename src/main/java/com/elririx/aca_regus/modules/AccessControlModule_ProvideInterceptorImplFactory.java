/*
 * Produces the IInterceptor for Dagger. get() takes the preferences helper from its provider and
 * passes it to AccessControlModule.provideInterceptorImpl, which wraps it in an IInterceptorImpl.
 * A null result is rejected. The static proxy calls the same module method without that check, for
 * callers outside the package.
 */
package com.elririx.aca_regus.modules;

import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.interceptors.IInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccessControlModule_ProvideInterceptorImplFactory implements Factory<IInterceptor> {
  private final AccessControlModule module;

  /**
   * Resolves to the graph's preferences binding, not to the helper the module received in its
   * constructor.
   */
  private final Provider<ISharedPreferencesUtil> sharedPreferencesUtilProvider;

  public AccessControlModule_ProvideInterceptorImplFactory(AccessControlModule module, Provider<ISharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.module = module;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public IInterceptor get() {
    // The helper is fetched before the module call, so a failure in that provider surfaces here
    // and not inside the interceptor.
    return Preconditions.checkNotNull(
        module.provideInterceptorImpl(sharedPreferencesUtilProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IInterceptor> create(AccessControlModule module, Provider<ISharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new AccessControlModule_ProvideInterceptorImplFactory(module, sharedPreferencesUtilProvider);
  }

  /**
   * Proxies {@link AccessControlModule#provideInterceptorImpl(ISharedPreferencesUtil)}.
   */
  public static IInterceptor proxyProvideInterceptorImpl(AccessControlModule instance, ISharedPreferencesUtil sharedPreferences) {
    return instance.provideInterceptorImpl(sharedPreferences);
  }
}
