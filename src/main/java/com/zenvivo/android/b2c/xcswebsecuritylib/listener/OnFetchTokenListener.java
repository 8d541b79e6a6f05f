package com.zenvivo.android.b2c.xcswebsecuritylib.listener;

/**
 * Receives the outcome of a token request: a code ("0" on success), its message, the token and the error detail.
 */
public interface OnFetchTokenListener {

    void onSecToken(String code, String message, String token, String error);
}
