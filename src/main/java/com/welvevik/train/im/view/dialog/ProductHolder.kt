/*
 * Renders one product as a text row and reports taps on it through itemClick.
 */
package com.welvevik.train.im.view.dialog

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvevik.train.im.model.TagEditorProduct
import com.welvevik.train.utils.color
import unnamed.ColorRes
import unnamed.ViewIds6

class ProductHolder(itemView: View, val itemClick: (TagEditorProduct) -> Unit) :
    RecyclerView.ViewHolder(itemView) {
    private val tvName: TextView = itemView.findViewById(ViewIds6.tv_name)

    fun bind(product: TagEditorProduct) {
        tvName.text = product.name
        // Selected rows get the tg_gray_f9f9f9 background and other rows are transparent, so
        // rebinding after a selection change updates the highlight.
        tvName.setBackgroundColor(if (product.selected) tvName.color(ColorRes.tg_gray_f9f9f9) else Color.TRANSPARENT)
        tvName.setOnClickListener { itemClick(product) }
    }
}
