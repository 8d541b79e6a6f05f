/*
 * Computes where time marks fall in a range, given a first interval and a repeating interval in
 * minutes.
 */
package unnamed

/**
 * 时间索引调度器。
 */
class TimeIndexScheduler(private val firstInterval: Int, private val otherInterval: Int) {
    /**
     * Only the range's last value is used. With first 30, other 60, step 1 and range 0..240, the
     * result is 0 then 30, 90 and 150, and 240 is always appended last. The result is
     * [0,30,90,150,240]. If the first index is not below last, it restarts from 0 instead.
     */
    fun buildTimeIndexes(timeIndexRange: IntRange, intervalMinutes: Int): List<Int> {
        val indexList = mutableListOf<Int>()
        val maxInterval = timeIndexRange.last
        var index = firstInterval / intervalMinutes
        if (maxInterval > index) {
            indexList.add(0)
        } else {
            index = 0
        }

        val otherIntervalIndex = otherInterval / intervalMinutes
        while (index <= timeIndexRange.last - otherIntervalIndex) {
            indexList.add(index)
            index += otherIntervalIndex
        }
        indexList.add(timeIndexRange.last)
        return indexList
    }
}
