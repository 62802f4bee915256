/*
 * Turns a failed Retrofit response's error body into a typed error object, using the Retrofit
 * instance's own response body converter, for either the authentication or the general API error
 * shape. Neither method throws: any failure, including a missing error body, is logged and
 * replaced by a fallback error built from the exception.
 */
package com.elririx.aca_service.utils

import com.elririx.aca_service.models.error.ACAError
import com.elririx.aca_service.models.error.ACAErrorCode
import com.elririx.aca_service.models.error.AuthenticationError
import retrofit2.Response
import retrofit2.Retrofit

class ErrorUtil {
    companion object {
        fun parseAuthenticationError(retrofit: Retrofit, response: Response<*>): AuthenticationError {
            val converter = retrofit.responseBodyConverter<AuthenticationError>(AuthenticationError::class.java, arrayOfNulls(0))

            try {
                // errorBody()!! throws on a null body, which the catch below turns into the
                // fallback error.
                return converter.convert(response.errorBody()!!) as AuthenticationError
            } catch (e: Exception) {
                e.printStackTrace()
                return AuthenticationError(e.hashCode(), e.localizedMessage)
            }
        }

        fun parseAPIError(retrofit: Retrofit, response: Response<*>): ACAError {
            val converter = retrofit.responseBodyConverter<ACAError>(ACAError::class.java, arrayOfNulls(0))

            try {
                return converter.convert(response.errorBody()!!) as ACAError
            } catch (e: Exception) {
                e.printStackTrace()
                return ACAError(ACAErrorCode.Runtime.raw, e.localizedMessage)
            }

        }
    }
}
