/*
 * Retrofit description of the device endpoints: two GET requests keyed by a device id path
 * segment, and one POST that activates a device.
 */
package com.elririx.aca_service.services.mkey;

import com.elririx.aca_service.config.ACAServiceConfig;
import com.elririx.aca_service.models.ActivatedDevice;
import com.elririx.aca_service.models.MKey;
import com.elririx.aca_service.services.SpecificTimeout;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IRetrofitMKeyService {
    /**
     * deviceId fills the deviceId placeholder in the endpoint path, so callers pass the integer id
     * as a string.
     */
    @GET(ACAServiceConfig.Endpoint.DEVICE)
    Call<MKey> getDevice(@Path("deviceId") String deviceId);

    @GET(ACAServiceConfig.Endpoint.GET_MKEY)
    Call<MKey> getMKey(@Path("deviceId") String deviceId);

    /**
     * Activation is the only call annotated with a SpecificTimeout, here ten minutes.
     */
    @SpecificTimeout(duration = 10, unit = TimeUnit.MINUTES)
    @POST(ACAServiceConfig.Endpoint.ACTIVATE_DEVICE)
    Call<ActivatedDevice> activateDevice(@Body Map<String, String> params);
}
