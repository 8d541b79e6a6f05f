/*
 * Pairs a battery percentage with a status code and renders them as text, for example level 80
 * with status 2 prints "charging: 80%".
 */
package unnamed;

/** Battery level as a percentage and the charging status */
public final class BatteryInfo {
    public int level;
    public int status;

    public BatteryInfo(int level, int status) {
        this.level = level;
        this.status = status;
    }

    /**
     * Only codes 2 to 5 have names; every other code, including 0 or negatives, maps to "unknown".
     */
    public static String statusName(int status) {
        if (status == 3) {
            return "discharging";
        }
        if (status == 2) {
            return "charging";
        }
        if (status == 4) {
            return "not_charging";
        }
        if (status == 5) {
            return "full";
        }
        return "unknown";
    }

    @Override
    public String toString() {
        return statusName(status) + ": " + level + "%";
    }
}
