/*
 * Extends SyncProvider so that error and warning reports, after the parent's own handling, are
 * also passed to Logger15.logError.
 */
package unnamed;

public class LogBridge extends SyncProvider {

    @Override
    public void error(String tag, String msg, Throwable e) {
        super.error(tag, msg, e);
        Logger15.logError(tag, msg, e);
    }

    @Override
    public void warn(String tag, String msg, Throwable e) {
        super.warn(tag, msg, e);
        Logger15.logError(tag, msg, e);
    }
}
