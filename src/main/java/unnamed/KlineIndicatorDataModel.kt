/*
 * A mutable holder for code, market, chart descriptions and plot data; every field starts as null.
 */
package unnamed

data class KlineIndicatorDataModel(
    var code: String? = null,
    var market: String? = null,
    var describes: List<ChartDescribe>? = null,
    var plotData: PlotData? = null
)
