/*
 * Request fields for order id, amount and session, serialized under these snake_case names.
 */
package com.alrivia.payment.bean

import androidx.annotation.Keep
import com.alrivia.lib_http.BaseRequestBean

@Keep
data class CheckParams(
    val order_id: String,
    val amount: String,
    val session_id: String
) : BaseRequestBean()
