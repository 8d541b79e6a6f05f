/*
 * Shows one message function as a grid cell with its title and icon, and forwards taps to an
 * optional listener.
 */
package com.welvevik.train.im.view.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtanix.android.stocktrain.chat.databinding.TgItemImChatMsgPopFuncBinding
import com.welvevik.viewbindingdelegate.viewBinding

class MessageFunctionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding by viewBinding<TgItemImChatMsgPopFuncBinding>()

    fun bind(messageFunction: MessageFunction, listener: OnMessageFunctionClickListener?) {
        binding.tvTitle.setText(messageFunction.title)
        binding.ivIcon.setImageResource(messageFunction.icon)
        // Each bind replaces the click listener, so a recycled cell reports the function it was
        // last bound to.
        binding.root.setOnClickListener {
            listener?.onMessageFuncClick(messageFunction)
        }
    }
}
