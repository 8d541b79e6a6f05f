/*
 * Pool bucket that holds released values through OOMSoftReference wrappers, so the collector can
 * reclaim them under memory pressure. Emptied wrappers move to recycledRefs and are reused by
 * release.
 */
package unnamed;

import com.facebook.common.references.OOMSoftReference;

import java.util.LinkedList;

public class SoftObjectPool<V> extends Bucket<V> {

    public LinkedList<OOMSoftReference<V>> recycledRefs = new LinkedList<>();

    public SoftObjectPool(int strategy, int capacity, int maxBound) {
        super(strategy, capacity, maxBound, false);
    }

    @Override
    public void release(V t) {
        // Reuses an emptied wrapper when one exists, allocating only when none remain.
        OOMSoftReference<V> ref = recycledRefs.poll();
        if (ref == null) {
            ref = new OOMSoftReference<>();
        }
        ref.set(t);
        items.add(ref);
    }

    @Override
    public V pop() {
        OOMSoftReference<V> ref = (OOMSoftReference<V>) items.poll();
        // Null when the value was reclaimed; the wrapper is still cleared and recycled.
        V res = ref.get();
        ref.clear();
        recycledRefs.add(ref);
        return res;
    }
}
