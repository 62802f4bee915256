/*
 * Copies a font service and a presenter from two providers into a BaseActivity's injected fields,
 * built through the constructor or the static create factory. The presenter must be set before
 * BaseActivity.onResume runs, because that method calls presenter.onResume() with no null check.
 */
package com.elririx.aca_regus.base;

import com.elririx.aca_regus.base.presenter.IBasePresenter;
import com.elririx.aca_regus.utils.IFontService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The class BaseActivity Members Injector is responsible for performing the dependency injection.  Whenever there is a need for Font service instance or presenter instance in the components,
 * dependency injection functionalities are used.
 */
public final class BaseActivity_MembersInjector<P extends IBasePresenter.Action> implements MembersInjector<BaseActivity<P>> {

    private final Provider<IFontService> fontServiceProvider;

    private final Provider<P> presenterProvider;

    public BaseActivity_MembersInjector(
            Provider<IFontService> fontServiceProvider,
            Provider<P> presenterProvider) {
        this.fontServiceProvider = fontServiceProvider;
        this.presenterProvider = presenterProvider;
    }

    public static <P extends IBasePresenter.Action> MembersInjector<BaseActivity<P>> create(
            Provider<IFontService> fontServiceProvider,
            Provider<P> presenterProvider) {
        return new BaseActivity_MembersInjector<P>(
                fontServiceProvider,
                presenterProvider);
    }

    /**
     * Throws for a null activity before touching any field, then calls get() once on each provider
     * per injection.
     */
    @Override
    public void injectMembers(BaseActivity<P> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.fontService = fontServiceProvider.get();
        instance.presenter = presenterProvider.get();
    }

    /**
     * Sets only the presenter, leaving fontService as it was, and skips the null check that
     * injectMembers makes.
     */
    public static <P extends IBasePresenter.Action> void injectPresenter(BaseActivity<P> instance, Provider<P> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
