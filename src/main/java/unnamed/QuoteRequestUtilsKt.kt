/*
 * Shared helpers for quote requests: request headers, endpoint URLs, sort order strings, and
 * turning colon-separated security codes from two response models into Security lists.
 */
package unnamed

import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_securities_indicator_fetcher_model.Order

/**
 * Common utilities for quote requests
 */

// Prefixes the source id with "sif-" unless it already starts with it
fun sifSourceId(sourceId: String): String {
    return if (!sourceId.startsWith("sif-")) "sif-" + sourceId else sourceId
}

fun quoteHeaders(): Map<String, String> = mapOf(
    "Cookie" to CookieProvider3.getCookie(),  // 添加Cookie
    "Content-Type" to "application/json",
    "Platform" to "android",
)


/**
 * The when has no else branch, so a new Order constant will not compile until it is mapped here.
 */
fun orderToString(order: Order): String {
    return when (order) {
        Order.ASCENDING -> "ASC"
        Order.DESCENDING -> "DESC"
    }
}

/**
 * For a code "A:B", createOrNull receives ("B", "A"). Codes without a colon are dropped, segments
 * after the second are ignored, and null results are filtered out.
 */
fun parseSecurities(model: HurricaneNoSortResponseModel): List<Security> {
    return model.list.mapNotNull { code ->
        val parts = code.split(":")
        if (parts.size >= 2) {
            Security.createOrNull(parts[1], parts[0])
        } else {
            null
        }
    }
}

/**
 * Null data gives an empty list. Entries with a null securityCode or no colon are skipped.
 */
fun parseSecurityList(model: HurricaneResponseModel): List<Security> {
    return model.data?.mapNotNull {
        val parts = it.securityCode?.split(":")
        if (parts != null && parts.size >= 2) {
            Security.createOrNull(parts[1], parts[0])
        } else {
            null
        }
    } ?: emptyList()

}

fun codesUrl(): String = "https://data.example/fetch-data-server/fetch/v1/codes"


fun specificDataUrl(): String = "https://data.example/fetch-data-server/fetch/v1/specific_data"
