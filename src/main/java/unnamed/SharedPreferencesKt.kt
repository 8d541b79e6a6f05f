/*
 * Returns this preference file's key set by applying a function reached through MonitorManager to
 * it.
 */
package unnamed

import android.content.SharedPreferences
import com.kwai.koom.base.MonitorManager

fun SharedPreferences.allKeys(): Set<String> {
    return MonitorManager.a_5.c().k().invoke(this)
}
