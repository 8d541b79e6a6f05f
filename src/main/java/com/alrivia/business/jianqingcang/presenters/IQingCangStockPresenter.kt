/*
 * Declares the logic side of the position page. It is set up with a load-with-retry view, supplies
 * the listeners for the time range, the item data and RecyclerView scrolling, and reacts to tab
 * selection, lifecycle changes and capital status changes. It also owns the row list and builds
 * the adapter that shows it.
 */
package com.alrivia.business.jianqingcang.presenters

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.jianqingcang.qcmultityperecyclerview.IQingCangItemDataListener
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.MultiTypeAdapter
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.MultiTypeBaseEntity
import com.evtanix.android.weituo.component.CommonTimeRange
import com.evtanix.android.weituo.ykfx.xcsupdateview.YKLoadWithRetryView

/**
 * 持仓页面逻辑
 */
interface IQingCangStockPresenter {
    /**
     * Receives the view used to show loading, failure and retry states, and may be null.
     */
    fun init(qingcangLoadWithRetryView: YKLoadWithRetryView?)


    /**
     * Returns the listener that the time range component calls when the user changes dates. It may
     * be null.
     */
    fun getDateSetListener(): CommonTimeRange.TimeRangeListener?

    fun getItemDataListener(): IQingCangItemDataListener?

    fun getRecyclerViewScrollListener(): RecyclerView.OnScrollListener;


    fun onTabSelected(selectTab: Int)

    fun onForeground()

    fun onBackground()

    fun getStartTimeInfo(): String

    fun onCapitalStatusChanged(isChangeFinish: Boolean)

    fun onRemove()

    fun resetCapitalStatusShow()

    //处理可见item的变化
    fun handleVisibleItemChange(firstVisibleItem: Int, lastVisibleItem: Int)

    /**
     * The rows held by the presenter, which the adapter built below displays.
     */
    fun getDatas(): List<MultiTypeBaseEntity>

    fun buildMultiTypeAdapter(mContext: Context?): MultiTypeAdapter
}
