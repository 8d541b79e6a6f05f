/*
 * Search payload holding id strings and nested lists of strings.
 */
package com.alrivia.business.stocksearch.search.result.repo

data class SearchResponseBean(
    val data_id: List<String>,
    val data_info: List<List<String>>
)
