/*
 * Reads the current user's id and login state from a UserInfoService2 that is looked up once, when
 * the object is initialized. When the lookup gives null, the id is an empty string and the login
 * state is false.
 */
package unnamed

/**
 * 获取用户信息
 */
object UserInfoHelper {

    private val userInfoService = ServiceLocator3.getService(UserInfoService2::class.java, "iUserInfoService")

    fun getUserId(): String {
        return userInfoService?.userId ?: ""
    }

    fun isLoggedIn(): Boolean {
        return userInfoService?.isLogin ?: false
    }
}
