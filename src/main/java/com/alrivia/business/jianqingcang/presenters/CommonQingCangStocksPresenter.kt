/*
 * Presents a list of closed stock positions: it turns a JSON response into a summary row, a title
 * row and stock rows, and hands the result in mDatas to the page for display. A response enters
 * through onReceiveQingCangStocksData and is parsed into mOriginalDataList. That list is then
 * indexed into mStockMap and mTimeMap, whose lists hold a group-header entry first and that
 * group's rows after it. appendListData lays out the rows for the view in showSelectTabId: by
 * month, by stock or as a K-line list. Tab changes, sorting, expand/collapse and load-more all
 * edit mDatas in place and then call mPage.updataView. Subclasses supply the model, the data
 * request, the capital display and visible-range handling; init must run first, because
 * onForeground and onRemove rely on the mDates and mModel it sets.
 */
package com.alrivia.business.jianqingcang.presenters

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.utils.LhLogUtils
import com.alrivia.business.jianqingcang.pages.IQingCangStockPage
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.IQingCangItemDataListener
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.QingCangStockOriginalDataEntity
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.ChartsEntity
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.LoadingDataEntity
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.MultiTypeBaseEntity
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.StockGroupEntity
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.StocksMingxiEntity
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.TimeGroupEntity
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.TitleItemEntity
import com.alrivia.business.jianqingcang.yingqingcang.QingCangDateUtil
import com.alrivia.business.jianqingcang.yingqingcang.klineunit.databean.QingCangStockWithKlineDataBean
import com.alrivia.business.jianqingcang.yingqingcang.model.CommonQingCangStocksModel
import com.alrivia.business.jianqingcang.yingqingcang.model.IQingCangStocksModel
import com.evtanix.android.weituo.component.CommonTimeRange
import com.evtanix.android.weituo.ykfx.xcsupdateview.YKLoadWithRetryView
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import java.util.Collections
import java.util.LinkedList
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppLanguageManager
import unnamed.CbasTracker
import unnamed.LoadingTipController
import unnamed.LogUtil2
import unnamed.StringUtils4
import unnamed.ToastUtils2
import unnamed.TradeUtils2

/**
 * Abstract base presenter; it also serves as the request listener and as the row callback listener
 * (getItemDataListener returns this).
 */
