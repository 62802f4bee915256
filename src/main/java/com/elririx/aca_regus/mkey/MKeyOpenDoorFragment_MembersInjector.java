/*
 * Injects a MKeyOpenDoorFragment from two stored providers. One context provider serves both the
 * base fragment's context, through the shared helper, and the fragment's own mContext. The
 * presenter is set from its own provider. injectMContext performs only the mContext step.
 */
package com.elririx.aca_regus.mkey;

import android.content.Context;

import com.elririx.aca_regus.base.BaseFragment_MembersInjector;
import com.elririx.aca_regus.mkey.presenter.IMKeyOpenDoorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MKeyOpenDoorFragment_MembersInjector implements
    MembersInjector<MKeyOpenDoorFragment> {
  private final Provider<Context> contextAndMContextProvider;

  private final Provider<IMKeyOpenDoorPresenter.Action> presenterProvider;

  public MKeyOpenDoorFragment_MembersInjector(Provider<Context> contextAndMContextProvider,
      Provider<IMKeyOpenDoorPresenter.Action> presenterProvider) {
    this.contextAndMContextProvider = contextAndMContextProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MKeyOpenDoorFragment> create(
      Provider<Context> contextAndMContextProvider,
      Provider<IMKeyOpenDoorPresenter.Action> presenterProvider) {
    return new MKeyOpenDoorFragment_MembersInjector(contextAndMContextProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MKeyOpenDoorFragment instance) {
    // A null target is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectContext(instance, contextAndMContextProvider);
    // The context provider is asked again here, separately from the helper's call, so each field
    // gets whatever that get() returns.
    instance.mContext = contextAndMContextProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectMContext(MKeyOpenDoorFragment instance,
      Provider<Context> mContextProvider) {
    // Sets only mContext, reading the given provider once.
    instance.mContext = mContextProvider.get();
  }
}
