/*
 * Turns each batch of quote snapshots for the configured stocks and trade class into a map of
 * QuoteBodyModel keyed by Stock.toMapKey, then posts it as the repository value.
 */
package com.alrivia.bussiness.quote.reponsitory.quote

import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.global.oem.servicecomponent.datacenter.constants.TradeClass

import unnamed.ExtendField2
import unnamed.LiveQuoteSnapshot
import unnamed.Logger18
import unnamed.QuoteBodyModel

/**
 * 静态行情属性
 * 盘中或者盘前盘后
 *
 */
class GmsStockQuoteRepository(stocks :List<Stock>,
                              dataFields: List<String>,
                              extendFields: List<ExtendField2> = listOf(),
                              tradeClass: TradeClass = TradeClass.INTRADAY,
                              interval : Int = 4
) : BaseStockQuoteListGmsRepository<QuoteBodyModel>(stocks = stocks, dataFields = dataFields, extendFields = extendFields, tradeClass = tradeClass,interval = interval)  {

    private val logger = Logger18.ofDefault()

    override fun onQuoteReceived(list: List<LiveQuoteSnapshot>?) {
        val map = mutableMapOf<String, QuoteBodyModel>()
        // A null list posts an empty map. When snapshots share a market and code, only the last
        // one is kept.
        list?.forEach { snapshot ->
            // The list client hands snapshots; each is kept as the QuoteBodyModel of its fields.
            val it = QuoteBodyModel(snapshot.fieldMap).apply {
                code = snapshot.code
                market = snapshot.market
            }
            // A null market or code becomes an empty string, so a key is still built. The Text is
            // left empty because only the key is used here.
            val stock= Stock.of(it.market.orEmpty(),it.code.orEmpty(), Text.of(""))
            map[stock.toMapKey()]=it
        }
        logger.d("盘中行情","请求到${map.size}份数据")
        postValue(map)

    }
}
