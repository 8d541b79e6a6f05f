/*
 * Shows a list of recognized stock entries, one row per UserImportStockBean, with a check box, the
 * symbol and a name chosen by app language. setData replaces the whole list, and each row click is
 * passed to one optional listener together with that row's bean. The check box only mirrors
 * bean.selected at bind time, so a change to that flag shows on screen only after the row is bound
 * again.
 */
package com.alrivia.business.watchlists.ocr.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.watchlists.ocr.bean.UserImportStockBean
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinCheckBox
import com.landevex.skinwidget.base.SkinTextView
import unnamed.AppLanguageManager

class RecognitionResultAdapter : RecyclerView.Adapter<RecognitionResultAdapter.ViewedViewHolder>() {

    /**
     * Filled by copying the given elements, so later changes to the caller's list do not reach the
     * adapter.
     */
    private val mData: ArrayList<UserImportStockBean> = ArrayList()
    private var mListener: RecognitionResultAdapterListener? = null

    override fun getItemCount(): Int = mData.size

    /**
     * Clears and refills the rows, then redraws every row at once; an empty list leaves no rows.
     */
    fun setData(data: List<UserImportStockBean>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    fun setListener(listener: RecognitionResultAdapterListener) {
        mListener = listener
    }

    override fun onBindViewHolder(holder: ViewedViewHolder, position: Int) {
        val bean = mData[position]
        holder.checkBox.isChecked = bean.selected
        holder.symbolTextView.text = bean.data.symbol
        // The language is checked on every bind, so a language change shows only on rows bound
        // afterwards.
        holder.nameTextView.text = if (AppLanguageManager.isChinese()) {
            bean.data.nameZh
        } else {
            bean.data.nameEn
        }
        // Set again on each bind, so a recycled row reports the bean it shows now; with no
        // listener set, clicks do nothing.
        holder.itemView.setOnClickListener {
            mListener?.onItemClick(bean)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewedViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.watchlist_ocr_recongition_item, parent, false)
        return ViewedViewHolder(view)
    }

    class ViewedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up on first access and then kept.
         */
        val checkBox: SkinCheckBox by lazy { itemView.findViewById(R.id.item_checkbox) }
        val symbolTextView: SkinTextView by lazy { itemView.findViewById(R.id.tv_symbol) }
        val nameTextView: SkinTextView by lazy { itemView.findViewById(com.alrivia.business.R.id.tv_name) }
    }

    interface RecognitionResultAdapterListener {
        fun onItemClick(bean: UserImportStockBean)
    }
}
