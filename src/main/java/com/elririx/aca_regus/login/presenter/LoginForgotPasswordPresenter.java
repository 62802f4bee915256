/*
 * Runs a password reset for an email, first getting a simple access token when none is stored or
 * the stored one is invalid. resetPassword saves the email, then asks the service for either the
 * reset or a token. The token callback resumes the reset with the saved email, and
 * didResetPassword passes completion on to the view. configureService must run so that this
 * presenter is registered as the service's reset delegate.
 */
package com.elririx.aca_regus.login.presenter;

import android.content.Context;

import com.elririx.aca_regus.base.presenter.BasePresenter;
import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.delegates.authentication.IResetPasswordDelegate;
import com.elririx.aca_service.models.OAuthAccessToken;
import com.elririx.aca_service.services.authentication.IAuthenticationService;

import javax.inject.Inject;

public class LoginForgotPasswordPresenter extends BasePresenter<ILoginForgotPasswordPresenter.View> implements ILoginForgotPasswordPresenter.Action, IResetPasswordDelegate {

    @Inject
    public LoginForgotPasswordPresenter(Context context, ISharedPreferencesUtil sharedPreferences, IAuthenticationService service) {
        super(context, sharedPreferences, service);
    }

    @Override
    public void configureService() {
        super.configureService();
        mAuthenticationService.setResetDelegate(this);
    }

    @Override
    public void didResetPassword() {
        view.didResetPassword();
    }

    @Override
    public String retrieveEmail() {
        return this.mSharedPreferences.readEmail();
    }

    @Override
    public void saveEmail(String email) {
        this.mSharedPreferences.saveEmail(email);
    }

    @Override
    public void resetPassword(String email) {
        saveEmail(email);
        // A missing token and an invalid one both lead to a token request; the reset itself then
        // starts from didReceiveSimpleAuthenticationToken.
        if (mSharedPreferences.readSimpleToken() == null) {
            mAuthenticationService.requestSimpleAccessToken();
            return;
        }
        if (mSharedPreferences.readSimpleToken().isValid()) {
            mAuthenticationService.requestResetPassword(email);
        } else {
            mAuthenticationService.requestSimpleAccessToken();
        }
    }

    @Override
    public void didReceiveSimpleAuthenticationToken(OAuthAccessToken token) {
        super.didReceiveSimpleAuthenticationToken(token);
        // The email is read back from preferences because the callback carries only the token,
        // which is why resetPassword saves it before anything else.
        mAuthenticationService.requestResetPassword(mSharedPreferences.readEmail());
    }
}
