/*
 * Gives the file log cache factory a MonitorMappedLogCache for the given directory, passing the
 * directory through even when it is null.
 */
package unnamed

import com.evtanix.android.monitor.uploads.buffer.message.MonitorMappedLogCache
import com.zenvivo.android.b2c.logger.lognetcore.cache.FileLogCache
import com.zenvivo.android.b2c.logger.lognetcore.cache.FileLogCacheFactory
import java.io.File

class MonitorLogCacheFactory : FileLogCacheFactory {
    override fun create(dir: File?): FileLogCache {
        return MonitorMappedLogCache(dir)
    }
}
