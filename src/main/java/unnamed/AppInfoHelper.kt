/*
 * Gives access to the user agent, version, application ID and pro flag, all read from an
 * AppInfoProvider4 that is looked up from ServiceLocator under "iAPPService" once, when the object
 * is first initialised.
 */
package unnamed

/**
 * 应用信息辅助类
 * 提供应用相关信息的便捷访问方法
 */
object AppInfoHelper {

    /**
     * 应用服务实例
     */
    private val appService: AppInfoProvider4? =
        ServiceLocator.getService(AppInfoProvider4::class.java, "iAPPService")

    /**
     * 获取User Agent
     */
    fun getUserAgent(): String {
        // Without a service or value, string getters return "" and isProApp returns false.
        return appService?.aivnestUserAgent ?: ""
    }

    /**
     * 获取应用版本号
     */
    fun getAppVersion(): String {
        return appService?.appVersion ?: ""
    }

    /**
     * 获取应用ID
     */
    fun getApplicationId(): String {
        return appService?.applicationID ?: ""
    }

    /**
     * 是否是专业版
     */
    fun isProApp(): Boolean {
        return appService?.isProApp ?: false
    }
}
