/*
 * RecyclerView whose rows can also slide horizontally as a group, with the sliding driven by a
 * SlidingHelper that gets the first chance at touch events and scroll computation. When no helper
 * is created, every sliding call here does nothing and getScrolledX reports null. It reports
 * slides to its listeners through the companion's notifySliding. When vertical scrolling stops
 * with the first item visible, it asks the enclosing ListNestedScrollView to continue a downward
 * fling.
 */
package com.ellevik.stockscreener.view.hexin

import unnamed.OnScrollStateListener
import app.stock.core.widget.list.OnSlidingListener
import app.stock.core.widget.list.SlidingClickListener
import app.stock.core.widget.list.ScrollPositionProvider
import app.stock.core.widget.list.SlidingCallback
import app.stock.core.widget.list.SlidingHelper
import android.content.Context
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SlidingRecyclerView(context: Context) : RecyclerView(context), ScrollPositionProvider {

    /**
     * Created before the helper, because the helper is built with it.
     */
    private val callback = SlidingCallback(this)
    private val slidingHelper: SlidingHelper? = SlidingHelper.create(this, callback)
    var parentNeedScrollHorizontal: Boolean = false
    var onSlidingListeners = ArrayList<OnSlidingListener>()
    var onScrollStateChangedListener: OnScrollStateListener? = null
    var listNestedScrollView: ListNestedScrollView? = null

    var slidingRecyclerViewClickListener: SlidingClickListener? = null

    fun resetSliding() {
        slidingHelper?.resetSliding()
    }

    /** The slide arrow: shows the hidden columns, or brings the first ones back once slid. */
    fun slideColumns() {
        val helper = slidingHelper ?: return
        // Any positive offset goes back to 0, and an offset of 0 jumps to maxScrollX; for example,
        // 0 becomes 300 when 300 is the maximum.
        helper.setScrolledX(if (helper.getScrolledX() > 0) 0 else helper.maxScrollX())
    }

    fun settleSliding() {
        slidingHelper?.settleSliding()
    }

    override fun computeScroll() {
        // The helper's scroll step runs before RecyclerView's own.
        slidingHelper?.computeScroll()
        super.computeScroll()
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        // If the helper consumes the event, RecyclerView's own handling is skipped for it.
        return slidingHelper?.processTouchEvent(e) == true || super.onTouchEvent(e)
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return slidingHelper?.shouldIntercept(e) == true || super.onInterceptTouchEvent(e)
    }

    fun flingVertically(velocityY: Int) {
        // The argument is used as a vertical fling velocity, with no horizontal part.
        this.fling(0, velocityY)
    }

    fun checkFirstVisibleItem() {
        // Requires a LinearLayoutManager, which is the manager ListComponent sets.
        if ((this.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0) {
           listNestedScrollView?.resumeFling()
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Checked before the external listener is notified, so any resumed fling is started first.
        if (state == SCROLL_STATE_IDLE) {
            checkFirstVisibleItem()
        }
        onScrollStateChangedListener?.onScrollStateChanged(state)
    }

    /**
     * Null when there is no helper, which ListAdapter treats as nothing to sync.
     */
    override fun getScrolledX(): Int? = slidingHelper?.getScrolledX()

    fun setScrolledX(x: Int) {
        slidingHelper?.setScrolledX(x)
    }

    private fun notifySlidingListeners(dx: Int, dy: Int) {
        onSlidingListeners.forEach { it.onSliding(dx, dy) }
    }

    companion object {
        /**
         * Exposes the private dispatch so code outside this class can report a slide to every
         * registered listener.
         */
        fun notifySliding(view: SlidingRecyclerView, dx: Int, dy: Int) = view.notifySlidingListeners(dx, dy)
    }
}
