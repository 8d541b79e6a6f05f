/*
 * Holds chart rows sorted by ascending index and answers range and position queries on them.
 * Positions are found by binary search over each row's index field, so setItems must be given rows
 * already in ascending order. setItems and copyItems copy the list, so callers never share it.
 * Min/max queries clamp the requested index range to the stored one and turn it into an inclusive
 * position range. They then scan one value column per plot, skipping NaN, and merge the per-plot
 * results. Lookups return either the row with the exact index or, if asked, the nearest row on one
 * side.
 */
package com.evtanix.android.finance.chart.model

import unnamed.Logger
import unnamed.MinMax
import unnamed.IndexedTimeValue
import unnamed.lowerBound
import unnamed.upperBound

class PlotList(items: List<IndexedTimeValue> = listOf()) {
    private var items: List<IndexedTimeValue> = items

    val firstIndex: Int?
        get() {
            return if (size > 0) items[0].index else null
        }

    fun lowerBoundIndex(index: Int): Int {
        return items.lowerBound(index) { a, i -> a.index < i }
    }

    /**
     * A null argument counts as an empty result, so a merge with null just returns the other side.
     * The comparisons are strict, so on a tie x1's value and index win. For example, x1 with min 5
     * at index 10 and x2 with min 5 at index 20 keep index 10.
     */
    private fun mergeMinMax(x1: MinMax?, x2: MinMax?): MinMax? {
        if (x1 == null)
            return x2
        if (x2 == null)
            return x1

        var neoMin = x1.min
        var neoMax = x1.max
        var neoMinIndex = x1.minIndex
        var neoMaxIndex = x1.maxIndex
        if (x2.min < x1.min) {
            neoMin = x2.min
            neoMinIndex = x2.minIndex
        }
        if (x2.max > x1.max) {
            neoMax = x2.max
            neoMaxIndex = x2.maxIndex
        }
        return MinMax(neoMin, neoMax, neoMinIndex, neoMaxIndex)
    }

    /**
     * Returns null when there are no rows or when plotIndexes is empty. Otherwise it returns the
     * lowest min and the highest max across all listed columns.
     */
    fun getMinMaxForPlots(start: Int, end: Int, plotIndexes: List<Int>): MinMax? {
        if (isEmpty) return null

        var minmax: MinMax? = null
        for (index in plotIndexes)
            minmax = mergeMinMax(minmax, getMinMaxInRange(start, end, index))

        return minmax
    }

    fun getMinMaxInRange(startIndex: Int, endIndex: Int, plotDataIndex: Int): MinMax? {
        if (isEmpty)
            return null

        val firstAvailableTimestamp = firstIndex ?: return null
        val lastAvailableTimestamp = lastIndex ?: return null

        // Taking one off the upper-bound position makes the end an inclusive position, which
        // matches the inclusive loop in computeMinMax.
        return mergeMinMax(null, computeMinMax(
                lowerBoundIndex(Math.max(startIndex, firstAvailableTimestamp)),
                upperBoundIndex(Math.min(endIndex, lastAvailableTimestamp)) - 1,
                plotDataIndex
        ))
    }

    private fun computeMinMax(from: Int, until: Int, whichPlot: Int): MinMax? {
        var minmax: MinMax? = null

        // The range is inclusive. When until is below from, the loop runs zero times and the
        // result stays null.
        for (i in from..until) {
            // Positions outside the list are logged and skipped instead of throwing.
            if (i !in items.indices) {
                Logger.log("PlotList", "plotMinMax out of range, i is $i, itemRange is ${items.indices}")
                continue
            }

            val item = items[i]
            val value = item.value[whichPlot]
            // NaN cells are ignored, so a column holding only NaN in the range yields null.
            if (!value.isNaN()) {
                if (minmax == null) {
                    minmax = MinMax(value, value, item.index, item.index)
                } else {
                    var newMin = minmax.min
                    var newMax = minmax.max
                    var newMinIndex = minmax.minIndex
                    var newMaxIndex = minmax.maxIndex
                    if (value < minmax.min) {
                        newMin = value
                        newMinIndex = item.index
                    }
                    if (value > minmax.max) {
                        newMax = value
                        newMaxIndex = item.index
                    }
                    minmax = MinMax(
                            min = newMin,
                            max = newMax,
                            minIndex = newMinIndex,
                            maxIndex = newMaxIndex)
                }
            }
        }

        return minmax
    }

    fun copyItems(): List<IndexedTimeValue> {
        return items.toList()
    }

    fun findItem(index: Int, searchMode: MismatchDirection = MismatchDirection.None): IndexedTimeValue? {
        return searchPosition(index, searchMode)?.let { items[it] }
    }

    private fun findNearestLeft(timestamp: Int): Int? {
        var e = lowerBoundIndex(timestamp)
        // Stepping back one position from the lower bound gives the last candidate before the
        // timestamp. At position 0 there is nothing to step back to, and the check below then
        // returns null if that row is not before the timestamp.
        if (e > 0)
            e--

        return if (e == items.size || items[e].index >= timestamp) null else e
    }

    private fun findNearestRight(timestamp: Int): Int? {
        val r = upperBoundIndex(timestamp)
        return if (r == items.size || timestamp >= items[r].index) null else r
    }

    /**
     * 查找 索引的实际位置
     *
     * searchMode=MismatchDirection.None：
     *     找不到索引时直接返回null，找到则返回索引对应的位置
     *
     * searchMode=MismatchDirection.NearestLeft：
     *     找不到索引时返回距离当前索引最左边最近的数据 index；找到则返回索引对应的位置
     *
     * searchMode=MismatchDirection.NearestRight：
     *     找不到索引时返回距离当前索引最右边最近的数据 index；找到则返回索引对应的位置
     *
     * @return the index or null
     */
    fun searchPosition(index: Int, searchMode: MismatchDirection = MismatchDirection.None): Int? {
        // require ascending order
        val result = items.binarySearch { it.index.compareTo(index) }
        // binarySearch returns a negative value when no row has this exact index. Only then does
        // the search mode matter.
        return if (result < 0
                && searchMode != MismatchDirection.None) {
            when (searchMode) {
                MismatchDirection.NearestLeft -> {
                    findNearestLeft(index)
                }
                MismatchDirection.NearestRight -> {
                    findNearestRight(index)
                }
                else -> {
                    // Any mode other than the two nearest directions throws here.
                    throw IllegalArgumentException("Unknown search mode")
                }
            }
        } else {
            if (result < 0)
                null
            else
                result
        }
    }

    fun setItems(plotRows: List<IndexedTimeValue>) {
        // The list is copied, so later changes to the caller's list do not alter this one.
        this.items = plotRows.toList()
    }

    val isEmpty: Boolean
        get() = size == 0

    fun findLastValidRow(): IndexedTimeValue? {
        if (size > 0) {
            val list = items
            // Searches from the end for the first row whose Close value is present and not NaN.
            // Rows too short to hold a Close value are passed over.
            return list.lastOrNull { row ->
                row.value.getOrNull(PlotRowValueIndex.Close.index)?.isNaN() == false
            }
        }
        return null
    }

    val lastIndex: Int?
        get() {
            return if (size > 0) items.last().index else null
        }

    val size: Int
        get() = items.size

    fun upperBoundIndex(index: Int): Int {
        return items.upperBound(index) { i, b -> b.index > i }
    }

    fun findItemInDirection(index: Int, direction: MismatchDirection = MismatchDirection.None): IndexedTimeValue? {
        return findItem(index, direction)
    }
}