abstract class CommonQingCangStocksPresenter(val mPage: IQingCangStockPage) : IQingCangStockPresenter,
    CommonQingCangStocksModel.IHangqingRequestListener, IQingCangItemDataListener {
    val tag = "THM_QINGCANG_ALL"
    lateinit var mModel: IQingCangStocksModel

    /**
     * Start date of the last request, taken from dates[1]; getStartTimeInfo falls back to
     * DEFAULT_START_TIME while it is empty.
     */
    var mStartTimeInfo: String = ""
    /**
     * Only stored by onMingXiExpanded; nothing in this class reads it.
     */
    private var isMingxiExpandedStatus = false

    /**
     * Last capital-display state; onCapitalStatusChanged compares against it so repeated values
     * cause no redraw.
     */
    var mCapitalStatus = true

    /**
     * Current list view: 1 groups rows by month, 2 groups rows by stock, 5 shows the K-line list.
     * buildTitleEntity, appendToOriginalDataList and appendListData each branch on it.
     */
    var showSelectTabId = 1

    /**
     * Remembers which sub-view (1 or 5) the first tab last showed, so that onShowTypeChanged(1)
     * can reopen the K-line list instead of the month view.
     */
    private var mFirstTabLastSelectType = 1

    /**
     * 收益金额列表数据
     */
    var mProfitDataList = LinkedList<MultiTypeBaseEntity>()

    /**
     * 亏损列表数据
     */
    var mDeficitDataList = LinkedList<MultiTypeBaseEntity>()

    /**
     * Sort orders for the stock, time and K-line views. Each one is pushed into the title entity
     * and read when rows are laid out again.
     */
    var gupSortStatus = 1
    var timeSortStatus = 1
    var klineSortStatus = 1

    /**
     * Returns the live list itself, so callers see later in-place edits.
     */
    override fun getDatas(): MutableList<MultiTypeBaseEntity> {
        return mDatas
    }

    /**
     * recyclerView最终展示的数据列表
     */
    var mDatas: MutableList<MultiTypeBaseEntity> = LinkedList<MultiTypeBaseEntity>()

    /**
     * Every parsed position wrapped as a row. The row type is set from the current tab and
     * rewritten by changeItemType when the view switches.
     */
    val mOriginalDataList = ArrayList<MultiTypeBaseEntity>()
    /**
     * Requested range: index 0 is the end date and index 1 the start date (INDEX_END_TIME,
     * INDEX_START_TIME).
     */
    private var mDates: Array<String>? = null

    /**
     * 股票：组映射
     * key：股票名称
     */
    private val mStockMap = HashMap<String, LinkedList<MultiTypeBaseEntity>>()

    /**
     * 时间：数据
     * key：月份字符串
     */
    private val mTimeMap = HashMap<String, LinkedList<MultiTypeBaseEntity>>()

    /**
     * 图表相关数据
     */
    private val mCharts = HashMap<String, MultiTypeBaseEntity>()

    /**
     * 热力图相关数据
     */
    private val mHeatMapDataList = ArrayList<ChartsEntity>()


    /**
     * Controls the loading/retry tip. It is created in init, and its retry callback requests
     * mDates again.
     */
    private var mYKUpdatePresenter: LoadingTipController? = null

    val mKlineViewDataMap = HashMap<String, MultiTypeBaseEntity>()

    val mKlineSortList = LinkedList<MultiTypeBaseEntity>()

    /**
     * 按照股票名称排序后的列表
     */
    private val mStockNameSortList = LinkedList<String>()

    /**
     * 按照股票收益排序后的列表
     */
    private val mStockYksSortList = LinkedList<Double>()

    /**
     * Set by requestPageData and reset by init; onForeground requests data only while it is still
     * false.
     */
    private var mHasRequestPageData = false
    /**
     * Horizontal scroll offset saved when leaving the month view and restored when the month view
     * is shown again.
     */
    private var scrollX = 0

    var mKlinePreviewSwitchStatus = false


    /**
     * Ignores an unchanged value. Otherwise it stores the value, lets the subclass apply it and
     * redraws every row.
     */
    override fun onCapitalStatusChanged(capitalStatus: Boolean) {
        if (capitalStatus == mCapitalStatus) {
            return
        }
        mCapitalStatus = capitalStatus
        updateCapitalStatus(capitalStatus)
        mPage.notifyDataSetChanged()
    }

    /**
     * Stops the real-time quote push while the screen is hidden.
     */
    override fun onBackground() {
        MiddlewareProxy.requestStopRealTimeData(2250)
    }

    /**
     * Requires mDates to be set, as init does through getDefaultTabPosition.
     */
    override fun onForeground() {
        if (!mHasRequestPageData) {
            requestPageData(mDates!!)
        }
    }

    /**
     * Finds the first load-more row (type 14) whose profit/loss flag matches and replaces it with
     * the next page from the matching list. start is the loadedCount that was stored on that
     * button.
     */
    override fun onLoadingMoreData(profitLoading: Boolean, start: Int) {
        LhLogUtils.jqc("onLoadingMoreData")
        for (index in 0 until mDatas.size) {
            val multiTypeBaseEntity = mDatas[index]
            if (multiTypeBaseEntity.getType() == 14) {
                val loadingDataEntity = multiTypeBaseEntity.getExtData() as LoadingDataEntity
                if (loadingDataEntity.isProfitLoading() == profitLoading) {
                    if (profitLoading) {
                        updateChartsDataList(mProfitDataList, start, index, profitLoading)
                    } else {
                        updateChartsDataList(mDeficitDataList, start, index, profitLoading)
                    }
                    mPage.updataView(mDatas)
                    return
                }
            }
        }
    }


    /**
     * 加载更多
     */
    private fun updateChartsDataList(
        chartsData: LinkedList<MultiTypeBaseEntity>,
        start: Int,
        position: Int,
        profitLoading: Boolean
    ) {
        // Pages in steps of 10. Example: 25 items and start 10 gives 25 > 20, so items 10..19 are
        // added plus a new button with loadedCount 20; start 20 then gives 25 > 30 false, so items
        // 20..24 are added and no button follows. The old button at position is removed first, so
        // the new page takes its place.
        LhLogUtils.jqc("updateChartsDataList")
        mDatas.removeAt(position)
        val newChartsList = LinkedList<MultiTypeBaseEntity>()
        if (TradeUtils2.listSize(chartsData) > start + 10) {
            newChartsList.addAll(chartsData.subList(start, start + 10))
            newChartsList.add(addLoadingButton(profitLoading, start + 10))
        } else {
            newChartsList.addAll(chartsData.subList(start, TradeUtils2.listSize(chartsData)))
        }
        if (TradeUtils2.listSize(newChartsList) > 0) {
            mDatas.addAll(position, newChartsList)
        }
    }

    /**
     * Builds the load-more row (type 14). loadedCount becomes the start index of the next page.
     */
    private fun addLoadingButton(profitLoading: Boolean, loadedCount: Int): MultiTypeBaseEntity {
        val loadingDataEntity = LoadingDataEntity()
        loadingDataEntity.setProfitLoading(profitLoading)
        loadingDataEntity.setLoadedCount(loadedCount)
        val multiTypeBaseEntity = MultiTypeBaseEntity()
        multiTypeBaseEntity.setType(14)
        multiTypeBaseEntity.setExtData(loadingDataEntity)
        return multiTypeBaseEntity
    }

    override fun onMingXiExpanded(expanded: Boolean) {
        isMingxiExpandedStatus = expanded
    }

    /**
     * 股票展开或收缩操作
     */
    override fun onStockExpanded(stockName: String?, expanded: Boolean) {
        // Expanding replaces the header at index with the whole map list (header plus rows).
        // Collapsing removes that list from mDatas and puts only the header back at index, so both
        // directions depend on the header being element 0 of the map list.
        if (TextUtils.isEmpty(stockName)) {
            return
        }
        for (index in 0 until mDatas.size) {
            val multiTypeBaseEntity = mDatas[index]
            if (multiTypeBaseEntity.getType() == 6) {
                val stockGroupEntity = multiTypeBaseEntity.getExtData() as StockGroupEntity
                if (stockName == stockGroupEntity.getStockName()) {
                    // An unchanged state leaves the list and view untouched.
                    if (stockGroupEntity.isExpanded() == expanded) {
                        return
                    }
                    if (expanded) {
                        mDatas.removeAt(index)
                        val stockList = mStockMap[stockName!!]
                        if (stockList != null) {
                            mDatas.addAll(index, stockList)
                        }
                        stockGroupEntity.setExpanded(true)
                    } else {
                        val stockList = mStockMap[stockName!!]
                        if (stockList != null) {
                            mDatas.removeAll(stockList)
                            mDatas.add(index, stockList[0])
                        }
                        stockGroupEntity.setExpanded(false)
                    }
                    mPage.updataView(mDatas)
                    break
                }
            }
        }
    }

    /**
     * 时间展开或收缩操作
     */
    override fun onTimeExpanded(monthYkStr: String, expanded: Boolean) {
        // Same expand/collapse scheme as onStockExpanded, keyed by month string on type-3 headers
        // and mTimeMap.
        if (TextUtils.isEmpty(monthYkStr)) {
            return
        }
        for (index in 0 until mDatas.size) {
            val multiTypeBaseEntity = mDatas[index]
            if (multiTypeBaseEntity.getType() == 3) {
                val timeGroupEntity = multiTypeBaseEntity.getExtData() as TimeGroupEntity
                if (monthYkStr == timeGroupEntity.getMonthYkStr()) {
                    if (timeGroupEntity.isExpanded() == expanded) {
                        return
                    }
                    if (expanded) {
                        mDatas.removeAt(index)
                        val timeDataList = mTimeMap[monthYkStr]
                        if (timeDataList != null) {
                            mDatas.addAll(index, timeDataList)
                        }
                        timeGroupEntity.setExpanded(true)
                    } else {
                        val timeDataList = mTimeMap[monthYkStr]
                        if (timeDataList != null) {
                            mDatas.removeAll(timeDataList)
                            mDatas.add(index, timeDataList[0])
                        }
                        timeGroupEntity.setExpanded(false)
                    }
                    mPage.updataView(mDatas)
                    break
                }
            }
        }
    }

    /**
     * Toggles the current capital state.
     */
    override fun onCapitalStatusChanged() {
        onCapitalStatusChanged(!mCapitalStatus)
    }

    override fun onShowTypeChanged(selectedTabId: Int) {
        // Switches the item type of every original row to match the view, then rebuilds mDatas
        // below the summary row.
        LhLogUtils.jqc("onShowTypeChanged")
        showSelectTabId = selectedTabId
        when (selectedTabId) {
            1 -> {
                // selectedTabId is 1 here, so the month view (type 4) is shown unless the first
                // tab last showed the K-line list. In that case the K-line view is reopened and
                // showSelectTabId becomes 5.
                if (mFirstTabLastSelectType == selectedTabId || mFirstTabLastSelectType != 5) {
                    changeItemType(4)
                    mPage.setScrolledX(scrollX)
                } else {
                    showSelectTabId = 5
                    changeItemType(12)
                    // Leaving the month view saves its horizontal offset; returning to it restores
                    // the offset through setScrolledX.
                    scrollX = mPage.getScrolledX()
                }
            }
            2 -> {
                changeItemType(7)
                scrollX = mPage.getScrolledX()
            }
            5 -> {
                changeItemType(12)
                scrollX = mPage.getScrolledX()
            }
        }
        // The list is rebuilt for showSelectTabId, which can be 5 even when selectedTabId is 1.
        // The pinned title still receives selectedTabId.
        resetDataOnSwitch()
        mPage.getRecyclerView()?.updatePinnedTitle(selectedTabId)
        mPage.updataView(mDatas)
    }

    /**
     * Stops the real-time push, then stores and requests the preset range. The custom tab only
     * reveals the range picker; its request comes from getDateSetListener.
     */
    override fun onTabSelected(position: Int) {
        MiddlewareProxy.requestStopRealTimeData(2250)
        when (position) {
            TAB_NEARLY_THREE_MONTHS -> {
                // The first selection of this tab is not tracked; after it, every selection is.
                if (isSendDefaultRequest)
                    CbasTracker.trackSimple("3m")
                val recentThreeMonth = QingCangDateUtil.getRecentThreeMonth()
                mDates = recentThreeMonth
                requestPageData(recentThreeMonth)
                mPage.setTimeRangeVisibility(View.GONE)
                isSendDefaultRequest = true
            }
            TAB_NEARLY_HALF_A_YEAR -> {
                CbasTracker.trackSimple("6m")
                val recentSixMonth = QingCangDateUtil.getRecentSixMonth()
                mDates = recentSixMonth
                requestPageData(recentSixMonth)
                mPage.setTimeRangeVisibility(View.GONE)
            }
            TAB_A_YEAR -> {
                CbasTracker.trackSimple("1y")
                mPage.setTimeRangeVisibility(View.GONE)
                val recentYearMonth = QingCangDateUtil.getRecentOneYearMonth()
                mDates = recentYearMonth
                requestPageData(recentYearMonth)
            }
            TAB_DIY -> {
                CbasTracker.trackSimple("custom")
                mPage.setTimeRangeVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Becomes true after the first three-month selection.
     */
    private var isSendDefaultRequest = false

    /**
     * 接收情仓收益数据
     */
    fun onReceiveQingCangStocksData(resourceData: JSONObject) {
        // Error code "0" means success. On failure the localized error_msg or error_enmsg is shown
        // as a toast, and the generic error toast appears only when that message is empty or
        // parsing threw. setViewVisibility runs in every case.
        var receiverSuccess = true
        try {
            LogUtil2.info("ykfx_", "CommonQingCangStocksPresenter receive data=$resourceData")

            val errorCode = resourceData.optString("error_code")
            val exData = resourceData.optJSONObject("ex_data")
            if ("0" == errorCode) {
                onReceiveQingCangSuccessExData(exData)
            } else {
                var errorMsg = resourceData.optString("error_msg")
                val errorEnMsg = resourceData.optString("error_enmsg")
                if (!AppLanguageManager.isChinese()) {
                    errorMsg = errorEnMsg
                }
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils2.showToast(errorMsg)
                } else {
                    receiverSuccess = false
                }
            }
        } catch (e: JSONException) {
            LogUtil2.printStackTrace(e)
            receiverSuccess = false
        }
        if (!receiverSuccess) {
            ToastUtils2.showToastById(R.string.wtyk_request_data_error)
        }
        mPage.setViewVisibility(mDatas, mDates)
    }

    /**
     * 解析数据
     */
    fun onReceiveQingCangSuccessExData(data: JSONObject?) {
        // Rebuilds everything from one response. The order matters: appendToOriginalDataList must
        // fill mOriginalDataList before initStockMap and initTimeMap read it. mDatas ends up as
        // the summary row, the title row and then the rows for the current view.
        LogUtil2.debug(tag, "onReceiveQingCangSuccessExData->$data")
        if (data == null) {
            return
        }
        try {
            // clearData also pushes an empty list to the page, so the view stays empty when the
            // response has no history rows.
            clearData()
            //明细数据
            val StocksMingxiEntity = buildMingXiData(data)
            //持仓数据
            val qingCangStockEntityList = getQingCangStockEntityDataList(data)
            // With no parsed rows nothing more is added. A JSONException from the nested stock
            // array leaves the data cleared.
            if (TradeUtils2.listSize(qingCangStockEntityList) > 0) {
                appendToOriginalDataList(qingCangStockEntityList)
                initStockMap()
                initTimeMap()

                //收益明细
                val mingxiEntity = MultiTypeBaseEntity()
                StocksMingxiEntity.setHeatMapData(mHeatMapDataList)
                mingxiEntity.setExtData(StocksMingxiEntity)
                mDatas.add(mingxiEntity)

                mDatas.add(buildTitleEntity())
                appendListData()

                mPage.updataView(mDatas)
            }

        } catch (e: JSONException) {
            LogUtil2.printStackTrace(e)
        }
    }

    /**
     * Groups rows by month string. The first row of a month creates the header, which starts with
     * that row's profit, and records the month in mStockMonthSortList in the order met. Each later
     * row with a valid profit adds to the header total. Example: rows 100, INVALID_DATA and -30
     * give a header total of 70.
     */
    private fun initTimeMap() {
        //按照时间生成Map
        for (index in 0 until mOriginalDataList.size) {
            val multiTypeBaseEntity = mOriginalDataList[index]
            if (multiTypeBaseEntity.getExtData() != null) {
                val extData = multiTypeBaseEntity.getExtData() as QingCangStockOriginalDataEntity
                val monthYkStr = extData.getMonthStr()
                if (mTimeMap.containsKey(monthYkStr)) {
                    if (mTimeMap[monthYkStr] != null) {
                        //更新月度收益
                        val lists = (mTimeMap[monthYkStr])!!
                        val timeGroupEntity = lists[0].getExtData() as TimeGroupEntity
                        if (extData.getYk() != INVALID_DATA.toDouble()) {
                            val timeYk =
                                if (timeGroupEntity.getYk() == INVALID_DATA.toDouble())
                                    0.0
                                else
                                    timeGroupEntity.getYk()
                            timeGroupEntity.setYk(timeYk + extData.getYk())
                        }
                    }
                } else {
                    val timeGroupEntity = buildTimeGroupEntity(extData)
                    mTimeMap[monthYkStr] = LinkedList()

                    val lists = mTimeMap[monthYkStr]
                    lists?.add(timeGroupEntity)
                    mStockMonthSortList.add(monthYkStr)
                }
                // Every row, including the first row of a month, is appended after its header.
                val lists = mTimeMap[monthYkStr]
                lists?.add(multiTypeBaseEntity)
            }
        }
    }

    /**
     * Groups rows by name (getZqmc, which is language-dependent). Each group's header counts its
     * rows in liquidationTime and sums valid profits the same way initTimeMap does.
     */
    private fun initStockMap() {
        //按照股票名称生成Map
        for (index in 0 until mOriginalDataList.size) {
            val multiTypeBaseEntity = mOriginalDataList[index]
            if (multiTypeBaseEntity.getExtData() != null) {
                val extData = multiTypeBaseEntity.getExtData() as QingCangStockOriginalDataEntity
                if (mStockMap.containsKey(extData.getZqmc())) {

                    val lists = mStockMap[extData.getZqmc()]
                    if (lists != null) {
                        val stockGroupEntity = lists[0].getExtData() as StockGroupEntity

                        if (TradeUtils2.isNumericEqual(
                                stockGroupEntity.getProfitLoss(),
                                INVALID_DATA.toDouble()
                            )
                        ) {
                            stockGroupEntity.getProfitLoss()

                        }

                        stockGroupEntity.setLiquidationTime(stockGroupEntity.getLiquidationTime() + 1)

                        if (isValueVaild(extData.getYk())) {
                            val stockYk =
                                if (isValueVaild(stockGroupEntity.getProfitLoss())) stockGroupEntity.getProfitLoss() else 0.0
                            stockGroupEntity.setProfitLoss(stockYk + extData.getYk())
                        }
                    }
                } else {
                    val stockGroupEntity = buildStockGroupEntity(extData)
                    mStockMap[extData.getZqmc()] = LinkedList()

                    val stockList = mStockMap[extData.getZqmc()]
                    stockList?.add(stockGroupEntity)
                }
                val stockList = mStockMap[extData.getZqmc()]
                stockList?.add(multiTypeBaseEntity)

            }
        }

        //收集股票名称及收益，用于排序
        for (key in mStockMap.keys) {
            val stockList = mStockMap[key]
            if (TradeUtils2.listSize(stockList) > 0) {
                val stockGroupEntity = stockList!![0]
                val sockData = stockGroupEntity.getExtData() as StockGroupEntity
                val yks = sockData.getProfitLoss()
                mStockNameSortList.add(key)
                mStockYksSortList.add(yks)
            }
        }
    }

    /**
     * Reads history[].date as the month and parses history[].stock, a string, as a JSON array.
     * JSONArray throws JSONException on text that is not an array, and that aborts the whole
     * parse.
     */
    private fun getQingCangStockEntityDataList(data: JSONObject): ArrayList<QingCangStockOriginalDataEntity> {
        val qingCangDataList = ArrayList<QingCangStockOriginalDataEntity>()
        val historyDataArray = data.optJSONArray("history")
        if (historyDataArray != null && historyDataArray.length() > 0) {
            for (index in 0 until historyDataArray.length()) {
                val historyDataObject = historyDataArray.optJSONObject(index)
                val monthStr = historyDataObject.optString("date")
                val stockInfoJson = historyDataObject.optString("stock")
                val jsonArray = JSONArray(stockInfoJson)
                for (index2 in 0 until jsonArray.length()) {
                    val stockInfoObject = jsonArray.optJSONObject(index2)
                    LogUtil2.debug(tag, "stockInfoJson->$stockInfoObject")
                    qingCangDataList.add(buildQingCangStockEntity(stockInfoObject, monthStr))
                }
            }
        }
        return qingCangDataList
    }

    /**
     * Maps one JSON stock object to an entity. Missing or non-numeric numbers become INVALID_DATA
     * through the optDouble/optInt defaults.
     */
    private fun buildQingCangStockEntity(
        qingCangStock: JSONObject,
        monthStr: String
    ): QingCangStockOriginalDataEntity {
        val stockEntity = QingCangStockOriginalDataEntity()
        stockEntity.setQcrq(qingCangStock.optString("close"))
        stockEntity.setZqdm(qingCangStock.optString("code"))
        if (AppLanguageManager.isChinese()) {
            stockEntity.setZqmc(qingCangStock.optString("chname"))
        } else {
            stockEntity.setZqmc(qingCangStock.optString("name"))
        }
        stockEntity.setYk(qingCangStock.optDouble("realized", INVALID_DATA.toDouble()))

        // Percent fields are stored as fractions: rate "12.5" becomes 0.125. Text that fails
        // isNumber is stored as INVALID_DATA instead.
        val ykblStr = qingCangStock.optString("rate")
        if (isNumber(ykblStr)) {
            val ykbl = qingCangStock.optDouble("rate", INVALID_DATA.toDouble())
            stockEntity.setYkbl(ykbl / HUNDRED)
        } else {
            stockEntity.setYkbl(INVALID_DATA.toDouble())
        }
        stockEntity.setCgts(qingCangStock.optInt("days", INVALID_DATA))
        val qchjjStr = qingCangStock.optString("price_chg")
        if (isNumber(qchjjStr)) {
            val qchjj = qingCangStock.optDouble("price_chg", INVALID_DATA.toDouble())
            stockEntity.setQchjj(qchjj / HUNDRED)
        } else {
            stockEntity.setQchjj(INVALID_DATA.toDouble())
        }

        val szStr = qingCangStock.optString("index")
        if (isNumber(szStr)) {
            val sz = qingCangStock.optDouble("index", INVALID_DATA.toDouble())
            stockEntity.setSz(sz / HUNDRED)
        } else {
            stockEntity.setSz(INVALID_DATA.toDouble())
        }
        stockEntity.setPjmcjg(qingCangStock.optDouble("close_price", INVALID_DATA.toDouble()))
        stockEntity.setXj(qingCangStock.optDouble("latest_price", INVALID_DATA.toDouble()))
        stockEntity.setMonthStr(monthStr)
        // A close price of 0 or below is replaced by INVALID_DATA.
        if (stockEntity.getPjmcjg() <= 0.0) {
            stockEntity.setPjmcjg(INVALID_DATA.toDouble())
        }
        stockEntity.setUuid(qingCangStock.optString("uuid"))
        return stockEntity
    }

    /**
     * Keeps only the first row (the summary row) and drops the title and list rows.
     */
    private fun clearListData() {
        if (mDatas.size >= 1) {
            val infoEntity = mDatas[0]
            mDatas.clear()
            mDatas.add(infoEntity)
        }
    }

    /**
     * Resets the view and all derived collections; every parse begins by calling it.
     */
    open fun clearData() {
        mDatas.clear()
        mPage.updataView(mDatas)
        mStockMap.clear()
        mTimeMap.clear()
        mCharts.clear()
        mProfitDataList.clear()
        mDeficitDataList.clear()
        mHeatMapDataList.clear()
        mKlineViewDataMap.clear()
        mStockNameSortList.clear()
        mStockYksSortList.clear()
        mOriginalDataList.clear()
        mStockMonthSortList.clear()
        mKlineSortList.clear()
    }


    /**
     * True unless the value numerically equals the INVALID_DATA sentinel.
     */
    private fun isValueVaild(value: Double) = !TradeUtils2.isNumericEqual(value, INVALID_DATA.toDouble())

    /**
     * Accepts text that StringUtils4.isNumeric passes or that contains an "e" or "E".
     */
    fun isNumber(ykbl: String) = StringUtils4.isNumeric(ykbl) || ykbl.contains("e") || ykbl.contains("E")


    /**
     * Title row type and sort order follow the view: 1 gives type 2 with timeSortStatus, 2 gives
     * type 5 with gupSortStatus, 5 gives type 13 with klineSortStatus.
     */
    private fun buildTitleEntity(): MultiTypeBaseEntity {
        val titleDataItem = MultiTypeBaseEntity()
        val titleEntity = TitleItemEntity()
        when (showSelectTabId) {
            1 -> {
                titleEntity.setSortOrder(timeSortStatus)
                titleDataItem.setType(2)
            }
            2 -> {
                titleEntity.setSortOrder(gupSortStatus)
                titleDataItem.setType(5)
            }
            5 -> {
                titleEntity.setSortOrder(klineSortStatus)
                titleDataItem.setType(13)
            }
        }
        titleDataItem.setExtData(titleEntity)
        return titleDataItem
    }

    /**
     * Rebuilds everything below the summary row: a new title row, then the rows for the current
     * view.
     */
    private fun resetDataOnSwitch() {
        LhLogUtils.jqc("resetDataOnSwitch")
        clearListData()
        mDatas.add(buildTitleEntity())

        appendListData()
    }

    private fun appendListData() {
        when (showSelectTabId) {
            1 -> {
                appendTimeListData()
            }
            2 -> {
                appendStockListData()
            }
            5 -> {
                appendKlineListData()
            }
    }
    }

    /**
     * 根据klineSortStatus排序后拼接到列表中，用于重排数据
     */
    private fun appendKlineListData() {
        // Sorts a copy, so mKlineSortList keeps its order. For each i, every later j is compared,
        // and the pair is swapped whenever compare(klineSortStatus, other) returns true.
        val tempQingcangStockData = LinkedList<MultiTypeBaseEntity>(mKlineSortList)
        for (i in 0 until tempQingcangStockData.size) {
            for (j in i + 1 until tempQingcangStockData.size) {
                val extJData = tempQingcangStockData[i].getExtData() as QingCangStockWithKlineDataBean
                if (extJData.compare(klineSortStatus, tempQingcangStockData[j].getExtData() as QingCangStockWithKlineDataBean)) {
                    Collections.swap(tempQingcangStockData, i, j)
                }
            }
        }
        mDatas.addAll(tempQingcangStockData)
    }

    /**
     * 根据timeSortStatus排序后拼接到列表中，用于重排数据
     */
    private fun appendTimeListData() {
        // Sort status 1 lays rows out grouped under month headers. Any other status lists the rows
        // flat, without headers, ordered by the same pairwise compare-and-swap as the K-line list.
        if (timeSortStatus == 1) {
            dosort()
        } else {
            val tempQingcangStockData = LinkedList<MultiTypeBaseEntity>(mOriginalDataList)
            for (i in 0 until tempQingcangStockData.size) {
                for (j in i + 1 until tempQingcangStockData.size) {
                    val extJData = tempQingcangStockData[i].getExtData() as QingCangStockOriginalDataEntity
                    if (extJData.compare(
                            timeSortStatus,
                            tempQingcangStockData[j].getExtData() as QingCangStockOriginalDataEntity
                        )
                    ) {
                        Collections.swap(tempQingcangStockData, i, j)
                    }
                }
            }
            mDatas.addAll(tempQingcangStockData)
        }
    }

    /**
     * 根据gupSortStatus排序后拼接到列表中，用于重排数据
     */
    private fun appendStockListData() {
        // Statuses 1 and 2 order stocks by total profit from high to low; any other status orders
        // them from low to high.
        if (gupSortStatus == 1 || gupSortStatus == 2) {
            sortStockDataWithDesc()
        } else {
            sortStockDataWithAsc()
        }
    }

    /**
     * Wraps each parsed entity in a row whose type matches the current view: 4, 7 or 12.
     */
    private fun appendToOriginalDataList(qingCangData: ArrayList<QingCangStockOriginalDataEntity>) {
        if (TradeUtils2.listSize(qingCangData) > 0) {
            for (stockInfo in qingCangData) {
                val multiTypeBaseEntity = MultiTypeBaseEntity()
                multiTypeBaseEntity.setExtData(stockInfo)
                when (showSelectTabId) {
                    1 -> {
                        multiTypeBaseEntity.setType(4)
                    }
                    2 -> {
                        multiTypeBaseEntity.setType(7)
                    }
                    5 -> {
                        multiTypeBaseEntity.setType(12)
                    }
                }
                mOriginalDataList.add(multiTypeBaseEntity)
            }
        }
    }

    /**
     * Summary figures for the top row; the averages and extremes fall back to 0.0 when absent.
     */
    private fun buildMingXiData(data: JSONObject): StocksMingxiEntity {
        val mingxi = StocksMingxiEntity()
        mingxi.setJiaoYiGuPiaoShu(data.optInt("trade"))
        mingxi.setPingJunChiGuTianShu(data.optDouble("days"))
        mingxi.setPingJunKuiSun(data.optDouble("avg_loss", 0.0))
        mingxi.setPingJunYingLi(data.optDouble("avg_profit", 0.0))
        mingxi.setQingCangCiShu(data.optInt("times", 0))
        mingxi.setShengLv(data.optDouble("win_rate", 0.0))
        mingxi.setZuiDaYingLi(data.optDouble("max_profit", 0.0))
        mingxi.setZuiDaKuiSun(data.optDouble("max_loss", 0.0))
        mingxi.setZongYingKui(data.optDouble("profit"))
        mingxi.setSelectTab(showSelectTabId)
        return mingxi
    }


    /**
     * Header (type 6) for a stock group. It starts expanded, with a count of 1 and that row's
     * profit when the profit is valid.
     */
    private fun buildStockGroupEntity(groupItemData: QingCangStockOriginalDataEntity): MultiTypeBaseEntity {
        val stackGroup = StockGroupEntity()
        stackGroup.setStockName(groupItemData.getZqmc())
        stackGroup.setStockCode(groupItemData.getZqdm())
        stackGroup.setExpanded(true)
        if (isValueVaild(groupItemData.getYk())) {
            val stockYk = if (isValueVaild(stackGroup.getProfitLoss())) stackGroup.getProfitLoss() else 0.0
            stackGroup.setProfitLoss(stockYk + groupItemData.getYk())
        }
        stackGroup.setLiquidationTime(stackGroup.getLiquidationTime() + 1)
        val multiTypeBaseEntity = MultiTypeBaseEntity()
        multiTypeBaseEntity.setType(6)
        multiTypeBaseEntity.setExtData(stackGroup)
        return multiTypeBaseEntity
    }

    /**
     * Header (type 3) for a month group. It starts expanded, with that row's profit when the
     * profit is valid.
     */
    private fun buildTimeGroupEntity(groupItemData: QingCangStockOriginalDataEntity): MultiTypeBaseEntity {
        val timeGroup = TimeGroupEntity()
        timeGroup.setMonthYkStr(groupItemData.getMonthStr())
        timeGroup.setExpanded(true)
        if (isValueVaild(groupItemData.getYk())) {
            val timeYk = if (isValueVaild(timeGroup.getYk())) timeGroup.getYk() else 0.0
            timeGroup.setYk(timeYk + groupItemData.getYk())
        }
        val multiTypeBaseEntity = MultiTypeBaseEntity()
        multiTypeBaseEntity.setType(3)
        multiTypeBaseEntity.setExtData(timeGroup)
        return multiTypeBaseEntity
    }


    /**
     * Stores the picked range as [endDate, startDate] to match INDEX_END_TIME and
     * INDEX_START_TIME.
     */
    override fun getDateSetListener() =
        CommonTimeRange.TimeRangeListener { startDate, endDate ->
            val newDates = arrayOf(endDate, startDate)
            requestPageData(newDates)
            mDates = newDates
        }

    /**
     * dates[1] is the start date shown by getStartTimeInfo. A single-element array leaves
     * mStartTimeInfo unchanged.
     */
    open fun requestPageData(dates: Array<String>) {
        if (dates.size > 1) {
            mStartTimeInfo = dates[1]
        }
        mHasRequestPageData = true
        getYiQingCangStocks(dates)
        mYKUpdatePresenter?.isDismissible()
    }


    /**
     * Rewrites the view type of every original row so the adapter draws them for the new view.
     */
    private fun changeItemType(itemType: Int) {
        for (stockItemData in mOriginalDataList) {
            stockItemData.setType(itemType)
        }
    }

    /**
     * Returns a copy, so callers cannot change mDates.
     */
    override fun getCurrentSelectDate() = mDates?.clone()


    abstract override fun resetCapitalStatusShow()


    override fun getSelectTab(): Int {
        return showSelectTabId
    }

    /**
     * Counts up from 1 until the matching row. Example: [summary, title, A, B] with B's code
     * returns 4, its zero-based position plus one. With no match it returns mDatas.size + 1.
     */
    override fun getItemPosition(stockCode: String?): Int {
        var index = 1
        for (data in mDatas) {
            if (isTarget(stockCode, data)) {
                break
            }
            index++
        }
        return index
    }

    /**
     * Types 4, 7, 10 and 12 are treated as position rows and matched by stock code.
     */
    private fun isTarget(stockCode: String?, data: MultiTypeBaseEntity): Boolean {
        if (data.getType() == 7 || data.getType() == 4 || data.getType() == 10 || data.getType() == 12) {
            val qingCangStockOriginalDataEntity = data.getExtData() as QingCangStockOriginalDataEntity
            return qingCangStockOriginalDataEntity.getZqdm() == stockCode
        }
        return false
    }

    /**
     * Counts only month headers. The result is 1 plus the number of headers before the match, not
     * a position in mDatas.
     */
    override fun getTimeGroupPosition(monthYkStr: String): Int {
        var index = 1
        for (data in mDatas) {
            if (data.getType() == 3) {
                val timeData = data.getExtData() as TimeGroupEntity
                if (monthYkStr == timeData.getMonthYkStr()) {
                    break
                }
                index++
            }
        }
        return index
    }

    override fun getStockItemCBAS(): String {
        return ""
    }

    override fun getRecyclerViewScrollListener(): RecyclerView.OnScrollListener {
        return mScrollListener
    }

    /**
     * Reports the visible range to the subclass only when scrolling stops and the page supplies a
     * range.
     */
    private val mScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val visibleRange: IntArray = mPage.getVisibleRange() ?: return
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                handleVisibleItemChange(visibleRange[0], visibleRange[1])
            }
        }
    }

    override fun getKlinePreviewSwtichStatus(): Boolean {
        return mKlinePreviewSwitchStatus
    }

    override fun getItemDataListener(): IQingCangItemDataListener? {
        return this
    }

    override fun getStartTimeInfo(): String {
        return if (TextUtils.isEmpty(mStartTimeInfo)) DEFAULT_START_TIME else mStartTimeInfo
    }

    /**
     * Records the month view as the first tab's sub-view before switching to it.
     */
    override fun showTimeGroupListView() {
        LogUtil2.debug("THM_JQC", "showTimeGroupListView")
        mFirstTabLastSelectType = 1
        onShowTypeChanged(1)
    }

    /**
     * Records the K-line view as the first tab's sub-view before switching, then asks the page to
     * show its guide.
     */
    override fun showKlineListView() {
        LogUtil2.debug("THM_JQC", "showKlineListView")
        mFirstTabLastSelectType = 5
        this.onShowTypeChanged(5)
        mPage.showBSSwitchGuide()
    }

    override fun showMoreInfoDialog() {
        LogUtil2.debug("THM_JQC", "showMoreInfoDialog")
        mPage.showMoreInfoDialog()
    }

    /**
     * The retry callback requests the current mDates again, if set.
     */
    private fun initYKUpdatePresenter(rootView: YKLoadWithRetryView?) {
        mYKUpdatePresenter = LoadingTipController(rootView, object : LoadingTipController.RetryListener {
            override fun onXCSUpdateSuccess() {
                mDates?.let {
                    getYiQingCangStocks(it)
                }
            }
        }, "yqczb")
    }

    /**
     * Call order: the flag reset and capital state come first, setTab then receives position 0
     * from getDefaultTabPosition (which also sets mDates to three months), and the model and
     * loading tip come after.
     */
    override fun init(rootView: YKLoadWithRetryView?) {
        mHasRequestPageData = false
        initCapitalStatus()
        mPage.setTab(getDefaultTabPosition())
        mModel = getQingCangStocksModel()
        initYKUpdatePresenter(rootView)
    }

    private fun getDefaultTabPosition(): Int {
        mDates = QingCangDateUtil.getRecentThreeMonth()
        mPage.setTimeRangeVisibility(View.GONE)
        return 0
    }

    abstract fun initCapitalStatus()

    abstract fun updateCapitalStatus(capitalStatus: Boolean)

    abstract override fun handleVisibleItemChange(fromIndex: Int, toIndex: Int)

    abstract fun getQingCangStocksModel(): IQingCangStocksModel
    abstract override fun getXianJia(stockCode: String?): String?
    abstract fun getYiQingCangStocks(newDates: Array<String>)

    override fun doKlineSort(sortStatus: Int) {}

    /**
     * The title is updated with the new order before the status is stored, then rows are laid out
     * again for the current view.
     */
    override fun doStockSort(sortStatus: Int) {
        resetDataToReSort(sortStatus)
        gupSortStatus = sortStatus
        appendListData()
        mPage.updataView(mDatas)
    }

    override fun doTimeSort(sortStatus: Int) {
        resetDataToReSort(sortStatus)
        timeSortStatus = sortStatus
        appendListData()
        mPage.updataView(mDatas)
    }

    /**
     * Keeps the summary and title rows, drops everything after them, and writes the new sort order
     * into the title. With fewer than two rows nothing changes.
     */
    private fun resetDataToReSort(sortStatus: Int) {
        if (mDatas.size >= 2) {
            //去除Charts数据
            val firstEntity = mDatas[0]
            val secondEntity = mDatas[1]
            mDatas.clear()
            mDatas.add(firstEntity)
            mDatas.add(secondEntity)
            val titleData = secondEntity.getExtData() as TitleItemEntity
            titleData.setSortOrder(sortStatus)
        }
    }


    /**
     * mModel is lateinit, so this needs init to have run.
     */
    override fun onRemove() {
        mYKUpdatePresenter?.cancelAndHide()
        mModel.remove()
    }


    /**
     * Swap sort on the parallel lists from high to low; each swap is mirrored in the name list to
     * keep the pairs aligned. INVALID_DATA is the lowest double here, so invalid totals end up
     * last. The lists are sorted in place, so the next sort starts from this order.
     */
    private fun sortStockDataWithDesc() {
        for (i in 0 until mStockYksSortList.size) {
            for (j in i + 1 until mStockYksSortList.size) {
                if (mStockYksSortList[i] < mStockYksSortList[j]) {
                    Collections.swap(mStockYksSortList, i, j)
                    Collections.swap(mStockNameSortList, i, j)
                }
            }
        }
        for (stockName in mStockNameSortList) {
            val stockList = mStockMap[stockName]
            if (mStockMap[stockName] != null && stockList != null && stockList.size > 0) {
                val stockGroupEntity = stockList[0]
                val stockData = stockGroupEntity.getExtData() as StockGroupEntity
                if (!stockData.isExpanded()) {
                    mDatas.add(stockGroupEntity)
                } else {
                    mDatas.addAll(stockList)
                }
            }
        }

    }

    /**
     * Low-to-high swap sort that pushes INVALID_DATA totals to the end. Example: [INVALID, 5, 3]
     * becomes [5, INVALID, 3], then [3, INVALID, 5], then [3, 5, INVALID].
     */
    private fun sortStockDataWithAsc() {
        for (i in 0 until mStockYksSortList.size) {
            for (j in i + 1 until mStockYksSortList.size) {

                val asset1 =
                    mStockYksSortList[i] > mStockYksSortList[j] && mStockYksSortList[j] != INVALID_DATA.toDouble()
                val asset2 = mStockYksSortList[i] == INVALID_DATA.toDouble()
                if (asset1 || asset2) {
                    Collections.swap(mStockYksSortList, i, j)
                    Collections.swap(mStockNameSortList, i, j)
                }
            }
        }
        sortStockName()
    }


    /**
     * Month keys in the order each month first appears in the response; the month view uses this
     * order.
     */
    private val mStockMonthSortList = LinkedList<String>()

    /**
     * 按照月份顺序拼接数据
     */
    private fun dosort() {
        // Adds the whole group for an expanded month, or only its header for a collapsed one.
        for (key in mStockMonthSortList) {
            val timeList = mTimeMap[key]
            if (TradeUtils2.listSize(timeList) > 0) {
                val timeData = timeList!![0].getExtData() as TimeGroupEntity
                if (timeData.isExpanded()) {
                    mDatas.addAll(timeList)
                } else {
                    mDatas.add(timeList[0])
                }
            }
        }
    }

    /**
     * Lays out stocks in the current name order, with all rows for expanded groups and only the
     * header for collapsed ones.
     */
    private fun sortStockName() {
        for (stockName in mStockNameSortList) {
            val stockList = mStockMap[stockName]
            if (mStockMap[stockName] != null && stockList != null && stockList.size > 0) {
                val stockGroupEntity = stockList[0]
                val stockData = stockGroupEntity.getExtData() as StockGroupEntity
                if (stockData.isExpanded()) {
                    mDatas.addAll(stockList)
                } else {
                    mDatas.add(stockGroupEntity)
                }
            }
        }
    }

    companion object {
        const val HUNDRED = 100
        const val INVALID_DATA = Int.MIN_VALUE
        const val DEFAULT_START_TIME = "20210401"
        const val CACHE_HQ_COUNT = 8
        const val ZQDM = 4
        const val XIANJIA = 10
        const val TAG = "CommonQingCangStocksPresenter"
        const val DEFAULT_STR = "--"
        /**
         * Positions of the end and start dates in the date arrays.
         */
        const val INDEX_END_TIME = 0
        const val INDEX_START_TIME = 1

        /**
         * Tab positions handled by onTabSelected.
         */
        const val TAB_NEARLY_THREE_MONTHS = 0
        const val TAB_NEARLY_HALF_A_YEAR = 1
        const val TAB_A_YEAR = 2
        const val TAB_DIY = 3
    }

}
