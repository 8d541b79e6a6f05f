/*
 * Base for log managers that set up and start a single ELK upload service. Subclasses supply the
 * app id, the cache sub-path and the push and quit logic. start fills a config from the companion
 * constants, picks the server by whether the current host is production, and builds the service
 * with ChatElkAppInfo. It stores the service, starts it, and then schedules an upload of cached
 * logs.
 */
package com.welvevik.train.utils.net.report

import android.content.Context
import com.zenvivo.android.b2c.tools.loggerupload.ElkLoggerService
import com.zenvivo.android.b2c.tools.loggerupload.configs.ElkServiceConfig
import com.welvevik.services.IMProvider
import org.json.JSONObject

abstract class AbstractELKManager {
    var service: ElkLoggerService? = null

    abstract val appId: String
    abstract val logFilePath: String

    abstract fun pushContent(content: String)
    abstract fun pushContent(content: JSONObject)
    abstract fun quit()

    @Synchronized
    open fun start(context: Context) {
        // Repeated calls do nothing until service is set back to null, as ELKManager.quit does.
        if (service != null) return

        ElkServiceConfig().also {
            it.appId = appId
            it.reTryCount = RETRY_COUNT
            it.reTryDelay = RETRY_DELAY
            it.zipMixCount = ZIP_MIX_COUNT
            it.serverUrl =
                if (IMProvider.isCurrentHostProduction()) SERVER_URL_RELEASE else SERVER_URL_DEBUG
            it.logCacheMaxSize = LOG_CACHE_MAX_SIZE
            it.uploadScheduleTime = UPLOAD_SCHEDULE_TIME
            it.logCacheMaxFileSize = LOG_CACHE_MAX_FILE_SIZE
            // The path is appended to the app's files dir, for example ELKManager's path gives
            // ".../files/logs/chat/http".
            it.cacheDir = "${context.filesDir.absolutePath}$logFilePath"
        }.let {
            ElkLoggerService.Builder()
                .setElkServiceConfig(it)
                .setAppInfoConfig(ChatElkAppInfo())
                .build()
        }.also {
            // The field is assigned before start(), so the call to startUploadCached below already
            // sees the new service.
            service = it
        }.start()

        service?.startUploadCached(UPLOAD_CACHE_DELAY_TIME)
    }

    companion object {
        const val LOG_CACHE_MAX_SIZE = 50 //日志最大缓存量
        const val ZIP_MIX_COUNT = 20 //日志压缩阈值
        const val UPLOAD_SCHEDULE_TIME = 1L * 60 * 1000 // 日志上报周期
        const val LOG_CACHE_MAX_FILE_SIZE = 50 // 缓存压缩包最大值
        const val RETRY_COUNT = 1 //重传次数
        const val RETRY_DELAY = 3000L //最小重传间隔
        /**
         * startUploadCached is given this delay in milliseconds.
         */
        const val UPLOAD_CACHE_DELAY_TIME = 5000L //缓存日志上报，延迟5s
        const val SERVER_URL_DEBUG = "https://testm.10jqka.com.cn/trace" //上报url
        const val SERVER_URL_RELEASE = "https://apm.hexin.cn/trace" //上报url
    }
}
