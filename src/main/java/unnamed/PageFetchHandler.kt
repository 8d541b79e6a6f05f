/*
 * Handles an event that carries a "url" by running a synchronous GET. The request sends the
 * WebView cookies for that URL and the view's user agent, and the body text is returned. The flow
 * goes handleEvent, then fetchFromEvent, which checks the scheme, then fetchContent. Failures give
 * null rather than an exception, and the calling thread blocks until the read finishes.
 */
package unnamed

import android.webkit.CookieManager
import com.evtanix.android.voiceassistant.ui.VoiceAssistantView
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

class PageFetchHandler(val view: VoiceAssistantView) : EventHandler<JSONObject, String> {
    override fun handleEvent(data: JSONObject): String? {
        return fetchFromEvent(data)
    }

    fun fetchFromEvent(data: JSONObject): String? {
        val url = data.optString("url")
        // The prefix check accepts both http and https, ignoring case. A missing "url" becomes an
        // empty string and returns null.
        if (!url.startsWith("http", ignoreCase = true)) {
            return null
        }
        return fetchContent(url)
    }

    fun fetchContent(url: String): String? {
        var connection: HttpURLConnection? = null
        try {
            connection = (URL(url).openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                // Reads time out after 5 s and connecting after 10 s.
                readTimeout = 5000
                connectTimeout = 10000
                // 设置Cookie
                CookieManager.getInstance().getCookie(url)?.takeIf { it.isNotBlank() }?.let {
                    setRequestProperty("Cookie", it)
                }
                view.getUserAgent().takeIf { it.isNotBlank() }?.let {
                    setRequestProperty("User-Agent", it)
                }
            }
            connection.connect()
            val responseCode = connection.responseCode
            // Any code other than 200, including 204, is thrown as IOException so that it reaches
            // the shared error path below.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException(
                    "request data failed. responseCode: $responseCode" +
                            ", responseMessage: ${connection.responseMessage}")
            }
            // Reads the whole body as UTF-8 text and closes the reader.
            return connection.inputStream.bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            VoiceAssistantLogger.error(msg = e.message, throwable = e)
            return null
        } finally {
            try {
                connection?.disconnect()
            } catch (e: IOException) {
                VoiceAssistantLogger.error(msg = e.message, throwable = e)
            }
        }
    }
}
