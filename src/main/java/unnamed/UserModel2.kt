/*
 * Mutable user record with fields for identity, contact details, session tokens, third-party ids
 * and account flags. Every field starts as null, false or zero except userLevel. toString renders
 * all fields on a single line. In that line, userLevel comes right after avatar and thsExpire
 * after thsSession, rather than in declaration order.
 */
package unnamed

class UserModel2 {
    var avatar: String? = null
    var fingerprint: String? = null
    var loginType: String? = null
    var type: String? = null
    var token: String? = null
    var expireTime: Long? = null
    var userId: String? = null
    var email: String? = null
    var account: String? = null
    var mobile: String? = null
    var password: String? = null
    var nickName: String? = null
    var nickImg: String? = null
    var etnaId: String? = null
    var etnaPassword: String? = null
    var status: String? = null
    var createTime: Long? = null
    var updateTime: Long? = null
    var thsUserId: String? = null
    var thsSession: String? = null
    var transPassword: String? = null
    var telegraphicStatus: String? = null
    var phone: String? = null
    var phoneNumberCode: String? = null

    /**
     * Starts at LEVEL0 rather than null, so a new instance has a level before any assignment.
     */
    var userLevel: String? = "LEVEL0"

    /**
     * Starts at 0 rather than null, unlike expireTime, createTime and updateTime.
     */
    var thsExpire: Long? = 0

    var authPassword: String? = null
    /**
     * The four check flags stay false until they are set explicitly.
     */
    var checkLoginPassword: Boolean = false
    var checkTradePassword: Boolean = false
    var checkAccount: Boolean = false
    var checkRegister: Boolean = false

    /**
     * 同花顺userId
     */
    var mtThsUserId: String? = null

    /**
     * AppleID授权登录
     */
    var appleId: String? = null

    /**
     * GoogleID授权登录
     */
    var googleId: String? = null

    /**
     * A plain Int that defaults to 0 and can never be null.
     */
    var emailVerify: Int = 0

    /**
     * 是否绑定了AppleId
     */
    var checkAppleId: Boolean = false

    /**
     * 是否绑定了GoogleId
     */
    var checkGoogleId: Boolean = false

    /**
     * 是否绑定了邮箱
     */
    var checkEmail: Boolean = false

    /**
     * Builds the text by concatenation, so a null field prints as null. String fields are wrapped
     * in single quotes and numbers and flags are not: a null avatar gives avatar='null', while a
     * null expireTime gives expireTime=null.
     */
    override fun toString(): String {
        return "UserModel{" +
                "avatar='" + avatar + '\'' +
                " userLevel='" + userLevel + '\'' +
                " fingerprint='" + fingerprint + '\'' +
                " loginType='" + loginType + '\'' +
                " type='" + type + '\'' +
                " token='" + token + '\'' +
                " expireTime=" + expireTime +
                " userId='" + userId + '\'' +
                " email='" + email + '\'' +
                " account='" + account + '\'' +
                " mobile='" + mobile + '\'' +
                " password='" + password + '\'' +
                " nickName='" + nickName + '\'' +
                " nickImg='" + nickImg + '\'' +
                " etnaId='" + etnaId + '\'' +
                " etnaPassword='" + etnaPassword + '\'' +
                " status='" + status + '\'' +
                " createTime=" + createTime +
                " updateTime=" + updateTime +
                " thsUserId='" + thsUserId + '\'' +
                " thsSession='" + thsSession + '\'' +
                " thsExpire=" + thsExpire +
                " transPassword='" + transPassword + '\'' +
                " telegraphicStatus='" + telegraphicStatus + '\'' +
                " phone='" + phone + '\'' +
                " phoneNumberCode='" + phoneNumberCode + '\'' +
                " authPassword='" + authPassword + '\'' +
                " checkLoginPassword=" + checkLoginPassword +
                " checkTradePassword=" + checkTradePassword +
                " checkAccount=" + checkAccount +
                " checkRegister=" + checkRegister +
                " mtThsUserId='" + mtThsUserId + '\'' +
                " appleId='" + appleId + '\'' +
                " googleId='" + googleId + '\'' +
                " emailVerify=" + emailVerify +
                " checkAppleId=" + checkAppleId +
                " checkGoogleId=" + checkGoogleId +
                " checkEmail=" + checkEmail +
                '}'
    }

    companion object
}
