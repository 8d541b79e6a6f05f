/*
 * Query parameters for the recent-earnings request; EarningsModel flattens them with the inherited
 * toMap into the GET query map.
 */
package com.alrivia.business.dialog.earnings.bean

import androidx.annotation.Keep
import com.alrivia.lib_http.BaseRequestBean

@Keep
data class EarningsParams(
    val code: String,
    val market: String,
    val last: Int,
) : BaseRequestBean() {
    override fun toString(): String {
        return "EarningsParams(code=$code, market=$market, last=$last)"
    }
}
