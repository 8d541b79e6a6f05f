/*
 * Holds what one push-message row displays. parse fills the message fields from JSON. The row kind
 * and the welcome fields are set only through their setters, since parse never touches them.
 */
package com.welvevik.train.im.pushmsg.model;

import org.json.JSONObject;

/**
 * What one push message shows: its row kind (typeInAdapter), title, text, picture and the link a
 * tap opens; for the local welcome row, the assistant's icon, name and welcome text.
 */
public class ProtocolInfo {
    public static final int TYPE_MSG = 0;
    /**
     * PushMsgAdapter treats every value except TYPE_WELCOME as a message row.
     */
    public static final int TYPE_WELCOME = 6;

    /**
     * Defaults to a message row, so parsed messages need no setter call.
     */
    private int typeInAdapter = TYPE_MSG;
    private String title;
    private String content;
    private String imageUrl;
    private String url;
    /**
     * A drawable resource id. At 0, IMPushMsgWelcomeTip keeps the image its avatar view already
     * shows.
     */
    private int welcomeIconId;
    private String welcomeContent;
    private String assistantName;

    /**
     * Missing keys become "" rather than null, and the picture link is read from "img". A null
     * json leaves every field as it was.
     */
    public void parse(JSONObject json) {
        if (json == null) {
            return;
        }
        title = json.optString("title", "");
        content = json.optString("content", "");
        imageUrl = json.optString("img", "");
        url = json.optString("url", "");
    }

    public int getTypeInAdapter() {
        return typeInAdapter;
    }

    public void setTypeInAdapter(int typeInAdapter) {
        this.typeInAdapter = typeInAdapter;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public int getWelcomeIconId() {
        return welcomeIconId;
    }

    public void setWelcomeIconId(int welcomeIconId) {
        this.welcomeIconId = welcomeIconId;
    }

    public String getWelcomeContent() {
        return welcomeContent;
    }

    public void setWelcomeContent(String welcomeContent) {
        this.welcomeContent = welcomeContent;
    }

    public String getAssistantName() {
        return assistantName;
    }

    public void setAssistantName(String assistantName) {
        this.assistantName = assistantName;
    }
}
