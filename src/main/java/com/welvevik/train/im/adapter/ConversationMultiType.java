package com.welvevik.train.im.adapter;

/**
 * An item of the conversation list: a conversation row (view type 0, the default) or a community
 * unread header (view type 1); ConversationAdapter picks the holder by it.
 * A Java interface, so items override getItemViewType() and Kotlin callers read it as itemViewType.
 */
public interface ConversationMultiType {
    default int getItemViewType() {
        return 0;
    }
}
