/*
 * Carries a type, an email or a mobile number with area code, and an auth mode, all nullable.
 */
package com.alrivia.business.account.bean

/**
 * Through JvmOverloads, Java callers may omit authType, which then becomes NO_AUTH_TYPE.
 */
data class SendMacRequest @JvmOverloads constructor(
    var type: String?,
    var email: String?,
    var mobile: String?,
    var areaCode: String?,
    var authType: String? = NO_AUTH_TYPE
) {

    companion object {
        const val TYPE_EMAIL: String = "EMAIL"
        const val TYPE_PHONE: String = "MOBILE"
        const val AUTH_TYPE: String = "AUTH"
        const val NO_AUTH_TYPE: String = "NO_AUTH"
    }
}
