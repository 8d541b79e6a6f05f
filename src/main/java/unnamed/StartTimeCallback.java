package unnamed;

import org.json.JSONObject;

/**
 * Receives the start-time information of a position's holding period.
 */
public interface StartTimeCallback {

    void onCallBack(String data);

    void onCallBack(JSONObject data);
}
