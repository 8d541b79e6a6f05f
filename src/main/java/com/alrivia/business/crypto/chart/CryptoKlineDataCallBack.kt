/*
 * Delivers filtered kline data lists, or a failure with retry flag and code.
 */
package com.alrivia.business.crypto.chart

import com.alrivia.sdk.gms.bean.curve.KlineEntity

interface CryptoKlineDataCallBack {
    fun onCurveDataBack(dataList: List<KlineEntity>?)
    fun onFailed(retry: Boolean, errorCode: Int, msg: String)
}
