/*
 * Binds a fixed list of MessageFunction entries into RecyclerView rows, one row per entry in list
 * order, passing the click listener to each holder.
 */
package com.welvevik.train.im.view.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import unnamed.LayoutIds5

class MessageFunctionAdapter constructor(
    private val functions: List<MessageFunction>
) : RecyclerView.Adapter<MessageFunctionHolder>() {

    /**
     * Read at bind time, so it must be set before rows are bound; rows already bound keep the old
     * listener until they are bound again.
     */
    var onMessageFunctionClickListener: OnMessageFunctionClickListener? = null

    override fun getItemCount(): Int = functions.size

    override fun onBindViewHolder(holder: MessageFunctionHolder, position: Int) {
        holder.bind(functions[position], onMessageFunctionClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageFunctionHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflates with attachToRoot false so the row gets the parent's layout params while
        // RecyclerView attaches it itself.
        val itemView = layoutInflater.inflate(
            LayoutIds5.tg_item_im_chat_msg_pop_func,
            parent,
            false
        )
        return MessageFunctionHolder(itemView)
    }

}
