/*
 * Wraps an authentication service looked up once from ServiceLocator3 under "iAuthProvider" and
 * falls back when it is absent: empty strings, false, -1 for the login mode and the device clock
 * for service time.
 */
package unnamed

/**
 * 认证信息提供者
 */
object AuthInfoProvider {
    /**
     * 认证服务
     */
    private val authProvider: AuthProviderInterface? = ServiceLocator3.getService(
        AuthProviderInterface::class.java, "iAuthProvider"
    )

    fun getClientIP(): String {
        return authProvider?.getClientIP() ?: ""
    }

    fun getClientSupport(showToast: Boolean): String {
        return authProvider?.getFunClientSupport(showToast) ?: ""
    }

    fun isAuthSuccess(): Boolean {
        return authProvider?.isAuthSuccess ?: false
    }

    /**
     * The fallback looks like any time value, so isServiceTimeReceived tells whether it came from
     * the service.
     */
    fun getServiceTimeMillis(): Long {
        return authProvider?.serviceTime ?: System.currentTimeMillis()
    }

    fun isServiceTimeReceived(): Boolean {
        return authProvider?.receiveServiceTime() ?: false
    }

    fun getLastLoginMode(): Int {
        return authProvider?.lastLoginSucMode ?: -1
    }

}
