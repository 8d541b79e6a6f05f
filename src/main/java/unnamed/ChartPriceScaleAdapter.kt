/*
 * Exposes one price scale of a chart widget through the ChartPriceHelper interface, found by its
 * id. Reads, conversions and formatting use the scale found at construction and return NaN or null
 * when no scale matched that id. Option changes go through the chart model by id instead. Tap
 * ranges are passed on only when they are non-null.
 */
package unnamed

import com.evtanix.android.finance.chart.gui.ChartWidget
import com.evtanix.android.finance.chart.model.PriceScale

class ChartPriceScaleAdapter(
    val chartWidget: ChartWidget,
    val priceScaleId: String
) : ChartPriceHelper {

    /**
     * Looked up once when the adapter is built and never refreshed afterwards.
     */
    private val priceScale: PriceScale? = chartWidget.model.getPriceScale(priceScaleId)

    override fun getOptions(): PriceScaleOptions3? = priceScale?.options

    override fun setOptions(options: PriceScaleOptions3) {
        chartWidget.getChartModel().applyPriceScaleOptions(priceScaleId, options)
    }

    override fun getScale(): Float = priceScale?.height?.toFloat() ?: Float.NaN

    override fun formatPrice(price: Double): String? = priceScale?.formatPriceValue(price)

    override fun addTapHandler(handler: (PriceRange) -> Unit) {
        // Null ranges are dropped here, so the handler only ever receives a real range.
        priceScale?.priceRangeListener = { range -> range?.let(handler) }
    }

    override fun getCursorPrice(): Double? = priceScale?.getReferenceValue()

    override fun toPixel(price: Double): Float = priceScale?.priceToCoordinate(price) ?: Float.NaN

    override fun getValueAt(coordinate: Float): Double =
        priceScale?.coordinateToLogical(coordinate) ?: Double.NaN

}
