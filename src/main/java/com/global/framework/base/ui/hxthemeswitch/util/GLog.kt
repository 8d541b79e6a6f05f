package com.global.framework.base.ui.hxthemeswitch.util

import android.util.Log

/**
 * Logcat output of the theme-switch module.
 */
object GLog {

    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.v(tag, msg)
    }

    @JvmStatic
    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    /** Logs a caught error with its stack trace. */
    @JvmStatic
    fun d(tag: String, throwable: Throwable) {
        Log.d(tag, throwable.message, throwable)
    }
}
