/*
 * Static holder; presentOf wraps a non-null object in a LiveData that always holds it.
 */
package com.zenvivo.android.b2c.lifecycle;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

public abstract class LiveObjects {

    private LiveObjects() {
        // The constructor throws, so even a reflective call cannot create an instance.
        throw new UnsupportedOperationException("Cannot instance LiveObjects.");
    }

    @AnyThread
    public static @NonNull <T> LiveData<T> presentOf(@NonNull T obj) {
        return new PresentData<>(obj);
    }
}
