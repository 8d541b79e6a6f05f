package unnamed;

import com.zenvivo.android.b2c.gms.exception.QueueFullException;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Hands out the instance ids that tie a request to the object that sent it. An object keeps its
 * id until it is released or takes a new one; ids are never reused before {@link #reset()}, so once
 * they run out getInstanceId throws QueueFullException (its callers catch it); obtain, getRequestCode
 * and register throw it wrapped in an IllegalStateException.
 */
public final class SeqGenerator {

    private static final Map<Object, Integer> IDS = new WeakHashMap<>();
    private static int lastId = 0;

    private SeqGenerator() {
    }

    /** The id of {@code owner}, given it on first use. */
    public static synchronized int getInstanceId(Object owner) throws QueueFullException {
        Integer id = IDS.get(owner);
        if (id == null) {
            if (lastId == Integer.MAX_VALUE) {
                throw new QueueFullException("no free instance id before reset");
            }
            id = ++lastId;
            IDS.put(owner, id);
        }
        return id;
    }

    public static int obtain(Object owner) {
        try {
            return getInstanceId(owner);
        } catch (QueueFullException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int getRequestCode(Object owner) {
        return obtain(owner);
    }

    public static int register(Object owner) {
        return obtain(owner);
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
