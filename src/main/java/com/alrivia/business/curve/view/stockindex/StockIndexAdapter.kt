/*
 * Lists indicator ids as rows of tech names for BottomListDialog, styling the row at curIndex bold
 * in the chosen-tab colour. Tapping a row reports the choice, switches the CurveUnit to that id
 * and closes the dialog. The adapter keeps no selection state of its own: curIndex is fixed at
 * construction.
 */
package com.alrivia.business.curve.view.stockindex

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.R
import com.alrivia.business.curve.view.CurveUnit
import com.alrivia.business.curve.view.CurveUtil
import com.landevex.entities.EQBasicStockInfo
import unnamed.PageStatHelper
import unnamed.ThemeResourceManager

class StockIndexAdapter(private val context: Context, private val stockIndexList: List<Int>,
                        private val curIndex: Int, private val curveUnit: CurveUnit,
                        private val dialog: BottomListDialog, private val stockInfo: EQBasicStockInfo) :
        RecyclerView.Adapter<StockIndexAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return stockIndexList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position < 0 || position >= stockIndexList.size) {
            return
        }
        val tvItem = holder.tvItem
        tvItem?.text = CurveUtil.getFenshiTechNameById(stockIndexList[position])
        tvItem?.run {
            // Both branches set colour and typeface because recycled rows keep whatever style
            // their last bind gave them.
            if (position == curIndex) {
                setTextColor(ThemeResourceManager.getThemedColor(context, R.color.lh_tab_choosed_color))
                setTypeface(null, Typeface.BOLD)
            } else {
                setTextColor(ThemeResourceManager.getThemedColor(context, R.color.lh_color_title_rank1))
                setTypeface(null, Typeface.NORMAL)
            }
        }
        holder.itemView.setBackgroundResource(ThemeResourceManager.getThemedDrawable(context, com.ellevik.stockscreener.R.drawable.selector_stock_index_dialog_item))
        // The position is read again at tap time from adapterPosition, which is -1 once the holder
        // is no longer bound. In that case nothing is reported or changed, but the dialog still
        // closes.
        holder.itemView.setOnClickListener { v ->
            val position1 = holder.adapterPosition
            if (position1 >= 0 && position1 < stockIndexList.size) {
                PageStatHelper.reportStockWithFlag(1, PageStatHelper.getTechStatName(stockIndexList[position1]), stockInfo)
                curveUnit.changeTechById(stockIndexList[position1])
            }
            dialog.dismiss()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.stock_index_item, parent, false)
        return ViewHolder(view, context)
    }

    class ViewHolder(itemView: View, val context: Context) : RecyclerView.ViewHolder(itemView) {
        /**
         * Null if the inflated row lacks the text id, which is why binding uses safe calls.
         */
        val tvItem: TextView? = itemView.findViewById<TextView>(R.id.stock_index_item_text)
    }
}
