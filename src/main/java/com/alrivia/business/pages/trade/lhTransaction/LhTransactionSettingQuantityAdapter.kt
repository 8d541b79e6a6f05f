/*
 * Shows LhOrderQuantityItem rows in a RecyclerView. setData replaces the whole list and redraws
 * it. onCreateViewHolder inflates a row and hands it the current itemClick, and onBindViewHolder
 * passes the position, context and item to QuantityBindViewHolder.
 */
package com.alrivia.business.pages.trade.lhTransaction

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellevik.stockscreener.R

class LhTransactionSettingQuantityAdapter(var mContext: Context, var inflater: LayoutInflater) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mData: MutableList<LhOrderQuantityItem> = ArrayList()
    var itemClick: OnItemClickListener? = null
    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is QuantityBindViewHolder) {
            holder.bindView(position, mContext, mData[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            inflater.inflate(R.layout.item_transaction_setting_quantity, parent, false)
        // The listener is read only when a row is created, so set itemClick before the list first
        // shows; rows made earlier keep the old value.
        return QuantityBindViewHolder(view, itemClick)
    }

    fun setData(items: List<LhOrderQuantityItem>) {
        mData.clear()
        mData.addAll(items)
        notifyDataSetChanged()
    }


}
