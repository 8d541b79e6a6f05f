/*
 * Supplies a FileLogCache for a given file by building a new MonitorFileLogCache on every create
 * call.
 */
package unnamed

import com.zenvivo.android.b2c.logger.lognetcore.cache.FileLogCache
import com.zenvivo.android.b2c.logger.lognetcore.cache.FileLogCacheFactory
import java.io.File

class DefaultFileLogCacheFactory : FileLogCacheFactory {

    override fun create(file: File): FileLogCache {
        return MonitorFileLogCache(file)
    }
}
