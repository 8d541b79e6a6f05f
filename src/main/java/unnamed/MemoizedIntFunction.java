/*
 * Wraps an int-to-int computation supplied by subclasses with an optional SparseIntArray cache.
 * Caching stays off until setCacheEnabled(true) is called.
 */
package unnamed;

import android.util.SparseIntArray;

/**
 * 用于缓存函数计算的内容，以Key-Value(int-int)的形式缓存
 */
public abstract class MemoizedIntFunction {
    public final SparseIntArray cache = new SparseIntArray();
    public boolean cacheEnabled = false;
    public int cacheVersion = 0;

    /**
     * 根据key获取缓存的value，未开启缓存时直接计算。
     */
    public int getOrCompute(int key, int state) {
        if (!cacheEnabled) {
            return computeValue(key, state);
        }
        // -1 marks a miss, so a computed -1 is never served from the cache. The lookup uses only
        // the key, so a cached value is returned whatever state is passed.
        int cachedValue = cache.get(key, -1);
        if (cachedValue != -1) {
            return cachedValue;
        }
        int value = computeValue(key, state);
        cache.put(key, value);
        return value;
    }

    /**
     * 清除缓存
     */
    public void clearCache() {
        cache.clear();
    }

    /**
     * 设置是否开启缓存计算
     */
    public void setCacheEnabled(boolean enabled) {
        // Turning caching off leaves stored entries in place, and turning it back on serves them
        // again unless clearCache runs first.
        cacheEnabled = enabled;
    }

    /**
     * 设置缓存版本
     */
    public void setCacheVersion(int version) {
        cacheVersion = version;
    }

    /**
     * 计算获取key的value
     */
    public abstract int computeValue(int key, int state);

    public abstract int computeSize(int key);
}
