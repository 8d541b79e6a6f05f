/*
 * Turns each pushed batch of live quote snapshots into StockSnapShoot objects and publishes the
 * inherited quote cache. Each snapshot's fields are filtered against dataFields through the
 * SnapShootEnum mapping. The entry is stored under the stock's map key, so a later push for the
 * same stock replaces the earlier one.
 */
package com.alrivia.bussiness.quote.reponsitory.quote

import com.alrivia.bussiness.quote.reponsitory.StockSnapShoot
import com.alrivia.bussiness.quote.reponsitory.enums.SnapShootEnum
import com.alrivia.idea.Quote
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import java.math.BigDecimal
import unnamed.ExtendField2
import unnamed.LiveQuoteSnapshot

/**
 * 多个股票行情 gms data
 */
open class StockQuoteListGmsRepository(
    stocks: List<Stock>,
    dataFields: List<String>,
    extendFields: List<ExtendField2> = emptyList(),
    tradeClass: TradeClass = TradeClass.INTRADAY,
    interval: Int = 4
) : BaseStockQuoteListGmsRepository<StockSnapShoot>(stocks, dataFields, extendFields, tradeClass, interval) {

    override fun onQuoteReceived(list: List<LiveQuoteSnapshot>?) {
        list?.forEach { quoteSnapshot ->
            val market = quoteSnapshot.marketId ?: ""
            val code = quoteSnapshot.code ?: ""
            val name = quoteSnapshot.name ?: ""
            val close = BigDecimal.valueOf(quoteSnapshot.price ?: 0.0)
            // Missing values fall back to empty strings and 0.0; the change rate is divided by
            // 100, so a rate of 2.5 becomes 0.025.
            val changeVal = BigDecimal.valueOf((quoteSnapshot.changeRate ?: 0.0) / 100)
            val quote = Quote.builder().withPrice(close).withRate(changeVal).build()
            val fields = mutableMapOf<Int, String>()
            // 过滤掉 dataFields 外的字段
            SnapShootEnum.values().forEach {
                // Enum entries with an empty GMS id are skipped, and the kept values are keyed by
                // the entry's dataId rather than the GMS id.
                if (it.gmsFieldId.isNotEmpty() && dataFields.contains(it.gmsFieldId)) {
                    fields[it.dataId] = quoteSnapshot.getFieldValue(it.gmsFieldId)
                }
            }

            val stock = Stock.of(market, code, Text.of(name))
            // The raw snapshot is attached as extraInfo so consumers can still read fields outside
            // the filtered map.
            quoteCache[stock.toMapKey()] = StockSnapShoot.create(stock, quote, fields).also { it.extraInfo = quoteSnapshot }
        }
        // The whole cache is posted, including stocks that were not in this batch.
        postValue(quoteCache)
    }
}
