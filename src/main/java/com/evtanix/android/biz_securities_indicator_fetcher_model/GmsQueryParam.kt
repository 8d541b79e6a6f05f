/*
 * Adds the GMS fields tradeClass, openType, language and needOrderBook to QueryParam. copy always
 * carries these fields over. For each base field, copy keeps the current value when the argument
 * is null, so a copy can replace a base field but never clear it to null.
 */
package com.evtanix.android.biz_securities_indicator_fetcher_model

import com.global.oem.servicecomponent.datacenter.constants.OpenType
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_securities_indicator_fetcher_model.securities_source.SecuritiesSource

/**
 * GMS行情数据拉取参数
 */
class GmsQueryParam @JvmOverloads constructor(
    securities: List<Security>,
    indicators: List<Indicator>,
    val tradeClass: TradeClass,
    val openType: OpenType? = null,
    val language: String? = null,
    val needOrderBook: Boolean? = null,
    sortIndicator: SortIndicator? = null,
    range: Range? = null,
    securitiesSource: SecuritiesSource? = null
): QueryParam(securities, indicators, sortIndicator, range, securitiesSource)  {

    override fun copy(
        securities: List<Security>?,
        indicators: List<Indicator>?,
        sortIndicator: SortIndicator?,
        range: Range?,
        securitiesSource: SecuritiesSource?
    ): QueryParam {
        // For example, copy(range = null) keeps this.range rather than removing it.
        val sec = securities ?: this.securities
        val ind = indicators ?: this.indicators
        return GmsQueryParam(
            sec, ind,
            tradeClass,
            openType,
            language,
            needOrderBook,
            sortIndicator = sortIndicator ?: this.sortIndicator,
            range = range ?: this.range,
            securitiesSource = securitiesSource ?: this.securitiesSource)
    }

    override fun toString(): String {
        // Each map entry prints as key=value, and because the keys already end in a colon, a line
        // reads like needOrderBook:=true. The lines are joined by newlines and appended right
        // after super.toString() with no separator.
        return super.toString() + mapOf(
            "tradeClass:" to tradeClass.value,
            "openType:" to openType?.value,
            "language:" to language,
            "needOrderBook:" to needOrderBook
        ).entries.joinToString(separator = "\n")
    }
}
