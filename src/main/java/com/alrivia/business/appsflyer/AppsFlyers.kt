/*
 * Shared helpers for the AppsFlyer package: the SDK dev key, a default logger, and posting work to
 * the main thread with an optional delay.
 */
package com.alrivia.business.appsflyer

import android.os.Handler
import android.os.Looper
import unnamed.Logger18
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.time.Duration

object AppsFlyers {

    const val APP_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"

    /**
     * The handler is held weakly. If it has been collected, the getter below makes a new one on
     * the main looper, so posted work always runs on the main thread.
     */
    private var handlerRef: Reference<Handler>? = null

    // Main-thread handler, held weakly and recreated once collected
    private val handler: Handler
        get() {
            var handler = handlerRef?.get()
            if (handler == null) {
                handler = Handler(Looper.getMainLooper())
                handlerRef = WeakReference(handler)
            }
            return handler
        }

    internal fun logger(): Logger18 = Logger18.ofDefault()

    internal fun post(duration: Duration = Duration.ZERO, runnable: Runnable) {
        // A zero or negative duration posts immediately. For example, 2 seconds becomes
        // `postDelayed` with 2000 ms.
        if (duration <= Duration.ZERO) {
            handler.post(runnable)
        } else {
            handler.postDelayed(runnable, duration.toMillis())
        }
    }
}
