/*
 * Holds a cache's timeout and capacity as public fields, preset by the constructor.
 */
package unnamed;

/**
 * 缓存配置类
 *
 */
public class CacheConfig {

    /**
     * 缓存超时时长，默认10分钟
     */
    public int timeoutMillis;

    /**
     * 缓存的容量，默认100
     */
    public int maxSize;

    public CacheConfig() {
        // 设置默认的超时、默认缓存容量
        timeoutMillis = 10 * 60 * 1000;
        maxSize = 100;
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }

    public int getMaxSize() {
        return maxSize;
    }
}
