package com.elririx.claysdk.api.error;

/**
 * Errors of the SDK itself; the lock's own codes (400 and up) travel in ClayException unchanged.
 */
public enum ClayErrorCode {
    EMPTY_API_PUBLIC_KEY(1),
    INVALID_API_PUBLIC_KEY(2),
    INVALID_PRIVATE_KEY_ERROR(3),
    INVALID_BASE64_MKEY(4),
    DECRYPT_FAILED_ERROR(5),
    INVALID_MKEY_ERROR(6),
    GENERIC_ERROR(7),
    PRIVATE_KEY_IS_NULL_ERROR(8),
    PRIVATE_KEY_IS_EMPTY_ERROR(9);

    private final int value;

    ClayErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
