/*
 * Result flag; checked is false unless a response sets it.
 */
package com.alrivia.payment.bean

import androidx.annotation.Keep
import com.alrivia.lib_http.BaseRequestBean

@Keep
data class CheckResponse(
    val checked: Boolean = false
) : BaseRequestBean()
