/*
 * Company record in which only address and phone are mutable and nullable.
 */
package com.elririx.aca_service.models

data class Company(
    val name: String,
    var address: String?,
    var phone: String?
)
