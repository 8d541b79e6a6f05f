/*
 * Holds one stock, news and user record with nullable fields, and builds a one-line display text
 * from it.
 */
package com.alrivia.business.quote.rank.repo.response

data class MoverItem(
        val stockCode: String?,
        val marketCode: String?,
        val stockName: String?,
        val newsId: String?,
        val publishTime: String?,
        val title: String?,
        val userName: String?,
        val userImg: String?,
) {
    /**
     * Kotlin templates render a null name or title as "null", e.g. "null:Earnings up".
     */
    fun showContent(): String {
        return "${userName}:${title}"
    }
}
