package com.evtanix.hxlogin.third.models

/**
 * The last third-party sign-in, as ThirdUserInfoManager stores it in third_userinfo.dat: the
 * platform's token, user and profile, the platform type, and the app account (thsUsername,
 * thsUserId) that the sign-in was bound to.
 */
class ThirdUserInfo {
    var token: String? = null
    var expiresIn: Long = 0
    /** The user name on the third-party platform. */
    var username: String? = null
    var thirdOpenId: String? = null
    var profileUrl: String? = null
    var gender: String? = null
    var location: String? = null
    /** The third-party platform. */
    var type: Int = 0
    /** The app account bound to this sign-in. */
    var thsUsername: String? = null
    var thsUserId: String? = null
    var weixinUnionId: String? = null
    var newTencentUnionId: String? = null

    /** The platform's union id: the newer Tencent one when present, else the WeChat one. */
    fun getTencentUnionId(): String? {
        return if (newTencentUnionId.isNullOrEmpty()) weixinUnionId else newTencentUnionId
    }
}
