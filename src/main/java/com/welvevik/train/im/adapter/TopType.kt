package com.welvevik.train.im.adapter

/**
 * The kind of header shown above the conversation rows. Each header gathers the unread count of
 * conversations that are not listed as rows of their own.
 */
enum class TopType {
    // Folded community categories (cid "private_cate_<id>" with isFold)
    COMMUNITY,

    // The "reply to me" conversation (cid "group_reply_one")
    REPLY_ME
}
