package com.elririx.aca_service.utils;

import android.os.Build;

/**
 * Describes this device to the server when it is activated.
 */
public class DeviceInfo {

    private DeviceInfo() {
    }

    public static String getOS() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String getModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
