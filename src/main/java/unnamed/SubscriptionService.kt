package unnamed

/**
 * The data service behind TimesharePreviewService: the timeshare previews of a list of stocks,
 * fetched (basic entities, timeshares of a trade date) and followed by push (timeshare patches,
 * code-status changes). The members are those its implementation TimesharePreviewDataService
 * declares.
 */
interface SubscriptionService : Presenter {

    fun stopSubscribe(stopSubscribeList: List<StockModel>)

    fun removeSubscribe(stopSubscribeList: List<StockModel>)

    fun startTimesharePreviewSubscribePatch(subscribeList: List<StockModel>, callback: (List<TimeshareData>) -> Unit)

    suspend fun requestBasicEntityPatch(subscribeList: List<StockModel>): AbstractGenericBase<Pair<List<TimeshareBasicEntity>, ChildMetrics>>

    suspend fun requestTimesharePreviewPatch(subscribeList: List<StockModel>, tradeDate: Int): AbstractGenericBase<Pair<List<TimeshareData>, ChildMetrics>>

    fun startCodeStatusSubscribePatch(subscribeList: List<StockModel>, callback: (List<CodeStateEntity>) -> Unit)
}
