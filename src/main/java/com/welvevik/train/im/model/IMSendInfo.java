/*
 * Reads the server's pid and messageId for a sent message from the send answer.
 */
package com.welvevik.train.im.model;

import com.welvevik.train.TrainBaseData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer to sending a message: the server's pid and messageId of the stored message.
 */
public class IMSendInfo extends TrainBaseData {
    private static final String KEY_PID = "pid";
    private static final String KEY_MESSAGE_ID = "messageId";

    /**
     * Both ids start as "", and a missing key also gives "", so the getters never return null.
     */
    private String pid = "";
    private String messageID = "";

    public String getPid() {
        return pid;
    }

    public String getMessageID() {
        return messageID;
    }

    @Override
    public void parseResult(String resultJson) {
        try {
            JSONObject object = new JSONObject(resultJson);
            pid = object.optString(KEY_PID, "");
            messageID = object.optString(KEY_MESSAGE_ID, "");
            isParseOk = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
