/*
 * Indicator identity depends only on class, queryId and source. pollingInterval, formatter and
 * timeoutMills do not affect it, so sets of indicators remove duplicates by id.
 */
package com.evtanix.android.biz_securities_indicator_fetcher_model

import java.io.Serializable

open class Indicator @JvmOverloads constructor(
    val queryId: String,
    val source: String,
    val pollingInterval: Long? = null,
    val formatter: DataFormatter? = null,
    /** How long a data source may take for this indicator; null leaves it to the source. */
    val timeoutMills: Long? = null
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because of the class check, a subclass never equals a plain Indicator with the same ids.
        if (other == null || javaClass != other.javaClass) return false
        val indicator = other as Indicator
        return queryId == indicator.queryId && source == indicator.source
    }

    override fun hashCode(): Int {
        return 31 * queryId.hashCode() + source.hashCode()
    }


    override fun toString(): String {
        return "Indicator(queryID='$queryId', querySource='$source')"
    }
}
