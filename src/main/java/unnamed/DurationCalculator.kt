/*
 * Counts one-minute tick points across trading ranges, counting both ends of each range.
 */
package unnamed

fun countMinuteTicks(tradeDauration: Array<TimeRange2>?): Int {
    if (tradeDauration == null) return 0
    val stepSize = 60000L
    val ranges = tradeDauration.map {
        val range = it.beginTime..it.endTime
        range step stepSize
    }

    if (ranges.isEmpty()) return 0
    // For example, 0..120000 step 60000 gives 0, 60000 and 120000, which is 3.
    if (ranges.size == 1) return ranges.first().count()

    // 多个时段时，首段和末段各少计一个刻度
    var count = 0
    // Two such ranges give 2 + 2 = 4.
    ranges.forEach {
        count += if (it == ranges.first() || it == ranges.last()) {
            it.count() - 1
        } else {
            it.count()
        }
    }
    return count
}
