/*
 * Declares a map contract mirroring java.util.Map, whose default computeIfAbsent, two-argument
 * remove and getOrDefault are built from get, putIfAbsent, containsKey and remove, so an
 * implementation can supply just the basic operations.
 */
package com.zenvivo.android.b2c.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.zenvivo.android.b2c.util.function.CompositeFunction;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface ConcurrentMap<K, V> {
    boolean isEmpty();

    boolean containsKey(@Nullable K key);

    boolean containsValue(@Nullable V value);

    @Nullable
    V get(@Nullable K key);

    @Nullable
    V put(K key, V value);

    @Nullable
    V remove(@Nullable K key);

    void putAll(@NonNull Map<? extends K, ? extends V> m);

    void clear();

    @NonNull
    Set<K> keySet();

    @NonNull
    Collection<V> values();

    @NonNull
    Set<Map.Entry<K, V>> entrySet();

    V putIfAbsent(K key, V value);

    boolean replace(K key, V oldValue, V newValue);

    V replace(K key, V value);

    default V computeIfAbsent(@Nullable K key, @NonNull CompositeFunction<? super K, ? extends V> mappingFunction) {
        Objects.requireNonNull(mappingFunction);
        V v;
        // If the function returns null, nothing is stored and null is returned. If another writer
        // puts the key first, putIfAbsent returns that writer's value, and that value is returned
        // in place of newValue.
        if ((v = get(key)) == null) {
            V newValue;
            if ((newValue = mappingFunction.apply(key)) != null) {
                v = putIfAbsent(key, newValue);
                if (v == null) {
                    v = newValue;
                }
            }
        }
        return v;
    }

    default boolean remove(K key, V value) {
        V curValue = get(key);
        // A null current value counts as a match only when the key is really present, so remove(k,
        // null) on a missing key returns false.
        if (!Objects.equals(curValue, value) ||
                (curValue == null && !containsKey(key))) {
            return false;
        }
        remove(key);
        return true;
    }

    default V getOrDefault(K key, V defaultValue) {
        V v;
        // A key mapped to null also yields defaultValue, because presence is not checked.
        return ((v = get(key)) != null) ? v : defaultValue;
    }
}
