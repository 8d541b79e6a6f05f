/*
 * Holds the logged-in user's UserInfoManager in a lazily created singleton and saves small parts
 * of it to shared preferences. loadUserInfo reads a cached account query for a user id.
 * parseInBackground decodes that cache on a background executor, copies the known record fields
 * into the current user object through applyQueryFields and notifies the listener. isCacheStale
 * and getQueryAccountElapsed judge the cache's age from a stored request timestamp. Several
 * getters fall back to preferences or empty strings when no user object is set.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import java.io.ByteArrayInputStream

class UserInfoManager2 private constructor() {

    companion object {
        /**
         * SYNCHRONIZED makes sure only one instance is created, even when several threads reach it
         * first at once.
         */
        val instance: UserInfoManager2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UserInfoManager2()
        }
    }

    var listener: IntValueListener? = null
    private val thresholdDays = 4
    var userInfo: UserInfoManager? = null

    val lastUsername: String
        get() = SharedPrefs.getString("_sp_last_username", "login_userid") ?: ""

    fun getOrCreateUserInfo(context: Context): UserInfoManager {
        return userInfo ?: UserInfoManager(context)
    }

    val userSid: String?
        get() {
            val sid = userInfo?.sid
            // A null or empty in-memory sid falls back to the saved preference value.
            return if (sid.isNullOrEmpty()) SharedPrefs.getString("sp_user_sid", "sp_key_user_sid") else sid
        }

    fun getUuid(context: Context): String? {
        return PassportDataManager.getAccount(context)
    }

    fun getPhoneId(context: Context): String? {
        return PassportDataManager.getUserId(context)
    }

    val userId: String
        get() {
            return userInfo?.userId.orEmpty()
        }

    fun applyThirdUserId() {
        val user = userInfo
        if (user != null) {
            val thirdInfo: ThirdUserInfoManager = ThirdUserInfoManager
            val cached = thirdInfo.cachedUserInfo ?: thirdInfo.getLastThirdUserInfo()
            // TextUtils.equals treats two nulls as equal, so a user and a cached entry that both
            // lack a name also match.
            if (cached != null && TextUtils.equals(user.userName, cached.thsUsername)) {
                user.thirdPartyUserName = cached.username
            }
        }
    }

    fun loadUserInfo(userId: String) {
        applyThirdUserId()
        if (UserInfoServiceImpl2.isUserInfoTemp) {
            return
        }
        val cacheData = UserInfoCache.readUserInfoCache(AppContextHolder.getApplication(), userId)
        if (cacheData != null) {
            parseInBackground(cacheData)
        }
    }

    private fun parseInBackground(struct: ByteArray) {
        BackgroundExecutor.getExecutor().execute {
            var shouldFetch = false
            var hasCache = false
            // userInfo is read when the task runs, not when it was queued.
            val userInfo = this.userInfo
            val result = QueryAccountResult()
            ResponseParser4.parse(ByteArrayInputStream(struct), result)
            if (result.type == "query_account" && result.records != null && result.records.size > 0 && result.records[0] != null) {
                val record = result.records[0]
                if (userInfo != null && record["ckemail"] != null) {
                    shouldFetch = !TextUtils.isEmpty(record["ckmobile"])
                    applyQueryFields(userInfo, record)
                    // The listener is called on the background executor's thread.
                    instance.notifyQueryAccount(0)
                    hasCache = true
                }
            }
            // Example: a cached record with ckemail but an empty ckmobile leaves shouldFetch
            // false, so the message is logged.
            if (!shouldFetch || !hasCache || isCacheStale(userInfo)) {
                Logger.i("UserInfo query after loading cache")
            }
        }
    }

    fun reloadCache() {
        val userInfo = userInfo ?: return
        loadUserInfo(userInfo.userId)
    }

    fun saveUserInfo(context: Context?) {
        val userInfo = userInfo ?: return
        // Removes the stored cache for the current user id; nothing happens when no user is set.
        UserInfoCache.deleteUserInfoCache(context, userInfo.userId)
    }

    fun saveLoginUserId() {
        val userInfo = userInfo
        val userId = userInfo?.userId
        if (userId.isNullOrEmpty()) {
            return
        }
        SharedPrefs.putString("_sp_last_username", "login_userid", userId)
    }

    fun saveLastUserAccount() {
        val userInfo = userInfo
        val accountCode = userInfo?.accountCode
        if (accountCode.isNullOrEmpty()) {
            return
        }
        SharedPrefs.putString("_sp_last_username", "last_user_account", accountCode)
    }

    fun saveLastUsername() {
        val userInfo = userInfo
        // Skips when no user is set or isMtUser is true; an empty name is not saved.
        if (userInfo == null || userInfo.isMtUser) {
            return
        }
        val userName = userInfo.userName
        if (!TextUtils.isEmpty(userName)) {
            Logger12.log("AM_THIRD_USERINFO_MANAGER", "hxlogin_saveLastUsername username = $userName")
            SharedPrefs.putString("_sp_last_username", "last_username", userName)
        }
    }

    private fun isCacheStale(nv: UserInfoManager?): Boolean {
        if (nv == null) {
            return false
        }
        // The base threshold is one day, 86,400,000 ms; users whose onLineTime is at least
        // thresholdDays get 14 days, 1,209,600,000 ms. Any exception, such as a non-numeric
        // onLineTime, counts as not stale.
        var delayTime = 1000L * 60 * 60 * 24
        return try {
            val onlineTimes = nv.onLineTime.toInt()
            if (onlineTimes >= thresholdDays) {
                delayTime *= 14L
            }
            val time = getQueryAccountElapsed(AppContextHolder.getApplication(), nv.userId)
            time >= delayTime
        } catch (e: Exception) {
            false
        }
    }

    fun getQueryAccountElapsed(context: Context?, userId: String): Long {
        // Returns -1 for an empty id; otherwise returns now minus the time stored under a key such
        // as 42_sp_key_request_queryaccount for user 42.
        if (TextUtils.isEmpty(userId)) {
            return -1L
        }
        val key = "${userId}_sp_key_request_queryaccount"
        return System.currentTimeMillis() - SharedPrefs.getLong(
            context, "_sp_request_time", key
        )
    }

    fun applyQueryFields(userInfo: UserInfoManager, record: Map<String, String>) {
        // Each field is set only when its key is present, so absent keys keep the user's earlier
        // values.
        if (record["ckmobile"] != null) {
            userInfo.updateMobile(record["ckmobile"], record["country"], false)
        }
        if (record["ckemail"] != null) {
            userInfo.phoneFileTag = record["ckemail"]
        }
        if (record["ckmobile_sp"] != null) {
            userInfo.setUserTag(record["ckmobile_sp"])
        }
        if (record["ckmobile_area"] != null) {
            userInfo.nickname = record["ckmobile_area"]
        }
        if (record["online"] != null) {
            userInfo.onLineTime = record["online"]
        }
        if (record["flag_gcx"] != null) {
            userInfo.sessionVersion = record["flag_gcx"]
        }
        if (record["iswt"] != null) {
            userInfo.setBindAccount(record["iswt"])
        }
    }

    fun notifyQueryAccount(i: Int) {
        // Reads the listener once, so a change from another thread cannot null it between the
        // check and the call.
        val listener = listener
        listener?.onValue(i)
    }
}
