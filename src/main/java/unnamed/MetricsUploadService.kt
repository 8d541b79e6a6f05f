/*
 * Supplies the base upload service with a log buffer for metric messages, paired with a sender
 * that wraps each outgoing string in a MetricsRequestBean. createLogBuffer builds that buffer from
 * the app info, the exception config and this service, and runs it on handlerThreadScheduler.
 */
package unnamed

import com.evtanix.android.monitor.uploads.client.bean.MetricsRequestBean
import com.evtanix.android.monitor.uploads.client.bean.RequestBean
import com.evtanix.android.monitor.uploads.service.BaseUploadService
import com.zenvivo.android.b2c.logger.lognetcore.cache.LogMessage
import com.zenvivo.android.b2c.logger.lognetcore.config.AppInfoConfig

internal class MetricsUploadService(
    private val config: ExceptionLogConfig,
    private val appInfoConfig: AppInfoConfig,
    private val clientConfig: AppInfoProvider2
) : BaseUploadService<LogMessage>(config) {

    /**
     * The config's deviceId is passed as userMd5, and the sender comes from createRequestFactory.
     */
    override fun createLogBuffer(): MessageQueue<LogMessage> {
        return MonitorLogBuffer(
            appInfoConfig,
            createRequestFactory(),
            config,
            userMd5 = config.deviceId,
            service = this,
            scheduler = handlerThreadScheduler
        )
    }

    private fun createRequestFactory(): MessageSender {
        return object : MonitorUploadClient(clientConfig) {
            /**
             * Each message string becomes the content of a new MetricsRequestBean.
             */
            override fun createRequestBean(message: String): RequestBean {
                return MetricsRequestBean().apply {
                    setContent(message)
                }
            }
        }
    }
}
