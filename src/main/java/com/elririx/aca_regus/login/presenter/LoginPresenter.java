/*
 * Drives login: it finds which login types an email supports, signs in with username and password,
 * or runs an OpenID authorization-code flow. getLoginTypes and its token callback mirror the
 * forgot-password flow, getting a simple token first when needed. For OpenID, loginOID hands the
 * view an authorization intent. exchangeToken then swaps the returned code for a token, and
 * handleAccessTokenResponse asks the service for an SSO token for the stored portal. Service
 * results come back through the did… callbacks, which forward them to the view.
 */
package com.elririx.aca_regus.login.presenter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.elririx.aca_regus.base.presenter.BasePresenter;
import com.elririx.aca_regus.config.AccessControlConfig;
import com.elririx.aca_regus.config.AccessControlOIDConfig;
import com.elririx.aca_regus.config.IAccessControlOIDConfig;
import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.delegates.authentication.ILoginTypesDelegate;
import com.elririx.aca_service.models.OAuthAccessToken;
import com.elririx.aca_service.models.error.ACAError;
import com.elririx.aca_service.services.authentication.IAuthenticationService;

import java.util.List;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.ClientSecretBasic;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

public class LoginPresenter extends BasePresenter<ILoginPresenter.View> implements ILoginPresenter.Action, ILoginTypesDelegate {

    /**
     * Used both to build the authorization intent and to exchange the code for a token.
     */
    private AuthorizationService mAuthorizationService;
    /**
     * Updated with each authorization and token response so that it follows the OpenID session.
     */
    private AuthState mAuthState;
    private IAccessControlOIDConfig mOIDConfig;

    public LoginPresenter(Context context, ISharedPreferencesUtil sharedPreferences, IAuthenticationService service,
                          AuthorizationService authorizationService, AuthState authState, IAccessControlOIDConfig config) {
        super(context, sharedPreferences, service);
        mAuthorizationService = authorizationService;
        mAuthState = authState;
        mOIDConfig = config;
    }

    @Override
    public void configureService() {
        super.configureService();
        mAuthenticationService.setLoginTypesDelegate(this);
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
    public void loginUser(String username, String password) {
        mAuthenticationService.requestAccessToken(username, password);
    }

    @Override
    public void loginOID(String email) {
        try {
            // The OID config builds the request from the email and the current auth state; if no
            // activity can handle the intent, the view shows the no-browser error instead.
            Intent authIntent = mAuthorizationService.getAuthorizationRequestIntent(mOIDConfig.getAuthorizationRequest(email, mAuthState));
            view.displayOpenID(authIntent);

        } catch (ActivityNotFoundException e) {
            view.displayNoBrowserError();
        }

    }

    private void handleAccessTokenResponse(TokenResponse tokenResponse, AuthorizationException authException){

        // A failed token exchange becomes an ACAError for the view, and no SSO request is made.
        if(authException != null){
            didReceiveError(new ACAError(authException.code, authException.error));
            return;
        }

        if(tokenResponse != null && tokenResponse.accessToken != null){
            mAuthState.update(tokenResponse, authException);

            // STAFF is the fallback, and each stored portal value that matches one of the three
            // OID constants switches the system; a stored EMPLOYEE value, for example, gives
            // Portals.EMPLOYEE, while any other value leaves STAFF.
            String system = AccessControlConfig.Portals.STAFF;
            if (mSharedPreferences.readPortal().equals(AccessControlOIDConfig.EMPLOYEE)) {
                system = AccessControlConfig.Portals.EMPLOYEE;
            }
            if (mSharedPreferences.readPortal().equals(AccessControlOIDConfig.MY_REGUS)) {
                system = AccessControlConfig.Portals.MY_REGUS;
            }
            if (mSharedPreferences.readPortal().equals(AccessControlOIDConfig.RZONE)) {
                system = AccessControlConfig.Portals.RZONE;
            }

            // The OpenID access token is sent together with the chosen system to request the
            // application's own SSO token.
            mAuthenticationService.requestSSOAccessToken(system, tokenResponse.accessToken);
        }
    }

    @Override
    public void exchangeToken(AuthorizationResponse resp, AuthorizationException exception) {

        if(exception != null){
            didReceiveError(new ACAError(exception.code, exception.error));
        }

        // Only a response that carries an authorization code is exchanged, and the client secret
        // from the OID config authenticates the token request with HTTP Basic.
        if(resp != null && resp.authorizationCode != null){
            mAuthState.update(resp, exception);

            ClientSecretBasic clientSecret = new ClientSecretBasic(mOIDConfig.getClientSecret());
            TokenRequest tokenRequest = resp.createTokenExchangeRequest();

            // performTokenRequest completes asynchronously, and its callback passes the result to
            // handleAccessTokenResponse.
            mAuthorizationService.performTokenRequest(tokenRequest, clientSecret,
                    (tokenResponse, authException) -> handleAccessTokenResponse(tokenResponse, authException));

        }
    }

    @Override
    public void getLoginTypes(String email) {
        saveEmail(email);
        // A missing token and an invalid one both lead to a token request; the lookup then
        // continues in didReceiveSimpleAuthenticationToken.
        if (mSharedPreferences.readSimpleToken() == null) {
            mAuthenticationService.requestSimpleAccessToken();
            return;
        }
        if (mSharedPreferences.readSimpleToken().isValid()) {
            mAuthenticationService.requestLoginTypes(email);
        } else {
            mAuthenticationService.requestSimpleAccessToken();
        }
    }

    @Override
    public void didReceiveSimpleAuthenticationToken(OAuthAccessToken token) {
        super.didReceiveSimpleAuthenticationToken(token);
        // The email comes from preferences, where getLoginTypes saved it before asking for a
        // token.
        mAuthenticationService.requestLoginTypes(mSharedPreferences.readEmail());
    }

    @Override
    public void didReceiveAuthenticationToken(OAuthAccessToken token) {
        // The base handling runs first, and only after it is the view told that the login
        // succeeded.
        super.didReceiveAuthenticationToken(token);
        view.didLoginUser();
    }

    @Override
    public void didReceiveLoginTypes(List<String> types) {
        view.didGetLoginTypes(types);
    }

    @Override
    public void didReceiveError(ACAError error) {
        view.displayError(error);
    }
}
