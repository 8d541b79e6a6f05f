/*
 * Contract for SDK setup: authentication that reports to a result handler, a log switch, and
 * subscriber registration.
 */
package unnamed

import android.app.Application

interface SdkInitializer {
    /**
     * 初始化鉴权
     */
    fun initAuth(application: Application, resultHandler: ResultHandler)

    /**
     * 初始化日志开关
     */
    fun initLogSwitch(switch: Boolean)

    /**
     * 注册订阅者
     */
    fun subscriber()
}
