/*
 * Unchecked wrapper for startup failures that keeps the original throwable as its cause.
 */
package com.alrivia.startup;

import androidx.annotation.NonNull;

public final class StartupException extends RuntimeException {
    public StartupException(@NonNull Throwable throwable) {
        super(throwable);
    }
}
