package com.zenvivo.android.b2c.gms.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * Observes a LiveData without the value it already holds: with postAppNow false the observer gets
 * only values set after it was added; with postAppNow true it also gets the current one at once,
 * as a plain LiveData observer does. The observer can be removed with LiveData.removeObserver as
 * usual.
 */
public final class NoStickyLiveDataUtils {

    public static <T> void observe(@NonNull LiveData<T> liveData, @NonNull LifecycleOwner owner,
                                   @NonNull Observer<? super T> observer, boolean postAppNow) {
        liveData.observe(owner, postAppNow ? observer : new SkipCurrent<>(liveData.getValue(), observer));
    }

    public static <T> void observeForever(@NonNull LiveData<T> liveData, @NonNull Observer<? super T> observer,
                                          boolean postAppNow) {
        liveData.observeForever(postAppNow ? observer : new SkipCurrent<>(liveData.getValue(), observer));
    }

    /**
     * Drops the first delivery when it is the value held at registration. Equal to the observer it
     * wraps, so that removeObserver(observer) finds it.
     */
    private static final class SkipCurrent<T> implements Observer<T> {
        private final Observer<? super T> delegate;
        private T stale;
        private boolean first = true;

        SkipCurrent(T current, Observer<? super T> delegate) {
            this.stale = current;
            this.delegate = delegate;
        }

        @Override
        public void onChanged(T value) {
            boolean skip = first && stale != null && value == stale;
            first = false;
            stale = null;
            if (!skip) {
                delegate.onChanged(value);
            }
        }

        @Override
        public boolean equals(Object o) {
            return o == this || o == delegate;
        }

        @Override
        public int hashCode() {
            return delegate.hashCode();
        }
    }

    private NoStickyLiveDataUtils() {
    }
}
