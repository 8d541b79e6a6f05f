package unnamed

import com.alrivia.lib_http.Clients
import okhttp3.OkHttpClient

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

    companion object {
        private val sharedInstance by lazy { HttpClientProvider() }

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
    }
}
