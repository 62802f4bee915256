/*
 * Enables the key in two steps: activate the device with the SDK public key, then fetch the key
 * for the returned device id, saving each result in shared preferences and finally telling the
 * view. The constructor makes this presenter the key service's delegate, so the service's results
 * come back through the callbacks below. setView must run first, because activateDevice and each
 * callback use the activity-scoped view model that holds the progress flag.
 */
package com.elririx.aca_regus.mkey.presenter;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.ViewModelProviders;

import com.welnelia.aca_regus.mkey.MKeyViewModel;
import com.elririx.aca_regus.base.presenter.BasePresenter;
import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.delegates.mkey.IMKeyDelegate;
import com.elririx.aca_service.models.ActivatedDevice;
import com.elririx.aca_service.models.MKey;
import com.elririx.aca_service.models.error.ACAError;
import com.elririx.aca_service.models.error.ACAErrorCode;
import com.elririx.aca_service.services.authentication.IAuthenticationService;
import com.elririx.aca_service.services.mkey.IMKeyService;
import com.elririx.claysdk.api.IClaySDK;
import com.elririx.claysdk.api.error.ClayException;

import javax.inject.Inject;

public class MKeyEnablePresenter extends BasePresenter<IMKeyEnablePresenter.View> implements IMKeyEnablePresenter.Action, IMKeyDelegate {
    private static final String TAG = MKeyEnablePresenter.class.getSimpleName();

    private IMKeyService mMKeyService;
    private IClaySDK mClaySDK;

    private MKeyViewModel mKeyViewModel;

    @Inject
    public MKeyEnablePresenter(Context context, ISharedPreferencesUtil mSharedPreferences, IAuthenticationService mAuthenticationService, IClaySDK mClaySDK, IMKeyService mMKeyService) {
        super(context, mSharedPreferences, mAuthenticationService);
        // Without an SDK the constructor stops here, so neither the SDK nor the key service is
        // stored and no delegate is registered.
        if (mClaySDK == null) {
            Log.d(TAG, "ClaySDK was not initialized!");
            return;
        }
        this.mClaySDK = mClaySDK;
        this.mMKeyService = mMKeyService;
        // Registering as delegate routes the service's results back into the callbacks below.
        this.mMKeyService.setDelegate(this);
        this.mMKeyService.setAuthOperationDelegate(this);
    }

    @Override
    public void setView(IMKeyEnablePresenter.View view) {
        super.setView(view);
        mKeyViewModel = ViewModelProviders.of(view.getActivity()).get(MKeyViewModel.class);
    }

    @Override
    public void activateDevice() {
        try {
            mKeyViewModel.setDeviceActivationProgressing(true);
            this.mMKeyService.activateDevice(this.mClaySDK.getPublicKey());
            // Recorded only when getPublicKey and activateDevice did not throw. A ClayException
            // lowers progress again and the view is told that activation failed.
            this.mSharedPreferences.setActivationAttempted(true);
        } catch (ClayException error) {
            Log.d(TAG, error.getMessage());
            mKeyViewModel.setDeviceActivationProgressing(false);
            view.activationDidFail();
        }
    }

    @Override
    public void getMkey() {
        // Example: a device with id 7 saved earlier leads straight to getMKey(7); with nothing
        // saved, activation starts and didActivateDevice fetches the key.
        ActivatedDevice device = this.mSharedPreferences.readDevice();
        if (device == null) {
            activateDevice();
        } else {
            this.mMKeyService.getMKey(device.getDeviceId());
        }
    }

    @Override
    public void didActivateDevice(ActivatedDevice device) {
        mKeyViewModel.setDeviceActivationProgressing(false);
        // Stored before the key is requested, so a later getMkey or an already-activated error
        // without an id can reuse it.
        this.mSharedPreferences.saveDevice(device);
        mMKeyService.getMKey(device.getDeviceId());
    }

    @Override
    public void didGetMKey(MKey mKey) {
        mKeyViewModel.setDeviceActivationProgressing(false);
        this.mSharedPreferences.saveMkey(mKey);
        view.didEnableMkey();
    }

    @Override
    public void didReceiveError(ACAError error) {
        mKeyViewModel.setDeviceActivationProgressing(false);
        // Order decides the case: an already-activated code reuses a device id; any other error on
        // an activated device means activation is not allowed; the rest go to the base handler.
        if (error.getCode() == ACAErrorCode.DeviceAlreadyActivated.getRaw()) {
            this.didReceiveDeviceAlreadyActivatedError(error.getDeviceId());
        } else if (isDeviceActivated()) {
            view.activationNotAllowed();
        } else {
            super.didReceiveError(error);
        }
    }

    private void didReceiveDeviceAlreadyActivatedError(Integer deviceId) {
        mKeyViewModel.setDeviceActivationProgressing(false);
        // Example: an error carrying deviceId 42 saves a device with id 42 and fetches its key;
        // with no id the saved device is used, and with none saved the view is told to reset.
        if (deviceId != null) {
            ActivatedDevice device = new ActivatedDevice();
            device.deviceId = deviceId;
            mSharedPreferences.saveDevice(device);
            mMKeyService.getMKey(deviceId);
        } else {
            ActivatedDevice device = this.mSharedPreferences.readDevice();

            if (device == null) {
                view.resetDevice();
            } else {
                mMKeyService.getMKey(device.getDeviceId());
            }
        }
    }

    @Override
    public void didReceiveFailure(Throwable failure) {
        // The base handler runs before progress is cleared and the view is told activation failed.
        super.didReceiveFailure(failure);
        mKeyViewModel.setDeviceActivationProgressing(false);
        view.activationDidFail();
    }
}
