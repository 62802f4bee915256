/*
 * Tag record; tagNumber is read from the JSON key tag_number.
 */
package com.elririx.aca_service.models

import com.google.gson.annotations.SerializedName

data class Tag(
        @SerializedName("tag_number")
        val tagNumber: String,
        val blocked: Boolean
)
