package com.welvevik.train.event;

/**
 * Tells an open chat page that a web page changed something about a chat: the kind of change
 * (type: "pushBlack", "cancelPushBlack" or "userInfo"), whose chat it is (id) and the new data
 * (for "userInfo", a JSON object with the user's id, avatar, remark and nickname).
 */
public class ChatInfoRefreshEvent {
    private final String type;
    private final String id;
    private final String data;

    public ChatInfoRefreshEvent(String type, String id, String data) {
        this.type = type;
        this.id = id;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getData() {
        return data;
    }
}
