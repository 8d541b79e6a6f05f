package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Keeps the last URLs that the web pages asked to load, each with its kind (0 for a page's own
 * load through HxURLIntent), and logs each one.
 */
public final class UrlLoadRecorder {

    private static final int MAX_RECORDS = 20;

    private static final UrlLoadRecorder INSTANCE = new UrlLoadRecorder();

    private final Deque<String> records = new ArrayDeque<>(MAX_RECORDS);

    private UrlLoadRecorder() {
    }

    public static UrlLoadRecorder getInstance() {
        return INSTANCE;
    }

    public synchronized void record(String url, int type) {
        if (records.size() == MAX_RECORDS) {
            records.removeFirst();
        }
        records.addLast(type + " " + url);
        LogUtil2.info("UrlLoadRecorder", "record(): type=" + type + ", url=" + url);
    }
}
