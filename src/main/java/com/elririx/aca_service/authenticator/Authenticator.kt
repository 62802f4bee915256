/*
 * Serializes authentication: callers queue operations, and at most one runs at a time on its own
 * background thread. Each result is posted to the main handler, which notifies the callback. On
 * success the next queued operation starts, while a failure or error clears the queue.
 */
package com.elririx.aca_service.authenticator

import android.os.Handler
import com.elririx.aca_service.interceptors.IInterceptor
import com.elririx.aca_service.models.OAuthAccessToken
import com.elririx.aca_service.models.error.ACAError
import com.elririx.aca_service.services.authentication.IAuthenticationService
import java.util.concurrent.LinkedBlockingQueue
import javax.inject.Named

class Authenticator(private val mAuthenticationService: IAuthenticationService, private val mInterceptor: IInterceptor, @Named("MAIN-HANDLER") private val mHandler: Handler) : IAuthenticatorDelegate {

    private var isRunning = false
    /**
     * Holds the operations waiting for their turn, in arrival order.
     */
    private val mQueue: LinkedBlockingQueue<AuthOperation>

    init {
        mQueue = LinkedBlockingQueue()
    }

    fun authenticate(callback: AuthOperationCallback) {
        val operation = AuthOperation(callback, this, mAuthenticationService)
        mQueue.add(operation)
        doNext()
    }

    private fun doNext() {
        if (isRunning)
            return

        // On an empty queue, poll returns null and isRunning stays false, so the next authenticate
        // starts at once.
        val operation = mQueue.poll()
        if (operation != null) {
            isRunning = true
            // The token is read from the interceptor when the operation starts, not when it was
            // queued.
            Thread(Runnable { operation.executeWith(mInterceptor.token) }).start()
        }
    }

    override fun onSuccess(callback: AuthOperationCallback, token: OAuthAccessToken) {
        // The flag is cleared on the handler's thread, as authenticate reads it there, so no other
        // operation starts before this callback has been told.
        mHandler.post {
            isRunning = false
            callback.onSuccess(token)
            doNext()
        }
    }

    override fun onFailure(callback: AuthOperationCallback, error: ACAError) {
        mHandler.post {
            isRunning = false
            callback.onFailure(error)
            emptyQueue()
        }
    }

    override fun onError(callback: AuthOperationCallback, error: ACAError) {
        mHandler.post {
            isRunning = false
            callback.onError(error)
            emptyQueue()
        }
    }

    private fun emptyQueue() {
        // Discarded operations never execute, and their callbacks receive no call.
        while (!mQueue.isEmpty()) {
            mQueue.poll()
        }
    }

}
