package unnamed

import com.alrivia.lib_http.Clients
import java.util.concurrent.ConcurrentHashMap
import okhttp3.OkHttpClient
import org.apache.http.impl.client.DefaultHttpClient
import org.apache.http.impl.conn.PoolingClientConnectionManager
import org.apache.http.params.BasicHttpParams
import org.apache.http.params.HttpConnectionParams

/**
 * Hands out the app's shared OkHttp client (the base client of lib_http: shared connection pool,
 * HTTP/2, the app's DNS).
 */
class HttpClientProvider private constructor() {

    fun getOkHttpClient(): OkHttpClient = Clients.baseHttpClient

    /**
     * The client that OkHttpCall last derived from the shared one for other timeouts; reused while
     * its timeouts still fit.
     */
    @Volatile
    var customClient: OkHttpClient? = null

    fun getPoolSize(): Int = getOkHttpClient().connectionPool.connectionCount()

    /**
     * Cancels every queued or running call of the shared client (and of clients derived from it
     * with newBuilder, which share its dispatcher) whose request was tagged with tag.
     */
    fun cancelTag(tag: Any) {
        val dispatcher = getOkHttpClient().dispatcher
        (dispatcher.queuedCalls() + dispatcher.runningCalls())
            .filter { it.request().tag() == tag }
            .forEach { it.cancel() }
    }

    /**
     * The Apache clients that HttpRequestExecutor sends https requests through: one per client key,
     * kept for the life of the process and shared by every hook (the hook itself is applied by the
     * executor around each request).
     */
    class ApacheClients internal constructor(val hook: HttpRequestHook?) {
        fun getClient(key: String?): DefaultHttpClient =
            apacheClients.getOrPut(key ?: "") { newApacheClient() }
    }

    companion object {
        private val sharedInstance by lazy { HttpClientProvider() }

        private val apacheClients = ConcurrentHashMap<String, DefaultHttpClient>()

        /** Pooled, so that the executor's threads can share one client; 15 s to connect and to read. */
        private fun newApacheClient(): DefaultHttpClient {
            val params = BasicHttpParams()
            HttpConnectionParams.setConnectionTimeout(params, 15_000)
            HttpConnectionParams.setSoTimeout(params, 15_000)
            return DefaultHttpClient(PoolingClientConnectionManager(), params)
        }

        @JvmStatic
        fun forHook(hook: HttpRequestHook?): ApacheClients = ApacheClients(hook)

        @JvmStatic
        fun getInstance(): HttpClientProvider = sharedInstance

        /** A GET request builder; its params go into the url query. */
        @JvmStatic
        fun get(): GetRequestBuilder = GetRequestBuilder()

        /** A POST request builder whose params are sent as a form body. */
        @JvmStatic
        fun post(): FormPostRequestBuilder = FormPostRequestBuilder()

        /** A POST request builder with a text body (setContent, setMediaType). */
        @JvmStatic
        fun postString(): TextRequestBuilder = TextRequestBuilder()

        /** A POST of raw bytes, sent at once with execute (the monitor's log upload). */
        @JvmStatic
        fun newRequest(): BytesPostRequest = BytesPostRequest()
    }
}
