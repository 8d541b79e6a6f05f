/*
 * Request bean carrying a uid and session_id, built on BaseRequestBean.
 */
package com.alrivia.payment.bean

import androidx.annotation.Keep
import com.alrivia.lib_http.BaseRequestBean

@Keep
data class QueryParams(
    val uid: String,
    val session_id: String
) : BaseRequestBean()
