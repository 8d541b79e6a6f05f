/*
 * An immutable pair of min and max doubles, with value equality, a span, an emptiness test and a
 * union that widens to cover both ranges.
 */
package unnamed

import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

class PriceRange(
    val minValue: Double,
    val maxValue: Double
) {

    /**
     * A range is empty when its bounds are equal or either bound is NaN. Min greater than max is
     * not checked, so such a range is non-empty and has a negative span.
     */
    fun isEmpty() = maxValue == minValue || maxValue.isNaN() || minValue.isNaN()

    fun getSpan() = (maxValue - minValue)
    fun union(anotherRange: PriceRange?): PriceRange {
        if (anotherRange == null) return this
        // For example, (1,5) union (3,8) gives (1,8), and a null argument returns this same
        // instance.
        val minV = minValue.coerceAtMost(anotherRange.minValue)
        val maxV = maxValue.coerceAtLeast(anotherRange.maxValue)
        return PriceRange(minV, maxV)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (PriceRange::class.java != other?.javaClass) return false

        other as PriceRange
        if (minValue != other.minValue) return false
        if (maxValue != other.maxValue) return false
        return true
    }

    override fun hashCode(): Int {
        var result = minValue.hashCode()
        result = 31 * result + maxValue.hashCode()
        return result
    }

    override fun toString(): String {
        return "PriceRangeImpl(minValue=$minValue, maxValue=$maxValue)"
    }
}
