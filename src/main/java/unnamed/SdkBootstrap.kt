package unnamed

import com.landevex.elk.ELKEnum
import com.landevex.elk.ELKEnum.ELKLogType
import com.landevex.elk.newelk.entity.ELKGmsEntity
import com.zenvivo.android.b2c.gms.log.ELKEventListener
import com.zenvivo.android.b2c.gms.log.ELKService

/**
 * Started by SessionConnectHelper.init right after HXGMSSessionManager.init: joins the GMS SDK's
 * log events to the app's ELK. ELKService drops its events while no listener is registered; the
 * listener added here reports each one as a GMS SDK entry (ELKGmsEntity.sdkInfo), the SDK level
 * giving the log type and the GMS info, warning or error code. Starting again adds nothing,
 * since ELKService keeps a listener once.
 */
object SdkBootstrap {

    private val elkListener = ELKEventListener { level, tag, event, msg, kvs ->
        ELKGmsEntity(toCode(level)).sdkInfo(toLogType(level), tag, event, msg, kvs)
    }

    @JvmStatic
    fun start() {
        ELKService.getService().addElkListener(elkListener)
    }

    private fun toLogType(level: Int): ELKLogType {
        return when (level) {
            ELKService.HDP_LOG_LEVEL_TRACE, ELKService.HDP_LOG_LEVEL_DEBUG -> ELKLogType.D
            ELKService.HDP_LOG_LEVEL_INFO -> ELKLogType.I
            ELKService.HDP_LOG_LEVEL_WARN -> ELKLogType.W
            ELKService.HDP_LOG_LEVEL_ERROR -> ELKLogType.E
            else -> ELKLogType.WTF
        }
    }

    private fun toCode(level: Int): Int {
        return when {
            level >= ELKService.HDP_LOG_LEVEL_ERROR -> ELKEnum.GMS_REQUEST_ERR
            level == ELKService.HDP_LOG_LEVEL_WARN -> ELKEnum.GMS_REQUEST_WARNING
            else -> ELKEnum.GMS_REQUEST_INFO
        }
    }
}
