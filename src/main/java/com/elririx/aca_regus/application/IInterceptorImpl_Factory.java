/*
 * Builds IInterceptorImpl instances for the injection graph, pulling the shared-preferences
 * dependency from a provider on each request.
 */
package com.elririx.aca_regus.application;

import com.elririx.aca_regus.utils.ISharedPreferencesUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IInterceptorImpl_Factory implements Factory<IInterceptorImpl> {
    private final Provider<ISharedPreferencesUtil> sharedPreferencesProvider;

    public IInterceptorImpl_Factory(Provider<ISharedPreferencesUtil> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public IInterceptorImpl get() {
        return new IInterceptorImpl(sharedPreferencesProvider.get());
    }

    /**
     * Static shortcut that wraps the given provider in a new factory.
     */
    public static Factory<IInterceptorImpl> create(Provider<ISharedPreferencesUtil> sharedPreferencesProvider) {
        return new IInterceptorImpl_Factory(sharedPreferencesProvider);
    }
}
