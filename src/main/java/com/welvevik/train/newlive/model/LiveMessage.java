package com.welvevik.train.newlive.model;

import org.json.JSONObject;

/**
 * A message sent from a live room, parsed up front from the chat message's ext JSON.
 */
public class LiveMessage {
    private boolean liveIMMessage;
    private JSONObject content;

    public void setLiveIMMessage(boolean liveIMMessage) {
        this.liveIMMessage = liveIMMessage;
    }

    /**
     * Keeps the ext object the live room sent; a null object leaves the message empty.
     */
    public void parseJsonObject(JSONObject jsonObject) {
        content = jsonObject;
    }
}
