/*
 * Request body naming a strategy, where type defaults to RECENT when not given.
 */
package com.alrivia.business.watchlist.group.bean

import androidx.annotation.Keep
import com.alrivia.lib_http.BaseRequestBean

@Keep
data class PayStrategyParams(
    val strategyName: String,
    val type: String = "RECENT",
) : BaseRequestBean()
