package unnamed

/**
 * Equality and hashCode depend only on lineColor.
 */
internal data class LineStrokeColorerStyle(val lineColor: String)
