/*
 * Scroll listener for the watch list RecyclerView that keeps a floating group-header bar in step
 * with the list. On every scroll it looks up the first visible row and the next group row, then
 * slides the bar up as that next header reaches it. When the first visible row changes, it records
 * the topmost non-action-bar module on the RecyclerView and the page view model. When scrolling
 * goes idle, it reports the current group id. setWatchList must be called first with the same rows
 * the adapter shows, because each lookup indexes this copy by adapter position.
 */
package com.alrivia.business.watchlist

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.watchlist.detail.ConflictRecyclerView
import com.alrivia.business.watchlist.enums.WatchListModuleExt
import com.alrivia.business.watchlist.group.bean.WatchListModuleBean

@SuppressLint("NotifyDataSetChanged")
class ContainerScrollListener(
    private val listener: ScrollStateListener,
    private val suspensionBar: View,
    val pageViewModel: WatchListPageViewModel,
    private val linearLayoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    private var watchList: List<WatchListModuleBean> = emptyList()
    private var currentPosition = -1


    /**
     * 获取当前可见项的位置，跳过操作栏
     */
    private fun getCurrentVisPos(index: Int): Int {
        // Recursively moves forward past action-bar rows; if the last row is an action bar its own
        // index is kept. A bad index is caught and returns -1.
        try {
            val bean = watchList[index]
            return if (with(WatchListModuleExt) { bean.module.isActionBar() }) {
                if (index + 1 < watchList.size) {
                    getCurrentVisPos(index + 1)
                } else {
                    index
                }
            } else index
        } catch (e: Exception) {
            return -1
        }

    }


    /**
     * 获取下一个组的位置
     */
    private fun getNextVisPos(index: Int): Int {
        // Returns the index of the next group row after index, or index itself when no group
        // follows; with rows [group, item, item, group], index 0 gives 3 and index 3 gives 3.
        return if (index + 1 < watchList.size) {
            val nextBean = watchList[index + 1]
            if (with(WatchListModuleExt) { nextBean.module.isGroup() }) {
                index + 1
            } else {
                getNextVisPos(index + 1)
            }
        } else index
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Null is reported when no row has been recorded yet (-1) or the list shrank.
            if (currentPosition >= 0 && currentPosition < watchList.size)
                listener.onScrollEnd(watchList[currentPosition].groupId)
            else listener.onScrollEnd(null)
        }
    }


    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (watchList.isEmpty()) return
        val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
        // The bar callback reports shown whenever the first row is scrolled off.
        if (firstVisibleItem > 0) {
            listener.onBarShowOrHide(true)
        } else {
            listener.onBarShowOrHide(false)
        }
        //判断组头是否悬浮
        val barHeight: Int = suspensionBar.measuredHeight
        val nextGroupId = getNextVisPos(firstVisibleItem)
        val topView = linearLayoutManager.findViewByPosition(nextGroupId)

        // When the next group row is not laid out, the fallback sits below the bar, so no offset
        // is applied.
        val top = topView?.top ?: barHeight + 100
        //滑动时处理
        if (dy == 0) return

        // The bar is pushed up by the overlap; with barHeight 120 and a next-header top of 80, y
        // becomes -40.
        val translationY = if (top <= barHeight) {
            -(barHeight - top)
        } else {
            0
        }


        suspensionBar.y = (translationY).toFloat()


        // 第一个可见项变化时更新顶部模块
        if (currentPosition != firstVisibleItem) {
            currentPosition = firstVisibleItem
            val moduleBean = watchList[getCurrentVisPos(firstVisibleItem)]

            // 更新列表的顶部模块
            if (recyclerView is ConflictRecyclerView) {
                recyclerView.currentTopModule = moduleBean
            }
            pageViewModel.setTopModuleBean(moduleBean)
        }

        // The bar is shown only while the first visible row itself is a group.
        if (with(WatchListModuleExt) { watchList[currentPosition].module.isGroup() }) {
            suspensionBar.visibility = View.VISIBLE
        } else {
            suspensionBar.visibility = View.INVISIBLE
        }
    }


    interface ScrollStateListener {

        fun onBarShowOrHide(show: Boolean)

        /**
         * 滚动停止时回调当前组id
         */
        fun onScrollEnd(groupId: String?)
    }


    fun setWatchList(list: List<WatchListModuleBean>) {
        // Copies the list so later changes to the caller's list do not affect position lookups;
        // currentPosition is kept as it was.
        this.watchList = ArrayList(list)
    }
}
