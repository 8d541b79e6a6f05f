/*
 * Keeps the latest converted rows for each chart series together with one time-sorted axis, and
 * reports what changed after each write. setSeriesData converts raw timestamped items into indexed
 * rows and stores them under the series. It then rebuilds the axis from those rows and compares it
 * with the previous axis to find the first changed point. buildResult returns every series with
 * the full axis when the axis changed, or only the requested series when it did not. getSeries
 * runs the same path with an empty list, so it reads without writing.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

/**
 * 内部数据
 */
class SeriesDataStore {
    /**
     * Latest non-empty rows per series; an empty write leaves the previous rows in place.
     */
    private val seriesRows = mutableMapOf<ChartSeries, List<IndexedTimeValue>>()
    /**
     * Timestamp of the last row stored for each series, set together with seriesRows.
     */
    private val seriesLastTimes = mutableMapOf<ChartSeries, TimestampHolder>()
    /**
     * Current time axis, sorted by timestamp and replaced only when updateTimePoints finds a
     * change.
     */
    private var timePoints: List<TimePoint> = emptyList()

    /**
     * Returned by every public call. series holds either all stored series or only the requested
     * one, as chosen in buildResult.
     */
    class UpdateResult(
        val series: MutableMap<ChartSeries, SeriesRows>,
        val timeScale: TimeScale2,
    )

    class SeriesRows(val data: List<IndexedTimeValue>)
    /**
     * 时间轴
     */
    class TimeScale2(
        var firstChangedPointIndex: Int? = null,
        var points: List<TimeHolder>? = null,
        val baseIndex: Int?
    )

    /**
     * One axis position: its timestamp plus the rows that sit at it, with each row's index kept
     * equal to that position.
     */
    private class TimePoint(
        time: TimestampHolder,
        val pointData: PointData
    ) : TimeHolder(time)

    class PointData(var index: Int) {
        val seriesValues = mutableMapOf<ChartSeries, IndexedTimeValue>()
    }

    /**
     * Orders points by timestamp only. Kotlin's sortedWith is stable, so points with equal
     * timestamps keep their input order.
     */
    private class TimeComparator : Comparator<TimePoint> {
        override fun compare(o1: TimePoint, o2: TimePoint): Int =
            compareValues(o1.time.timestamp, o2.time.timestamp)
    }

    /**
     * Writes the axis position into the point and into every row it holds. Those rows are the same
     * objects stored in seriesRows, so the stored indices change as well.
     */
    private fun applyPointUpdate(pointData: PointData, index: Int) {
        pointData.index = index
        pointData.seriesValues.forEach {
            it.value.index = index
        }
    }

    /**
     * 获取图表数据
     * @param entity T
     * @return DoubleArray
     */
    private fun <T : TimestampBase> toValueArray(entity: T): DoubleArray =
        when (entity) {
            is CandleBar -> doubleArrayOf(
                entity.open, //開盤
                entity.high, //最高
                entity.low, //最低
                entity.close//收盘
            )

            is TimedValue2 -> doubleArrayOf(
                entity.value,
                entity.value,
                entity.value,
                entity.value,
            )

            is PositionMarker -> doubleArrayOf(
                entity.price
            )

            is ColorValuePoint -> doubleArrayOf(
                entity.getEdgeValue(),
                entity.getVertexValue(),
            )

            else -> doubleArrayOf()
        }

    /**
     * 图表最后一个点
     * @return Int?
     */
    private fun getLastIndex(): Int? {
        // No stored series gives null, which buildResult passes on as baseIndex.
        if (seriesRows.isEmpty()) {
            return null
        }
        // Starts at 0, so series that are all empty still yield 0. For example, series ending at
        // indices 4 and 2 give 4.
        var maxIndex = 0
        seriesRows.forEach {
            if (it.value.isNotEmpty()) {
                maxIndex = max(maxIndex, it.value.last().index)
            }
        }

        return maxIndex;
    }

    /**
     * 更新数据
     * @param series ChartSeries
     * @param startAt Int
     * @return UpdateResult
     */
    private fun buildResult(series: ChartSeries, startAt: Int): UpdateResult {
        val baseIndex = getLastIndex()
        val timeScale2 = TimeScale2(
            baseIndex = baseIndex,
        )
        val result = UpdateResult(
            series = mutableMapOf(),
            timeScale = timeScale2
        )

        // -1 means the axis did not change. In that case only the requested series is returned,
        // and points and firstChangedPointIndex stay null.
        if (startAt != -1) {
            seriesRows.forEach {
                result.series[it.key] = SeriesRows(it.value)
            }
            timeScale2.points = timePoints
            timeScale2.firstChangedPointIndex = startAt
        } else {
            val rows = seriesRows[series];result.series[series] = SeriesRows(rows ?: emptyList())
        }
        return result
    }

    /**
     * 获取数据
     * @param series ChartSeries
     * @return UpdateResult
     */
    fun getSeries(series: ChartSeries): UpdateResult {
        // An empty list stores nothing and skips the axis step, so this only reads the stored rows
        // of that series, or an empty list.
        return setSeriesData(series, emptyList<TimestampBase>())
    }

