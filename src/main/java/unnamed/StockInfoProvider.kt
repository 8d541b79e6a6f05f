package unnamed

/**
 * 证券代码相关功能
 */
interface StockInfoProvider {
    /**
     * 获取股票类型
     */
    fun queryStockType(stockCode: String, marketId: String): String?

    /**
     * 返回加密币小数位数
     */
    fun getCryptoDecimalCount(stockCode: String?, marketId: String?): Int
}
