/*
 * Serves a fixed list of layout resources as RecyclerView pages, one per position, inflating each
 * page view once and caching it by index. Pages that implement ComponentContainerCallback get
 * foreground, background and remove callbacks for the page at currentIndex, which notifySelected
 * moves. The scroll listener reaches IScrollView pages only when their holder is created, so it
 * must be set before then.
 */
package com.alrivia.business.discover

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.firstpage.IScrollView
import com.alrivia.business.firstpage.OnScrollListener
import java.util.WeakHashMap
import unnamed.ComponentContainerCallback

open class CommonTabAdapter(var layouts: Array<Int>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), IScrollView {

    private var mListener: OnScrollListener? = null
    var layoutInflater: LayoutInflater? = null
    /**
     * Index of the page treated as in the foreground; only notifySelected changes it.
     */
    var currentIndex = 0

    var views: WeakHashMap<Int, View> = WeakHashMap<Int, View>()

    class PageViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView)

    fun getComponentContainer(view: Any?): ComponentContainerCallback? {
        if (view == null) return null
        if (view is ComponentContainerCallback) {
            return view
        }
        return null
    }

    fun getItemView(index: Int): View? {
        return views[index]
    }
    /**
     * Each position is its own view type, so onCreateViewHolder gets the page index as viewType
     * and no holder is reused for another page.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    /**
     * Inflates layouts[index] on first request and runs initItemView before caching it. Later
     * calls return the cached view, and an index outside layouts throws.
     */
    fun getItemView(parent: ViewGroup, index: Int): View {
        var view: View? = views[index]
        if (view == null) {
            val inflater = layoutInflater?:LayoutInflater.from(parent.context)
            view = inflater.inflate(layouts[index], parent, false)
            initItemView(view)
            views[index] = view
        }
        return view
    }

    open fun initItemView(view: View) {
        //  do nothing
    }

    override fun getItemCount(): Int{
        return layouts.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = getItemView(parent, viewType)
        if (view is IScrollView) {
            view.setOnScrollListener(mListener)
        }
        return PageViewHolder(view)
    }

    /**
     * Does nothing if the current page is not inflated or is not a ComponentContainerCallback.
     */
    fun notifyForeground() {
        val view: View? = getItemView(currentIndex)
        getComponentContainer(view)?.onComponentContainerForeground()
    }

    fun notifyBackground() {
        val view: View? = getItemView(currentIndex)
        getComponentContainer(view)?.onComponentContainerBackground()
    }

    /**
     * The current page is sent to the background first, then every cached page is removed and the
     * cache emptied, so later creation inflates fresh views.
     */
    fun notifyRemove() {
        var view: View? = getItemView(currentIndex)
        getComponentContainer(view)?.onComponentContainerBackground()
        for (i in layouts.indices) {
            view = getItemView(i)
            getComponentContainer(view)?.onComponentContainerRemove()
        }
        views.clear()
    }
    /**
     * Switching from 0 to 2 backgrounds page 0, sets currentIndex to 2, then foregrounds page 2.
     */
    fun notifySelected(currentSelected: Int) {
        if (currentIndex == currentSelected) return

        val current: View? = getItemView(currentIndex)
        getComponentContainer(current)?.onComponentContainerBackground()
        currentIndex = currentSelected
        val index: View? = getItemView(currentIndex)
        getComponentContainer(index)?.onComponentContainerForeground()
    }

    override fun setOnScrollListener(listener: OnScrollListener?) {
        mListener = listener
    }
}
