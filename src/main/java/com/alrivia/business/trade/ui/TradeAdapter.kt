/*
 * Renders each string of the list as a single-line, vertically padded TextView row. The row at
 * selectedPosition is drawn bold in the blue themed color, and every other row in normal weight
 * and the black themed color. A click on a row passes that row's string and index to
 * itemClickListener, but the adapter never changes selectedPosition itself. To move the highlight,
 * the owner must set selectedPosition and then call notifyDataSetChanged.
 */
package com.alrivia.business.trade.ui

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellevik.stockscreener.R
import unnamed.DensityUtils
import unnamed.ThemeResourceManager

internal class TradeAdapter(var context: Context, var dataList: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemClickListener: TradePricePopWindow.OnItemClickListener? = null
    /**
     * Starts at 0, so the first row is highlighted until the owner assigns another index.
     */
    var selectedPosition = 0
    private fun buildTextView(): TextView {
        return TextView(context).apply {
            setSingleLine()
            // 10 dp converted to pixels for the device density, applied only above and below the
            // text so the width stays wrapped to it.
            val padding = DensityUtils.dpToPxInt(context, 10f)
            setPadding(0, padding, 0, padding)
        }
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val textView = holder.itemView as? TextView
        if (textView != null) {
            textView.text = dataList[position]
            if (position == selectedPosition) {
                textView.setTextColor(ThemeResourceManager.getThemedColor(context, R.color.trade_price_type_blue))
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                textView.setTextColor(ThemeResourceManager.getThemedColor(context, R.color.trade_price_type_black))
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
        holder.itemView.setOnClickListener { itemClickListener?.onItemClick(dataList[position], position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val textView = buildTextView()
        return object : RecyclerView.ViewHolder(textView) {}
    }
}
