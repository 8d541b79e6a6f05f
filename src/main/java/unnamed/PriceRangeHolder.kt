/*
 * Holds a nullable PriceRange, exposed as a read-only property.
 */
package unnamed

class PriceRangeHolder(val priceRange: PriceRange?, margins: RangeMarkers? = null)
