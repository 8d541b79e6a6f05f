/*
 * Builds the list of query conditions for a popular-list type: STOCK yields two conditions, ETF
 * one, and any other type an empty list.
 */
package com.alrivia.business.stocksearch.primary.popular.repo

import unnamed.AppContext

object ConditionFactory {
    fun createCondition(popularType: PopularType): List<Condition> {
        return when (popularType) {
            PopularType.STOCK -> {
                val list = mutableListOf<Condition>()
                // The rank depends only on the device locale's language: "zh" selects "24h_hot",
                // and every other language selects the alternative rank.
                val isEnableEastMoney = AppContext.getAppContext().resources.configuration.locale.language == "zh"
                list.add(Condition(0, "1", 0, rank = if (isEnableEastMoney) "24h_hot" else "yahoo_hot"))
                list.add(Condition(1, "0", 1, "49399", "change_pc"))
                return list
            }
            PopularType.ETF -> {
                val list = mutableListOf<Condition>()
                list.add(Condition(1, "0", 1, "50174", "turnover"))
                return list
            }
            else -> ArrayList()
        }
    }
}
