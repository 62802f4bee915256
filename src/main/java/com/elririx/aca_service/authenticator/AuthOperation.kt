/*
 * Settles one authentication request against the token that Authenticator reads from its
 * interceptor on a worker thread. A missing or empty token is reported as a failure and a
 * still-valid token as a success. An expired token is refreshed synchronously through the
 * authentication service. Every outcome goes back through the delegate.
 */
package com.elririx.aca_service.authenticator

import com.elririx.aca_service.models.OAuthAccessToken
import com.elririx.aca_service.models.error.ACAError
import com.elririx.aca_service.models.error.ACAErrorCode
import com.elririx.aca_service.models.error.AuthenticationError
import com.elririx.aca_service.services.authentication.IAuthenticationService

class AuthOperation(val callback: AuthOperationCallback, private val mDelegate: IAuthenticatorDelegate, private val mAuthenticationService: IAuthenticationService) {
    internal fun executeWith(token: OAuthAccessToken?) {
        if (null == token || token.isEmpty) {
            mDelegate.onFailure(callback, ACAError(ACAErrorCode.Unauthorized.raw, "No valid token"))
            return
        }

        if (token.isValid) {
            mDelegate.onSuccess(callback, token)
            return
        }
        val response = mAuthenticationService.requestRefreshToken(token)

        if (response.isToken) {
            val newToken = response.toToken()
            // This runs directly on the worker thread, so the new token is passed on before the
            // delegate posts onSuccess.
            callback.didReceiveAuthenticationToken(newToken)
            mDelegate.onSuccess(callback, newToken)
        } else {
            // A response without an access token is expected to be an authentication error
            mDelegate.onError(callback, (response as AuthenticationError).toError())
        }

    }

}
