package unnamed

import com.alrivia.lib_http.Clients
import okhttp3.OkHttpClient

/**
 * Hands out the app's shared OkHttp client (the base client of lib_http: shared connection pool,
 * HTTP/2, the app's DNS).
 */
class HttpClientProvider private constructor() {

    fun getClient(): OkHttpClient = Clients.baseHttpClient

    companion object {
        private val sharedInstance by lazy { HttpClientProvider() }

        @JvmStatic
        fun getInstance(): HttpClientProvider = sharedInstance
    }
}
