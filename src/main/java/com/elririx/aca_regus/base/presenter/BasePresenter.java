/*
 * Shared presenter logic for screens that use the authentication service. It holds the view,
 * registers itself as the service's delegate on every resume, and turns service callbacks into
 * token storage and view calls. Received tokens are saved to shared preferences. Errors are shown
 * on the view, and authentication errors or failures also request a logout. setView must be called
 * before any callback arrives, because the callbacks use the view without a null check.
 */
package com.elririx.aca_regus.base.presenter;

import android.content.Context;

import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.delegates.authentication.IAuthOperationDelegate;
import com.elririx.aca_service.delegates.authentication.IAuthenticationDelegate;
import com.elririx.aca_service.models.OAuthAccessToken;
import com.elririx.aca_service.models.error.ACAError;
import com.elririx.aca_service.services.authentication.IAuthenticationService;

public abstract class BasePresenter<V extends IBasePresenter.View> implements IBasePresenter.Action<V>, IAuthenticationDelegate, IAuthOperationDelegate {

    protected V view;

    protected Context mContext;
    protected ISharedPreferencesUtil mSharedPreferences;
    protected IAuthenticationService mAuthenticationService;


    public BasePresenter(Context mContext, ISharedPreferencesUtil mSharedPreferences, IAuthenticationService mAuthenticationService){
        this.mContext = mContext;
        this.mSharedPreferences = mSharedPreferences;
        this.mAuthenticationService = mAuthenticationService;
    }

    @Override
    public void setView(V view) {
        this.view = view;
    }

    @Override
    public void configureService() {
        // Called from onResume, so the delegate is set again whenever the screen resumes.
        this.mAuthenticationService.setDelegate(this);
    }

    @Override
    public void onResume() {
        configureService();
    }

    @Override
    public void didReceiveFailure(Throwable throwable) {
        // A null throwable is ignored instead of being shown.
        if(throwable == null) return;
        view.displayFailure(throwable);
    }

    @Override
    public void didReceiveAuthenticationToken(OAuthAccessToken oAuthAccessToken) {
        mSharedPreferences.saveToken(oAuthAccessToken);
    }

    @Override
    public void didReceiveSimpleAuthenticationToken(OAuthAccessToken oAuthAccessToken) {
        mSharedPreferences.saveSimpleToken(oAuthAccessToken);
    }

    @Override
    public void didReceiveError(ACAError acaError) {
        this.view.displayError(acaError);
    }

    @Override
    public boolean isActivationAttempted() {
        return mSharedPreferences.isActivationAttempted();
    }

    @Override
    public boolean isDeviceActivated() {
        // Activation is judged only by whether a device record has been stored.
        return mSharedPreferences.readDevice() != null;
    }

    @Override
    public void logout() {
        mAuthenticationService.logout();
    }

    @Override
    public void didLogout() {
        // The token is deleted before the view is told, so the view already sees the logged-out
        // state.
        mSharedPreferences.deleteToken();
        view.didLogout();
    }

    @Override
    public void didReceiveAuthenticationError(ACAError acaError) {
        // The error is shown first, and then a logout is requested from the service.
        didReceiveError(acaError);
        logout();
    }

    @Override
    public void didReceiveAuthenticationFailure(ACAError acaError) {
        didReceiveError(acaError);
        logout();
    }
}
