/*
 * Formats behaviour and status events and forwards them to CbasMiddlewareProxy.logEvent.
 * saveBehavior and saveAction also hand each entry to LogDispatcher with a measured prefix length.
 * Most short helpers funnel into saveBehavior with a fixed level number and the server time in
 * seconds. saveBehavior, logRecord and saveAction do nothing in debug builds. The constructor
 * registers the instance with CbasDataSender, and onStatusChange turns dataType 1 status codes
 * into handleSendResult calls.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.landevex.moduleapi.ApiManager;

public class UserBehaviorAnalysis2 implements PacketListener {

    /**
     * Resolved once during class initialisation, so the app API must be available before this
     * class is first used.
     */
    public static final String gphonePrefix = ApiManager.getAppApi().getGphonePredix();

    public UserBehaviorAnalysis2() {
        // Registers this instance with the sender singleton, which makes it a listener whose
        // status changes arrive in onStatusChange.
        CbasDataSender.getInstance().setListener(this);
    }

    public void logEvent(int nCategory, long duration, long nIndex, String[] sCategory, String sIndex,
                         String sValue, int sid, String type, boolean isAdd) {
        // Concatenates the flow statistics and the network info into one entry; unlike the save
        // methods, this is logged even in debug builds.
        CbasMiddlewareProxy.logEvent(LogFormatUtils.formatFlowStats(nCategory, duration, nIndex)
                + LogFormatUtils.buildNetworkInfo(sCategory, sIndex, sValue, sid, type, isAdd));
    }

    // AM_CBAS
    public void saveBehavior(String key, int level, long gpserverTime) {
        // This local trace runs before the debug check, so debug builds still record the key while
        // nothing is sent on.
        LogUtil.info("AM_CBAS", "UserBehaviorAnalysis  saveBehavior ->: " + key);
        if (CbasLogUtils.isDebugBuild()) {
            return;
        }
        // The prefix length is measured from the same time value that formats the entry, and
        // LogDispatcher receives it with the key and the level as a string.
        int length = LogFormatUtils.measureLogPrefixLength(gpserverTime);
        String logMsg = LogFormatUtils.formatLogEntry(key, level, gpserverTime);
        CbasMiddlewareProxy.logEvent(logMsg);
        LogDispatcher.dispatch(logMsg, length, key, String.valueOf(level));
    }

    public void logRecord(String key, int level, long gpserverTime, int start, int end) {
        if (CbasLogUtils.isDebugBuild()) {
            return;
        }
        CbasMiddlewareProxy.logEvent(LogFormatUtils.formatLogEntryRange(key, level, gpserverTime, start, end));
    }

    public void saveAction(@NonNull String subId, long gps_seqno, String serviceReportStr) {
        if (CbasLogUtils.isDebugBuild()) {
            return;
        }
        // Like saveBehavior, the same sequence number feeds both the prefix length and the
        // formatted line.
        CbasLogUtils.logIfEnabled(subId, gps_seqno, serviceReportStr);
        int length = LogFormatUtils.measureLogPrefixLength(gps_seqno);
        String logMsg = LogFormatUtils.formatEventLine(serviceReportStr, subId, gps_seqno);
        CbasMiddlewareProxy.logEvent(logMsg);
        LogDispatcher.dispatch(logMsg, length, serviceReportStr, subId);
    }

    public void logText(String value) {
        // Null, empty or whitespace-only text is dropped; for example "  " trims to length 0 and
        // returns before saveBehavior.
        if (null == value || value.trim().length() <= 0) {
            return;
        }
        saveBehavior(value, 6, CbasLogUtils.getServerTimeSeconds());
    }

    public void logCodeMessage(int code, String message) {
        this.saveBehavior(LogFormatUtils.formatVersionString(code, message), 5, CbasLogUtils.getServerTimeSeconds());
    }

    public void logCode(int code) {
        this.saveBehavior(LogFormatUtils.formatSdkVersion(code), 5, CbasLogUtils.getServerTimeSeconds());
    }

    public void logTriple(int code1, int code2, int code3) {
        this.saveBehavior(LogFormatUtils.formatStateCode(code1, code2, code3), 20, CbasLogUtils.getServerTimeSeconds());
    }

    public void logStatus(int nType, int nLength, int total) {
        // Only status lines with nLength 23 are suppressed, and only in debug builds; every other
        // length is always logged.
        if (nLength == 23 && CbasLogUtils.isDebugBuild()) {
            return;
        }

        CbasMiddlewareProxy.logEvent(LogFormatUtils.buildStatusLine(nType, nLength, total));
    }

    public void logNamed(String name, int code) {
        this.saveBehavior(LogFormatUtils.formatPushCommand(name, code), 13, CbasLogUtils.getServerTimeSeconds());
    }

    public void logValue(int value) {
        this.saveBehavior(String.valueOf(value), 21, CbasLogUtils.getServerTimeSeconds());
    }

    // UserBehaviorAnalysis
    @Override
    public void onStatusChange(int dataType, int status) {
        LogUtil.info("UserBehaviorAnalysis ", "onStatusChange sessionType == " + dataType + " ;status == " + status);
        // Only dataType 1 is handled: status 5 reports (2, 4, -1) and status 6 reports (2, 5, -1).
        if (dataType == 1) {
            switch (status) {
                case 5:
                    CbasDataSender.getInstance()
                            .handleSendResult(2, 4, -1);
                    break;
                case 6:
                    CbasDataSender.getInstance()
                            .handleSendResult(2, 5, -1);
                    break;
                // Status 15 sends two results, then falls through into default, which only breaks.
                case 15:
                    CbasDataSender.getInstance()
                            .handleSendResult(1, 5, -1);
                    CbasDataSender.getInstance()
                            .handleSendResult(6, -1, 0);
                default:
                    break;
            }
        }
    }
}
