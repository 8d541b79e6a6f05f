/*
 * Offers a URL to the tel handler, then the fallback, and stops at the first that returns true. If
 * none does, it logs a warning, showing an empty URL as null.
 */
package unnamed

import android.content.Context

import org.json.JSONObject

object SchemeHandlerManager {

    private val handlers = listOf(TelUrlHandler(), FallbackSchemeHandler())

    fun handleUrl(context: Context, url: String, jsonRequest: JSONObject?) {
        val handler = handlers.firstOrNull { it.handle(context, url, jsonRequest) }
        if (handler == null) {
            Logger18.ofDefault().w("SchemeHandlerManager", "no handler ${url.takeIf { it.isNotEmpty() }}")
        }
    }
}
