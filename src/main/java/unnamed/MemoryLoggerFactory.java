/*
 * Hands out one DelegatingLogger per name, created on first request and cached in a map. Every
 * logger gets the same queue, which getQueue exposes for reading the collected events.
 */
package unnamed;

import com.zenvivo.android.middleware.logger.event.Level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

public class MemoryLoggerFactory implements LoggerFactory2 {

    public boolean enabled = false;
    public final Map<String, DelegatingLogger> loggers = new HashMap<>();
    public final LinkedBlockingQueue<LogEvent> queue = new LinkedBlockingQueue<>();

    @Override
    public void setLevel(Level level) {

    }

    public LinkedBlockingQueue<LogEvent> getQueue() {
        return queue;
    }

    public List<DelegatingLogger> getLoggers() {
        return new ArrayList<>(loggers.values());
    }

    /**
     * Synchronized, so concurrent first requests for a name end up sharing one cached logger.
     */
    @Override
    public synchronized Logger5 getLogger(String name) {
        DelegatingLogger result = loggers.get(name);
        if (result == null) {
            // enabled is passed by value, so a later change reaches only loggers created
            // afterwards.
            result = new DelegatingLogger(name, queue, enabled);
            loggers.put(name, result);
        }
        return result;
    }

}
