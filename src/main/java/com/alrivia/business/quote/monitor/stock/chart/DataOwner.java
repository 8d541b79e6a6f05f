/*
 * Couples a non-null value with a Lifecycle that mirrors a source LifecycleOwner until destroy()
 * is called. LifecycleData, a LifecycleRegistry, takes its starting state from the source and
 * reports the source's live state while the value is held. Once destroy() clears the value it
 * reports DESTROYED. Observers are registered with both this registry and the source. getValue
 * returns null after destruction instead of throwing, and mutateValue creates a fresh owner on the
 * same source for a different value.
 */
package com.alrivia.business.quote.monitor.stock.chart;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Objects;

public final class DataOwner<T> implements LifecycleOwner {

    @NonNull
    private final LifecycleData<T> mLifecycleData;


    private DataOwner(@NonNull final LifecycleOwner source, @NonNull final T data) {
        mLifecycleData = new LifecycleData<>(this, source, data);
    }


    @NonNull
    public static <T> DataOwner<T> of(@NonNull final LifecycleOwner source,
                                      @NonNull final T data) {
        return new DataOwner<>(source, data);
    }


    @NonNull
    private T requireValue() {
        return mLifecycleData.getValue();
    }


    public void destroy() {
        mLifecycleData.destroy();
    }


    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleData;
    }


    @Nullable
    public T getValue() {
        // Checks isDestroyed first because requireValue throws IllegalStateException on a
        // destroyed owner.
        return isDestroyed() ? null : requireValue();
    }


    public boolean isDestroyed() {
        return mLifecycleData.isDestroyed();
    }


    @CheckResult
    @NonNull
    public DataOwner<T> mutateValue(@NonNull final T value) {
        // An equal value keeps this instance. A destroyed owner yields null here, so any value
        // then creates a new owner. This call does not destroy the current owner.
        if (value.equals(getValue())) {
            return this;
        }
        return new DataOwner<>(mLifecycleData.mSource, value);
    }


    public static class LifecycleData<T> extends LifecycleRegistry {

        @NonNull
        private final LifecycleOwner mSource;

        @Nullable
        private T mValue;


        private LifecycleData(@NonNull final LifecycleOwner owner,
                              @NonNull final LifecycleOwner source,
                              @NonNull final T value) {
            super(owner);
            mSource = source;
            mValue = Objects.requireNonNull(value);
            setCurrentState(source.getLifecycle().getCurrentState());
        }


        @NonNull
        private T getValue() {
            if (isDestroyed()) {
                throw new IllegalStateException(this + " is dead.");
            }
            return Objects.requireNonNull(mValue);
        }


        @Override
        public void addObserver(@NonNull final LifecycleObserver observer) {
            super.addObserver(observer);
            // Observers also receive the source's own lifecycle events, not only the ON_DESTROY
            // dispatched by destroy().
            mSource.getLifecycle().addObserver(observer);
        }


        public void destroy() {
            // Clearing the value first makes getCurrentState report DESTROYED before ON_DESTROY is
            // dispatched.
            mValue = null;
            handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }


        @NonNull
        @Override
        public Lifecycle.State getCurrentState() {
            // While a value is held, the state follows the source live: a source that has moved to
            // RESUMED is reported as RESUMED without any event passing through this registry.
            return mValue == null ? Lifecycle.State.DESTROYED : mSource.getLifecycle().getCurrentState();
        }


        public boolean isDestroyed() {
            return getCurrentState() == Lifecycle.State.DESTROYED;
        }


        @Override
        public void removeObserver(@NonNull final LifecycleObserver observer) {
            super.removeObserver(observer);
            mSource.getLifecycle().removeObserver(observer);
        }
    }
}
