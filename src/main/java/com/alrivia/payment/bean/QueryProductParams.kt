/*
 * Request bean holding a single session id field, sid, on top of BaseRequestBean.
 */
package com.alrivia.payment.bean

import androidx.annotation.Keep
import com.alrivia.lib_http.BaseRequestBean

@Keep
data class QueryProductParams(
    val sid: String//session id
) : BaseRequestBean()
