/*
 * Converts a service RankItem into RankItemData by building a Stock from its sub-market, code and
 * name; rank change and highlight pass through unchanged.
 */
package com.alrivia.business.quote.rank.list.trendingstocks.collection

import com.alrivia.business.quote.rank.repo.response.RankItem
import com.alrivia.idea.Stock
import com.alrivia.idea.Text

/**
 * Trending服务返回的RankItem转换成业务数据。
 */
fun RankItem.toRankItemData(): RankItemData {
    val text = Text.of(name)
    val stock = Stock.of(subMarket, code, text)
    return RankItemData(stock, rankChange, highlight)
}
