/*
 * Fetches a stock's best ask (sell-one) and best bid (buy-one) prices and hands them to an
 * AskBidCallback as an AskBid. There are two paths. setStockInfo sends a GMS snapshot request, and
 * AskBidSnapshotRequest reads prices from both the first response and later realtime pushes.
 * getStockAskBid instead observes the snapshot repository. The only shared state is
 * pendingRequest, which setStockInfo replaces and which setStockInfo and cancel stop. Parse
 * failures report null to the callback.
 */
package com.evtanix.android.weituo.lightningorder.view

import com.alrivia.business.pages.trade.lhTransaction.AskBid
import com.alrivia.bussiness.quote.reponsitory.snapshoot.SnapShootRepository
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.alrivia.sdk.gms.bean.GmsBody
import com.alrivia.sdk.gms.bean.GmsHead
import com.alrivia.sdk.gms.bean.snapshot.SnapshotListData
import com.google.gson.internal.LinkedTreeMap
import com.zenvivo.android.b2c.gms.dto.PushResponse
import com.zenvivo.android.b2c.gms.request.HXRequest
import com.landevex.entities.EQBasicStockInfo

import java.math.BigDecimal

import unnamed.BaseGmsRequest
import unnamed.SnapshotEntity
import unnamed.SnapshotParams2
import unnamed.JsonUtil
import unnamed.Logger18
import unnamed.getBuyPrice1
import unnamed.getSellPrice1

object AskBidUtil {

    /**
     * Shared by the object's methods and by the nested request class, which logs through it too.
     */
    private val logger = Logger18.ofDefault()

    /**
     * onAskBid receives null whenever reading a price throws.
     */
    interface AskBidCallback {
        fun onAskBid(askBid: AskBid?)
    }

    /**
     * Holds only the most recent snapshot request, so a later setStockInfo or cancel can stop it.
     */
    private var pendingRequest: BaseGmsRequest<SnapshotListData>? = null

    /**
     * 通过网络请求订阅股票的卖一价和买一价
     */
    fun setStockInfo(stockInfo: EQBasicStockInfo?, cb: AskBidCallback?) {
        logger.d("AskBidUtil", "setStockInfo: ${JsonUtil.toJson(stockInfo)}")
        val jd = SnapshotParams2().withName("CryptAskBid-Trade")
        // With a null stockInfo the params keep no stock, but the request is still sent.
        stockInfo?.also { jd.stockInfo = it }
        // Read after the stock is set and passed to the request as cacheKey, which receiveRealtime
        // uses to pick this request's entry out of pushed data.
        val s = jd.objKey
        // Stopping the earlier request first keeps older subscriptions from delivering prices to
        // stale callbacks.
        pendingRequest?.stop()
        // Stored before execute, so cancel can reach it even while it is still running.
        AskBidSnapshotRequest(jd, cb, s).also { pendingRequest = it }.execute()
    }

    /**
     * 从快照响应中读取买卖价格
     */
    fun getStockAskBid(stockInfo: EQBasicStockInfo?, cb: AskBidCallback?) {
        // A null stock returns at once, and the callback is never called.
        if (stockInfo == null) return
        SnapShootRepository.getAllTrading(
            2201,
            Stock.ofWithText(
                stockInfo.mMarket, stockInfo.mStockCode,
                Text.of(stockInfo.mStockName)
            )
        ).attachSource().observeForever {
            try {
                logger.i("AskBidUtil", it.toString())
                val sellPrice1 = it?.getSellPrice1()
                val buyPrice1 = it?.getBuyPrice1()
                // If either price is missing, nothing is reported; only a thrown exception yields
                // a null callback.
                if (sellPrice1 != null && buyPrice1 != null) {
                    cb?.onAskBid(AskBid(sellPrice1, buyPrice1))
                }
            } catch (t: Throwable) {
                logger.e("AskBidUtil", "StockSnapShoot error", t)
                cb?.onAskBid(null)
            }
        }
    }

    fun cancel() {
        pendingRequest?.stop()
    }

    class AskBidSnapshotRequest(
        jd: SnapshotParams2,
        private val callback: AskBidCallback?,
        private val cacheKey: String
    ) : BaseGmsRequest<SnapshotListData>(
        jd,
        true
    ) {

        /**
         * Takes the first entry of the first quote block and its first ask and bid. An empty list
         * throws, and the catch reports null. A null body or quote_data reports nothing.
         */
        override fun receiveData(
            head: GmsHead?,
            body: GmsBody<SnapshotListData>?
        ) {
            logger.d("AskBidUtil", "requestSnapshot receiveData $head $body")
            body?.data?.quote_data?.let {
                try {
                    val item = it[0].dataList[0] as SnapshotEntity
                    val sellPrice1 = item.asks[0].price
                    val buyPrice1 = item.bids[0].price
                    // BigDecimal.valueOf goes through Double.toString, so 10.1 becomes exactly
                    // 10.1 rather than its binary expansion.
                    callback?.onAskBid(AskBid(BigDecimal.valueOf(sellPrice1), BigDecimal.valueOf(buyPrice1)))
                } catch (ex: Exception) {
                    logger.e("AskBidUtil", "receiveData with error", ex)
                    callback?.onAskBid(null)
                }
            }
        }

        /**
         * Errors are only logged; the callback is not told.
         */
        override fun receiveError(
            isCancelled: Boolean,
            errorCode: Int,
            errorMessage: String?,
            request: HXRequest?
        ) {
            logger.e("AskBidUtil", "receiveError $request")
        }

        override fun receiveRealtime(
            head: GmsHead?,
            map: HashMap<String, List<PushResponse.PushData>>
        ) {
            logger.d("AskBidUtil", "requestSnapshot receiveRealtime $head $map")
            if (map.isEmpty()) {
                return
            }
            // Pushes keyed by other subscriptions are ignored.
            val data = map[cacheKey] ?: return
            if (data.isEmpty()) return
            try {
                // Gson parses untyped JSON objects into LinkedTreeMap, arrays into ArrayList and
                // numbers into Double, which is what these casts and the later Double casts rely
                // on.
                val ask = (data[0].data["asks"] as ArrayList<*>)[0] as LinkedTreeMap<String, Any>
                val bid = (data[0].data["bids"] as ArrayList<*>)[0] as LinkedTreeMap<String, Any>
                // A missing key gives null, and the Double cast below then throws, so the catch
                // reports null.
                val sellPrice1 = ask["30"]
                val buyPrice1 = bid["24"]
                callback?.onAskBid(AskBid(BigDecimal.valueOf(sellPrice1 as Double), BigDecimal.valueOf(buyPrice1 as Double)))
            } catch (ex: Exception) {
                logger.e("AskBidUtil", "receivePushData with error", ex)
                callback?.onAskBid(null)
            }
        }
    }
}
