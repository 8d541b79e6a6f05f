/*
 * Serializable body for changePassword, posted to account_change_password; every field is nullable
 * and starts null.
 */
package com.alrivia.business.account.repo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class ChangePasswordRequest : Serializable {
    var type // 找回类型，phone手机号 email-邮箱
            : String? = null
    var areaCode: String? = null //区域编码
    var mobile //手机号
            : String? = null
    var email //邮箱
            : String? = null
    var originSendType: String? = null
    var signedPwd: String? = null
    var userId: String? = null
    var emailCertificate: String? = null
    var certificate: String? = null
}
