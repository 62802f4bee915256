package com.elririx.aca_service.models

import com.google.gson.annotations.SerializedName

/**
 * Object which represents a user profile.
 *
 * @param firstName The first name of the user.
 * @param lastName The last name of the user.
 * @param email The email address of the user.
 * @param phone The phone number of the user.
 * @param mobile The mobile phone number of the user.
 * @param company Object representing the company.
 * @param tag Object containing the user's Tag details.
 */
data class User(
  @SerializedName("first_name") val firstName: String,
  @SerializedName("last_name") val lastName: String,
  val email: String,
  val phone: String?,
  val mobile: String?,
  val company: Company?,
  val tag: Tag?
) {
  /**
   * Joins the names with one space, e.g. "Jane" and "Doe" give "Jane Doe"; an empty last name
   * leaves a trailing space.
   */
  val fullName: String
    get() = "$firstName $lastName"
}
