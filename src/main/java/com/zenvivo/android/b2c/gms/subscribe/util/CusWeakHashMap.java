/*
 * Generic WeakHashMap subclass whose constructors forward a capacity, a load factor or a source
 * map to WeakHashMap. Entries drop out once their keys are no longer strongly reachable elsewhere.
 */
package com.zenvivo.android.b2c.gms.subscribe.util;

import java.util.Map;
import java.util.WeakHashMap;

public class CusWeakHashMap<K, V> extends WeakHashMap<K, V> {
    public CusWeakHashMap(int initialCapacity, float loadFactor) {
        super(initialCapacity, loadFactor);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public CusWeakHashMap(int initialCapacity) {
        super(initialCapacity);
    }

    public CusWeakHashMap() {
    }

    public CusWeakHashMap(Map<? extends K, ? extends V> m) {
        super(m);
    }
}
