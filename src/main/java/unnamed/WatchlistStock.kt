package unnamed

/**
 * A stock of a watchlist group, with the quote fields last received for it kept in [extras]
 * under their field ids.
 */
data class WatchlistStock(
    val stockCode: String,
    val marketId: String,
    val stockName: String,
) {
    val extras: MutableMap<String, Any?> = HashMap()

    fun matches(code: String?, market: String?): Boolean = stockCode == code && marketId == market

    /** The field as text, or null when it has not been received. */
    fun getExtra(key: String): String? = extras[key]?.toString()

    /** The field as a number, or null when it is missing or not numeric. */
    fun getDoubleExtra(key: String): Double? = when (val value = extras[key]) {
        is Number -> value.toDouble()
        else -> value?.toString()?.toDoubleOrNull()
    }
}
