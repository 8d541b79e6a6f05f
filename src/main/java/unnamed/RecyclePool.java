package unnamed;

import java.util.ArrayDeque;

/**
 * Keeps up to maxSize recycled instances for reuse; obtain returns null when none is kept.
 */
public class RecyclePool<T> {

    public final int maxSize;
    public final ArrayDeque<T> items = new ArrayDeque<>();

    public RecyclePool(int maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized T obtain() {
        return items.poll();
    }

    /**
     * A null instance, or one beyond maxSize, is not kept.
     */
    public synchronized void recycle(T item) {
        if (item != null && items.size() < maxSize) {
            items.push(item);
        }
    }
}
