package com.evtanix.android.biz_securities_indicator_fetcher_model

import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_securities_indicator_fetcher_model.securities_source.SecuritiesSource
import java.io.Serializable

/**
 * Equality and hashCode cover all five fields. Serializing needs every held security, indicator
 * and source to be serializable too.
 */
data class QueryParam(
        val securities: List<Security>,
        val indicators: List<Indicator>,
        val sortIndicator: SortIndicator?,
        val range: Range?,
        val securitiesSource: SecuritiesSource?) : Serializable {

    /**
     * Entries print as "key:=value", e.g. "range:=null". securitiesSource is left out of the text.
     */
    override fun toString(): String {
        return mapOf(
                "securities:" to securities.toString(),
                "indicators:" to indicators.toString(),
                "sortIndicator:" to sortIndicator.toString(),
                "range:" to range.toString()).entries.joinToString(separator = "\n", postfix = "\n")
    }

    companion object {
    }
}
