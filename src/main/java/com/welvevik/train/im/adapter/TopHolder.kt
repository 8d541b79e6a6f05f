package com.welvevik.train.im.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvevik.train.im.community.CommunityUnread
import unnamed.R

/**
 * Header row of the conversation list: the title of its [TopType] and the unread count it
 * gathers. A tap hands the header to [clearUnreadCallback], which clears those conversations.
 */
class TopHolder(
    view: View,
    private val clearUnreadCallback: ((TopType, CommunityUnread) -> Unit)?
) : RecyclerView.ViewHolder(view) {

    private val tvTitle: TextView = view.findViewById(R.id.tv_title)
    private val tvCount: TextView = view.findViewById(R.id.tv_count)

    fun bind(unread: CommunityUnread) {
        tvTitle.text = when (unread.type) {
            TopType.REPLY_ME -> itemView.context.getString(R.string.tg_str_reply_me)
            TopType.COMMUNITY -> itemView.context.getString(R.string.tg_str_im_message_center)
        }
        tvCount.visibility = if (unread.unread > 0) View.VISIBLE else View.GONE
        tvCount.text = if (unread.unread > 99) "99+" else unread.unread.toString()
        itemView.setOnClickListener {
            clearUnreadCallback?.invoke(unread.type, unread)
        }
    }
}
