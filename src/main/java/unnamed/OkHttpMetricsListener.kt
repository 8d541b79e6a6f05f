/*
 * Records per-call timings and connection details from OkHttp's EventListener callbacks into
 * CallMetrics records kept in a concurrent map keyed by Call. callStart creates a record only
 * while fewer than 100 are held and the bridge, if set, accepts the URL; every later callback only
 * updates an existing record, so calls that were not admitted are skipped. A record leaves the map
 * at callEnd, at callFailed, or early at responseHeadersEnd when the status is 400 or more.
 * Finished records go to the bridge through sendBean and failed ones through handleBean. Several
 * fields hold data other than their names suggest: for example, proxyHost carries the trace id and
 * protocol carries the remote IP.
 */
package unnamed

import android.text.TextUtils
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

open class OkHttpMetricsListener : EventListener() {

    /**
     * One record per tracked call; the map is concurrent because events for different calls can
     * arrive on different threads.
     */
    private val beans = ConcurrentHashMap<Call, CallMetrics>()

    /**
     * Filters URLs at callStart and receives finished records; when it is null, every URL is
     * tracked but nothing is reported.
     */
    private var listener: BeanBridge? = null

    /**
     * Sets phase 2, reports the record and removes it. If 100 or more records are still held
     * afterwards, the whole map is cleared, which also discards unreported records of other calls.
     */
    override fun callEnd(call: Call) {
        super.callEnd(call)
        if (call == null) {
            return
        }
        val time = System.currentTimeMillis()
        val bean = beans[call]
        if (bean != null) {
            bean.callEnd = time
            bean.phase = 2
            listener?.sendBean(bean)
        }
        beans.remove(call)

        if (beans.size >= 100) {
            beans.clear()
        }
    }

