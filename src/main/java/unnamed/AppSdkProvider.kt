/*
 * Declares what a host app must supply to the SDK: a token, app, user and language details, a user
 * agent, extra parameters and init configs, with the nested value types those calls return.
 */
package unnamed

import org.json.JSONException

/**
 * SDK 应用信息提供者
 */
interface AppSdkProvider {

    fun getToken(): String

    fun getAppInfo(): AppInfo

    fun getLanguage(): String

    fun getInitConfig(): InitConfig?

    @Throws(JSONException::class)
    fun getExtraParams(): MutableMap<String, Any>?

    fun getDefaultInitConfig(): InitConfig?

    fun getUserAgent(): String

    fun getUserInfo(): UserInfo

    /**
     * App id and key pair; getInitConfig and getDefaultInitConfig may both return null instead of
     * one.
     */
    data class InitConfig(val appId: String, val appKey: String)

    data class AppInfo(val packageName: String, val versionName: String, val versionCode: String)

    data class UserInfo(val userName: String, val userId: String, val isLoginState: Boolean)
}
