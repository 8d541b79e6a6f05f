/*
 * Fetches a quote snapshot for one security in the market's current trade period. start stores the
 * security, fields and callback, clears any running requests and asks for code status. Each status
 * result, whether fetched or pushed, is resolved to a TradeClass. When that differs from the
 * stored one, a new snapshot request replaces the old one. Successful snapshot results reach the
 * callback, so the caller sees updates until cancel is called. The lateinit fields are set only by
 * start, so the private request methods must not run before it.
 */
package com.zenvivo.android.dslcard.option.service.provider

import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import unnamed.ApiRegistry
import unnamed.CodeStatusRequest
import unnamed.CodesStatus
import unnamed.LiveQuoteSnapshot
import unnamed.Security2
import unnamed.OptionCardConstants
import unnamed.SnapshotRequest

/**
 *  先请求市场状态得到交易时段，再按交易时段请求快照数据并回调
 */
class CurrTradeSnapshotProvider {

    private val codeStatusClient = ApiRegistry.codeStatusClient()
    private val snapshotClient = ApiRegistry.snapshotClient()

    /**
     * Receives every non-null snapshot, from both the fetch response and pushed updates.
     */
    private lateinit var callback: (snapshot: LiveQuoteSnapshot) -> Unit
    /**
     * Null means no period resolved yet, which forces the next status result to send a snapshot
     * request.
     */
    private var tradeClass: TradeClass? = null

    private lateinit var dataFields: List<String>
    private lateinit var market: String
    private lateinit var code: String

    fun start(code: String, market: String, dataFields: List<String>, callback: (LiveQuoteSnapshot) -> Unit) {
        this.code = code
        this.market = market
        this.dataFields = dataFields
        this.callback = callback
        // Runs after the fields are stored so the reset tradeClass makes the first status result
        // always trigger a snapshot request.
        cancel()
        sendCodeStatusRequest()
    }

    fun cancel() {
        codeStatusClient.cancel()
        snapshotClient.cancel()
        tradeClass = null
    }

    private fun handleSnapshot(dataModel: LiveQuoteSnapshot?) {
        dataModel?.run {
            callback(this)
        }
    }

    /**
     * 根据市场状态 来更新tradeClass
     */
    private fun handleCodeStatus(codeStatus: List<CodesStatus>?) {
        // Only the last status entry counts; a null or empty list resolves to INTRADAY.
        resolveTradeClass(codeStatus?.lastOrNull()?.tradePeriod).also {
            // Repeated status results for the same period keep the current snapshot request
            // instead of restarting it.
            if (it != tradeClass) {
                OptionCardConstants.optionCardTag.d(TAG, "period=$it")
                tradeClass = it
                sendSnapshotRequest()
            }
        }
    }

    private fun sendCodeStatusRequest() {
        val codeStatusRequest = CodeStatusRequest.Builder()
            .setSecurity(Security2(market, code))
            .build()
        OptionCardConstants.optionCardTag.d(TAG, "sendCodeStatusReq req = $codeStatusRequest")
        // The fetch callback reads dataModel.codesStatus while the subscribe callback reads items;
        // both feed handleCodeStatus.
        codeStatusClient.fetch(codeStatusRequest) { response ->
            if (response.isSuccess) {
                handleCodeStatus(response.dataModel?.codesStatus)
            }
        }
        codeStatusClient.subscribe { response ->
            if (response.isSuccess) {
                handleCodeStatus(response.items)
            }
        }
        codeStatusClient.submit(codeStatusRequest)
    }


    private fun sendSnapshotRequest() {
        // Clears the previous period's request before the new one is submitted.
        snapshotClient.cancel()
        val tradeClass = tradeClass ?: TradeClass.INTRADAY
        val request = SnapshotRequest.Builder()
            .withSecurity(Security2(market, code))
            .withDataFields(dataFields)
            .withTradeClass(tradeClass)
            .build()
        OptionCardConstants.optionCardTag.d(TAG, "sendSnapshotReq req = $request")
        snapshotClient.fetch(request) { response ->
            if (response.isSuccess) {
                response.result?.let { handleSnapshot(it) }
            }
        }
        snapshotClient.subscribe { response ->
            if (response.isSuccess) {
                // From a pushed batch only the last item is delivered.
                response.items?.lastOrNull()?.let { handleSnapshot(it) }
            }
        }
        snapshotClient.submit(request)
    }


    private fun resolveTradeClass(tradePeriod: String?): TradeClass {
        val preMarket = TradeClass.PRE_MARKET
        // Any period other than the pre-market or post-market values, including null, falls
        // through to INTRADAY.
        if (tradePeriod == preMarket.value) {
            return preMarket
        }
        val postMarket = TradeClass.POST_MARKET
        if (tradePeriod == postMarket.value) {
            return postMarket
        }
        return TradeClass.INTRADAY
    }

    companion object {
        private const val TAG = "CurrTradeQuoteProvider"
    }
}
