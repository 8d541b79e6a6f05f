package unnamed;

import com.zenvivo.android.b2c.gms.exception.QueueFullException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Instance ids of the objects that take server replies. A request carries the id of its
 * receiver, and the reply is handed to whatever getReceivers returns for the id it comes back
 * with. An object keeps its id until it is unregistered; nextSeq and nextId give it one more id
 * per call. post links a request that was merged into an earlier one, so the earlier reply also
 * reaches the later receiver. When every id is taken, register, getReceiverId, obtainInstanceId and
 * nextId throw QueueFullException (their callers catch it); the other names throw it wrapped in an
 * IllegalStateException.
 */
public final class EventBus2 {

    private static final Map<Integer, Object> receivers = new HashMap<>();
    private static final Map<Object, Integer> ids = new IdentityHashMap<>();
    private static final Map<Integer, Set<Integer>> linked = new HashMap<>();
    private static int lastId = 0;

    private EventBus2() {
    }

    /** The receiver's id, given on first use. */
    public static synchronized int register(Object receiver) throws QueueFullException {
        Integer id = ids.get(receiver);
        if (id == null) {
            id = newId(receiver);
            ids.put(receiver, id);
        }
        return id;
    }

    /** Binds the receiver to a fixed id. */
    public static synchronized int register(Object receiver, int id) {
        receivers.put(id, receiver);
        ids.put(receiver, id);
        return id;
    }

    public static int subscribe(Object receiver, int id) {
        return register(receiver, id);
    }

    public static int getId(Object receiver) {
        return idOf(receiver);
    }

    public static int getInstanceId(Object receiver) {
        return idOf(receiver);
    }

    public static int obtainInstanceId(Object receiver) throws QueueFullException {
        return register(receiver);
    }

    public static int obtainId(Object receiver) {
        return idOf(receiver);
    }

    public static int allocateId(Object receiver) {
        return idOf(receiver);
    }

    public static int getCallback(Object receiver) {
        return idOf(receiver);
    }

    public static int getHandlerId(Object receiver) {
        return idOf(receiver);
    }

    public static int getReceiverId(Object receiver) throws QueueFullException {
        return register(receiver);
    }

    public static int getSeq(Object receiver) {
        return idOf(receiver);
    }

    private static int idOf(Object receiver) {
        try {
            return register(receiver);
        } catch (QueueFullException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A further id for the receiver, one per request. */
    public static synchronized int nextSeq(Object receiver) {
        try {
            return newId(receiver);
        } catch (QueueFullException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized int nextId(Object receiver) throws QueueFullException {
        return newId(receiver);
    }

    private static int newId(Object receiver) throws QueueFullException {
        if (receivers.size() == Integer.MAX_VALUE) {
            throw new QueueFullException("no free instance id");
        }
        do {
            lastId = lastId == Integer.MAX_VALUE ? 1 : lastId + 1;
        } while (receivers.containsKey(lastId));
        receivers.put(lastId, receiver);
        return lastId;
    }

    /** Drops every id of the receiver; returns its id, or -1 when it had none. */
    public static synchronized int unregister(Object receiver) {
        if (receiver == null) {
            return -1;
        }
        Integer id = ids.remove(receiver);
        List<Integer> owned = new ArrayList<>();
        for (Map.Entry<Integer, Object> entry : receivers.entrySet()) {
            if (entry.getValue() == receiver) {
                owned.add(entry.getKey());
            }
        }
        for (Integer owner : owned) {
            removeId(owner);
        }
        return id != null ? id : -1;
    }

    public static void remove(Object receiver) {
        unregister(receiver);
    }

    public static void release(Object receiver) {
        unregister(receiver);
    }

    public static void releaseId(Object receiver) {
        unregister(receiver);
    }

    public static void releaseInstanceId(Object receiver) {
        unregister(receiver);
    }

    public static synchronized void removeInstanceId(int id) {
        removeId(id);
    }

    public static void removeHandler(int id) {
        removeInstanceId(id);
    }

    public static void unsubscribe(int id) {
        removeInstanceId(id);
    }

    private static void removeId(int id) {
        Object receiver = receivers.remove(id);
        if (receiver != null && Integer.valueOf(id).equals(ids.get(receiver))) {
            ids.remove(receiver);
        }
        linked.remove(id);
        for (Set<Integer> targets : linked.values()) {
            targets.remove(id);
        }
    }

    /** The reply to request id oldId also goes to the receiver of newId. */
    public static synchronized void post(int oldId, int newId) {
        if (oldId == newId) {
            return;
        }
        Set<Integer> targets = linked.get(oldId);
        if (targets == null) {
            targets = new LinkedHashSet<>();
            linked.put(oldId, targets);
        }
        targets.add(newId);
    }

    /** The receiver of the id, then those linked to it by post. */
    public static synchronized List<Object> getReceivers(int id) {
        List<Object> result = new ArrayList<>();
        Object receiver = receivers.get(id);
        if (receiver != null) {
            result.add(receiver);
        }
        Set<Integer> targets = linked.get(id);
        if (targets != null) {
            for (Integer target : targets) {
                Object other = receivers.get(target);
                if (other != null && !result.contains(other)) {
                    result.add(other);
                }
            }
        }
        return result;
    }
}
