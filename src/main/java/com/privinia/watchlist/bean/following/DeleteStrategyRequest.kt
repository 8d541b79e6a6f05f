/*
 * Request body that carries the strategyId of a strategy to delete.
 */
package com.privinia.watchlist.bean.following

import androidx.annotation.Keep
import com.alrivia.lib_http.BaseRequestBean

@Keep
data class DeleteStrategyRequest(
    val strategyId: String,
) : BaseRequestBean()
