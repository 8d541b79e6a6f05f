package com.evtanix.android.biz_securities_indicator_fetcher_model.securities_source

import com.evtanix.android.biz_securities_indicator_fetcher_model.Order
import java.io.Serializable

/**
 * Serializable, so a QueryParam holding one can be serialized. All fields may be null.
 */
interface SecuritiesSource:Serializable {

    var sourceCode: String?
    var order: Order?
    var updateTime: Long?

    /** How often, in milliseconds, the list is asked for again; null asks once. */
    var pollingInterval: Long?
}
