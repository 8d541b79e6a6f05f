// Stand-in for kshark's LongLongScatterMap, written from the project's callers: a long -> long map
// whose entries also have slot indexes. q puts, i gets, k finds a key's slot (-1 if absent),
// l reads a slot's value, h visits every entry, p releases the storage.
package kshark.internal.hppc;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class LongLongScatterMap {
    public interface a {
        void a(long key, long value);
    }

    private final Map<Long, Integer> slots;
    private long[] keys;
    private long[] values;
    private int size;

    public LongLongScatterMap(int expectedElements) {
        slots = new HashMap<>(Math.max(16, expectedElements * 2));
        keys = new long[Math.max(4, expectedElements)];
        values = new long[keys.length];
    }

    public void q(long key, long value) {
        Integer slot = slots.get(key);
        if (slot == null) {
            if (size == keys.length) {
                keys = Arrays.copyOf(keys, size * 2);
                values = Arrays.copyOf(values, size * 2);
            }
            slot = size++;
            keys[slot] = key;
            slots.put(key, slot);
        }
        values[slot] = value;
    }

    /** The value for key, 0 when absent. */
    public long i(long key) {
        Integer slot = slots.get(key);
        return slot == null ? 0L : values[slot];
    }

    public int k(long key) {
        Integer slot = slots.get(key);
        return slot == null ? -1 : slot;
    }

    public long l(int slot) {
        return values[slot];
    }

    public void h(a visitor) {
        for (int s = 0; s < size; s++) {
            visitor.a(keys[s], values[s]);
        }
    }

    public void p() {
        slots.clear();
        keys = new long[4];
        values = new long[4];
        size = 0;
    }
}
