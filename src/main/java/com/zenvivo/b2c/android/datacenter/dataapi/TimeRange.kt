/*
 * Request time window, serialized by Gson with timeType sent as time_type and defaulting to DAY_1.
 */
package com.zenvivo.b2c.android.datacenter.dataapi

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TimeRange(
    @SerializedName("time_type")
    val timeType: String = "DAY_1",
    var offset: Int = 0,
    var start: Long? = null,
    var end: Long = 0L
)
