/*
 * Holds one process-wide set of app state callbacks, reached through a lazily created singleton,
 * and fans background and foreground events out to them. Registration, removal and dispatch all
 * lock the same set, so they never interleave with each other.
 */
package com.alrivia.business.common.utils

import com.alrivia.business.common.interfaces.AppStateCallback
import com.evtanix.android.service.push.PushConnect
import kotlin.LazyThreadSafetyMode

class AppStateWatcher private constructor() {

    val callbacks = HashSet<AppStateCallback>()

    fun onAppOnBackground() {
        synchronized(callbacks) {
            // Dispatch runs over a copy; a callback that registers or unregisters here changes the
            // set, not this pass.
            callbacks.toList().forEach(AppStateCallback::onAppOnBackground)
        }
    }

    fun onAppOnForeground() {
        // On foreground the push connection checks its binding first, before any callback runs.
        PushConnect.getInstance().checkNeedReBinding()
        synchronized(callbacks) {
            callbacks.toList().forEach(AppStateCallback::onAppOnForeground)
        }
    }

    fun register(callback: AppStateCallback) {
        synchronized(callbacks) {
            callbacks.add(callback)
        }
    }

    fun unregister(callback: AppStateCallback) {
        synchronized(callbacks) {
            callbacks.remove(callback)
        }
    }

    companion object {
        val instance: AppStateWatcher by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppStateWatcher()
        }
    }
}
