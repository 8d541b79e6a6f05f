/*
 * Holds a start, an optional startAfter and an end, all in one time zone.
 */
package unnamed

import java.util.TimeZone

class TimeRange3(
    val start: IndexedTimeValue,
    val startAfter: IndexedTimeValue?,
    val end: IndexedTimeValue,
    val timeZone: TimeZone,
)
