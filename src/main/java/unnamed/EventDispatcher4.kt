/*
 * A process-wide registry that forwards two kinds of event to every registered EventListener3. It
 * adds a listener at most once. Each notification loops over a copy taken under the list's lock. A
 * listener added during a dispatch is therefore first called on the next dispatch.
 */
package unnamed

import java.util.ArrayList
import java.util.Collections

object EventDispatcher4 {

    private val eventListenerList: MutableList<EventListener3> = Collections.synchronizedList(ArrayList<EventListener3>())

    fun notifyFirstEvent() {
        for (eventListener in synchronized(eventListenerList) { eventListenerList.toList() }) {
            eventListener.onFirstEvent()
        }
    }

    fun notifySecondEvent() {
        for (eventListener in synchronized(eventListenerList) { eventListenerList.toList() }) {
            eventListener.onSecondEvent()
        }
    }

    fun addEventListener(listener: EventListener3) {
        if (eventListenerList.contains(listener)) {
            return
        }
        eventListenerList.add(listener)
    }
}
