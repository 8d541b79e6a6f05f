package unnamed

/**
 * Both calls return null when no service is registered as "iUserInfoDao".
 */
object UserInfoHelper2 {
    val userInfoDao = ServiceLocator3.getService(UserInfoService2::class.java, "iUserInfoDao")

    fun queryUserInfo() = userInfoDao?.queryUserInfo()

    fun refreshSid() = userInfoDao?.refreshSid()
}
