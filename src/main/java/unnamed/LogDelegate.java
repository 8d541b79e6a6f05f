package unnamed;

/**
 * Where Log2 sends its messages; Log2.delegate may be replaced to redirect them.
 */
public interface LogDelegate {

    void info(String message);

    void debug(String message);

    void warn(String message, Throwable exception);

    void error(String message, Throwable exception);
}
