/*
 * Holds one shared list of listeners and passes client-save and web-build-stats values out to
 * them, logging each value after all listeners have run.
 */
package com.renratia.managers

import com.landevex.moduleapi.ApiManager

class CBASMonitorManager {
    interface Listener {
        fun onClientSave(value: String?)
        fun onWebBuildStats(value: String?)
    }

    private val listeners: MutableList<Listener> = ArrayList()

    fun addListener(listener: Listener) {
        // A listener that is already present is not added again, so it is notified once per call.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    companion object {

        /**
         * Renames the getter that the delegated property generates, which would otherwise clash
         * with getInstance() on the JVM.
         */
        @get:JvmName("lazyInstance")
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CBASMonitorManager()
        }

        @JvmStatic
        fun getInstance(): CBASMonitorManager {
            return instance
        }
    }

    fun logMessage(tag: String, msg: String) {
        ApiManager.getAppApi().d(tag, msg);
    }

    fun notifyClientSave(value: String?) {
        for (listener in listeners) {
            listener.onClientSave(value)
        }
        logMessage("CBASMonitorManager", "notifyClientSaveOperation :$value")
    }

    fun notifyWebBuildStats(value: String?) {
        for (listener in listeners) {
            listener.onWebBuildStats(value)
        }
        logMessage("CBASMonitorManager", "notifyWebBuildStatDataInfo :$value")
    }
}
