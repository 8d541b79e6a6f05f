package com.evtanix.android.biz_securities_indicator_fetcher_model

/**
 * The rows of a query, from start (inclusive) to end (exclusive): Range(0, 20) is the first 20.
 */
data class Range(val start: Int, val end: Int) {
    val count: Int
        get() = end - start
}
