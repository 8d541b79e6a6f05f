/*
 * Receives either the fetched indicator data or an error code and message.
 */
package com.zenvivo.b2c.android.datacenter

interface IndicatorDataCallback {
    /**
     * 数据回调
     */
    fun onDataCallback(
        data: IndicatorData?
    )

    /**
     * 错误回调
     */
    fun onError(errorCode: Int?, errorMsg: String?)
}
