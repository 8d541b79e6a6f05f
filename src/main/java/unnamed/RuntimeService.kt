package unnamed

import android.app.Activity

// 运行时服务接口，提供应用运行时的各种状态查询
interface RuntimeService {

    /**
     * 检查应用是否在前台运行
     * @return Boolean 是否前台
     */
    fun isAppOnForeGround(): Boolean

    /**
     * 检查用户是否为VIP用户
     * @return Boolean 是否VIP
     */
    fun isUserVIP(): Boolean

    /**
     * 获取客户端IP地址
     * @return String IP地址
     */
    fun getClientIp(): String

    /**
     * 获取用户唯一标识
     * @return String? 用户ID，可能为null
     */
    fun getUserId(): String?

    /**
     * 获取指定键对应的用户控制开关状态
     * @param key 控制项键值
     * @param default 默认状态
     * @return Boolean 开关状态
     */
    fun getUserControlOn(key: String, default: Boolean): Boolean

    /**
     * 获取当前显示的Activity实例
     * @return Activity? 当前Activity，可能为null
     */
    fun getCurrentActivity(): Activity?
}
