package com.elririx.aca_service.models.error

import com.google.gson.annotations.SerializedName
import com.elririx.aca_service.models.AuthenticationResponseBase

/**
 * Object which represents an authentication error response.
 *
 * @param code The raw backend code, usually represents an HTTP response status
 * @param error The raw backend message
 */
data class AuthenticationError(
  @SerializedName("status_code") val code: Int,
  @SerializedName("message") val error: String
) : AuthenticationResponseBase() {

  val message: String
    get() = error

  /**
   * Maps to Runtime (-10006), dropping the backend status code but keeping its message.
   */
  fun toFailure(): ACAError = ACAError(code = ACAErrorCode.Runtime.raw, error = error)

  /**
   * Maps to 401 Unauthorized regardless of the backend code.
   */
  fun toError(): ACAError = ACAError(code = ACAErrorCode.Unauthorized.raw, error = error)
}
