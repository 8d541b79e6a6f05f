package com.welvevik.train.event;

/**
 * Asks the chat page to open another page: which one (tag, e.g. "UserCardDialog" or
 * "MsgDetailFragment") and what it needs (data, e.g. the user id of the card).
 */
public class JumpFragmentEvent {
    private final String tag;
    private final String data;

    public JumpFragmentEvent(String tag) {
        this(tag, "");
    }

    public JumpFragmentEvent(String tag, String data) {
        this.tag = tag;
        this.data = data;
    }

    public String getTag() {
        return tag;
    }

    public String getData() {
        return data;
    }
}
