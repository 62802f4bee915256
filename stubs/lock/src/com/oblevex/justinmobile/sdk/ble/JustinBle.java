/*
 * Stand-in for the door-lock SDK's Bluetooth manager (a device this project cannot have): it opens
 * "the door" when the host's Bluetooth adapter is on, and fails with the lock's codes otherwise.
 */
package com.oblevex.justinmobile.sdk.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.oblevex.justinmobile.sdk.exceptions.JustinException;
import com.oblevex.justinmobile.sdk.model.MobileKey;
import com.oblevex.justinmobile.sdk.model.Result;

public class JustinBle {

    private static final int PROCESS_ALREADY_RUNNING = 401;
    private static final int BLUETOOTH_NOT_SUPPORTED = 403;
    private static final int BLUETOOTH_NOT_ENABLED = 404;
    private static final long OPENING_TIME = 1000;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mOpening;

    public JustinBle(Context context) {
        mContext = context.getApplicationContext();
    }

    public void startOpening(MobileKey mobileKey, JustinBleCallback callback) {
        BluetoothManager manager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null) {
            fail(callback, BLUETOOTH_NOT_SUPPORTED, "Bluetooth is not supported");
        } else if (!adapter.isEnabled()) {
            fail(callback, BLUETOOTH_NOT_ENABLED, "Bluetooth is off");
        } else if (mOpening) {
            fail(callback, PROCESS_ALREADY_RUNNING, "An opening is already running");
        } else {
            mOpening = true;
            mHandler.post(callback::onPeripheralFound);
            mHandler.postDelayed(() -> {
                mOpening = false;
                callback.onSuccess(new Result());
            }, OPENING_TIME);
        }
    }

    private void fail(JustinBleCallback callback, int code, String message) {
        mHandler.post(() -> callback.onFailure(new JustinException(code, message)));
    }
}
