package com.welvevik.train.im.adapter

import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvevik.services.IMProvider
import com.welvevik.train.im.model.ConversationModel
import unnamed.R

/**
 * A conversation row: name, last content (the hint, such as a draft, goes first), time and
 * unread badge. A muted conversation shows no count. A tap opens the conversation through the IM
 * service's chat list jump (1: group chat, 2: private chat, by cid).
 */
class ConversationHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val tvName: TextView = view.findViewById(R.id.tv_name)
    private val tvContent: TextView = view.findViewById(R.id.tv_content)
    private val tvTime: TextView = view.findViewById(R.id.tv_time)
    private val tvCount: TextView = view.findViewById(R.id.tv_count)

    /**
     * [swipedHolders] collects the bound holders, so the adapter can close rows left swiped open.
     */
    fun bind(
        holder: ConversationHolder,
        position: Int,
        model: ConversationModel,
        swipedHolders: MutableList<ConversationHolder>
    ) {
        if (!swipedHolders.contains(holder)) {
            swipedHolders.add(holder)
        }
        itemView.tag = position
        itemView.setOnClickListener {
            IMProvider.handleChatListJump(if (model.type == 1) "1" else "2", model.getCid())
        }
        tvName.text = model.name
        tvContent.text = if (model.contentHint.isNullOrEmpty()) {
            model.content
        } else {
            model.contentHint + model.content
        }
        tvTime.text = if (model.time > 0) {
            DateUtils.getRelativeTimeSpanString(model.time)
        } else {
            ""
        }
        tvCount.visibility = if (model.unRead > 0 && model.mute == 0) View.VISIBLE else View.GONE
        tvCount.text = if (model.unRead > 99) "99+" else model.unRead.toString()
    }
}
