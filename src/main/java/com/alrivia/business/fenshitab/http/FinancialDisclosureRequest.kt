/*
 * Holds the nullable stock code and market for a request, extending BaseRequestBean.
 */
package com.alrivia.business.fenshitab.http

import androidx.annotation.Keep
import com.alrivia.lib_http.BaseRequestBean

@Keep
data class FinancialDisclosureRequest(
    val code: String?,
    val market: String?
) : BaseRequestBean()
