/*
 * Builds filtering observers. only forwards a value to the wrapped observer just when the
 * predicate accepts it, and each of the other methods builds a predicate and passes it to only:
 * equality through Objects.equals, inequality, negation and non-null. The results are
 * CompositeObservers, so they can be chained with andThen.
 */
package com.zenvivo.android.b2c.lifecycle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.zenvivo.android.b2c.util.function.Predicate;

import java.util.Objects;

public abstract class Observers {

    private Observers() {
        throw new UnsupportedOperationException("Cannot instance Observers.");
    }

    public static @NonNull <T> CompositeObserver<T> only(@NonNull Predicate<T> test, @NonNull Observer<T> onChanged) {
        return value -> {
            if (test.test(value)) {
                onChanged.onChanged(value);
            }
        };
    }

    public static @NonNull <T> CompositeObserver<T> onlyEqualTo(@Nullable T target, @NonNull Observer<T> onChanged) {
        return only((T value) -> Objects.equals(target, value),
                onChanged);
    }

    public static @NonNull <T> CompositeObserver<T> onlyNonNull(@NonNull Observer<T> onChanged) {
        // With null as the target, a value passes only when it is not null, since
        // Objects.equals(null, v) is true only for a null v.
        return onlyNotEqualTo(null, onChanged);
    }

    public static @NonNull <T> CompositeObserver<T> onlyNot(@NonNull Predicate<T> test, @NonNull Observer<T> onChanged) {
        return only(test.negate(),
                onChanged);
    }

    public static @NonNull <T> CompositeObserver<T> onlyNotEqualTo(@Nullable T target, @NonNull Observer<T> onChanged) {
        return only((T value) -> !Objects.equals(target, value),
                onChanged);
    }
}
