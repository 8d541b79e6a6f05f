/*
 * Hands out one ConsoleLogger per tag, creating it on first request at the factory's current level
 * and reusing it afterwards. setLevel changes the stored level and pushes it to every logger
 * already created, so existing and future loggers share one level.
 */
package unnamed;

import com.zenvivo.android.middleware.logger.core.ConsoleLogger;
import com.zenvivo.android.middleware.logger.event.Level;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ConsoleLoggerFactory implements LoggerFactory2 {
    public Level level;
    public Map<String, ConsoleLogger> loggers;

    public ConsoleLoggerFactory(Level level) {
        this.level = level;
        loggers = new HashMap<String, ConsoleLogger>();
    }

    public Level getLevel() {
        return level;
    }

    /**
     * Synchronized with setLevel, so a logger created here never misses a level change made at the
     * same moment.
     */
    @Override
    public synchronized Logger5 getLogger(String tag) {
        ConsoleLogger consoleLogger = loggers.get(tag);
        if (null == consoleLogger) {
            consoleLogger = new ConsoleLogger(tag);
            consoleLogger.setLevel(level);
            loggers.put(tag, consoleLogger);
        }
        return consoleLogger;
    }

    @Override
    public synchronized void setLevel(Level level) {
        this.level = level;
        if (null != loggers && loggers.size() > 0) {
            Collection<ConsoleLogger> values = loggers.values();
            for (ConsoleLogger consoleLogger : values) {
                consoleLogger.setLevel(level);
            }
        }
    }
}
