/*
 * Fills an MKeyEnableFailedFragment's injectable members, of which only the base fragment's
 * context exists. The context provider is passed on to the base injector helper.
 */
package com.elririx.aca_regus.mkey;

import android.content.Context;

import com.elririx.aca_regus.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MKeyEnableFailedFragment_MembersInjector implements MembersInjector<MKeyEnableFailedFragment> {
  private final Provider<Context> contextProvider;

  public MKeyEnableFailedFragment_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<MKeyEnableFailedFragment> create(
      Provider<Context> contextProvider) {
    return new MKeyEnableFailedFragment_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(MKeyEnableFailedFragment instance) {
    // A null target is rejected with an explicit exception.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the inherited context is injected; the fragment declares no injected fields of its own.
    BaseFragment_MembersInjector.injectContext(instance, contextProvider);
  }

}
