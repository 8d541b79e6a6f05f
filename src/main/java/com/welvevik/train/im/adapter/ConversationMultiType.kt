package com.welvevik.train.im.adapter

/**
 * An item of the conversation list: a conversation row (view type 0, the default) or a community
 * unread header (view type 1); ConversationAdapter picks the holder by it.
 */
interface ConversationMultiType {
    val itemViewType: Int
        get() = 0
}
