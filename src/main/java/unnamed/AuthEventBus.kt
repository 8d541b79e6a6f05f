/*
 * Passes auth-timestamp changes from BusAnno to one settable listener and to a list of added
 * listeners. register must be called before bus values reach them.
 */
package unnamed

import com.evtanix.busannocore.BusAnno
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsAuthEvents

/**
 * AuthEvents 事件处理
 */
object AuthEventBus {
    private val listeners = ArrayList<Listener?>()
    /**
     * The empty array is only a monitor for guarding listeners.
     */
    private val lock = ByteArray(0)
    @JvmField
    var listener: Listener? = null

    /**
     * 鉴权版本变化回调
     */
    interface Listener {
        fun onAuthChanged(authVersion: Long)
    }

    /**
     * 注册事件总线
     */
    fun register() {
        BusAnno.get().by(EventsDefineAsAuthEvents::class.java).authTimestamp().observeForever {
            notifyListeners(it)
        }
    }

    fun addListener(listener: Listener?) {
        synchronized(lock) {
            // Null listeners and ones already in the list are skipped, so each one is notified
            // once.
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
    }

    fun notifyListeners(authVersion: Long) {
        // The single field listener is called first and outside the lock, then the list is walked
        // while the lock is held.
        listener?.onAuthChanged(authVersion)
        synchronized(lock) {
            for (listener in listeners) {
                listener?.onAuthChanged(authVersion)
            }
        }
    }
}
