/*
 * Listener reached through AuthOperationCallback for a refreshed token, a missing-token failure,
 * or a refresh error.
 */
package com.elririx.aca_service.delegates.authentication

import com.elririx.aca_service.models.OAuthAccessToken
import com.elririx.aca_service.models.error.ACAError

interface IAuthOperationDelegate {

    fun didReceiveAuthenticationToken(token: OAuthAccessToken)

    fun didReceiveAuthenticationFailure(error: ACAError)

    fun didReceiveAuthenticationError(error: ACAError)
}
