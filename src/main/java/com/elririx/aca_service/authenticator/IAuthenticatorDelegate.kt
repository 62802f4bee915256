/*
 * Receives an AuthOperation's outcome together with its callback; Authenticator implements it to
 * post results and advance its queue.
 */
package com.elririx.aca_service.authenticator

import com.elririx.aca_service.models.OAuthAccessToken
import com.elririx.aca_service.models.error.ACAError

interface IAuthenticatorDelegate {

    fun onSuccess(callback: AuthOperationCallback, token: OAuthAccessToken)

    fun onFailure(callback: AuthOperationCallback, error: ACAError)

    fun onError(callback: AuthOperationCallback, error: ACAError)

}
