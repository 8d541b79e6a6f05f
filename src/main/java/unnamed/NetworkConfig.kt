/*
 * Holds an OkHttpClient built from the shared client with connect, write and read timeouts all set
 * to WatchlistGroupConfig.timeoutMillis, plus a Gson instance. newBuilder keeps the base client's
 * connection pool and dispatcher.
 */
package unnamed

import com.google.gson.Gson
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class NetworkConfig {
    private val httpClient: OkHttpClient =
        HttpClientProvider.getInstance().getOkHttpClient().newBuilder()
            .connectTimeout(WatchlistGroupConfig.timeoutMillis, TimeUnit.MILLISECONDS)
            .writeTimeout(WatchlistGroupConfig.timeoutMillis, TimeUnit.MILLISECONDS)
            .readTimeout(WatchlistGroupConfig.timeoutMillis, TimeUnit.MILLISECONDS)
            .build()

    private val gson: Gson = Gson()

    companion object {}
}
