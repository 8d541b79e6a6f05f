/*
 * Base RecyclerView adapter that fixes the create and bind steps and leaves view creation, holder
 * creation and item binding to subclasses. Creation gives every item view the same click listener
 * and records the parent on the holder. Binding tags the view with its position, lines any sliding
 * row up with the list's current horizontal offset, and then calls bindItem.
 */
package com.ellevik.stockscreener.view.hexin

import app.stock.core.widget.list.ListItemClickListener
import app.stock.core.widget.list.OnItemClickListener
import app.stock.core.widget.list.SlidingHeaderView
import app.stock.core.widget.list.ScrollPositionProvider
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ListAdapter<T : ListItemViewHolder> : RecyclerView.Adapter<T>() {
    var onItemClickListener: OnItemClickListener? = null
    /**
     * One listener instance, built with this adapter, is shared by all item views.
     */
    val mOnClickListener: View.OnClickListener = ListItemClickListener(this)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T {
        val itemView = createItemView(parent, viewType)
        itemView.setOnClickListener(mOnClickListener)
        val viewHolder = newViewHolder(itemView, viewType)
        // Records the RecyclerView so that bindItem and syncSlidingView can reach it later from
        // the holder.
        viewHolder.attachParent(parent)
        return viewHolder
    }

    abstract fun createItemView(parent: ViewGroup?, viewType: Int): View

    final override fun onBindViewHolder(holder: T, position: Int) {
        // Rewritten on every bind, because recycled views move between positions.
        holder.itemView.setTag(position)
        syncSlidingView(holder)
        bindItem(holder.parent, holder, position)
    }

    /**
     * Does nothing unless the row is a SlidingHeaderView and its parent is a
     * ScrollPositionProvider reporting a non-null offset. Otherwise it scrolls the row's sliding
     * part to that offset, for example 120, so a newly bound row shows the same columns as rows
     * already on screen.
     */
    fun syncSlidingView(holder: T?) {
        val itemView = holder?.itemView
        if (itemView is SlidingHeaderView && holder != null) {
            val parent = holder.parent
            val provider = parent as? ScrollPositionProvider
            val x = provider?.getScrolledX()
            if (x != null) {
                itemView.slidingView?.scrollTo(x, 0)
            }
        }
    }

    abstract fun bindItem(parent: ViewGroup?, holder: T?, position: Int)

    abstract fun newViewHolder(view: View, viewType: Int): T
}
