package com.elririx.aca_regus.base;

import android.content.Context;

import com.elririx.aca_regus.base.presenter.IBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The class BaseFragment Members Injector is responsible for performing the dependency injection.  Whenever there is a need for application context in the fragment components,
 * dependency injection functionalities are used.
 */
public final class BaseFragment_MembersInjector<P extends IBasePresenter.Action> implements MembersInjector<BaseFragment<P>> {

    private final Provider<Context> contextProvider;

    public BaseFragment_MembersInjector(
            Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static <P extends IBasePresenter.Action> MembersInjector<BaseFragment<P>> create(
            Provider<Context> contextProvider) {
        return new BaseFragment_MembersInjector<P>(contextProvider);
    }

    @Override
    public void injectMembers(BaseFragment<P> instance) {
        if (instance == null) {
            // A null instance is rejected before the provider is called.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Only context is injected, since it is BaseFragment's only @Inject field.
        instance.context = contextProvider.get();
    }

    public static <P extends IBasePresenter.Action> void injectContext(BaseFragment<P> instance, Provider<Context> contextProvider) {
        // Sets context without the null check that injectMembers performs.
        instance.context = contextProvider.get();
    }
}
