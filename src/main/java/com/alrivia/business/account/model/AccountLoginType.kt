package com.alrivia.business.account.model

/**
 * How the user signs in: with a verification code or with a password.
 */
enum class AccountLoginType {
    /** 验证码登录 */
    Verification,

    /** 密码登录 */
    Password
}
