package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Data that QuoteAuthManager2 keeps for the current quote session; releaseResources clears it
 * when the session is reset (a browser page or the app frame going away).
 */
public class DataManager {

    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public void clear() {
        values.clear();
    }
}
