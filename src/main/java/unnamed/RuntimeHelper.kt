package unnamed

import android.app.Activity

/**
 * 运行时助手类
 * 用来获取一些常用的信息
 */
object RuntimeHelper {
    // 获取RuntimeService
    @JvmField
    val runtimeService: RuntimeService? =
        ServiceLocator3.getService(RuntimeService::class.java, "iRuntimeService")

    /**
     * 获取当前用户ID
     */
    val userId: String
            get() = runtimeService?.getUserId() ?: ""

    /**
     * 当前APP是否处在前台
     */
    val isAppOnForeground: Boolean
        get() = runtimeService?.isAppOnForeGround() ?: false

    /**
     * 获得用户控件，某个开关是否开启
     * @param key
     * @param defaultValue 默认值
     * @return
     */
    fun getUserControlOn(key: String, defaultValue: Boolean): Boolean {
        // When no runtime service is found this returns defaultValue.
        return runtimeService?.getUserControlOn(key, defaultValue) ?: defaultValue
    }
    
    /**
     * 获取ClientIp
     */
    val clientIp: String
            get() = runtimeService?.getClientIp() ?: ""

    fun getCurrentActivity(): Activity? {
        return runtimeService?.getCurrentActivity()
    }

    fun isUserVIP(): Boolean {
        return runtimeService?.isUserVIP() ?: false
    }
}
