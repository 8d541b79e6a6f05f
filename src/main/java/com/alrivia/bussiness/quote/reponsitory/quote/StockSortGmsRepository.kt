/*
 * Sorts a list of stocks by a server-side field. The stocks are cut into chunks of 100, and each
 * chunk is sent as its own sort request on the repository's coroutine scope, so all requests run
 * at once. The responses are awaited in chunk order and merged, with each stock paired with the
 * numeric value of the sort field read from its response. The merged list is then sorted again
 * locally by that value, since each request only sorted its own chunk, and the stocks are posted
 * as the result.
 */
package com.alrivia.bussiness.quote.reponsitory.quote

import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.global.oem.servicecomponent.datacenter.constants.SortDirect
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import unnamed.ApiRegistry
import unnamed.CoroutineHolder
import unnamed.CoroutineScopes
import kotlinx.coroutines.Deferred
import unnamed.DispatcherProvider
import unnamed.GmsBodyModel2
import kotlinx.coroutines.Job
import unnamed.Logger18
import unnamed.Security2
import unnamed.SortOrder
import unnamed.SortRequest
import unnamed.async
import unnamed.launch

class StockSortGmsRepository(private val stocks: List<Stock>
                             ,private val sortField: String
                             ,private val sortDirect: SortDirect
                             ,private val extraFilters: List<Any>?
                             ,private val tradeClass: TradeClass)
  : BaseGmsRepository<List<Stock>>(stocks), CoroutineHolder by CoroutineScopes.create(
  Job() + DispatcherProvider.defaultDispatcher) {
  private val requestClient = ApiRegistry.createGmsAdapter()

  override fun sendGmsRequest(stocks: List<Stock>) {
    if (stocks.isEmpty()) return
    val splitRanges = splitRanges(stocks.size)
    Logger18.ofDefault().d("GmsSort", "stocks=$stocks splitRanges=$splitRanges")
    val securities = stocks.map { Security2(it.marketId, it.code) }
    launch {
      val segments = buildSegmentRequests(splitRanges, securities)
      val nested = awaitSegments(segments)
      // compareValues puts null before any number, so stocks without a value come first when
      // ascending and last when descending; sortedWith is stable, so equal values keep their
      // response order.
      val sorted = when (sortDirect) {
        SortDirect.DESCEND -> {
          nested.sortedWith { a, b -> compareValues(b.fieldValue, a.fieldValue) }
        }
        else -> {
          nested.sortedWith { a, b -> compareValues(a.fieldValue, b.fieldValue) }
        }
      }
      postValue(sorted.map { it.stock })
    }
  }

  override fun cancelRequest(stocks: List<Stock>) {
    requestClient.cancel()
  }

  private suspend fun awaitSegments(segments: List<DefferData>): List<LocalSortData> {
    return segments.map {
      val model = it.deffer.await()
      val orders = model?.getSortModel()?.orders
      // A missing model, a failed status or an empty order list keeps that chunk's stocks in
      // request order with null values, so no stock drops out of the result.
      val localSortDataList = if (model?.isSuccess != true || orders.isNullOrEmpty()) {
        Logger18.ofDefault().e("GmsSort", "Sort failed request:${it.request}")
        it.securities.map {
          Stock.of(it.market, it.code).let { LocalSortData(it, null) }
        }
      } else {
        Logger18.ofDefault().d("GmsSort", "Sort succeed dataModel:${model.getSortModel()} \r\nrequest:${it.request}")
        orders.map {
          // The value is read under the trade class key and then the sort field; anything missing
          // or not parseable as a number becomes null.
          val fieldValue = (it.value[tradeClass.value] as HashMap<*, *>?)?.get(sortField)?.
            toString()?.toDoubleOrNull()
          LocalSortData(Stock.ofWithText(it.market
            , it.code, displayNameOf(it)), fieldValue)
        }
      }
      localSortDataList
    }.flatten()
  }

  // Splits the indices into consecutive ranges of at most 100 entries
  private fun splitRanges(size : Int): List<IntRange> {
    val ranges = mutableListOf<IntRange>()
    val splitSize = 100
    var start = 0
    while (start < size) {
      // For size 250 this yields 0..99, 100..199 and 200..249; size 0 yields no ranges.
      val end = (start + splitSize - 1).coerceAtMost(size - 1)
      ranges.add(start..end)
      start += splitSize
    }
    return ranges
  }

  private fun displayNameOf(order: SortOrder): Text =
    stocks.firstOrNull {
      it.code == order.code && it.marketId == order.market
    }?.name ?: Text.of("")

  private fun buildSegmentRequests(ranges: List<IntRange>, securities: List<Security2>) = ranges.map {
    val sortRequest = SortRequest.Builder()
      .setSecurities(securities.subList(it.first, it.last + 1))
      .setSortField(sortField)
      .setSortDirect(sortDirect)
      .setTradeClass(tradeClass)
      .setSortBegin(0)
      .setSortCount(it.count())
      .setAppends(extraFilters ?: emptyList())
      .build()
    async {
      requestClient.await(sortRequest)
    }.let { deffer ->
      DefferData(deffer, sortRequest, securities.subList(it.first, it.last + 1), tradeClass)
    }
  }

  data class DefferData(val deffer: Deferred<GmsBodyModel2?>,
                        val request: SortRequest,
                        val securities: List<Security2>,
                        val tradeClass: TradeClass
  )

  data class LocalSortData(val stock: Stock, val fieldValue: Double?)

  companion object
}
