/*
 * Static entry point that builds the internal SDK from a new VirgilCrypto, a JustinBle client and
 * the SDK's own SharedPreferences, all from the given context. It returns the result only through
 * the IClaySDK interface.
 */
package com.elririx.claysdk.api;

import android.content.Context;
import android.util.Log;

import com.elririx.claysdk.api.error.ClayException;
import com.elririx.claysdk.internal.shared_preferences.SharedPreferences;
import com.oblevex.justinmobile.sdk.ble.JustinBle;
import com.virgilsecurity.sdk.crypto.VirgilCrypto;

/**
 * Entry point of the SDK.
 */
public class ClaySDK {

    private ClaySDK() {
    }

    /**
     * Returns null when the API key cannot be used.
     */
    public static IClaySDK init(Context context, String apiKey, String installationUID) {
        try {
            // Only ClayException is caught: it is logged under this class's simple name and turned
            // into null, so callers must check the result. Any other exception from these
            // constructors propagates.
            return new com.elririx.claysdk.internal.ClaySDK(new VirgilCrypto(), new JustinBle(context),
                    new SharedPreferences(context), apiKey, installationUID);
        } catch (ClayException e) {
            Log.e(ClaySDK.class.getSimpleName(), e.getMessage());
            return null;
        }
    }
}
