package com.alrivia.business.account.model

/** How an account signs in (AccountLoginParam.loginType): with a verification code or a password. */
enum class AccountLoginType {
    Verification,
    Password
}
