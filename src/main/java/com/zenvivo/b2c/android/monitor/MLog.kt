/*
 * Gates logcat output behind the global logSwitch flag, which Monitor.setLogSwitch sets; each MLog
 * function writes only while the switch is true.
 */
package com.zenvivo.b2c.android.monitor

import android.util.Log

var logSwitch: Boolean = false
    set(value) {
        // Each change of the switch is logged, whether on or off, before the new value is stored.
        Log.d(null, ": MLog switch : $value")
        field = value
    }

fun MLogGetStackTraceString(tr: Throwable): String = Log.getStackTraceString(tr)

@Suppress("SpellCheckingInspection")
fun MLogi(tag: String?, msg: String) {
    if (logSwitch) {
        Log.i(tag, msg)
    }
}

@Suppress("unused", "SpellCheckingInspection")
fun MLogd(tag: String?, msg: String) {
    if (logSwitch) {
        Log.i(tag, msg)
    }
}

@Suppress("unused", "SpellCheckingInspection")
fun MLogw(tag: String?, msg: String) {
    if (logSwitch) {
        Log.i(tag, msg)
    }
}

@Suppress("unused", "SpellCheckingInspection")
fun MLoge(tag: String?, msg: String) {
    if (logSwitch) {
        Log.i(tag, msg)
    }
}
