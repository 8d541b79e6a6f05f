/*
 * Extends the base snapshot client so that, outside secondary markets, it first looks up the
 * security's trading period and then requests the pre-market or post-market snapshot that matches
 * it. sendRequest both fetches and subscribes to code status, and every status result goes through
 * handleCodeStatusResponse. That method turns the period into a flag and calls sendSnapshotRequest
 * only when the flag changes. Snapshot responses are built into a LiteSnapshotEntity from the
 * response alone and handed to the callback. removeRequest releases both providers and resets the
 * flag.
 */
package com.alrivia.business.quotechart.gglite.client

import com.alrivia.business.quotechart.gglite.dto.LiteBidAskEntity
import com.alrivia.business.quotechart.gglite.dto.LiteSnapshotEntity
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.zenvivo.android.b2c.falcon.getString
import java.util.concurrent.atomic.AtomicInteger
import unnamed.ApiRegistry
import unnamed.CodeStatusRequest
import unnamed.CodesStatus
import unnamed.LiveQuoteSnapshot
import unnamed.Security2
import unnamed.TradeMarketUtils

/**
 * 按盘前盘后状态请求快照的类：
 * - 先查询代码的交易阶段，再按阶段请求对应的快照；
 */
class GGLiteDynamicPrePostSnapshotClient(callback: (LiteSnapshotEntity) -> Unit) :
    GGLiteSnapshotClient(callback) {

    /**
     * Flag values for the two snapshot kinds; the stored flag uses 0 to mean no period has been
     * handled yet.
     */
    companion object {
        private const val TAG = "PrePostSnapshotClient"
        private const val CODE_STATUS_PRE = 1
        private const val CODE_STATUS_POST = 2
    }

    private val codeStatusProvider by lazy { ApiRegistry.codeStatusProvider() }

    /**
     * Holds the last handled period flag. It starts at 0 and is reset to 0, which matches neither
     * constant, so the first valid status after start or removal always triggers a snapshot
     * request.
     */
    private val codeStatusFlag  = AtomicInteger(0)

    private fun handleCodeStatusResponse(rp: CodesStatus?) {
        logger.d(TAG, "handleCodeStatusResponse(): tradePeriod=${rp?.tradePeriod}.")

        val tradePeriod = rp?.tradePeriod ?: return

        // 1. 先判断查询状态
        val statusFlag = when (tradePeriod) {
            // Intraday is grouped with pre-market, so a status of INTRADAY gives flag 1 and a
            // PRE_MARKET snapshot request; unrecognised periods return without touching the flag.
            TradeClass.PRE_MARKET.value, TradeClass.INTRADAY.value -> CODE_STATUS_PRE
            TradeClass.POST_MARKET.value, TradeClass.CLOSED.value -> CODE_STATUS_POST
            else -> return
        }

        // 2. 和前一次的状态作比较，如果不一致则更新，同时触发一次 snapshot 查询；
        if (statusFlag == codeStatusFlag.get()) {
            // Repeated pushes with the same grouped period, such as PRE_MARKET followed by
            // INTRADAY, do not re-request the snapshot.
            return
        }

        // The flag is stored before the request, so a status that arrives during the request is
        // compared against the new value.
        codeStatusFlag.set(statusFlag)
        logger.d(TAG, "handleCodeStatusResponse(): perform snapshot request, flag=$statusFlag.")
        sendSnapshotRequest(
            if (statusFlag == CODE_STATUS_PRE) TradeClass.PRE_MARKET else TradeClass.POST_MARKET
        )
    }

    /**
     * Copies only a subset of fields and never falls back to the cached snapshot; a missing field
     * is stored as whatever getField returns.
     */
    override fun handleSnapshotResponse(rsp: LiveQuoteSnapshot?) {
        logger.d(TAG, "handleSnapshotResponse()")
        val responseData = rsp ?: return

        val tradeClass = responseData.tradeClass
        if (tradeClass.isNullOrEmpty()) {
            logger.d(TAG, "handleSnapshotResponse(): invalid tradeClass.")
            return
        }

        val data = LiteSnapshotEntity(stockCode, marketId, tradeClass).apply {
            tradeStatus = responseData.fieldMap?.getString("65555").orEmpty()
            put("10", responseData.latestPrice)
            put("264648", responseData.getField("264648"))
            put("199112", responseData.getField("199112"))
            put("6", responseData.getField("6"))
            put("55", responseData.getField("55"))

            bidModels = responseData.bids?.map { LiteBidAskEntity(it.price, it.num) }
            askModels = responseData.asks?.map { LiteBidAskEntity(it.price, it.num) }
        }

        callback.invoke(data)
    }

    override fun removeRequest() {
        super.removeRequest()
        codeStatusProvider.release()
        // Resetting makes the next sendRequest issue a snapshot request even if the period has not
        // changed.
        codeStatusFlag.set(0)
    }

    override fun sendRequest() {
        logger.d(TAG, "sendRequest(): stockCode=$stockCode, marketId=$marketId.")
        if (stockCode.isEmpty() || marketId.isEmpty()) {
            return
        }

        // 1. 次级市场上的代码不查询盘前盘后状态，直接请求盘中快照
        if (TradeMarketUtils.isInSecondaryMarkets(marketId)) {
            // Secondary-market codes skip the status lookup entirely and use the intraday
            // snapshot.
            sendSnapshotRequest(TradeClass.INTRADAY)
            return
        }

        // 2. 请求盘前盘后状态；
        val request = CodeStatusRequest.Builder()
            .setSecurity(Security2(marketId, stockCode))
            .build()
        // The one-off fetch and the pushed updates both pass only the last status entry to the
        // handler; an empty or null list passes null, which the handler ignores.
        codeStatusProvider.fetch(request) {
            val rp = it?.dataModel
            val codeStatus = rp?.codesStatus?.lastOrNull()
            handleCodeStatusResponse(codeStatus)
        }
        codeStatusProvider.subscribe { it ->
            handleCodeStatusResponse(it?.items?.lastOrNull())
        }
        codeStatusProvider.submit(request)
    }
}
