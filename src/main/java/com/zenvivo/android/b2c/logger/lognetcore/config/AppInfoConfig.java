package com.zenvivo.android.b2c.logger.lognetcore.config;

import com.zenvivo.android.b2c.logger.lognetcore.cache.FileLogCacheFactory;

/**
 * The app's information handed to log messages, and the factory of the file caches that hold
 * them until upload.
 */
public interface AppInfoConfig {

    FileLogCacheFactory newFileLogCacheFactory();
}
