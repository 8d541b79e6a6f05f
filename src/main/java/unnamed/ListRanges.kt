@file:JvmName("ListRanges")

package unnamed

import kotlin.ranges.ClosedRange

/**
 * 将任意Range 安全收敛到[0,lastIndex] 内
 *
 */
fun clampRangeToList(items: List<TimedPoint>, range: ClosedRange<Int>): IntRange {
    // For example, -3..10 on 5 items gives 0..4. An empty list gives 0..-1, which is an empty
    // range.
    val safeStart = Math.max(range.start, 0)
    val safeEnd = Math.min(range.endInclusive, items.lastIndex)

    return safeStart..safeEnd
}
