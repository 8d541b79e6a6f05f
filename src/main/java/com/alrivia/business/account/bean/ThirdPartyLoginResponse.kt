/*
 * Immutable result of a third-party login, with a session token, user id, register check flag,
 * expiry time and status code.
 */
package com.alrivia.business.account.bean

data class ThirdPartyLoginResponse(
    val token: String,
    val userId: String,
    val checkRegister: Boolean,
    val fingerprint: String,
    val loginType: String,
    val type: String,
    val userLevel: String,
    val expireTime: Long,
    val status: Int
)
