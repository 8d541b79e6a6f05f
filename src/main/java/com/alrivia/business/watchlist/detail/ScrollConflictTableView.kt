/*
 * Extends HXTableView with the state that ConflictRecyclerView reads when it decides who owns a
 * drag. onMeasure caps the height at ItemUtil's maxHeight once count exceeds maxCount. Only after
 * that cap does canScrollVertical report scroll ability, judged from the first or last fully
 * visible row of the inner RecyclerView. Listeners added in onFinishInflate call scrollListener
 * after enough accumulated scrolling or when a vertical table scroll ends.
 */
package com.alrivia.business.watchlist.detail

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.watchlist.group.bean.WatchListModuleBean
import com.zenvivo.android.b2c.libandroid.HXTableView
import com.zenvivo.android.b2c.libandroid.listener.OnTableScrollWithRangeListener
import unnamed.Logger18

class ScrollConflictTableView : HXTableView {
    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context, attrs, defStyle
    )

    /**
     * Not changed inside this class; onMeasure compares it with maxCount on every measure pass.
     */
    var count = 0
    /**
     * Both values are copied once at construction, so they are 0 if ItemUtil.init has not run yet.
     */
    val itemHeight = ItemUtil.getItemHeight()
    val maxHeight = ItemUtil.getMaxHeight()
    var maxCount = 25
    private var isOverHeight = false
    var currentTopModule: WatchListModuleBean? = null
    var isTopInScreen = false
    var isBottomInScreen = false

    /**
     * For a negative showDir it returns true unless the last row is completely visible; otherwise
     * true unless the first row is. With 30 rows and row 29 fully shown, an upward finger move
     * returns false. A missing layout manager or an empty adapter also gives false, while
     * NO_POSITION (−1) never matches and so counts as scrollable.
     */
    private fun isRecyclerViewCanScrollVertical(
        showDir: Int, currentChildRecyclerView: RecyclerView
    ): Boolean {
        val linearLayoutManager = currentChildRecyclerView.layoutManager
        val adapter = currentChildRecyclerView.adapter

        if (linearLayoutManager != null && adapter!=null&&adapter.itemCount>0) {
            // Smart cast; the inner list must use a LinearLayoutManager.
            linearLayoutManager as LinearLayoutManager
            val itemCount = linearLayoutManager.itemCount
            if (showDir < 0) {
                val lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                Logger18.ofDefault().d("isRecyclerViewCanScrollVertical","lastVisibleItem:${lastVisibleItem} totalItemCount:$itemCount")
                return if (lastVisibleItem == (itemCount - 1)) false else true
            } else {
                val firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                Logger18.ofDefault().d("isRecyclerViewCanScrollVertical","firstVisibleItem:${firstVisibleItem} totalItemCount:$itemCount")
                return if (firstVisibleItem == 0) false else true
            }
        }
        Logger18.ofDefault().d("isRecyclerViewCanScrollVertical","itemcount ${adapter?.itemCount}")
        return false
    }

    /**
     * 当前滑动子view是否可滑动
     *
     * @param direction 正值表示向下滑动，负值表示向上滑动
     * @return true表示还可以继续滑动，否则不能
     */
    fun canScrollVertical(direction: Int): Boolean {
        // A table that is not height-capped shows all its rows, so it never claims the drag.
        if (!isOverHeight) return false
        val recyclerView = recyclerView
        val canScroll = isRecyclerViewCanScrollVertical(direction, recyclerView)
        return if (canScroll) true else false
    }

    /**
     * findFirstVisibleItemPosition also counts partly visible rows; −1 when there is no layout
     * manager.
     */
    fun findFirstVisiblePosition(): Int{
        return if (recyclerView.layoutManager != null) {
            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        } else -1
    }

    fun findLastVisiblePosition(): Int{
        return if (recyclerView.layoutManager != null) {
            (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        } else -1
    }

    var scrollListener: ScrollListener? = null
    var totalDy = 0f
    override fun onFinishInflate() {
        super.onFinishInflate()
        recyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Logger18.ofDefault().d("rvonScroll","dx:$dx dy:$dy top:${recyclerView.top} ")
                // totalDy sums signed dy, so scrolling back reduces it. It resets once it exceeds
                // four item heights: with itemHeight 222 px the listener fires past 888 px.
                totalDy+=dy
                if(totalDy>itemHeight*4) {
                    totalDy = 0f
                    scrollListener?.onScrollChange()
                }
            }
        })
        this.setOnVerticalScrollListener(object :OnTableScrollWithRangeListener(){
            override fun onScrollStart() {

            }

            override fun onScrolled(dx: Int, dy: Int) {

            }

            // Fires on every scroll end, whatever the dragging flag or range.
            override fun onScrollEnd(isDragging: Boolean, range: MutableList<Int>?) {
                scrollListener?.onScrollChange()
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        Logger18.ofDefault().d("HEIGHT_","count:$count width:$width height:$height maxHeight:$maxHeight")

        // With maxCount 25, a count of 26 fixes both the measured height and layoutParams.height
        // at maxHeight, while 25 keeps super's measurement and sets WRAP_CONTENT. The new
        // layoutParams value takes effect on the next layout pass.
        if (count > maxCount) {
            isOverHeight = true
            setMeasuredDimension(width, maxHeight)
            layoutParams.height = maxHeight
        }else{
            isOverHeight = false
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    interface ScrollListener {
        fun onScrollChange()
    }
}
