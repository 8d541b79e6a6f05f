/*
 * Request data for a search by pattern, extending BaseRequestBean, with three fields given fixed
 * defaults.
 */
package com.alrivia.business.stocksearch.search.result.repo

import com.alrivia.lib_http.BaseRequestBean

internal data class SearchRequestBean(
    val pattern: String,
    val app: String,
    val userid: String,
    val pl: String = "g",
    val br: String = "lhbd",
    val version: String = "1.0"
) : BaseRequestBean()