    /**
     * 更新时间点，返回第一个变化的下标，没有变化时返回 -1
     * @param updatedPoints List<SeriesDataStore.TimePoint>
     * @return Int
     */
    private fun updateTimePoints(updatedPoints: List<TimePoint>): Int {
        // Old timestamps [1,2,3] with new [1,2,4] give 2. New [1,2,3,4] gives 3. New [1,2] gives
        // 2. Identical lists give -1 and the axis is kept.
        val lastPointIndex = timePoints.size - 1
        // Walks the shared prefix. Each matching point gets its position written before the first
        // mismatch index is returned.
        val deltaStartAt = run {
            if (lastPointIndex >= 0) {
                for (i in 0..lastPointIndex) {
                    // 新数据点数少于旧数据
                    if (i >= updatedPoints.size) {
                        // The new list is a shorter matching prefix, so the new size is returned.
                        return@run updatedPoints.size
                    }
                    val current = timePoints[i]
                    val newData = updatedPoints[i]

                    val currentTimePrecise = current.time.timestamp
                    val newTimePrecise = newData.time.timestamp
                    if (currentTimePrecise != newTimePrecise) {
                        return@run i
                    }
                    applyPointUpdate(newData.pointData, i)
                }
            }
            -1
        }

        var startAt = deltaStartAt
        // Every old point matched, so a length difference means the change starts at the shorter
        // length. For example, an empty axis followed by three new points gives 0.
        if (deltaStartAt == -1 && timePoints.size != updatedPoints.size) {
            startAt = min(timePoints.size, updatedPoints.size)
        }
        // Identical axis: return without replacing timePoints.
        if (startAt == -1) {
            return -1
        }
        for (i in startAt..<updatedPoints.size) {
            val newData = updatedPoints[i]
            applyPointUpdate(newData.pointData, i)
        }
        timePoints = updatedPoints
        return startAt
    }

    /**
     * 更新数据
     * @param series ChartSeries
     * @param data List<IndexedTimeValue>
     */
    private fun putSeriesRows(series: ChartSeries, data: List<IndexedTimeValue>) {
        // Empty rows are ignored, so seriesRows and seriesLastTimes keep their earlier entries.
        if (data.isNotEmpty()) {
            seriesRows[series] = data
            seriesLastTimes[series] = data.last().time
        }
    }

    /**
     * 数据更新
     * @param series ChartSeries
     * @param data List<T>
     * @return UpdateResult
     */
    fun <T : TimestampBase> setSeriesData(
        series: ChartSeries,
        data: List<T>
    ): UpdateResult {
        val rows = mutableListOf<IndexedTimeValue>()
        val lastRow = seriesRows[series]
        var updateTimeScale = false

        if (data.isNotEmpty()) {
            var index = 0
            for (item in data) {
                // The index starts as the item's position in the input list; updateTimePoints
                // later overwrites it with the sorted axis position.
                val deltaIndex = index++

                val time = TimestampHolder(item.timeMills)
                // Candle items give open, high, low and close. TimedValue2 repeats its value four
                // times, PositionMarker gives its price, and ColorValuePoint gives edge then
                // vertex. Any other type gives an empty array.
                val data2 = toValueArray(entity = item)

                // The first matching type decides the row kind. PositionMarker becomes a text
                // marker with text, position, color and size. The colored types copy their color,
                // and anything else gets a row without one.
                rows.add(
                    //图表数据
                    when (item) {
                        is ColoredTimePoint -> {
                            ColoredEntry(
                                index = deltaIndex,
                                timeMills = time,
                                value = data2,
                                color = item.color
                            )
                        }

                        is ColoredChartPoint -> {
                            ColoredEntry(
                                index = deltaIndex,
                                timeMills = time,
                                value = data2,
                                color = item.color
                            )
                        }

                        is CandleBar -> {
                            ColoredEntry(
                                index = deltaIndex,
                                timeMills = time,
                                value = data2,
                                color = item.color
                            )
                        }

                        is ColoredPricePoint -> {
                            ColoredEntry(
                                index = deltaIndex,
                                timeMills = time,
                                value = data2,
                                color = item.color
                            )
                        }

                        is PositionMarker -> {
                            //标签
                            ChartTextMarker(
                                index = deltaIndex,
                                timeMills = time,
                                value = data2,
                                text = item.text,
                                positionType = item.position,
                                color = item.color,
                                size = item.size
                            )
                        }

                        is ColorValuePoint -> {
                            ColoredEntry(
                                index = deltaIndex,
                                timeMills = time,
                                value = data2,
                                color = item.getColor()
                            )
                        }

                        else -> ColoredEntry(
                            index = deltaIndex,
                            timeMills = time,
                            value = data2
                        )
                    }
                )

                updateTimeScale = true
            }
        }


        // Stored before the axis comparison, so these rows are already in seriesRows when their
        // indices are rewritten.
        putSeriesRows(series, rows)

        // 如果需要，立即更新时间轴 content.
        var startAt: Int? = -1
        if (updateTimeScale) {
            // The new axis is built from this series' rows alone, one point per row, then sorted
            // by time; other series add no points.
            val actualPoints: ArrayList<TimePoint> = ArrayList()
            for (c in rows) {
                val t = c.time
                val t2 = PointData(index = c.index)
                t2.seriesValues[series] = c
                actualPoints.add(TimePoint(t, t2))
            }

            startAt = updateTimePoints(actualPoints.sortedWith(TimeComparator()))
        }
        return buildResult(series, startAt = startAt!!)
    }
}
