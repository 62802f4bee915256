/*
 * Exposes the OpenID client secret and a ready-built authorization request, so callers stay
 * independent of AccessControlOIDConfig.
 */
package com.elririx.aca_regus.config;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationRequest;

public interface IAccessControlOIDConfig {
    String getClientSecret();
    AuthorizationRequest getAuthorizationRequest(String contactId, AuthState authState);
}
