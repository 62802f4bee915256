/*
 * Runs the door-opening flow. The constructor makes sure a device private key is stored in shared
 * preferences under the installation UID and imports the API public key. getPublicKey exports the
 * matching device public key. openDoor checks the API's signature on a Base64 payload, decrypts it
 * with the device key and hands the hex mobile key to the Bluetooth manager. fetchKeyPair reloads
 * the key from preferences on each call.
 */
package com.elririx.claysdk.internal;

import android.util.Base64;

import com.elririx.claysdk.api.IClaySDK;
import com.elririx.claysdk.api.ILockDiscoveryCallback;
import com.elririx.claysdk.api.error.ClayErrorCode;
import com.elririx.claysdk.api.error.ClayException;
import com.elririx.claysdk.internal.shared_preferences.ISharedPreferences;
import com.oblevex.justinmobile.sdk.ble.JustinBle;
import com.oblevex.justinmobile.sdk.model.MobileKey;
import com.virgilsecurity.sdk.crypto.VirgilCrypto;
import com.virgilsecurity.sdk.crypto.VirgilKeyPair;
import com.virgilsecurity.sdk.crypto.VirgilPublicKey;
import com.virgilsecurity.sdk.crypto.exceptions.CryptoException;
import com.virgilsecurity.sdk.crypto.exceptions.VerificationException;

import java.util.LinkedList;
import java.util.List;

public class ClaySDK implements IClaySDK {

