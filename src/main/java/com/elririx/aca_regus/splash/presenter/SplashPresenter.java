/*
 * Decides the splash screen's route from the stored token and turns authentication results into
 * view callbacks. getTokenStatus reads the token through the shared-preferences helper. Each
 * overridden callback first runs BasePresenter's own handling, then tells the view to move on to
 * the main screen or the login screen.
 */
package com.elririx.aca_regus.splash.presenter;

import android.content.Context;

import com.elririx.aca_regus.base.presenter.BasePresenter;
import com.elririx.aca_regus.config.AccessControlConfig;
import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.models.OAuthAccessToken;
import com.elririx.aca_service.models.error.ACAError;
import com.elririx.aca_service.services.authentication.IAuthenticationService;

import javax.inject.Inject;

public class SplashPresenter extends BasePresenter<ISplashPresenter.View> implements ISplashPresenter.Action {

    /**
     * The same helper that is passed to the superclass, kept here for getTokenStatus.
     */
    private ISharedPreferencesUtil mSharedPreferences;

    @Inject
    public SplashPresenter(Context context, ISharedPreferencesUtil sharedPreferences, IAuthenticationService authenticationService) {
        super(context, sharedPreferences, authenticationService);
        this.mSharedPreferences = sharedPreferences;
    }

    // PRESENT when a non-empty token is stored, otherwise NONE
    public int getTokenStatus() {
        OAuthAccessToken token = mSharedPreferences.readToken();
        if (token != null && !token.isEmpty()) {
            return AccessControlConfig.TokenStatus.PRESENT;
        }
        return AccessControlConfig.TokenStatus.NONE;
    }

    @Override
    public void didReceiveAuthenticationToken(OAuthAccessToken oAuthAccessToken) {
        super.didReceiveAuthenticationToken(oAuthAccessToken);
        // The view must already have been set through setView, as SplashActivity does in onCreate,
        // before this callback fires.
        view.didRefreshToken();
    }

    @Override
    public void didReceiveError(ACAError error) {
        super.didReceiveError(error);
        // Errors and failures both end on the same refreshTokenFailed path, so the view cannot
        // tell them apart.
        view.refreshTokenFailed();
    }

    @Override
    public void didReceiveFailure(Throwable throwable) {
        super.didReceiveFailure(throwable);
        view.refreshTokenFailed();
    }
}
