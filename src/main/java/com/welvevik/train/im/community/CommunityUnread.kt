package com.welvevik.train.im.community

import com.welvevik.train.im.adapter.ConversationMultiType
import com.welvevik.train.im.adapter.TopType

/**
 * A header row of the conversation list (view type 1): the summed unread count of the
 * conversations [cids] that it stands for.
 */
data class CommunityUnread(
    val type: TopType,
    val unread: Int,
    val cids: List<String>
) : ConversationMultiType {
    override fun getItemViewType(): Int = 1
}

/**
 * One header per type, so the type alone tells whether two headers are the same item.
 */
fun CommunityUnread.areItemsTheSame(other: CommunityUnread): Boolean = this.type == other.type

fun CommunityUnread.areContentsTheSame(other: CommunityUnread): Boolean = this == other
