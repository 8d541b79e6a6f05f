/*
 * Runs one GMS snapshot subscription for a stock and turns both the initial response and realtime
 * pushes into StockSnapShoot values posted to the given LiveData. Each update builds a Quote from
 * the newest price and its change against the open. It also builds a map from data IDs to strings,
 * seeded with best bid/ask price and size and then overlaid with every integer-keyed field of the
 * payload. Parsing failures are logged and drop only that update. Calling request() again replaces
 * the running subscription, and stop() ends it.
 */
package com.alrivia.business.trade.snapshot

import androidx.lifecycle.MutableLiveData
import com.alrivia.bussiness.quote.reponsitory.StockSnapShoot
import com.alrivia.bussiness.quote.reponsitory.enums.SnapShootEnum
import com.alrivia.idea.PriceChange
import com.alrivia.idea.Quote
import com.alrivia.idea.Stock
import com.alrivia.sdk.gms.bean.GmsBody
import com.alrivia.sdk.gms.bean.GmsHead
import com.alrivia.sdk.gms.bean.snapshot.AskItem
import com.alrivia.sdk.gms.bean.snapshot.BidItem
import com.alrivia.sdk.gms.bean.snapshot.SnapshotListData
import com.google.gson.internal.LinkedTreeMap
import com.landevex.entities.EQBasicStockInfo
import com.zenvivo.android.b2c.gms.dto.PushResponse
import com.zenvivo.android.b2c.gms.request.HXRequest
import unnamed.BaseGmsRequest
import unnamed.Logger18
import unnamed.SnapshotEntity
import unnamed.SnapshotParams2
import java.math.BigDecimal

class SnapshotRequest(
  val stock: Stock,
  val liveStockSnapShoot: MutableLiveData<StockSnapShoot>
) {
  companion object {
    const val TAG = "SnapshotRequest-Crypto"

  }

  private var snapShotRequest: BaseGmsRequest<SnapshotListData>? = null
  /**
   * Filled in by request() before the subscription starts, and used by receiveRealtime to pick
   * this stock's entries out of each push.
   */
  private var key: String = ""
  private val logger = Logger18.ofDefault()
  fun request() {
    val params = SnapshotParams2()
      .withName("SnapshotRequest")
    params.stockInfo = EQBasicStockInfo().apply {
      this.mMarket = stock.marketId
      this.mStockCode = stock.code
    }

    key = params.objKey;
    snapShotRequest?.stop()
    snapShotRequest = object : BaseGmsRequest<SnapshotListData>(params, true) {
      override fun receiveData(head: GmsHead?, body: GmsBody<SnapshotListData>?) {
        logger.d(TAG, "requestSnapshot receiveData $head $body")
        body?.data?.quote_data?.let {
          try {
            // Only the first quote entry and its first data item are read; an empty list or a
            // failed cast throws, is caught below, and nothing is posted.
            val entity = it[0].dataList[0] as SnapshotEntity
            val mPrice = (entity.asks.get(0) as AskItem).price
            val buyPrice = (entity.bids.get(0) as BidItem).price
            val mTradeCount = (entity.asks.get(0) as AskItem).num
            val cheatCount = (entity.bids.get(0) as BidItem).num

            val quote = Quote.builder()
              .withPriceChange(
                PriceChange.of(BigDecimal(entity.newPrice.toDouble()))
                  .withChange(BigDecimal(entity.newPrice - entity.open.toDouble()))
              )
              .build()

            val map = hashMapOf<Int, String>()
            map[SnapShootEnum.BUY_PRICE_1.dataId] = buyPrice.toString()
            map[SnapShootEnum.SELL_PRICE_1.dataId] = mPrice.toString()
            map[SnapShootEnum.BUY_PRICE_1_NUM.dataId] = cheatCount.toString()
            map[SnapShootEnum.SELL_PRICE_1_NUM.dataId] = mTradeCount.toString()

            // These values are applied after the four seeded entries, so a key equal to one of
            // those data IDs overwrites it; keys that are not integers are logged and skipped.
            it[0].valueMap.forEach {
              try {
                val type = it.key.toInt()
                val value = it.value
                map[type] = value.toString()
              } catch (e: Exception) {
                logger.d(TAG, "receiveData with error", e)
              }
            }
            // postValue allows posting from a background thread; if several values are posted
            // before the main thread runs, observers see only the last one.
            liveStockSnapShoot?.postValue(StockSnapShoot.create(stock, quote, map))
          } catch (e: Exception) {
            logger.e(TAG, "receiveData with error", e)
          }
        }
      }

      override fun receiveRealtime(
        head: GmsHead?,
        pushData: HashMap<String, List<PushResponse.PushData>>
      ) {
        logger.d(TAG, "requestSnapshot receiveRealtime $head $pushData")


        // Pushes that carry no entry under this request's key are ignored.
        if (pushData.isEmpty()) return
        val list = pushData[key]
        if (list.isNullOrEmpty()) return


        try {
          list[0].data.let {
            // Gson delivers nested objects as LinkedTreeMap, so only the first ask and bid level
            // is read; a missing or empty list throws and the push is dropped.
            val mapAskItem = (it["asks"] as ArrayList<*>)[0] as LinkedTreeMap<String, Any>
            val mapBuyItem = (it["bids"] as ArrayList<*>)[0] as LinkedTreeMap<String, Any>

            val mPrice = mapAskItem["30"]//卖1 价格
            val buyPrice = mapBuyItem["24"]//买1 价格

            val mTradeCount = mapAskItem["31"]//卖1 交易量
            val cheatCount = mapBuyItem["25"]//买1 交易量
            // The change is field "10" minus field "6", e.g. 105.0 and 100.0 give 5.0; both fields
            // must be Double or the cast throws.
            val quote = Quote.builder()
              .withPriceChange(
                PriceChange.of(BigDecimal(it["10"] as Double))
                  .withChange(BigDecimal((it["10"] as Double - it["6"] as Double)))
              )
              .build()
            val map = hashMapOf<Int, String>()

            map[SnapShootEnum.BUY_PRICE_1.dataId] = buyPrice.toString()
            map[SnapShootEnum.SELL_PRICE_1.dataId] = mPrice.toString()
            map[SnapShootEnum.BUY_PRICE_1_NUM.dataId] = cheatCount.toString()
            map[SnapShootEnum.SELL_PRICE_1_NUM.dataId] = mTradeCount.toString()

            // This walks every key of the push, including "asks" and "bids"; those fail toInt, are
            // logged at debug level, and leave the map unchanged.
            it.forEach {
              try {
                val type = it.key.toInt()
                val value = it.value
                map[type] = value.toString()
              } catch (e: Exception) {
                logger.d(TAG, "receiveData with error", e)
              }
            }
            liveStockSnapShoot?.postValue(
              StockSnapShoot.create(
                stock,
                quote,
                map
              )
            )
          }

        } catch (e: Exception) {
          logger.e(TAG, "receivePushData with error", e)
        }
      }

      override fun receiveError(
        success: Boolean,
        code: Int,
        message: String?,
        request: HXRequest?
      ) {
        // Errors are only logged: nothing is retried, and the LiveData keeps its last value.
        logger.e(TAG, "receiveError $request")
      }
    }.apply { execute() }
  }

  /**
   * Stopping leaves the last posted snapshot in the LiveData.
   */
  fun stop() {
    snapShotRequest?.stop()
  }
}
