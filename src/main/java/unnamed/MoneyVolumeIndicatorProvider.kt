/*
 * Answers a tech query with one histogram series of money volume, one bar per input point. A bar
 * is colored up when close is at least open, and down otherwise. techId is ignored.
 */
package unnamed

class MoneyVolumeIndicatorProvider : TechQuery{
    override fun queryTech(
        techId: String,
        data: Array<Map<String,Any?>>,
    ): List<SegmentedBuffer> {
        val result = SegmentedBuffer()
        val len = data.size

        val header = buildHistogramStyle()
        result.header = header
        // Empty data yields a series with an empty slot array.
        val moneyVolArray = Array(len) {
            val point = data[it]
            toBarData(point)
        }
        result.slots = moneyVolArray
        return listOf(result)
    }

    private fun buildHistogramStyle(): SearchFilter {
        val wv = SearchFilter()
        wv.code = "style_histogram"
        wv.label = "MONEY VOL"
        wv.extra = "plot_normal"
        return wv
    }

    private fun toBarData(data: Map<String,Any?>): TechPoint {
        val code = data[DataFieldMap.moneyVolumeDataField].parseDoubleOrNull()
        // A missing or unparseable price falls back to Double.MIN_VALUE. A missing
        // money volume stays null.
        val open = data[DataFieldMap.openPriceDataField].parseDoubleOrNull() ?: Double.MIN_VALUE
        val close = data[DataFieldMap.closePriceDataField].parseDoubleOrNull() ?: Double.MIN_VALUE
        // When both prices are missing they compare equal, so the bar is up.
        val color = if (close >= open) "up" else "down"
        return PlotNormal(code, color)
    }
}
