/*
 * Shows the watchlist groups as a selectable list and records the user's choice.
 * onPageFinishInflate works out the current group name, builds one row per group from groupList
 * and marks the current row, then binds the rows to a RecyclerView. temp keeps each source group
 * at the same index as its row, so a tap can check that group's securities. Tapping a non-empty
 * group stores it in WatchlistManager and goes back, and page shows and taps are reported to the
 * trackers.
 */
package com.alrivia.business.quotechart.gglite.watchlist

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.common.adapters.WatchListGroupAdapter
import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.sdk.commondatas.entities.WatchListGroupEntity
import com.evtanix.android.component.common.BaseLinearComponentContainer
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R

import kotlin.jvm.JvmOverloads

import unnamed.ToastUtils2
import unnamed.CbasTracker
import unnamed.WatchlistGroup3
import unnamed.BackAction
import unnamed.CbasReporter4
import unnamed.TitleBarFactory
import unnamed.TitleStruct

class WatchListGroupPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseLinearComponentContainer(context, attrs) {
    private var groupRv: RecyclerView? = null
    private var mAdapter: WatchListGroupAdapter? = null
    /**
     * The list is taken once, when the page is constructed, and the rows are built from it during
     * inflation.
     */
    private val groupList: List<WatchlistGroup3> = WatchListManager.groupQueryService.stockGroups
    /**
     * Holds the adapter rows, where row i describes groupList[i].
     */
    private val mList: MutableList<WatchListGroupEntity> = mutableListOf()

    override fun getTitleStruct(): TitleStruct =
        TitleBarFactory.getDefaultTitleBar(resources.getString(R.string.watchlists))

    override fun onPageFinishInflate() {
        super.onPageFinishInflate()
        groupRv = findViewById(R.id.group_rv)
        //当前选中的自选
        val currentGroup: String =
            if (TextUtils.isEmpty(WatchlistManager.getInstance().getGroupName()).not()
                && TextUtils.equals(
                    context.resources.getString(R.string.selfcodebar_title),
                    WatchlistManager.getInstance().getGroupName()
                ).not()
            ) {
                // The stored name is used only if it is non-empty and differs from the
                // selfcodebar_title text; otherwise the default title is used.
                WatchlistManager.getInstance().getGroupName()
            } else {
                context.getString(com.alrivia.business.quotechart.R.string.zxg_my_stock_title)
            }
        //默认自选
        val defaultGroup: String = context.getString(com.alrivia.business.quotechart.R.string.zxg_my_stock_title)

        // Matches mList index for index, so the click handler can reach the group behind a row.
        val temp = mutableListOf<WatchlistGroup3?>()
        temp.clear()
        groupList.forEach {
            temp.add(it)
            var currentGroupId = TextUtils.equals(currentGroup, it.groupName)
            // The default group's row shows defaultGroup instead of its own groupName, so it is
            // matched by id. For example, an empty stored name gives currentGroup = defaultGroup,
            // so the default group's row is selected.
            val defaultGroupId = if (TextUtils.equals(currentGroup, defaultGroup)) {
                it.groupId == WatchListManager.groupQueryService.defaultStockGroup?.groupId
            } else {
                false
            }
            val groupName =
                if (it.groupId == WatchListManager.groupQueryService.defaultStockGroup?.groupId) {
                    defaultGroup
                } else {
                    it.groupName
                }
            val default = when {
                defaultGroupId -> true
                currentGroupId -> true
                else -> false
            }
            mList.add(
                WatchListGroupEntity(
                    groupName,
                    default,
                    it.groupId
                )
            )
        }

        mAdapter = WatchListGroupAdapter(mList)
        groupRv?.layoutManager = LinearLayoutManager(context)
        groupRv?.adapter = mAdapter

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (temp[position]?.securities?.value?.isEmpty() == true) {
                ToastUtils2.show(context.resources.getString(R.string.none_stocks))
                return@setOnItemClickListener
            }
            // Tells WatchlistManager whether the chosen group is the first row.
            WatchlistManager.getInstance().setDefaultGroup(position == 0)
            WatchlistManager.getInstance().currentWatchlistGroup(mList[position])
            // Navigates back only after the selection has been stored.
            MiddlewareProxy.executorAction(BackAction(1))
            CbasReporter4.getInstance().trackClick("mob_liQuotes_watList_stock")
        }
        WatchlistManager.getInstance().setWatchListShown(true)
        CbasTracker.trackWithFlag("litequotes.watchlist.display", false)
        CbasReporter4.getInstance()
            .trackShow("mob_liQuotes_watList_watchList")
    }

    /**
     * Keeps the base container from setting a background color.
     */
    override fun needSetBackgroundColor() = false
}
