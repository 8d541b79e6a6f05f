package com.welvevik.train.im.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A system notice that is only shown in the local chat, such as a send error tip: the ext's
 * "type" is IMMessage.EXT_TYPE_SYSTEM_MSG_LOCAL, which IMMessage shows as a system row.
 */
public class PayloadExtTextSystemMsgLocal extends PayloadExtText {

    public PayloadExtTextSystemMsgLocal(String text, boolean isMessage, PayloadCommonExt payloadCommonExt) {
        super(text, isMessage, payloadCommonExt);
    }

    @Override
    public void putCustomPairToExt(JSONObject jsonExt) throws JSONException {
        jsonExt.put(IMMessage.TYPE, IMMessage.EXT_TYPE_SYSTEM_MSG_LOCAL);
    }
}
