/*
 * A LiveData whose value is given at construction and is never null; the constructor rejects null
 * and getValue checks again on every read.
 */
package com.zenvivo.android.b2c.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.util.Objects;

final class PresentData<T> extends LiveData<T> {

    public PresentData(@NonNull T value) {
        super(Objects.requireNonNull(value));
    }

    @NonNull
    @Override
    public T getValue() {
        return Objects.requireNonNull(super.getValue());
    }
}
