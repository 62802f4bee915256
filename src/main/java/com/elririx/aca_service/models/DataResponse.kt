/*
 * Generic wrapper that holds a mutable data payload of type T.
 */
package com.elririx.aca_service.models

data class DataResponse<T>(
        var data: T
)
