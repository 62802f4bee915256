/*
 * Builds the OpenID Connect authorization request for AppAuth. The constructor copies the client
 * id, secret and redirect from an ACAEnvironment once, and keeps the portal path it is given.
 * getAuthorizationRequest then takes the server configuration held in the caller's AuthState, asks
 * for an authorization code with fixed scopes, and uses the contact id as the login hint. It also
 * adds an acr_values parameter chosen from the portal path.
 */
package com.elririx.aca_regus.config;

import android.net.Uri;

import com.elririx.aca_service.config.ACAEnvironment;
import com.elririx.aca_service.config.ConstantsHolderClass;

import java.util.Collections;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationRequest;

public class AccessControlOIDConfig implements IAccessControlOIDConfig {

    /**
     * Request code LoginActivity uses to launch the browser flow and to match its result in
     * onActivityResult.
     */
    public static final int AUTH_CODE = 1000;

    /**
     * Portal paths passed to application.bootUp by LoginActivity.switchPortal. NONE, the empty
     * path, selects plain email and password login.
     */
    public static final String NONE = "";
    public static final String EMPLOYEE = "/customer";
    public static final String MY_REGUS = "/myregus";
    public static final String STAFF = "/employee";
    public static final String RZONE = "/staff";

    private static final String SCOPE = "openid salto ProtonApi";
    private static final String ACR_VALUES = "acr_values";

    public static class Endpoint extends ConstantsHolderClass {
        public static final String AUTHORIZATION = "/connect/authorize";
        public static final String TOKEN = "/connect/token";
    }

    private String clientId;
    private String clientSecret;
    private String redirect;
    private String oidPortal;

    public AccessControlOIDConfig(ACAEnvironment clayEnvironment, String oidPortal){
        this.clientId = clayEnvironment.getClientIdOpenIDServer();
        this.clientSecret = clayEnvironment.getClientSecretOpenIDServer();
        this.redirect = clayEnvironment.getoIDRedirect();
        this.oidPortal = oidPortal;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public AuthorizationRequest getAuthorizationRequest(String contactId, AuthState authState) {
        // The "code" response type means the browser returns an authorization code. LoginActivity
        // later hands it to presenter.exchangeToken.
        return new AuthorizationRequest.Builder(
                authState.getAuthorizationServiceConfiguration(),
                clientId,
                "code",
                Uri.parse(redirect))
                .setScope(SCOPE)
                .setAdditionalParameters(Collections.singletonMap(
                        ACR_VALUES,
                        getAcrValues()))
                .setLoginHint(contactId)
                .build();
    }

    /**
     * The string switch compares with equals, so a null oidPortal throws NullPointerException.
     * Example: "/customer" gives "idp:user_profile" and "/employee" gives "idp:aad". "/myregus",
     * "/staff" and "" all give an empty string, which is still sent as acr_values.
     */
    private String getAcrValues() {
        switch(oidPortal) {
            case EMPLOYEE:
                return "idp:user_profile";
            case STAFF:
                return "idp:aad";
            default:
                return "";
        }
    }
}
