/*
 * Keeps the latest price and change for each crypto position code and recomputes profit and loss
 * when they change. requestCryptoSnapShot stops the previous request, builds a quote-list request
 * from the user's crypto stocks and keeps it so the next call can stop it. The same request first
 * delivers a snapshot through receiveData and then pushes through receiveRealtime. Both callbacks
 * write into the shared map and then call notifyCalculateProfitLoss, while getPriceChange reads
 * the map with no locking.
 */
package com.alrivia.business.common.tcpclients.gms

import com.alrivia.business.common.managers.LhYingkuiCalculateManager
import com.alrivia.idea.PriceChange
import com.alrivia.sdk.gms.bean.GmsBody
import com.alrivia.sdk.gms.bean.GmsHead
import com.alrivia.sdk.gms.bean.quote.QuoteEntity
import com.alrivia.sdk.gms.bean.quote.QuoteListData
import com.zenvivo.android.b2c.gms.dto.PushResponse
import com.zenvivo.android.b2c.gms.request.HXRequest
import java.math.BigDecimal
import unnamed.BaseGmsRequest
import unnamed.GsonUtil2
import unnamed.Logger18
import unnamed.QuoteListParams
import unnamed.UserPositionData

object PositionCryptoQuote {
    const val TAG = "CryptoPosition"
    internal val logger = Logger18.ofDefault()

    /**
     * Keyed by quote code. Entries are only added or replaced, never removed, so codes from
     * earlier positions stay readable.
     */
    private val map: HashMap<String, PriceChange> = HashMap()

    private fun notifyCalculateProfitLoss() {
        // Throwable is caught so a failing recalculation cannot escape into the quote callback
        // that triggered it.
        try {
            LhYingkuiCalculateManager.getInstance().onHangqingChanged()
        } catch (e: Throwable) {
            logger.i(TAG, "notifyCalculateProfitLoss failed", e)
        }
    }

    fun getPriceChange(code: String): PriceChange? {
        return map[code]
    }

    private var quoteRequest: BaseGmsRequest<QuoteListData>? = null

    fun requestCryptoSnapShot(userPositionData: UserPositionData) {
        // Stopping happens before the empty check, so a call with no crypto stocks still ends the
        // earlier request's pushes.
        quoteRequest?.stop()
        logger.d(TAG, "start request crypto snapshot --> size = ${userPositionData.size()}")
        val cryptoStocks = userPositionData.cryptoStocks
        if (cryptoStocks.isEmpty()) {
            logger.d(TAG, "no crypto exist, just return")
            return
        }

        logger.i(TAG, "requestCryptoSnapShot stocks:${GsonUtil2.toJson(cryptoStocks)}")
        val params = QuoteListParams()
            .setBusinessName("Crypt-position")
        params.stockList = cryptoStocks
        val request: BaseGmsRequest<QuoteListData> =
            object : BaseGmsRequest<QuoteListData>(params, true, 15000) {
                override fun receiveData(
                    head: GmsHead?,
                    body: GmsBody<QuoteListData>?
                ) {
                    if (body == null) {
                        logger.d(TAG, "GmsBody is null")
                        return
                    }
                    val data = body.data ?: return
                    val quoteList = data.quote_data
                    logger.d(TAG, "receiveData :${GsonUtil2.toJson(quoteList)}")
                    for (quoteData in quoteList) {
                        try {
                            // Only the first entry of dataList is read. An empty list or a failed
                            // cast throws, and the catch below skips just that item.
                            val entity =  quoteData.dataList[0] as QuoteEntity
                            // The new price is paired with closePrice24 as the change base, and
                            // both strings are parsed by BigDecimal.
                            map[quoteData.code] =
                                PriceChange.of(BigDecimal(entity.newPrice))
                                    .withChange(BigDecimal(entity.closePrice24))
                        } catch (e: Exception) {
                            logger.e(TAG, "receiveData parse item failed:${GsonUtil2.toJson(quoteData)}", e)
                        }
                    }
                    // Runs even when every item failed to parse, so the profit and loss is
                    // recomputed from whatever the map already holds.
                    notifyCalculateProfitLoss()
                }

                override fun receiveError(
                    isFailed: Boolean,
                    errorCode: Int,
                    message: String?,
                    request: HXRequest?
                ) {
                    logger.w(TAG, "持仓数字币行情请求失败 request:$request")
                }

                override fun receiveRealtime(
                    head: GmsHead?,
                    pushData: HashMap<String, List<PushResponse.PushData>>
                ) {
                    logger.d(TAG, "receiveRealtime :${GsonUtil2.toJson(pushData.values)}")
                    // One try wraps the whole loop, so the first bad entry stops the rest, but
                    // entries stored before it are kept.
                    try {
                        for (pushDataList in pushData.values) {
                            if (pushDataList == null) continue
                            val pushData1 = pushDataList[0]
                            // Field "10" supplies the price and field "6" the change base. Each
                            // must be a Double, or the cast throws.
                            map[pushData1.code] = PriceChange.of(
                                BigDecimal(pushData1.data.get("10") as Double)
                            ).withChange(BigDecimal(pushData1.data.get("6") as Double))
                        }
                    } catch (e: Exception) {
                        logger.e(TAG, "receiveRealtime parse failed", e)
                    }

                    notifyCalculateProfitLoss()
                }
            }
        quoteRequest = request
        request.execute()
    }
}
