/*
 * Stores each installation's private key as one string entry in a single private preferences file
 * named by NAME, keyed by installation UID.
 */
package com.elririx.claysdk.internal.shared_preferences;

import android.content.Context;

/**
 * ISharedPreferences on Android's private preferences.
 */
public class SharedPreferences implements ISharedPreferences {

    private static final String NAME = "com.elririx.claysdk";

    private final android.content.SharedPreferences mPreferences;

    public SharedPreferences(Context context) {
        mPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    @Override
    public String getPrivateKey(String installationUID) {
        // An installation UID that was never saved gives null.
        return mPreferences.getString(installationUID, null);
    }

    @Override
    public void savePrivateKey(String privateKey, String installationUID) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // following getPrivateKey already sees the new key.
        mPreferences.edit().putString(installationUID, privateKey).apply();
    }
}
