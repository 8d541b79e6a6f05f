package unnamed

import com.zenvivo.android.b2c.logger.lognetcore.cache.FileLogCacheFactory
import com.zenvivo.android.b2c.logger.lognetcore.cache.LogMessage

/**
 * Builds the upload service behind a LogPushWrapper from the config's type: 1 buffers exception
 * logs for the error log endpoint, 2 buffers performance metrics for the metric endpoint. Any other
 * type gets no service.
 */
object MessageBufferFactory {

    fun create(config: ExceptionLogConfig, userConfig: AppConfig): MessageBuffer<LogMessage>? {
        val appInfoConfig = MonitorUserInfo(userConfig)
        return when (config.type) {
            1 -> LogUploadService(config, appInfoConfig, UploadTarget(config, userConfig))
            2 -> MetricsUploadService(config, appInfoConfig, UploadTarget(config, userConfig))
            else -> null
        }
    }

    /** The user and device that buffered messages are stamped with. */
    private class MonitorUserInfo(private val userConfig: AppConfig) : UserInfoConfig {
        override fun newFileLogCacheFactory(): FileLogCacheFactory = DefaultFileLogCacheFactory()

        override fun getUserId(): String? = userConfig.userId

        override fun getNet(): String? = DeviceInfo4.getNetworkType()

        override fun getUid(): String? = userConfig.userId

        override fun getUuid(): String? = userConfig.uuid
    }

    /**
     * Where and under which keys a batch is sent. The RSA key and its id are read on each upload,
     * since the strategy config may deliver them after the service is built; so is the endpoint.
     */
    private class UploadTarget(
        private val config: ExceptionLogConfig,
        private val userConfig: AppConfig
    ) : AppInfoProvider2 {
        override fun getUid(): String = userConfig.userId.orEmpty()

        override fun getSessionId(): String? = AppKeys.getInstance().getPublicKey()

        override fun getDeviceId(): String? = AppKeys.getInstance().getAppSecret()

        override fun getChannel(): String? = userConfig.uuid

        override fun getAppId(): String? = config.customTag

        override fun getUrl(): String? = if (config.type == 1) {
            ApmUrls.getInstance().errorLogUrl
        } else {
            ApmUrls.getInstance().perfMetricUrl
        }
    }
}
