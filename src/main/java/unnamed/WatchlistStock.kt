/*
 * Watchlist entry whose equality comes from code, market and name only; extras sit outside the
 * constructor, so equals and hashCode ignore them.
 */
package unnamed

data class WatchlistStockEntity(

    val stockCode: String,

    val marketId: String,

    val stockName: String
) {
    val extras = HashMap<String, Any?>()

    fun getDoubleExtra(key: String): Double? {
        return extras[key]?.toString()?.toDoubleOrNull()
    }

    fun getExtra(key: String): String? {
        return extras[key]?.toString()
    }

    fun matches(stockCode: String?, marketId: String?): Boolean {
        return this.stockCode == stockCode && this.marketId == marketId
    }
}
