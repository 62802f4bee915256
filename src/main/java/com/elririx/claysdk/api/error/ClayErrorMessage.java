/*
 * Turns a ClayErrorCode's integer value into the sentence shown for it. Each code has its own case
 * except GENERIC_ERROR.
 */
package com.elririx.claysdk.api.error;

/**
 * The message of each ClayErrorCode.
 */
public class ClayErrorMessage {

    private ClayErrorMessage() {
    }

    public static String MapClayException(int code) {
        switch (code) {
            case 1: return "The API public key is empty.";
            case 2: return "The API public key is invalid.";
            case 3: return "The private key is invalid.";
            case 4: return "The mobile key is not valid.";
            case 5: return "The mobile key could not be decrypted.";
            case 6: return "The mobile key data is invalid.";
            case 8: return "No private key is stored.";
            case 9: return "The stored private key is empty.";
            // Code 7, GENERIC_ERROR, has no case of its own and lands here. So does any other
            // number, including the lock's codes of 400 and up.
            default: return "A generic error has occurred.";
        }
    }
}
