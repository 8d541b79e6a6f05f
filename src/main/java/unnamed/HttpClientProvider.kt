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
    }
}
