/*
 * Sets up two log buffers, one for exceptions and one for performance metrics, each backed by a
 * LogPushWrapper. The two config helpers tag their configs with the app id and point them at
 * separate log directories. init must run before either getter returns non-null. It stamps both
 * configs with the encrypted base info when that is present, then creates and flushes each buffer.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.zenvivo.android.b2c.logger.lognetcore.cache.LogMessage

/**
 * 异常以及性能数据监控管理器
 */
object LogManager {
    private var performanceLogger: MessageBuffer<LogMessage>? = null
    private var exceptionLogger: MessageBuffer<LogMessage>? = null

    fun getPerformanceLogger(): MessageBuffer<LogMessage>? = performanceLogger

    fun getExceptionLogger(): MessageBuffer<LogMessage>? = exceptionLogger

    fun createExceptionConfig(application: Application, appId: String): ExceptionLogConfig {
        val config = ExceptionLogConfig(1)
        config.customTag = appId
        config.logPath = "${application.filesDir.absolutePath}/hx-monitor/exception-log"
        return config
    }

    fun createPerformanceConfig(application: Application, appId: String): ExceptionLogConfig {
        val config = ExceptionLogConfig(2)
        config.customTag = appId
        // Performance logs go to the external cache when there is one, and to the internal files
        // dir when it is absent or throws.
        config.logPath = "${getCacheDirectory(application)}/hx-monitor/performance-log"
        return config
    }

    private fun getCacheDirectory(context: Context): String {
        return try {
            context.externalCacheDir?.absolutePath ?: context.filesDir.absolutePath
        } catch (e: Exception) {
            context.filesDir.absolutePath
        }
    }

    fun init(
        config: ExceptionLogConfig,
        metricConfig: ExceptionLogConfig,
        userConfig: AppConfig,
    ) {
        // Types are forced to 1 and 2 whatever the configs were built with.
        config.type = 1
        metricConfig.type = 2
        val encryptedBaseInfo = BaseInfoUploader.getEncryptedBaseInfo()
        if (!encryptedBaseInfo.isNullOrEmpty()) {
            config.deviceId = encryptedBaseInfo
            metricConfig.deviceId = encryptedBaseInfo

        }
        exceptionLogger = LogPushWrapper(config, userConfig)
        exceptionLogger!!.flush(false)
        performanceLogger = LogPushWrapper(metricConfig, userConfig)
        performanceLogger!!.flush(false)
    }
}
