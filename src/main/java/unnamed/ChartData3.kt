/*
 * Mutable snapshot of a quote's buy and sell levels plus extra data, updated in place by merging
 * newer partial snapshots into it.
 */
package unnamed

// 设计意图：图表缓冲数据（买档/卖档 + 扩展数据）。
// 主要用途：存放买/卖档、扩展数据；支持 merge 覆盖更新与 equals/hashCode。
class ChartData3 {
    var stockCode: String? = null
    var marketName: String? = null
    var buyRows: List<Map<String, Any?>> = emptyList()  // 买一买二
    var sellRows: List<Map<String, Any?>> = emptyList() // 卖一卖二
    var extras: Map<String, Any?> = emptyMap()   //补充数据
    var extraRows: List<Map<String, Any?>> = emptyList()   //补充数据2 其他需要的数据

    /**
     * Mutates and returns this. Non-null codes and non-empty row lists from other overwrite the
     * current values, while empty or null ones keep them. Extras are combined with other's keys
     * winning, so {a=1,b=2} merged with {b=3} gives {a=1,b=3}. extraRows is never touched.
     */
    fun merge(other: ChartData3): ChartData3 {
        stockCode = other.stockCode ?: stockCode
        marketName = other.marketName ?: marketName
        buyRows = other.buyRows.takeIf {
            it.isNotEmpty()
        } ?: buyRows
        sellRows = other.sellRows.takeIf {
            it.isNotEmpty()
        } ?: sellRows
        extras = extras.plus(other.extras)
        return this
    }

    /**
     * Row lists take no part in equality or hashing.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChartData3) return false
        if (stockCode != other.stockCode) return false
        if (marketName != other.marketName) return false
        if (extras != other.extras) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (stockCode?.hashCode() ?: 0)
        result = 31 * result + (marketName?.hashCode() ?: 0)
        result = 31 * result + extras.hashCode()
        return result
    }
}
