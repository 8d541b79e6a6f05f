/*
 * Holds a minimum and a maximum value together with the index where each was found.
 */
package unnamed

data class MinMax(
    val min: Double,
    val max: Double,
    val minIndex: Int,
    val maxIndex: Int,
)
