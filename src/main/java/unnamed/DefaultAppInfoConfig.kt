/*
 * Supplies an AppInfoConfig whose log cache factory is a new MonitorLogCacheFactory on every call.
 */
package unnamed

import com.zenvivo.android.b2c.logger.lognetcore.cache.FileLogCacheFactory
import com.zenvivo.android.b2c.logger.lognetcore.config.AppInfoConfig

class DefaultAppInfoConfig : AppInfoConfig {
    override fun newFileLogCacheFactory(): FileLogCacheFactory =
        MonitorLogCacheFactory()
}
