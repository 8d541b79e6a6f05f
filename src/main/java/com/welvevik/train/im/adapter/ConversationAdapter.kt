package com.welvevik.train.im.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.welvevik.train.im.community.CommunityUnread
import com.welvevik.train.im.community.areContentsTheSame
import com.welvevik.train.im.community.areItemsTheSame
import com.welvevik.train.im.model.ConversationModel
import unnamed.R

/**
 *
 *
 * 消息列表 Adapter 初始化
 *
 *
 */
class ConversationAdapter(private val clearUnreadCallback: ((TopType, CommunityUnread) -> Unit)? = null) :
    ListAdapter<ConversationMultiType, RecyclerView.ViewHolder>(object :
        DiffUtil.ItemCallback<ConversationMultiType>() {

        /**
         * Items of different types never match, so a type change at one position is handled as a
         * remove plus an insert.
         */
        override fun areItemsTheSame(
            oldItem: ConversationMultiType,
            newItem: ConversationMultiType
        ): Boolean {
            return if (oldItem is CommunityUnread && newItem is CommunityUnread) {
                oldItem.areItemsTheSame(newItem)
            } else if (oldItem is ConversationModel && newItem is ConversationModel) {
                oldItem.areItemsTheSame(newItem)
            } else {
                false
            }
        }


        override fun areContentsTheSame(
            oldItem: ConversationMultiType,
            newItem: ConversationMultiType
        ): Boolean {
            return if (oldItem is CommunityUnread && newItem is CommunityUnread) {
                oldItem.areContentsTheSame(newItem)
            } else if (oldItem is ConversationModel && newItem is ConversationModel) {
                oldItem.areContentsTheSame(newItem)
            } else {
                false
            }
        }


        /**
         * The payload is the whole new item. The payload overload of onBindViewHolder casts
         * payloads[0] back to the holder's model type.
         */
        override fun getChangePayload(
            oldItem: ConversationMultiType,
            newItem: ConversationMultiType
        ): Any? {
            return newItem
        }
    }) {

    // Passed to every ConversationHolder.bind. Open rows among these are closed before each full
    // bind.
    private val swipedHolders = mutableListOf<ConversationHolder>()

    private val bindHelper by lazy {
        ViewBinderHelper().apply {
            // Only one row can be swiped open at a time.
            setOpenOnlyOne(true)
        }
    }

    // A view type of 1 creates the top unread header. Any other value creates a conversation row.
    override fun getItemViewType(position: Int): Int = getItem(position).itemViewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TopHolder) {
            // If the item is not the type this holder expects, the holder is left as it was.
            val unread = getItem(position) as? CommunityUnread ?: return
            holder.bind(unread)
        } else if (holder is ConversationHolder) {
            val model = getItem(position) as? ConversationModel ?: return

            (holder.itemView as? SwipeRevealLayout)?.let {
                // Keyed by cid, so the open or closed swipe state follows the conversation rather
                // than the recycled view.
                bindHelper.bind(it, model.getCid())
            }

            swipedHolders.filter {
                (it.itemView as? SwipeRevealLayout)?.isOpened ?: false
            }.forEach {
                (it.itemView as? SwipeRevealLayout)?.close(true)
            }

            holder.bind(holder, position, model, swipedHolders)
        }
    }

    // Must match the itemViewType values of the items: 1 for CommunityUnread headers.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.tg_item_conversation_top, parent, false)
            return TopHolder(view, clearUnreadCallback)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.tg_item_conversation, parent, false)
            return ConversationHolder(view)
        }
    }

    override fun submitList(list: MutableList<ConversationMultiType>?) {
        super.submitList(list)
    }

    // Empty payloads fall through to a full bind. Otherwise only payloads[0] is bound, and the
    // swipe binding and closing of open rows are skipped.
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (holder is TopHolder) {
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
            } else {
                holder.bind(payloads[0] as CommunityUnread)
            }
        } else if (holder is ConversationHolder) {
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
            } else {
                holder.bind(holder, position, payloads[0] as ConversationModel, swipedHolders)
            }
        }
    }
}
