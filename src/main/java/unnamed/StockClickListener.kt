package unnamed

/**
 * @file 名称:  StockClickListener.kt
 * @brief 说明: 点击事件监听器
 */
interface StockClickListener {
    /**
     * 取消
     */
    fun onCancel()
    /**
     * 股票点击
     */
    fun onStockClick()
    /**
     * K线点击
     */
    fun onKLineClick()
}
