/*
 * Writes an HTTP call's CallMetrics into a JSONObject for reporting. putTimings adds the phase
 * durations and a derived code-execution time through JsonTimeWriter's putIfPositive.
 * putRequestInfo adds the URL, host, proxy host, DNS host and a protocol string. That protocol
 * string comes from resolveDomainName and parseRemoteAddress, each of which tries its fields in a
 * fixed order.
 */
package unnamed

import android.text.TextUtils
import org.json.JSONException
import org.json.JSONObject

abstract class NetworkStepReporter : JsonTimeWriter() {

    /**
     * Uses the remote address first and the URL's host second. If both are null or empty, the
     * original null or empty remote address is returned.
     */
    fun resolveDomainName(stepBean: CallMetrics): String? {
        val remoteAddress = stepBean.remoteAddress
        if (!remoteAddress.isNullOrEmpty()) {
            return stepBean.remoteAddress
        }
        val url = stepBean.url
        return if (!url.isNullOrEmpty()) {
            url.extractHost()
        } else stepBean.remoteAddress
    }

    /**
     * Returns the protocol if it is set. Otherwise it picks a piece out of cipherSuite, and
     * returns null when both are empty.
     */
    fun parseRemoteAddress(stepBean: CallMetrics): String? {
        val protocol = stepBean.protocol
        if (!protocol.isNullOrEmpty()) {
            return stepBean.protocol
        }
        val cipherSuite = stepBean.cipherSuite
        if (cipherSuite.isNullOrEmpty()) {
            return null
        }
        // Only a value with exactly one "/" goes on. Kotlin's split keeps trailing empty pieces,
        // so "x/" gives ["x", ""] and then falls back to the whole cipherSuite.
        val split = cipherSuite.split("/".toRegex())
            .toTypedArray()
        if (split.size != 2) {
            return stepBean.cipherSuite
        }
        val cipherAndProtocol = split[1]
        if (TextUtils.isEmpty(cipherAndProtocol)) {
            return stepBean.cipherSuite
        }
        // For "a/b:c" the part after "/" is "b:c", which splits into ["b", "c"], and "b" is
        // returned. For "a/b" the split gives one piece, so "b" is returned.
        val cipherAndProtocolSplit = cipherAndProtocol.split(":".toRegex()).toTypedArray()
        if (cipherAndProtocolSplit.size != 2) {
            return cipherAndProtocol
        }
        return if (!TextUtils.isEmpty(cipherAndProtocolSplit[0])) {
            cipherAndProtocolSplit[0]
        } else cipherAndProtocol
    }

    @Throws(JSONException::class)
    fun putTimings(stepBean: CallMetrics, jsonObject: JSONObject) {
        val totalTimings = stepBean.phaseDuration
        val dnsTime = stepBean.dnsDuration
        val tcpTime = stepBean.connectDuration
        val sslTime = stepBean.tlsDuration
        val connectTime = stepBean.connectStartToEnd
        val sendHeadTime = stepBean.requestHeadersDuration
        val sendBodyTime = stepBean.requestBodyDuration
        val receiveHeadTime = stepBean.responseHeadersDuration
        val receiveBodyTime = stepBean.responseBodyDuration
        val transferDataTime = stepBean.transferDuration
        val ttfbTime = stepBean.requestDuration
        val firstPackage = stepBean.requestTransferDuration
        val dataTransfer = stepBean.responseHeaderDuration
        val connectReuse = stepBean.queueDuration
        // Total time minus the normalized DNS, connect and transfer times. For example, if
        // normalizeDuration leaves 500, 50, 100 and 200 unchanged, the result is 150.
        var codeExecCostTime = normalizeDuration(totalTimings) - normalizeDuration(dnsTime) -
            normalizeDuration(connectTime) - normalizeDuration(transferDataTime)
        var l = dnsTime
        var l2 = tcpTime
        var l3 = sslTime
        var l4 = connectTime
        // Only the first matching flag applies, and each clamps a different set of values to at
        // least 0. Request progress clamps all four, TLS timing clamps DNS and TCP, and connect
        // timing clamps DNS only. With no flag, the raw values pass through.
        if (stepBean.hasRequestProgress) {
            l = dnsTime.coerceAtLeast(0L)
            l2 = tcpTime.coerceAtLeast(0L)
            l3 = sslTime.coerceAtLeast(0L)
            l4 = connectTime.coerceAtLeast(0L)
        } else if (stepBean.hasTlsTiming) {
            l = dnsTime.coerceAtLeast(0L)
            l2 = tcpTime.coerceAtLeast(0L)
        } else if (stepBean.hasConnectTiming) {
            l = dnsTime.coerceAtLeast(0L)
        }
        putIfPositive("dnsTime", l, jsonObject)
        putIfPositive("tcpTime", l2, jsonObject)
        putIfPositive("sslTime", l3, jsonObject)
        putIfPositive("connectTime", l4, jsonObject)
        putIfPositive("ttfbTime", ttfbTime, jsonObject)
        putIfPositive("firstPackage", firstPackage, jsonObject)
        putIfPositive("dataTransfer", dataTransfer, jsonObject)
        putIfPositive("totalTimings", totalTimings, jsonObject)
        putIfPositive("sendHeadTime", sendHeadTime, jsonObject)
        putIfPositive("sendBodyTime", sendBodyTime, jsonObject)
        putIfPositive("receiveHeadTime", receiveHeadTime, jsonObject)
        putIfPositive("receiveBodyTime", receiveBodyTime, jsonObject)
        putIfPositive("codeExecCostTime", codeExecCostTime, jsonObject)
        putIfPositive("transferDataTime", transferDataTime, jsonObject)
        // The current network type is written every time, with no check.
        jsonObject.put("net", NetworkUtils2.getNetworkType())
        // A connection-queue duration is written only when it is above zero.
        if (connectReuse > 0) {
            putIfPositive("connectReuse", connectReuse, jsonObject)
        }
    }

    @Throws(JSONException::class)
    fun putRequestInfo(stepBean: CallMetrics, jsonObject: JSONObject) {
        jsonObject.put("httpURL", stepBean.url)
        jsonObject.put("url", stepBean.url?.normalizeUrl())
        val domainName = resolveDomainName(stepBean)
        if (domainName != null) {
            jsonObject.put("domainName", domainName)
            jsonObject.put("host", domainName)
        }
        val traceId = stepBean.proxyHost
        if (!traceId.isNullOrEmpty()) {
            jsonObject.put("trace_id", stepBean.proxyHost)
        }
        val remoteAddress = parseRemoteAddress(stepBean)
        // Goes through the shared resolver, so most calls reuse its value cached for up to five
        // minutes.
        jsonObject.put("dns_host", DnsHostResolver.instance.getDnsHost())
        jsonObject.put("inetSocketAddress", stepBean.cipherSuite)
        jsonObject.put("remoteAddress", remoteAddress)
    }
}
