/*
 * Collects login parameters through chained setters. Each setter stores one value and returns the
 * same builder. Properties can be read publicly but written only through these setters. build
 * returns this same mutable instance, so later setter calls still change what any holder of it
 * sees. Unset fields stay null or false, and countryCode stays an empty string.
 */
package unnamed

import android.content.Context
import android.text.TextUtils

class LoginBuilder(val context: Context) {
    var authAccountParam: AuthAccountParam? = null
        private set
    var lhAccountParam: LhAccountParam? = null
        private set
    var mobileNum: String? = null
        private set
    var checkCode: String? = null
        private set
    var userName: String? = null
        private set
    var udid: String? = null
        private set
    var callback: ConfigProvider2? = null
        private set
    var authCallback: AuthCallback? = null
        private set
    var loginSceneParam: ResultCallback8? = null
        private set
    var autoLogin: Boolean = false
        private set
    var authUiConfig: AuthSession? = null
        private set
    var useDebug: Boolean = false
        private set
    var countryCode: String = ""
        private set
    fun setUdid(udid: String): LoginBuilder {
        this.udid = udid
        return this
    }

    fun setUserName(userName: String): LoginBuilder {
        this.userName = userName
        return this
    }

    fun setCallback(callback: ConfigProvider2?): LoginBuilder {
        this.callback = callback
        return this
    }

    fun setAuthAccountParam(authAccountParam: AuthAccountParam): LoginBuilder {
        this.authAccountParam = authAccountParam
        return this
    }

    fun setAuthCallback(iAuthCallback: AuthCallback): LoginBuilder {
        this.authCallback = iAuthCallback
        return this
    }

    fun setCheckCode(checkCode: String): LoginBuilder {
        this.checkCode = checkCode
        return this
    }

    fun setLoginSceneParam(sceneParam: ResultCallback8?): LoginBuilder {
        this.loginSceneParam = sceneParam
        return this
    }

    /**
     * Only non-empty codes go through NumberFormatUtil.replaceAll with "+" and ""; an empty string
     * is stored unchanged.
     */
    fun setCountryCode(countryCode: String): LoginBuilder {
        this.countryCode = countryCode
        if (!TextUtils.isEmpty(this.countryCode)) {
            this.countryCode = NumberFormatUtil.replaceAll(this.countryCode, "+", "")
        }
        return this
    }

    fun setLhAccountParam(lhAccountParam: LhAccountParam): LoginBuilder {
        this.lhAccountParam = lhAccountParam
        return this
    }

    fun setMobileNum(mobileNum: String): LoginBuilder {
        this.mobileNum = mobileNum
        return this
    }

    fun setAutoLogin(autoLogin: Boolean): LoginBuilder {
        this.autoLogin = autoLogin
        return this
    }

    fun setAuthUiConfig(config: AuthSession?): LoginBuilder {
        this.authUiConfig = config
        return this
    }

    fun setUseDebug(useDebug: Boolean): LoginBuilder {
        this.useDebug = useDebug
        return this
    }

    /**
     * No validation or copying happens here: required fields may still be null.
     */
    fun build(): LoginBuilder {
        return this
    }

    /**
     * Account-and-password credentials plus two login-mode flags; as a data class it is compared
     * by all four values.
     */
    data class AuthAccountParam(
        val userName: String,
        val password: String,
        val isMobileEncoded: Boolean,
        val useOldAccLoginMode: Boolean
    )

    /**
     * User id, session id and app id for the LhAccountParam login path, compared by value.
     */
    data class LhAccountParam(
        val userId: String,
        val sessionId: String,
        val appId: String,
    )
}
