package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Posts the encrypted device parameters for a device passport (DevicePassportHandler, POST of
 * device_finger_print_url); the listener hears the passport, or null when the request failed or
 * the reply holds none. The passport's fields stand at the top level of the reply or under "data".
 */
public class PassportRequest extends AbsHttpClient<DeviceAuthToken> {

    public PassportRequest(EventReporter.Callback2<DeviceAuthToken> listener) {
        this.listener = listener;
    }

    @Override
    public DeviceAuthToken parseResponse(String body) {
        try {
            if (TextUtils.isEmpty(body)) {
                return null;
            }
            JSONObject data = new JSONObject(body).optJSONObject("data");
            return DeviceAuthToken.parse(data != null ? data.toString() : body);
        } catch (Exception e) {
            DebugLog3.printException(e);
            return null;
        }
    }
}
