/*
 * Fills an EnvironmentsFragment's injected members from five Dagger providers. injectMembers first
 * injects the context through the base fragment injector. It then sets the font service, shared
 * preferences helper and environment fields directly. Next it passes the same context provider to
 * the base list fragment injector, and finally sets the environments presenter.
 */
package com.elririx.aca_regus.environments;

import android.content.Context;

import com.elririx.aca_regus.base.BaseFragment_MembersInjector;
import com.elririx.aca_regus.base.BaseListFragment_MembersInjector;
import com.elririx.aca_regus.environments.presenter.IEnvironmentsPresenter;
import com.elririx.aca_regus.utils.IFontService;
import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.config.ACAEnvironment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnvironmentsFragment_MembersInjector
    implements MembersInjector<EnvironmentsFragment> {
  private final Provider<Context> contextProvider;

  private final Provider<IFontService> fontServiceProvider;

  private final Provider<ISharedPreferencesUtil> sharedPreferencesUtilProvider;

  private final Provider<ACAEnvironment> clayEnvironmentProvider;

  private final Provider<IEnvironmentsPresenter.Action> envPresenterProvider;

  public EnvironmentsFragment_MembersInjector(
      Provider<Context> contextProvider,
      Provider<IFontService> fontServiceProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesUtilProvider,
      Provider<ACAEnvironment> clayEnvironmentProvider,
      Provider<IEnvironmentsPresenter.Action> envPresenterProvider) {
    this.contextProvider = contextProvider;
    this.fontServiceProvider = fontServiceProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.clayEnvironmentProvider = clayEnvironmentProvider;
    this.envPresenterProvider = envPresenterProvider;
  }

  /**
   * Static factory passing the providers straight to the constructor, in the same order.
   */
  public static MembersInjector<EnvironmentsFragment> create(
      Provider<Context> contextProvider,
      Provider<IFontService> fontServiceProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesUtilProvider,
      Provider<ACAEnvironment> clayEnvironmentProvider,
      Provider<IEnvironmentsPresenter.Action> envPresenterProvider) {
    return new EnvironmentsFragment_MembersInjector(
        contextProvider,
        fontServiceProvider,
        sharedPreferencesUtilProvider,
        clayEnvironmentProvider,
        envPresenterProvider);
  }

  @Override
  public void injectMembers(EnvironmentsFragment instance) {
    // Fails before any field is touched, so a null instance is never partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class context goes in first, before the fragment's own fields.
    BaseFragment_MembersInjector.injectContext(instance, contextProvider);
    instance.fontService = fontServiceProvider.get();
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
    instance.clayEnvironment = clayEnvironmentProvider.get();
    // The list-fragment base receives the same contextProvider, so it gets a context from that
    // provider too.
    BaseListFragment_MembersInjector.injectContext(instance, contextProvider);
    instance.envPresenter = envPresenterProvider.get();
  }
}
