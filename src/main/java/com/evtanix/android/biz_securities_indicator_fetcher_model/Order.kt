/*
 * Sort direction; value is written into the request's sortorder.
 */
package com.evtanix.android.biz_securities_indicator_fetcher_model

enum class Order(val value: Int) {
    DESCENDING(0),

    ASCENDING(1)
}
