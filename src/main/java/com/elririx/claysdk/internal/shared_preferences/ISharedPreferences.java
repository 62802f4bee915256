package com.elririx.claysdk.internal.shared_preferences;

/**
 * Keeps one Base64 private key per installation UID.
 */
public interface ISharedPreferences {

    String getPrivateKey(String installationUID);

    void savePrivateKey(String privateKey, String installationUID);
}
