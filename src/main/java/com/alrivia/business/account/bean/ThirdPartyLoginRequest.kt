/*
 * Login request carrying a third-party token and visitor id; versionExpand defaults to
 * VersionExpand("V2", true).
 */
package com.alrivia.business.account.bean

data class ThirdPartyLoginRequest(
    val thirdPartyToken: String,
    val visitorId: String,
    val type: String,
    val thirdPartySecret: String? = null,
    val versionExpand: VersionExpand = VersionExpand("V2", true)
)
