/*
 * Declares the authentication operations and the setters for the three delegates that receive
 * their results. Every request reports through delegates except requestRefreshToken, which returns
 * its response or error directly. refreshToken is the asynchronous form of that same refresh.
 */
package com.elririx.aca_service.services.authentication;

import com.elririx.aca_service.delegates.authentication.IAuthenticationDelegate;
import com.elririx.aca_service.delegates.authentication.ILoginTypesDelegate;
import com.elririx.aca_service.delegates.authentication.IResetPasswordDelegate;
import com.elririx.aca_service.models.AuthenticationResponseBase;
import com.elririx.aca_service.models.OAuthAccessToken;

/*
* This service is used only for interaction with the API
* */
public interface IAuthenticationService {
    void requestSimpleAccessToken();

    void requestAccessToken(String username, String password);

    void requestSSOAccessToken(String type, String idToken);

    void refreshToken(OAuthAccessToken refreshToken);

    AuthenticationResponseBase requestRefreshToken(OAuthAccessToken refreshToken);

    void requestResetPassword(String email);

    void logout();

    /**
     * Set a delegate before issuing the requests whose results it should receive.
     */
    void setDelegate(IAuthenticationDelegate delegate);

    void setResetDelegate(IResetPasswordDelegate delegate);

    void requestLoginTypes(String email);

    void setLoginTypesDelegate(ILoginTypesDelegate delegate);
}
