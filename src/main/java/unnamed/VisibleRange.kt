/*
 * Wraps a float bar-index range together with its widened integer index range. Equality and
 * hashing use only the float range, so two instances over the same interval compare equal.
 */
package unnamed

import kotlin.math.ceil
import kotlin.math.floor

/**
 * 时间轴的可见范围：以 bar 索引为单位的浮点区间 [range]，null 表示没有可见 bar。
 * [indexRange] 包含部分可见的 bar，例如 49.5..99.5 得到 49..100。
 */
class VisibleRange(newVisibleRange: ClosedFloatingPointRange<Float>?) {
    val range: ClosedFloatingPointRange<Float>? = newVisibleRange

    val indexRange: IntRange? = newVisibleRange?.let { floor(it.start).toInt()..ceil(it.endInclusive).toInt() }

    override fun equals(other: Any?): Boolean = other is VisibleRange && other.range == range

    override fun hashCode(): Int = range?.hashCode() ?: 0

    override fun toString(): String = "VisibleRange(range=$range)"

    companion object {
        /**
         * A range with no visible bars, whose indexRange is null as well.
         */
        fun empty() = VisibleRange(null)
    }
}
