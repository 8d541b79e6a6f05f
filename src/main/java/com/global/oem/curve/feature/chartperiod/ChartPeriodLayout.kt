/*
 * Horizontally scrolling row of period items fed by an ItemAdapter. setAdapter clears the inner
 * LinearLayout and builds one view per item, binding each and sending clicks to
 * onItemClickListener with the item from getItem. When the size changes and there are two or more
 * items, the leftover width is split into an end margin for every item, never less than
 * minItemOffset. refreshPeriodItem rebinds chosen items in place, and scrollToPosition brings one
 * into view.
 */
package com.global.oem.curve.feature.chartperiod

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import unnamed.QuotePeriodBottomEntity

class ChartPeriodLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    private var minItemOffset: Int = 0

    private var itemSpacing: Int = 0

    private val itemContainer: LinearLayout = LinearLayout(context)

    var onItemClickListener: ((Int, QuotePeriodBottomEntity) -> Unit)? = null

    init {
        itemContainer.apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        addView(itemContainer, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private var adapter: ItemAdapter? = null

    fun setMinItemOffset(offset: Int) {
        minItemOffset = offset
    }

    fun setAdapter(adapter: ItemAdapter?) {
        // The same adapter instance is ignored, so calling again does not rebuild the views;
        // passing null and then the adapter forces a rebuild.
        if (adapter == this.adapter) {
            return
        }
        itemContainer.removeAllViews()
        this.adapter = adapter
        populateItems(this.adapter)
    }

    fun populateItems(adapter: ItemAdapter?) {
        // Views are appended to whatever the container already holds.
        adapter ?: return
        val periodCount = adapter.getItemCount()
        for (index in 0..<periodCount) {
            val itemView = adapter.createItemView(index, this)
            itemContainer.addView(itemView, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            adapter.bindItemView(index, this, itemView)
            // index and adapter are captured for each view, so a click reports the position that
            // view was built at.
            itemView.setOnClickListener { view ->
                dispatchItemClick(index, adapter, view)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val childCount = itemContainer.childCount
        var itemSize = 0
        for (i in 0..<childCount) {
            val childAt = itemContainer.getChildAt(i)
            itemSize += childAt.measuredWidth
        }
        // Example: width 400, no padding, three items 80 wide: (400-240)/3 = 53 each, used unless
        // minItemOffset is larger; a negative remainder also falls back to minItemOffset.
        val spaceRequired = if (childCount > 1) {
            val remainSpace = w - itemSize - paddingStart - paddingEnd
            val averageOffset = remainSpace / childCount
            if (averageOffset >= minItemOffset) averageOffset else minItemOffset
        } else {
            0
        }
        // Margins are rewritten only when the value changes, so a size change with the same
        // spacing causes no extra layout request.
        if (this.itemSpacing != spaceRequired) {
            this.itemSpacing = spaceRequired
            applySpacing()
        }
    }

    fun applySpacing() {
        val childCount = itemContainer.childCount
        for (i in 0..<childCount) {
            val childAt = itemContainer.getChildAt(i)
            val layoutParams = childAt.layoutParams as? LinearLayout.LayoutParams
            if (layoutParams != null) {
                layoutParams.marginEnd = itemSpacing
                childAt.layoutParams = layoutParams
            }
            requestLayout()
            invalidate()
        }
    }

    private fun dispatchItemClick(
        position: Int,
        adapter: ItemAdapter,
        view: View
    ) {
        onItemClickListener?.invoke(position, adapter.getItem(position))
    }

    fun refreshPeriodItem(vararg index: Int) {
        val adapterCount = adapter?.getItemCount() ?: 0
        val listViewCount = itemContainer.childCount
        // Rebinding happens only while the views still match the adapter count one to one, and
        // indexes outside the range are skipped.
        if (adapterCount != listViewCount) return
        index.forEach { position ->
            if (position in 0 until adapterCount) {
                val itemView = itemContainer.getChildAt(position)
                adapter?.bindItemView(position, this, itemView)
            }
        }
    }

    fun scrollToPosition(position: Int) {
        fun scrollToStart() {
            scrollTo(0, scrollY)
        }

        if (position < 0 || position >= itemContainer.childCount) {
            return
        }
        val itemView = itemContainer.getChildAt(position)
        // Only an item starting beyond the visible width is scrolled to, with its right edge lined
        // up with the view's right edge. For example, width 300 with item right 420 scrolls to
        // 120; any other item sends the row back to the start.
        if (itemView.left > width) {
            scrollTo(itemView.right - width, scrollY)
        } else {
            scrollToStart()
        }
    }

    interface ItemAdapter {
        fun getItemCount(): Int
        fun getItem(position: Int): QuotePeriodBottomEntity
        fun createItemView(index: Int, parent: ChartPeriodLayout): View
        fun bindItemView(
            index: Int,
            parent: ChartPeriodLayout,
            itemView: View,
        )
    }
}
