/*
 * Extends a report base with a white-screen result and a check time cost, copies the base's values
 * in its constructor, and turns itself into a JSONObject through GsonUtil3.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class PerformanceReport extends com.didi.hummer.e {
    @SerializedName("whiteScreenResult")
    public int whiteScreenResult = -1;
    @SerializedName("checkTimeCost")
    public long checkTimeCost;

    public PerformanceReport(com.didi.hummer.e reportBase) {
        a = reportBase.a;
        b_3 = reportBase.b_3;
        c = reportBase.c;
        d = reportBase.d;
        // These three come from the base's methods d, e and f, not from its fields.
        e_3 = reportBase.d();
        f = reportBase.e();
        g = reportBase.f();
    }

    /** Sets the message. */
    public void a(String message) {
        g = message;
    }

    /** The business name. */
    public String b() {
        return a;
    }

    /** Sets the render result. */
    public void g(int result) {
        e_3 = result;
    }

    /** Sets the time cost in ms. */
    public void h(long timeCost) {
        f = timeCost;
    }

    @Override
    public JSONObject i() throws JSONException {
        // Parses the string GsonUtil3.toJson returns for this object; text that is not a JSON
        // object raises JSONException.
        return new JSONObject(GsonUtil3.toJson(this));
    }
}
