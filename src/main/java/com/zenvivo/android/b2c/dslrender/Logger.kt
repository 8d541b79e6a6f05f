package com.zenvivo.android.b2c.dslrender

import android.util.Log

/**
 * Logcat output of the DSL render engine.
 */
object Logger {

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun w(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
