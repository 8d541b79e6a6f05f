/*
 * Keeps one list of AuthListener objects and passes each auth flag from the BusAnno auth events to
 * all of them. The single instance is built on first read of instance, and its init block
 * subscribes to authFlag for good, so every flag the bus emits goes to notifyListeners. Adding,
 * removing, clearing and notifying all lock on the list, and a listener is never added twice.
 * addListener also replays a success at once when AuthInfoProvider already reports one;
 * addListenerSilently does not.
 */
package unnamed

import com.evtanix.busannocore.BusAnno
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsAuthEvents

class AuthListenerManager {

    companion object {
        val instance: AuthListenerManager
            get() = SingletonHolder.manager
    }

    private object SingletonHolder {
        val manager = AuthListenerManager()
    }

    private var subscription: Subscription? = null

    init {
        BusAnno.get()
            .by(EventsDefineAsAuthEvents::class.java)
            .authFlag()
            .observeForever {
                notifyListeners(it) 
            }
    }

    private val listeners = mutableListOf<AuthListener>()

    fun addListener(authProcessListener: AuthListener) {
        synchronized(listeners) {
            if (!listeners.contains(authProcessListener)) {
                listeners.add(authProcessListener)
            }
        }
        // This runs outside the lock and after the duplicate check, so a listener that was already
        // in the list still gets this replay with false.
        if (AuthInfoProvider.isAuthSuccess()) {
            authProcessListener.onAuthSuccess(false)
        }
    }


    @Suppress("unused")
    fun addListenerSilently(authProcessListener: AuthListener) {
        synchronized(listeners) {
            if (!listeners.contains(authProcessListener)) {
                listeners.add(authProcessListener)
            }
        }
    }

    /**
     * Listeners are called in the order they were added, while the list lock is held.
     */
    fun notifyListeners(boolean: Boolean) {
        if (listeners.isNotEmpty()) {
            synchronized(listeners) {

                val size = listeners.size
                for (i in 0 until size) {
                    val authProcessListener = listeners[i]
                     authProcessListener.onAuthSuccess(boolean)
                }
            }
        }
        subscription?.dispose()
        subscription = null
    }

    fun clearListeners() {
        synchronized(listeners) {
            listeners.clear()
        }
    }


    @Suppress("unused")
    fun removeListener(listener: AuthListener) {
        synchronized(listeners) {
            if (listeners.contains(listener)) {
                listeners.remove(listener)
            }
        }
    }
}
