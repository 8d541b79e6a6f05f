/*
 * Holds one K-line point with its time, prices and turnover.
 */
package com.alrivia.sdk.gms.bean.curve

import androidx.annotation.Keep

@Keep
data class KlineEntity(
    /**
     * 时间
     */
    var time: Long,
    /**
     * 开盘价
     */
    var openPrice: Double,
    /**
     * 最高价
     */
    var high: Double,
    /**
     * 最低价
     */
    var low: Double,
    /**
     * 实时价
     */
    var newPrice: Double,
    var turnOver: Double
) {
    /**
     * Defaults to Integer.MAX_VALUE; because it is declared outside the constructor, equals,
     * hashCode and copy ignore it.
     */
    var lastClose: Double = Integer.MAX_VALUE.toDouble()
}
