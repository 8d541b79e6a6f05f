/*
 * Search reply: status code plus nullable flag, type and payload.
 */
package com.alrivia.business.stocksearch.search.result.repo

data class SearchResponse(
    val status_code: Int,
    val flag: String?,
    val type: String?,
    val data: SearchResponseBean?
)