    /**
     * Sets phase 3 and reports through handleBean, not sendBean; cached is true only when the
     * exception message equals "Canceled".
     */
    override fun callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)
        if (call == null) {
            return
        }
        val time = System.currentTimeMillis()
        beans[call]?.let {
            it.callFailed = time
            it.exception = ioe
            it.cached = "Canceled" == ioe?.message
            it.failureMessage = ioe?.toString()
            it.phase = 3
            listener?.handleBean(it)
        }
        beans.remove(call)
    }

    override fun callStart(call: Call) {
        super.callStart(call)
        if (call == null) {
            return
        }
        val url = getUrlString(call)
        val time = System.currentTimeMillis()
        // At 100 tracked calls, new calls are only logged and get no record, which bounds the
        // map's size.
        if (beans.size >= 100) {
            Logger.warn("HXMonitor.Http", "callStart:oKHttpBeanMaps.size:" + beans.size)
            return
        }
        // The return inside apply exits callStart itself, so a URL that the bridge rejects never
        // gets a record.
        listener?.apply {
            if (!this.shouldIntercept(url)) {
                return
            }
        }
        val bean = newBean()
        // The trace id is kept in proxyHost; it may be null here, and both request-header
        // callbacks try again.
        bean.proxyHost = getTraceId(call)
        bean.url = url
        bean.callStart = time
        beans[call] = bean
    }

    /**
     * Stores the connect end time in secureConnectEnd, the socket address text in cipherSuite and
     * the resolved IP in protocol, turning an empty IP into null.
     */
    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
        if (call == null) {
            return
        }
        val address = getIpAddress(inetSocketAddress)
        val time = System.currentTimeMillis()
        beans[call]?.let {
            it.secureConnectEnd = time
            it.cipherSuite = inetSocketAddress.toString()
            it.protocol = if (TextUtils.isEmpty(address)) null else address
        }
    }

    /**
     * Each failed route attempt appends an EventRecord holding the time, the message and the IP.
     * fallbackStart keeps the time of the latest failure, and protocol and cipherSuite are
     * overwritten by the next attempt.
     */
    override fun connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: IOException) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        if (call == null) {
            return
        }
        val address = getIpAddress(inetSocketAddress)
        val time = System.currentTimeMillis()
        beans[call]?.let {
            it.fallbackStart = time
            it.events.add(CallMetrics.EventRecord(time, ioe?.message, address))
            it.cipherSuite = inetSocketAddress.toString()
            it.protocol = if (TextUtils.isEmpty(address)) null else address
        }
    }

    /**
     * The first attempt sets connectStart; any later attempt on another route appends its time to
     * timestamps instead.
     */
    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        super.connectStart(call, inetSocketAddress, proxy)
        if (call == null) {
            return
        }
        val time = System.currentTimeMillis()
        beans[call]?.let {
            if (it.connectStart > 0) {
                it.timestamps.add(time)
            } else {
                it.connectStart = time
            }
        }
    }

    /**
     * requestStart is the time a connection is acquired. fillConnectionInfo supplies the IP data
     * when connectEnd did not, as with a pooled connection that skips the connect events.
     */
    override fun connectionAcquired(call: Call, connection: Connection) {
        super.connectionAcquired(call, connection)
        if (call == null) {
            return
        }
        val time = System.currentTimeMillis()
        beans[call]?.let {
            it.requestStart = time
            fillConnectionInfo(connection, it)
        }
    }

    /**
     * responseStart is set when the connection is released, which comes after the exchange
     * finishes.
     */
    override fun connectionReleased(call: Call, connection: Connection) {
        super.connectionReleased(call, connection)
        if (call == null) {
            return
        }
        val time = System.currentTimeMillis()
        beans[call]?.let {
            it.responseStart = time
            fillConnectionInfo(connection, it)
        }
    }

    fun newBean(): CallMetrics {
        return CallMetrics()
    }

    /**
     * The resolved address list, as text, goes into requestId.
     */
    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        super.dnsEnd(call, domainName, inetAddressList)
        if (call == null) {
            return
        }
        val time = System.currentTimeMillis()
        beans[call]?.let {
            it.dnsEnd = time
            it.requestId = inetAddressList?.toString()
        }
    }

    /**
     * The queried domain goes into remoteAddress, so fillConnectionInfo keeps it rather than the
     * socket's host name.
     */
    override fun dnsStart(call: Call, domainName: String) {
        super.dnsStart(call, domainName)
        if (call == null) {
            return
        }
        val time = System.currentTimeMillis()
        beans[call]?.let {
            it.dnsStart = time
            it.remoteAddress = domainName
        }
    }

    /**
     * Reads traceHeader from the call's original request. If that is null or empty, it falls back
     * to the given request, e.g. the one passed to requestHeadersEnd, which can carry headers
     * added by interceptors.
     */
    fun getTraceId(call: Call?, request: Request? = null): String? {
        var traceId = call?.request()?.header(traceHeader)
        if (traceId.isNullOrEmpty() && request != null) {
            traceId = request.header(traceHeader)
        }
        return traceId
    }

    /**
     * 填充域名、remoteIP
     *
     * @param connection 连接
     * @param stepBean   网络信息封装类
     */
    fun fillConnectionInfo(connection: Connection?, stepBean: CallMetrics) {
        // Does nothing once protocol holds an IP, so values from connectEnd or connectFailed take
        // precedence. Otherwise it takes the IP, the host name (only when DNS gave no domain) and
        // the address text from the connection's socket.
        if (stepBean.protocol.isNullOrEmpty()) {
            val inetAddress = connection?.socket()?.inetAddress
            if (inetAddress != null) {
                if (!inetAddress.hostAddress.isNullOrEmpty()) {
                    stepBean.protocol = inetAddress.hostAddress
                }
                if (!inetAddress.hostName.isNullOrEmpty() && stepBean.remoteAddress
                            .isNullOrEmpty()
                ) {
                    stepBean.remoteAddress = inetAddress.hostName
                }
                stepBean.cipherSuite = inetAddress.toString()
            }
        }
    }

    /**
     * contentLength holds the number of request body bytes written.
     */
    override fun requestBodyEnd(call: Call, byteCount: Long) {
        super.requestBodyEnd(call, byteCount)
        if (call == null) {
            return
        }
        val time = System.currentTimeMillis()
        beans[call]?.let {
            it.requestBodyEnd = time
            it.contentLength = byteCount
        }
    }

    override fun requestBodyStart(call: Call) {
        super.requestBodyStart(call)
        if (call == null) {
            return
        }
        val time = System.currentTimeMillis()
        beans[call]?.requestBodyStart = time
    }

    /**
     * Tries the trace id again, this time with the request as it was written to the network.
     */
    override fun requestHeadersEnd(call: Call, request: Request) {
        super.requestHeadersEnd(call, request)
        if (call == null) {
            return
        }
        val time = System.currentTimeMillis()
        beans[call]?.let {
            it.requestHeadersEnd = time
            if (it.proxyHost.isNullOrEmpty()) {
                it.proxyHost = getTraceId(call, request)
            }
        }
    }

    /**
     * Tries the trace id again if callStart found none.
     */
    override fun requestHeadersStart(call: Call) {
        super.requestHeadersStart(call)
        if (call == null) {
            return
        }
        val time = System.currentTimeMillis()
        beans[call]?.let {
            it.requestHeadersStart = time
            if (it.proxyHost.isNullOrEmpty()) {
                it.proxyHost = getTraceId(call)
            }
        }
    }

    /**
     * responseBytes holds the number of response body bytes read.
     */
    override fun responseBodyEnd(call: Call, byteCount: Long) {
        super.responseBodyEnd(call, byteCount)
        if (call == null) {
            return
        }
        val time = System.currentTimeMillis()
        beans[call]?.let {
            it.responseBodyEnd = time
            it.responseBytes = byteCount
        }
    }

    override fun responseBodyStart(call: Call) {
        super.responseBodyStart(call)
        if (call == null) {
            return
        }
        val time = System.currentTimeMillis()
        beans[call]?.responseBodyStart = time
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        super.responseHeadersEnd(call, response)
        if (call == null) {
            return
        }
        val time = System.currentTimeMillis()
        // A missing response gives -1; a status below 400 leaves the record for callEnd to finish.
        val statusCode = response?.code ?: -1
        val bean = beans[call]
        bean?.let {
            it.responseHeadersEnd = time
            it.statusCode = statusCode
            //状态码>=400视为请求失败
            if (statusCode >= 400) {
                // The body times and callFailed all share one stamp, so the record is complete
                // when it is sent early. Removing it here means the later callEnd finds nothing
                // and does not send it a second time.
                val stamp = System.currentTimeMillis()
                it.failureMessage = response?.message
                it.phase = 3
                it.responseBodyStart = stamp
                it.responseBodyEnd = stamp
                it.callFailed = stamp
                listener?.sendBean(it)
                //请求完成后移除缓存
                beans.remove(call)
            }
        }
    }

    override fun responseHeadersStart(call: Call) {
        super.responseHeadersStart(call)
        if (call == null) {
            return
        }
        val time = System.currentTimeMillis()
        beans[call]?.responseHeadersStart = time
    }

    /**
     * The TLS handshake end time is stored in secureConnectStart.
     */
    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        super.secureConnectEnd(call, handshake)
        if (call == null) {
            return
        }
        val time = System.currentTimeMillis()
        beans[call]?.secureConnectStart = time
    }

    /**
     * The TLS start time is stored in connectEnd, marking where the plain TCP connect ended.
     */
    override fun secureConnectStart(call: Call) {
        super.secureConnectStart(call)
        if (call == null) {
            return
        }
        val time = System.currentTimeMillis()
        beans[call]?.connectEnd = time
    }

    /**
     * A new or null bridge affects only later callbacks; records already in the map stay.
     */
    fun setListener(listener: BeanBridge?) {
        this.listener = listener
    }


    fun getUrlString(call: Call?): String? {
        return call?.request()?.url?.toString()
    }

    /**
     * Returns null for an unresolved address, whose InetSocketAddress.address is null.
     */
    fun getIpAddress(inetSocketAddress: InetSocketAddress?): String? {
        val inetAddress: InetAddress? = inetSocketAddress?.address
        return inetAddress?.hostAddress
    }

    companion object {

        /**
         * 支持自定义认证链key
         */
        var traceHeader: String = "sw8"
    }
}
