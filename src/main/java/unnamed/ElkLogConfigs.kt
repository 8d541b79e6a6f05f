/*
 * Builds the ELK log-upload setup: an always-on switch, an app-info config, and a service config
 * with fixed retry, schedule and cache limits.
 */
package unnamed

import android.os.Build
import com.global.oem.servicecomponent.service_dispatch.provider.ServerInfoProvider
import com.zenvivo.android.b2c.logger.lognetcore.config.AppInfoConfig
import com.zenvivo.android.b2c.tools.loggerupload.configs.ElkServiceConfig
import com.zenvivo.android.b2c.tools.loggerupload.configs.TextAppInfoConfig

object ElkLogConfigs {

    /**
     * Hard-coded to true, so any check on it always passes.
     */
    fun isEnabled(): Boolean {
        return true
    }

    fun createAppInfoConfig(elkConfig: LogConfig): AppInfoConfig {
        return ElkAppInfoConfig(elkConfig)
    }

    fun createElkServiceConfig(appId: String, logPath: String, uploadServerUrl: String): ElkServiceConfig {
        val serviceConfig = ElkServiceConfig()
        serviceConfig.setAppId(appId)
        serviceConfig.setCacheDir(logPath)
        serviceConfig.setServerUrl(uploadServerUrl)
        // A single retry, made after a delay of 3000.
        serviceConfig.setReTryCount(1)
        serviceConfig.setReTryDelay(3000)
        // 1 * 60 * 1000 = 60000, which is one minute in milliseconds.
        serviceConfig.setUploadScheduleTime(1 * 60 * 1000L)
        // Cache size and per-file size are both capped at 50, and the zip count at 20.
        serviceConfig.setLogCacheMaxSize(50)
        serviceConfig.setZipMixCount(20)
        serviceConfig.setLogCacheMaxFileSize(50)

        return serviceConfig
    }

    /**
     * Each getter reads its source again on every call. Note the mapping as coded: getIsp returns
     * deviceId, getNet returns systemInfo, getDeviceId returns the device model, and getSessionId
     * returns the server host.
     */
    class ElkAppInfoConfig(val elkConfig: LogConfig) : TextAppInfoConfig() {

        override fun getPlatform(): String = "android"

        override fun getPhoneName(): String = Build.MANUFACTURER

        override fun getIsp(): String = elkConfig.deviceId

        override fun getNet(): String = elkConfig.systemInfo

        override fun getAppVersion(): String = elkConfig.appVersion

        override fun getDeviceId(): String = AppInfo2.getDeviceModel()

        override fun getSessionId(): String = ServerInfoProvider.serverHost

        override fun getServerIp(): String = ServerInfoProvider.serverIp

        override fun getClientIp(): String = ServerInfoProvider.clientIp

        /**
         * The SDK version is turned into a string to fill the OS version field.
         */
        override fun getOsVersion(): String = AppInfo2.getSdkVersion().toString()

        override fun getUserId(): String = UserInfoHelper.getUserId()
    }

}
