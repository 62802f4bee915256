/*
 * Retrofit description of the authentication endpoints, all of them POST requests.
 */
package com.elririx.aca_service.services.authentication;

import com.elririx.aca_service.config.ACAServiceConfig;
import com.elririx.aca_service.models.AuthenticationResponse;
import com.elririx.aca_service.models.LoginTypes;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IRetrofitAuthenticationService {
    /**
     * Every token grant shares this endpoint; the grant type inside the body map selects the
     * client, password, open-id or refresh flow.
     */
    @POST(ACAServiceConfig.Endpoint.GET_TOKEN)
    Call<AuthenticationResponse> requestAccessToken(@Body Map<String, String> params);

    @POST(ACAServiceConfig.Endpoint.RESET_PASSWORD)
    Call<Void> requestResetPassword(@Body Map<String, String> params);

    /**
     * Logout is posted with no body.
     */
    @POST(ACAServiceConfig.Endpoint.LOGOUT)
    Call<Void> logout();

    @POST(ACAServiceConfig.Endpoint.LOGIN_TYPES)
    Call<LoginTypes> requestLoginTypes(@Body Map<String, String> params);
}
