/*
 * Holds a dataset's descriptive text, parallel time (xValues) and serial-number (yValues) arrays,
 * and per-series point buffers, and merges another dataset into itself. mergeWith is the entry
 * point. It returns early when the other side lacks usable time data and copies the other side
 * wholesale when this side has none. Otherwise it unions both timelines by time, sorts them, and
 * has mergePoints combine each pair of buffers using the merged size and where each side's first
 * time lands.
 */
package unnamed

open class TechDetail {

    var title: String? = null
    var subtitle: String? = null
    var category: String? = null
    var unit: String? = null
    var note: String? = null
    var source: String? = null
    /**
     * buildTimePoints reads these as serial numbers paired by index with the times in xValues, so
     * this array must be at least as long as xValues.
     */
    var yValues: LongArray? = null
    var xValues: LongArray? = null
    var segments: Array<LabelData>? = null
    var points: List<SegmentedBuffer> = emptyList()
    var valueMap: Map<String, List<Double>> = mutableMapOf<String, List<Double>>()
    var labels: List<Mark> = emptyList()
    var rows: List<Map<String, Any>> = emptyList()

    /**
     * If either side has no buffers, the other side's buffers are taken as they are; otherwise
     * each own buffer is merged with the other's buffer at the same index, so the result has as
     * many entries as this one.
     */
    fun mergePoints(
        other: TechDetail,
        capacity: Int,
        firstIndexInNewData: Int,
        secondIndexInNewData: Int
    ): List<SegmentedBuffer> {
        val result = mutableListOf<SegmentedBuffer>()
        if (points.isEmpty()) {
            result.addAll(other.points)
        } else if (other.points.isEmpty()) {
            result.addAll(points)
        } else {
            points.forEachIndexed { index, oldData ->
                val newDateItem = other.points[index]
                result.add(oldData.mergeFrom(newDateItem, capacity, firstIndexInNewData, secondIndexInNewData))
            }
        }
        return result
    }

    /**
     * Only title, subtitle and category take part, as in hashCode, so datasets with different data
     * still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TechDetail) return false
        val that = other
        if (title != that.title) return false
        if (subtitle != that.subtitle) return false
        if (category != that.category) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        return result
    }

    /**
     * Equality and hashing use only time, so two points with the same time collapse into one in a
     * set, whatever their serialNo.
     */
    class TimePoint(val time: Long, val serialNo: Long) : Comparable<TimePoint> {
        override fun compareTo(other: TimePoint): Int {
            return time.compareTo(other.time)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as TimePoint

            return time == other.time
        }

        override fun hashCode(): Int {
            return time.hashCode()
        }

        override fun toString(): String {
            return "TimePoint(time=$time, serialNo=$serialNo)"
        }
    }

    /**
     * When a time appears on both sides, the old point is kept, because the union adds new points
     * only for times it has not seen; old x=[100,200] y=[1,2] and new x=[200,300] y=[5,6] give
     * (100,1),(200,2),(300,6), sorted by time.
     */
    fun buildTimePoints(other: TechDetail): List<TimePoint> {
        val oldTimePoints = xValues!!.mapIndexed { index, time ->
            val serialNo = yValues!![index]
            TimePoint(time, serialNo)
        }.toHashSet()
        val newTimePoints =
            other.xValues!!.mapIndexed { index, time ->
                val serialNo = other.yValues!![index]
                TimePoint(time, serialNo)
            }
        return (oldTimePoints + newTimePoints.toHashSet()).sortedWith(TimePointComparator())
    }

    class TimePointComparator : Comparator<TimePoint> {
        override fun compare(oldTime: TimePoint, newTime: TimePoint): Int {
            return oldTime.time.compareTo(newTime.time)
        }
    }

    /**
     * Returns true when other has no usable time data: y or x is missing or empty, or their
     * lengths differ; mergeWith then returns this unchanged.
     */
    fun canMerge(other: TechDetail): Boolean {
        return (other.yValues == null
                || other.hasNoTimeData()
                || other.xValues == null
                || other.xValues!!.isEmpty()
                || other.yValues!!.size != other.xValues!!.size)
    }

    fun hasNoTimeData(): Boolean {
        return (this.yValues?.isEmpty() ?: true) || (this.xValues?.isEmpty() ?: true)
    }

    fun mergeWith(other: TechDetail): TechDetail {
        //空数据不拼接数据
        if (canMerge(other)) return this
        //老数据没有时间轴序列，直接拷贝新数据即可
        if (hasNoTimeData()) {
            // References are shared rather than copied, and valueMap and labels keep their current
            // values.
            copyFrom(other)
            return this
        }
        //整理时间轴序列
        val newTimePoints = buildTimePoints(other)
        val newSerialNoArray = newTimePoints.map { it.serialNo }.toMutableList()
        val newTimeArray = newTimePoints.map { it.time }.toMutableList()

        //创建拼接数据标记
        val oldLatestPoint: TimePoint =
            TimePoint(xValues!!.first(), yValues!!.first())
        val newLatestPoint: TimePoint = TimePoint(other.xValues!!.first(), other.yValues!!.first())

        // Capacity is the merged length, and the two indexes are where each side's first time sits
        // in it; with the buildTimePoints example, capacity is 3 and the indexes are 0 and 1.
        val newPoints = mergePoints(
            other,
            newTimeArray.size,
            newTimeArray.indexOf(oldLatestPoint.time),
            newTimeArray.indexOf(newLatestPoint.time)
        )

        yValues = newSerialNoArray.toLongArray()
        xValues = newTimeArray.toLongArray()
        points = newPoints
        source = other.source
        return this
    }

    open fun copyFrom(other: TechDetail) {
        this.yValues = other.yValues
        this.xValues = other.xValues
        this.points = other.points
        this.source = other.source
        this.title = other.title
        this.subtitle = other.subtitle
        this.category = other.category
        this.unit = other.unit
        this.note = other.note
        this.segments = other.segments
        this.rows = other.rows
    }

}
