/*
 * Holds the result of one fetch: the rows, a timestamp string per indicator, the query that
 * produced them, an optional total size and whether the data came from cache. It is Serializable,
 * and equality and hashing cover all five fields.
 */
package com.evtanix.android.biz_securities_indicator_fetcher_model

import java.io.Serializable
import unnamed.LoggerManager

/**
 * 设计成不可变量
 */
class TableData(
        val securityValues: List<SecurityValue>,
        val timeStamps: Map<Indicator, String> = mapOf(),
        val queryParam: QueryParam? = null,
        val securitiesTotalSize: Int? = null,

        val isCacheData: Boolean = false
) : Serializable {
    override fun toString(): String {
        // The dump of every row is built only when the FETCHER: logger has debug enabled;
        // otherwise toString returns the fixed text, whatever the data holds.
        return if (LoggerManager.getLogger("FETCHER:").isDebugEnabled) {
            securityValues.joinToString(separator = "\n") + "\n" +
                    " timeStamps=$timeStamps\n" +
                    " totalSize=$securitiesTotalSize" +
                    " \n isCacheData=$isCacheData" +
                    " \n queryParam=$queryParam "
        } else {
            "logger not open"
        }


    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableData) return false

        if (securityValues != other.securityValues) return false
        if (timeStamps != other.timeStamps) return false
        if (queryParam != other.queryParam) return false
        // A null total and a total of 0 both hash as 0, but equals still tells them apart.
        if (securitiesTotalSize != other.securitiesTotalSize) return false
        if (isCacheData != other.isCacheData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = securityValues.hashCode()
        result = 31 * result + timeStamps.hashCode()
        result = 31 * result + (queryParam?.hashCode() ?: 0)
        result = 31 * result + (securitiesTotalSize?.hashCode() ?: 0)
        // The Boolean adds 1 or 0, matching the isCacheData check in equals.
        result = 31 * result + (if (isCacheData) 1 else 0)
        return result
    }

}
