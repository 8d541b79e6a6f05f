package com.alrivia.business.account.repo

import androidx.annotation.Keep

@Keep
class CheckVerificationCodeRequest {
    /**
     * Unlike the other fields, type is never null. It starts empty until assigned.
     */
    var type: String = ""// 验证类型, email-邮箱 phone-电话
    var areaCode: String? = null // 区域编码 +1
    var mobile // 手机号
            : String? = null
    var email // 邮箱
            : String? = null
    var mobileFirst: String? = null
    var authCode // 验证码
            : String? = null
    var actionType // 操作类型: 重置账户信息-changeType 注册-register 重置：reset
            : String? = null
}
