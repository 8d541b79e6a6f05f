package com.welvevik.train.event;

import com.evtanix.imsdk.msg.model.Conversation;

/**
 * A request about one conversation of the message list: type 2 deletes it, 3 pins it to the top.
 */
public class MessageSummaryEvent {
    private final int type;
    private final Conversation conversation;

    public MessageSummaryEvent(int type, Conversation conversation) {
        this.type = type;
        this.conversation = conversation;
    }

    public int getType() {
        return type;
    }

    public Conversation getConversation() {
        return conversation;
    }
}
