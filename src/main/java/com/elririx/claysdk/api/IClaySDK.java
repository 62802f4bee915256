package com.elririx.claysdk.api;

import com.elririx.claysdk.api.error.ClayException;

/**
 * The mobile-key SDK as the app sees it: this installation's public key, and opening a door with a
 * mobile key.
 */
public interface IClaySDK {

    String getPublicKey() throws ClayException;

    void openDoor(String mobileKeyBase64, ILockDiscoveryCallback callback) throws ClayException;
}
