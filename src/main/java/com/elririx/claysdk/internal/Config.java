package com.elririx.claysdk.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Mobile key format: signature, this separator, then the encrypted key. It is used as a regular
 * expression too, so it holds no special characters.
 */
public class Config {

    public static final byte[] CUSTOM_PARAM_KEY_SIGNATURE = "__MKEY_SIGNATURE__".getBytes(StandardCharsets.ISO_8859_1);

    private Config() {
    }

    public static Charset getStandardCharsetISO() {
        return StandardCharsets.ISO_8859_1;
    }
}
