/*
 * Holds the views of one fund row: code, name, intraday preview and change. They are looked up
 * once when the holder is built, and each is null if the layout lacks that id.
 */
package com.alrivia.business.funmanager

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinTextView

class FundViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var stockCode: SkinTextView? = itemView.findViewById(R.id.stockCode)
    var stockName: SkinTextView? = itemView.findViewById(R.id.stockName)
    var fenShiView: FundItemFenShiPreview? = itemView.findViewById(R.id.fenshiView)
    var change: SkinTextView? = itemView.findViewById(R.id.change)
}
