/*
 * Holds an optional latest price and initial price, each null by default.
 */
package unnamed

data class ChartBasicData(
    val latestPrice: Double? = null,
    val initPrice: Double? = null,
) {
    override fun toString(): String {
        return "ChartBasicData(latestPrice=$latestPrice, initPrice=$initPrice)"
    }
}
