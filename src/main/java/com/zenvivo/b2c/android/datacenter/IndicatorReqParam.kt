package com.zenvivo.b2c.android.datacenter

import androidx.annotation.Keep

import com.zenvivo.b2c.android.datacenter.dataapi.TimeRange

/**
 * What one indicator request asks for: the stock (code, market), the price adjustment, the time
 * range, the indicator and optionally its fields and extra parameters. IndicatorRequestBuilder
 * makes it.
 */
@Keep
class IndicatorReqParam(
    val code: String,
    val market: String,
    val adjustType: String,
    val timeRange: TimeRange,
    var indicatorKey: String
) {
    var param: Map<String, Any>? = null
    var fieldIds: IntArray? = null

    /**
     * Key of the base data (time axis) that requests for the same stock, adjustment and time
     * type share, e.g. "17:600000_forward_DAY_1".
     */
    val basicKey: String
        get() = "$market:${code}_${adjustType}_${timeRange.timeType}"
}
