/*
 * Wraps a java.util.Map and implements ConcurrentMap by passing each operation straight to it, so
 * thread behaviour and null handling are those of the wrapped map. The map is held by reference
 * and exposed as a public field, so writes through the wrapper and through the field land in the
 * same map. Equality, hash code and toString also come from the wrapped map, which lets a wrapper
 * stand in for its map in sets or as a key.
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
public class ForwardingMap<K, V> implements ConcurrentMap<K, V> {

    @NonNull
    public static <K, V> ForwardingMap<K, V> of(@NonNull Map<K, V> map) {
        return new ForwardingMap<>(map);
    }

    @NonNull
    public final Map<K, V> mMap;

    public ForwardingMap(@NonNull Map<K, V> map) {
        // Only the reference is stored, so the caller's map and this wrapper share one state.
        mMap = map;
    }

    @Override
    public void clear() {
        mMap.clear();
    }

    @Override
    public V computeIfAbsent(@Nullable K key, @NonNull CompositeFunction<? super K, ? extends V> mappingFunction) {
        // Uses the wrapped map's own computeIfAbsent instead of the interface default, so
        // atomicity is whatever that map gives. The method reference adapts the CompositeFunction
        // to the function type Map expects.
        return mMap.computeIfAbsent(key, mappingFunction::apply);
    }

    @Override
    public boolean containsKey(@Nullable K key) {
        return mMap.containsKey(key);
    }

    @Override
    public boolean containsValue(@Nullable V value) {
        return mMap.containsValue(value);
    }

    @NonNull
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return mMap.entrySet();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Two wrappers compare their wrapped maps. Any other ConcurrentMap is handed to the
        // wrapped map's equals, so the result depends on that map.
        if (o instanceof ForwardingMap) {
            return mMap.equals(((ForwardingMap<?, ?>) o).mMap);
        }
        if (o instanceof ConcurrentMap) {
            return mMap.equals(o);
        }
        return false;
    }

    @Nullable
    @Override
    public V get(@Nullable K key) {
        return mMap.get(key);
    }

    @Nullable
    @Override
    public V getOrDefault(@Nullable K key, @Nullable V defaultValue) {
        // Unlike the interface default, a standard java.util map returns a stored null here for a
        // present key instead of defaultValue.
        return mMap.getOrDefault(key, defaultValue);
    }

    @Override
    public int hashCode() {
        return mMap.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return mMap.isEmpty();
    }

    @NonNull
    @Override
    public Set<K> keySet() {
        return mMap.keySet();
    }

    @Nullable
    @Override
    public V put(K key, V value) {
        return mMap.put(key, value);
    }

    @Override
    public void putAll(@NonNull Map<? extends K, ? extends V> m) {
        mMap.putAll(m);
    }

    @Override
    public boolean remove(K key, V value) {
        return mMap.remove(key, value);
    }

    @Override
    public boolean replace(K key, V oldValue, V newValue) {
        return mMap.replace(key, oldValue, newValue);
    }

    @Nullable
    @Override
    public V remove(@Nullable K key) {
        return mMap.remove(key);
    }

    @Nullable
    @Override
    public V putIfAbsent(K key, V value) {
        return mMap.putIfAbsent(key, value);
    }

    @Nullable
    @Override
    public V replace(K key, V value) {
        return mMap.replace(key, value);
    }

    /**
     * size is not declared by ConcurrentMap, so it can be reached only through a ForwardingMap
     * reference.
     */
    public int size() {
        return mMap.size();
    }

    @NonNull
    @Override
    public String toString() {
        return mMap.toString();
    }

    @NonNull
    @Override
    public Collection<V> values() {
        return mMap.values();
    }

    private V defaultPutIfAbsent(K key, V value) {
        V v = get(key);
        if (v == null) {
            v = put(key, value);
        }
        return v;
    }

    private boolean defaultReplace(K key, V oldValue, V newValue) {
        V curValue = get(key);
        if (!Objects.equals(curValue, oldValue) ||
                (curValue == null && !containsKey(key))) {
            return false;
        }
        put(key, newValue);
        return true;
    }

    private V defaultReplace(K key, V value) {
        V curValue = get(key);
        if (curValue != null || containsKey(key)) {
            curValue = put(key, value);
        }
        return curValue;
    }
}
