package com.zenvivo.android.b2c.dslrender

import android.util.Log

/**
 * Logcat output of the DSL render engine.
 */
object Logger {

    /**
     * Set by initSDK's logEnable; info and warning lines are written only while it is on.
     */
    private var enable = false

    fun setEnable(enable: Boolean) {
        this.enable = enable
    }

    fun i(tag: String, msg: String) {
        if (enable) Log.i(tag, msg)
    }

    fun w(tag: String, msg: String) {
        if (enable) Log.w(tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
