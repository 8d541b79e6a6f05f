/*
 * Mutable record of one web page load's metrics, whose identity is fixed by attach time, trace ID
 * and the push flag.
 */
package unnamed

import java.util.ArrayList
import org.json.JSONObject

class WebPageRecord(
    val attachElapsedTime: Long,
    val traceId: String,
    val pushPerformance: Boolean
) {
    var pageName = ""
    var pageType = ""
    var pageId = ""
    var sessionId = ""
    var version = ""
    var remark: String? = ""
    var url: String? = null
    var referrer: String? = null
    var endTime = 0L
    var loadDuration = 0L

    var isReady = false

    var contentStartTime = 0L

    var navigationTime = 0L
    var statusCode = 0
    var progress = 0F
    var cached = false
    var reused = false
    var timeout = false
    var errorCode = 0
    var errorMessages: MutableList<String> = ArrayList()
    var whiteScreen = false
    var averageWhiteRate = 0F

    var extraJson = JSONObject()

    override fun toString(): String {
        // Each error message gets its own newline prefix. For example, messages "a" and "b" give
        // "isWhiteScreen:false; errorMsg:\na\nb".
        return "isWhiteScreen:$whiteScreen; errorMsg:" + errorMessages.joinToString(separator = "") { "\n" + it }
    }
    override fun equals(other: Any?): Boolean {
        // Only the three constructor values take part in equality, so records that differ only in
        // mutable fields are equal; hashCode uses the same three values.
        return this === other || other is WebPageRecord && attachElapsedTime == other.attachElapsedTime && traceId == other.traceId && pushPerformance == other.pushPerformance
    }

    override fun hashCode(): Int {
        var result = attachElapsedTime.hashCode()
        result = 31 * result + traceId.hashCode()
        result = 31 * result + (if (pushPerformance) 1 else 0)
        return result
    }
}
