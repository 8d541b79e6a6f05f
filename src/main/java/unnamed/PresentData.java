/*
 * LiveData meant never to hold null. The constructor and getValue both call requireNonNull, so a
 * null value raises NullPointerException when it is passed in or when it is read.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.util.Objects;

public final class PresentData<T> extends LiveData<T> {

    public PresentData(@NonNull T value) {
        super(value);
        Objects.requireNonNull(value);
    }

    @NonNull
    @Override
    public T getValue() {
        T value = super.getValue();
        Objects.requireNonNull(value);
        return value;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("PresentData[%s]", getValue());
    }
}
