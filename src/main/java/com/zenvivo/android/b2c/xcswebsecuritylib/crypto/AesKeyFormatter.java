package com.zenvivo.android.b2c.xcswebsecuritylib.crypto;

/**
 * Forms an AES-128 key text from a pass text: cut to 16 characters, or filled up to 16 with '0'.
 */
public class AesKeyFormatter {

    private static final int KEY_LENGTH = 16;

    public final String key;

    public AesKeyFormatter(String text) {
        StringBuilder builder = new StringBuilder(text == null ? "" : text);
        if (builder.length() > KEY_LENGTH) {
            builder.setLength(KEY_LENGTH);
        }
        while (builder.length() < KEY_LENGTH) {
            builder.append('0');
        }
        key = builder.toString();
    }
}
