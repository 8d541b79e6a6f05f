/*
 * Serves stock timeshare preview data: one-off batch requests for per-stock snapshot figures and
 * minute chart data, plus push subscriptions for timeshare updates and code status. Every request
 * is built from the StockRequest given to request(), which must be called before any other method
 * that reads it. Each subscription registers a converting callback, submits its request, adds the
 * adapter to a shared bag that pause, start and destroy act on, and keeps the adapter so
 * stopSubscribe and removeSubscribe can unsubscribe single stocks. The two suspend patch calls
 * time themselves with an ApiMetrics item and return data plus metrics snapshot in a PairResult.
 */
package com.global.oem.wvbcurvedata.dataservice

import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.global.oem.wvbcurvedata.dataservice.util.Log
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import unnamed.AbstractGenericBase
import unnamed.ApiMetrics
import unnamed.ApiRegistry
import unnamed.BaseBodyModel
import unnamed.ChildMetrics
import unnamed.CodeStateEntity
import unnamed.CodeStatusRequest
import unnamed.DelegatingRequestAdapter
import unnamed.DisposableBag
import unnamed.DisposableHolder
import unnamed.GmsBaseBodyModel2
import unnamed.ListQuoteResponse
import unnamed.ListQuoteRequest
import unnamed.MetricsCostHelper
import unnamed.PairResult
import unnamed.PushDataMapper
import unnamed.ServerMetrics
import unnamed.SecurityMapper
import unnamed.SingleKlineRequest
import unnamed.StockModel
import unnamed.StockRequest
import unnamed.SubscriptionService
import unnamed.TimeshareBasicEntity
import unnamed.TimeshareData
import unnamed.PushDataStore
import unnamed.indexByKey
import unnamed.processMinuteWindow
import unnamed.toAdjustType
import unnamed.toIntSafe
import unnamed.toKlinePeriod
import unnamed.toOpenType
import unnamed.toTimeShareChartData
import unnamed.toTradeClass

/**
 * @suppress
 */
internal class TimesharePreviewDataService : SubscriptionService {

    /**
     * Set only by request(); reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var req: StockRequest

    /**
     * Null until startCodeStatusSubscribePatch runs; each call replaces it, so removeSubscribe
     * reaches only the latest adapter, while earlier ones stay only in subscriptions.
     */
    private var codeStatusSubscription: DelegatingRequestAdapter<BaseBodyModel, PushDataMapper>? = null

    /**
     * Null until startTimesharePreviewSubscribePatch runs; replaced on each call, and
     * stopSubscribe reaches only the latest adapter.
     */
    private var timeshareSubscription: DelegatingRequestAdapter<GmsBaseBodyModel2, PushDataStore>? = null

    /**
     * Holds every adapter either subscribe method creates.
     */
    private val subscriptions = DisposableBag()

    // Builds the single-stock request used to cancel a timeshare subscription
    fun buildStockEntity(stockModel: StockModel): SingleKlineRequest {
        // Uses the same period, trade class and adjust type as the subscription, but for one
        // market code, so stopSubscribe can unsubscribe stocks one at a time.
        return SingleKlineRequest.Builder()
                .withAdjustType(req.toAdjustType())
                .withMarketCode(SecurityMapper.toSecurity(stockModel))
                .withPeriodCode(req.period)
                .withTradeClass(req.toTradeClass())
                .setRequestMarkMetrics(req.descending)
                .setPushLevel(req.limit ?: 3)
                .build()
    }

    /**
     * 获取股票快照
     *
     * @param subscribeList 订阅列表
     *
     * @return 订阅结果
     */
    private suspend fun requestSnapshotBatch(
            subscribeList: List<StockModel>
    ): Pair<ListQuoteResponse, ServerMetrics> {
        // A trade class of ALL is sent to the snapshot API as PRE_MARKET; any other class passes
        // through unchanged.
        val item: TradeClass = if (req.toTradeClass() == TradeClass.ALL) {
            TradeClass.PRE_MARKET
        } else {
            req.toTradeClass()
        }

        // Field "65558" is the one requestBasicEntityPatch reads back as stock capital; a null
        // req.limit gives push level 3.
        val mRequestSnapBody = ListQuoteRequest.ListQuoteRequestBuilder()
                .setDataFields(listOf("65558", "6", "7"))
                .setLang(req.language)
                .setSecurities(subscribeList.map { SecurityMapper.toSecurity(it) })
                .setOpenType(req.toOpenType())
                .setTradeClass(item)
                .setRequestMarkMetrics(req.descending)
                .setPushLevel(req.limit ?: 3)
                .build()
        val mGMDataRequest = ApiRegistry.snapshotApi()
        // Throws ClassCastException if the API returns any other response type.
        val responseSnapshot = mGMDataRequest.await(mRequestSnapBody) as ListQuoteResponse
        return responseSnapshot to MetricsCostHelper.wrapMetrics(responseSnapshot.metrics)
    }

