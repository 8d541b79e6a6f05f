/*
 * Pairs a required query with request settings whose fields default to the fixed values below,
 * such as a limit of 50.
 */
package com.alrivia.business.watchlist.group.bean

import androidx.annotation.Keep

@Keep
data class FreeStrategyParams(
    val query: String,
    val limit: Int = 50,
    val addheaderindexes: String = "国际美股@Submarket Code;国际美股@HQ Stock Code",
    val source: String = "ths_wencai_international",
    val analysisType: String = "iwencai",
    val domain: String = "intusstock",
    val model: String = "iwc"
)
