package com.zenvivo.android.b2c.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import java.util.Objects;

public interface CompositeObserver<T> extends Observer<T> {

    /**
     * Returns a composed {@code Observer} that performs, in sequence, this
     * operation followed by the {@code after} operation. If performing either
     * operation throws an exception, it is relayed to the caller of the
     * composed operation.  If performing this operation throws an exception,
     * the {@code after} operation will not be performed.
     *
     * @param after the operation to perform after this operation
     * @return a composed {@code Observer} that performs in sequence this
     * operation followed by the {@code after} operation
     * @throws NullPointerException if {@code after} is null
     */
    @NonNull
    default CompositeObserver<T> andThen(@NonNull CompositeObserver<T> after) {
        Objects.requireNonNull(after);
        // Both observers receive the same value; a new observer is returned and neither this nor
        // after is changed.
        return (T value) -> {
            this.onChanged(value);
            after.onChanged(value);
        };
    }
}
