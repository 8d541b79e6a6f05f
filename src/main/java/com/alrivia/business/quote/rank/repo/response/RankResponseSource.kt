/*
 * Raw ranking page data: begin, count, total_count and source items.
 */
package com.alrivia.business.quote.rank.repo.response

data class RankResponseSource(
        val begin: Int,
        val count: Int,
        val total_count: Int,
        val sort_data: List<RankItemSource>
)
