package unnamed

/**
 * The first step of the price-axis chain (WrappedRule): drops the marks that would show nothing,
 * a blank label, and the later marks whose label repeats an earlier one, as neighbouring ticks
 * that round to the same price do. Order is kept.
 */
class PriceMarkFilter : PriceMarkProcessor {

    override fun process(priceMark: List<PriceMark>): List<PriceMark> {
        val seen = HashSet<String>()
        return priceMark.filter { it.label.isNotBlank() && seen.add(it.label) }
    }
}
