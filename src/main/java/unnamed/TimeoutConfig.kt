/*
 * Holds data-size thresholds and matching timeouts.
 */
package unnamed

/**
 * 超时时间配置
 */
open class TimeoutConfig {
    /**
     * 数据量阈值
     */
    val sizes: IntArray = defaultSizes

    /**
     * 超时时间配置
     *
     * - 默认超时梯度（300 -> 6000）
     */
    var timeouts: IntArray = defaultTimeouts

    /**
     * The default arrays hold 14 sizes and 7 timeouts. New instances reference these arrays rather
     * than copies, so changing an element affects every instance that uses the defaults.
     */
    companion object {
        /**
         * 基础超时时间配置
         */
        @JvmField
        val defaultTimeouts: IntArray = intArrayOf(300, 600, 1000, 1500, 2200, 3000, 6000)

        /**
         * 数据量触发阈值
         */
        @JvmField
        val defaultSizes: IntArray = intArrayOf(10, 50, 100, 200, 400, 800, 1000, 1500, 2000, 3000, 4000, 5000, 6000, 8000)
    }
}
