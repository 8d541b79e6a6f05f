/*
 * Request body for the popular list; by default it asks for ten real-time entries.
 */
package com.alrivia.business.stocksearch.primary.popular.repo

data class PopularRequestBean(
    val condition_list: List<Condition>,
    val trade_duration: String,
    val total_count: Int = 10,
    val time_period: String = "real",
    val data_fields: String = "name,price,change_pc,rank_change,high_light"
)
