/*
 * Index helpers for lists: one clamps a range into valid indexes, and two binary searches find
 * bounds in sorted lists.
 */
@file:JvmName("ListRanges")

package unnamed

import kotlin.ranges.ClosedRange

/**
 * 将任意Range 安全收敛到[0,lastIndex] 内
 *
 */
fun clampRangeToList(items: List<TimedPoint>, range: ClosedRange<Int>): IntRange {
    val safeStart = Math.max(range.start, 0)
    // For an empty list lastIndex is -1, so a range of 0..5 becomes 0..-1, which is empty.
    val safeEnd = Math.min(range.endInclusive, items.lastIndex)

    return safeStart..safeEnd
}

/**
 * 在升序列表中二分查找第一个不小于 [value] 的位置（[lessThan] 判断元素小于 value）；全部都小于时返回 size。
 */
fun <T, V> List<T>.lowerBound(value: V, lessThan: (T, V) -> Boolean): Int {
    var low = 0
    var high = size
    while (low < high) {
        // ushr halves the sum as an unsigned number, so the midpoint stays correct even when low +
        // high goes past Int.MAX_VALUE.
        val mid = (low + high) ushr 1
        if (lessThan(this[mid], value)) low = mid + 1 else high = mid
    }
    return low
}

/**
 * 在升序列表中二分查找第一个大于 [value] 的位置（[greaterThan] 判断元素大于 value）；没有时返回 size。
 */
fun <T, V> List<T>.upperBound(value: V, greaterThan: (V, T) -> Boolean): Int {
    var low = 0
    var high = size
    while (low < high) {
        val mid = (low + high) ushr 1
        // Example: for [1,3,3,5] and value 3, lowerBound gives 1 and upperBound gives 3.
        if (greaterThan(value, this[mid])) high = mid else low = mid + 1
    }
    return low
}
