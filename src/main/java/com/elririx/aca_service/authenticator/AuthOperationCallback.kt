/*
 * Receives the result of one authentication operation. Subclasses handle success, while token,
 * failure and error notices go to an optional delegate and are dropped when it is null.
 */
package com.elririx.aca_service.authenticator

import com.elririx.aca_service.delegates.authentication.IAuthOperationDelegate
import com.elririx.aca_service.models.OAuthAccessToken
import com.elririx.aca_service.models.error.ACAError

abstract class AuthOperationCallback(val delegate: IAuthOperationDelegate?) {

    abstract fun onSuccess(token: OAuthAccessToken)

    fun didReceiveAuthenticationToken(token: OAuthAccessToken) {
        delegate?.didReceiveAuthenticationToken(token)
    }

    fun onFailure(error: ACAError) {
        delegate?.didReceiveAuthenticationFailure(error)
    }

    fun onError(error: ACAError) {
        delegate?.didReceiveAuthenticationError(error)
    }
}
