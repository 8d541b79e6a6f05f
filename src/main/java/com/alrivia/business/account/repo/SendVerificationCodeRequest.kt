package com.alrivia.business.account.repo

import androidx.annotation.Keep
import java.io.Serializable

/**
 * type is non-null with an empty default, so it is never null even before assignment.
 */
@Keep
class SendVerificationCodeRequest : Serializable {
    var type: String = "" // 找回类型，phone手机号 email-邮箱
    var areaCode: String? = null //区域编码
    var mobile //手机号
            : String? = null
    var email //邮箱
            : String? = null
    var actionType: String? = null // 操作类型:  账户信息-changeType 注册-register 重置：reset 重置谷歌验证码-sACheckType 找回邮箱验证码-findEmail

}
