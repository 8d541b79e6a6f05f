/*
 * Weight-and-label holder reused through a shared pool. obtain takes a released instance or
 * allocates a new one when the pool is empty, and recycle puts it back.
 */
package unnamed;

import androidx.core.util.Pools;

/**
 * 基于对{@link #obtain(float, String)} 的复用，当Entry的数量特别大的时候，对内存性能会有改善。
 */
public class PooledEntry {
    /**
     * SimplePool is unsynchronized. Releasing an instance already in the pool throws
     * IllegalStateException, and releases beyond 50 are dropped.
     */
    public static Pools.SimplePool<PooledEntry> pool = new Pools.SimplePool<>(50);
    public float weight;
    public String label;

    public PooledEntry(float y, String label) {
        this.weight = y;
        this.label = label;
    }

    public static PooledEntry obtain(float weight, String label){
        PooledEntry entry = pool.acquire();
        if(entry == null){
            entry = new PooledEntry(weight,label);
        }else {
            entry.weight = weight;
            entry.label = label;
        }
        return entry;
    }

    /**
     * A later obtain may hand this instance out and overwrite its fields, so callers must drop
     * their reference after recycling.
     */
    public void recycle(){
        pool.release(this);
    }
}
