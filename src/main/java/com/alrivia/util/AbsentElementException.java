/*
 * Unchecked exception for a missing value, built from either a message or a cause.
 */
package com.alrivia.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AbsentElementException extends RuntimeException {
    public AbsentElementException(@NonNull String message) {
        super(message);
    }

    /**
     * A null cause leaves both message and cause null.
     */
    public AbsentElementException(@Nullable Throwable cause) {
        super(cause);
    }
}
