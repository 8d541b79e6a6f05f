/*
 * Contract for a subscription center: subscribers register against string keys, and a raw push
 * message is routed to the subscribers of the keys it concerns.
 */
package com.zenvivo.android.b2c.gms.subscribe.center;

import androidx.annotation.NonNull;

import com.zenvivo.android.b2c.gms.subscribe.subscriber.ISubscriber;

import java.util.Set;

public interface ISubscribeCenter<T> {
    void addSubscriber(@NonNull String key, @NonNull ISubscriber<T> subscriber);

    void addSubscriber(@NonNull Set<String> keys, @NonNull ISubscriber<T> subscriber);

    /**
     * Implementations parse head and body themselves into keyed data before notifying subscribers.
     */
    void dispatchSubscription(@NonNull String head, @NonNull String body);

    boolean hasSubscribed(@NonNull String key);

    void removeAll();

    void removeSubscriber(@NonNull String key);

    void removeSubscriber(@NonNull String key, @NonNull ISubscriber<T> subscriber);

    void removeSubscriber(@NonNull Set<String> keys, @NonNull ISubscriber<T> subscriber);

    void removeSubscriber(@NonNull ISubscriber<T> subscriber);
}
