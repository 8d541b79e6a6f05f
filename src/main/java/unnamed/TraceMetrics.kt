/*
 * Times one API call under its trace id: start records the start time, end records the end time,
 * duration and the self time left after the children's cost, and build marks it finished and
 * passes the values into a SharedMetrics.
 */
package unnamed

class TraceMetrics private constructor(
        /**
         * api名
         */
        val apiName: String,
        /**
         * traceId
         */
        val traceId: String
) {
    /**
     * 请求持续时间
     */
    var duration: Long = 0
        private set
    /**
     * 起始时间
     */
    var startTime: Long = 0
        private set
    /**
     * 结束时间
     */
    var endTime: Long = 0
        private set
    /**
     * 自身耗时
     */
    var selfTime: Long = 0
        private set

    val children = mutableListOf<ChildMetrics>()

    var finished = false
        private set

    companion object {
        fun create(apiName: String, traceId: String) = TraceMetrics(apiName, traceId)
    }

    fun addChild(childMetrics: ChildMetrics) {
        children.add(childMetrics)
    }

    fun computeSelfTime(isParallel: Boolean): Long {
        // Parallel children overlap, so only the longest counts; sequential costs add up. Both
        // maxOf and reduce throw on an empty list, so end needs at least one child added first.
        val cost = if (isParallel) children.maxOf { it.totalCost } else children.map { it.totalCost }.reduce { total, value -> total + value }
        return duration - cost
    }

    fun build(): SharedMetrics {
        finished = true
        return SharedMetrics(apiName, traceId, duration, startTime, endTime, selfTime, children)
    }


    /**
     * 记录起始时间
     */
    fun start(){
        startTime = DateUtils3.currentTime()
    }

    /**
     * 记录结束时间，并计算持续时间与自身耗时
     */
    fun end(isParallel: Boolean = true) {
        endTime = DateUtils3.currentTime()
        duration = endTime - startTime
        selfTime = computeSelfTime(isParallel)
    }

}
