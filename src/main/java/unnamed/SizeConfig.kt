/*
 * Supplies a fixed chart size: every call returns the same TimeIndexScheduler(150, 120) instance.
 */
package unnamed

class SizeConfig : IntraDayChartState() {
    // 定义默认的Size
    private val defaultSize = TimeIndexScheduler(150, 120)

    // 获取图表的Size
    override fun getDimens(): TimeIndexScheduler {
        return defaultSize
    }
}
