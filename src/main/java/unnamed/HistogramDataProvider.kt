/*
 * Turns rows of price fields into a single volume histogram series. Each row becomes one point
 * whose direction is "up" or "down", set by comparing close to open.
 */
package unnamed

import kotlin.collections.listOf

class HistogramDataProvider : TechQuery {
    /**
     * techId is not used. The result always has exactly one buffer, with one point per input row
     * in the same order.
     */
    override fun queryTech(
        techId: String,
        data: Array<Map<String, Any?>>
    ): List<SegmentedBuffer> {
        val techData = SegmentedBuffer()
        val calloutsSize = data.size
        techData.header = createHeader()
        val points = Array(calloutsSize) { i ->
            val round = data[i]
            buildPoint(round)
        }
        techData.slots = points
        return listOf(techData)
    }

    private fun createHeader(): SearchFilter {
        val header = SearchFilter()
        header.code = "style_histogram"
        header.label = "VOL"
        header.extra = "plot_normal"
        return header
    }

    /**
     * A missing open or close price becomes Double.MIN_VALUE, the smallest positive double. If
     * both are missing, c >= o holds and the point is "up".
     */
    private fun buildPoint(r: Map<String, Any?>): TechPoint {
        val volume: Double? = r[DataFieldMap.volumeDataField].parseDoubleOrNull()
        val o = r[DataFieldMap.openPriceDataField].parseDoubleOrNull() ?: Double.MIN_VALUE
        val c = r[DataFieldMap.closePriceDataField].parseDoubleOrNull() ?: Double.MIN_VALUE
        val vt = if (c >= o) "up" else "down"
        return PlotNormal(volume, vt)
    }
}
