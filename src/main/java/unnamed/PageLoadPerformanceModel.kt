/*
 * Holds six timestamps of a page load, from intent to content loaded, and turns them into step
 * durations.
 */
package unnamed

/**
 * @description 统计页面创建->内容加载完成的耗时
 */
data class PageLoadPerformanceModel(
    var pageIntentTime: Long=0,//t1 起始线
    var pageCreateTime: Long=0,//t2
    var pageCreatedTime: Long=0,//t3
    var pageContentLoadedTime: Long=0,//t6
    var dataFetchTime:Long =0,// t4
    var dataReceiveTime: Long=0,//t5
    var dirty: Boolean = false
) {
    /**
     * 安全的生成性能指标的Map
     * @return [Map]<[String],[Long]>
     */
    fun getPerformanceMap(): Map<String, Long>? {
        // Nothing is reported for a dirty model, an unset start, or content loaded not after the
        // start; with start 1000 and content 1800, the "cost" entry is 800.
        if (!dirty && pageIntentTime != 0L && pageContentLoadedTime > pageIntentTime) {
            return hashMapOf<String, Long>().apply {
                putInterval(this, "t2-1", pageIntentTime, pageCreateTime)
                putInterval(this, "t3-2", pageCreateTime, pageCreatedTime)
                putInterval(this, "t4-3", pageCreatedTime, dataFetchTime)
                putInterval(this, "t5-4", dataFetchTime, dataReceiveTime)
                putInterval(this, "t6-5", dataReceiveTime, pageContentLoadedTime)
                putInterval(this, "cost", pageIntentTime, pageContentLoadedTime)
                put("ver", FallbackIdProvider.getVersion().toLong())
            }
        }
        return null
    }

    fun putInterval(src: MutableMap<String, Long>, key: String, start: Long, end: Long) {
        // A step whose end comes before its start, such as start 1200 and end 1100, is left out of
        // the map rather than stored as negative.
        if (end >= start) {
            src[key] = end - start
        }
    }
}
