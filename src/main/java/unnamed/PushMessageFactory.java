/*
 * Picks the push message class that matches a JSON push payload, or returns null. create is
 * createWithFlag with the flag off, and the flag reaches only route messages.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Push Message Factory
 */
public final class PushMessageFactory {

    /**
     * create push interface tool
     */
    public static FcmPushEntity create(String fundId, String buyMode, String pushMsg) {
        return createWithFlag(fundId, buyMode, pushMsg, false);
    }

    /**
     * create push interface tool
     */
    public static FcmPushEntity createWithFlag(String fundId, String buyMode, String pushMsg, boolean sendMessage) {
        // Null is returned for an empty payload, unparseable JSON or an unknown protocol, so
        // callers must check for null.
        if (TextUtils.isEmpty(pushMsg)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(pushMsg);
            String pushProtocol = jsonObject.optString("protocol");
            LogUtil2.debug("PushFactory", "pushProtocol:" + pushProtocol + " json:" + jsonObject.toString());
            // A payload with no protocol but a "C" key becomes a stock jump request; with neither,
            // the switch on the empty string falls to default and returns null.
            if (TextUtils.isEmpty(pushProtocol) && jsonObject.has("C")) {
                return new StockGotoRequest(fundId, buyMode, pushMsg);
            }
            FcmPushEntity result = null;
            switch (pushProtocol) {
                case "text":
                    result = new TextPushMessage(fundId, buyMode, pushMsg);
                    break;
                case "feedback":
                    result = new FeedbackPushMessage(fundId, buyMode, pushMsg);
                    break;
                case "openViewController":
                    // Only the "openViewController" protocol uses the sendMessage flag.
                    result = new PushRouteMessage(fundId, buyMode, pushMsg, sendMessage);
                    break;
                default:
                    break;
            }
            return result;
        } catch (JSONException e) {
            LogUtil2.error("PushFactory", "parse push factory error:" + e.getMessage());
            LogUtil2.printStackTrace(e);
        }
        return null;
    }
}
