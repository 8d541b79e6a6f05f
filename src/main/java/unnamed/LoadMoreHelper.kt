/*
 * Runs a load-more footer row for a BaseQuickAdapter. It keeps a LoadMoreStatus, decides from list
 * state whether a load may start, and then calls the listener's onLoadMore. checkAndLoadMore
 * starts a load when a position comes within preLoadNumber of the end. loadMoreComplete sets the
 * status back to Complete. setLoadMoreEnabled inserts or removes the footer row when loadability
 * flips. A tap on the footer retries through setRetryListener, and autoLoadMoreIfNotFull decides
 * from the screen whether loading may start.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LoadMoreHelper(private val adapter: BaseQuickAdapter<*, *>) {
    private var loadMoreListener: LoadMoreListener? = null

    private var loadMoreEnd: Boolean = false

    var enableLoadMoreEndClick: Boolean = false
        private set

    private var loadMoreEnabled: Boolean = false

    private var loadMoreAllowed = true

    var loadMoreStatus: LoadMoreStatus = LoadMoreStatus.Complete
        private set

    var loadMoreView: LoadMoreView = ProviderHolder2.getProvider()
        private set

    private var enabled = true

    /**
     * This is -1 while the empty view shows. Otherwise it is header + data + footer, the footer
     * row's position; for example 1+10+0 gives 11.
     */
    private val itemCountWithHeaderFooter: Int

        get() = if (adapter.hasEmptyView()) {
            -1
        } else adapter.headerLayoutCount + adapter.data.size + adapter.footerLayoutCount

    private var firstLoad = true

    private var preLoadNumber = 1

    /**
     * Returns the largest entry, or -1 for null or empty input; for example [3,7,5] gives 7.
     */
    private fun findMaxValue(numbers: IntArray?): Int {
        var maxValue = -1
        if (numbers != null && numbers.isNotEmpty()) {
            for (value in numbers) {
                if (value > maxValue) {
                    maxValue = value
                }
            }
        }
        return maxValue
    }

    /**
     * A load needs a listener, the enabled flag and data rows, and must not be in End status while
     * loadMoreEnd is set.
     */
    private fun canLoadMoreNow(): Boolean {
        if (loadMoreListener == null || !loadMoreEnabled) return false
        if (loadMoreStatus == LoadMoreStatus.End && loadMoreEnd) return false
        return adapter.data.isNotEmpty()
    }

    private fun startLoadMore() {
        loadMoreStatus = LoadMoreStatus.Loading
        // With a RecyclerView attached, posting moves onLoadMore to a later main-loop turn instead
        // of the current pass. Without one, onLoadMore runs at once.
        adapter.mRecyclerView?.post { loadMoreListener?.onLoadMore() } ?: run { loadMoreListener?.onLoadMore() }
    }

    /**
     * True when the last item or the first item is not completely visible, that is, when the list
     * does not fit on screen.
     */
    private fun isAtBottom(llm: LinearLayoutManager): Boolean {
        return llm.findLastCompletelyVisibleItemPosition() + 1 != adapter.itemCount || llm.findFirstCompletelyVisibleItemPosition() != 0
    }

    fun retryLoadMore() {
        // Ignoring calls while Loading stops a double tap from firing onLoadMore twice.
        if (loadMoreStatus == LoadMoreStatus.Loading) return
        loadMoreStatus = LoadMoreStatus.Loading
        adapter.notifyItemChanged(itemCountWithHeaderFooter)
        startLoadMore()
    }

    /**
     * The first call only clears firstLoad. Later calls block loading, and 50 ms later allow it
     * again only if some item is not completely visible. Only those delayed checks set
     * loadMoreAllowed back to true.
     */
    fun autoLoadMoreIfNotFull() {
        if (firstLoad) { firstLoad = false; return }
        loadMoreAllowed = false
        adapter.mRecyclerView?.let { view ->
            view.layoutManager?.let { manager ->
                when (manager) {
                    is LinearLayoutManager -> view.postDelayed({ if (isAtBottom(manager)) loadMoreAllowed = true }, 50)
                    is StaggeredGridLayoutManager -> view.postDelayed({
                        val positions = IntArray(manager.spanCount)
                        manager.findLastCompletelyVisibleItemPositions(positions)
                        if (findMaxValue(positions) + 1 != adapter.itemCount) loadMoreAllowed = true
                    }, 50)
                }
            }
        }
    }

    /**
     * A tap retries in Fail or Complete status, and in End status only if enableLoadMoreEndClick
     * is set.
     */
    fun setRetryListener(viewHolder: BaseViewHolder) {
        viewHolder.itemView.setOnClickListener {
            if (loadMoreStatus == LoadMoreStatus.Fail) retryLoadMore()
            else if (loadMoreStatus == LoadMoreStatus.Complete) retryLoadMore()
            else if (enableLoadMoreEndClick && loadMoreStatus == LoadMoreStatus.End) retryLoadMore()
        }
    }

    fun checkAndLoadMore(position: Int) {
        // For example, with itemCount 20 and preLoadNumber 1, positions 19 and up pass. Only
        // Complete status with loadMoreAllowed starts a load.
        if (!enabled || !canLoadMoreNow() || position < adapter.itemCount - preLoadNumber) return
        when (loadMoreStatus) {
            LoadMoreStatus.Complete -> if (loadMoreStatus != LoadMoreStatus.Loading && loadMoreAllowed) startLoadMore()
            else -> {}
        }
    }

    fun loadMoreComplete() {
        if (loadMoreListener != null) {
            setLoadMoreEnabled(true)
            loadMoreStatus = LoadMoreStatus.Complete
            adapter.notifyItemChanged(itemCountWithHeaderFooter)
        }
    }

    /**
     * Checks loadability before and after the change, so the row is notified only on a real flip.
     * Becoming loadable resets the status to Complete and inserts the row.
     */
    fun setLoadMoreEnabled(value: Boolean) {
        val oldValue = canLoadMoreNow()
        this.loadMoreEnabled = value
        val newValue = canLoadMoreNow()
        if (oldValue) {
            if (!newValue) adapter.notifyItemRemoved(itemCountWithHeaderFooter)
        } else {
            if (newValue) {
                loadMoreStatus = LoadMoreStatus.Complete
                adapter.notifyItemInserted(itemCountWithHeaderFooter)
            }
        }
    }
}
