/*
 * Holds one untyped, nullable metrics value with data-class equality and toString.
 */
package unnamed

data class ServerMetrics(val serverMetrics: Any?)
