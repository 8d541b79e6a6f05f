/*
 * String constants for the channels a code's origin send type can take: email, mobile or password.
 */
package com.alrivia.business.account.bean

class AccountOriginSendType {
    companion object {
        /** 邮箱 */
        const val TYPE_EMAIL: String = "email"

        /** 手机 */
        const val TYPE_MOBILE: String = "mobile"

        /** 密码 */
        const val TYPE_PWD: String = "pwd"
    }
}
