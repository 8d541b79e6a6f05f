/*
 * Exposes a PriceRange2's options as a property: reads call options(), and writes call
 * applyOptions.
 */
package unnamed

/**
 * PriceLine 适配器
 */
class PriceLineAdapter(private val priceLine: PriceRange2) : OptionsAccessor {

    override var options: PriceLineOptions
        get() = priceLine.options()
        set(value) {
            priceLine.applyOptions(value)
        }
}
