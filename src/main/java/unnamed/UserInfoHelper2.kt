/*
 * Looks up a UserInfoDao once through ServiceLocator3 and forwards calls to it, giving null when
 * the lookup found nothing.
 */
package unnamed

object UserInfoHelper2 {
    val userInfoDao: UserInfoDao? = ServiceLocator3.getService(UserInfoDao::class.java, "iUserInfoDao")

    fun queryUserInfo() = userInfoDao?.queryUserInfo()

    fun refreshSid() = userInfoDao?.refreshSid()
}
