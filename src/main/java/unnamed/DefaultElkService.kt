package unnamed

import android.app.Application
import com.evtanix.android.monitor.uploads.buffer.message.MonitorFileLogMessage
import org.json.JSONObject

/**
 * The ELK service HxMonitor uses when the app sets none: each log goes as one JSON message, with
 * the app id and the user, to the exception log buffer of LogManager. Before LogManager.init the
 * logs are dropped.
 */
class DefaultElkService(
    application: Application,
    private val appConfig: AppConfig,
    private val appId: String,
) : EventLogger2 {

    override fun log(logType: String, bt: String, message: String?, extraData: JSONObject?) {
        val json = JSONObject()
        json.put("appId", appId)
        json.put("userId", appConfig.userId)
        json.put("logType", logType)
        json.put("bt", bt)
        json.put("message", message)
        extraData?.let { json.put("extra", it) }
        LogManager.getExceptionLogger()?.push(MonitorFileLogMessage.create(json, "elk"))
    }

    override fun logBasic(logType: String, bt: String, message: String?) {
        log(logType, bt, message, null)
    }
}
