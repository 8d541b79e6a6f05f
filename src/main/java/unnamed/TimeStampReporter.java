/*
 * Sends a device timestamp found in a JSON message as a control request, then stops listening. The
 * request() and receive() callbacks are empty, so all the work happens in reportTimeStamp().
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public class TimeStampReporter implements MessageReceiver3 {
    @Override
    public void request() {

    }

    @Override
    public void receive(BaseStruct struct) {

    }

    public void reportTimeStamp(JSONObject jsonObject) {

        if (jsonObject == null) {
            return;
        }

        JSONObject data = jsonObject.optJSONObject(StructParams.STRUCT_DATA);
        if (data == null) return;

        String timeStamp = data.optString("timeStamp");

        // A missing or empty data object or timeStamp ends the call, and the reporter stays
        // registered.
        if (TextUtils.isEmpty(timeStamp)) return;

        RequestBuilder4.getInstance().create(2001, 2031, this, this.buildPayload(timeStamp))
                .setFlag(true).send();

        // Unregisters after the first send, so one reporter sends at most once.
        EventBus2.unregister(this);

    }

    /**
     * For timeStamp "123", this yields the lines ctrlcount=1, ctrlid_0=20310 and ctrlvalue_0=123.
     */
    public final String buildPayload(String timeStamp) {
        return "ctrlcount=1\n" +
                "ctrlid_0=20310\r\n" +
                "ctrlvalue_0=" + timeStamp;
    }
}
