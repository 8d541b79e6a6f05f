package com.welvevik.train.im.model;

import com.welvevik.train.TrainBaseData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer to the voice-call time query: the talk time left on the call card and whether the card is
 * the caller's own (then no countdown applies).
 */
public class IMVoiceCallRemainTimeInfo extends TrainBaseData {
    private long remainTalkTime;
    private boolean myselfCard;

    public long getRemainTalkTime() {
        return remainTalkTime;
    }

    public boolean isMyselfCard() {
        return myselfCard;
    }

    @Override
    public void parseResult(String resultJson) throws JSONException {
        JSONObject object = new JSONObject(resultJson);
        remainTalkTime = object.optLong("remainTalkTime");
        myselfCard = object.optBoolean("isMyselfCard", object.optInt("isMyselfCard") == 1);
        isParseOk = true;
    }
}
