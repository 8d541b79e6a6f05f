/*
 * Carries the input of one sign-in or sign-up step as a mutable, serializable holder. It holds the
 * trigger, the action and login type, the email or phone identity with area and region codes, and
 * the secrets and certificates gathered along the way. A new instance starts as a register action
 * with verification login and shows other verify types. isEmail and isPhone are checked on their
 * own, so both can be true; accountInfo then uses the email form. clone copies every field into a
 * fresh instance, and toString masks secrets for logging.
 */
package com.alrivia.business.account.bean

import androidx.annotation.Keep

import com.alrivia.business.account.model.AccountActionType
import com.alrivia.business.account.model.AccountLoginType

import java.io.Serializable

@Keep
class AccountLoginParam : Serializable {
    /** 当前所处的环境 */
    var trigger: String? = null

    /** 账户的动作类型 */
    var actionType: AccountActionType = AccountActionType.Register

    /** 账户的登录类型 */
    var loginType: AccountLoginType = AccountLoginType.Verification

    /** 电子邮箱 */
    var email: String? = null

    /** 手机号码 */
    var phoneNumber: String? = null

    /** 国家区号，比如：86/65 */
    var areaCode: String? = null

    /** 国家简称（区域码），比如：CN/SG */
    var regionCode: String? = null

    /** 登录密码 */
    var password: String? = null

    /** 验证码 */
    var verificationCode: String? = null

    /** 凭证 */
    var certificate: String? = null

    /** 旧凭证 */
    var oldCertificate: String? = null

    /** 邮箱凭证 */
    var emailCertificate: String? = null

    /** 验证码的原始发送类型 */
    var originSendType: String? = null

    /** 是否显示其他的验证方式 */
    var showOtherVerifyType: Boolean = true

    /**
     * 获取账户的信息字符串
     *
     * @return 账户的信息字符串
     */
    val accountInfo: String
        get() = if (isEmail) {
            "email = $email, actionType = $actionType, loginType = $loginType"
        } else {
            "phoneNumber = $phoneNumber, areaCode = $areaCode, actionType = $actionType, loginType = $loginType"
        }

    /**
     * 获取是否是电子邮箱账户
     *
     * @return true：电子邮箱账户，false：手机号码账户
     */
    val isEmail: Boolean
        get() = !email.isNullOrEmpty()

    /**
     * 获取是否是电话账户
     *
     * @return true：电话账户，false：电子邮箱账户
     */
    val isPhone: Boolean
        get() = !phoneNumber.isNullOrEmpty()

    /**
     * Copies all fourteen fields one by one, assigning values rather than deep-copying them. A
     * field added to the class must also be added here and in toString, or it is lost on copy.
     */
    fun clone(): AccountLoginParam {
        val newParam = AccountLoginParam()
        newParam.trigger = trigger
        newParam.actionType = actionType
        newParam.loginType = loginType
        newParam.email = email
        newParam.phoneNumber = phoneNumber
        newParam.areaCode = areaCode
        newParam.regionCode = regionCode
        newParam.password = password
        newParam.verificationCode = verificationCode
        newParam.certificate = certificate
        newParam.oldCertificate = oldCertificate
        newParam.emailCertificate = emailCertificate
        newParam.originSendType = originSendType
        newParam.showOtherVerifyType = showOtherVerifyType
        return newParam
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // The prefix reads SignInUpParam rather than the class name, so log searches must use that
        // text.
        builder.append("SignInUpParam[")
        builder.append("trigger = ").append(trigger)
        builder.append(", actionType = ").append(actionType)
        builder.append(", loginType = ").append(loginType)
        builder.append(", email = ").append(email)
        builder.append(", phoneNumber = ").append(phoneNumber)
        builder.append(", areaCode = ").append(areaCode)
        builder.append(", regionCode = ").append(regionCode)
        // Null or empty secrets print as they are; any other value prints as three asterisks. A
        // password of "abc" appears as ***, and an empty one appears as nothing.
        builder.append(", password = ").append(if (password.isNullOrEmpty()) password else "***")
        builder.append(", verificationCode = ").append(if (verificationCode.isNullOrEmpty()) verificationCode else "***")
        builder.append(", certificate = ").append(if (certificate.isNullOrEmpty()) certificate else "***")
        builder.append(", oldCertificate = ").append(if (oldCertificate.isNullOrEmpty()) oldCertificate else "***")
        builder.append(", emailCertificate = ").append(if (emailCertificate.isNullOrEmpty()) emailCertificate else "***")
        builder.append(", originSendType = ").append(originSendType)
        builder.append(", showOtherVerifyType = ").append(showOtherVerifyType)
        builder.append("]")
        return builder.toString()
    }

    companion object {
        const val PARAM_SIGN_IN_UP: String = "args_param_sign_in_up"
    }
}
