package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A module's logger (one per name): writes each line with its tag to the logger of that name
 * that LoggerManager's factory hands out at the time of the call.
 */
public class TagLogger {

    private static final String DEFAULT_NAME = "default";
    private static final Map<String, TagLogger> LOGGERS = new HashMap<>();

    private final String name;

    private TagLogger(String name) {
        this.name = name;
    }

    public static TagLogger ofDefault() {
        return getInstance(DEFAULT_NAME);
    }

    public static synchronized TagLogger getInstance(String name) {
        TagLogger logger = LOGGERS.get(name);
        if (logger == null) {
            logger = new TagLogger(name);
            LOGGERS.put(name, logger);
        }
        return logger;
    }

    public void d(String tag, String msg) {
        logger().d(tag, msg);
    }

    public void i(String tag, String msg) {
        logger().i(tag, msg);
    }

    public void w(String tag, String msg) {
        logger().w(tag, msg);
    }

    public void e(String tag, String msg) {
        logger().e(tag, msg);
    }

    public void e(String tag, String msg, Throwable tr) {
        logger().e(tag, msg, tr);
    }

    /** An error line: the message followed by each detail. */
    public void error(String tag, String msg, Object... details) {
        StringBuilder line = new StringBuilder(String.valueOf(msg));
        for (Object detail : details) {
            line.append(' ').append(detail);
        }
        logger().e(tag, line.toString());
    }

    private Logger5 logger() {
        return LoggerManager.getLogger(name);
    }
}
