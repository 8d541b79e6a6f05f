/*
 * Generic two-way subscription bookkeeping: mSubscribeMap maps each key to the set of subscribers
 * on it, while each BaseSubscriber keeps its own keys set of the keys it is on. Add and remove
 * methods update both sides together under the instance lock. Subclasses turn a raw push into a
 * map from key to data list and call dispatchSubscription(Map), which collects each distinct
 * subscriber once and, through notifyAllSubscriber, hands it one combined list of the data for all
 * its keys. Subscribers that are not BaseSubscriber are stored but never called back, since their
 * keys cannot be read.
 */
package com.zenvivo.android.b2c.gms.subscribe.center;

import androidx.annotation.NonNull;

import com.zenvivo.android.b2c.gms.log.HXGMSLog;
import com.zenvivo.android.b2c.gms.subscribe.subscriber.BaseSubscriber;
import com.zenvivo.android.b2c.gms.subscribe.subscriber.ISubscriber;
import com.zenvivo.android.b2c.gms.subscribe.util.WeakHashSet;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseSubscribeCenter<T> implements ISubscribeCenter<T> {
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Each value is the WeakHashSet created in addSubscriber; a key is removed from the map once
     * its set becomes empty in the remove paths.
     */
    private final Map<String/*key*/, Set<ISubscriber<T>>> mSubscribeMap = new ConcurrentHashMap<>();
    private String mSessionId;

    private void addKey(@NonNull ISubscriber<T> subscriber, String key) {
        if (subscriber instanceof BaseSubscriber) {
            ((BaseSubscriber<T>) subscriber).keys.add(key);
        }
    }

    /**
     * The HashSet removes duplicates, so a subscriber on several keys appears once and is called
     * back once per dispatch.
     */
    private Set<ISubscriber<T>> mapToISubscriberList() {
        Map<String/*key*/, Set<ISubscriber<T>>> mapList = mSubscribeMap;
        Set<ISubscriber<T>> subscribers = new HashSet<>();
        for (String key : mapList.keySet()) {
            Set<ISubscriber<T>> listenerList = mapList.get(key);
            if (listenerList != null) {
                subscribers.addAll(listenerList);
            }
        }
        return subscribers;
    }

    private void printAllSubscribe(String info) {
        String builder = mSessionId + ";" +
                info +
                "allKeySize=" + mSubscribeMap.size() + ";";
        HXGMSLog.get().d(TAG, builder);
    }

    private boolean removeKey(@NonNull ISubscriber<T> subscriber, String key) {
        if (subscriber instanceof BaseSubscriber) {
            return ((BaseSubscriber<T>) subscriber).keys.remove(key);
        }
        return false;
    }

    @Override
    public synchronized void addSubscriber(@NonNull String key, @NonNull ISubscriber<T> subscriber) {
        // The key is recorded on the subscriber first so its keys set matches the map even when
        // the same subscriber is added twice.
        addKey(subscriber, key);
        Set<ISubscriber<T>> listenerList = this.mSubscribeMap.get(key);
        if (listenerList == null) {
            listenerList = new WeakHashSet<>();
            this.mSubscribeMap.put(key, listenerList);
        }
        boolean success = listenerList.add(subscriber);
        printAllSubscribe(String.format("addKey=%s=%s;", key, success));
    }

    /**
     * Runs under the lock, so notifyAllSubscriber and the subscribers' callbacks execute while add
     * and remove calls wait.
     */
    public synchronized void dispatchSubscription(@NonNull Map<String, List<T>> mapData) {
        Set<ISubscriber<T>> subscribers = mapToISubscriberList();
        notifyAllSubscriber(subscribers, mapData);
    }

    @Override
    public synchronized boolean hasSubscribed(@NonNull String key) {
        Set<ISubscriber<T>> listenerList = this.mSubscribeMap.get(key);
        // A key whose set exists but is empty counts as not subscribed.
        return listenerList != null && !listenerList.isEmpty();
    }

    /**
     * Example: a subscriber with keys {a, b} and mapData a=[x], b=[y, z] receives one call with x,
     * y and z; with no data for either key it is not called.
     */
    public void notifyAllSubscriber(Set<ISubscriber<T>> subscribers, @NonNull Map<String, List<T>> mapData) {
        ArrayList<T> dataList;
        for (ISubscriber<T> listener : subscribers) {
            if (listener instanceof BaseSubscriber) {
                dataList = new ArrayList<>();
                Set<String> keys = ((BaseSubscriber<T>) listener).keys;
                for (String key : keys) {
                    List<T> list = mapData.get(key);
                    if (list != null && !list.isEmpty()) {
                        dataList.addAll(list);
                    }
                }
                if (!dataList.isEmpty()) {
                    listener.onCallback(dataList);
                }
            }
        }
    }

    @Override
    public synchronized void removeAll() {
        // Keys are stripped from every subscriber before the map is cleared, keeping the two sides
        // consistent.
        Map<String, Set<ISubscriber<T>>> mapList = mSubscribeMap;
        for (String key : mapList.keySet()) {
            Set<ISubscriber<T>> listenerList = mapList.get(key);
            if (listenerList != null) {
                for (ISubscriber<T> listener : listenerList) {
                    removeKey(listener, key);
                }
            }
        }
        mapList.clear();
    }

    @Override
    public synchronized void removeSubscriber(@NonNull String key, @NonNull ISubscriber<T> subscriber) {
        boolean success = false;
        if (this.mSubscribeMap.containsKey(key)) {
            Set<ISubscriber<T>> subscribers = this.mSubscribeMap.get(key);
            if (subscribers != null) {
                // success reports whether the key was in the subscriber's own keys, not whether
                // the set held the subscriber.
                success = removeKey(subscriber, key);
                subscribers.remove(subscriber);
                if (subscribers.isEmpty()) {
                    this.mSubscribeMap.remove(key);
                }
            }
        }
        printAllSubscribe(String.format("removeKey=%s=%s;", key, success));
    }

    public void setSessionId(String sessionId) {
        mSessionId = sessionId;
    }

    @Override
    public void addSubscriber(@NonNull Set<String> keys, @NonNull ISubscriber<T> subscriber) {
        for (String key : keys) {
            addSubscriber(key, subscriber);
        }
    }

    @Override
    public synchronized void removeSubscriber(@NonNull String key) {
        Set<ISubscriber<T>> subscribers = this.mSubscribeMap.remove(key);
        boolean success = false;
        if (subscribers != null) {
            success = true;
            for (ISubscriber<T> subscriber : subscribers) {
                removeKey(subscriber, key);
            }
        }
        printAllSubscribe(String.format("removeKey=%s_%s;", key, success));
    }

    @Override
    public synchronized void removeSubscriber(@NonNull ISubscriber<T> subscriber) {
        Map<String, Set<ISubscriber<T>>> mapList = mSubscribeMap;
        List<String> successKeys = new ArrayList<>();
        // Removing entries while iterating works because ConcurrentHashMap key-set iterators are
        // weakly consistent and do not throw on concurrent modification.
        for (String key : mapList.keySet()) {
            Set<ISubscriber<T>> listenerList = mapList.get(key);
            if (listenerList != null) {
                // The key is cleared from the subscriber's keys for every map key, whether or not
                // it was in that key's set.
                removeKey(subscriber, key);
                boolean removeResult = listenerList.remove(subscriber);
                if (removeResult) {
                    successKeys.add(key);
                }
                if (listenerList.isEmpty()) {
                    mapList.remove(key);
                }
            }
        }
        printAllSubscribe(String.format("removeKeys=%s;", successKeys));
    }

    @Override
    public void removeSubscriber(@NonNull Set<String> keys, @NonNull ISubscriber<T> subscriber) {
        for (String key : keys) {
            removeSubscriber(key, subscriber);
        }
    }
}
