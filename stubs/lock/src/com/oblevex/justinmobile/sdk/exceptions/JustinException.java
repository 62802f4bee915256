/*
 * Stand-in for the door-lock SDK: a lock error with its numeric code.
 */
package com.oblevex.justinmobile.sdk.exceptions;

public class JustinException extends Exception {

    private final int mErrorCode;

    public JustinException(int errorCode, String message) {
        super(message);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
