package unnamed

import android.net.Uri

/**
 * Gives a page URL: the base URL that the lambda picks at each call, with the builder's named
 * params appended as an encoded query.
 */
class UrlProvider private constructor(
    private val baseUrl: () -> String,
    private val params: Map<String, String>
) {

    fun getUrl(): String {
        val base = baseUrl()
        if (params.isEmpty()) {
            return base
        }
        val query = params.entries.joinToString("&") { (key, value) ->
            Uri.encode(key) + "=" + Uri.encode(value)
        }
        return base + (if (base.contains('?')) "&" else "?") + query
    }

    class Builder {
        private val params = LinkedHashMap<String, String>()

        fun param(key: String, value: String): Builder {
            params[key] = value
            return this
        }

        /**
         * The provider reads this builder's params when asked for its URL, so params set later
         * are included.
         */
        fun urlFrom(baseUrl: () -> String): UrlProvider {
            return UrlProvider(baseUrl, params)
        }
    }
}
