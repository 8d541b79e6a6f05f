/*
 * Builds a view that lists message functions in a grid and returns it without attaching it, so the
 * caller decides where to show it; the grid's adapter passes clicks to the given listener.
 */
package com.welvevik.train.im.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.evtanix.android.stocktrain.chat.databinding.TgViewImChatMsgPopBinding
import kotlin.math.min

class MessageFunctionPop {
    @JvmOverloads
    fun show(
        context: Context,
        functions: List<MessageFunction> = MessageFunction.values().asList(),
        listener: OnMessageFunctionClickListener? = null
    ): View {
        val binding = TgViewImChatMsgPopBinding.inflate(LayoutInflater.from(context))
        // Columns are capped at five: 3 functions give 3 columns, and 8 give 5 columns over two
        // rows.
        binding.functionList.layoutManager = GridLayoutManager(context, min(functions.size, 5))
        binding.functionList.adapter = MessageFunctionAdapter(functions).apply {
            onMessageFunctionClickListener = listener
        }
        return binding.root
    }
}
