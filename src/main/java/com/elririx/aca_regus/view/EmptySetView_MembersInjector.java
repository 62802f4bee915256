/*
 * Fills EmptySetView's injected fields, mFontService and mSharedPreferences, from the two
 * providers it is built with. injectMembers sets both at once, while the static helpers set one
 * field each from a provider passed in. The fields are package-private, which lets this class in
 * the same package assign them.
 */
package com.elririx.aca_regus.view;

import com.elririx.aca_regus.utils.FontService;
import com.elririx.aca_regus.utils.SharedPreferencesUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmptySetView_MembersInjector implements MembersInjector<EmptySetView> {
  private final Provider<FontService> mFontServiceProvider;

  private final Provider<SharedPreferencesUtil> mSharedPreferencesProvider;

  public EmptySetView_MembersInjector(
      Provider<FontService> mFontServiceProvider,
      Provider<SharedPreferencesUtil> mSharedPreferencesProvider) {
    this.mFontServiceProvider = mFontServiceProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  public static MembersInjector<EmptySetView> create(
      Provider<FontService> mFontServiceProvider,
      Provider<SharedPreferencesUtil> mSharedPreferencesProvider) {
    return new EmptySetView_MembersInjector(mFontServiceProvider, mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EmptySetView instance) {
    // A null view fails at once with NullPointerException instead of on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether views share instances depends on how the
    // providers are scoped.
    instance.mFontService = mFontServiceProvider.get();
    instance.mSharedPreferences = mSharedPreferencesProvider.get();
  }

  /**
   * Unlike injectMembers, the single-field helpers do not check instance for null.
   */
  public static void injectMFontService(
      EmptySetView instance, Provider<FontService> mFontServiceProvider) {
    instance.mFontService = mFontServiceProvider.get();
  }

  public static void injectMSharedPreferences(
      EmptySetView instance, Provider<SharedPreferencesUtil> mSharedPreferencesProvider) {
    instance.mSharedPreferences = mSharedPreferencesProvider.get();
  }
}
