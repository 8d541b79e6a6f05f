/*
 * Passport and signature fields from a response, with a check that compares the current New York
 * hour against signvalid.
 */
package com.alrivia.business.account.bean

import androidx.annotation.Keep
import unnamed.MarketDateUtils
import unnamed.ServiceTimeUtils
import unnamed.StringUtils4

@Keep
data class GetPassportResponse(
    val signature: String,
    var passport: String?,
    val msgcode: String,
    val account: String,
    val sid: String,
    val userid: String,
    val version: String,
    val permission: String,
    val signhost: String,
    val signdate: String,
    val signvalid: String
) {
    /**
     * 签名是否过期
     */
    fun isSignValid(): Boolean {
        // An empty signvalid makes the check return true without reading the clock.
        return if (!StringUtils4.isNotEmpty(signvalid)) {
            true
        } else {
            val dataTime = MarketDateUtils.formatInNewYork(
                ServiceTimeUtils.getCurrentTimeMillis(),
                "yyyyMMddHH"
            )
            // Both sides are yyyyMMddHH numbers, so the comparison works to the hour; a
            // non-numeric signvalid throws NumberFormatException.
            dataTime.toLong() > signvalid.toLong()
        }
    }
}
