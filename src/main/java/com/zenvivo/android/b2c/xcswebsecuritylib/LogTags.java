package com.zenvivo.android.b2c.xcswebsecuritylib;

/**
 * Log tag of the web security library.
 */
public final class LogTags {

    public static final String TAG = "WebSecurity";

    private LogTags() {
    }
}
