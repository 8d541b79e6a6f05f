/*
 * Market-and-code stock key; market "sz" with code "1" gives "sz_1".
 */
package unnamed

data class StockModel(val code: String, val market: String) {
    fun getMarketCode(): String {
        return "${market}_$code"
    }

    fun isEmpty(): Boolean {
        return code.isEmpty() || market.isEmpty()
    }
}
