/*
 * Outcome of a risk check: a non-negative code plus string extras built from a message and JSON
 * risk info. Callers mark the result handled or cancelled, and isAllowed combines the two flags.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RiskResult {
    public boolean handled = false;
    public boolean cancelled = false;

    public int code;

    public Map<String, String> extras;

    public RiskResult(int code, Map<String, String> extras) {
        // Math.abs turns -5 into 5, but Integer.MIN_VALUE stays negative because its absolute
        // value does not fit in an int.
        this.code = Math.abs(code);
        this.extras = extras;
    }

    public static RiskResult create(int code, String msg, String riskInfo) {
        Map<String, String> extras = new HashMap<>();
        if (!TextUtils.isEmpty(msg)) {
            extras.put("msg", msg);
        }
        // Only riskManagementInfo.disposeID is copied, under "disposeid"; optString gives "" when
        // the key is absent, and malformed JSON is logged, leaving only msg.
        if (!TextUtils.isEmpty(riskInfo)) {
            try {
                JSONObject root = new JSONObject(riskInfo);
                JSONObject risk = root.optJSONObject("riskManagementInfo");
                if (risk != null) {
                    extras.put("disposeid", risk.optString("disposeID"));
                }
            } catch (JSONException e) {
                DebugLog3.printException(e);
            }
        }

        return new RiskResult(code, extras);
    }

    public int getCode() {
        return code;
    }

    public String getDisposeId() {
        // Null when extras is null or has no such key; extras is null only when null was passed to
        // the constructor.
        return extras != null ? extras.get("disposeid") : null;
    }

    public String getExtra(String key) {
        return extras != null ? extras.get(key) : null;
    }

    public boolean isAllowed() {
        // Allowed unless cancelled without being handled: cancelled alone gives false, while
        // cancelled and handled gives true.
        return !cancelled || handled;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
