/*
 * Request body naming a market and a code, both nullable, for IPO listing details.
 */
package com.alrivia.business.account.bean

import com.alrivia.lib_http.BaseRequestBean

data class GetIpoSimpleInfoRequest(
    val market: String?,
    val code: String?
): BaseRequestBean()
