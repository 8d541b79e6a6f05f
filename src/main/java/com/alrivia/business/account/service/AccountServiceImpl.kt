/*
 * Implements UserSession as a thin facade that forwards each query to an account source:
 * GalvoTroManager, UserOwner, UserInfoAccessor, AccountManager.realAccount, CookieRefreshManager
 * or LogoWrapperConfigManager. The class keeps no state of its own, so every call reads the
 * source's current value. Several string getters turn a null from their source into an empty
 * string, while getUserName passes null through. The @RouterService annotation registers the class
 * with the router, so callers can look it up by its interface.
 */
package com.alrivia.business.account.service

import androidx.lifecycle.LiveData
import com.alrivia.android.refresh.CookieRefreshManager
import com.alrivia.business.common.managers.LogoWrapperConfigManager
import com.alrivia.business.user.UserOwner
import com.galvotro.alrivia.GalvoTroManager
import com.sankuai.waimai.router.annotation.RouterService
import unnamed.AccountManager
import unnamed.EventListener4
import unnamed.UserInfoAccessor
import unnamed.UserSession

@RouterService
class AccountServiceImpl : UserSession {
    override fun getToken(): String = GalvoTroManager.getInstance().token ?: ""

    override fun isAuthLogin(): Boolean = AccountManager.realAccount.isLoggedIn()

    override fun getUserName(): String? = UserInfoAccessor.getUserName()

    /**
     * galvoTroId reads UserOwner, while userId reads GalvoTroManager and getUserIdNonNull
     * reads ThsUserInfoManager. These are separate sources and may differ.
     */
    override fun getGalvoTroId(): String = UserOwner.getInstance().userId

    override val alriViaLiveUserId: LiveData<String>
        get() = UserOwner.getInstance().liveUserId

    /**
     * A null from the accessor becomes "" here, whereas getUserIdNonNull relies on the accessor's
     * own OrEmpty variant.
     */
    override fun getTHSUserId(): String {
        return UserInfoAccessor.getUserId() ?: ""
    }

    override fun getUserId(): String = GalvoTroManager.getInstance().userId ?: ""

    override fun getUserIdNonNull(): String {
        return UserInfoAccessor.getUserIdOrEmpty()
    }

    override fun getAccount(): String = GalvoTroManager.getInstance().account ?: ""

    override fun getTHSAccount(): String {
        return UserInfoAccessor.getUserAccountFromPassport() ?: ""
    }

    override fun getAvatar(): String = GalvoTroManager.getInstance().userModel.avatar ?: ""

    /**
     * isLogin reads GalvoTroManager while isAuthLogin reads AccountManager.realAccount. They come
     * from separate sources.
     */
    override fun isLogin(): Boolean {
        return GalvoTroManager.getInstance().isLogin
    }

    override fun isLoadDataFormCache(): Boolean {
        return GalvoTroManager.getInstance().isLoadDataFormCache
    }

    override fun isSetLoginPassword(): Boolean {
        return GalvoTroManager.getInstance().userModel.isCheckLoginPassword
    }

    /**
     * The user id and listener are passed through unchanged. When and how the listener is called
     * is up to CookieRefreshManager.
     */
    override fun registerAimeCookieUpdateSticky(userId: String, listener: EventListener4) {
        CookieRefreshManager.requestCookie(userId, listener)
    }

    override fun isUserInfoTemp(): Boolean {
        return UserInfoAccessor.isUserInfoTemp()
    }

    override fun restoreCacheInfo() {
        GalvoTroManager.getInstance().restoreCacheInfo()
    }

    /**
     * brokerId, brokerClientId and accountNumber belong to this class, not to UserSession. Each
     * read fetches the broker fields of AccountManager.realAccount: brokerClientId maps to
     * brokerUserId and accountNumber maps to brokerAccount.
     */
    val brokerId: String
        get() = AccountManager.realAccount.brokerId

    val brokerClientId: String
        get() = AccountManager.realAccount.brokerUserId

    val accountNumber: String
        get() = AccountManager.realAccount.brokerAccount

    /**
     * The returned Int comes straight from LogoWrapperConfigManager. Removal takes the observer
     * function itself, not that Int.
     */
    override fun addRoleAvatarObserver(observer: (role: String?) -> Unit): Int {
        return LogoWrapperConfigManager.addRoleAvatarObserver(observer)
    }

    override fun removeRoleAvatarObserver(observer: (role: String?) -> Unit) {
        return LogoWrapperConfigManager.removeRoleAvatarObserver(observer)
    }
}
