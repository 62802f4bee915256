/*
 * Dagger factory for SharedPreferencesUtil that keeps only a Provider of Context. It pulls the
 * Context from that provider at each get, not at construction, and passes it to the
 * SharedPreferencesUtil constructor. Nothing is cached between calls.
 */
package com.elririx.aca_regus.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new SharedPreferencesUtil.
 */
public final class SharedPreferencesUtil_Factory implements Factory<SharedPreferencesUtil> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesUtil get() {
    return new SharedPreferencesUtil(contextProvider.get());
  }

  public static Factory<SharedPreferencesUtil> create(Provider<Context> contextProvider) {
    return new SharedPreferencesUtil_Factory(contextProvider);
  }
}
