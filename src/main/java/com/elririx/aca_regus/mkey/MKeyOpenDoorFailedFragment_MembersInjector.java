/*
 * Injects a MKeyOpenDoorFailedFragment with the context from the stored provider, using the shared
 * base-fragment helper. This injector sets nothing else, which matches the fragment returning null
 * from getPresenter.
 */
package com.elririx.aca_regus.mkey;

import android.content.Context;

import com.elririx.aca_regus.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MKeyOpenDoorFailedFragment_MembersInjector implements
    MembersInjector<MKeyOpenDoorFailedFragment> {
  private final Provider<Context> contextProvider;

  public MKeyOpenDoorFailedFragment_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<MKeyOpenDoorFailedFragment> create(
      Provider<Context> contextProvider) {
    return new MKeyOpenDoorFailedFragment_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(MKeyOpenDoorFailedFragment instance) {
    // A null target is rejected before the helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectContext(instance, contextProvider);
  }
}
