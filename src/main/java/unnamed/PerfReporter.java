package unnamed;

import com.didi.hummer.adapter.tracker.PerfCustomInfo;
import com.didi.hummer.adapter.tracker.PerfInfo;
import com.didi.hummer.adapter.tracker.SDKInfo;

import java.util.Map;

/**
 * Sink for SDK info, events, errors, custom metrics and performance data.
 */
public interface PerfReporter {
    /**
     * Report SDK related information
     */
    void reportSdkInfo(SDKInfo sdkInfo);

    /**
     * Report an event
     */
    void reportEvent(String eventID,Map<String, Object> data);
    /**
     * Reports an error message together with the exception that caused it.
     */
    void reportError(String errorMsg,Exception e);

    /**
     * Report other custom performance data items
     */
    void reportCustomPerf(String msg, PerfCustomInfo customInfo);

    /**
     * Report performance data
     */
    void reportPerf(String logTag, PerfInfo info);

    /**
     * The log methods take only a tag string.
     */
    void logDebug(String logTag) ;

    void logWarn(String logTag);
}
