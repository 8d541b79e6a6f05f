/*
 * Pairs a required strategyId with a nullable strategyType in a BaseRequestBean subclass.
 */
package com.privinia.watchlist.bean.following

import androidx.annotation.Keep
import com.alrivia.lib_http.BaseRequestBean

@Keep
data class UnsubscribeStrategyRequest(val strategyId: String, val strategyType: String?) :
    BaseRequestBean()