    override fun start() {
        // Disposes the bag itself.
        subscriptions.dispose()
    }

    override fun destroy() {
        subscriptions.clear()
    }

    override fun stopSubscribe(stopSubscribeList: List<StockModel>) {
        // One request per stock, all sent to the latest timeshare adapter; nothing happens if no
        // timeshare subscription was started.
        val entityList = stopSubscribeList.map {
            buildStockEntity(it)
        }
        entityList.forEach {
            timeshareSubscription?.unsubscribe(it)
        }
    }

    override fun pause() {
        subscriptions.pauseAll()
    }

    override fun request(req: StockRequest) {
        this.req = req
    }

    override fun startTimesharePreviewSubscribePatch(subscribeList: List<StockModel>, callback: (List<TimeshareData>) -> Unit) {
        val mRequest = SingleKlineRequest.Builder()
                .withMarketCodes(subscribeList.map { SecurityMapper.toSecurity(it) })
                .withPeriodCode(req.period)
                .withTradeClass(req.toTradeClass())
                .withAdjustType((req.toAdjustType()))
                .setRequestMarkMetrics(req.descending)
                .setPushLevel(req.limit ?: 3)
                .build()
        // Set after build, so this subscription always uses push level 4 whatever req.limit holds.
        mRequest.pushLevel = 4
        val apiDisposable = ApiRegistry.timeshareApi()
        apiDisposable.subscribe {
            // Unsuccessful, null or empty pushes never reach the callback.
            if (!it.isSuccess) return@subscribe
            val subList = it.pushList
            if (subList.isNullOrEmpty()) return@subscribe
            // req is read when each push arrives, so a later request() call changes how an already
            // running subscription converts its data.
            val onPushData = subList.map { origin ->
                origin.toTimeShareChartData(req.toTradeClass(), req.toKlinePeriod())
            }
            callback(onPushData)
        }
        // The listener is attached before the request is submitted.
        apiDisposable.submit(mRequest)
        subscriptions.add(DisposableHolder(apiDisposable))
        timeshareSubscription = apiDisposable
    }

    override suspend fun requestBasicEntityPatch(subscribeList: List<StockModel>): AbstractGenericBase<Pair<List<TimeshareBasicEntity>, ChildMetrics>> {
        val item = ApiMetrics.create("requestBasicEntityPatch")
        // coroutineScope returns only after the async child finishes, so the snapshot call runs to
        // completion here, and any exception it throws leaves this method through coroutineScope.
        val snapshotDeffer = coroutineScope {
            async { requestSnapshotBatch(subscribeList) }
        }
        val snapshot = snapshotDeffer.await()
        val snapshotList = snapshot.first.resultList
        // Metrics are attached before the empty check, so a failed call still reports its cost.
        item.addChildMetrics(snapshot.second)
        if (snapshotList.isNullOrEmpty()) {
            Log.getLogApi().e(TAG, "patch snapshot request failed")
            item.stop()
            return PairResult(emptyList<TimeshareBasicEntity>() to item.snapshot())
        }
        val snapshotMap = snapshotList.indexByKey()
        // Lookups use getMarketCode(); if the list is [A, B] and the snapshot holds only A, B gets
        // capital 0 and null close and open prices.
        val stockCapitals = subscribeList.map { (snapshotMap[it.getMarketCode()]?.getString("65558")).toIntSafe() ?: 0 }
        val lastClosePxs = subscribeList.map { snapshotMap[it.getMarketCode()]?.preClose }
        val OpenPxs = subscribeList.map { snapshotMap[it.getMarketCode()]?.openPrice }


        // The three lists above follow subscribeList order, so the index pairs each stock with its
        // own values.
        val basicEntityList = subscribeList.mapIndexed { index, jl ->
            TimeshareBasicEntity(stockCapitals[index], lastClosePxs[index], true, mutableListOf(), jl, OpenPxs[index])
        }

        item.stop()
        return PairResult(basicEntityList to item.snapshot())
    }

