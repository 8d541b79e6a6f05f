/*
 * Checked exception that carries future failures and is built from a message, a cause or both. The
 * class is package-private, so only code in this package can name the type.
 */
package com.alrivia.lifecycle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings({"WeakerAccess", "unused"})
class AsyncException extends Exception{

    public AsyncException(@NonNull String message) {
        super(message);
    }

    public AsyncException(@NonNull String message, @Nullable Throwable cause) {
        super(message, cause);
    }

    public AsyncException(@Nullable Throwable cause) {
        super(cause);
    }

}
