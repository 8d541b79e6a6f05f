package unnamed

import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A synchronous POST of raw bytes on the shared client (HttpClientProvider.newRequest), as the
 * monitor's log upload sends its gzipped batches: body, url, dnsService, then execute.
 */
class BytesPostRequest {
    private var body: ByteArray = ByteArray(0)
    private var url: String = ""

    /** The network service the caller names; the shared client already resolves with the app's DNS. */
    var dnsService: RequestContext? = null
        private set

    fun body(body: ByteArray): BytesPostRequest = apply { this.body = body }

    fun url(url: String): BytesPostRequest = apply { this.url = url }

    fun dnsService(service: RequestContext?): BytesPostRequest = apply { dnsService = service }

    /** Sends the request; null when it could not be sent (bad url, no connection). */
    fun execute(): Result? {
        return try {
            val request = Request.Builder()
                .url(url)
                .post(body.toRequestBody("application/octet-stream".toMediaTypeOrNull()))
                .build()
            HttpClientProvider.getInstance().getOkHttpClient().newCall(request).execute().use {
                Result(it.code)
            }
        } catch (e: IOException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /** The HTTP status of a sent request. */
    class Result(private val code: Int) {
        fun code(): Int = code
    }
}
