/*
 * Keeps a static listener list and calls each listener, in registration order, on the posting
 * thread.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands posted key/param pairs to the listeners registered when the communication service starts
 * (DefaultPostListener logs them).
 */
public final class PostNotifier {

    public interface OnPostListener {
        void onPost(String key, String param);
    }

    /**
     * Copy-on-write lets a listener register or unregister during post; the running loop keeps its
     * snapshot.
     */
    private static final List<OnPostListener> listeners = new CopyOnWriteArrayList<>();

    private PostNotifier() {
    }

    public static void register(OnPostListener listener) {
        // Null and duplicate listeners are skipped, so each is called at most once per post.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void unregister(OnPostListener listener) {
        listeners.remove(listener);
    }

    public static void post(String key, String param) {
        for (OnPostListener listener : listeners) {
            listener.onPost(key, param);
        }
    }
}
