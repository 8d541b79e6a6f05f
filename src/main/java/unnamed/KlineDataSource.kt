package unnamed

/**
 * 日线数据池
 *
 */
interface KlineDataSource : Presenter {

    /**
     * 加载日线数据
     */
    suspend fun fetchKlineData(startTime: Long, endTime: Long, tradeDate: Int): AbstractGenericBase<Pair<TechDataWithValue, ChildMetrics>>

    /**
     * 添加日线数据加载通知
     */
    fun addDataListener(callback: (TechDataWithValue) -> Unit)
}
