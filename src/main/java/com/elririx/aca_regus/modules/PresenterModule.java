/*
 * Describes how the dependency graph builds each screen presenter. Every @Provides method takes
 * its collaborators as parameters and returns a newly constructed presenter, typed as that
 * presenter's nested Action interface. Dagger fills the parameters from other bindings and reaches
 * these methods through the PresenterModule_Provide…Factory classes in this package. All nine
 * presenters receive the same Context, ISharedPreferencesUtil and IAuthenticationService. No
 * method carries a scope annotation, so every request for an Action gets a fresh presenter rather
 * than a shared one.
 */
package com.elririx.aca_regus.modules;

import android.content.Context;

import com.elririx.aca_regus.config.IAccessControlOIDConfig;
import com.elririx.aca_regus.environments.presenter.EnvironmentsPresenter;
import com.elririx.aca_regus.environments.presenter.IEnvironmentsPresenter;
import com.elririx.aca_regus.login.presenter.ILoginForgotPasswordPresenter;
import com.elririx.aca_regus.login.presenter.ILoginPresenter;
import com.elririx.aca_regus.login.presenter.LoginForgotPasswordPresenter;
import com.elririx.aca_regus.login.presenter.LoginPresenter;
import com.elririx.aca_regus.main.presenter.IMainPresenter;
import com.elririx.aca_regus.main.presenter.MainPresenter;
import com.elririx.aca_regus.mkey.presenter.IMKeyEnablePresenter;
import com.elririx.aca_regus.mkey.presenter.IMKeyNotEnabledPresenter;
import com.elririx.aca_regus.mkey.presenter.IMKeyOpenDoorPresenter;
import com.elririx.aca_regus.mkey.presenter.MKeyEnablePresenter;
import com.elririx.aca_regus.mkey.presenter.MKeyNotEnabledPresenter;
import com.elririx.aca_regus.mkey.presenter.MKeyOpenDoorPresenter;
import com.elririx.aca_regus.splash.presenter.ISplashPresenter;
import com.elririx.aca_regus.splash.presenter.SplashPresenter;
import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_regus.welcome.presenter.IWelcomePresenter;
import com.elririx.aca_regus.welcome.presenter.WelcomePresenter;
import com.elririx.aca_service.services.authentication.IAuthenticationService;
import com.elririx.aca_service.services.mkey.IMKeyService;
import com.elririx.aca_service.services.users.IUserService;
import com.elririx.claysdk.api.IClaySDK;

import dagger.Provides;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationService;

/**
 * Holds no fields, so the one module instance handed to every factory carries no state between
 * calls.
 */
@dagger.Module
public class PresenterModule {

    /**
     * Consumers depend only on ISplashPresenter.Action, so replacing SplashPresenter means editing
     * just this return.
     */
    @Provides
    ISplashPresenter.Action provideSplashPresenter(Context context, ISharedPreferencesUtil sharedPreferencesUtil, IAuthenticationService authenticationService) {
        return new SplashPresenter(context, sharedPreferencesUtil, authenticationService);
    }

    /**
     * Takes the same three collaborators as the splash binding, and a new WelcomePresenter is
     * built on each call.
     */
    @Provides
    IWelcomePresenter.Action provideWelcomePresenter(Context context, ISharedPreferencesUtil sharedPreferencesUtil, IAuthenticationService authenticationService) {
        return new WelcomePresenter(context, sharedPreferencesUtil, authenticationService);
    }

    /**
     * The only binding that also needs AuthorizationService, AuthState and
     * IAccessControlOIDConfig. Each of these must be bound elsewhere in the component, or Dagger
     * rejects the graph as having a missing binding.
     */
    @Provides
    ILoginPresenter.Action provideLoginPresenter(Context context, ISharedPreferencesUtil sharedPreferencesUtil, IAuthenticationService authenticationService, AuthorizationService authorizationService, AuthState authState, IAccessControlOIDConfig accessControlOIDConfig) {
        // Arguments follow the parameter order, so a change to LoginPresenter's constructor must
        // be mirrored here and in the matching factory's get() and proxy method.
        return new LoginPresenter(context, sharedPreferencesUtil, authenticationService, authorizationService, authState, accessControlOIDConfig);
    }

    @Provides
    ILoginForgotPasswordPresenter.Action provideLoginForgotPasswordPresenter(Context context, ISharedPreferencesUtil sharedPreferencesUtil, IAuthenticationService authenticationService) {
        return new LoginForgotPasswordPresenter(context, sharedPreferencesUtil, authenticationService);
    }

    /**
     * The only binding given IUserService; it also receives IMKeyService, a type the mkey enable
     * binding also takes.
     */
    @Provides
    IMainPresenter.Action provideMainPresenter(Context context, ISharedPreferencesUtil sharedPreferencesUtil, IAuthenticationService authenticationService, IMKeyService mKeyService, IUserService userService) {
        return new MainPresenter(context, sharedPreferencesUtil, authenticationService, mKeyService, userService);
    }

    /**
     * Needs both IClaySDK and IMKeyService in addition to the shared three, five collaborators in
     * all.
     */
    @Provides
    IMKeyEnablePresenter.Action provideMKeyEnablePresenter(Context context, ISharedPreferencesUtil sharedPreferencesUtil, IAuthenticationService authenticationService, IClaySDK claySDK, IMKeyService mKeyService) {
        return new MKeyEnablePresenter(context, sharedPreferencesUtil, authenticationService, claySDK, mKeyService);
    }

    @Provides
    IMKeyOpenDoorPresenter.Action provideMKeyOpenDoorPresenter(Context context, ISharedPreferencesUtil sharedPreferencesUtil, IAuthenticationService authenticationService, IClaySDK claySDK) {
        return new MKeyOpenDoorPresenter(context, sharedPreferencesUtil, authenticationService, claySDK);
    }

    /**
     * Its parameter list decides which providers the matching factory holds and resolves on every
     * get() call.
     */
    @Provides
    IMKeyNotEnabledPresenter.Action provideMKeyNotEnabledPresenter(Context context, ISharedPreferencesUtil sharedPreferencesUtil, IAuthenticationService authenticationService, IClaySDK claySDK) {
        return new MKeyNotEnabledPresenter(context, sharedPreferencesUtil, authenticationService);
    }

    /**
     * Each call yields a separate EnvironmentsPresenter, so callers that need to keep presenter
     * state must hold their own reference.
     */
    @Provides
    IEnvironmentsPresenter.Action provideEnvironmentsPresenter(Context context, ISharedPreferencesUtil sharedPreferencesUtil, IAuthenticationService authenticationService, IClaySDK claySDK) {
        return new EnvironmentsPresenter(context, sharedPreferencesUtil, authenticationService);
    }
}
