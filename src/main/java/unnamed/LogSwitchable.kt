/*
 * Lets outside configuration turn log printing on or off.
 */
package unnamed

/**
 * 是否要求外部配置是否要打印日志功能打开
 */
interface LogSwitchable {
    fun setLogEnabled(isPrintLog: Boolean)
}
