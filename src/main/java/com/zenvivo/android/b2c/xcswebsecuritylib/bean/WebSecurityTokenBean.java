package com.zenvivo.android.b2c.xcswebsecuritylib.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The content of a security token, before encryption: type 1 carries the user and ticket, type 2 the user parts
 * taken out of a long user value.
 */
public class WebSecurityTokenBean {

    public String type;
    public String user;
    public String ticket;
    public String extractedUser;
    public String time;
    public String key;
    public JSONObject deviceInfo;
    public JSONObject brokerInfoList;

    /**
     * The token as JSON text, one member a field that is set.
     */
    public String getJsonString() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("type", type);
            json.putOpt("user", user);
            json.putOpt("ticket", ticket);
            json.putOpt("extractedUser", extractedUser);
            json.putOpt("time", time);
            json.putOpt("key", key);
            json.putOpt("deviceInfo", deviceInfo);
            json.putOpt("brokerInfoList", brokerInfoList);
        } catch (JSONException e) {
            // putOpt throws only for non-finite numbers, and no member is a number
        }
        return json.toString();
    }
}
