/*
 * Holds area-series display options on top of the price-scale options and merges another
 * instance's non-null values over its own.
 */
package unnamed

class AreaSeriesOptions(
    priceScaleId: String? = null,
    visible: Boolean? = null,
    var isDrawLine: Boolean? = null,
    var areaColor: String? = null,
    var isDrawArea: Boolean? = null
) : PriceScaleOptions(priceScaleId, visible = visible) {
    override fun merge(another: PriceScaleOptions) {
        super.merge(another)
        // Area fields copy only from another AreaSeriesOptions; its null fields leave current
        // values unchanged.
        if (another is AreaSeriesOptions) {
            another.isDrawLine?.also { isDrawLine = it }
            another.areaColor?.also { areaColor = it }
            another.isDrawArea?.also { isDrawArea = it }
        }
    }
}
