/*
 * Static holder for the default logger; its private constructor throws, so no instance can be
 * created.
 */
package com.alrivia.business.curve.pro;

import androidx.annotation.NonNull;

import unnamed.Logger18;

public abstract class Professions {
    private Professions() {
        throw new UnsupportedOperationException("No instance of " + getClass());
    }

    @NonNull
    public static Logger18 logger() {
        return Logger18.ofDefault();
    }
}
