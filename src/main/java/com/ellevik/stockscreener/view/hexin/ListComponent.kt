/*
 * Vertical container that stacks an optional title view above a SlidingRecyclerView, which is
 * created up front but configured and added only after inflation. The recycler's height is the
 * expected height minus the title's current height, reapplied whenever expectedHeight is set and
 * through the companion, which lets layout listeners reach the private height and ancestor
 * lookups. Setting titleView and finishing inflation each register a global layout listener built
 * with this component.
 */
package com.ellevik.stockscreener.view.hexin

import app.stock.core.widget.list.ListGlobalLayoutListener
import app.stock.core.widget.list.SlidingScrollListener
import app.stock.core.widget.list.TitleGlobalLayoutListener
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

class ListComponent(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    val recyclerView = SlidingRecyclerView(context)

    var titleView: View? = null
        set(value) {
            field = value
            addView(value, 0)
            viewTreeObserver.addOnGlobalLayoutListener(TitleGlobalLayoutListener(this))
        }

    /**
     * Equals LayoutParams.MATCH_PARENT when no title height is subtracted.
     */
    var expectedHeight = -1
        set(value) {
            field = value
            applyRecyclerHeight()
        }

    private var mLayoutManager = LinearLayoutManager(context)

    init {
        orientation = VERTICAL
        // Turns off prefetching of upcoming rows during scrolling.
        mLayoutManager.isItemPrefetchEnabled = false
    }

    /**
     * An expectedHeight of 800 with a title 120 tall gives a 680 recycler; before the title is
     * laid out its height reads 0, so the full 800 is used.
     */
    private fun applyRecyclerHeight() {
        val params = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, expectedHeight - (titleView?.height ?: 0))
        recyclerView.layoutParams = params
    }

    fun resetSliding() {
        recyclerView.resetSliding()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // With no view cache, rows scrolled back into view are bound again, so ListAdapter
        // re-syncs their horizontal slide.
        recyclerView.setItemViewCacheSize(0)
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.layoutManager = mLayoutManager
        recyclerView.overScrollMode = OVER_SCROLL_NEVER
        // Registers a listener built with this component, which is called for each slide reported
        // through notifySliding.
        recyclerView.onSlidingListeners.add(SlidingScrollListener(this))
        addView(recyclerView)
        viewTreeObserver.addOnGlobalLayoutListener(ListGlobalLayoutListener(this))
    }

    fun setAdapter(adapter: ListAdapter<*>?) {
        recyclerView.adapter = adapter
    }

    /**
     * Walks up the ancestor chain and returns the nearest ListNestedScrollView, or null when none
     * encloses this component.
     */
    private fun getListNestedScrollView(): ListNestedScrollView? {
        var parent = parent
        while (parent != null) {
            if (parent is ListNestedScrollView) {
                return parent
            }
            parent = parent.parent
        }
        return null
    }

    companion object {
        fun nestedScrollViewOf(component: ListComponent): ListNestedScrollView? = component.getListNestedScrollView()
        fun applyHeight(component: ListComponent) = component.applyRecyclerHeight()
    }
}
