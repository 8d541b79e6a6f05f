package unnamed;

/**
 * The JS engine's hooks that the app supplies.
 */
public interface JSEngine {

    /** Receives what a page's scripts log, with the log level. */
    interface JSLogger {
        void log(int level, String message);
    }
}
