/*
 * Transforms lists of price marks; an implementation is enabled unless it overrides isEnabled.
 */
package unnamed

interface PriceMarkProcessor {
    /**
     * 处理标注数据, 返回处理后的列表
     */
    fun process(priceMark: List<PriceMark>): List<PriceMark>
    /**
     * 是否启用
     */
    fun isEnabled(): Boolean = true
}
