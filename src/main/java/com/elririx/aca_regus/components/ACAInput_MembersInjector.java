/*
 * Injector that fills ACAInput's injected fields from two providers. injectMembers rejects a null
 * instance and sets fontService and then context, while injectContext sets only the context.
 * create builds an injector from the same providers.
 */
package com.elririx.aca_regus.components;

import android.content.Context;

import com.elririx.aca_regus.utils.IFontService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ACAInput_MembersInjector implements MembersInjector<ACAInput> {
  private final Provider<IFontService> fontServiceProvider;

  private final Provider<Context> contextProvider;

  public ACAInput_MembersInjector(Provider<IFontService> fontServiceProvider, Provider<Context> contextProvider) {
    this.fontServiceProvider = fontServiceProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ACAInput> create(Provider<IFontService> fontServiceProvider, Provider<Context> contextProvider) {
    return new ACAInput_MembersInjector(fontServiceProvider, contextProvider);
  }

  @Override
  public void injectMembers(ACAInput instance) {
    // A null instance fails with NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontService = fontServiceProvider.get();
    instance.context = contextProvider.get();
  }

  public static void injectContext(ACAInput instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
