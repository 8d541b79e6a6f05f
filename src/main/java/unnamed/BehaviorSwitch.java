package unnamed;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * The behaviour log types that the server has switched on (group key "logSwitch", handled by
 * CbasLogGroupHandler): a log of type n is saved only while n is on. The list is kept in the
 * shared preferences, so it holds across starts; none is on until the server sends one.
 */
public final class BehaviorSwitch {

    private static final String SP_NAME = "sp_name_cbas_log";
    private static final String SP_KEY = "sp_key_log_switch";

    private static Set<Integer> enabled;

    private BehaviorSwitch() {
    }

    public static synchronized boolean isEnabled(int type) {
        if (enabled == null) {
            enabled = parse(SharedPrefs.getString(SP_NAME, SP_KEY));
        }
        return enabled.contains(type);
    }

    /** Stores the server's list: the type ids that are on, separated by commas. */
    public static synchronized void update(String types) {
        enabled = parse(types);
        SharedPrefs.putString(SP_NAME, SP_KEY, types == null ? "" : types);
    }

    private static Set<Integer> parse(String types) {
        Set<Integer> result = new HashSet<>();
        if (TextUtils.isEmpty(types)) {
            return result;
        }
        for (String item : types.split(",")) {
            try {
                result.add(Integer.parseInt(item.trim()));
            } catch (NumberFormatException e) {
                LogUtil2.error("BehaviorSwitch", "bad log type: " + item);
            }
        }
        return result;
    }
}
