/*
 * Fills an MKeyEnableFragment's injectable members: the base context and the enable presenter.
 * Both come from providers given at construction.
 */
package com.elririx.aca_regus.mkey;

import android.content.Context;

import com.elririx.aca_regus.base.BaseFragment_MembersInjector;
import com.elririx.aca_regus.mkey.presenter.IMKeyEnablePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MKeyEnableFragment_MembersInjector implements MembersInjector<MKeyEnableFragment> {
  private final Provider<Context> contextProvider;

  /**
   * Source of the presenter that the fragment reads in onActivityCreated.
   */
  private final Provider<IMKeyEnablePresenter.Action> presenterProvider;

  public MKeyEnableFragment_MembersInjector(
      Provider<Context> contextProvider, Provider<IMKeyEnablePresenter.Action> presenterProvider) {
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MKeyEnableFragment> create(
      Provider<Context> contextProvider, Provider<IMKeyEnablePresenter.Action> presenterProvider) {
    return new MKeyEnableFragment_MembersInjector(contextProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MKeyEnableFragment instance) {
    // A null target is rejected with an explicit exception.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectContext(instance, contextProvider);
    // The presenter is drawn from its provider for each injection, after the base context, and
    // stored directly in the fragment's public field.
    instance.presenter = presenterProvider.get();
  }

}
