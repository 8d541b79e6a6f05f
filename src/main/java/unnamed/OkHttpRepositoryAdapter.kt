/*
 * Sends requests through a shared OkHttp client and turns each outcome into a result object passed
 * to the callback. dispatchRequest builds the OkHttp request, swaps in the request's own headers,
 * and moves the URL to the configured base host when that differs from the default. It then
 * enqueues the call asynchronously. Network failures map to -1 for timeouts and -2 otherwise. A
 * readable response succeeds on HTTP 200 with its headers and body, and any other status fails
 * with that status code and the body as message. submit, unsubscribe and release do nothing.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.repositoryadapter.BaseRepositoryAdapter
import com.zenvivo.android.b2c.gms.constant.ErrorCode
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.apache.http.conn.ConnectTimeoutException
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class OkHttpRepositoryAdapter<T : ApiResult, S : PushInfo> : BaseRepositoryAdapter<T, S>() {

    override fun dispatchRequest(request: HXRequestBuilderBase, callback: ((T) -> Unit)?) {
        val requestBuilder = request.buildOkHttpRequest()
        // headers() replaces every header already on the builder with the request's own headers.
        requestBuilder?.headers(request.headers.toHeaders())

        // When buildOkHttpRequest gives null, nothing is sent and the callback is never invoked.
        requestBuilder?.let { builder ->
            val url = builder.build().url
            val newUrl = applyBaseUrl(url)
            if (newUrl != url) {
                builder.url(newUrl)
            }

            val builtRequest = builder.build()
            val call = httpClient.newCall(builtRequest)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    val errorCode = if (e is SocketTimeoutException || e is ConnectTimeoutException)
                        -1 else -2
                    val errorMsg = ErrorCode.getErrorCodeDesc(errorCode)

                    // primaryKey must be non-null by the time OkHttp reports back, or the !!
                    // throws on the callback thread.
                    val dataInstance = createInstance<T>(primaryKey!!)
                    dataInstance.fail(errorCode, errorMsg)
                    callback?.invoke(dataInstance)
                }

                override fun onResponse(call: Call, response: Response) {
                    val dataInstance = createInstance<T>(primaryKey!!)
                    val responseString = try {
                        response.body?.string()
                    } catch (e: IOException) {
                        // While reading the body, only SocketTimeoutException counts as a timeout.
                        val errorCode = if (e is SocketTimeoutException) -1 else -2
                        dataInstance.fail(errorCode, ErrorCode.getErrorCodeDesc(errorCode))
                        callback?.invoke(dataInstance)
                        return
                    }

                    if (response.code == HttpURLConnection.HTTP_OK) {
                        // An HTTP 200 with no body still succeeds, using an empty string.
                        dataInstance.succeed(response.headers.toString(), responseString ?: "")
                    } else {
                        dataInstance.fail(response.code, responseString ?: "")
                    }
                    callback?.invoke(dataInstance)
                }
            })
        }
    }

    // Points the request at the configured base URL when it is not the default one
    fun applyBaseUrl(httpUrl: HttpUrl): HttpUrl {
        val baseUrl = ApiEndpointConfig.baseUrl
        if (baseUrl != "https://fundamental.data.example/") {
            // A base URL that cannot be parsed leaves the request URL unchanged.
            val parsed = baseUrl.toHttpUrlOrNull()
            if (parsed != null) {
                // Only scheme, host and port are replaced; the path, query and fragment of the
                // original URL stay.
                return httpUrl.newBuilder().scheme(parsed.scheme).host(parsed.host).port(parsed.port).build()
            }
        }
        return httpUrl
    }

    override fun submit(request: HXRequestBuilderBase) {

    }

    override fun unsubscribe(request: HXRequestBuilderBase) {

    }

    override fun release() {
        
    }

    companion object{
        /**
         * BODY level logs full request and response bodies, only with the app's debug flag on;
         * otherwise NONE logs nothing.
         */
        private val loggingInterceptor: HttpLoggingInterceptor =
            HttpLoggingInterceptor().setLevel(
                if (AppLog.debugEnabled) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
        /**
         * Deriving a builder from the shared client means the added logging interceptor affects
         * only this adapter's client, not the shared instance.
         */
        private val clientBuilder = HttpClientProvider.getInstance().getOkHttpClient().newBuilder()
        private val httpClient = clientBuilder.addInterceptor(loggingInterceptor).build()
    }


}
