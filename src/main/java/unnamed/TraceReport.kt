/*
 * A mutable trace report holding a name, a description, start and end times in milliseconds, a
 * count, and samples. Each sample has a timestamp and optional fps, memory, jank, page and
 * activity fields.
 */
package unnamed

/**
 * Trace数据报告
 */
class TraceReport {
    var name: String? = null

    var description: String? = null

    var startTimeMillis: Long = 0

    var endTimeMillis: Long = 0

    var count: Int = 0

    var samples: List<TraceSample> = emptyList()

    /**
     * Trace样本
     */
    class TraceSample {
        var timestamp: Long = 0

        var fps: Double? = null

        var memoryUsage: Long? = null

        var pageName: String? = null

        var jankCount: Int? = null

        var activityName: String? = null
    }
}
