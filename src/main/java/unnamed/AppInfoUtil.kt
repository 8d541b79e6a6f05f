/*
 * Reads app metadata: the version name through PackageManager, and the Application through
 * reflection on the framework's ActivityThread, cached after a non-null result. Failures in either
 * path are logged under the AppInfoUtil tag rather than thrown, except exception types other than
 * the four listed during reflection, which propagate.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

import java.lang.reflect.InvocationTargetException

object AppInfoUtil {
    /**
     * Returns an empty string for a null context or when the package lookup fails.
     */
    fun getVersionName(context: Context?): String {
        var versionName = ""
        if (context == null) {
            return versionName
        }
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            versionName = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            logError("获取版本号失败", e)
        }
        return versionName
    }

    /**
     * Cache filled by getApplication; while it is null, each call repeats the reflective lookup.
     */
    private var application: Application? = null

    /**
     * 通过反射获取[Application]并缓存，反射失败时记录日志并返回 null
     */
    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    fun getApplication(): Application? = application ?: run {
        try {
            val activityThreadClass = Class.forName("android.app.ActivityThread")
            val currentActivityThreadMethod = activityThreadClass.getDeclaredMethod("currentActivityThread")
            currentActivityThreadMethod.isAccessible = true
            // Invoking a static method with a null receiver yields the current ActivityThread.
            val activityThread = currentActivityThreadMethod.invoke(null)

            val getApplicationMethod = activityThreadClass.getDeclaredMethod("getApplication")
            getApplicationMethod.isAccessible = true
            application = getApplicationMethod.invoke(activityThread) as Application?
        } catch (e: Exception) {
            when (e) {
                is ClassNotFoundException,
                is NoSuchMethodException,
                is IllegalAccessException,
                is InvocationTargetException -> logError("获取 Application 失败", e)

                else -> {
                    throw e
                }
            }
        }
        application
    }

    private fun logError(msg: String, e: Throwable) {
        Log.e("AppInfoUtil", msg, e)
    }
}
