package com.alrivia.business.common.components

import android.graphics.Canvas
import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the section at the top of a list drawn over it. A row is a section header
 * when its view holder is a [StickyViewOnClickListener]. The next header pushes the stuck one up
 * as it arrives.
 */
class StickyItemDecoration : RecyclerView.ItemDecoration() {

    /** One holder per view type, made to tell whether the type is a header and to draw it. */
    private val holders = SparseArray<RecyclerView.ViewHolder>()

    /** The holder drawn at the top and where it was drawn, or null while none is. */
    var stickyHolder: RecyclerView.ViewHolder? = null
        private set
    val stickyRect = Rect()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        stickyHolder = null
        val adapter = parent.adapter ?: return
        val first = parent.getChildAt(0) ?: return
        val firstPosition = parent.getChildAdapterPosition(first)
        if (firstPosition == RecyclerView.NO_POSITION) return

        var headerPosition = firstPosition
        while (headerPosition >= 0 && !isHeader(parent, adapter, headerPosition)) {
            headerPosition--
        }
        if (headerPosition < 0) return

        val holder = holderFor(parent, adapter, adapter.getItemViewType(headerPosition))
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, headerPosition)
        val view = holder.itemView
        measure(parent, view)

        // The next header, once it reaches the stuck one, pushes it up.
        var offset = 0
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION && position > headerPosition &&
                isHeader(parent, adapter, position)
            ) {
                if (child.top < view.height) offset = child.top - view.height
                break
            }
        }

        c.save()
        c.translate(parent.paddingLeft.toFloat(), offset.toFloat())
        view.draw(c)
        c.restore()
        stickyRect.set(parent.paddingLeft, offset, parent.paddingLeft + view.width, offset + view.height)
        stickyHolder = holder
    }

    private fun isHeader(parent: RecyclerView, adapter: RecyclerView.Adapter<*>, position: Int): Boolean {
        if (position >= adapter.itemCount) return false
        return holderFor(parent, adapter, adapter.getItemViewType(position)) is StickyViewOnClickListener
    }

    private fun holderFor(parent: RecyclerView, adapter: RecyclerView.Adapter<*>, viewType: Int): RecyclerView.ViewHolder {
        return holders[viewType] ?: adapter.createViewHolder(parent, viewType).also { holders.put(viewType, it) }
    }

    private fun measure(parent: RecyclerView, view: View) {
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, heightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /** Set when the table's data changes: the header holders made so far are dropped and made anew. */
    fun setNeedRefreshView(needRefresh: Boolean) {
        if (needRefresh) {
            holders.clear()
            stickyHolder = null
        }
    }
}
