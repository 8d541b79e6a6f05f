/*
 * Provides a shared default logger for bridge code; the private throwing constructor blocks
 * instantiation, even through reflection.
 */
package com.alrivia.business.webview;

import androidx.annotation.NonNull;

import unnamed.Logger18;

public abstract class JsApis {

    private JsApis() {
        throw new UnsupportedOperationException("No instance of " + getClass());
    }

    @NonNull
    public static Logger18 logger() {
        return Logger18.ofDefault();
    }

}
