/*
 * Mutable holder for four time values, each starting at zero.
 */
package unnamed

data class ExtraParam(
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var tradeDate: Long = 0L,
    var offsetDate: Long = 0L
)
