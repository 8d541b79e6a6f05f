package unnamed;

import com.landevex.log.LogBean;
import com.landevex.log.LogInfo;

/**
 * One tracked job's log: LogQueue buffers its text in mLogBuilder and, on a timeout or an error
 * code, hands it to onError; finishing the job calls onComplete.
 */
public abstract class TrackCallback implements CommonLogCallback {

    public final StringBuilder mLogBuilder = new StringBuilder();

    /** The pending flush that LogQueue posts and cancels. */
    public Runnable mTimerRunnable;

    /** Subclasses report or store the flushed log; the base keeps nothing. */
    public void onError(LogInfo logInfo) {
    }

    /** The text buffered so far under this job's common info, or null when nothing is buffered. */
    public LogInfo getLogInfo() {
        if (mLogBuilder.length() == 0) {
            return null;
        }
        LogInfo info = getCommonInfo();
        if (info != null) {
            info.setLogBean(new LogBean(0, mLogBuilder.toString()));
        }
        return info;
    }

    public void clearLogInfo() {
        mLogBuilder.setLength(0);
    }
}
