/*
 * Hands out one AndroidNameLogger per name. A logger is created on its first request at the
 * factory's current level and kept in a map. setLevel applies a new level to the factory and to
 * every cached logger, so old and new loggers share one level. Both methods are synchronized, so
 * the map is only touched under the factory's lock.
 */
package unnamed;

import com.zenvivo.android.middleware.logger.core.AndroidNameLogger;
import com.zenvivo.android.middleware.logger.event.Level;

import java.util.HashMap;
import java.util.Map;

public class NamedLoggerFactory implements LoggerFactory2 {
    public Level level;
    public Map<String, AndroidNameLogger> loggers;

    public NamedLoggerFactory(Level level) {
        this.level = level;
        this.loggers = new HashMap();
    }

    @Override
    public synchronized Logger5 getLogger(String name) {
        AndroidNameLogger loggerAdapter;
        loggerAdapter = this.loggers.get(name);
        // A cached logger is returned as is; a later setLevel has already updated its level.
        if (loggerAdapter == null) {
            loggerAdapter = new AndroidNameLogger(name);
            loggerAdapter.setLevel(this.level);
            this.loggers.put(name, loggerAdapter);
        }
        return loggerAdapter;
    }

    public Level getLevel() {
        return this.level;
    }

    @Override
    public synchronized void setLevel(Level level) {
        this.level = level;
        Map<String, AndroidNameLogger> map = this.loggers;
        if (map != null && map.size() > 0) {
            for (AndroidNameLogger logAdapter : this.loggers.values()) {
                logAdapter.setLevel(level);
            }
        }
    }
}
