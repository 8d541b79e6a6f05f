/*
 * Holds one quote snapshot as doubles and derives increase as the fractional change of newPrice
 * against closePrice24; for example, 110 against 100 gives 0.1, and a closePrice24 of zero yields
 * infinity or NaN under Double division.
 */
package com.alrivia.sdk.gms.bean.quote

import androidx.annotation.Keep

@Keep
data class QuoteEntity(
    /** 时间戳 */
    var time: Double,

    /**开盘价 */
    var openPrice: Double,

    /** 当前最高成交价 */
    var high: Double,

    /**  当前最低成交价 */
    var low: Double,

    /** 当前最新价 */
    var newPrice: Double,
    /**24小时最高价*/
    var high24: Double,
    /**24小时最低价*/
    var low24: Double,
    /**24小时前的收盘价格*/
    var closePrice24: Double
) {

    /**
     * 涨幅
     */
    val increase: Double
        get() = (newPrice - closePrice24) / closePrice24
}
