package com.alrivia.business.account.bean

import androidx.annotation.Keep

/**
 * 账户-提交邮箱验证码: the code the user received by email.
 */
@Keep
data class VerifyEmailRequest(var certificate: String?)
