/*
 * Bind or unbind request; the token and secret are null when omitted.
 */
package com.alrivia.business.account.bean

data class ThirdPartyBindRequest(
    val actionType: String,
    val thirdPartyToken: String? = null,
    val type: String,
    val thirdPartySecret: String? = null
)
