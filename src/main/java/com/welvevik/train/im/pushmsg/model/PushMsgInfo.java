package com.welvevik.train.im.pushmsg.model;

import org.json.JSONObject;

/**
 * One push message of a service account: its id, its time (seconds, as text) and what it shows.
 */
public class PushMsgInfo {
    private String id;
    private String time;
    private ProtocolInfo mProtocolInfo;

    public void parse(JSONObject json) {
        id = json.optString("id", "");
        time = json.optString("time", "");
        JSONObject protocol = json.optJSONObject("protocol");
        mProtocolInfo = new ProtocolInfo();
        mProtocolInfo.parse(protocol != null ? protocol : json);
    }

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public ProtocolInfo getmProtocolInfo() {
        return mProtocolInfo;
    }

    public void setmProtocolInfo(ProtocolInfo protocolInfo) {
        this.mProtocolInfo = protocolInfo;
    }
}
