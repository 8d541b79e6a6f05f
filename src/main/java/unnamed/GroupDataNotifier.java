/*
 * Keeps one process-wide list of Runnable listeners and ignores a null or already-added one.
 * notifyDataChanged runs each listener on the caller's thread, in the order they were added.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells listeners that a today-order table (GroupStatusStore) was replaced. GroupStatusStore.setTable
 * calls notifyDataChanged after it releases its lock.
 */
public final class GroupDataNotifier {
    private static final GroupDataNotifier INSTANCE = new GroupDataNotifier();

    /**
     * Copy-on-write lets a listener add or remove listeners while notifyDataChanged is looping;
     * that loop keeps seeing the list as it was when it started.
     */
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    private GroupDataNotifier() {
    }

    public static GroupDataNotifier getInstance() {
        return INSTANCE;
    }

    public void addListener(Runnable listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    public void notifyDataChanged() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
