/*
 * Builds LoginForgotPasswordPresenter instances for Dagger. Each get() takes a context, a
 * preferences helper and an authentication service from their providers and calls the constructor.
 * It then runs the members injector on the new object before returning it. create is a static
 * shortcut to the constructor, which only stores its four arguments.
 */
package com.elririx.aca_regus.login.presenter;

import android.content.Context;

import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.services.authentication.IAuthenticationService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginForgotPasswordPresenter_Factory implements Factory<LoginForgotPasswordPresenter> {
    /**
     * Applied after construction to fill any injected fields of the new presenter.
     */
    private final MembersInjector<LoginForgotPasswordPresenter> loginForgotPasswordPresenterMembersInjector;

    private final Provider<Context> contextProvider;

    private final Provider<ISharedPreferencesUtil> sharedPreferencesProvider;

    private final Provider<IAuthenticationService> authenticationServiceProvider;

    public LoginForgotPasswordPresenter_Factory(
            MembersInjector<LoginForgotPasswordPresenter> loginForgotPasswordPresenterMembersInjector,
            Provider<Context> contextProvider,
            Provider<ISharedPreferencesUtil> sharedPreferencesProvider,
            Provider<IAuthenticationService> authenticationServiceProvider) {
        this.loginForgotPasswordPresenterMembersInjector = loginForgotPasswordPresenterMembersInjector;
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
    }

    @Override
    public LoginForgotPasswordPresenter get() {
        // The providers are queried on every call, so whether the dependencies are shared depends
        // on how each provider is scoped, not on this factory.
        return MembersInjectors.injectMembers(
                loginForgotPasswordPresenterMembersInjector,
                new LoginForgotPasswordPresenter(
                        contextProvider.get(),
                        sharedPreferencesProvider.get(),
                        authenticationServiceProvider.get()));
    }

    public static Factory<LoginForgotPasswordPresenter> create(
            MembersInjector<LoginForgotPasswordPresenter> loginForgotPasswordPresenterMembersInjector,
            Provider<Context> contextProvider,
            Provider<ISharedPreferencesUtil> sharedPreferencesProvider,
            Provider<IAuthenticationService> authenticationServiceProvider) {
        return new LoginForgotPasswordPresenter_Factory(
                loginForgotPasswordPresenterMembersInjector, contextProvider, sharedPreferencesProvider, authenticationServiceProvider);
    }
}
