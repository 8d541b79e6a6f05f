package unnamed

/**
 * A price-scale element: draws and hit-tests like any [ChartRenderer], and takes the axis label
 * data and the crosshair's shared position before each draw.
 */
interface ChartElement : ChartRenderer {
    fun update(data: PriceAxisViewRendererData, commonData: CommonChartData)
}
