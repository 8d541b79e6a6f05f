package com.evtanix.android.biz_securities_indicator_fetcher_model

import java.io.Serializable

/**
 * The column a query sorts by, named by its query id, and the direction.
 */
class SortIndicator(val queryId: String, val order: Order) : Serializable
