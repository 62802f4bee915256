/*
 * Fetches the current user: getMe first runs the inherited authenticate step and, only after it
 * succeeds, enqueues the Retrofit getMe call on the wrapped service. The stored delegate is shared
 * state that both the error callback and the success path use, so setUserDelegate must come before
 * getMe for a result to reach anyone.
 */
package com.elririx.aca_service.services.users

import com.elririx.aca_service.authenticator.AuthOperationCallback
import com.elririx.aca_service.authenticator.Authenticator
import com.elririx.aca_service.callback.ACACallback
import com.elririx.aca_service.delegates.users.IUserDelegate
import com.elririx.aca_service.models.DataResponse
import com.elririx.aca_service.models.User
import com.elririx.aca_service.models.OAuthAccessToken
import com.elririx.aca_service.models.error.ACAError
import com.elririx.aca_service.services.BaseResourceService
import com.elririx.claynetworking.error.ErrorParser
import retrofit2.Retrofit

class UserService
(retrofit: Retrofit, retrofitService: IRetrofitUserService, authenticator: Authenticator, private val mErrorParser: ErrorParser<ACAError>) : BaseResourceService<IRetrofitUserService>(retrofit, retrofitService, authenticator), IUserService {

    // Callbacks
    private var mDelegate: IUserDelegate? = null

    override fun setUserDelegate(delegate: IUserDelegate) {
        mDelegate = delegate
    }

    // Users

    override fun getMe() {
        this.authenticate(object : AuthOperationCallback(this.mAuthOperationServiceDelegate) {
            override fun onSuccess(token: OAuthAccessToken) {
                val call = mService.getMe()
                // ACACallback is given the delegate, error parser and default error, so only
                // success needs handling here; a null delegate silently drops the user.
                call.enqueue(object : ACACallback<DataResponse<User>, ACAError>(mDelegate, mErrorParser, ACAError::class.java, ACAError.DEFAULT) {
                    override fun onSuccess(response: DataResponse<User>) {
                        mDelegate?.didGet(response.data)
                    }
                })
            }
        })
    }
}
