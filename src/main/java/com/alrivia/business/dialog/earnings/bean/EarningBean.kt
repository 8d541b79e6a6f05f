/*
 * Holds one earnings report entry from the recent-earnings endpoint: fiscal year, report type and
 * two dates.
 */
package com.alrivia.business.dialog.earnings.bean

import androidx.annotation.Keep

@Keep
data class EarningBean(
    val year: String,
    val reportType: String,
    val declareDate: String,
    val endDate: String
){
    /**
     * Joins the four fields with hyphens in declaration order.
     */
    override fun toString(): String {
        return "$year-$reportType-$declareDate-$endDate"
    }
}
