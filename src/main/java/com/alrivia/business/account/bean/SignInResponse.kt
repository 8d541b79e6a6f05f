package com.alrivia.business.account.bean

import androidx.annotation.Keep

/**
 * The session that sign-in and register return. status 2 means the account is in its calm-down
 * period and goes through the retain page first.
 */
@Keep
data class SignInResponse(
        var userId: String,
        var fingerprint: String,
        var loginType: String,
        var type: String,
        var token: String,
        var expireTime: Long,
        val userLevel: String,
        var status: Int
)
