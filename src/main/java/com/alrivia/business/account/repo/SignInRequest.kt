/*
 * Serializable body shared by register and login in IAccountNetRequester; callers fill only the
 * fields their sign-in method needs.
 */
package com.alrivia.business.account.repo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class SignInRequest : Serializable {
    var type // 登入
            : String? = null
    var mobile // 手机号
            : String? = null
    var email // 邮箱
            : String? = null
    var areaCode: String? = null //区域编码
    var signedPwd: String? = null //加密密码
    var certificate: String? = null //认证
    /**
     * Non-null and defaults to ACCOUNT_PWD, so a request built without setting it still sends a
     * login type.
     */
    var loginType // 手机登录-PHONE_AUTHENTICATION 邮箱登录-email
            : String = "ACCOUNT_PWD"
    var authCode: String? = null
    var visitorId: String? = null
    var emailCertificate: String? = null
    var token: String? = null
}
