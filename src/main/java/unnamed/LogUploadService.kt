/*
 * Uploads LogMessage entries through a buffer built from the app and exception-log configs, the
 * device id, this service and the base class's handler scheduler. The buffer converts messages
 * with a client that wraps each message string in a MessageRequestBean.
 */
package unnamed

import com.evtanix.android.monitor.uploads.buffer.LoggerBuffer
import com.evtanix.android.monitor.uploads.client.bean.MessageRequestBean
import com.evtanix.android.monitor.uploads.client.bean.RequestBean
import com.evtanix.android.monitor.uploads.service.BaseUploadService
import com.zenvivo.android.b2c.logger.lognetcore.cache.LogMessage
import com.zenvivo.android.b2c.logger.lognetcore.config.AppInfoConfig

class LogUploadService(
    private val config: ExceptionLogConfig,
    private val appInfoConfig: AppInfoConfig,
    private val clientConfig: AppInfoProvider2
) : BaseUploadService<LogMessage>(config) {

    override fun createLogBuffer(): MessageQueue<LogMessage> {
        val converter = createRequestConverter()
        return LoggerBuffer(
            appInfoConfig,
            converter,
            config,
            config.deviceId,
            this,
            handlerThreadScheduler
        )
    }

    private fun createRequestConverter(): MessageSender {
        // An anonymous MonitorUploadClient over clientConfig that overrides only request bean
        // creation, using the message as the bean content.
        return object : MonitorUploadClient(clientConfig) {
            override fun createRequestBean(message: String): RequestBean {
                return MessageRequestBean().apply {
                    setContent(message)
                }
            }
        }
    }
}
