package com.welvevik.train.im.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A system notice sent into a chat: the ext's "type" is the notice's sub type, beside the common
 * sender pairs.
 */
public class PayloadExtTextSystemMsg extends PayloadExtText {
    private final String subType;

    public PayloadExtTextSystemMsg(String subType, boolean isMessage, PayloadCommonExt payloadCommonExt) {
        super("", isMessage, payloadCommonExt);
        this.subType = subType;
    }

    @Override
    public void putCustomPairToExt(JSONObject jsonExt) throws JSONException {
        jsonExt.put(IMMessage.TYPE, subType);
    }
}
