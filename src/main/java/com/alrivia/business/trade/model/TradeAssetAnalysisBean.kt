/*
 * A serializable holder for asset analysis figures: profit and profit rate, daily profit and its
 * rate, the previous daily total profit rate, and a spy rate, all starting at 0.0. Two flags mark
 * the period: isCurrentMonth defaults to true and isToday to false. @Keep stops shrinking from
 * removing or renaming the class, and toString prints every field.
 */
package com.alrivia.business.trade.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class TradeAssetAnalysisBean : Serializable {
    /** 盈亏金额 **/
    var profit: Double = 0.0
    /** 盈亏比 **/
    var profitRate: Double = 0.0
    /** 当日收益 **/
    var dailyProfit: Double = 0.0
    /** 当日收益比 **/
    var dailyProfitRate: Double = 0.0
    /** 上次日收益比 **/
    var lastDailyTotalProfitRate: Double = 0.0
    /** spy k线图的比率 **/
    var spyRate: Double = 0.0
    // 是否是月相关
    var isCurrentMonth: Boolean = true//如果是当前月 false期间月

    var isToday: Boolean = false

    override fun toString(): String {
        return "TradeAssetAnalysisBean[" +
            "profit=$profit, " +
            "profitRate=$profitRate, " +
            "dailyProfit=$dailyProfit, " +
            "dailyProfitRate=$dailyProfitRate, " +
            "lastDailyTotalProfitRate=$lastDailyTotalProfitRate, " +
            "spyRate=$spyRate, " +
            "isCurrentMonth=$isCurrentMonth, " +
            "isToday=$isToday]"
    }
}
