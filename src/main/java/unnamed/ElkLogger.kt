/*
 * Wraps an ElkLoggerService that is built on the first start call and forwards log messages to it.
 * Pushes are silently dropped until start has run and while ElkLogConfigs reports logging
 * disabled. Start also begins uploading logs that were cached earlier.
 */
package unnamed

import android.content.Context
import com.zenvivo.android.b2c.logger.lognetcore.cache.LogMessage
import com.zenvivo.android.b2c.tools.loggerupload.ElkLoggerService
import java.io.File

open class ElkLogger(private val appId: String, private val cacheDir: String) {

    private var elkLoggerService: ElkLoggerService? = null

    open val isReady: Boolean
        get() = elkLoggerService != null && ElkLogConfigs.isEnabled()

    open fun pushLog(logMessage: LogMessage) {
        if (isReady) {
            elkLoggerService?.push(logMessage)
        }
    }

    open fun start(context: Context, elkConfig: LogConfig) {
        // Once a service exists, later start calls do nothing, so a new config passed to them is
        // ignored.
        if (elkLoggerService == null) {
            // A cacheDir that already begins with a slash is appended as is; otherwise a separator
            // is inserted, e.g. "logs" becomes filesDir + "/logs".
            val cacheFileDir = context.filesDir.absolutePath + if (cacheDir.startsWith("/")) cacheDir else File.separator + cacheDir
            val elkServiceConfig = ElkLogConfigs.createElkServiceConfig(appId, cacheFileDir, elkConfig.uploadServerUrl)
            val builder = ElkLoggerService.Builder().setElkServiceConfig(elkServiceConfig).setAppInfoConfig(ElkLogConfigs.createAppInfoConfig(elkConfig))
            elkLoggerService = builder.build()
            elkLoggerService?.start()
            uploadCached()
        }
    }

    open fun uploadCached() {
        elkLoggerService?.startUploadCached(5000)
    }
}
