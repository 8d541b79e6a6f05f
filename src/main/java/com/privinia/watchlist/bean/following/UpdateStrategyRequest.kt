/*
 * Carries strategyId with nullable name, description and status, where status is a String, unlike
 * StrategyEntity's Int.
 */
package com.privinia.watchlist.bean.following

import androidx.annotation.Keep
import com.alrivia.lib_http.BaseRequestBean

@Keep
data class UpdateStrategyRequest(val strategyId: String, val name: String?, val description: String?,val status:String?) :
    BaseRequestBean()
