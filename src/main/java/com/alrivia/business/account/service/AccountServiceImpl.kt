package com.alrivia.business.account.service

import androidx.lifecycle.LiveData
import com.alrivia.android.refresh.CookieRefreshManager
import com.alrivia.business.common.managers.LogoWrapperConfigManager
import com.alrivia.business.user.UserOwner
import com.galvotro.alrivia.GalvoTroManager
import com.sankuai.waimai.router.annotation.RouterService
import unnamed.AccountService
import unnamed.EventListener4
import unnamed.ThsUserInfoManager
import unnamed.TradeAccountManager

/**
 * Registered with the router's service loader as the AccountService implementation, so callers
 * obtain it through the router rather than by construction.
 */
@RouterService
class AccountServiceImpl : AccountService {
    /**
     * Null values from the managers are mapped to "", so these getters never return null and an
     * empty string means no value.
     */
    override val token: String
        get() = GalvoTroManager.getInstance().token ?: ""

    override val isAuthLogin: Boolean
        get() = TradeAccountManager.currentRealTradeAccount.isAuthenticated

    override val userName: String?
        get() = ThsUserInfoManager.getUserName()

    /**
     * galvoTroId reads UserOwner, while userId reads GalvoTroManager and getUserIdNonNull
     * reads ThsUserInfoManager. These are separate sources and may differ.
     */
    override val galvoTroId: String
        get() = UserOwner.getInstance().userId

    override val alriViaLiveUserId: LiveData<String>
        get() = UserOwner.getInstance().liveUserId

    override fun getTHSUserId(): String {
        return ThsUserInfoManager.getUserId() ?: ""
    }

    override val userId: String
        get() = GalvoTroManager.getInstance().userId ?: ""

    override fun getUserIdNonNull(): String {
        return ThsUserInfoManager.getUserIdOrEmpty()
    }

    override val account: String
        get() = GalvoTroManager.getInstance().account ?: ""

    override fun getTHSAccount(): String {
        return ThsUserInfoManager.getAccountFromPassport() ?: ""
    }

    override val avatar: String
        get() = GalvoTroManager.getInstance().userModel.avatar ?: ""

    override fun isLogin(): Boolean {
        return GalvoTroManager.getInstance().isLogin
    }

    override fun isLoadDataFormCache(): Boolean {
        return GalvoTroManager.getInstance().isLoadDataFormCache
    }

    override fun isSetLoginPassword(): Boolean {
        return GalvoTroManager.getInstance().userModel.isCheckLoginPassword
    }

    override fun registerAimeCookieUpdateSticky(userId: String, listener: EventListener4) {
        CookieRefreshManager.requestCookie(userId, listener)
    }

    override fun isUserInfoTemp(): Boolean {
        return ThsUserInfoManager.isUserInfoTemp()
    }

    override fun restoreCacheInfo() {
        GalvoTroManager.getInstance().restoreCacheInfo()
    }

    /**
     * Read from currentRealTradeAccount on every access, so the value follows account switches and
     * nothing is cached here.
     */
    val brokerId: String
        get() = TradeAccountManager.currentRealTradeAccount.brokerID

    val brokerClientId: String
        get() = TradeAccountManager.currentRealTradeAccount.brokerClientId

    val accountNumber: String
        get() = TradeAccountManager.currentRealTradeAccount.accountNumber

    override fun addRoleAvatarObserver(observer: (role: String) -> Unit): Int {
        return LogoWrapperConfigManager.addRoleAvatarObserver(observer)
    }

    /**
     * Removal goes by the observer passed, so pass the same lambda instance that was added.
     */
    override fun removeRoleAvatarObserver(observer: (role: String) -> Unit) {
        return LogoWrapperConfigManager.removeRoleAvatarObserver(observer)
    }
}
