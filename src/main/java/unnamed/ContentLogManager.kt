package unnamed

import com.google.gson.Gson
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils

/**
 * Sends content logs (LogFacade through LogRouter) to the ELK log: the business type as its free
 * string, the content as text (strings as they are, other objects as JSON), the trace id in ext.
 * logType is matched against the ELK log types by name or by type ("DEBUG" or "debug" is D);
 * an unknown one is sent as info.
 */
class ContentLogManager private constructor() {

    fun pushContentLog(businessType: String, content: Any, traceId: String, logType: String) {
        val message = content as? String ?: runCatching { Gson().toJson(content) }.getOrElse { content.toString() }
        val type = ELKEnum.ELKLogType.values().firstOrNull {
            it.name.equals(logType, ignoreCase = true) || it.type.equals(logType, ignoreCase = true)
        } ?: ELKEnum.ELKLogType.I
        ELKUtils.sendElk(-1, message, businessType, type, traceId.ifEmpty { null })
    }

    companion object {
        @JvmStatic
        val instance: ContentLogManager by lazy { ContentLogManager() }
    }
}
