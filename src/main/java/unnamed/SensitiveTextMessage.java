/*
 * Text message whose mtype is always "txt". Its ext JSON holds the sensitivity flag as the string
 * "1" or "0", followed by whatever addExtDataToJsonObj adds. A JSONException while filling the
 * object is printed, and the partly filled object is still returned.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class SensitiveTextMessage extends ExtDataJsonBase {
    private String content;
    private boolean isSensitive;

    public SensitiveTextMessage(String content, boolean isSensitive) {
        this.content = content;
        this.isSensitive = isSensitive;
    }

    @Override
    public String getContent() {
        return this.content;
    }

    @Override
    public String getMtype() {
        return "txt";
    }

    @Override
    public JSONObject getExt() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("isSensitive", isSensitive() ? "1" : "0");
            addExtDataToJsonObj(jsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObj;
    }

    public boolean isSensitive() {
        return isSensitive;
    }
}
