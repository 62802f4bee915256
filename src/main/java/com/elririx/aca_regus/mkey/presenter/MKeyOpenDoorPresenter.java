/*
 * Opens a door with the stored mobile key and reports the outcome to the view. openDoor reads the
 * key through the base presenter's preferences helper and hands it to the IClaySDK together with a
 * callback. Errors thrown while starting and errors delivered to the callback both go through
 * handleClayException. That method maps a timeout to didTimeOut and an already-running process to
 * a delayed retry of openDoor. Every other error code goes to didGetAccessDenied.
 */
package com.elririx.aca_regus.mkey.presenter;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.elririx.aca_regus.base.presenter.BasePresenter;
import com.elririx.aca_regus.config.AccessControlConfig;
import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.models.MKey;
import com.elririx.aca_service.services.authentication.IAuthenticationService;
import com.elririx.claysdk.api.IClaySDK;
import com.elririx.claysdk.api.ILockDiscoveryCallback;
import com.elririx.claysdk.api.error.ClayException;
import com.oblevex.justinmobile.sdk.model.Result;

import javax.inject.Inject;

public class MKeyOpenDoorPresenter extends BasePresenter<IMKeyOpenDoorPresenter.View>
        implements IMKeyOpenDoorPresenter.Action {

    /**
     * Left unassigned when the constructor receives a null SDK.
     */
    private IClaySDK mClaySDK;

    @Inject
    public MKeyOpenDoorPresenter(Context applicationContext, ISharedPreferencesUtil sharedPreferencesUtil,
                                                   IAuthenticationService authenticationService, IClaySDK claySDK) {
        super(applicationContext, sharedPreferencesUtil, authenticationService);
        // A null SDK is logged and the constructor returns early, so mClaySDK is not set.
        if (claySDK == null) {
            Log.e(this.getClass().getSimpleName(), "ClaySDK was not initialized!");
            return;
        }
        mClaySDK = claySDK;
    }

    @Override
    public void openDoor() {
        try {
            MKey mkey = mSharedPreferences.readMKey();
            mClaySDK.openDoor(mkey.getMkey(), new ILockDiscoveryCallback() {
                @Override
                public void onPeripheralFound() { }

                @Override
                public void onSuccess(Result result) {
                    view.didOpenDoor();
                }

                @Override
                public void onFailure(ClayException e) {
                    handleClayException(e);
                }
            });
        } catch (ClayException e) {
            handleClayException(e);
        }
    }

    /**
     * Checks only the error code. A timeout and an already-running process get special handling,
     * and every other code counts as an access denial.
     */
    private void handleClayException(ClayException clayException) {
        if (clayException.getErrorCode() == ClayException.ErrorCodes.TIMEOUT_REACHED_ERROR) {
            view.didTimeOut();
        } else if (clayException.getErrorCode() == ClayException.ErrorCodes.PROCESS_ALREADY_RUNNING_ERROR) {
            // Schedules the whole of openDoor again after AccessControlConfig.Timers.OPENING_DELAY
            // on the looper of the calling thread, so the key is read again. Each further
            // already-running error schedules another retry.
            new Handler().postDelayed(this::openDoor, AccessControlConfig.Timers.OPENING_DELAY);
        } else  {
            view.didGetAccessDenied(clayException);
        }
    }
}
