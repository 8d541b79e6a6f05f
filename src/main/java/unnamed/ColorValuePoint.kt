/*
 * Immutable timestamped point carrying an edge value, a vertex value and a color string, passing
 * the time up to TimestampBase.
 */
package unnamed

open class ColorValuePoint(
    timeMills: Long,
    private val edgeValue: Double,
    private val vertexValue: Double,
    private val color: String
) : TimestampBase(timeMills) {

    fun getColor(): String {
        return color
    }

    fun getEdgeValue(): Double {
        return edgeValue
    }

    fun getVertexValue(): Double {
        return vertexValue
    }
}
