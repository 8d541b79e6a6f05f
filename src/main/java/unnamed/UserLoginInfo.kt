/*
 * Exposes the current user's id and whether a user is logged in.
 */
package unnamed

/**
 * 用户登录信息接口
 */
interface UserLoginInfo {

    fun getUserId(): String

    fun isLogin(): Boolean
}
