/*
 * Shows a fixed list of IMChatFunc entries in a RecyclerView, inflating tg_item_im_func per row
 * and handing the whole list plus the position to IMChatFuncHolder for binding.
 */
package com.welvevik.train.im.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.LayoutIds5

/**
 * 功能适配器
 */
class IMChatFuncAdapter(val data: List<IMChatFunc>) : RecyclerView.Adapter<IMChatFuncHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: IMChatFuncHolder, position: Int) {
       holder.bind(data, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IMChatFuncHolder {
        // With a null parent, the row root's layout params from XML are not applied.
        return IMChatFuncHolder(
            LayoutInflater.from(parent.context).inflate(LayoutIds5.tg_item_im_func, null, false)
        )
    }
}
