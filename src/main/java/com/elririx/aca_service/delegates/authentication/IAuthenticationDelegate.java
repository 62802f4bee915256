/*
 * Callback contract for authentication outcomes: a full or simple access token arrives, or logout
 * completes, with failures typed as ACAError.
 */
package com.elririx.aca_service.delegates.authentication;

import com.elririx.aca_service.models.OAuthAccessToken;
import com.elririx.aca_service.models.error.ACAError;
import com.elririx.claynetworking.delegate.IBaseDelegate;

public interface IAuthenticationDelegate extends IBaseDelegate<ACAError> {

    void didReceiveAuthenticationToken(OAuthAccessToken token);
    void didReceiveSimpleAuthenticationToken(OAuthAccessToken token);
    void didLogout();
}
