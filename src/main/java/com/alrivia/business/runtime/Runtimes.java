/*
 * Static-only holder of the logger shared by the runtime classes.
 */
package com.alrivia.business.runtime;

import androidx.annotation.NonNull;

import unnamed.Logger18;

public abstract class Runtimes {

    @NonNull
    private static final Logger18 LOGGER = Logger18.ofDefault();

    private Runtimes() {
        // The class is abstract and this constructor throws, so even reflection cannot create an
        // instance.
        final String message = "No instance of " + getClass();
        throw new UnsupportedOperationException(message);
    }

    @NonNull
    public static Logger18 logger() {
        return LOGGER;
    }
}
