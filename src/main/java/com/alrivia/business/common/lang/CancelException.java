/*
 * Mirrors the four plain BusinessException constructors. Builder.build always creates a
 * BusinessException, never this type.
 */
package com.alrivia.business.common.lang;

import androidx.annotation.NonNull;

public class CancelException extends BusinessException {
    public CancelException() {
        super();
    }

    public CancelException(@NonNull String message) {
        super(message);
    }

    public CancelException(@NonNull String message, @NonNull Throwable cause) {
        super(message, cause);
    }

    public CancelException(@NonNull Throwable cause) {
        super(cause);
    }
}
