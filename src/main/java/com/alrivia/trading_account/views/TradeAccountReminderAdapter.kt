/*
 * Feeds a RecyclerView with reminder rows. setItems swaps in a whole list and rebinds everything,
 * onCreateViewHolder builds a plain TradeReminderItemView, and onBindViewHolder pushes the item at
 * that position into it.
 */
package com.alrivia.trading_account.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.trading_account.model.TradeReminderInfo

class TradeAccountReminderAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: MutableList<TradeReminderInfo> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(value: MutableList<TradeReminderInfo>) {
        // Keeps the caller's list reference, so later edits to it show only after another notify.
        this.items = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as? TradeReminderItemView)?.setData(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = TradeReminderItemView(context)
        // An anonymous holder suffices because binding reaches the row through itemView.
        return object : RecyclerView.ViewHolder(view) {}
    }
}
