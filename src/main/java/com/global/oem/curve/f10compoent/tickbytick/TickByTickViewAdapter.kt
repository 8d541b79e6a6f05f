/*
 * Feeds TickByTickView rows to a RecyclerView from a copied list of entities and can add one extra
 * "no more" row. The showNoMore flags decide whether that row exists and whether it sits at the
 * top or after the last entity. getItemCount, getItemViewType and onBindViewHolder must agree on
 * that layout, so binding shifts positions by one only when the row is at the top.
 */
package com.global.oem.curve.f10compoent.tickbytick

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import unnamed.TickByTickEntity

class TickByTickViewAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object

    var dataList = emptyList<TickByTickEntity>()
        set(value) {
            // Stores a copy, so later changes to the caller's list don't show until the next
            // assignment.
            field = value.toList()
            notifyDataSetChanged()
        }

    /**
     * Has the same effect as assigning dataList.
     */
    fun setData(data:List<TickByTickEntity>){
        dataList = data.toList()
        notifyDataSetChanged()
    }

    inner class TickByTickVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The item layout's root must be a TickByTickView, or this cast throws when the holder is
         * created.
         */
        private val view = itemView as TickByTickView?
        fun getView() = view
    }

    private var showNoMoreTop = false
    private var showNoMoreBottom = false

    /**
     * The list refreshes when show is true or the extra row was shown, so clearing it takes effect
     * right away.
     */
    fun showNoMore(show:Boolean, showNoMoreBottom:Boolean){
        val wasShown = this.showNoMoreTop
        this.showNoMoreTop = show
        this.showNoMoreBottom = showNoMoreBottom
        if (show || wasShown){
            notifyDataSetChanged()
        }
    }

    /**
     * showNoMoreBottom alone adds no row; the extra row exists only while showNoMoreTop is set.
     */
    override fun getItemCount() = if (showNoMoreTop) dataList.size + 1 else dataList.size


    /**
     * Type 1 is an entity row, 2 is the bottom footer at position dataList.size, and 3 is the top
     * header at position 0. With 5 entities and both flags set, position 5 is the footer.
     */
    override fun getItemViewType(position: Int): Int = when{
        !showNoMoreTop -> 1
        showNoMoreBottom && position == dataList.size -> 2
        !showNoMoreBottom && position == 0 -> 3
        else -> 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With the header at position 0, position 1 binds dataList[0].
        val pos = if (showNoMoreTop && !showNoMoreBottom){
            position - 1
        }else{
            position
        }
        // Skips the header and footer, which fall outside the list indices after the offset (the
        // header maps to -1, the footer to dataList.size).
        if (pos in dataList.indices) {
            if(holder is TickByTickVH){
                val entity = dataList[pos]
                holder.getView()?.apply {
                    this.entity = entity
                    invalidate()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       return when(viewType){
            2 -> NoMoreHolder(LayoutInflater.from(context).inflate(R.layout.layout_tick_by_tick_detail_bottom_nomore, parent, false))
            3 -> NoMoreHolder(LayoutInflater.from(context).inflate(R.layout.layout_tick_by_tick_detail_top_nomore, parent, false))
            else -> TickByTickVH(LayoutInflater.from(context).inflate(R.layout.item_tick_by_tick_view, parent, false))
        }

    }

    inner class NoMoreHolder(itemView: View): RecyclerView.ViewHolder(itemView)
}
