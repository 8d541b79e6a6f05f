/*
 * Fetches a security's trading-status record, then requests a quote snapshot for the trade class
 * that matches the status's trading period, and posts both through LiveData. sendRequest releases
 * both providers, awaits the status once, publishes it, submits the status push request and sends
 * the first snapshot request. The shared field codeStatus holds the current period. A pushed
 * status whose period is non-empty and different replaces that field, and the snapshot is then
 * requested again.
 */
package com.global.oem.curve.feature.option

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.global.oem.curve.feature.BaseQuoteViewModel
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import kotlinx.coroutines.launch
import unnamed.ApiRegistry
import unnamed.CodeStatusRequest
import unnamed.CodesStatus
import unnamed.HandlerUtils
import unnamed.LiveQuoteSnapshot
import unnamed.Security2
import unnamed.SnapshotRequest
import unnamed.WvbQuoteLogger

class QuoteOptionRelatedStockViewModel : BaseQuoteViewModel() {
    /** 代码状态数据（商品状态） */
    private var codeStatus: CodesStatus? = null

    /**
     * Time zone from the first awaited status, written onto every pushed status before it is
     * posted.
     */
    private var statusKey: String? = null

    /** 快照请求的数据字段列表 */
    private val marketIds =
        listOf(
            "55",
            "4",
            "2",
            "10",
            "264648",
            "199112"
        )

    private val codeStatusProvider by lazy { ApiRegistry.codeStatusProvider() }

    private val snapshotProvider by lazy { ApiRegistry.snapshotProvider() }

    val snapshotLiveData = MutableLiveData<LiveQuoteSnapshot>()
    private val codeStatusLiveData = MutableLiveData<CodesStatus>()

    /**
     * 按当前交易时段发送快照请求
     */
    private fun sendPrePostSnapshot3() {
        WvbQuoteLogger.debug(
            "UsPrePostViewModel",
            "sendPrePostSnapshot(): trade_period=${codeStatus?.tradePeriod}."
        )
        // With no status yet, the method logs and returns without sending any snapshot request.
        val status = codeStatus ?: return
        // Only the two matching period values select pre- or post-market; any other value,
        // including null, falls back to intraday.
        val tradeClass = when (status.tradePeriod) {
            TradeClass.PRE_MARKET.value -> TradeClass.PRE_MARKET
            TradeClass.POST_MARKET.value -> TradeClass.POST_MARKET
            else -> TradeClass.INTRADAY
        }
        val request = SnapshotRequest.Builder()
            .withSecurity(Security2(this.marketId, stockCode))
            .withDataFields(marketIds)
            .withTradeClass(tradeClass)
            .build()

        // 订阅实时推送数据
        snapshotProvider.subscribe { data ->
            publishSnapshotIfNeed(data?.items?.lastOrNull())
        }

        // The one-off awaited snapshot is published before submit starts the push requests.
        viewModelScope.launch {
            // 第一次使用 get 请求快照
            val snapshotPair = snapshotProvider.await(request)
            publishSnapshotIfNeed(snapshotPair?.result)

            // 提交推送请求
            snapshotProvider.submit(request)
        }
    }

    override fun removeRequest() {
        codeStatusProvider.release()
        snapshotProvider.release()
    }

    override fun sendRequest() {
        WvbQuoteLogger.debug(
            "UsPrePostViewModel",
            "sendRequest(): stockCode=$stockCode, marketId=$marketId."
        )
        // Without both a stock code and a market id, nothing is released or requested.
        if (stockCode.isEmpty() || marketId.isEmpty()) return

        // Both providers are released before they are subscribed to again.
        removeRequest()

        val request = CodeStatusRequest.Builder()
            .setSecurity(Security2(marketId, stockCode))
            .build()

        codeStatusProvider.subscribe { pushDataHolder ->
            val list = pushDataHolder?.items
            if ((list != null) && list.isNotEmpty()) {
                val codesStatus = list.last()
                codesStatus.timeZone = statusKey
                codeStatusLiveData.postValue(codesStatus)
                val latest = codesStatus.tradePeriod
                WvbQuoteLogger.debug(
                    "UsPrePostViewModel",
                    "codeStatusSubscribe: latest=$latest，local=${codeStatus?.tradePeriod}."
                )
                // For example, if the stored period is pre-market and the push says post-market,
                // the snapshot provider is released, the stored status is replaced and a snapshot
                // is requested with POST_MARKET. An equal or empty period changes nothing.
                if (!latest.isNullOrEmpty() && (latest != codeStatus?.tradePeriod)) {
                    // The release, the swap of codeStatus and the resend all run in the posted
                    // block, not in the subscriber callback.
                    HandlerUtils.post {
                        snapshotProvider.release()
                        codeStatus = codesStatus
                        sendPrePostSnapshot3()
                    }
                }
            }
        }

        viewModelScope.launch {
            // 请求代码状态数据，用于后续解析代码状态变化，判断是否需要再次请求行情
            val codesStatusModelPair = codeStatusProvider.await(request)
            // Takes the last status in the result; a null or empty result leaves codeStatus null,
            // so the later sendPrePostSnapshot3 call sends nothing.
            codeStatus = codesStatusModelPair?.dataModel?.codesStatus?.lastOrNull()
            statusKey = codeStatus?.timeZone

            publishCodeStatusIfNeed2()

            codeStatusProvider.submit(request)

            sendPrePostSnapshot3()
        }
    }

    companion object

    /**
     * A null snapshot is logged but not posted.
     */
    private fun publishSnapshotIfNeed(dataModel: LiveQuoteSnapshot?) {
        WvbQuoteLogger.debug("UsPrePostViewModel", "publicSnapshotIfNeed(): dataModel=$dataModel")
        dataModel?.run {
            snapshotLiveData.postValue(this)
        }
    }

    private fun publishCodeStatusIfNeed2() {
        WvbQuoteLogger.debug("UsPrePostViewModel", "publishCodeStatusIfNeed(): codeStatus=$codeStatus")
        codeStatus?.run {
            codeStatusLiveData.postValue(this)
        }
    }
}
