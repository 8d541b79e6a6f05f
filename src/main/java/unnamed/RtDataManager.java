package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The handlers of real-time push packages, under the ids they are registered with.
 * RtRealDataObserver offers each package to every registered handler; a handler that does not
 * take the package returns null from convert.
 */
public final class RtDataManager {

    private static final RtDataManager INSTANCE = new RtDataManager();

    private final Map<Integer, RtDataHandler> handlers = new LinkedHashMap<>();

    private RtDataManager() {
    }

    public static RtDataManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerHandler(int handlerId, RtDataHandler handler) {
        handlers.put(handlerId, handler);
    }

    public synchronized RtDataHandler getHandler(int handlerId) {
        return handlers.get(handlerId);
    }

    /** The ids of the handlers the package is offered to, in registration order (a copy). */
    public synchronized List<Integer> findHandlerIds(RtRealDataStruct struct) {
        return new ArrayList<>(handlers.keySet());
    }
}
