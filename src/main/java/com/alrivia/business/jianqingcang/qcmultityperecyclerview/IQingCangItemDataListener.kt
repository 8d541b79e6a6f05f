/*
 * Callbacks that list items use to reach the page logic. They cover sorting by stock, K-line or
 * time, reading the selected tab, date range and K-line preview switch, and finding an item's
 * position by time. They also report expand and collapse actions, loading more data, switching the
 * display type, capital status changes, and requests for dropdowns or the info dialog.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview

interface IQingCangItemDataListener {


    //进行新规则的排序
    fun doStockSort(currentSortType: Int)

    fun doKlineSort(currentSortType: Int)

    fun doTimeSort(currentSortType: Int)

    /**
     * Returns the index of the tab that is currently selected.
     */
    fun getSelectTab():Int

    //获取对应时间分组的item 下标
    fun getTimeGroupPosition(time: String): Int

    //获取K线预览开关状态
    fun getKlinePreviewSwtichStatus() :Boolean

    /**
     * Looks up the adapter position for the given time. The time may be null.
     */
    fun getItemPosition(time: String?): Int

    //加载更多数据
    fun onLoadingMoreData(isBottom:Boolean,src: Int)

    //获取本地当前选择的时间
    fun getCurrentSelectDate(): Array<String>?

    //点击了开关
    fun onShowTypeChanged(isShowBs: Int)

    //展开某天的股票
    fun onStockExpanded(time: String?, isExpand: Boolean)

    //展开时间分组
    fun onTimeExpanded(time: String, isExpand: Boolean)

    //展开股票的明细
    fun onMingXiExpanded(isExpand: Boolean)


    //股票的CBAS 需要设置出来
    fun getStockItemCBAS():String


    //显示K线下拉列表
    fun showKlineListView()

    //显示时间列表下拉
    fun showTimeGroupListView();

    //资金状态变化
    fun onCapitalStatusChanged()

    /**
     * 获取最新的价格信息 显示到item中去
     */
    fun getXianJia(stockCode: String?): String?

    /**
     *显示更多信息的弹窗
     */
    fun showMoreInfoDialog()
}
