/*
 * Singleton that builds, starts and holds a single log upload service, then forwards business log
 * messages to it. init builds the service and then asks it to upload cached logs. Until init has
 * run, pushLog does nothing.
 */
package unnamed

import android.app.Application
import com.zenvivo.android.b2c.tools.loggerupload.ElkLoggerService
import com.zenvivo.android.b2c.tools.loggerupload.configs.ElkServiceConfig
import com.zenvivo.android.b2c.tools.loggerupload.logmessage.BusinessLogMessage

object ElkLoggerManager {
    private var logger: ElkLoggerService? = null

    fun pushLog(logMessage: BusinessLogMessage?) {
        logger?.push(logMessage)
    }

    fun init(application: Application, appConfig: AppConfig) {
        initLogger(application, appConfig)
        startCachedUpload()
    }

    private fun initLogger(application: Application, appConfig: AppConfig) {
        // Repeated init calls keep the first service, but startCachedUpload still runs again.
        if (logger != null) {
            return
        }
        val config = ElkServiceConfig().apply {
            appId = "apm-client-mobile"
            // Logs are cached under the app's private files directory.
            cacheDir = "${application.filesDir.absolutePath}/hx-monitor/logs"
            serverUrl = ApmUrls.getInstance().traceUrl
            reTryCount = 1
            reTryDelay = 3000L
            uploadScheduleTime = 60000L
            logCacheMaxSize = 50
            zipMixCount = 20
            logCacheMaxFileSize = 50
        }
        // If build() returns null, logger stays null and pushLog and startCachedUpload silently do
        // nothing. The service is started only when it is actually built.
        logger = ElkLoggerService.Builder()
            .setElkServiceConfig(config)
            .setAppInfoConfig(AppInfoConfigImpl(appConfig))
            .build()?.apply {
                start()
            }
    }

    private fun startCachedUpload() {
        logger?.startUploadCached(10000L)
    }
}
