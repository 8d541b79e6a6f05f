/*
 * Holds the user ID, fingerprint, login type, token and expiry time from a token refresh.
 */
package com.alrivia.business.account.bean

data class TokenRefreshResponse(
    var userId:String,
    var fingerprint:String,
    var loginType:String,
    var token:String,
    var expireTime:Long
)
