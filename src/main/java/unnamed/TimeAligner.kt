/*
 * Walks a base time list and calls the action once per base time, with the index of the equal
 * entry in the other list or -1 if there is none.
 */
package unnamed

/**
 * 用于将一个时间序列和基准序列对齐
 */
object TimeAligner {

    /**
     * 时间线需要都升序
     */
    fun forEachAligned(
        baseLineTimes: List<Long>, // 基准序列
        times: List<Long>, // 待对齐时间序列
        // index = -1 表示基准有但主没有
        action: (time: Long, index: Int) -> Unit
    ) {
        // i only moves forward, so one pass over both lists suffices; base [1,2,3] with times
        // [2,3,4] calls the action with (1,-1), (2,0) and (3,1).
        var i = 0
        baseLineTimes.forEach { baseTime ->
            // 跳过主序列中比当前基准小的值
            while (i < times.size && times[i] < baseTime) i++
            when {
                // 主序列末尾，把剩下的基准全部补 -1
                i >= times.size -> action(baseTime, -1)

                // 找到等值，给出真实下标
                times[i] == baseTime -> action(baseTime, i++)

                // 单边有：主序列比基准大，补 -1 占位
                else -> action(baseTime, -1)
            }
        }
    }
}
