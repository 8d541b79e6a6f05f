/*
 * Carries the up, down and total values of a distribution from the HTTP response.
 */
package com.alrivia.business.quote.marketexplore.http

import androidx.annotation.Keep

/**
 * 分布相关数据接口类
 */
@Keep
data class Distribute(
    val up: Double,
    val down: Double,
    val total: Double
){
    /**
     * This is the remainder after up and down, truncated toward zero: total 10, up 3 and down 4.5
     * gives 2.
     */
    val zero: Int
        get() = ( total - up - down ).toInt()
}
