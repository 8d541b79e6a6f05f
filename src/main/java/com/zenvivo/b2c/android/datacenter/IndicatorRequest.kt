/*
 * Describes one indicator fetch and derives its cache key and request key from the parameters.
 */
package com.zenvivo.b2c.android.datacenter

import androidx.annotation.Keep

import com.zenvivo.b2c.android.datacenter.helper.DataKeyGenerator

/**
 * @Description 请求
 */
@Keep
class IndicatorRequest(
    val dataSource: Int = 0,
    val isHistoryRequest: Boolean = false,
    val url: String,
    val reqParam: IndicatorReqParam
) {
    var isInPollStatus = false
    var cookie: String? = null

    /**
     * Clamped on set: history requests always store 0, values 1 to 10 become 10, and values above
     * 180 become 180. Others, such as 0, are kept; for example, 5 becomes 10 and 200 becomes 180.
     */
    var pollIntervalSeconds: Long = 0
        set(value) {
            if (isHistoryRequest) {
                field = 0L
                return
            }
            field = when {
                value in 1L..10L -> 10L
                //最大180s刷新一次
                value > 180L -> 180L
                else -> value
            }
        }
    val basicKey: String
        get() = reqParam.basicKey
    /**
     * dataSource 1 derives the key from DataKeyGenerator; any other source joins basicKey and
     * indicatorKey with an underscore.
     */
    val dataKey: String
        get() =
            if (dataSource == 1) {
                DataKeyGenerator.generateWithKeyAndParam(reqParam)
            } else {
                reqParam.basicKey + "_" + reqParam.indicatorKey
            }

    /**
     * Appends the history flag, so live and history fetches with the same parameters get different
     * keys.
     */
    val requestKey: String
        get() =
            if (dataSource == 1) {
                DataKeyGenerator.generateWithKeyAndParam(reqParam) + "_" + isHistoryRequest
            } else {
                DataKeyGenerator.generateWithFields(reqParam) + "_" + isHistoryRequest
            }
}
