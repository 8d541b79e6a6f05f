package unnamed

/**
 * Unified entry point for user information access.
 *
 * Routes through iUserInfoDao to obtain userId, gid, userName, phoneNum, etc.,
 * and falls back to defaults when the service is unavailable.
 */
object UserInfoAccessor {

    /**
     * Looked up once, when the object is first used. If no service is registered, every getter
     * falls back: null strings, gid 0, login days and first login -1, not loaded, not third-party,
     * and treated as a temp (visitor) user.
     */
    private val userInfoDao: UserInfoDao? =
        ServiceLocator.getService(UserInfoDao::class.java, "iUserInfoDao")

    // ==================== Common query APIs ====================

    /** Get the userId */
    fun getUserId(): String? = userInfoDao?.userId

    /** Get userId, returns empty string if null */
    fun getUserIdOrEmpty(): String = getUserId().orEmpty()

    /** Get userName */
    fun getUserName(): String? = userInfoDao?.userName

    /** Get userName, returns empty string if null */
    fun getUserNameOrEmpty(): String = getUserName().orEmpty()

    /** Get phone number */
    fun getPhoneNum(): String? = userInfoDao?.phoneNum

    /** Get SID */
    fun getSid(): String? = userInfoDao?.sid

    /** Get cached SID from local */
    fun getSidFromLocal(): String? = userInfoDao?.sidFromLocal

    /** Get group ID */
    fun getGid(): Int = userInfoDao?.gid ?: 0

    /** Get web key */
    fun getWebKey(): String? = userInfoDao?.webKey

    /** Whether user info is loaded */
    fun isUserInfoExits(): Boolean = userInfoDao?.isUserInfoExits ?: false

    /** Whether user info is missing */
    fun isUserInfoMissing(): Boolean = !isUserInfoExits()

    /** Whether it is a temp user (visitor) */
    fun isUserInfoTemp(): Boolean = userInfoDao?.isUserInfoTemp ?: true

    /** Whether it is not a temp user (logged-in user) */
    fun isUserInfoNotTemp(): Boolean = !isUserInfoTemp()

    /** Whether it is a third-party user */
    fun isThirdUser(): Boolean = userInfoDao?.isThirdUser ?: false

    /** Get userId from passport module */
    fun getUserIdFromPassport(): String? = userInfoDao?.userIdFromPassport

    /** Get user account from passport module */
    fun getUserAccountFromPassport(): String? = userInfoDao?.userAccountFromPassport

    /** Get user email */
    fun getUserEmail(): String? = userInfoDao?.userEmail

    /** Get third-party user name */
    fun getThirdUserName(): String? = userInfoDao?.thirdUserName

    /** Get login days */
    fun getLoginDays(): Int = userInfoDao?.loginDays ?: -1

    /** Get total online time */
    fun getOnlineTime(): String? = userInfoDao?.onlineTime

    /** Whether it's the first login */
    fun getFirstLogin(): Int = userInfoDao?.firstLogin ?: -1

    // ==================== User info load listener ====================

    /**
     * Set user info load complete listener.
     */
    fun setUserInfoLoadListener(listener: IntValueListener?) {
        // Does nothing when the dao is absent, so the listener is never called.
        userInfoDao?.setUserInfoLoadListener(listener)
    }
}
