package com.zenvivo.android.b2c.logger.lognetcore.cache;

import java.io.File;

/** Makes the cache bound to one file of the log directory. */
public interface FileLogCacheFactory {

    FileLogCache create(File file);
}
