/*
 * Supplies the app, device and network details that TextAppInfoConfig asks for. Platform, version,
 * device id and user id come from the AppConfig passed in, and operator, network type and OS
 * version come from helper classes and Build. The session id, server IP and client IP always
 * return the fixed string "unknow".
 */
package unnamed

import android.os.Build

import com.zenvivo.android.b2c.tools.loggerupload.configs.TextAppInfoConfig

/**
 * 错误监控 app 相关基础信息实现。
 */
class AppInfoConfigImpl(private val appConfig: AppConfig) : TextAppInfoConfig() {

    override fun getPlatform(): String? {
        return appConfig.getPlatform()
    }

    override fun getAppVersion(): String? {
        var version = appConfig.getVersion()
        if (version == null || version.isEmpty()) {
            // A null or empty configured version is replaced by the version name of the monitored
            // application.
            version = DeviceInfo3.getAppVersion(HxMonitor.instance?.application)
        }
        return version
    }

    override fun getDeviceId(): String? {
        return appConfig.deviceId
    }

    override fun getUserId(): String? {
        return appConfig.userId
    }

    override fun getSessionId(): String? {
        return "unknow"
    }

    override fun getServerIp(): String? {
        return "unknow"
    }

    override fun getClientIp(): String? {
        return "unknow"
    }

    override fun getIsp(): String? {
        return NetworkTypeHelper.getOperatorName().toString()
    }

    override fun getNet(): String? {
        return NetworkUtils2.getNetworkType()
    }

    override fun getOsVersion(): String? {
        // Reports the numeric API level, such as "30", not the Android release name.
        return android.os.Build.VERSION.SDK_INT.toString()
    }
}
