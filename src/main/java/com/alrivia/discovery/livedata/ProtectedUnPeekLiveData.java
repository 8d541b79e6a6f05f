/*
 * LiveData that keeps a version counter, bumped on each setValue. Each observer is wrapped
 * together with the version current when it subscribed. A wrapper forwards only when the counter
 * is above that stamp, so a value set before observe is not replayed. observeSticky stamps -1
 * instead. Nulls are forwarded only when allowNullValue is set, via the Builder.
 */
package com.alrivia.discovery.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * LiveData that does not deliver values set before an observer was added,
 * except for observers added through {@link #observeSticky}.
 * <p>
 * Null values are only delivered when allowed.
 * <p>
 * use builder to instant this class.
 */
@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class ProtectedUnPeekLiveData<T> extends LiveData<T> {
    public final int initialVersion;
    public final AtomicInteger version;
    public boolean allowNullValue;

    public ProtectedUnPeekLiveData() {
        initialVersion = -1;
        // -1 means no value has been set yet. The first setValue makes it 0.
        version = new AtomicInteger(-1);
    }

    public static class Builder<T> {
        public boolean allowNullValue;

        public Builder<T> setAllowNullValue(boolean allowNullValue) {
            this.allowNullValue = allowNullValue;
            return this;
        }

        public ProtectedUnPeekLiveData<T> build() {
            ProtectedUnPeekLiveData<T> liveData = new ProtectedUnPeekLiveData<>();
            liveData.allowNullValue = allowNullValue;
            return liveData;
        }
    }

    public final ObserverWrapper wrapObserver(@NonNull Observer<? super T> observer, int version) {
        return new ObserverWrapper(observer, version);
    }

    public void observeSticky(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
        // With a stamp of -1, the observer still receives the current value if any setValue has
        // happened (counter 0 or more).
        super.observe(owner, wrapObserver(observer, -1));
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // For example, after two setValue calls the counter is 1. An observer added now is stamped
        // 1 and gets nothing until the next setValue raises the counter to 2.
        super.observe(owner, wrapObserver(observer, version.get()));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrapObserver(observer, version.get()));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        // A wrapper passed in is removed as-is. Any other observer is wrapped first, and the new
        // wrapper can stand for the registered one because wrappers compare equal on the inner
        // observer.
        if (observer.getClass().isAssignableFrom(ObserverWrapper.class)) {
            super.removeObserver(observer);
        } else {
            super.removeObserver(wrapObserver(observer, -1));
        }
    }

    @Override
    public void setValue(T value) {
        // The counter is raised before dispatch, so the wrappers see the new version while
        // super.setValue notifies them.
        version.getAndIncrement();
        super.setValue(value);
    }

    public class ObserverWrapper implements Observer<T> {
        public final Observer<? super T> observer;
        public int lastVersion;

        public ObserverWrapper(@NonNull Observer<? super T> observer, int lastVersion) {
            this.observer = observer;
            this.lastVersion = lastVersion;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ObserverWrapper that = (ObserverWrapper) o;
            return Objects.equals(observer, that.observer);
        }

        @Override
        public int hashCode() {
            return Objects.hash(observer);
        }

        @Override
        public void onChanged(T o) {
            // A value is forwarded only if the counter is above the stamp. A null also needs
            // allowNullValue.
            boolean shouldUpdate = version.get() > lastVersion;
            if (allowNullValue && shouldUpdate || null != o && shouldUpdate) {
                observer.onChanged(o);
            }
        }
    }
}