    override suspend fun requestTimesharePreviewPatch(subscribeList: List<StockModel>, tradeDate: Int): AbstractGenericBase<Pair<List<TimeshareData>, ChildMetrics>>  {
        val item = ApiMetrics.create("requestTimesharePreviewPatch")

        val mRequest = SingleKlineRequest.Builder()
                .withMarketCodes(subscribeList.map { SecurityMapper.toSecurity(it) })
                .withPeriodCode(req.period)
                .withTradeClass(req.toTradeClass())
                .withAdjustType((req.toAdjustType()))
                .withNeedTradeHours(true)
                .withTradeDate(tradeDate)
                .withBeginTime(0L)
                .withEndTime(0L)
                .setRequestMarkMetrics(req.descending)
                .setPushLevel(req.limit ?: 3)
                .build()
        val apiSubscribe = ApiRegistry.timeshareApi()
        val response = apiSubscribe.await(mRequest) as GmsBaseBodyModel2
        val bodyList = response.items
        // Added before the empty check so the failure result still carries the request's metrics.
        item.addChildMetrics(MetricsCostHelper.wrapMetrics(response.metrics))

        if (bodyList.isNullOrEmpty()) {
            Log.getLogApi().e(TAG, "patch timeshare request failed!")
            item.stop()
            return PairResult(emptyList<TimeshareData>() to item.snapshot())
        }
        // processMinuteWindow runs on each item before conversion; its return value is not used.
        val tradeList = bodyList.map { origin ->
            processMinuteWindow(origin, req.toKlinePeriod())
            origin.toTimeShareChartData(req.toTradeClass(), req.toKlinePeriod())
        }

        item.stop()
        return PairResult(tradeList to item.snapshot())
    }

    override fun startCodeStatusSubscribePatch(subscribeList: List<StockModel>, callback: (List<CodeStateEntity>) -> Unit) {
        val mRequestDetail = CodeStatusRequest.Builder()
                .setSecurities(subscribeList.map { SecurityMapper.toSecurity(it)  })
                .setRequestMarkMetrics(req.descending)
                .setPushLevel(req.limit ?: 3)
                .build()

        val apiSubscribe = ApiRegistry.codeStatusApi()
        apiSubscribe.subscribe {
            // A nonzero statusCode drops the push, but null items still reach the callback as an
            // empty list.
            if (it.statusCode != 0) {
                return@subscribe
            }
            val pushData = it.items ?: emptyList()
            // Missing fields default to 0, "" and 0L; the third argument is always empty.
            val pushDetail = pushData.map { sp ->
                CodeStateEntity(
                    sp.tradeDate ?: 0,
                    sp.tradePeriod ?: "",
                    "",
                    sp.tradeTime ?: 0L,
                    StockModel(sp.code, sp.market)
                )
            }
            callback(pushDetail)
        }
        apiSubscribe.submit(mRequestDetail)
        subscriptions.add(DisposableHolder(apiSubscribe))
        // Kept so removeSubscribe can unsubscribe stocks from this adapter.
        codeStatusSubscription = apiSubscribe
    }

    override fun removeSubscribe(stopSubscribeList: List<StockModel>) {
        val mRequestTuneDetail = CodeStatusRequest.Builder()
                .setSecurities(stopSubscribeList.map { SecurityMapper.toSecurity(it)  })
                .setRequestMarkMetrics(req.descending)
                .setPushLevel(req.limit ?: 3)
                .build()
        // Builds a request with the same mark metrics and push level as the subscription; nothing
        // happens if no code status subscription exists.
        codeStatusSubscription?.unsubscribe(mRequestTuneDetail)
    }

    companion object {
        /**
         * Tag for the errors logged when either patch request returns no items.
         */
        private const val TAG = "TimesharePreviewDataService"
    }


}
