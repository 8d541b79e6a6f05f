package com.welvevik.train.event;

/**
 * Posted when a group's notice (type 2) or welcome text (type 6) has been saved: the kind and the
 * new text.
 */
public class ChatGroupWelcomeEvent {
    private final int type;
    private final String descText;

    public ChatGroupWelcomeEvent(int type, String descText) {
        this.type = type;
        this.descText = descText;
    }

    public int getType() {
        return type;
    }

    public String getDescText() {
        return descText;
    }
}
