/*
 * Declares the Retrofit endpoint that fetches the current user as a Call yielding a DataResponse
 * wrapping a User.
 */
package com.elririx.aca_service.services.users

import com.elririx.aca_service.config.ACAServiceConfig
import com.elririx.aca_service.models.DataResponse
import com.elririx.aca_service.models.User
import retrofit2.Call
import retrofit2.http.GET

interface IRetrofitUserService {
    @GET(ACAServiceConfig.Endpoint.GET_ME)
    fun getMe(): Call<DataResponse<User>>
}
