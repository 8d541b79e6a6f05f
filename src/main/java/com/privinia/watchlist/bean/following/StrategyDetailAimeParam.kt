/*
 * Request body naming a strategy, with appType and showNav both defaulting to "1".
 */
package com.privinia.watchlist.bean.following

import androidx.annotation.Keep
import com.alrivia.lib_http.BaseRequestBean

@Keep
data class StrategyDetailAimeParam(
    val strategyId: String,
    val appType: String = "1",
    val showNav: String = "1",
) : BaseRequestBean() {
    /**
     * Uses BaseRequestBean's toString in place of the one the data class would generate.
     */
    override fun toString(): String {
        return super.toString()
    }
}
