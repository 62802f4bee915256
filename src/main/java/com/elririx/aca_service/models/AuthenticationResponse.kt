/*
 * Gson-mapped token response: the snake_case JSON keys fill the base class's overridden
 * properties, and absent keys keep the empty or zero defaults.
 */
package com.elririx.aca_service.models

import com.google.gson.annotations.SerializedName

data class AuthenticationResponse(
        @SerializedName("access_token")
        override val mAccessToken: String = "",
        @SerializedName("token_type")
        override val mTokenType: String = "",
        @SerializedName("expires_in")
        override val mExpiresIn: Long = 0L,
        @SerializedName("refresh_token")
        override val mRefreshToken: String = ""
) : AuthenticationResponseBase()
