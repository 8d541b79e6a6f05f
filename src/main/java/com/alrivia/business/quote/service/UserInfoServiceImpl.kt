/*
 * Exposes the current user's token, account, id, login state and profile from GalvoTroManager
 * through UserInfoService2. It also passes cache-restore and clear requests to that manager. The
 * profile getter builds a new UserModel2 field by field. Its thsUserId comes from UserInfoAccessor
 * rather than from the manager's user model.
 */
package com.alrivia.business.quote.service

import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.router.annotation.RouterService
import unnamed.UserInfoAccessor
import unnamed.UserInfoService2
import unnamed.UserModel2

/**
 * Each getter reads GalvoTroManager at call time, so values follow the current login state
 * instead of a cached copy.
 */
@RouterService
class UserInfoServiceImpl : UserInfoService2 {

    val userToken: String
        get() {
            return GalvoTroManager.getInstance().token
        }

    val account: String?
        get() = GalvoTroManager.getInstance().account

    override val userId: String
        get() {
            return GalvoTroManager.getInstance().userId
        }

    /**
     * This id comes from UserInfoAccessor, not GalvoTroManager, unlike the other getters.
     */
    val thsUserId: String?
        get() = UserInfoAccessor.getUserIdOrEmpty()

    override val isLogin: Boolean
        get() = GalvoTroManager.getInstance().isLogin

    /**
     * Each access builds a new UserModel2. Changes a caller makes to the returned object therefore
     * do not reach the manager's model, and two reads return two separate objects.
     */
    val userInfo: UserModel2
        get() {
            val info = UserModel2()
            // The manager's model is fetched once, so every copied field comes from the same model
            // object.
            val userModel = GalvoTroManager.getInstance().userModel
            info.avatar = userModel.avatar
            info.userLevel = userModel.userLevel
            info.fingerprint = userModel.fingerprint
            info.loginType = userModel.loginType
            info.type = userModel.type
            info.token = userModel.token
            info.expireTime = userModel.expireTime
            info.userId = userModel.userId
            info.email = userModel.email
            info.account = userModel.account
            info.mobile = userModel.mobile
            info.password = userModel.password
            info.nickName = userModel.nickName
            info.nickImg = userModel.nickImg
            info.etnaId = userModel.etnaId
            info.etnaPassword = userModel.etnaPassword
            info.status = userModel.status
            info.createTime = userModel.createTime
            info.updateTime = userModel.updateTime
            // This field is filled from the thsUserId property (UserInfoAccessor), not from
            // userModel like the fields around it.
            info.thsUserId = thsUserId
            info.thsExpire = userModel.thsExpire
            info.transPassword = userModel.transPassword
            info.telegraphicStatus = userModel.telegraphicStatus
            info.phone = userModel.phone
            info.phoneNumberCode = userModel.phoneNumberCode
            info.authPassword = userModel.authPassword
            // The model's is-prefixed boolean getters map onto the check-prefixed fields of
            // UserModel2.
            info.checkLoginPassword = userModel.isCheckLoginPassword
            info.checkTradePassword = userModel.isCheckTradePassword
            info.checkAccount = userModel.isCheckAccount
            info.checkRegister = userModel.isCheckRegister
            info.mtThsUserId = userModel.mtThsUserId
            info.appleId = userModel.appleId
            info.googleId = userModel.googleId
            info.emailVerify = userModel.emailVerify
            info.checkAppleId = userModel.isCheckAppleId
            info.checkGoogleId = userModel.isCheckGoogleId
            info.checkEmail = userModel.isCheckEmail
            return info
        }

    fun restoreCacheInfo() {
        GalvoTroManager.getInstance().restoreCacheInfo()
    }

    /**
     * Only forwards to the manager. Getters called afterwards read whatever state the manager
     * holds at that point.
     */
    fun clearData() {
        GalvoTroManager.getInstance().clearData()
    }

}
