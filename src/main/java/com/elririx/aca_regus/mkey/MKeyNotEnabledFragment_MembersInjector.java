/*
 * Fills the injected members of a MKeyNotEnabledFragment from two stored providers. The context
 * goes through the shared base-fragment helper, and the presenter field is set directly from a
 * get() on its own provider. Instances come from create or the constructor and keep both providers
 * for every later injection.
 */
package com.elririx.aca_regus.mkey;

import android.content.Context;

import com.elririx.aca_regus.base.BaseFragment_MembersInjector;
import com.elririx.aca_regus.mkey.presenter.IMKeyNotEnabledPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MKeyNotEnabledFragment_MembersInjector implements
    MembersInjector<MKeyNotEnabledFragment> {
  private final Provider<Context> contextProvider;

  private final Provider<IMKeyNotEnabledPresenter.Action> presenterProvider;

  public MKeyNotEnabledFragment_MembersInjector(Provider<Context> contextProvider,
      Provider<IMKeyNotEnabledPresenter.Action> presenterProvider) {
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MKeyNotEnabledFragment> create(Provider<Context> contextProvider,
      Provider<IMKeyNotEnabledPresenter.Action> presenterProvider) {
    return new MKeyNotEnabledFragment_MembersInjector(contextProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MKeyNotEnabledFragment instance) {
    // A null target fails fast with a NullPointerException before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectContext(instance, contextProvider);
    // Each injection asks the provider again, so the presenter a fragment gets is whatever the
    // provider returns on that call.
    instance.presenter = presenterProvider.get();
  }
}
