/*
 * Supplies a voice assistant SDK with host-app details through AppSdkProvider. These are a token
 * from UrlManager, fixed app info and init identifiers, and extra parameters with theme and device
 * identifiers. They also include a user agent, the current user and a language tag. getToken and
 * getUserAgent log what they return.
 */
package unnamed

import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.setting.night.NightModeRepository
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.middleware.hardware.HardwareInfo
import com.evtanix.util.HexinUtils
import org.json.JSONObject

class VoiceAssistantImpl : AppSdkProvider {
    /**
     * The token is the URL stored under a fixed key, returned unchanged.
     */
    override fun getToken(): String {
        val url: String = UrlManager.getInstance().getUrl("kuahoo")
        InitializerRegistry.getLogger().d("VoiceAssistantImpl","url :$url")
        return url
    }

    override fun getAppInfo(): AppSdkProvider.AppInfo {
        return AppSdkProvider.AppInfo(packageName = "com.ellevik.stockscreener", versionName = "4.4.6.0", versionCode = "44600")
    }

    /**
     * Returns the same identifiers as getDefaultInitConfig.
     */
    override fun getInitConfig(): AppSdkProvider.InitConfig {
        return AppSdkProvider.InitConfig("YOUR_APP_ID","YOUR_APP_SECRET")
    }

    override fun getExtraParams(): MutableMap<String, Any>? {
        return mutableMapOf("themeInfo" to getThemeInfo(),
            "imei" to HardwareInfo.getIMEI(HardwareInfo.IMEIType.SYSTEM_WITH_UDID),
            "imsi" to HardwareInfo.getIMSI(HardwareInfo.IMSIType.SYSTEM_IMSI_WITH_UDID),
            "isSupportNewShareAction" to true,
            "imsi" to HardwareInfo.getIMSI(HardwareInfo.IMSIType.SYSTEM_IMSI_WITH_UDID),
            "isSupportGetClientIdByBrokerData" to true,
            "isSupportInputUpload" to true);
    }

    override fun getDefaultInitConfig(): AppSdkProvider.InitConfig {
        return AppSdkProvider.InitConfig("YOUR_APP_ID","YOUR_APP_SECRET")
    }

    /**
     * Colour is dark when the current activity's night mode is on, otherwise light; the name is
     * fixed.
     */
    fun getThemeInfo(): JSONObject {
        val json = JSONObject()
        json.put("name", "science")
        json.put("colour", if (NightModeRepository.of(MiddlewareProxy.getCurrentActivity()).isNightMode) "dark" else "light")
        return json;
    }

    override fun getUserAgent(): String {
        // The app's shared user agent with a fixed SDK suffix appended.
        val userAgent =  HexinUtils.getAivnestUserAgent(true)+" LHVASdk"
        InitializerRegistry.getLogger().d("VoiceAssistantImpl", "getUserAgent :${userAgent}")
        return userAgent
    }

    /**
     * User name, id and login flag are read at call time.
     */
    override fun getUserInfo(): AppSdkProvider.UserInfo {
        return AppSdkProvider.UserInfo(MiddlewareProxy.getUserName(),
                MiddlewareProxy.getUserId(),
                GalvoTroManager.getInstance().isLogin);
    }

    override fun getLanguage(): String {
        return "ths_wencai_international"
    }

    companion object
}
