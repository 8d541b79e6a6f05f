/*
 * Parses a JSON response and logs its "gphone" string at debug level. Empty or null responses are
 * ignored, and a missing key or malformed JSON is caught with its stack trace logged.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public class GphoneCallback implements ResultCallback2 {

    @Override
    public void onResult(String response) {
        if (TextUtils.isEmpty(response)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            final String gphone = jsonObject.getString("gphone");
            LogUtil2.debug("gphone_zz",gphone);

        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
        }
    }
}
