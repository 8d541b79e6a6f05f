/*
 * Builds the CRLF-separated key=value text used for login: risk-control parameters, RSA-encrypted
 * Base64 credentials, the login request, device details and the session request.
 * requestRiskControl answers through Callback, either right away or later from the risk config's
 * onEvent handler. buildLoginRequest depends on encryptAndFormatBase64, which reads the public key
 * from RsaKeyManager and asks it to initialize keys when none is loaded.
 */
package unnamed

import android.text.TextUtils
import android.util.Base64
import java.nio.charset.Charset
import java.util.regex.Pattern

/**
 * 登录工具类
 * 提供风控处理、RSA加密、登录请求构建等功能
 */
object LoginUtils {
    private const val TAG = "AM_AUTH"

    /**
     * 风控回调接口
     */
    interface Callback {
        fun callback(params: String?)
    }

    /**
     * 请求风控参数
     * @param callback 回调函数
     * @param end 结束符
     */
    fun requestRiskControl(callback: Callback, end: String? = "\r\n", isUpGreat: Boolean = false) {
        // Every path ends in a callback. It gets an empty string directly when the RiskControl
        // switch is off (default false) or no config can be created; otherwise it is called
        // through onEvent's result handler.
        if (RuntimeHelper.getUserControlOn("RiskControl", false)) {
            Logger12.info(TAG, "hxlogin_handleRiskControlParams(): switch on")
            // Uses the passport user ID when getUserId returns null. If both are null, the null is
            // still passed to onEvent.
            val userId = UserInfoAccessor.getUserId() ?: UserInfoAccessor.getUserIdFromPassport()
            
            val config = SafeFactory.createOrNull()?.config
            if (config == null) {
                callback.callback("")
                return
            }
            config.onEvent(userId) { deviceToken ->
                handleRiskControlResult(end, isUpGreat, callback, deviceToken)
            }
        } else {
            callback.callback("")
        }
    }

    /**
     * 处理风控参数请求结果
     */
    private fun handleRiskControlResult(
        end: String?,
        isUpGreat: Boolean,
        callback: Callback,
        deviceToken: DeviceAuthToken?
    ) {
        if (deviceToken != null && deviceToken.isValid) {
            Logger12.info(TAG, "hxlogin_handleRiskControlParams(): device passport is valid")
            // SafeFactory is created again here. If that yields null, the callback receives null
            // rather than the empty string used on the other failure paths.
            callback.callback(SafeFactory.createOrNull()?.buildRequestParams(deviceToken, end, isUpGreat))
        } else {
            Logger12.info(TAG, "hxlogin_handleRiskControlParams(): device passport is invalid")
            callback.callback("")
        }
    }

    /**
     * 检查是否为有效的手机号
     */
    fun isValidPhoneNumber(phoneNum: String?): Boolean {
        if (TextUtils.isEmpty(phoneNum)) return false
        // Accepts exactly eleven digits starting with 1. A leading "+", a country prefix or a
        // ten-digit number fails the match.
        val pattern = Pattern.compile("^1\\d{10}$")
        val matcher = pattern.matcher(phoneNum!!)
        return matcher.matches()
    }

    /**
     * RSA加密并格式化为Base64
     */
    fun encryptAndFormatBase64(originalContent: String): String {
        // Empty input returns an empty string without touching the key. Every failure below also
        // returns an empty string, so the result alone does not tell failure apart from empty
        // input.
        if (TextUtils.isEmpty(originalContent)) {
            return ""
        }
        return try {
            val loginEncryption = RsaCipher()
            val publicKey = getRsaPublicKey()
            
            // With no public key loaded, this call asks for key initialization and returns empty.
            // A later call can succeed if a key has been loaded by then.
            if (TextUtils.isEmpty(publicKey)) {
                Logger12.warn("hxlogin", "Utils_encryptAndFormatBase64 empty rsaPublicKey")
                RsaKeyManager.getInstance().initRSAKey()
                return ""
            }
            
            loginEncryption.loadPublicKey(publicKey)
            val charset = "GBK"
            // 确保字符编码一致
            val utf8Str = String(originalContent.toByteArray(Charset.forName(charset)), Charset.forName(charset))
            val gbkBytes = utf8Str.toByteArray(Charset.forName(charset))
            // The bytes handed to encryption are the GBK encoding of the content.
            val encrypted = loginEncryption.encrypt(loginEncryption.defaultKeyArg, gbkBytes)
            // NO_WRAP keeps the Base64 text on one line, because it is placed inside
            // CRLF-separated key=value lines.
            Base64.encodeToString(encrypted, Base64.NO_WRAP)
        } catch (e: Exception) {
            Logger12.warn("hxlogin", "Utils_encryptAndFormatBase64 exception e= $e")
            Logger12.logException(e)
            ""
        }
    }

