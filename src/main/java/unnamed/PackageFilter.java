package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Where a received struct goes: first to the registered observers (real-time pushes and the
 * like), the first that accepts it takes it; else to the receivers that EventBus2 holds for the
 * struct's instance id, the request it answers.
 */
public final class PackageFilter {

    private static final List<MessageReceiver2> observers = new CopyOnWriteArrayList<>();

    private PackageFilter() {
    }

    public static void register(MessageReceiver2 observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    /** True when a registered observer accepted the struct and was handed it. */
    public static boolean isFiltered(BaseStruct struct) {
        if (struct == null) {
            return false;
        }
        for (MessageReceiver2 observer : observers) {
            if (observer.accepts(struct)) {
                observer.receive(struct);
                return true;
            }
        }
        return false;
    }

    /** Hands the struct to the receivers of its instance id; false when there is none. */
    public static boolean receive(BaseStruct struct) {
        if (struct == null) {
            return false;
        }
        boolean received = false;
        for (Object receiver : EventBus2.getReceivers(struct.getInstanceId())) {
            if (receiver instanceof MessageReceiver3) {
                ((MessageReceiver3) receiver).receive(struct);
                received = true;
            }
        }
        return received;
    }

    /** Both steps, for a struct made on this side (e.g. converted real-time data). */
    public static boolean filter(BaseStruct struct) {
        return isFiltered(struct) || receive(struct);
    }
}
