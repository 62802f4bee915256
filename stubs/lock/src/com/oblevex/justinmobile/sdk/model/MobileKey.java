/*
 * Stand-in for the door-lock SDK: a mobile key as hex digits, two a byte.
 */
package com.oblevex.justinmobile.sdk.model;

public class MobileKey {

    private final String mHex;

    public MobileKey(String hex) {
        mHex = hex;
    }

    public boolean isValid() {
        return mHex != null && mHex.length() % 2 == 0 && mHex.matches("[0-9A-Fa-f]+");
    }
}
