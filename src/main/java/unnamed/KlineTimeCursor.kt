/*
 * Pages backward through a list of times in chunks of at most 500. remaining starts at the list
 * size. Each nextPage reads the time at remaining minus one, shrinks remaining by the chunk size,
 * and returns a count_end range ending at hour 23 New York time on that day. extractPrefix
 * compares the first and last times of two cursors to cut out the leading part of a longer list.
 */
package unnamed

import java.util.Calendar
import java.util.TimeZone

class KlineTimeCursor(val times: List<Long>) {
    var remaining = times.size
    fun extractPrefix(klineTimes: KlineTimeCursor): KlineTimeCursor? {
        val oldMin = times.firstOrNull() ?: 0
        val oldMax = times.lastOrNull() ?: 0
        val newMin = klineTimes.times.firstOrNull() ?: 0
        val newMax = klineTimes.times.lastOrNull() ?: 0
        if (newMin < oldMin && oldMax == newMax) {
            // Example: with 3 times here and 5 in the other, end is 3, so the other's first three
            // times are kept.
            val end = klineTimes.times.size - times.size + 1
            return KlineTimeCursor(klineTimes.times.subList(0, end))
        }

        return null
    }

    fun isExhausted(): Boolean = remaining == 0
    fun nextPage(): OptionTimeRange? {
        val count = if (remaining <= 0) {
            0
        } else if (remaining > 500) {
            500
        } else {
            remaining
        }
        if (count <= 0) {
            return null
        }

        // Pages therefore run from the end of the list toward its start; 1200 times give pages of
        // 500, 500 and 200.
        val lastDataTime = times[remaining - 1]
        remaining -= count
        return OptionTimeRange("count_end", endTime = toNewYorkEndOfDay(lastDataTime), count = count)
    }
    fun toNewYorkEndOfDay(time: Long): Long {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("America/New_York"))
        calendar.timeInMillis = time
        // Only the hour is set, so minutes, seconds and milliseconds carry over from the given
        // time.
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        return calendar.timeInMillis
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KlineTimeCursor) return false
        return times == other.times
    }

    override fun hashCode(): Int {
        return times.hashCode()
    }

    override fun toString(): String {
        return "KlineTimes(times=$times)"
    }


}
