/*
 * Shows a fixed vertical choice of counts (1, 5, 10, 20, 50) in a RecyclerView, marks the chosen
 * one and reports taps through ChooseCallback. The chosen count starts from the value stored under
 * KEY_CJMX_COUNT in the default MMKV store, or 5 if nothing is stored. A tap stores the new count
 * there and calls the callback, but the highlight only moves after updateChosenCount is called.
 */
package com.alrivia.business.firstpage.component.cjmx.choosecount

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.R
import com.alrivia.business.common.utils.ColorProvider

import unnamed.MmkvManager

class ChooseNumAdapter(var context: Context, var chooseCallback: ChooseCallback? = null) :
    RecyclerView.Adapter<ChooseNumAdapter.ChooseCountVH>() {

    var dataList = arrayListOf(1, 5, 10, 20, 50)

    /**
     * -1 matches no list entry. It is always overwritten in init before any row can bind.
     */
    var chosenCount: Int = -1

    init {
        chosenCount = MmkvManager.getInstance().defaultMmkv.getInt("KEY_CJMX_COUNT", 5)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Redraws every row so the highlight follows the new value. A value not in dataList leaves
     * every row unmarked.
     */
    fun updateChosenCount(chosenCount: Int) {
        this.chosenCount = chosenCount
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ChooseCountVH, position: Int) {
        if (position < 0 || position >= dataList.size) {
            return
        }

        val count = dataList.get(position)

        holder.tvTime?.text = "$count"
        if (count == chosenCount) {
            holder.tvTime?.setTextColor(ColorProvider.getColor(R.color.lh_theme_color_blue))
            holder.img?.visibility = View.VISIBLE
        } else {
            holder.tvTime?.setTextColor(ColorProvider.getColor(R.color.lh_color_title_rank1))
            // INVISIBLE rather than GONE keeps the marker's space in the row layout.
            holder.img?.visibility = View.INVISIBLE
        }

        // The listener is set again on every bind, so it captures this position's count. A
        // recycled row therefore never reports the count of the row it showed before.
        holder.itemView.setOnClickListener {
            MmkvManager.getInstance().defaultMmkv.putInt("KEY_CJMX_COUNT", count)
            chooseCallback?.onChoose(count)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseCountVH {
        val view: View =
            LayoutInflater.from(context).inflate(com.ellevik.stockscreener.R.layout.item_today_period, parent, false)
        return ChooseCountVH(view)
    }

    inner class ChooseCountVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTime: TextView? = null
        var img: ImageView? = null

        init {
            tvTime = itemView.findViewById(com.ellevik.stockscreener.R.id.today_period_tv)
            img = itemView.findViewById(com.ellevik.stockscreener.R.id.today_period_iv)
        }
    }

    interface ChooseCallback {
        fun onChoose(value: Int)
    }
}
