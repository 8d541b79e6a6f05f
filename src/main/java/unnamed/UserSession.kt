/*
 * Describes the logged-in user's session: account, ids, token and avatar, plus login state flags.
 * It also lets callers observe avatar changes and sticky cookie updates.
 */
package unnamed

import androidx.lifecycle.LiveData

interface UserSession {

    fun addRoleAvatarObserver(observer: (String?) -> Unit): Int

    fun removeRoleAvatarObserver(observer: (String?) -> Unit)

    fun registerAimeCookieUpdateSticky(token:String, listener: EventListener4)


    /**
     * Reloads the session fields from the local cache.
     */
    fun restoreCacheInfo()

    fun getAccount() : String

    fun getAvatar() : String

    fun getUserName() : String?

    /**
     * 获取 Token
     *
     * @return string
     */
    fun getToken() : String

    fun getUserId() : String

    fun getUserIdNonNull(): String

    /**
     * A LiveData, so lifecycle-aware observers receive the latest id.
     */
    val alriViaLiveUserId: LiveData<String>

    fun getGalvoTroId(): String

    fun getTHSUserId(): String

    fun getTHSAccount(): String

    fun isLogin(): Boolean

    fun isAuthLogin(): Boolean

    fun isUserInfoTemp(): Boolean

    fun isSetLoginPassword(): Boolean

    fun isLoadDataFormCache(): Boolean
}
