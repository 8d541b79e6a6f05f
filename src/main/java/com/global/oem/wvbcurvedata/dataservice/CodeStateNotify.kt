/*
 * Subscribes to trading-state pushes for one stock request and forwards matching statuses to a
 * caller as CodeStateEntity values. addCallback builds a status request from the stock request and
 * registers a handler. The handler drops failed responses, empty item lists and statuses whose
 * trade period does not match. It then submits the request and puts the subscriber in the shared
 * disposable bag, so the bag's owner controls its lifetime.
 */
package com.global.oem.wvbcurvedata.dataservice

import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import unnamed.ApiRegistry
import unnamed.CallbackRegistry2
import unnamed.CodeStateEntity
import unnamed.CodeStatusRequest
import unnamed.DisposableBag
import unnamed.DisposableHolder
import unnamed.StockModel
import unnamed.StockRequest
import unnamed.toSecurity
import unnamed.toTradeClass

class CodeStateNotify(
    private val request: StockRequest,
    private val compositeDisposable: DisposableBag,
) : CallbackRegistry2 {

    override fun addCallback(callback: (CodeStateEntity) -> Unit) {
        // Push level defaults to 3 when the request has no limit, and the descending flag becomes
        // the mark-metrics setting.
        val codeStateRequest = CodeStatusRequest.Builder()
            .setSecurities(listOf(request.toSecurity()))
            .setRequestMarkMetrics(request.descending)
            .setPushLevel(request.limit ?: 3)
            .build()

        val subscriber = ApiRegistry.createCodeStateSubscriber()

        subscriber.subscribe { response ->
            if (!response.isSuccess) return@subscribe
            val status = response.items?.firstOrNull() ?: return@subscribe

            // A null trade period counts as a mismatch.
            if (status.tradePeriod?.matchesTradePeriod() != true) {
                return@subscribe
            }
            val codeState = CodeStateEntity(
                tradeDate = status.tradeDate ?: 0,
                tradeClass = status.tradePeriod ?: "",
                timeZone = status.timeZone ?: "",
                tradeTime = status.tradeTime ?: 0,
                stockModel = status.let {
                    StockModel(it.code,
                        it.market)
                }
            )

            callback(codeState)
        }

        /** 发送订阅请求
         */
        subscriber.submit(codeStateRequest)
        compositeDisposable.add(
            DisposableHolder(subscriber)
        )
    }

    /**
     * When the request maps to TradeClass.ALL, the pre-market period also matches; otherwise the
     * period must equal the request's session type exactly.
     */
    private fun String.matchesTradePeriod(): Boolean = when {
        request.toTradeClass() == TradeClass.ALL &&
                TradeClass.PRE_MARKET.value == this -> true
        else -> request.sessionType == this
    }

    companion object
}
