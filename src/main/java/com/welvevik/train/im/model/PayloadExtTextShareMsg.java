package com.welvevik.train.im.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A shared link sent into a chat: ext type "share" with the "shareInfo" object that IMMessage reads
 * (shareType, title, desc, img, link).
 */
public class PayloadExtTextShareMsg extends PayloadExtText {
    private final JSONObject shareInfo;

    public PayloadExtTextShareMsg(String text, JSONObject shareInfo, PayloadCommonExt payloadCommonExt) {
        super(text, payloadCommonExt);
        this.shareInfo = shareInfo;
    }

    @Override
    public void putCustomPairToExt(JSONObject jsonExt) throws JSONException {
        jsonExt.put(IMMessage.TYPE, IMMessage.EXT_TYPE_SHARE);
        if (shareInfo != null) {
            jsonExt.put("shareInfo", shareInfo);
        }
    }
}
