/*
 * A data class keyed by code, market and a nested map, with equals, hashCode and toString written
 * out by hand.
 */
package unnamed

data class SortOrder(var code: String, var market: String, var value: HashMap<String, HashMap<String, Any>>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SortOrder) return false
        if (code != other.code) return false
        if (market != other.market) return false
        // The nested maps compare by content, so two orders holding equal entries are equal.
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + market.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "SortOrder(code=$code, market=$market, value=$value)"
    }
}
