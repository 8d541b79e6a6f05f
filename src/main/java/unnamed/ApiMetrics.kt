/*
 * Times an API call: create starts the clock, and stop records the end, sets baseline to the
 * elapsed milliseconds and sets duration to baseline minus the child calls' cost.
 */
package unnamed

class ApiMetrics private constructor(val apiName: String) {

    var baseline: Long = 0

    var startTime: Long = 0

    var endTime: Long = 0

    var duration: Long = 0

    val childMetrics: MutableList<ServerMetrics> = ArrayList()

    companion object {
        fun create(apiName: String) = ApiMetrics(apiName).apply {
            start()
        }
    }

    fun addChildMetrics(childMetrics: ServerMetrics) {
        this.childMetrics.add(childMetrics)
    }

    fun snapshot(): ChildMetrics {
        return ChildMetrics(apiName, baseline, startTime, endTime, duration, childMetrics)
    }

    fun computeDuration(parallel: Boolean): Long {
        // Parallel children subtract only the largest totalCost, and sequential ones subtract
        // their sum: a baseline of 500 with children of 100 and 300 gives 200 or 100. With no
        // children added this throws.
        return baseline - if (parallel) childMetrics.maxOf { MetricsCostHelper.totalCost(it) } else
            childMetrics.map { MetricsCostHelper.totalCost(it) }.reduce { acc, i -> acc + i }
    }

    fun stop(isParallel: Boolean = true) {
        endTime = System.currentTimeMillis()
        baseline = endTime - startTime
        duration = computeDuration(isParallel)
    }

    fun start() {
        startTime = System.currentTimeMillis()
    }

}
