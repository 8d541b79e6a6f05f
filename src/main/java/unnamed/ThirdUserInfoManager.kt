/*
 * Saves and restores a third-party login user record as JSON bytes in a named file.
 * saveThirdUserInfo serializes the record through toBytes, updates cachedUserInfo and writes the
 * file. getLastThirdUserInfo reads the file through readCacheFile, parses it with
 * parseThirdUserInfo and refreshes cachedUserInfo only on success. clearCache deletes the file but
 * leaves cachedUserInfo as it was. Several JSON keys differ from the property names (thirdopenid,
 * thsusername, new_tencentunionid), so toBytes and parseThirdUserInfo must use identical keys for
 * a record to round-trip.
 */
package unnamed

import android.content.Context
import com.evtanix.hxlogin.third.models.ThirdUserInfo
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

/**
 * 第三方登录信息管理类
 *
 */
object ThirdUserInfoManager {


    /**
     * Save, read and delete all use this one name, so renaming it stops earlier saved records from
     * being read or deleted.
     */
    private const val THIRD_USER_INFO_FILE_NAME = "third_userinfo.dat"

    /** 缓存的第三方登陆用户信息 */
    var cachedUserInfo: ThirdUserInfo? = null
        /**
         * Set only here, after a successful save or a successful read.
         */
        private set

    /**
     * 转换byte 存取的时候使用
     * @param userInfo
     */
    fun toBytes(userInfo: ThirdUserInfo?): ByteArray? {
        // A null record or a JSONException both give null, which saveThirdUserInfo treats as
        // nothing to write.
        if (userInfo != null) {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("token", userInfo.token)
                jsonObject.put("expiresIn", userInfo.expiresIn)
                jsonObject.put("username", userInfo.username)
                jsonObject.put("thirdopenid", userInfo.thirdOpenId)
                jsonObject.put("profileUrl", userInfo.profileUrl)
                jsonObject.put("gender", userInfo.gender)
                jsonObject.put("location", userInfo.location)
                jsonObject.put("type", userInfo.type)
                jsonObject.put("thsusername", userInfo.thsUsername)
                jsonObject.put("thsuserid", userInfo.thsUserId)
                jsonObject.put("weixinunionid", userInfo.weixinUnionId)
                // Read through getTencentUnionId() here, but parseThirdUserInfo restores it into
                // newTencentUnionId.
                jsonObject.put("new_tencentunionid", userInfo.getTencentUnionId())
                Logger.v("AM_THIRD_USERINFO_MANAGER", " buildThirdUserBytes")
                val str = jsonObject.toString()
                // Kotlin's default toByteArray charset is UTF-8, which matches the charset
                // parseThirdUserInfo decodes with.
                return str.toByteArray()
            } catch (e: JSONException) {
                DebugLog.printStackTrace(e)
            }
        }
        return null
    }

    /**
     * 清除信息
     */
    fun clearCache(context: Context?) {
        if (context == null) {
            return
        }
        PassportDataManager.deletePassportInSdcard(context, THIRD_USER_INFO_FILE_NAME)
    }

    /**
     * 获取上一次登录的三方用户信息
     *
     * @return 返回null时，表示失败
     */
    fun getLastThirdUserInfo(): ThirdUserInfo? {
        Logger.v("AM_THIRD_USERINFO_MANAGER", "_getLastThirdUserInfo")
        val context = AppContext.getApplication()
        // Returns null when there is no application context; cachedUserInfo is left untouched on
        // every failure path.
        if (context == null) {
            return null
        }
        // A missing file and an unparsable payload both end as null, so callers cannot tell them
        // apart.
        val bytes = readCacheFile(context) ?: return null
        val userInfo = parseThirdUserInfo(bytes) ?: return null
        cachedUserInfo = userInfo
        return userInfo
    }

    /**
     * 缓存文件
     * @param context
     */
    fun readCacheFile(context: Context): ByteArray? {
        return FileUtils4.readFile(context, THIRD_USER_INFO_FILE_NAME)
    }

    /**
     * 解析缓存的三方用户信息
     *
     * @param dat
     */
    fun parseThirdUserInfo(dat: ByteArray): ThirdUserInfo? {
        Logger.v("AM_THIRD_USERINFO_MANAGER", " parseCacheThirdUserInfo")
        // Any exception, including malformed JSON or an invalid charset, is caught and turned into
        // null.
        try {
            val thUserInfo = ThirdUserInfo()
            val str = String(dat, Charset.forName("utf-8"))
            val jsonObject = JSONObject(str)

            thUserInfo.token = jsonObject.optString("token")
            // Absent keys take the opt defaults: expiresIn 0, type 0 and empty strings, so a
            // partial record still parses.
            thUserInfo.expiresIn = jsonObject.optLong("expiresIn", 0)
            thUserInfo.username = jsonObject.optString("username")
            thUserInfo.thirdOpenId = jsonObject.optString("thirdopenid")
            thUserInfo.profileUrl = jsonObject.optString("profileUrl")
            thUserInfo.gender = jsonObject.optString("gender")
            thUserInfo.location = jsonObject.optString("location")
            thUserInfo.type = jsonObject.optInt("type")
            thUserInfo.thsUsername = jsonObject.optString("thsusername")
            thUserInfo.thsUserId = jsonObject.optString("thsuserid")
            thUserInfo.weixinUnionId = jsonObject.optString("weixinunionid")
            thUserInfo.newTencentUnionId = jsonObject.optString("new_tencentunionid")
            return thUserInfo
        } catch (e: Exception) {
            DebugLog.printStackTrace(e)
        }
        return null
    }

    /**
     * 保存用户信息
     *
     * @param userInfo
     */
    fun saveThirdUserInfo(context: Context?, userInfo: ThirdUserInfo?) {
        Logger.v("AM_THIRD_USERINFO_MANAGER", "_saveThirdUserInfo")
        // Both arguments are required; otherwise nothing is serialized, cached or written.
        if (userInfo == null || context == null) {
            return
        }
        val dataToBeWrite = toBytes(userInfo)
        if (dataToBeWrite != null) {
            // The cache is updated before writeFile is called, so the in-memory record is set even
            // if the write does not succeed.
            cachedUserInfo = userInfo
            FileUtils4.writeFile(context, dataToBeWrite, THIRD_USER_INFO_FILE_NAME)
        }
    }
}
