/*
 * Delivers an event synchronously to each callback that ServiceLocator3.getAll returns for the
 * given type, calling onResult in iteration order. An exception thrown by one callback ends the
 * loop before later callbacks run.
 */
package unnamed;

import java.util.Iterator;

public class EventDispatcherImpl implements EventDispatcher {
    public static final EventDispatcher INSTANCE = new EventDispatcherImpl();

    @Override
    public <T extends Event3> void dispatch(T event, Class<? extends ResultCallback24<T>> clazz) {
        for (Iterator iterator = ServiceLocator3.getAll(clazz).iterator(); iterator.hasNext();) {
            ResultCallback24 listener = (ResultCallback24) iterator.next();
            listener.onResult(event);
        }
    }
}
