/*
 * Adapter between the BLE library's JustinBleCallback and the app's ILockDiscoveryCallback.
 * Peripheral-found and success events go straight through, and the Result object is passed on
 * unchanged. A JustinException failure is wrapped in a ClayException, so the app only ever
 * receives the SDK's own error type.
 */
package com.elririx.claysdk.internal;

import com.elririx.claysdk.api.ILockDiscoveryCallback;
import com.elririx.claysdk.api.error.ClayException;
import com.oblevex.justinmobile.sdk.ble.JustinBleCallback;
import com.oblevex.justinmobile.sdk.exceptions.JustinException;
import com.oblevex.justinmobile.sdk.model.Result;

/**
 * Hands the lock's events on to the app's callback.
 */
public class DiscoveryCallback implements JustinBleCallback {

    private final ILockDiscoveryCallback mCallback;

    public DiscoveryCallback(ILockDiscoveryCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onPeripheralFound() {
        mCallback.onPeripheralFound();
    }

    @Override
    public void onSuccess(Result result) {
        mCallback.onSuccess(result);
    }

    @Override
    public void onFailure(JustinException exception) {
        mCallback.onFailure(new ClayException(exception));
    }
}
