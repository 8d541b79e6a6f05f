/*
 * Creates and caches one FalconNameLogger per name and keeps a factory-wide Level that every
 * cached logger follows. getLogger and setLevel are both synchronized on the factory, so a logger
 * created around a level change still ends up with the newest level. It is either created before
 * the loop and updated by it, or created afterwards with the new level.
 */
package com.zenvivo.android.b2c.falcon.util.log;

import com.zenvivo.android.middleware.logger.core.AndroidNameLogger;
import com.zenvivo.android.middleware.logger.event.Level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Logger5;
import unnamed.LoggerFactory2;

/**
 * Description: Logger 工厂类
 */
public class FalconLoggerFactory implements LoggerFactory2 {

    /**
     * Keyed by the exact name string passed to getLogger; nothing in this class removes entries.
     */
    private Map<String/*logger name*/, AndroidNameLogger> androidNameLoggerMap;
    private Level level;

    public FalconLoggerFactory(Level level) {
        this.level = level;
        this.androidNameLoggerMap = new HashMap<>();
    }

    public Level getLevel() {
        return level;
    }

    /**
     * 对于单个名字的 logger 来说，我们认为其为单例
     *
     * @param name 普通字符串名字
     *
     * @return logger 实例
     */
    @Override
    public synchronized Logger5 getLogger(String name) {
        // A repeat call with the same name returns the cached instance, so its level is the one
        // set at creation or by a later setLevel, not a fresh read of the factory level.
        AndroidNameLogger logger = androidNameLoggerMap.get(name);
        if (logger == null) {
            logger = new FalconNameLogger(name);
            logger.setLevel(level);
            androidNameLoggerMap.put(name, logger);
        }
        return logger;
    }

    /**
     * 返回已经存在的所有 logger 的名字
     */
    public List<String> getLoggerNames() {
        // Snapshot copy: later getLogger calls do not change the returned list, and editing the
        // list does not touch the cache.
        return new ArrayList<>(androidNameLoggerMap.keySet());
    }

    /**
     * 返回所有已经存在的 logger 实例
     */
    public List<AndroidNameLogger> getLoggers() {
        return new ArrayList<>(androidNameLoggerMap.values());
    }

    /**
     * 设置 LoggerFactory 下所有 Logger 共享的 level
     */
    @Override
    public synchronized void setLevel(Level level) {
        this.level = level;
        if (androidNameLoggerMap != null && androidNameLoggerMap.size() > 0) {
            for (AndroidNameLogger logger : androidNameLoggerMap.values()) {
                logger.setLevel(level);
            }
        }
    }
}
