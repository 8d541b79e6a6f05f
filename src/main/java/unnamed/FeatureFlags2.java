/*
 * Decides whether a feature id is on: id 2719 follows debugOverride, ids listed in
 * DanmakuConfig.groupBA follow listedFlag, and every other id is on.
 */
package unnamed;

public class FeatureFlags2 {
    public static boolean debugOverride = false;
    public static boolean listedFlag = false;
    public static boolean isInExemptList(int id) {
        for (int exemptId : DanmakuConfig.groupBA) {
            if (exemptId == id) return true;
        }
        return false;
    }
    public static boolean isEnabled(int id) {
        if (id == 2719) {
            return debugOverride;
        }
        // Checked after the 2719 case, so 2719 stays tied to debugOverride even if it is listed.
        if (isInExemptList(id)) {
            return getListedFlag();
        }
        return true;
    }
    public static boolean getListedFlag() {
        return listedFlag;
    }
    /**
     * A feature with no page id of its own, taken as id 0.
     */
    public static boolean isEnabled() {
        return isEnabled(0);
    }
}
