/*
 * Pairs a token with its elapsedRealtime stamp; blank tokens, a clock that is not past the stamp,
 * and ages of 115 minutes or more count as expired.
 */
package com.welvevik.train.utils.net

import android.os.SystemClock
import androidx.annotation.Keep

@Keep
data class Token(val token: String, val elapsedRealtime: Long) {

    fun isExpired(): Boolean {
        val now = SystemClock.elapsedRealtime()
        return token.isBlank() || now <= this.elapsedRealtime || now - this.elapsedRealtime >= 115 * 60 * 1000L
    }
}
