package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Hands out the instance ids that tie a request to the object that sent it. An object keeps its
 * id until it is released or takes a new one; ids are never reused before {@link #reset()}.
 */
public final class SeqGenerator {

    private static final Map<Object, Integer> IDS = new WeakHashMap<>();
    private static int lastId = 0;

    private SeqGenerator() {
    }

    /** The id of {@code owner}, given it on first use. */
    public static synchronized int getInstanceId(Object owner) {
        Integer id = IDS.get(owner);
        if (id == null) {
            id = ++lastId;
            IDS.put(owner, id);
        }
        return id;
    }

    public static int obtain(Object owner) {
        return getInstanceId(owner);
    }

    public static int getRequestCode(Object owner) {
        return getInstanceId(owner);
    }

    public static int register(Object owner) {
        return getInstanceId(owner);
    }

    /** A fresh id for {@code owner}, replacing the one it had. */
    public static synchronized int next(Object owner) {
        int id = ++lastId;
        IDS.put(owner, id);
        return id;
    }

    public static int nextId(Object owner) {
        return next(owner);
    }

    public static synchronized void release(Object owner) {
        IDS.remove(owner);
    }

    public static void removeInstanceId(Object owner) {
        release(owner);
    }

    public static synchronized void reset() {
        IDS.clear();
        lastId = 0;
    }
}
