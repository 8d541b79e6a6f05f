/*
 * Looks up URLs by key in a fixed private list: findUrl returns the URL of the first matching
 * entry, or null when no key matches, including a null key.
 */
package unnamed

object UrlRegistry {

    private val urls = arrayListOf(
            UrlEntry(
                "URL_FORMULA_INNER", "https://dataq.quotes.example/fetch-data-server/fetch/v1/interval_data"
            ),// 公式内核
            UrlEntry(
                "URL_FORMULA_OUT",
                "https://eq.quotes.example/tech/data_router/metric_data/dispatch/router/v1",
                "https://testm.quotes.example/tech/data_router/metric_data/dispatch/router/v1"
            )// 公式外核
    )

    fun findUrl(key: String?): String? {
        val entry = urls.firstOrNull {
            it.key == key
        }
        return if (entry != null) {
            // When IndicatorServiceLocator.enabled is set, the entry's test URL is used, falling
            // back to the main URL if the entry has none.
            if (IndicatorServiceLocator.enabled && entry.testUrl != null) entry.testUrl else entry.url
        } else {
            null
        }
    }

    // URL注册表项
    private data class UrlEntry(val key: String, val url: String, val testUrl: String? = null) {

        override fun toString(): String {
            return "URL(key=$key, url=$url, testUrl=$testUrl)"
        }
    }
}