    /**
     * 构建登录请求参数
     * @param userName 用户名
     * @param password 密码
     * @param isEncryptUserName 用户名是否已加密
     * @param loginType 登录类型
     * @param isForeign 是否是国外手机号
     * @param countryCode 国家码
     */
    fun buildLoginRequest(
        userName: String,
        password: String,
        isEncryptUserName: Boolean,
        loginType: Int,
        isForeign: Boolean,
        countryCode: String
    ): String {
        val sb = StringBuilder()
        // A user name the caller already encrypted is passed through, while the password is always
        // encrypted here. Either value can be empty after an encryption failure, and the request
        // is still built.
        val accountValue = if (!isEncryptUserName) encryptAndFormatBase64(userName) else userName
        val passwordValue = encryptAndFormatBase64(password)
        
        sb.append("crypt=").append(2).append("\r\n")
            .append("ctrlcount=").append(2).append("\r\n")
            .append("ctrlid_0=34338").append("\r\n")
            .append("ctrlvalue_0=").append(accountValue).append("\r\n")
            .append("ctrlid_1=34339").append("\r\n")
            .append("ctrlvalue_1=").append(passwordValue).append("\r\n")
            .append("reqctrl=4304")
        
        // Login type 4, or a foreign number, adds loginmode=1. The foreign fields are added only
        // when a country code is given. For example, loginType 4 with country code "852" appends
        // loginmode=1, foreign=1 and foreign_country=852, then loginType=7.
        if (loginType == 4 || isForeign) {
            sb.append("\r\n").append("loginmode=").append(1)
            if (!TextUtils.isEmpty(countryCode)) {
                sb.append("\r\n").append("foreign=").append(1)
                    .append("\r\n").append("foreign_country=").append(countryCode)
            }
        }
        
        when {
            // Only types 1 and 4 add a loginType line. In every case the string ends without a
            // trailing CRLF.
            loginType == 1 -> {
                sb.append("\r\n").append("loginType=3")
                sb.append("\r\n").append("upa=1")
            }
            loginType == 4 -> {
                sb.append("\r\n").append("loginType=7")
            }
        }
        
        return sb.toString()
    }

