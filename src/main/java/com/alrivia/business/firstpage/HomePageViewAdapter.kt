/*
 * Shows each home page container as one RecyclerView item. The position doubles as the view type,
 * so every page gets its own holder built from the container cached in HomeItemViewManager.
 */
package com.alrivia.business.firstpage

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class HomePageViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), IScrollView {
    private var listener: OnScrollListener? = null

    override fun getItemViewType(position: Int): Int {
        // Distinct types stop RecyclerView from reusing one page's holder for another page.
        return position
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = HomeItemViewManager.instance.getItemView(parent, viewType)
        return PageViewHolder(
            itemView
        )
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // noop
    }

    public override fun getItemCount(): Int {
        return HomeItemViewManager.instance.viewCount
    }

    override fun setOnScrollListener(listener: OnScrollListener?) {
        // Stores the listener; null clears it.
        this.listener = listener
    }

    class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
