/*
 * Gson-mapped past performance figures: average win rate, average return and annual return. The
 * @Keep annotation stops shrinking or renaming of the fields.
 */
package com.alrivia.business.quote.pto.performance.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PastPerformanceBean (
    @SerializedName(value = "avg_win_rate")
    val avgWinRate: Float,
    @SerializedName(value = "avg_return")
    val avgReturn: Float,
    @SerializedName(value = "annual_return")
    val annualReturn: Float,
)
