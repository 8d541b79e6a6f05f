package unnamed;

import com.zenvivo.android.b2c.gms.exception.QueueFullException;

/**
 * Hands out the instance ids that tie a request to the object that sent it. The ids are
 * EventBus2's, so that the reply router (PackageFilter) finds the object again by the id its reply
 * carries. An object keeps its id until it is released; next gives it one more. getInstanceId
 * throws QueueFullException when every id is taken (its callers catch it); obtain, getRequestCode
 * and register throw it wrapped in an IllegalStateException.
 */
public final class SeqGenerator {

    private SeqGenerator() {
    }

    /** The id of {@code owner}, given it on first use. */
    public static int getInstanceId(Object owner) throws QueueFullException {
        return EventBus2.register(owner);
    }

    public static int obtain(Object owner) {
        return EventBus2.getInstanceId(owner);
    }

    public static int getRequestCode(Object owner) {
        return obtain(owner);
    }

    public static int register(Object owner) {
        return obtain(owner);
    }

    /** A further id for {@code owner}, one per request. */
    public static int next(Object owner) {
        return EventBus2.nextSeq(owner);
    }

    public static int nextId(Object owner) {
        return next(owner);
    }

    /** Drops every id of {@code owner}. */
    public static void release(Object owner) {
        EventBus2.unregister(owner);
    }

    public static void removeInstanceId(Object owner) {
        release(owner);
    }

    /**
     * A new session: the receivers keep their ids (EventBus2 holds them for as long as they wait for
     * replies), so nothing is dropped here.
     */
    public static void reset() {
    }
}
