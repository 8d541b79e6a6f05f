/*
 * Pairs a time period and a trading session with the string resource id shown for that choice.
 */
package com.alrivia.business.quote.rank.list.marketmover

import com.alrivia.business.quote.rank.repo.request.TimePeriod
import com.alrivia.business.quote.rank.repo.request.TradeClass

data class PeriodItem(
    val period: TimePeriod,
    val tradeClass: TradeClass,
    val text: Int
)
