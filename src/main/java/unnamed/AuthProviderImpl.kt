/*
 * Exposes authentication state and client details to the router as one shared object, forwarding
 * almost every call to other helpers. onDestroy clears the AuthManager.loggedIn flag that
 * isAuthSuccess reports, and initAuth creates the session manager that sendAuthRequest relies on.
 */
package unnamed

import com.sankuai.waimai.router.annotation.RouterProvider
import com.sankuai.waimai.router.annotation.RouterService
import kotlin.jvm.JvmStatic

@RouterService
object AuthProviderImpl : AuthProviderInterface {

    @JvmStatic
    var hangqingAuthManager: AuthSessionManager? = null

    override fun onDestroy() {
        AuthManager.loggedIn = false
    }

    override fun isAuthSuccess(): Boolean {
        return AuthManager.loggedIn
    }

    override fun getFunClientSupport(isAuth: Boolean): String {
        return LoginUtils.getFunClientSupport(isAuth)
    }

    fun getFunClientSupportForAuth(): String {
        return LoginUtils.getProtocolVersion()
    }

    override fun receiveServiceTime(): Boolean {
        return ClientInfoProvider.receiveServiceTime()
    }

    override fun getServiceTime(): Long {
        return ClientInfoProvider.getServiceTime()
    }

    override fun initAuth() {
        hangqingAuthManager = AuthSessionManager()
    }

    override fun sendAuthRequest(stockType: Int) {
        // initAuth must have run first; otherwise the !! throws NullPointerException.
        hangqingAuthManager!!.sendAuthRequest(stockType)
    }

    fun getThirdInfoType(): Int {
        return LoginUserStore.getLoginType()
    }

    override fun getClientIP(): String {
        return ClientInfoProvider.getClientIp()
    }

    override fun getLastLoginSucMode(): Int {
        return LoginUserStore.getLastLoginMode()
    }

    /**
     * Returns false whatever the arguments are.
     */
    fun isSupportPhoneNumAuth(stockId: Int, checkMarketStatus: Boolean): Boolean {
        return false
    }

    @JvmStatic
    @RouterProvider
    fun getInstance(): AuthProviderImpl {
        return this
    }
}
