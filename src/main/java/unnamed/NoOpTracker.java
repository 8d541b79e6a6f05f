/*
 * A PerfReporter in which every method ignores its arguments and does nothing. Errors, debug and
 * warning logs, events, custom and standard performance data, and SDK info passed to it are all
 * dropped.
 */
package unnamed;

import com.didi.hummer.adapter.tracker.PerfCustomInfo;
import com.didi.hummer.adapter.tracker.PerfInfo;
import com.didi.hummer.adapter.tracker.SDKInfo;

import java.util.Map;

public class NoOpTracker implements PerfReporter {

    @Override
    public void reportError(String errorName, Exception error) {

    }

    @Override
    public void logDebug(String content) {

    }

    @Override
    public void logWarn(String content) {

    }

    @Override
    public void reportEvent(String eventId, Map<String, Object> params) {

    }

    @Override
    public void reportCustomPerf(String perfName, PerfCustomInfo perfInfo) {

    }

    @Override
    public void reportPerf(String perfName, PerfInfo perfInfo) {

    }

    @Override
    public void reportSdkInfo(SDKInfo sdkInfo) {

    }
}
