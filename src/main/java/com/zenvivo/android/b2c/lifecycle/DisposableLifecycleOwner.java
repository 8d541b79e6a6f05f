/*
 * A LifecycleOwner that starts out RESUMED and moves to DESTROYED once dispose is called. LiveData
 * observers bound to it are therefore active immediately and are removed on disposal. composite
 * wraps an observer so that its first call disposes the owner afterwards, which gives a one-shot
 * observation when the wrapper is registered against this owner.
 */
package com.zenvivo.android.b2c.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;

public final class DisposableLifecycleOwner implements LifecycleOwner {

    public static @NonNull DisposableLifecycleOwner newInstance() {
        return new DisposableLifecycleOwner();
    }

    private final @NonNull LifecycleRegistry mRegistry;

    private DisposableLifecycleOwner() {
        mRegistry = new LifecycleRegistry(this);
        // Skip INITIALIZED and CREATED.
        mRegistry.setCurrentState(Lifecycle.State.RESUMED);
    }

    public @NonNull <T> CompositeObserver<T> composite(@NonNull Observer<T> onChanged) {
        return (T value) -> {
            try {
                onChanged.onChanged(value);
            } finally {
                // The finally block disposes the owner even when the wrapped callback throws.
                dispose();
            }
        };
    }

    public void dispose() {
        mRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mRegistry;
    }

    /**
     * Returns true only after dispose has been called, because nothing else here moves the state
     * to DESTROYED.
     */
    public boolean isDisposed() {
        return getLifecycle().getCurrentState().equals(Lifecycle.State.DESTROYED);
    }
}
