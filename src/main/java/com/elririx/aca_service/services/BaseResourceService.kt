/*
 * Base class for services built on a Retrofit service of type T that pass on authentication
 * results. The class is itself an IAuthOperationDelegate and forwards each token, error or failure
 * to the delegate registered through setAuthOperationDelegate. Until a delegate is set, these
 * calls are dropped. authenticate hands its callback straight to the injected Authenticator.
 */
package com.elririx.aca_service.services

import com.elririx.aca_service.authenticator.AuthOperationCallback
import com.elririx.aca_service.authenticator.Authenticator
import com.elririx.aca_service.delegates.authentication.IAuthOperationDelegate
import com.elririx.aca_service.models.OAuthAccessToken
import com.elririx.aca_service.models.error.ACAError
import com.elririx.claynetworking.service.BaseService
import retrofit2.Retrofit

abstract class BaseResourceService<T>(retrofit: Retrofit, retrofitService: T, private val mAuthenticator: Authenticator) : BaseService<T>(retrofit, retrofitService), IAuthOperationDelegate, IBaseService {
  /**
   * This is public and settable, so it can be replaced or set back to null, which silently
   * discards later forwards.
   */
  var mAuthOperationServiceDelegate: IAuthOperationDelegate? = null

  /**
   * IBaseService implementation
   */

  override fun setAuthOperationDelegate(delegate: IAuthOperationDelegate) {
    mAuthOperationServiceDelegate = delegate
  }

  /**
   * IAuthOperationDelegate implementation
   */
  override fun didReceiveAuthenticationToken(token: OAuthAccessToken) {
    mAuthOperationServiceDelegate?.didReceiveAuthenticationToken(token)
  }

  /**
   * Errors and failures are forwarded through separate calls, so the delegate can tell them apart.
   */
  override fun didReceiveAuthenticationError(error: ACAError) {
    mAuthOperationServiceDelegate?.didReceiveAuthenticationError(error)
  }

  override fun didReceiveAuthenticationFailure(error: ACAError) {
    mAuthOperationServiceDelegate?.didReceiveAuthenticationFailure(error)
  }

  /**
   * Authenticate.
   */
  fun authenticate(authOperationCallback: AuthOperationCallback) {
    mAuthenticator.authenticate(authOperationCallback)
  }
}
