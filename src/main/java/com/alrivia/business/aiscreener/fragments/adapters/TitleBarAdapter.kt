/*
 * Shows a row of title-bar tabs in a RecyclerView and tracks which one is selected. setNewData
 * replaces the items. Tapping a tab marks it selected through refreshData and then hands its
 * position to clickListener, so the owner can switch pages. Outside code can also call refreshData
 * to keep the highlight in step.
 */
package com.alrivia.business.aiscreener.fragments.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.aiscreener.fragments.TitleBarItem
import com.ellevik.stockscreener.R

class TitleBarAdapter(
    private val context: Context,
    private val clickListener: ((Int) -> Unit)?
) : RecyclerView.Adapter<TitleBarAdapter.TitleBarViewHolder>() {

    private val dataList = mutableListOf<TitleBarItem>()

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Clears the flag on every other item, so at most one tab is selected; a position outside the
     * list leaves none selected.
     */
    fun refreshData(position: Int) {
        dataList.forEachIndexed { index, item ->
            item.isSelected = position == index
        }
        notifyDataSetChanged()
    }

    fun setNewData(list: List<TitleBarItem>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TitleBarViewHolder, position: Int) {
        val item = dataList[position]
        holder.textView?.text = item.data.text.resolve(context)
        holder.textView?.isSelected = item.isSelected
        holder.textView?.setOnClickListener {
            // Selection is updated before the listener runs, so the listener already sees the new
            // state.
            refreshData(position)
            clickListener?.invoke(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleBarViewHolder {
        return TitleBarViewHolder(
            LayoutInflater.from(context).inflate(R.layout.screener_ai_title_bar_item, parent, false)
        )
    }

    inner class TitleBarViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The id comes from the library's R class; if the inflated layout lacks it, textView is
         * null and binding silently skips the row.
         */
        var textView: TextView? = itemView.findViewById(com.alrivia.business.R.id.text)
    }

}
