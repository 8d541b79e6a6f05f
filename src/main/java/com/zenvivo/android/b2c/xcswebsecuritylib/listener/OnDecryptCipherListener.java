package com.zenvivo.android.b2c.xcswebsecuritylib.listener;

/**
 * Receives the outcome of a decryption: a code ("0" on success), its message, the plain text and the error detail.
 */
public interface OnDecryptCipherListener {

    void onDecryptCipher(String code, String message, String plainText, String error);
}
