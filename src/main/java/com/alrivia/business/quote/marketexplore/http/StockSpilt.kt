/*
 * Immutable holder for a prior split value, prior ex-right date and an adjustment ratio, all
 * nullable strings.
 */
package com.alrivia.business.quote.marketexplore.http

import androidx.annotation.Keep

@Keep
data class StockSpilt(val priorSpiltBackTest: String?,//spiltBackTest指标
                      val priorExRightDate: String?,
                      val numerator: String?,//前复权比例-父
                      val denominator:String?//前复权比例-子
)
