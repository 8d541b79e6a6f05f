/*
 * Declares what the position page's view must provide. It covers showing and hiding a waiting
 * indicator, dialogs, toasts and alerts, and replacing the list data or notifying row changes. It
 * also covers remembering a horizontal scroll offset, controlling the time range and its start
 * time, switching tabs, and launching sharing.
 */
package com.alrivia.business.jianqingcang.pages

import com.alrivia.business.jianqingcang.mingxi.OnShareClickListener
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.QingCangMultiTypeRecyclerView
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.MultiTypeBaseEntity

/**
 * 持仓Fragment 对应的page接口
 */
interface IQingCangStockPage {

    fun getVisibleRange(): IntArray?

    fun showWaiting()

    //滑动时赋值的X轴
    fun setScrolledX(mRecordX: Int)

    //m滑动时的x位移
    fun getScrolledX(): Int

    //弹窗提示
    fun showDialog(msg: String)

    /**
     * Replaces the displayed rows with the given list of multi-type entities.
     */
    fun updataView(data: List<MultiTypeBaseEntity>)

    //关闭等待条
    fun dismissWaiting()

    fun showToast(resId: Int)

    /**
     * Receives the history rows along with the optional start and end time array, which decide
     * what is shown.
     */
    fun setViewVisibility(histroyData: List<MultiTypeBaseEntity>, timeArr: Array<String>?)

    //设置时间的可见性
    fun setTimeRangeVisibility(visibility: Int)

    //弹出操作明细框
    fun showMoreInfoDialog()
    fun getRecyclerView(): QingCangMultiTypeRecyclerView?
    fun setStartTime(time: String)
    //弹出提示引导框
    fun showBSSwitchGuide()

    fun doShare()

    fun notifyDataSetChanged()

    /**
     * The payload allows a partial refresh of a single row instead of rebinding it fully.
     */
    fun notifyItemChanged(position: Int, payload: Any)

    //弹出分享视窗 展示模板界面
    fun showSelectShareModelDialog(isHbModel: Boolean, onShareClickListener: OnShareClickListener)

    fun showAlertDialog(string_stockaccount_capital_toast: Int)

    fun setTab(mCurrentSelectTab: Int)


}
