/*
 * Serializable body for forgetPassword, posted to v2_update_password; it carries the recovery
 * channel, contact details, signed password and certificates, all nullable and initially null.
 */
package com.alrivia.business.account.repo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class ForgetPasswordRequest : Serializable {
    var loginType // 找回类型，phone手机号 email邮箱
            : String? = null
    var areaCode: String? = null //区域编码
    var mobile //手机号
            : String? = null
    var email // 邮箱
            : String? = null
    var signedPwd // 密码
            : String? = null
    var userId: String? = null
    var emailCertificate: String? = null
    var certificate: String? = null
    var type: String? = null
}
