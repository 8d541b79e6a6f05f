package com.welvevik.train.im.model;

import org.json.JSONObject;

/**
 * A call record: the call id ("a_b", the two parties' ids), the card it was made from, why it
 * ended (reason) and how long it lasted in milliseconds.
 */
public class ExtCallInfo {
    private String callId;
    private String cardId;
    private int reason;
    private long duration;

    public void parse(JSONObject json) {
        if (json != null) {
            callId = json.optString("callId");
            cardId = json.optString("cardId");
            reason = json.optInt("reason");
            duration = json.optLong("duration");
        }
    }

    public String getCallId() {
        return callId;
    }

    public String getCardId() {
        return cardId;
    }

    public int getReason() {
        return reason;
    }

    public long getDuration() {
        return duration;
    }
}
