/*
 * Error model that Gson maps from status_code, message and device_id; @JvmOverloads lets Java
 * callers leave out deviceId.
 */
package com.elririx.aca_service.models.error

import com.google.gson.annotations.SerializedName

data class ACAError @JvmOverloads constructor(
  @SerializedName("status_code") val code: Int,
  @SerializedName("message") val error: String?,
  @SerializedName("device_id") val deviceId: Int? = null
) {
  companion object {
    /**
     * Fallback error that carries the Unknown service code.
     */
    val DEFAULT = ACAError(code = ACAErrorCode.Unknown.raw, error = "A generic error has occurred. Please try again later.")
  }
}
