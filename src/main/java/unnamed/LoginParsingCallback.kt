/*
 * Receives auth-session callbacks and relays them. On login success the SDK's auth mode is posted
 * on the event bus. Received parameters are posted raw on the bus, then parsed from a
 * "key=value;key=value" string into a map. The GID, FirstLogin and FLT entries are written to the
 * current user info as loginType, sourceId and registerTime, each set to 0 when isNumeric rejects
 * it. A login result with error code 0 saves a behaviour key built from the user id.
 */
package unnamed

import android.text.TextUtils
import com.evtanix.busannocore.BusAnno
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsAuthEvents

/**
 * Description: sdk 授权回调数据事件
 */
class LoginParsingCallback : AuthSession {
    private val TAG = "ParsingProcessCallBack"

    override fun onLoginSuccess() {
        BusAnno.get()
            .by(EventsDefineAsAuthEvents::class.java)
            .authObject()
            .post(LoginFacade.loginSdk.authMode)
    }

    override fun onParamsReceived(content: String?) {
        BusAnno.get()
            .by(EventsDefineAsAuthEvents::class.java)
            .authMessage()
            .post(content)
        // Empty or null content is still posted above, but nothing is parsed or written to the
        // user info.
        if (TextUtils.isEmpty(content)) {
            return
        }
        // Trailing empty pieces are dropped, so "GID=5;FirstLogin=1;" gives ["GID=5",
        // "FirstLogin=1"].
        val params = content!!.split(";".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        val paramMap = HashMap<String, String>()
        for (param in params) {
            if (!TextUtils.isEmpty(param)) {
                val keyValue =
                    param.split("=".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                // Only two-part pairs are kept. "a=b=c" is skipped, and "a=" becomes ["a"] once
                // trailing empties drop, so it is skipped too. A repeated key keeps its last
                // value.
                if (keyValue.size == 2) {
                    paramMap[keyValue[0]] = keyValue[1]
                }
            }
        }
        setGid(paramMap)
        setFirstLogin(paramMap)
        setFirstLoginMillis(paramMap)
    }

    private fun setFirstLoginMillis(paramMap: HashMap<String, String>) {
        val firstLoginMillis = paramMap["FLT"]
        Logger.info(
            "AM_LOGIN",
            "${TAG}_setFirstLoginMillis(): receive the first login time millis : $firstLoginMillis"
        )
        // When isNumeric rejects FLT, registerTime is 0; otherwise TimestampParser converts the
        // value.
        val registerTime =
            if (NumberFormatUtil.isNumeric(firstLoginMillis)) TimestampParser.toMillis(firstLoginMillis) else 0L
        val userManager = UserInfoManager2.instance
        val userInfo = userManager.userInfo
        if (userInfo != null) {
            userInfo.registerTime = registerTime
        } else {
            Logger.warn("AM_LOGIN", "${TAG}_setFirstLoginMillis(): userInfo is null.")
        }
    }

    private fun setFirstLogin(paramMap: Map<String, String>) {
        val firstLogin = paramMap["FirstLogin"]
        // The FirstLogin value is stored as sourceId, and is 0 when isNumeric rejects it; without
        // user info the value is dropped silently.
        val gid = if (NumberFormatUtil.isNumeric(firstLogin)) firstLogin!!.toInt() else 0
        val userManager = UserInfoManager2.instance
        val userInfo = userManager.userInfo
        if (userInfo != null) {
            userInfo.sourceId = gid
        }
    }

    private fun setGid(paramMap: Map<String, String>) {
        val gidStr = paramMap["GID"]
        // GID is stored as loginType, and is 0 when isNumeric rejects it; without user info the
        // value is dropped with no warning.
        val gid = if (NumberFormatUtil.isNumeric(gidStr)) gidStr!!.toInt() else 0
        val userManager = UserInfoManager2.instance
        val userInfo = userManager.userInfo
        if (userInfo != null) {
            userInfo.loginType = gid
        }
    }

    override fun onLoginResult(
        status: Int,
        errorCode: Int,
        content: String?,
        newUserName: String
    ) {
        // Only error code 0 saves the key; for user id 123 the key is
        // "exception_hqauth_nouserdata_exception_123". The status, content and newUserName
        // arguments are not read.
        if (errorCode == 0) {
            val key = String.format(
                "exception_hqauth_nouserdata_exception_%s", UserInfoManager2.instance.userId
            )
            CbasReporter2.saveBehavior(key)
        }
    }
}
