/*
 * Fetches the top bid and ask levels for one security and publishes them as a pair through
 * bidAskLiveData. As a lifecycle observer, it starts requests in onResume and releases both
 * adapters in onPause. Secondary markets go straight to an intraday snapshot. Other markets first
 * get code status, map the trade period to a session, and request a snapshot for that session only
 * when the session differs from the recorded one. setStockInfo has to run before requests do
 * anything, because empty values stop sendRequest.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.askbid

import androidx.annotation.WorkerThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import java.util.concurrent.atomic.AtomicInteger
import unnamed.ApiRegistry
import unnamed.AskItem2
import unnamed.BaseBodyModel
import unnamed.BidModel
import unnamed.CodeStatusRequest
import unnamed.CodesStatus
import unnamed.DelegatingRequestAdapter
import unnamed.GmsBodyModel
import unnamed.LiveQuoteSnapshot
import unnamed.Logger18
import unnamed.PushDataHolder
import unnamed.PushDataMapper
import unnamed.Security2
import unnamed.SnapshotRequest
import unnamed.TradeMarketUtils

/**
 *    委比ViewModel 用于请求买卖价档
 */
class BidAskViewModel : ViewModel(), DefaultLifecycleObserver {

    /**
     * The first value comes from the first bid entry and the second from the first ask entry.
     * Either is null when the snapshot has no entries on that side.
     */
    val bidAskLiveData = MutableLiveData<Pair<BidModel?, AskItem2?>>()

    /**
     * Holds the session constant that last triggered a snapshot; 0 means none yet, so the next
     * valid status always triggers one.
     */
    private val tradeClassRecord = AtomicInteger(0)

    private val codeStatusProvider: DelegatingRequestAdapter<BaseBodyModel, PushDataMapper> by lazy {
        ApiRegistry.codeStatusAdapter()
    }
    private val snapshotProvider:DelegatingRequestAdapter<GmsBodyModel, PushDataHolder> by lazy {
        ApiRegistry.snapshotAdapter()
    }

    private val logger = Logger18.ofDefault()

    private var stockCode = ""
    private var marketId = ""

    @WorkerThread
    private fun handleCodeStatusResponse(sp: CodesStatus?) {
        logger.d(TAG, "handleCodeStatusResponse(): tradePeriod=${sp?.tradePeriod}.")
        if (sp != null) {
            // CLOSED maps to the same value as INTRADAY, so a change between those two periods
            // does not start a new snapshot. An unknown period returns early and leaves the record
            // unchanged.
            val tradeClass = when (sp.tradePeriod) {
                TradeClass.PRE_MARKET.value -> PRE_MARKET_STATUS
                TradeClass.INTRADAY.value -> INTRADAY_STATUS
                TradeClass.CLOSED.value -> INTRADAY_STATUS
                TradeClass.POST_MARKET.value -> POST_MARKET_STATUS
                else -> return
            }

            // For example, if the record is 2 and another intraday status arrives, the method
            // returns and the current snapshot subscription stays.
            if (tradeClass == tradeClassRecord.get()) {
                return
            }
            tradeClassRecord.set(tradeClass)

            logger.d(TAG, "handleCodeStatusResponse(): perform snapshot request, record=$tradeClass.")
            // The three session constants map back to TradeClass values; any other value returns
            // without sending a request.
            sendSnapshotRequest(
                when (tradeClass) {
                    PRE_MARKET_STATUS -> TradeClass.PRE_MARKET
                    INTRADAY_STATUS -> TradeClass.INTRADAY
                    POST_MARKET_STATUS -> TradeClass.POST_MARKET
                    else -> return
                }
            )
        }
    }

    @WorkerThread
    private fun handleSnapshotResponse(dd: LiveQuoteSnapshot?) {
        logger.d(TAG, "handleSnapshotResponse()")
        if (dd != null) {
            val buyPrice = dd.getBids()?.firstOrNull()?.let { BidModel(it.price, it.num) }
            val sellPrice = dd.getAsks()?.firstOrNull()?.let { AskItem2(it.price, it.num) }
            // postValue is used because this handler is marked as running on a worker thread.
            bidAskLiveData.postValue(buyPrice to sellPrice)
        }
    }

    /**
     * The record is reset so that, after the next resume, the first status response triggers a
     * snapshot again.
     */
    private fun removeRequest() {
        codeStatusProvider.release()
        snapshotProvider.release()
        tradeClassRecord.set(0)
    }

    private fun sendRequest() {
        logger.d(TAG, "sendRequest(): stockCode=$stockCode, marketId=$marketId.")
        if (stockCode.isEmpty() || marketId.isEmpty()) {
            return
        }

        // Secondary markets skip code status and always request the intraday snapshot.
        if( TradeMarketUtils.isInSecondaryMarkets(marketId)){
            sendSnapshotRequest(TradeClass.INTRADAY)
        } else {
            val codeStatusReq = CodeStatusRequest.Builder()
                .setSecurity(Security2(marketId, stockCode))
                .build()

            // Pushed items and the direct reply both go to the same handler, each using the last
            // status entry; submit then sends the request.
            codeStatusProvider.subscribe{response -> handleCodeStatusResponse(response.items?.lastOrNull())  }
            codeStatusProvider.fetch (codeStatusReq) { response-> handleCodeStatusResponse(response.dataModel?.codesStatus?.lastOrNull()) }
            codeStatusProvider.submit(codeStatusReq)

        }

    }

    private fun sendSnapshotRequest(tradeClass: TradeClass) {
        // The previous snapshot request is released first, so only the newest session feeds
        // bidAskLiveData.
        snapshotProvider.release()
        val snapReq = SnapshotRequest.Builder()
            .withSecurity(Security2(marketId, stockCode))
            .withNeedOrderBook(true)
            .withTradeClass(tradeClass)
            .build()

        snapshotProvider.fetch (snapReq){ response -> handleSnapshotResponse(response.result) }
        snapshotProvider.subscribe{response -> handleSnapshotResponse(response.items?.lastOrNull())}
        snapshotProvider.submit(snapReq)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        removeRequest()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        sendRequest()
    }

    /**
     * Clearing the record forces a new snapshot even if the session has not changed.
     */
    fun resendRequest() {
        tradeClassRecord.set(0)
        sendRequest()
    }

    fun setStockInfo(stockCode: String?, marketId: String?) {
        // Null becomes an empty string, which sendRequest treats as not set.
        this.stockCode = stockCode ?: ""
        this.marketId = marketId ?: ""
        logger.d(TAG, "setStockInfo(): stockCode=$stockCode, marketId=$marketId.")
    }

    companion object {
        private const val TAG = "BidAskViewModel"

        private const val PRE_MARKET_STATUS = 1
        private const val INTRADAY_STATUS = 2
        private const val POST_MARKET_STATUS = 3
    }
}
