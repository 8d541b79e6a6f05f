package com.alrivia.business.account.model

/** What an account flow (AccountLoginParam.actionType) is doing: it picks each page's title and request. */
enum class AccountActionType {
    Login,
    Register,
    ForgotPassword,
    ChangePassword,
    ChangeMobile,
    ChangeEmail,
    VerifyEmail,
    BindMobile,
    BindEmail,
    BindEmailPassword
}
