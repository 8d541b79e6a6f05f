/*
 * Declares one callback that reports an error under a tag, along with its throwable.
 */
package unnamed;

public interface ErrorLogger {
    public void logError(String tag, String error, Throwable e);
}
