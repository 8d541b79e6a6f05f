/*
 * Groups the suggested quotes that share one type label.
 */
package com.alrivia.business.watchlists.setting.bean

data class QuoteSuggestBean(
    val type: String,
    val value: List<QuoteItem>
)
