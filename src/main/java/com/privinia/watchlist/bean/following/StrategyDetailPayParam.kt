/*
 * Request body that carries a strategy's id and name.
 */
package com.privinia.watchlist.bean.following

import androidx.annotation.Keep
import com.alrivia.lib_http.BaseRequestBean

@Keep
data class StrategyDetailPayParam(
    val strategyId: String,
    val strategyName:String,
) : BaseRequestBean() {
    /**
     * Uses BaseRequestBean's toString, not the data class's generated field listing.
     */
    override fun toString(): String {
        return super.toString()
    }
}
