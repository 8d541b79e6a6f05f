package com.alrivia.business.pages.trade.lhTransaction

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the horizontal order-quantity menu: a gap of the given px between neighbouring
 * items, none before the first.
 */
class QuantityMenuItemDecoration(private val padding: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.set(if (position > 0) padding else 0, 0, 0, 0)
    }
}
