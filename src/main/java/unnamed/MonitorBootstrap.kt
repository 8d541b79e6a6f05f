/*
 * Sets up the communication monitor when the app starts, and passes the app exit event to the
 * monitor's service. init builds an upload text builder from a params config, registers a trace
 * upload task, and then applies a fixed log config. The params config reads network, carrier, app
 * and user details from helper singletons each time a property is read, so every log it enriches
 * gets current values. OriginTimeTextBuild adds an origin_time parameter to each upload text.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.evtanix.plat.android.CommunicationService
import com.zenvivo.android.b2c.libmonitor.CommunicationMonitorManager
import com.zenvivo.android.b2c.libmonitor.config.ILogConfig
import com.zenvivo.android.b2c.libmonitor.textbuild.UploadTextBuildImpl
import com.zenvivo.android.b2c.libmonitor.upload.LogUploadTask
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Handles lifecycle hooks for the communication monitor and configures logging uploads.
 */
object MonitorBootstrap {
    @JvmStatic
    fun onAppExit() {
        CommunicationMonitorManager.INSTANCE.service.doOnAppExit()
    }

    @JvmStatic
    fun init(context: Context) {
        // setConfig is applied to what init returns. This happens after init has received the text
        // builder and the upload task.
        CommunicationMonitorManager.INSTANCE
            .init(context, createTextBuild(createParamsConfig()), TraceUploadTask())
            .setConfig(LogConfig())
    }

    fun createParamsConfig(): UploadTextBuildImpl.LogParamsConfig {
        return DefaultLogParamsConfig()
    }

    /**
     * Wraps the params config so that each upload text also carries the formatted origin time.
     */
    fun createTextBuild(paramsConfig: UploadTextBuildImpl.LogParamsConfig): UploadTextBuildImpl {
        return OriginTimeTextBuild(paramsConfig)
    }

    /**
     * Uploads monitor traces to the backend endpoint.
     */
    class TraceUploadTask : LogUploadTask() {
        override val monitorUrl: String get() {
            return String.format("https://apm.monitor.example/trace?appId=%s&isZip=%s", "YOUR_APM_APP_ID", "1")
        }
    }

    /**
     * Upload threshold, interval and switches for the log monitor.
     */
    class LogConfig : ILogConfig {
        /**
         * This is also exposed through uploadThresHold, which returns the same 500.
         */
        @JvmField
        val uploadThreshold = 500
        override val uploadInterval = 60 * 1000

        override val uploadThresHold: Int get() = uploadThreshold

        /**
         * Timeout log upload and the upload switch are fixed to on, with no runtime setting.
         */
        override fun autoUploadTimeoutLog(): Boolean = true

        override val isUploadOpen: Boolean get() = true
    }

    /**
     * Provides environment-dependent metadata for log enrichment.
     */
    class DefaultLogParamsConfig : UploadTextBuildImpl.LogParamsConfig {
        /**
         * Every getter here is evaluated on each read rather than cached.
         */
        override val ltc: String? get() = NetworkDelayManager.getInstance().getLastDelay().toString()

        override val mltc: String? get() = NetworkDelayManager.getInstance().getPingDelay().toString()

        override val isRoming: Boolean get() = NetworkDelayManager.getInstance().getNetInfo()?.isRoaming ?: false

        override val networkStatus: String? get() = NetworkDelayManager.getInstance().getNetworkQuality().toString()

        override val isp: String? get() = NetworkTypeHelper.getOperatorName().toString()

        override val simOperatorType: String? get() = NetworkTypeHelper.getOperatorName().toString()

        /**
         * When getNetInfo() is null, the safe call yields null, and toString then gives the text
         * "null" rather than a null value.
         */
        override val wifiLevel: String? get() = NetworkDelayManager.getInstance().getNetInfo()?.wifiLevel.toString()

        override val appVersion: String? get() = AppInfoHelper.getAppVersion()

        /**
         * This is null when no private config is available.
         */
        override val systemVersion: String? get() = AppConfigHolder.getPrivateConfig()?.sdk

        override val mobileLevel: String? get() = NetworkDelayManager.getInstance().getNetInfo()?.mobLevel.toString()

        override val platform: String? get() = "6"

        override val appId: String? get() = "YOUR_APP_ID"

        override val uid: String? get() = RuntimeHelper.userId

        override val networkType: String? get() = NetworkTypeHelper.getNetworkTypeName().toString()

        override val isAppForeground: Boolean get() = RuntimeHelper.isAppOnForeground

        /**
         * Falls back to an empty string when there is no service instance or no session
         * description.
         */
        override val serverIp: String? get() = CommunicationService.getInstance()?.sessionDesc ?: ""

        override val isUserVIP: Boolean get() = RuntimeHelper.isUserVIP()

        override val cip: String? get() = RuntimeHelper.clientIp
    }

    /**
     * Adds the original log timestamp to the payload.
     */
    class OriginTimeTextBuild(paramsConfig: UploadTextBuildImpl.LogParamsConfig) :
        UploadTextBuildImpl(paramsConfig) {

        override fun buildExtParams(sb: StringBuilder) {
            // Formats the inherited time value with the device's default locale.
            buildParams(sb, "origin_time", formatTime(time, "yyyy-MM-dd HH:mm:ss"))
        }

        /**
         * Returns an empty string for a negative timestamp, an empty format, or any exception
         * thrown while formatting. The result is therefore non-null in practice, even though the
         * type allows null.
         */
        fun formatTime(timeStamp: Long, format: String): String? {
            var time = ""
            if (timeStamp < 0 || TextUtils.isEmpty(format)) {
                return time
            }
            try {
                val sdf = SimpleDateFormat(format, Locale.getDefault())
                time = sdf.format(Date(timeStamp))
            } catch (e: Exception) {

            }
            return time
        }
    }
}
