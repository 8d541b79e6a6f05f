package unnamed

import kotlin.math.abs

/**
 * 等级计算工具类。
 *
 * 该类提供了用于将涨跌幅百分比转换为等级的静态方法。等级分为三个级别
 * （2, 3 和 4），具体计算取决于输入的百分比值的绝对值。
 *
 * 逻辑基于以下标准：
 * - 如果百分比值的绝对值小于 1%，返回等级 4。
 * - 如果百分比值的绝对值大于或等于 1% 且小于或等于 5%，返回等级 3。
 * - 如果百分比值的绝对值大于 5%，返回等级 2。
 *
 */
object LevelCalculator {
    /**
     * 根据涨跌幅百分比计算等级
     *
     * @param msg 涨跌幅百分比
     * @return 等级
     */
    @JvmStatic
    fun classifyLevel(msg: Double): Int {
        // Sign is ignored and both 1.0 and 5.0 give 3. Example: -6 gives 2, and NaN also gives 2.
        return if (abs(msg) < 1) {
            4
        } else if (abs(msg) <= 5) {
            3
        } else {
            2
        }
    }
}
