/*
 * Pairs chart data with a small summary built from it. The secondary constructor takes the latest
 * close from that data plus the value it carries, and keeps the data itself as the origin.
 * Equality and hashing cover both parts.
 */
package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData

class ChartData2(
    val basicData: ChartBasicData,
    val originData: TechData
) {
    constructor(klineData: TechDataWithValue) : this(
        ChartBasicData(
            getLatestClose(klineData),
            klineData.value
        ),
        klineData
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChartData2) return false
        return basicData == other.basicData && originData == other.originData
    }

    override fun hashCode(): Int = basicData.hashCode() * 31 + originData.hashCode()

    override fun toString(): String = "ChartData(basicData=$basicData, originData=$originData)"

    companion object {
        /**
         * 取 "kline" 序列第一条线的最后一个点的收盘价（PlotBar 的第 4 个值）。
         */
        private fun getLatestClose(data: TechDataWithValue): Double? {
            // Uses the first item with category "kline", its first point entry and that entry's
            // last slot; a null at any step gives null.
            val point = data.items
                .firstOrNull { it.category == "kline" }
                ?.points?.get(0)?.slots?.last()
            return point?.let { getPlotClose(it) }
        }

        /**
         * A PlotBar's value at index 3 is read as the close; any other point type gives null.
         */
        private fun getPlotClose(basePlot: TechPoint) = (basePlot as? PlotBar)?.value?.get(3)
    }
}
