/*
 * Holds a login token, an md5 string and a timestamp, and converts them to and from a JSON object
 * string. parse builds an instance through the setters, toJson writes it back, and isValid checks
 * that all three values are actually set.
 */
package com.evtanix.imsdk.msg.pojo;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login extra info: token, md5 and timestamp
 */
public class LoginExtraInfo implements Serializable {
    public long timestamp;
    public String token;
    public String md5;

    /**
     * Returns null for a null or empty string or for malformed JSON. Missing keys do not fail the
     * parse: optString gives "" and optLong gives 0, so a parsed object can still fail isValid.
     */
    public static final LoginExtraInfo parse(String jStr) {
        if (TextUtils.isEmpty(jStr)) {
            return null;
        }
        try {
            JSONObject jObj = new JSONObject(jStr);
            LoginExtraInfo info = new LoginExtraInfo();
            info.setToken(jObj.optString("token"));
            info.setMd5(jObj.optString("md5"));
            info.setTimestamp(jObj.optLong("timestamp"));
            return info;
        } catch (JSONException e) {

            e.printStackTrace();

        }
        return null;
    }

    public String getMd5() {
        return md5;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    /**
     * True only when token and md5 are non-empty and timestamp is positive; for example, parsing
     * "{}" yields "", "" and 0, which is invalid.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(token) && !TextUtils.isEmpty(md5) && timestamp > 0;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Null strings are left out instead of being written, while timestamp is always written.
     * Returns "" if building the JSON throws.
     */
    public String toJson() {
        JSONObject jObj = new JSONObject();
        try {
            if (token != null) {
                jObj.put("token", token);
            }
            if (md5 != null) {
                jObj.put("md5", md5);
            }
            jObj.put("timestamp", timestamp);
            return jObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

}
