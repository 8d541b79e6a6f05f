/*
 * Maps bar indexes on a chart's time axis to horizontal pixels and back, and builds the labels for
 * axis ticks and grid lines. The position is held as barSpacing (pixels per bar) plus rightOffset
 * (bars between baseIndex and the right edge). Each change to width, points, spacing, offset or
 * baseIndex re-clamps rightOffset and sets dirty. getVisibleBarRange then recomputes the cached
 * visible range lazily and notifies the listener. The public setters for spacing, offset and range
 * also ask the ChartController to refresh panes and invalidate the time scale. Until width, points
 * and baseIndex are all set, isDataEmpty is true, indexToCoordinate returns 0 and the mark
 * builders return null.
 */
package com.evtanix.android.finance.chart.model

import android.util.Log
import java.text.DateFormat
import java.util.Calendar
import kotlin.math.ceil
import unnamed.ChartController
import unnamed.ChartOptions
import unnamed.DimenHelper
import unnamed.GridState
import unnamed.TimeHolder
import unnamed.TimeMark
import unnamed.TimedPoint
import unnamed.TimestampHolder
import unnamed.ValueFormatter3
import unnamed.VisibleRange
import unnamed.lowerBound

class TimeScale(
    private val model: ChartController,
    private val localizationOptions: ValueFormatter3
) {

    private var width: Int = 0
    /**
     * Pixels per bar, kept at or above getMinBarSpacing and, once width is non-zero, at or below
     * getMaxBarSpacing by clampBarSpacing.
     */
    private var barSpacing = DimenHelper.dp6
    /**
     * Bars between baseIndex and the right edge; a positive value leaves empty space right of the
     * base bar, and a negative one scrolls back into history.
     */
    private var rightOffset = 0f
    private var baseIndex: Int? = null
    /**
     * Set by every change to geometry or data so that updateVisibleRange recomputes only when
     * something moved.
     */
    private var dirty = true
    /**
     * Cached result of updateVisibleRange; read it through getVisibleBarRange so it is refreshed
     * first.
     */
    private var visibleRange = VisibleRange.empty()
    private var points: List<TimeHolder> = emptyList()
    private var visibleRangeListener: ((ClosedFloatingPointRange<Float>?) -> Unit)? = null

    private var options = ChartOptions()

    /**
     * Evenly spaced tick indexes with both ends included, e.g. markerCount 5 over 0..99 gives step
     * 24.75 and indexes 0, 24, 49, 74, 99. The last index is forced to visibleBars.last so
     * rounding cannot drop it.
     */
    private fun buildTickIndexes(visibleBars: IntRange): List<GridState> {
        val markerCount = options.markerCount
        if (markerCount == null) {
            return listOf(visibleBars.first, visibleBars.last).map { GridState(it, true) }
        }
        if (markerCount == 1) {
            return listOf(visibleBars.first).map { GridState(it, true) }
        }
        val step = ((visibleBars.last - visibleBars.first).toFloat() / (markerCount - 1f))
        return (0 until markerCount).map {
            if (it == markerCount - 1) {
                visibleBars.last
            } else {
                (visibleBars.first + (it * step)).toInt()
            }
        }.map { GridState(it, true) }
    }

    /**
     * Returns null when data, width or baseIndex is missing.
     */
    fun buildTickMarks(): List<TimeMark>? {
        if (isDataEmpty()) {
            return null
        }
        val visibleBars = getVisibleBarRange()!!
        val tickMarks = mutableListOf<TimeMark>()
        var useBars = visibleBars
        // When markerUseDataSize is true, ticks stop at the last real point, e.g. visible bars
        // 0..120 with 100 points become 0..99.
        options.markerUseDataSize?.let {
            if (it) {
                val realEnd = kotlin.math.min(visibleBars.last, points.lastIndex)
                useBars = IntRange(visibleBars.first, realEnd)
            }
        }
        val tickIndexes = getTickIndexes(useBars)
        tickIndexes.forEachIndexed { i, holder ->
            val point = getTimeAtIndex(holder.index, true)
            // Because isFitOutRange is true, tick indexes outside the data borrow the first or
            // last point's time, so padding bars still get a label.
            val text = if (point != null) {
                formatTime(point)
            } else ""
            val lastXcoordinate = indexToCoordinate(points.lastIndex)
            // A custom x builder receives this limit: the last data bar's x capped at the width
            // when markerUseDataSize is true, otherwise the full width.
            val maxCoordinate = if (options.markerUseDataSize == true) {
                lastXcoordinate.coerceAtMost(this.width.toFloat())
            } else this.width.toFloat()
            // markXCoordinateBuilder, when set, places ticks by their order among tickIndexes
            // instead of by their bar index.
            val xcoordinate = options.markXCoordinateBuilder?.invoke(
                i,
                maxCoordinate,
                tickIndexes.size
            ) ?: indexToCoordinate(holder.index)
            // Ticks with blank labels are dropped, so markCount keeps the tick's position in
            // tickIndexes and may skip numbers.
            if (text.isNotBlank()) {
                tickMarks.add(
                    TimeMark(
                        xcoordinate = xcoordinate,
                        label = text,
                        index = holder.index,
                        timestamp = point?.timestamp,
                        markCount = i
                    )
                )
            }
        }
        return tickMarks
    }

    fun getMaxBarSpacing(): Float {
        return options.maxBarSpacing ?: DimenHelper.dp36
    }

    /**
     * Converts the configured right margin from pixels to bars, e.g. 60 px at 6 px per bar allows
     * rightOffset up to 10. Without rightOffsetWidth, or at zero spacing, the bound is 0.
     */
    fun getMaxRightOffset(): Float {
        val rightOffsetWidth = options.rightOffsetWidth
        return if (rightOffsetWidth == null) {
            0f
        } else {
            if (barSpacing == 0f) {
                0f
            } else {
                val maxWidth = (rightOffsetWidth / barSpacing).coerceAtLeast(0f)
                maxWidth
            }
        }
    }

    fun getMinBarSpacing(): Float {
        return options.minBarSpacing ?: DimenHelper.defaultRatio
    }

    /**
     * Lowest rightOffset, which keeps the first bar at the left edge. With baseIndex 199 and 100
     * bars fitting, it is 0 - 199 - 1 + 100 = -100, so the right border lands on bar 99. It is
     * null without points or baseIndex, and clampRightOffset then applies only the upper bound.
     */
    fun getMinRightOffset(): Float? {
        val firstIndex = getFirstIndex()
        return if (firstIndex != null && baseIndex != null) {
            val minRightIndex = firstIndex - baseIndex!! - 1
            val minWidth = width / getBarSpacing()
            minRightIndex + minWidth
        } else {
            null
        }
    }

    fun getOptions(): ChartOptions {
        return options
    }

    fun getRightOffsetValue(): Float {
        return rightOffset
    }

    /**
     * Distance of x from the right pixel edge, in bars; e.g. width 600, spacing 6 and x 596 give
     * 0.5.
     */
    fun pixelToIndex(x: Float): Float {
        return (width - 1 - x) / barSpacing
    }

    /**
     * A positive deltaX lowers rightOffset and so moves the view back in time; the result is
     * clamped.
     */
    fun scrollByPixels(deltaX: Float) {
        val deltaLogical = deltaX / getBarSpacing()
        rightOffset -= deltaLogical
        dirty = true
        clampRightOffset()
    }

    fun scrollByBars(indexDelta: Float) {
        rightOffset -= indexDelta
        dirty = true
        clampRightOffset()
    }

    /**
     * Marks dirty even when the index is unchanged, then re-clamps because the lower offset bound
     * depends on baseIndex.
     */
    fun setBaseIndex(baseIndex: Int?) {
        if (this.baseIndex != baseIndex) {
            Log.i(TAG, "setBaseIndex: index changed $baseIndex")
        }
        dirty = true
        this.baseIndex = baseIndex
        clampRightOffset()
    }

    fun setRange(range: ClosedRange<Float>) {
        applyRange(range)
    }

    fun setVisibleRangeListener(listener: ((ClosedFloatingPointRange<Float>?) -> Unit)?) {
        this.visibleRangeListener = listener
    }

    /**
     * The listener fires whenever the previous range was null or differs from the new one, so
     * consecutive null ranges each notify it.
     */
    private fun setVisibleRange(newVisibleRange: VisibleRange) {
        if (visibleRange != newVisibleRange) {
            Log.i(TAG, "setVisibleRange: changed newVisibleRange = $newVisibleRange")
        }
        val prevRange = visibleRange
        visibleRange = newVisibleRange
        if (prevRange.range == null || prevRange.range != visibleRange.range) {
            visibleRangeListener?.invoke(visibleRange.range)
        }
    }

    /**
     * Zero, negative and unchanged widths are ignored.
     */
    fun setWidth(newWidth: Int) {
        if (newWidth <= 0.0) {
            return
        }
        if (width == newWidth) {
            return
        }
        val oldWidth = this.width
        this.width = newWidth
        dirty = true
        // With lockVisibleTimeRangeOnResize, spacing scales with the width so the same number of
        // bars stays visible, e.g. going from 600 to 900 px turns 6 into 9 px per bar.
        if (options.lockVisibleTimeRangeOnResize == true && oldWidth != 0) {
            barSpacing = (barSpacing * this.width / oldWidth)
        }
        clampBarSpacing()
        clampRightOffset()
    }

    /**
     * Fits a float index range into the width: 50..149 at 600 px gives spacing 600/99 and
     * rightOffset 149 minus baseIndex, and clamping may then move either value. A zero-length
     * range divides to infinity, which clampBarSpacing cuts to the maximum.
     */
    private fun applyRange(range: ClosedRange<Float>) {
        if (width == 0) {
            Log.e(TAG, "setVisibleRange: width is 0")
            return
        }
        val length = range.endInclusive - range.start
        setBarSpacing(width / length)
        rightOffset = range.endInclusive - getBaseIndexValue()
        clampRightOffset()
        dirty = true
        model.refreshPanes()
        model.invalidateTimeScale()
    }

    /**
     * Tìm index của time
     * @param time 时间
     * @param findNearest 是否查找与当前时间最近的点
     */
    fun findIndexByTime(time: Long, findNearest: Boolean): Int? {
        // No points means no index, whatever findNearest is.
        if (points.isEmpty()) {
            return null
        }
        if (time > points.last().time.timestamp) {
            return if (findNearest) points.size - 1 else null
        }
        // The predicate "timestamp < time" asks lowerBound for the first point not earlier than
        // time. An exact match returns that index; otherwise findNearest chooses between that
        // following point and null.
        val index = points.lowerBound(time) { timeScalePoint, t ->
            timeScalePoint.time.timestamp < t
        }
        if (time < points[index].time.timestamp) {
            return if (findNearest) index else null
        }
        return index
    }

    /**
     * Keeps rightOffset but re-clamps it, because the lower bound depends on whether points exist.
     */
    fun setPoints(newPoints: List<TimeHolder>) {
        dirty = true
        points = newPoints
        clampRightOffset()
    }

    /**
     * Compares against the requested value; if clampBarSpacing alters the spacing, it sets dirty
     * itself.
     */
    fun setBarSpacing(newBarSpacing: Float) {
        val oldBarSpacing = this.barSpacing
        barSpacing = newBarSpacing
        clampBarSpacing()
        if (oldBarSpacing != newBarSpacing) {
            dirty = true
        }
        clampRightOffset()
        model.refreshPanes()
        model.invalidateTimeScale()
    }

    fun setRightOffset(rightOffset: Float) {
        dirty = true
        this.rightOffset = rightOffset
        clampRightOffset()
        model.refreshPanes()
        model.invalidateTimeScale()
    }

    /**
     * Bar count is width/spacing and the right border is baseIndex + rightOffset. If the left
     * border would fall below 0, the window slides right to start at 0, e.g. 600 px at 6 px gives
     * 100 bars, and baseIndex 49 with rightOffset 0 turns -50..49 into 0..99.
     */
    private fun updateVisibleRange() {
        if (!dirty) {
            return
        }
        dirty = false
        if (isDataEmpty()) {
            setVisibleRange(VisibleRange.empty())
            return
        }
        val base = getBaseIndexValue()
        val newVisibleBarsCount = width / getBarSpacing()
        var rightBorder = base + rightOffset
        var leftBorder = rightBorder - newVisibleBarsCount + 1

        if (leftBorder < 0) {
            val leftBorder1 = 0
            rightBorder = newVisibleBarsCount + leftBorder1 - 1
            leftBorder = 0f
        }

        val barsRange = leftBorder.rangeTo(rightBorder)
        setVisibleRange(VisibleRange(newVisibleRange = barsRange))
    }

    fun getVisibleBarRange(): IntRange? {
        updateVisibleRange()
        return visibleRange.indexRange
    }

    /**
     * scale counts tenths of the current spacing, so 6 px becomes 6.6 for scale 1 and 5.4 for -1.
     * The offset is then corrected by how far the float index under zoomPoint moved.
     */
    fun zoom(zoomPoint: Float, scale: Float) {
        val floatIndexAtZoomPoint = coordinateToFloatIndex(zoomPoint)
        val rightBarDistance = this.getBarSpacing()
        val newBarSpacing = rightBarDistance + scale * (rightBarDistance / 10)
        this.setBarSpacing(newBarSpacing)
        // We want zoomPoint to stay in-place. Fixing right offset shift we had because of barSpacing change
        this.setRightOffset(this.rightOffset + floatIndexAtZoomPoint - coordinateToFloatIndex(zoomPoint))
    }

    /**
     * Merges into the kept options, then applies only the spacing and offset present in the passed
     * options, through their setters so both are clamped.
     */
    fun applyOptions(options: ChartOptions) {
        this.options.merge(options)
        options.barSpacing?.let {
            setBarSpacing(it)
        }
        options.rightOffset?.let {
            setRightOffset(it)
        }
        model.invalidateTimeScale()
    }

    fun getBarSpacing() = barSpacing

    fun getBaseIndexValue() = baseIndex ?: 0

    /**
     * Inverse of indexToCoordinate: x 596 at width 600, spacing 6, rightOffset 0 and baseIndex 99
     * gives 99 - 0.5 = 98.5. With isOverIndex false, positions right of baseIndex snap to
     * baseIndex.
     */
    fun coordinateToFloatIndex(x: Float, isOverIndex: Boolean = true): Float {
        val deltaFromRight = pixelToIndex(x)
        val baseIndex = getBaseIndexValue()
        val deltaFromRighNew = rightOffset - deltaFromRight
        return if (isOverIndex.not() && deltaFromRighNew > 0) {
            baseIndex.toFloat()
        } else {
            baseIndex + deltaFromRighNew
        }
    }

    /**
     * Rounds up, so 98.5 becomes 99, the bar centred at 596.
     */
    fun coordinateToIndex(x: Float, isOverIndex: Boolean = true): Int {
        return ceil(coordinateToFloatIndex(x, isOverIndex)).toInt()
    }

    private fun clampBarSpacing() {
        val minBarSpacing = getMinBarSpacing()
        if (barSpacing < minBarSpacing) {
            barSpacing = minBarSpacing
            dirty = true
        }
        if (width != 0) {
            val maxBarSpacing = getMaxBarSpacing()
            if (barSpacing > maxBarSpacing) {
                barSpacing = maxBarSpacing
                dirty = true
            }
        }
    }

    /**
     * The upper bound is applied first, then the lower, so the lower bound wins when they
     * conflict.
     */
    private fun clampRightOffset() {
        val maxRightOffset = getMaxRightOffset()
        if (rightOffset > maxRightOffset) {
            rightOffset = maxRightOffset
            dirty = true
        }
        val minRightOffset = getMinRightOffset()
        if (minRightOffset != null && rightOffset < minRightOffset) {
            rightOffset = minRightOffset
            dirty = true
        }
    }

    fun getPointCount() = points.size

    fun getFirstIndex() = if (points.isEmpty()) null else 0

    fun formatTimeScalePoint(timeScalePoint: TimeHolder): String {
        return formatTime(timeScalePoint.time, options.crosshairFormat)
    }

    fun formatTime(
        time: TimestampHolder,
        formatter: ((Long) -> String)? = null
    ): String {
        val timeFormatter = formatter ?: localizationOptions.formatter
        return if (timeFormatter != null) {
            timeFormatter(time.timestamp)
        } else {
            val date = Calendar.getInstance()
            date.timeInMillis = time.timestamp
            DateFormat.getDateTimeInstance().format(date.time)
        }
    }

    fun getIndexRange() = IntRange(0, points.size)

    fun getBaseIndex() = baseIndex

    fun getWidth() = width

    /**
     * Ticks strictly between the ends, e.g. markerCount 5 over 0..99 gives 24, 49, 74. A count of
     * 2 or less gives none, and no count falls back to getTickIndexes.
     */
    private fun buildInteriorTickIndexes(visibleBars: IntRange): List<GridState> {
        val markerCount = options.markerCount ?: return getTickIndexes(visibleBars)
        val interior = if (markerCount <= 2) {
            emptyList()
        } else {
            val step = ((visibleBars.last - visibleBars.first).toFloat() / (markerCount - 1f))
            (0 until (markerCount - 2)).map {
                if (it == markerCount - 1) {
                    visibleBars.last
                } else {
                    (visibleBars.first + ((it + 1) * step)).toInt()
                }
            }
        }
        return interior.map { GridState(it, true) }
    }

    /**
     * The controller's grid.horzMarkBuilder takes precedence whenever it returns a list. Otherwise
     * interior ticks marked isShowGrid are labelled; those outside the data get an empty label and
     * are skipped.
     */
    fun buildVisibleMarks(): List<TimeMark>? {
        val visibleBars = getVisibleBarRange()
        if (isDataEmpty() || visibleBars == null) {
            return null
        }
        val builder = model.options.grid.horzMarkBuilder
        if (builder != null) {
            val indices = builder(visibleBars, this, width)
            if (indices != null) {
                return indices
            }
        }

        val tickMarks = mutableListOf<TimeMark>()
        val indices = buildInteriorTickIndexes(visibleBars).filter { it.isShowGrid }
        indices.forEachIndexed { i, index ->
            val point = getTimeAtIndex(index.index)
            val text = if (point != null) {
                formatTime(point)
            } else ""
            if (text.isNotBlank()) {
                tickMarks.add(
                    TimeMark(
                        xcoordinate = indexToCoordinate(index.index),
                        label = text,
                        index = index.index,
                        timestamp = point?.timestamp,
                        markCount = i
                    )
                )
            }
        }
        return tickMarks
    }

    /**
     * A markBuilder that returns non-null replaces the even spacing.
     */
    private fun getTickIndexes(visibleBars: IntRange): List<GridState> {
        return options.markBuilder?.invoke(visibleBars) ?: buildTickIndexes(visibleBars)
    }

    /**
     * Bar centre is width - (baseIndex + rightOffset - index + 0.5) * spacing - 1. With width 600,
     * spacing 6, baseIndex 99 and rightOffset 0, bar 99 sits at 596 and bar 98 at 590.
     */
    fun indexToCoordinate(index: Int): Float {
        return if (isDataEmpty()) {
            0f
        } else {
            val baseIndex = getBaseIndexValue()
            val indexFromRight = baseIndex + rightOffset - index
            (width - (indexFromRight + 0.5) * barSpacing - 1).toFloat()
        }
    }

    /**
     * isFitOutRange clamps negative indexes to the first point and too-large ones to the last,
     * giving null only when points is empty.
     */
    fun getTimeAtIndex(index: Int, isFitOutRange: Boolean = false): TimestampHolder? {
        val inRange = index >= 0 && index <= points.size - 1
        return if (inRange) {
            points[index].time
        } else if (isFitOutRange) {
            if (index < 0) {
                points.firstOrNull()?.time
            } else {
                points.lastOrNull()?.time
            }
        } else {
            null
        }
    }

    fun getPointAtIndex(index: Int): TimeHolder? {
        return if (index < 0 || index > points.lastIndex) {
            Log.w(TAG, "indexToTimeScalePoint: index out range, index = $index and size = ${points.size}")
            null
        } else points[index]
    }

    /**
     * Uses the same formula as indexToCoordinate, with each point's time as its float index, and
     * writes xCoordinate in place. visibleRange indexes into the given list; null means the whole
     * list.
     */
    fun fillCoordinates(points: List<TimedPoint>, visibleRange: IntRange?) {
        val baseIndex = getBaseIndexValue()
        val range = visibleRange ?: points.indices
        range.forEach { index ->
            val point = points[index]
            val xCoordinate = baseIndex + rightOffset - point.time + 0.5f
            point.xCoordinate = width - xCoordinate * barSpacing - 1
        }
    }

    companion object {
        const val TAG = "TimeScale"
    }

    /**
     * ignoreWidth lets callers treat data as present before layout has set a width.
     */
    fun isDataEmpty(ignoreWidth: Boolean = false): Boolean {
        return if (ignoreWidth) points.isEmpty() || baseIndex == null
        else (width == 0 || points.isEmpty() || baseIndex == null)
    }

}
