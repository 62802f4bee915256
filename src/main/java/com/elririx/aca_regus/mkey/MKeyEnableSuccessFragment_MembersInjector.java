/*
 * Fills an MKeyEnableSuccessFragment's injectable members. Only the base context is injected,
 * taken from the stored provider.
 */
package com.elririx.aca_regus.mkey;

import android.content.Context;

import com.elririx.aca_regus.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MKeyEnableSuccessFragment_MembersInjector implements MembersInjector<MKeyEnableSuccessFragment> {
  private final Provider<Context> contextProvider;

  public MKeyEnableSuccessFragment_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<MKeyEnableSuccessFragment> create(
      Provider<Context> contextProvider) {
    return new MKeyEnableSuccessFragment_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(MKeyEnableSuccessFragment instance) {
    // A null target is rejected with an explicit exception.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment declares no injected fields of its own, so only the inherited context is set.
    BaseFragment_MembersInjector.injectContext(instance, contextProvider);
  }

}
