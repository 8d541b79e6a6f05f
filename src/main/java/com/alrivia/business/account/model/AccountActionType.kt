package com.alrivia.business.account.model

/**
 * What an account page is doing: its verification code type, its title and its next page
 * depend on it.
 */
enum class AccountActionType {
    /** 登录 */
    Login,

    /** 注册 */
    Register,

    /** 忘记密码 */
    ForgotPassword,

    /** 修改密码 */
    ChangePassword,

    /** 修改手机号码 */
    ChangeMobile,

    /** 修改电子邮箱 */
    ChangeEmail,

    /** 验证电子邮箱 */
    VerifyEmail,

    /** 绑定手机号码 */
    BindMobile,

    /** 绑定电子邮箱 */
    BindEmail,

    /** 绑定电子邮箱并设置密码 */
    BindEmailPassword
}
