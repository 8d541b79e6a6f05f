/*
 * Fixed-capacity LIFO object pool implementing the androidx Pools.Pool contract, with a way to
 * grow capacity while keeping pooled objects. release pushes onto the top of the array and acquire
 * pops from it, so the most recently released object is handed out first.
 */
package com.zenvivo.b2c.android.common_sideslipview.multisideslipview.util;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

public class SimplePool<T> implements Pools.Pool<T> {

    /**
     * Slots 0 to mPoolSize-1 hold pooled objects and the remaining slots are null.
     */
    private Object[] mPool;

    private int mPoolSize;

    /**
     * Creates a new instance.
     *
     * @param maxPoolSize The max pool size.
     * @throws IllegalArgumentException If the max pool size is less than or equal to zero.
     */
    public SimplePool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        mPool = new Object[maxPoolSize];
    }

    /**
     * Identity comparison, linear in the number of pooled objects.
     */
    private boolean isInPool(@NonNull T instance) {
        for (int i = 0; i < mPoolSize; i++) {
            if (mPool[i] == instance) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T acquire() {
        if (mPoolSize > 0) {
            final int lastPooledIndex = mPoolSize - 1;
            T instance = (T) mPool[lastPooledIndex];
            mPool[lastPooledIndex] = null;
            mPoolSize--;
            return instance;
        }
        return null;
    }

    public void extendMaxSizeTo(int newSize) {
        // Only the pooled entries are copied, so existing objects stay acquirable in the same
        // order.
        Object[] newPool = new Object[newSize];
        System.arraycopy(mPool, 0, newPool, 0, this.mPoolSize);
        mPool = newPool;
    }

    public int getCurPoolSize() {
        return mPoolSize;
    }

    @Override
    public boolean release(@NonNull T instance) {
        // Releasing the same object twice throws instead of pooling it twice; a full pool returns
        // false and keeps nothing.
        if (isInPool(instance)) {
            throw new IllegalStateException("Already in the pool!");
        }
        if (mPoolSize < mPool.length) {
            mPool[mPoolSize] = instance;
            mPoolSize++;
            return true;
        }
        return false;
    }
}
