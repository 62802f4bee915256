/*
 * Fills an EnvironmentsActivity's injected members from Dagger providers. injectMembers sets the
 * font service field directly and hands the presenter provider to BaseActivity_MembersInjector,
 * which sets the presenter held by the base activity.
 */
package com.elririx.aca_regus.environments;

import com.elririx.aca_regus.base.BaseActivity_MembersInjector;
import com.elririx.aca_regus.environments.presenter.IEnvironmentsPresenter;
import com.elririx.aca_regus.utils.IFontService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnvironmentsActivity_MembersInjector
    implements MembersInjector<EnvironmentsActivity> {
  private final Provider<IFontService> fontServiceProvider;

  private final Provider<IEnvironmentsPresenter.Action> presenterProvider;

  public EnvironmentsActivity_MembersInjector(
      Provider<IFontService> fontServiceProvider,
      Provider<IEnvironmentsPresenter.Action> presenterProvider) {
    this.fontServiceProvider = fontServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<EnvironmentsActivity> create(
      Provider<IFontService> fontServiceProvider,
      Provider<IEnvironmentsPresenter.Action> presenterProvider) {
    return new EnvironmentsActivity_MembersInjector(fontServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EnvironmentsActivity instance) {
    // Fails before any field is touched, so a null instance is never partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A value is fetched from each provider on every injectMembers call. Whether it is a new
    // instance depends on the provider's binding.
    instance.fontService = fontServiceProvider.get();
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
