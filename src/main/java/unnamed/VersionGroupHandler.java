/*
 * Compares the app's version code with the ranges in the "version" array of a JSON config string.
 * Inside a range, a non-empty "flag" is passed to UpgradeManager as an upgrade event; otherwise
 * the stored upgrade config is cleared. Empty input is ignored, and malformed JSON is only logged.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VersionGroupHandler implements ResultCallback2 {
    @Override
    public void onResult(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        LogUtil2.debug(VersionGroupHandler.class.getSimpleName(), "groupString:" + json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A missing "version" key gives null, which isVersionAllowed treats as no match, so
            // the config is cleared.
            JSONArray jsonArray = jsonObject.optJSONArray("version");
            if (isVersionAllowed(jsonArray)) {
                String key = jsonObject.optString("flag");
                if (!TextUtils.isEmpty(key)) {
                    UpgradeManager.getInstance().handleUpgradeEvent(key);
                }
            } else {
                UpgradeManager.getInstance().clearUpgradeConfig();
            }
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
    }

    public final boolean isVersionAllowed(JSONArray versionArray) {
        if (versionArray != null && versionArray.length() > 0) {
            long curVersionCode = UpgradeManager.getInstance().getVersionCode();
            LogUtil2.debug(VersionGroupHandler.class.getSimpleName(), "curVersion:" + curVersionCode);
            for (int i = 0; i < versionArray.length(); i++) {
                String versionStr = versionArray.optString(i);
                // Each entry is an inclusive range "low-high". For example, "100-200" matches
                // version codes 150 and 200 but not 201.
                if (!versionStr.contains("-")) {
                    continue;
                }
                String[] versionInfos = versionStr.split("-");
                // split drops trailing empty parts, so "100-" gives one part and is skipped. In
                // "1-2-3" only the first two parts are used.
                if (versionInfos.length < 2) {
                    continue;
                }
                // Both bounds must pass StringUtils4.isDigits before they are parsed. The first
                // matching entry ends the search.
                if (StringUtils4.isDigits(versionInfos[0]) && StringUtils4.isDigits(versionInfos[1])
                        && Long.parseLong(versionInfos[0]) <= curVersionCode && curVersionCode <= Long.parseLong(versionInfos[1])) {
                    return true;
                }
            }
        }
        return false;
    }
}
