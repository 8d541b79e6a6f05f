package com.zenvivo.android.b2c.gms.subscribe.util;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * A set that holds its elements weakly, over CusWeakHashMap's keys: a subscriber that nothing else
 * holds any more drops out of the set by itself.
 */
public class WeakHashSet<E> extends AbstractSet<E> {

    private final CusWeakHashMap<E, Boolean> map = new CusWeakHashMap<>();

    @Override
    public boolean add(E e) {
        return map.put(e, Boolean.TRUE) == null;
    }

    @Override
    public boolean remove(Object o) {
        return map.remove(o) != null;
    }

    @Override
    public boolean contains(Object o) {
        return map.containsKey(o);
    }

    @Override
    public Iterator<E> iterator() {
        return map.keySet().iterator();
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public void clear() {
        map.clear();
    }
}
