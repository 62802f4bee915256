/*
 * Holds the shared token-response fields. isToken is true only for a non-empty access token, and
 * toToken passes access, refresh, type and expiry in that order.
 */
package com.elririx.aca_service.models

open class AuthenticationResponseBase(
        open val mAccessToken: String = "",
        open val mTokenType: String = "",
        open val mExpiresIn: Long = 0L,
        open val mRefreshToken: String = ""
) {

    fun toToken(): OAuthAccessToken {
        return OAuthAccessToken(mAccessToken, mRefreshToken, mTokenType, mExpiresIn)
    }

    val isToken: Boolean
        get() = !mAccessToken.isNullOrEmpty()
}
