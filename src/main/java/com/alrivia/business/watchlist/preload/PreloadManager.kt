/*
 * Preloads market data for the first 30 securities of the default watchlist group and caches the
 * latest results for later reads. preLoad builds Stock objects from the group's items, trims the
 * list, then posts work that creates three live sources: multi-stock trends, pre/post quotes and
 * regular quotes. Each observer swaps in a fresh map on every emission and then hands its source
 * an empty stock list. The three read-only properties return whatever map was last stored, which
 * is empty until the matching source first emits.
 */
package com.alrivia.business.watchlist.preload

import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.bussiness.quote.reponsitory.quote.GmsPrePostQuoteLiveData
import com.alrivia.bussiness.quote.reponsitory.quote.GmsStockQuoteRepository
import com.alrivia.bussiness.quote.reponsitory.trend.multi.MultiTrendGmsRepository
import com.alrivia.idea.Stock
import com.alrivia.idea.StockTrend
import com.alrivia.idea.Text
import com.evtanix.android.biz_quote_base_api.Security
import unnamed.HandlerUtils
import unnamed.Logger18
import unnamed.LiveQuoteSnapshot
import unnamed.WatchlistGroup3

object PreloadManager {

  private const val TAG = "PreloadManager"
  /**
   * Upper bound on preloaded stocks; a group of 45 securities keeps only the first 30.
   */
  private const val MAX_SIZE = 30

  private val prePostDataFields = listOf("10", "199112")
  private val dataFields = listOf("10", "199112", "264648", "55")

  private val logger: Logger18 = Logger18.ofDefault()

  /**
   * Observers replace these maps whole instead of mutating them, so a map already returned by a
   * getter is never changed.
   */
  private var quoteDataMap: Map<String, LiveQuoteSnapshot> = HashMap()
  private var prePostMap: Map<String, LiveQuoteSnapshot> = HashMap()
  private var trendMap: Map<String, StockTrend> = HashMap()

  val preloadQuoteData: Map<String, LiveQuoteSnapshot>
    get() = quoteDataMap

  val preloadPrePostMap: Map<String, LiveQuoteSnapshot>
    get() = prePostMap

  val preloadTrendMap: Map<String, StockTrend>
    get() = trendMap


  fun preLoad() {
    val currentFollowingGroup: WatchlistGroup3? = WatchListManager.groupQueryService.defaultStockGroup
    val groupList: List<Security> =
      WatchListManager.groupQueryService.findGroupItemsById(currentFollowingGroup?.groupId ?: "")
    val stockArrayList: ArrayList<Stock> = ArrayList(groupList.size)
    for (security: Security in groupList) {
      val marketCode: String = security.market
      val secuCode: String = security.code
      // Names are left empty; only market and code identify each stock here.
      val stockName: String = ""
      val stock: Stock = Stock.ofWithText(marketCode, secuCode, Text.of(stockName))
      stockArrayList.add(stock)
    }
    // An empty group starts no sources, so all three caches keep their previous contents.
    if (stockArrayList.isEmpty()) {
      return
    }

    val finalList: MutableList<Stock> =
      if (stockArrayList.size > MAX_SIZE) {
        // subList returns a view backed by stockArrayList, not a copy.
        stockArrayList.subList(0, MAX_SIZE)
      } else {
        stockArrayList
      }
    // The sources are created and observed inside the posted runnable, not on the caller's thread.
    HandlerUtils.post {
      val trendLiveData = MultiTrendGmsRepository(finalList)
      trendLiveData.observeForever { value: Map<String, StockTrend> ->
        logger.d(TAG, "MultiTrendGmsRepository $value")
        trendMap=value
        trendLiveData.updateStockList(emptyList())
      }

      val liveData = GmsPrePostQuoteLiveData(finalList, prePostDataFields)
      liveData.observeForever {
        logger.d(TAG, "GmsPrePostQuoteLiveData $it")
        // Each entry keeps only its snapshotDataList, wrapped in a LiveQuoteSnapshot keyed by the
        // same stock key.
        prePostMap=it.mapValues { entry -> LiveQuoteSnapshot(entry.value.snapshotDataList) }
        liveData.updateStockList(emptyList())
      }

      val quoteLiveData: GmsStockQuoteRepository = GmsStockQuoteRepository(finalList, dataFields)
      quoteLiveData.observeForever {
        logger.d(TAG, "GmsStockQuoteRepository $it")
        quoteDataMap=it.mapValues { entry -> LiveQuoteSnapshot(entry.value.snapshotDataList) }
        quoteLiveData.updateStockList(emptyList())
      }
    }

  }


}