    /**
     * 构建设备信息字符串
     */
    fun buildDeviceInfo(configProvider: ConfigProvider2?): String {
        // A null provider or null sub-config does not skip any line. Appending a null prints
        // "null", so such a line reads "ScreenWidth=null".
        val sb = StringBuffer()
        val hardwareProfile = configProvider?.getHardwareConfig()
        val buildConfig = configProvider?.getPrivateConfig()
        val deviceInfoProvider = configProvider?.getUniqueConfig()
        val informationProvider = configProvider?.getOtherConfig()
        val isSupportSnappy = configProvider?.isSupportSnappy ?: false
        
        // 先加入最先的硬件信息
        sb.append("ScreenWidth=").append(hardwareProfile?.screenWidth).append("\r\n")
        sb.append("ScreenHeight=").append(hardwareProfile?.screenHeight).append("\r\n")
        sb.append("smallestWidth=").append(hardwareProfile?.smallestWidth).append("dp\r\n")
        sb.append("density=").append(hardwareProfile?.density).append("\r\n")
        sb.append("realdata=").append(informationProvider?.realData).append("\r\n")
        sb.append("time2012=").append(informationProvider?.time2012).append("\r\n")
        sb.append("AppletVersion=").append(buildConfig?.appletVersion).append("\r\n")
        
        // svnver, TestVersion, BranchName and dev are written only when non-empty, unlike the
        // other keys.
        if (!TextUtils.isEmpty(buildConfig?.svnVer)) {
            sb.append("svnver=").append(buildConfig?.svnVer).append("\r\n")
        }
        if (!TextUtils.isEmpty(buildConfig?.testVersion)) {
            sb.append("TestVersion=").append(buildConfig?.testVersion).append("\r\n")
        }
        if (!TextUtils.isEmpty(buildConfig?.branchName)) {
            sb.append("BranchName=").append(buildConfig?.branchName).append("\r\n")
        }
        
        // Depends only on the Snappy flag, which is false when no provider is given.
        sb.append("FunClientSupport=").append(getFunClientSupport(isSupportSnappy)).append("\r\n")
        sb.append("app=").append(buildConfig?.app).append("\r\n")
        sb.append("for=").append(buildConfig?.forS).append("\r\n")
        sb.append("progid=").append(buildConfig?.proGid).append("\r\n")
        sb.append("net=").append(buildConfig?.net).append("\r\n")
        sb.append("qsid=").append(buildConfig?.qsId).append("\r\n")
        sb.append("sourceid=").append(buildConfig?.sourceId).append("\r\n")
        sb.append("spcode=").append(buildConfig?.spCode).append("\r\n")
        sb.append("channelid=").append(buildConfig?.channelId).append("\r\n")
        sb.append("type=").append(buildConfig?.type).append("\r\n")
        sb.append("udid=").append(deviceInfoProvider?.udid).append("\r\n")
        sb.append("imei=").append(deviceInfoProvider?.imei).append("\r\n")
        sb.append("sim=").append(deviceInfoProvider?.sim).append("\r\n")
        // imsi is always sent with an empty value.
        sb.append("imsi=").append("\r\n")
        sb.append("macA=").append(deviceInfoProvider?.macA).append("\r\n")
        sb.append("sdk=").append(buildConfig?.sdk).append("\r\n")
        sb.append("sdkn=").append(buildConfig?.sdkN).append("\r\n")
        sb.append("CA=").append(informationProvider?.CA).append("\r\n")
        
        if (!TextUtils.isEmpty(buildConfig?.dev)) {
            sb.append("dev=").append(buildConfig?.dev).append("\r\n")
        }
        
        return sb.toString()
    }

    /**
     * 获取RSA公钥
     */
    fun getRsaPublicKey(): String {
        return RsaKeyManager.getInstance().getPublicRSAKey()
    }

    /**
     * 获取RSA版本
     */
    fun getRsaVersion(): String {
        return RsaKeyManager.getInstance().getRsaVersion()
    }

    /**
     * 构建会话请求参数
     */
    fun buildSessionRequest(userId: String, session: String, appId: String): String {
        // Unlike buildLoginRequest, this string ends with a CRLF after the timezone line.
        return "userid=" + userId + "\r\nsessionid=" + session + "\r\nappid=" + appId +
            "\r\nlanguage=" + AppLanguageManager.getLanguageCode() +
            "\r\napplanguage=" + AppLanguageManager.getLocaleName() +
            "\r\ntimezone=" + RegionUtils.getUtcOffsetHours() + "\r\n"
    }

    /**
     * 获取功能支持字符串
     */
    fun getFunClientSupport(isSupportSnappy: Boolean): String {
        // The two strings have the same length and differ only in their fifth character.
        return if (isSupportSnappy) {
            "01111111111000111111111001111000011"
        } else {
            "01110111111000111111111001111000011"
        }
    }

    /**
     * 获取protocol版本
     */
    fun getProtocolVersion(): String {
        return "1"
    }
}
