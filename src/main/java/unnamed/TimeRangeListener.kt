/*
 * Callback receiving a time span as start and end Long values.
 */
package unnamed

interface TimeRangeListener {
    fun onTimeRange(startTime: Long, endTime: Long)
}
