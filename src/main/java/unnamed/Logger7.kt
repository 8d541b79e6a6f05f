/*
 * Default logging methods that write to Android's Log only when MonitorBuildConfig.a() returns
 * true, and otherwise log nothing and return -1.
 */
package unnamed

import android.util.Log
import com.kwai.koom.base.MonitorBuildConfig

interface Logger7 {
    fun i(
        tag: String,
        msg: String
    ): Int {
        return if (MonitorBuildConfig.a()) Log.i(tag, msg) else -1
    }

    fun e(
        tag: String,
        msg: String
    ): Int {
        return if (MonitorBuildConfig.a()) Log.e(tag, msg) else -1
    }
}
