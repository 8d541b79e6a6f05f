/*
 * Optional colors for rising and falling values, either of which may be null.
 */
package unnamed

data class UpAndDownColor(val upColor: Int?, val downColor: Int?)
