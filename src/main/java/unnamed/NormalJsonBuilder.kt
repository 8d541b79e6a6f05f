/*
 * Builds a small JSON summary of one call's metrics. Host, remote address and connect time are
 * added only when a domain name resolves; otherwise an empty object is returned.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

object NormalJsonBuilder:NetworkStepReporter() {

    fun toJson(stepBean: CallMetrics) : JSONObject {
        val jsonObject = JSONObject()
        try {
            val domain = resolveDomainName(stepBean)
            if (domain != null) {
                jsonObject.put("host", domain)
                jsonObject.put("remoteAddress", parseRemoteAddress(stepBean))
                // Negative durations are clamped to 0.
                val dnsTime = stepBean.connectStartToEnd.coerceAtLeast(0)
                jsonObject.put("connectTime", dnsTime)
            }
        } catch (e: JSONException) {
            // A JSON error is logged and the partly filled object is still returned.
            Logger.errorWithThrowable("Monitor.http", e, e.message)
        }
        return jsonObject
    }
}
