/*
 * Describes one indicator query: the securities, the indicator columns, an optional sort column,
 * an optional range and an optional source for the security list. It is Serializable and compared
 * by value, and copy builds a variant that keeps every field not passed.
 */
package com.evtanix.android.biz_securities_indicator_fetcher_model

import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_securities_indicator_fetcher_model.securities_source.SecuritiesSource
import java.io.Serializable

open class QueryParam(
        val securities: List<Security>,
        val indicators: List<Indicator>,
        val sortIndicator: SortIndicator?,
        val range: Range?,
        val securitiesSource: SecuritiesSource?) : Serializable {

    /**
     * A null argument keeps the current value.
     */
    open fun copy(
            securities: List<Security>? = null,
            indicators: List<Indicator>? = null,
            sortIndicator: SortIndicator? = null,
            range: Range? = null,
            securitiesSource: SecuritiesSource? = null): QueryParam {
        // Because null means keep, copy can never set sortIndicator, range or securitiesSource
        // back to null; only a new constructor call can.
        return QueryParam(securities ?: this.securities, indicators ?: this.indicators,
                sortIndicator ?: this.sortIndicator, range ?: this.range,
                securitiesSource ?: this.securitiesSource)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QueryParam) return false
        // Lists match only with equal elements in the same order; SortIndicator does not override
        // equals, so two separately built ones with equal queryId and order compare unequal.
        return securities == other.securities && indicators == other.indicators &&
                sortIndicator == other.sortIndicator && range == other.range &&
                securitiesSource == other.securitiesSource
    }

    override fun hashCode(): Int {
        var result = securities.hashCode()
        result = 31 * result + indicators.hashCode()
        result = 31 * result + (sortIndicator?.hashCode() ?: 0)
        result = 31 * result + (range?.hashCode() ?: 0)
        result = 31 * result + (securitiesSource?.hashCode() ?: 0)
        return result
    }

    /**
     * Each map entry prints as key=value, giving lines such as securities:=[...]; securitiesSource
     * is not printed, and a null field shows as null.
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
