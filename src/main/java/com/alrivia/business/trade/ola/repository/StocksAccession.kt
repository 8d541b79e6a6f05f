/*
 * Fetches the stock list page by page. Each StocksAccession holds the items already loaded and
 * derives the next page number from their count, and asFuture requests that page. The response
 * becomes a Result whose incStockItems hold the new page and whose stockItems join the loaded list
 * with it. To load the next page, callers pass Result.stockItems to baseStockItems, which returns
 * a copy and leaves this object unchanged.
 */
package com.alrivia.business.trade.ola.repository

import androidx.annotation.CheckResult
import androidx.annotation.IntRange
import com.alrivia.business.common.lifecycle.asFuture
import com.alrivia.business.common.lifecycle.asLiveOptional
import com.alrivia.business.trade.ola.idea.StockItem
import com.alrivia.idea.Stock
import com.alrivia.idea.StockQuote
import com.alrivia.idea.Text
import com.alrivia.lib_http.Api
import com.alrivia.lifecycle.LiveFuture
import java.util.Collections

/**
 * [StockItem] 获取器，返回并支持 [Result]. */
internal class StocksAccession private constructor() {

    @IntRange(from = 1)
    private val sizePerPage = 10

    /**
     * Assumes the loaded count is a whole number of pages: with 20 items and a page size of 10
     * this gives 3, and with 0 items it gives 1.
     */
    private val pageNo: Int
        get() = baseStockItems.size / sizePerPage + 1

    private fun asParam(): Map<String, String> {
        mapOf(
            "pageSize" to sizePerPage.toString(),
            "pageNo" to pageNo.toString()
        ).let {

            return it
        }
    }

    private var baseStockItems: List<StockItem> = emptyList()

    /**
     * [StockItem] 的获取结果，根据 [baseStockItems] 设置，
     * 此处视 [baseStockItems] 为 immutable list. */
    internal class Result(request: StocksAccession, jsonData: JsonData) {
        val incStockItems: List<StockItem> = Collections.unmodifiableList(asStockItems(jsonData))

        // Built on first access by copying the base list and then appending the new page, so base
        // items come first.
        val stockItems: List<StockItem> by lazy {
            Collections.unmodifiableList(
                ArrayList(request.baseStockItems)
                    .apply {
                        addAll(incStockItems)
                    })
        }

        val morePresent: Boolean

        // Throws if stockCode, marketId or description is null, and stockCode also serves as the
        // stock's display text.
        private fun asStockItem(jsonStockItem: JsonData.JsonStockItem): StockItem {
            val stockCode = jsonStockItem.stockCode!!

            return with(jsonStockItem) {
                Stock.of(
                    marketId!!, stockCode, Text.of(stockCode)
                )
            }.let {
                StockItem.builder()
                    .apply {
                        stockQuote = StockQuote.fromStock(it)
                        description = jsonStockItem.description!!
                    }
                    .build()
            }
        }

        private fun asStockItems(jsonData: JsonData): List<StockItem> {
            return jsonData
                .stockItems
                .orEmpty()
                .asSequence()
                .map { asStockItem(it) }
                .toList()
        }

        init {
            // A full page, for example 10 items out of 10, is taken to mean more pages may exist,
            // while a shorter page ends paging.
            morePresent = incStockItems.size >= request.sizePerPage
        }
    }

    private constructor(accession: StocksAccession) : this() {
        baseStockItems = accession.baseStockItems
    }

    /**
     * 异步获取下一页 [StockItem].
     *
     * 无重试机制.
     *
     * 无数据补偿机制.*/
    fun asFuture(): LiveFuture<Result> {
        // Wraps the RxJava stream as a LiveFuture, and a null data field in the response throws
        // inside map.
        return Api.getApiService(HttpService::class.java)
            .getTradeOddLotListAsync(asParam())
            .map { Result(this, it.data!!) }
            .asLiveOptional()
            .asFuture()
    }

    companion object {
        /**
         * 获取默认 [StocksAccession] 对象. */
        @JvmStatic
        fun ofDefault(): StocksAccession {
            return StocksAccession()
        }
    }

    /**
     * 生成以 [stockItems] 为 [baseStockItems] 的副本. */
    @CheckResult
    fun baseStockItems(stockItems: List<StockItem>): StocksAccession {
        return StocksAccession(this).apply {
            baseStockItems = stockItems
        }
    }
}