    /**
     * Uppercase hex digits, indexed by nibble value, for toHex.
     */
    private final static char[] DIGITS = new char[]{
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    private VirgilCrypto mCrypto;
    private VirgilPublicKey apiPublicKey;
    private ISharedPreferences mSharedPreferences;
    private JustinBle mDeviceManager;
    private String mInstallationUID;

    public ClaySDK(VirgilCrypto crypto, JustinBle justinBle, ISharedPreferences sharedPreferences, String apiPublicKeyString, String installationUID) throws ClayException {

        mCrypto = crypto;
        mDeviceManager = justinBle;
        mSharedPreferences = sharedPreferences;
        mInstallationUID = installationUID;

        try {
            // A key pair is created only when none is stored for this installation UID, so later
            // constructions reuse the same device key.
            if(mSharedPreferences.getPrivateKey(mInstallationUID) == null) {
                VirgilKeyPair keyPair = crypto.generateKeyPair();
                byte[] privateKey = crypto.exportPrivateKey(keyPair.getPrivateKey());

                mSharedPreferences.savePrivateKey(Base64.encodeToString(privateKey, Base64.DEFAULT), mInstallationUID);
            }

            // This check runs after the key is saved, so an empty API key still leaves a stored
            // device key behind.
            if(apiPublicKeyString == null || apiPublicKeyString.isEmpty()) {

                throw new ClayException(ClayErrorCode.EMPTY_API_PUBLIC_KEY);
            }

            apiPublicKey = mCrypto.importPublicKey(decode(apiPublicKeyString));
        }
        catch(ClayException e) {
            throw e;
        }
        catch(Exception e) {
            // Any other exception in this block, including failures while generating or saving the
            // key or decoding bad Base64, is reported as INVALID_API_PUBLIC_KEY.
            throw new ClayException(ClayErrorCode.INVALID_API_PUBLIC_KEY);
        }

    }

    @Override
    public String getPublicKey() throws ClayException {

        VirgilKeyPair keyPair = fetchKeyPair();

        byte[] publicKeyData;

        try {
            // The pair is rebuilt from the stored private key, so this public key matches the key
            // that openDoor decrypts with.
            publicKeyData = mCrypto.exportPublicKey(keyPair.getPublicKey());
        } catch (CryptoException e) {
            throw new ClayException(ClayErrorCode.INVALID_PRIVATE_KEY_ERROR);
        }

        return Base64.encodeToString(publicKeyData, Base64.DEFAULT);
    }

    @Override
    public void openDoor(String mobileKeyBase64, ILockDiscoveryCallback callback) throws ClayException {
        byte[] encryptedMobileKey;

        try {

            // The payload is Base64 of a signature, a separator and the encrypted mobile key; bad
            // Base64 makes decode throw IllegalArgumentException, which is caught below.
            List<byte[]> signatureWithData = extractSignature(decode(mobileKeyBase64));
            if(signatureWithData.size() < 2) {

                throw new ClayException(ClayErrorCode.INVALID_BASE64_MKEY);
            }

            encryptedMobileKey = signatureWithData.get(1);

            // The signature over the encrypted bytes is checked with the API public key before any
            // decryption, so an unsigned payload is rejected early.
            if(!mCrypto.verifySignature(signatureWithData.get(0), encryptedMobileKey, apiPublicKey)) {

                throw new ClayException(ClayErrorCode.INVALID_BASE64_MKEY);
            }

        } catch (IllegalArgumentException | VerificationException e) {

            throw new ClayException(ClayErrorCode.INVALID_BASE64_MKEY);
        }

        VirgilKeyPair keyPair = fetchKeyPair();

        byte[] mobileKeyRaw;
        try {
            mobileKeyRaw = mCrypto.decrypt(encryptedMobileKey, keyPair.getPrivateKey());
        } catch (Exception e) {

            throw new ClayException(ClayErrorCode.DECRYPT_FAILED_ERROR);
        }

        // MobileKey is constructed from a hex string, so the raw decrypted bytes go through toHex
        // first.
        String mobileKeyHex = toHex(mobileKeyRaw);

        MobileKey mobileKey;
        try {
            mobileKey = new MobileKey(mobileKeyHex);
        } catch (Exception e) {

            throw new ClayException(ClayErrorCode.INVALID_MKEY_ERROR);
        }

        if (!mobileKey.isValid()) {

            throw new ClayException(ClayErrorCode.INVALID_MKEY_ERROR);
        }

        try {

            // The caller's callback is wrapped in DiscoveryCallback; exceptions thrown while
            // starting the opening become GENERIC_ERROR.
            mDeviceManager.startOpening(mobileKey, new DiscoveryCallback(callback));
        } catch (Exception e) {

            throw new ClayException(ClayErrorCode.GENERIC_ERROR);
        }
    }

    private static List<byte[]> extractSignature(byte[] toDecrypt){

        List<byte[]> output = new LinkedList<>();

        String decoded = new String(toDecrypt, Config.getStandardCharsetISO());

        // String.split treats the separator as a regular expression and drops trailing empty
        // parts, and anything after a second separator is ignored here, so data containing the
        // separator bytes is cut short.
        String[] parts = decoded.split(new String(Config.CUSTOM_PARAM_KEY_SIGNATURE, Config.getStandardCharsetISO()));

        output.add(parts[0].getBytes(Config.getStandardCharsetISO()));
        // A payload without the separator yields a single part; the caller rejects lists shorter than two
        if (parts.length > 1) {
            output.add(parts[1].getBytes(Config.getStandardCharsetISO()));
        }

        return output;
    }

    private VirgilKeyPair fetchKeyPair() throws ClayException {

        String privateKeyString = mSharedPreferences.getPrivateKey(mInstallationUID);

        // Null and empty keys map to different codes, so callers can tell a missing key from a
        // blank one.
        if(privateKeyString == null) {
            throw new ClayException(ClayErrorCode.PRIVATE_KEY_IS_NULL_ERROR);
        }
        if(privateKeyString.isEmpty()) {
            throw new ClayException(ClayErrorCode.PRIVATE_KEY_IS_EMPTY_ERROR);
        }

        byte[] privateKeyData = Base64.decode(privateKeyString.getBytes(), Base64.DEFAULT);

        VirgilKeyPair keyPair;

        try {
            keyPair = mCrypto.importPrivateKey(privateKeyData);
        } catch (Exception e) {
            throw new ClayException(ClayErrorCode.INVALID_PRIVATE_KEY_ERROR);
        }

        return keyPair;
    }

    private byte[] decode(String str){
        return Base64.decode(str, Base64.DEFAULT);
    }

    private String toHex(byte[] data){

        StringBuilder hex = new StringBuilder(data.length * 2);

        for (byte b : data) {

            // Masking after the shift removes sign extension. For example, byte 0xA7 is -89; its
            // high nibble gives 'A' and its low nibble gives '7', so the result is "A7".
            hex.append(DIGITS[(b >>> 4) & 0xF]);
            hex.append(DIGITS[b & 0xF]);
        }

        return hex.toString();
    }
}
