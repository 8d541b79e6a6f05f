package unnamed

/**
 * Converts between prices and pixel coordinates on a chart price scale.
 */
interface ChartPriceHelper {
    fun getCursorPrice(): Double?
    fun toPixel(price: Double): Float
    fun getValueAt(coordinate: Float): Double?
    fun addTapHandler(handler: (range: PriceRange) -> Unit)

    fun getScale(): Float
    fun formatPrice(price: Double): String?

    fun getOptions(): PriceScaleOptions3?
    fun setOptions(options: PriceScaleOptions3)

    /** Sets the scale's options; the name MainChartFragment calls. */
    fun applyOptions(options: PriceScaleOptions3) = setOptions(options)

    /** The scale's height in pixels; the name ChartsContainer calls. */
    fun height(): Float = getScale()
}
