package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The response observers that see each received head before its packet is decoded: every
 * observer that accepts the head is asked to reject it, and a rejected packet is dropped.
 */
public final class ResultRegistry {

    private static final List<ResponseObserver> observers = new CopyOnWriteArrayList<>();

    private ResultRegistry() {
    }

    /** An observer with the id of one already registered is not added again. */
    public static void register(ResponseObserver observer) {
        if (observer == null) {
            return;
        }
        for (ResponseObserver registered : observers) {
            if (registered.getId().equals(observer.getId())) {
                return;
            }
        }
        observers.add(observer);
    }

    /** True when an observer that accepts the head rejects it; every accepting observer is asked. */
    public static boolean isRejected(MiniDataHead head) {
        if (head == null) {
            return false;
        }
        boolean rejected = false;
        for (ResponseObserver observer : observers) {
            if (observer.accept(head) && observer.reject(head)) {
                rejected = true;
            }
        }
        return rejected;
    }
}
