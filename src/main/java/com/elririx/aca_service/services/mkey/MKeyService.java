/*
 * Runs the device activation, device check and MKey requests, each only after authenticate has
 * succeeded, so every network call is issued from an AuthOperationCallback's onSuccess. Results go
 * to two delegates: mDelegate for activation and MKey results, and mCheckDelegate for device-state
 * outcomes. Activation and device lookup intercept one status code each in onResponse before the
 * normal ACACallback handling. They turn that code into a dedicated check-delegate event instead
 * of an error.
 */
package com.elririx.aca_service.services.mkey;

import com.elririx.aca_service.authenticator.AuthOperationCallback;
import com.elririx.aca_service.authenticator.Authenticator;
import com.elririx.aca_service.callback.ACACallback;
import com.elririx.aca_service.config.ACAServiceConfig;
import com.elririx.aca_service.delegates.mkey.IMKeyCheckDelegate;
import com.elririx.aca_service.delegates.mkey.IMKeyDelegate;
import com.elririx.aca_service.models.ActivatedDevice;
import com.elririx.aca_service.models.MKey;
import com.elririx.aca_service.models.OAuthAccessToken;
import com.elririx.aca_service.models.error.ACAError;
import com.elririx.aca_service.services.BaseResourceService;
import com.elririx.aca_service.utils.DeviceInfo;
import com.elririx.claynetworking.error.ErrorParser;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MKeyService extends BaseResourceService<IRetrofitMKeyService> implements IMKeyService {

    /**
     * Receives didActivateDevice and didGetMKey; while it is null, those successes are dropped.
     */
    private IMKeyDelegate mDelegate;
    /**
     * Receives the already-activated, unknown-device and device-found events, and is also the
     * delegate argument for the getDevice callback.
     */
    private IMKeyCheckDelegate mCheckDelegate;

    private ErrorParser<ACAError> mErrorParser;

    public MKeyService(Retrofit retrofit,
            IRetrofitMKeyService mService,
            Authenticator authenticator,
            ErrorParser<ACAError> errorParser) {
        super(retrofit, mService, authenticator);
        // Kept for the ACACallbacks built here; the base class receives only the retrofit, service
        // and authenticator.
        mErrorParser = errorParser;
    }

    @Override
    public void setDelegate(IMKeyDelegate delegate) {
        mDelegate = delegate;
    }

    @Override
    public void setCheckDelegate(IMKeyCheckDelegate delegate) {
        mCheckDelegate = delegate;
    }

    @Override
    public void activateDevice(String publicKey) {
        // The activation request is sent only from this callback's onSuccess, that is, after
        // authenticate has produced a token.
        authenticate(new AuthOperationCallback(getMAuthOperationServiceDelegate()) {
            @Override
            public void onSuccess(OAuthAccessToken accessToken) {
                Map<String, String> params = new HashMap<>();
                // The body pairs the caller's public key with the OS and model reported by
                // DeviceInfo.
                params.put("public_key", publicKey);
                params.put("os", DeviceInfo.getOS());
                params.put("model", DeviceInfo.getModel());

                mService.activateDevice(params)
                        .enqueue(new ACACallback<ActivatedDevice, ACAError>(
                                mDelegate,
                                mErrorParser,
                                ACAError.class,
                                ACAError.Companion.getDEFAULT()) {
                            @Override
                            public void onSuccess(ActivatedDevice t) {
                                if (mDelegate == null) return;
                                mDelegate.didActivateDevice(t);
                            }

                            @Override
                            public void onResponse(Call<ActivatedDevice> call, Response<ActivatedDevice> response) {
                                // The already-activated status becomes deviceAlreadyActivated only
                                // when a check delegate is set; without one, the response falls
                                // through to the normal ACACallback handling.
                                if (response.code() == ACAServiceConfig.Code.DEVICE_ALREADY_ACTIVATED && mCheckDelegate != null) {
                                    mCheckDelegate.deviceAlreadyActivated();
                                } else {
                                    super.onResponse(call, response);
                                }
                            }
                        });
            }
        });
    }

    @Override
    public void getDevice(int deviceId) {
        authenticate(new AuthOperationCallback(getMAuthOperationServiceDelegate()) {
            @Override
            public void onSuccess(OAuthAccessToken accessToken) {
                // The int id is turned into its decimal string for the path, so 42 becomes "42".
                mService.getDevice(String.valueOf(deviceId))
                        .enqueue(new ACACallback<MKey, ACAError>(
                                mCheckDelegate,
                                mErrorParser,
                                ACAError.class,
                                ACAError.Companion.getDEFAULT()) {
                            @Override
                            public void onSuccess(MKey t) {
                                if (mCheckDelegate == null) return;
                                // Only the device's existence is reported; the MKey body is not
                                // passed on.
                                mCheckDelegate.didGetDevice();
                            }

                            @Override
                            public void onResponse(Call<MKey> call, Response<MKey> response) {
                                // The UNKNOWN status becomes deviceUnknown when a check delegate
                                // exists; otherwise it goes through the standard handling.
                                if (response.code() == ACAServiceConfig.Code.UNKNOWN && mCheckDelegate != null) {
                                    mCheckDelegate.deviceUnknown();
                                } else {
                                    super.onResponse(call, response);
                                }
                            }
                        });
            }
        });
    }

    @Override
    public void getMKey(int deviceId) {
        authenticate(new AuthOperationCallback(getMAuthOperationServiceDelegate()) {
            @Override
            public void onSuccess(OAuthAccessToken accessToken) {
                // Builds the path the same way as getDevice, but the result goes to mDelegate with
                // the full MKey.
                mService.getMKey(String.valueOf(deviceId))
                        .enqueue(new ACACallback<MKey, ACAError>(
                                mDelegate,
                                mErrorParser,
                                ACAError.class,
                                ACAError.Companion.getDEFAULT()) {
                            @Override
                            public void onSuccess(MKey t) {
                                if (mDelegate == null) return;
                                mDelegate.didGetMKey(t);
                            }
                        });
            }
        });
    }
}
