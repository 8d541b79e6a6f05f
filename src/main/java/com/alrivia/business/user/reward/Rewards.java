/*
 * Static holder that gives library code the logger returned by Logger18.ofDefault(); it cannot be
 * instantiated.
 */
package com.alrivia.business.user.reward;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import unnamed.Logger18;

public abstract class Rewards {

    private Rewards() {
        // Fails at runtime even when reached by reflection.
        throw new UnsupportedOperationException("No instance of " + getClass());
    }

    /**
     * @return default logger impl
     */
    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static Logger18 logger() {
        return Logger18.ofDefault();
    }
}
