package unnamed

class MoneyVolumeIndicatorProvider : TechQuery{
    override fun queryTech(
        techId: String,
        data: Array<Map<String,Any>>,
    ): List<TechDataGroup> {
        // Builds one histogram group with one bar per input row, in input order. Empty input gives
        // empty slots.
        val result = TechDataGroup()
        val len = data.size

        val header = buildHistogramStyle()
        result.setHeader(
            header
        )
        val moneyVolArray = Array(len) {
            val point = data[it]
            toBarData(point)
        }
        result.setSlots(moneyVolArray)
        return listOf(result)
    }

    private fun buildHistogramStyle(): TechStyle {
        val wv = TechStyle()
        wv.setCode("style_histogram")
        wv.setLabel("MONEY VOL")
        wv.setExtra("plot_normal")
        return wv
    }

    private fun toBarData(data: Map<String,Any>): TechValue {
        val code = data[DataFieldMap.tradeDate].asDoubleOrNull()
        // A missing or unparseable price falls back to Double.MIN_VALUE. A missing trade date
        // stays null.
        val open = data[DataFieldMap.openPrice].asDoubleOrNull() ?: Double.MIN_VALUE
        val close = data[DataFieldMap.closePrice].asDoubleOrNull() ?: Double.MIN_VALUE
        val color = if (open >= close) "up" else "down"
        return PlotNormal(code, color)
    }
}
