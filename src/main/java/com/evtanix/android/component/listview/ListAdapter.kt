/*
 * Lays out registered header views first, then getDataCount() data items, then footer views, and
 * maps each adapter position into one of these ranges. Header and footer view types are their
 * SparseArray keys (100000 or 200000 plus the index), so onCreateViewHolder can hand back the
 * stored view instead of creating one. Subclasses build and bind data rows through the abstract
 * methods, using positions relative to the data. Data rows report clicks through
 * onItemClickListener, using the position stored in their tag.
 */
package com.evtanix.android.component.listview

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.OnItemClickListener3
import unnamed.ScrollXProvider
import unnamed.SlidingViewListener

abstract class ListAdapter<T : ListItemViewHolder> : RecyclerView.Adapter<T>() {

    companion object {
        private const val INVALID_TYPE = -1
        private const val BASE_ITEM_TYPE_HEADER = 100000
        private const val BASE_ITEM_TYPE_FOOTER = 200000
    }

    /**
     * Reads the data position that onBindViewHolder writes into the tag; only data rows get this
     * listener.
     */
    private val mOnClickListener = View.OnClickListener { v ->
        onItemClickListener?.onItemClick(v.tag as Int)
    }

    /**
     * Keyed by view type. SparseArray keeps its keys sorted, so keyAt(position) orders headers by
     * index, and reusing an index replaces the earlier view.
     */
    private val mHeaderViews: SparseArray<View> = SparseArray()
    private val mFooterViews: SparseArray<View> = SparseArray()
    private val mFooterViewCount: Int
        get() = mFooterViews.size()
    private val mHeaderViewCount: Int
        get() = mHeaderViews.size()

    var onItemClickListener: OnItemClickListener3? = null
    private fun isFooterViewPos(position: Int): Boolean {
        // With 2 headers and 5 data items, positions 7 and above are footers.
        return position >= mHeaderViewCount + getDataCount()
    }

    private fun isHeaderViewPos(position: Int): Boolean {
        return position < mHeaderViewCount
    }

    private fun updateSlidingPosition(holder: T?) {
        val slidingView = holder?.itemView
        if (slidingView is SlidingViewListener) {
            // Applies the parent's shared horizontal offset to a rebound sliding row; the parent
            // is set in onCreateViewHolder. Nothing happens if the parent is not a ScrollXProvider
            // or its offset is null.
            val scrollXProvider = holder?.parent as? ScrollXProvider ?: return
            val x = scrollXProvider.scrolledX ?: return
            slidingView.slidingView?.scrollTo(x, 0)
        }
    }

    /**
     * 创建 header / footer 的 ViewHolder
     */
    open fun onCreateHeaderOrFooterViewHolder(convertView: View, viewType: Int): T {
        return onCreateViewHolder(convertView, viewType)
    }

    abstract fun onBindViewHolder(parent: ViewGroup?, holder: T?, position: Int)
    abstract fun getDataCount(): Int
    abstract fun onCreateViewHolder(convertView: View, viewType: Int): T
    abstract fun onCreateView(parent: ViewGroup?, viewType: Int): View

    /**
     * Defaults to 0. Data types should stay clear of the header and footer keys, or
     * onCreateViewHolder returns a stored view for them.
     */
    open fun getDataViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    /**
     * The third argument receives the view type key, not a position.
     */
    open fun onBindHeaderOrFooterViewHolder(parent: ViewGroup?, holder: T?, position: Int) {

    }

    fun removeFooterView(index: Int) {
        // Other footers keep their keys, so indexes are not shifted, and RecyclerView is not
        // notified here.
        mFooterViews.remove(BASE_ITEM_TYPE_FOOTER + index)
    }

    fun removeAllFooterView() {
        mFooterViews.clear()
    }

    fun addFooterView(view: View?) {
        addFooterView(view, mFooterViewCount)
    }

    fun addFooterView(view: View?, index: Int): Int {
        if (view == null) return INVALID_TYPE
        mFooterViews.put(BASE_ITEM_TYPE_FOOTER + index, view)
        return BASE_ITEM_TYPE_FOOTER + index
    }

    fun addHeaderView(view: View?) {
        addHeaderView(view, mHeaderViewCount)
    }

    fun addHeaderView(view: View?, index: Int) {
        if (view == null) return
        mHeaderViews.put(BASE_ITEM_TYPE_HEADER + index, view)
    }

    final override fun getItemCount(): Int {
        return getDataCount() + mFooterViewCount + mHeaderViewCount
    }

    final override fun getItemViewType(position: Int): Int {
        return when {
            isHeaderViewPos(position) -> mHeaderViews.keyAt(position) //header View
            // With 2 headers, 3 data items and 1 footer, position 5 gives keyAt(0), which is
            // 200000.
            isFooterViewPos(position) -> mFooterViews.keyAt(position - mHeaderViewCount - getDataCount()) //footer View
            else -> getDataViewType(position - mHeaderViewCount)
        }
    }

    final override fun onBindViewHolder(holder: T, position: Int) {
        var viewType: Int? = null

        if (isHeaderViewPos(position)) {
            viewType = mHeaderViews.keyAt(position)
        } else if (isFooterViewPos(position)) {
            viewType = mFooterViews.keyAt(position - mHeaderViewCount - getDataCount())
        } else {
            holder.itemView.tag = position - mHeaderViewCount
        }
        updateSlidingPosition(holder)

        if (viewType != null) {
            onBindHeaderOrFooterViewHolder(holder.parent, holder, viewType)
        } else {
            onBindViewHolder(holder.parent, holder, position - mHeaderViewCount)
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T {
        val view = mHeaderViews[viewType] ?: mFooterViews[viewType] ?: onCreateView(parent, viewType)

        val viewHolder = if (mHeaderViews[viewType] != null || mFooterViews[viewType] != null) {
            onCreateHeaderOrFooterViewHolder(view, viewType)
        } else {
            view.setOnClickListener(mOnClickListener)
            onCreateViewHolder(view, viewType)
        }
        viewHolder.parent = parent
        return viewHolder
    }
}
