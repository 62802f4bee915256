/*
 * Declares the login screen's contract with its presenter. The presenter looks up the login types
 * for an email and signs in either by password or through an OpenID browser flow. It reports the
 * types, the authorization intent, a missing-browser error and a successful login back to the
 * view.
 */
package com.elririx.aca_regus.login.presenter;

import android.content.Intent;

import com.elririx.aca_regus.base.presenter.IBasePresenter;

import java.util.List;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;

public interface ILoginPresenter extends IBasePresenter {

    interface View extends IBasePresenter.View {
        void didGetLoginTypes(List<String> types);
        void displayOpenID(Intent authIntent);
        void displayNoBrowserError();
        void didLoginUser();

    }

    interface Action extends IBasePresenter.Action<View> {

        String retrieveEmail();
        void loginUser(String username, String password);
        void loginOID(String email);
        void exchangeToken(AuthorizationResponse resp, AuthorizationException exception);
        /**
         * Takes the email the login types are looked up for.
         */
        void getLoginTypes(String email);
        void saveEmail(String email);
    }

}
