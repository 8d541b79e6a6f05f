/*
 * Text message whose ext JSON getExt rebuilds on each call from a subclass hook and common pairs
 * taken from the held PayloadCommonExt.
 */
package com.welvevik.train.im.model;

import androidx.collection.ArrayMap;

import com.welvevik.train.im.IMCommon;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SensitiveTextMessage;

public class PayloadExtText extends SensitiveTextMessage {

    /**
     * Empty hook that getExt runs first, so subclasses can put their own keys before the common
     * pairs are added.
     */
    public void putCustomPairToExt(JSONObject jsonExt) throws JSONException {

    }

    public PayloadCommonExt mPayloadCommonExt;

    @Override
    public JSONObject getExt() {
        JSONObject jsonExt = new JSONObject();
        try {
            putCustomPairToExt(jsonExt);
            ArrayMap<String, Object> commonExts = IMCommon.getExtCommonPairs("", mPayloadCommonExt);
            if (commonExts != null) {
                setExtPairs(commonExts);
            }
            // A JSONException from any step is swallowed, so the returned object holds whatever
            // was written before the failure.
            addExtDataToJsonObj(jsonExt);
        } catch (JSONException e) {
        }
        return jsonExt;
    }

    public PayloadExtText(String text, PayloadCommonExt payloadCommonExt) {
        super(text, false);
        this.mPayloadCommonExt = payloadCommonExt;
    }

    public PayloadExtText(String text, boolean isMessage,PayloadCommonExt payloadCommonExt) {
        super(text,isMessage);
        this.mPayloadCommonExt = payloadCommonExt;
    }
}
