/*
 * A RecyclerView adapter that shows a list of CjmxEntity rows, with an optional "no more" footer
 * row after the last entry. Every data change replaces the whole list and triggers a full refresh,
 * whether it sets, appends or prepends. `showNoMore` adds or removes the footer by changing the
 * item count and the type of the final position.
 */
package com.alrivia.business.firstpage.component.cjmx

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ellevik.stockscreener.R

import unnamed.Logger18

class CjmxViewAdapter constructor(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_NORMAL = 1
        const val TYPE_MORE = 2

        val logger: Logger18 = Logger18.ofAndroid()
    }

    var context: Context

    /**
     * This list is never mutated in place; it is replaced each time the data changes, so
     * getDataList() returns a snapshot.
     */
    private var dataList = listOf<CjmxEntity>()
    private var showNoMore = false

    init {
        this.context = context
    }

    fun setDataList(list: List<CjmxEntity>) {
        // Copying keeps later changes to the caller's list out of the adapter.
        this.dataList = list.toList()
        this.notifyDataSetChanged()
    }

    fun appendData(list: List<CjmxEntity>) {
        this.setDataList(dataList+list)
    }

    fun insertData(reversed: List<CjmxEntity>) {
        // Prepends the given entries in the order they are passed in.
        this.setDataList(reversed+dataList)
    }

    fun getDataList(): List<CjmxEntity> {
        return dataList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_MORE) {
            // 没有更多了
            val inflate = LayoutInflater.from(context).inflate(R.layout.layout_tick_by_tick_detail_nomore, parent, false)
            return NoMoreHolder(inflate)
        }
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_lh_chengjiaomingxi_view, parent, false)
        return CjmxVH(inflate)
    }

    override fun getItemViewType(position: Int): Int {
        // The footer takes the single slot just past the data. For example, with 3 entries and the
        // footer on, the item count is 4 and position 3 is TYPE_MORE.
        if (showNoMore && position == dataList.size) {
            return TYPE_MORE
        }

        return TYPE_NORMAL
    }

    override fun getItemCount(): Int {
        return if (showNoMore) {
            dataList.size + 1
        } else {
            dataList.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        logger.d("CjmxViewAdapter", "onBindViewHolder position=$position")
        if (position < 0) {
            return
        }

        if (position >= itemCount) {
            return
        }

        // Footer holders are not bound. Any CjmxVH position is below dataList.size, because the
        // only position past the data is the footer.
        if (holder is CjmxVH) {
            val data = dataList.get(position)
            holder.cjmx?.apply {
                entity = data
                invalidate()
            }
        }
    }

    inner class CjmxVH(item: View): RecyclerView.ViewHolder(item) {
        var cjmx: CjmxView? = null

        init {
            // The root view of the item layout must be a CjmxView, or this cast throws when the
            // holder is created.
            cjmx = item as CjmxView
        }
    }

    inner class NoMoreHolder(item: View): RecyclerView.ViewHolder(item)

    fun showNoMore(isShowNoMore: Boolean, isShowEmptyView: Boolean) {
        val wasShown = this.showNoMore
        this.showNoMore = isShowNoMore
        /**
         * Turning the footer off refreshes when it was shown, so it disappears right away.
         */
        if (isShowNoMore || wasShown) {
            notifyDataSetChanged()
        }
    }
}
