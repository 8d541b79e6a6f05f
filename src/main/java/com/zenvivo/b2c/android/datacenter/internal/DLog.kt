/*
 * Each method hands its tag and message unchanged to the android.util.Log call of matching level,
 * with no filtering.
 */
package com.zenvivo.b2c.android.datacenter.internal

import android.util.Log

/**
 * Logcat output of the indicator data center.
 */
object DLog {

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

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
