/*
 * Checks a native library by invoking a function reached through MonitorManager with the name. It
 * returns true on success, or false after printing and logging any thrown error.
 */
package unnamed

import android.util.Log
import com.kwai.koom.base.MonitorManager

object SoMonitorHelper {

    /**
     * 监控 SO 是否加载正常（同步调用）
     * @param soName so 名称（如："libexample.so"）
     * @return 是否加载正常
     */
    fun monitorSo(soName: String): Boolean {
        // runCatching catches every Throwable, not only Exception, so any failure becomes false.
        return runCatching {
            MonitorManager.a_5.c().d().invoke(soName)
            true // 加载成功
        }.onFailure { e ->
            e.printStackTrace()
            MonitorLogger.logError("MonitorSo", "${e.message}\n${Log.getStackTraceString(e)}")
        }.getOrDefault(false)
    }
}
