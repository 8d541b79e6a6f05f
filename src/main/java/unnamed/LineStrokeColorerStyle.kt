/*
 * Holds the stroke line color as an unparsed string.
 */
package unnamed

data class LineStrokeColorerStyle(val lineColor: String)
