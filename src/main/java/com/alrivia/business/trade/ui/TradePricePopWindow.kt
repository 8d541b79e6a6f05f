/*
 * Shows a list of strings in a vertical RecyclerView inside a focusable popup. The popup wraps its
 * content, closes on an outside touch, opens with the dialog animation and has a transparent
 * background. A tap on a row is handled in three steps: first it is relayed to the caller's
 * itemClickListener, then selectedPosition is updated, which copies the index into TradeAdapter
 * and refreshes the list, and finally the popup dismisses itself.
 */
package com.alrivia.business.trade.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellevik.stockscreener.R

class TradePricePopWindow(context: Context, dataList: List<String> = ArrayList()) : PopupWindow(context) {
    private val recyclerView: RecyclerView
    private val adapter: TradeAdapter
    var itemClickListener: OnItemClickListener? = null

    /**
     * Setting this from outside, for example to 2 before showing the popup, highlights the third
     * row, because the setter pushes the value into the adapter and rebinds every row.
     */
    var selectedPosition = 0
        set(value) {
            field = value
            adapter.selectedPosition = value
            adapter.notifyDataSetChanged()
        }

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.trade_price_pop_window, null, false)
        recyclerView = contentView.findViewById(R.id.trade_pop_list)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = TradeAdapter(context, dataList)
        adapter.itemClickListener = object : OnItemClickListener {
            override fun onItemClick(data: String, position: Int) {
                itemClickListener?.onItemClick(data, position)
                selectedPosition = position
                adapter.notifyDataSetChanged()
                dismiss()
            }
        }
        recyclerView.setAdapter(adapter)

        // 设置 PopupWindow 的布局参数
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
        animationStyle = android.R.style.Animation_Dialog
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    interface OnItemClickListener {
        fun onItemClick(data: String, position: Int)
    }
}
