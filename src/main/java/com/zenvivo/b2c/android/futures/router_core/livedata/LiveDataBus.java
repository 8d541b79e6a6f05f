package com.zenvivo.b2c.android.futures.router_core.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide event channels, one per key, created on first use. Values sent on a channel reach
 * the observers registered with observeEventForever; an observer does not receive the value that
 * was already there when it registered.
 */
public class LiveDataBus {

    private static final LiveDataBus INSTANCE = new LiveDataBus();

    private final Map<String, EventLiveData> channels = new HashMap<>();

    public static LiveDataBus get() {
        return INSTANCE;
    }

    public synchronized EventLiveData with(String key) {
        EventLiveData channel = channels.get(key);
        if (channel == null) {
            channel = new EventLiveData();
            channels.put(key, channel);
        }
        return channel;
    }

    public static class EventLiveData extends MutableLiveData<Object> {
        /**
         * Counts the values set so far; observers remember the count they have seen.
         */
        private int version;
        private final Map<Observer<?>, Observer<Object>> wrappers = new HashMap<>();

        @Override
        public void setValue(Object value) {
            version++;
            super.setValue(value);
        }

        /**
         * Must be called on the main thread, like observeForever.
         */
        @SuppressWarnings("unchecked")
        public void observeEventForever(@NonNull Observer<?> observer) {
            if (wrappers.containsKey(observer)) {
                return;
            }
            final int startVersion = version;
            final Observer<Object> target = (Observer<Object>) observer;
            Observer<Object> wrapper = new Observer<Object>() {
                private int seen = startVersion;

                @Override
                public void onChanged(Object value) {
                    if (version > seen) {
                        seen = version;
                        target.onChanged(value);
                    }
                }
            };
            wrappers.put(observer, wrapper);
            observeForever(wrapper);
        }

        public void removeEventObserver(@NonNull Observer<?> observer) {
            Observer<Object> wrapper = wrappers.remove(observer);
            if (wrapper != null) {
                removeObserver(wrapper);
            }
        }
    }
}
