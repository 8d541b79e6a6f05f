/*
 * Pairs a query expression with the count of stocks that match it.
 */
package com.privinia.watchlist.bean.following

import androidx.annotation.Keep

@Keep
data class StandardQuery(
    val standQuery: String, //使用的大判断表达式
    val count: String,//符合大判断条件股票数量
)
