// Stand-in for the LiveEventBus library (package com.evtanix.liveeventbus), written from the project's
// callers: named channels over LiveData. A posted value reaches the observers registered before it
// was posted; an observer added later waits for the next one.
package com.evtanix.liveeventbus;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

public final class LiveEventBus {

    private static final LiveEventBus INSTANCE = new LiveEventBus();

    private final Map<String, Channel<Object>> channels = new HashMap<>();

    private LiveEventBus() {
    }

    public static LiveEventBus get() {
        return INSTANCE;
    }

    /**
     * The channel named {@code key}, made on first use; every caller of one key shares it.
     */
    public synchronized Observable<Object> with(@NonNull String key) {
        Channel<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new Channel<>();
            channels.put(key, channel);
        }
        return channel;
    }

    public interface Observable<T> {

        /** Delivers {@code value} on the main thread, at once when called there. */
        void post(T value);

        void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer);

        void observeForever(@NonNull Observer<T> observer);

        void removeObserver(@NonNull Observer<T> observer);
    }

    private static final class Channel<T> implements Observable<T> {

        private final MutableLiveData<T> liveData = new MutableLiveData<>();

        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        private final Map<Observer<T>, Observer<T>> wrappers = new HashMap<>();

        /** How many values were set; read and written on the main thread only. */
        private int version;

        @Override
        public void post(T value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                set(value);
            } else {
                // Each value gets its own message, so none is dropped the way postValue would.
                mainHandler.post(() -> set(value));
            }
        }

        private void set(T value) {
            version++;
            liveData.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
            Observer<T> wrapper = wrap(observer);
            liveData.observe(owner, wrapper);
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    wrappers.remove(observer);
                }
            });
        }

        @Override
        public void observeForever(@NonNull Observer<T> observer) {
            liveData.observeForever(wrap(observer));
        }

        @Override
        public void removeObserver(@NonNull Observer<T> observer) {
            Observer<T> wrapper = wrappers.remove(observer);
            if (wrapper != null) {
                liveData.removeObserver(wrapper);
            }
        }

        private Observer<T> wrap(Observer<T> observer) {
            Observer<T> old = wrappers.remove(observer);
            if (old != null) {
                liveData.removeObserver(old);
            }
            final int startVersion = version;
            Observer<T> wrapper = value -> {
                // The value already held when the observer came is not an event for it.
                if (version > startVersion) {
                    observer.onChanged(value);
                }
            };
            wrappers.put(observer, wrapper);
            return wrapper;
        }
    }
}
