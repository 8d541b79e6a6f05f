/*
 * Keeps byte arrays in one process-wide LRU cache keyed by URL string. All state is static: get,
 * put and remove share memoryCache, and each of them ignores a null or empty key.
 */
package unnamed;

import android.text.TextUtils;
import android.util.LruCache;

public class ByteArrayCache {
    // 获取应用程序最大可用内存（单位：byte）
    public static final int maxMemory = (int) Runtime.getRuntime().maxMemory();
    // 设置缓存大小为应用程序最大可用内存的 1/8
    public static final int cacheSize = maxMemory / 8;
    // 调用LruCache()构造函数完成cache的构造
    public static LruCache<String, byte[]> memoryCache = new LruCache<String, byte[]>(cacheSize) {

        // Sizes are counted in bytes to match cacheSize. With a 256 MB heap limit the cache holds
        // up to 33,554,432 bytes, and once puts push the total past that, the least recently used
        // entries are evicted.
        @Override
        public int sizeOf(String key, byte[] data) {
            // 按字节数计算缓存项的大小
            return data.length;
        }
    };

    public static byte[] get(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return memoryCache.get(url);
    }

    public static void put(String url, byte[] data) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Null and empty arrays are never stored, so get never hands back an empty array.
        if (null != data && data.length > 0) {
            memoryCache.put(url, data);
        }
    }

    public static void remove(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        memoryCache.remove(url);
    }
}
