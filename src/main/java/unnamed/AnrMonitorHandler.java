package unnamed;

import android.text.TextUtils;

/**
 * Group key "block_anr_monitor": "1" from the server blocks the ANR monitor, anything else lets it
 * run. The switch is kept in the shared preferences for the next start.
 */
public class AnrMonitorHandler implements ResultCallback2 {

    private static final String SP_NAME = "sp_name_anr_monitor";
    private static final String SP_KEY = "sp_key_block_anr_monitor";

    @Override
    public void onResult(String result) {
        SharedPrefs.putBoolean(SP_NAME, SP_KEY, TextUtils.equals("1", result == null ? null : result.trim()));
    }

    public static boolean isBlocked() {
        return SharedPrefs.getBoolean(SP_NAME, SP_KEY, false);
    }
}
