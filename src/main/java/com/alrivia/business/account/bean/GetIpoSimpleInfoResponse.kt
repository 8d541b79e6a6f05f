/*
 * Holds an IPO's listing date and issue price as strings and converts them: the date to compact
 * form or New York epoch millis, and the price to a nullable or defaulted double.
 */
package com.alrivia.business.account.bean

import unnamed.MarketDateUtils
import unnamed.StringUtils4

data class GetIpoSimpleInfoResponse(
    val listingDate: String?,
    val issuePrice: String?
) {
    /**
     * 交易时间，yyyyMMdd
     */
    fun getTime(): String? {
        return listingDate?.replace("-", "")
    }

    /**
     * 交易时间，纽约时间
     */
    fun getTimeMills(): Long {
        return MarketDateUtils.parseNewYorkMillis(listingDate, "yyyy-MM-dd")
    }

    fun getPrice(): Double? {
        return if (StringUtils4.isNotEmpty(issuePrice)) {
            // A malformed price gives null instead of throwing.
            runCatching { issuePrice?.toDouble() ?: null }.getOrDefault(null)
        } else {
            null
        }
    }

    fun getPriceDouble(): Double {
        return StringUtils4.format2Double(issuePrice, Int.MIN_VALUE.toDouble())
    }
}
