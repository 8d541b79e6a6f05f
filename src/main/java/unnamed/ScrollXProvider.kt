/*
 * Exposes a nullable horizontal scroll offset for callers to read.
 */
package unnamed

interface ScrollXProvider {
    /**
     * 获取当前水平滚动的X坐标，可能返回 null。
     */
    val scrolledX: Int?
}
