/*
 * Runs stock-screener requests and list edits for the presenter layer. Each request method hands
 * this model, and usually the RequestEntity and callback, to a task on the background executor.
 * Adding stocks and sorting a local list happen on the calling thread. Results and failures reach
 * callers wrapped in task objects posted on GlobalEventBus rather than through direct callback
 * calls. mRawStockDataList keeps the unsorted list, so a sort with the default order status can
 * restore it.
 */
package com.ellevik.stockscreener.mvp.model

import app.stock.core.data.model.ScreenerStock
import unnamed.AppExecutors
import common.app.core.manager.CollectManager
import app.shared.core.mvp.model.ModelCallbacks.Callback
import a.j.a.q.d.FailedResultTask
import a.j.a.q.d.HeatStockTask
import a.j.a.q.d.NormalListTask
import a.j.a.q.d.NotifyAddStockTask
import a.j.a.q.d.PennyStockListTask
import a.j.a.q.d.PennyStockSearchTask
import a.j.a.q.d.PennyStockTopicTask
import a.j.a.q.d.PercentageListTask
import a.j.a.q.d.SortResultTask
import lib.app.core.event.GlobalEventBus

import android.content.Context

import com.ellevik.stockscreener.entity.Stock
import com.ellevik.stockscreener.mvp.model.imodel.IScreenerResultModel

import java.text.DecimalFormat
import java.util.TreeMap

import org.json.JSONArray
import org.json.JSONObject
import org.jsoup.nodes.Element
import org.jsoup.select.Elements

class ScreenerResultModel internal constructor() : IScreenerResultModel, DataTypeModel() {
    /**
     * Used only by addStock when the user is logged in, with one addStock call per stock.
     */
    private val mStockDetailModel = StockDetailModel()
    private val mStockMap = TreeMap<Int, ScreenerStock>()

    private val mDf = DecimalFormat()

    /**
     * Copied as-is when a sort asks for the default order, and localData is then ignored. It
     * starts empty, so until something assigns it a default-order sort posts an empty list.
     */
    var mRawStockDataList: List<ScreenerStock> = ArrayList()

    companion object {
        const val TAG = "ScreenerResultModel"

        const val NORMAL_TYPE = 1

        const val PENNY_STOCK_TYPE = 2

        const val PENNY_STOCK_SEARCH = 5

        const val PENNY_STOCK_NEW_TYPE_TOPIC = 4

        const val HEAT_MAP_TYPE = 3

        const val NORMAL_URL = "https://finviz.com/screener.ashx?v=111&"

        const val PERCENTAGE_CHANGE = 6

        const val SIMPLE_NAME = "code"

        const val PRICE = "price"

        const val CHANGE = "change"

        const val VOLUME = "volume"

        const val PENNY_STOCK_NEW_BASE = "http://api.pennystock.example:8011/pennyStock"

        //头部的 ID
        const val HEADER_PRICE = 1
        // Header ids choose the sort key in choseOrderId: 1 is price, 2 is change, 3 is volume,
        // and any other value uses order. HEADER_DEFALUT (4) also serves as the orderStatus value
        // that restores the raw list, and orderStatus 2 sorts in descending order.
        const val HEADER_CHANGE = 2
        const val HEADER_VOLUME = 3
        const val HEADER_DEFALUT = 4

        const val HEADER_PRICE_STRING = "price"
        const val HEADER_CHANGE_STRING = "change"
        const val HEADER_VOLUME_STRING = "volume"

        //index
        const val ORDER_INDEX = 0
        const val SIMPLE_NAME_INDEX = 1
        const val FULL_NAME_INDEX = 2
        const val PRICE_INDEX = 8
        const val VOLUME_INDEX = 10
        const val CHANGE_INDEX = 9
        // index_unique
        const val SIMPLE_NAME_INDEX_UNIQUE = 0
        const val PRICE_INDEX_UNIQUE = 1
        const val CHANGE_INDEX_UNIQUE = 2
        const val VOLUME_INDEX_UNIQUE = 3

        const val getSeltarelData = "http://query.example:9003/dataquery?json="
        const val getSeltarelDatalast = "&ret=json_all&add_index=1"

        const val seltarelUrl = "http://query.example:9003/condition/?query="
        const val seltarelUrllast = "&domain=intusstock&app=label"

        // These mark which group of constants a RequestEntity field takes; nothing in this class
        // checks the values against them.
        @Retention(AnnotationRetention.RUNTIME)
        annotation class ResultType

        @Retention(AnnotationRetention.RUNTIME)
        annotation class ResultHeaderId

        @Retention(AnnotationRetention.RUNTIME)
        annotation class OrderStatus
    }

    /**
     * The lock covers only handing the task to the background executor, not the request itself. refresh is
     * not passed to the task.
     */
    @Synchronized
    override fun requestNormalAndRefreshList(refresh: Boolean, load_more: Boolean, page: Int, requestEntity: RequestEntity?, callback: Callback<List<ScreenerStock>>) {
        // Besides the entity and callback, the task gets page and load_more, so paging is decided
        // inside the task.
        AppExecutors.getBackgroundExecutor().execute(NormalListTask(this@ScreenerResultModel, requestEntity, page, load_more, callback))
    }

    /**
     * @param refresh ignored
     */
    override fun requestHeatStockAndRefreshList(refresh: Boolean, requestEntity: RequestEntity?, callback: Callback<List<ScreenerStock>>) {
        AppExecutors.getBackgroundExecutor().execute(HeatStockTask(this@ScreenerResultModel, requestEntity, callback))
    }

    /**
     * @param refresh ignored
     */
    override fun requestPennyStockAndRefreshList(refresh: Boolean, requestEntity: RequestEntity?, callback: Callback<List<ScreenerStock>>) {
        AppExecutors.getBackgroundExecutor().execute(PennyStockListTask(this@ScreenerResultModel, requestEntity, callback))
    }

    override fun requestNewPennyStockSearch(requestEntity: RequestEntity?, callback: Callback<List<ScreenerStock>>) {
        AppExecutors.getBackgroundExecutor().execute(PennyStockSearchTask(this@ScreenerResultModel, requestEntity, callback))
    }

    override fun requestNewPennyStockTopic(requestEntity: RequestEntity?, callback: Callback<List<ScreenerStock>>) {
        AppExecutors.getBackgroundExecutor().execute(PennyStockTopicTask(this@ScreenerResultModel, requestEntity, callback))
    }


    override fun addStock(context: Context, stock: List<Stock>, callback: Callback<ReachBean>) {
        var successStockList=ArrayList<Stock>()
         //不登录也可以添加，统一放到CollectManager

        
        val collectManager = CollectManager.getInstance()
        // When logged out, each stock is stored locally through CollectManager with no network
        // call, and every stock is reported as a success at once.
        if (!collectManager.isLoggedIn()) {

            stock.forEach { CollectManager.getInstance().addStock(context, it) }
            successStockList.addAll(stock)
            GlobalEventBus.post(NotifyAddStockTask(callback,successStockList,stock))
            return
        }
         var successCount=0
        var reachCount = 0
        // An empty list starts no request, so the result is posted at once.
        if (stock.isEmpty()) {
            GlobalEventBus.post(NotifyAddStockTask(callback, successStockList, stock))
            return
        }
        stock.forEach {
            // Each stock sends its own request, and the anonymous callback counts replies until
            // all of them have answered.
            mStockDetailModel.addStock(context,it, object : Callback<Any> {
                private fun notifyResult(success: Boolean) {
                    reachCount++
                    if (success) {
                        successCount++
                    }

                    // once every request has returned, post the result
                    if (reachCount == stock.size) {
                        GlobalEventBus.post(NotifyAddStockTask(callback, successStockList, stock))
                    }
                }

                override fun onSuccess(t: Any?) {
                    // Only stocks the server accepted go into CollectManager and the success list.
                    CollectManager.getInstance().addStock(context, it)
                    successStockList.add(it)
                    notifyResult(true)
                }

                override fun onFailed(e: Exception?) {
                    notifyResult(false)

                }
            })
        }


    }


    override fun percentageList(requestEntity: RequestEntity?, callback: Callback<List<ScreenerStock>>) {
        AppExecutors.getBackgroundExecutor().execute(PercentageListTask(this@ScreenerResultModel, callback))
    }

    override fun sortLocalStockDataAndRefreshList(requestEntity: RequestEntity?, localData: List<ScreenerStock>?, callback: Callback<List<ScreenerStock>>) {
        // A null list returns without posting, so the callback is never called.
        if (localData == null) return
        val result: MutableList<ScreenerStock>
        if (requestEntity != null && requestEntity.orderStatus == HEADER_DEFALUT) {
            result = mRawStockDataList.toMutableList()
        } else if (requestEntity != null && requestEntity.orderStatus == HEADER_CHANGE) {

            result = localData.toMutableList()
            if (result.size > 1) {
                    result.sortWith(Comparator { o1, o2 ->
                        compareValues(
                            choseOrderId(requestEntity, o2),
                            choseOrderId(requestEntity, o1)
                        )
                    })

            }

        } else {
            // All other cases sort in ascending order, including a null requestEntity, whose key
            // then falls back to order. compareValues places a null key before any number, so
            // nulls come first when ascending and last when descending.
            result = localData.toMutableList()
            if (result.size > 1) {
                    result.sortWith( Comparator { o1, o2 ->
                        compareValues(
                            choseOrderId(requestEntity, o1),
                            choseOrderId(requestEntity, o2)
                        )
                    })
            }
        }

        // Positions are renumbered from 1 after sorting. Only the list is copied, so this rewrites
        // order on the same ScreenerStock objects held by localData or mRawStockDataList. For
        // example, prices [3.0, null, 1.5] sorted ascending give null, 1.5, 3.0 with orders "1",
        // "2", "3".
        for (i in result.indices) {
            result[i].order = (i + 1).toString()
        }
        GlobalEventBus.post(SortResultTask(callback, result))
    }

    private fun choseOrderId(requestEntity: RequestEntity?, stock: ScreenerStock): Double? {
        return when (requestEntity?.headerId) {
            HEADER_PRICE -> stock.price
            HEADER_VOLUME -> stock.volume
            HEADER_CHANGE -> stock.change
            else -> stock.order?.toDouble()
        }
    }

    /**
     * Wraps the failure so it is delivered through the event bus like the other results.
     */
    fun postFailed(callback: Callback<List<ScreenerStock>>, e: Exception) {
        GlobalEventBus.post(FailedResultTask(callback, e))
    }

    private fun getListFromHtml(body: Elements): List<ScreenerStock> {
        val trs = body.select("tr")
        val dataList = ArrayList<ScreenerStock>()
        // Row 0 is skipped as the table header, so each stock's order is its row index starting at
        // 1.
        for (i in 1 until trs.size) {
            val tds = trs[i].select("td")
            // The first cell must contain a space. For "AAPL Apple Inc.", code is "AAPL" and
            // fullName is the whole trimmed text. Without a space, indexOf returns -1 and
            // substring throws.
            val code = tds[0].text().trim().substring(0, tds[0].text().trim().indexOf(" "))
            val order = i
            // Cell 6 must contain "%": "2.35%" gives 2.35. Cells 4 and 5 must parse directly as
            // numbers.
            val change = tds[6].text().trim().substring(0, tds[6].text().trim().indexOf("%")).toDouble()
            val fullName = tds[0].text().trim()
            val volume = tds[5].text().toDouble()
            val price = tds[4].text().trim().toDouble()
            dataList.add(ScreenerStock(order.toString(), code, fullName, price, change, volume, null))
        }
        return dataList
    }

    fun getListByJson(jsonStr: String): List<ScreenerStock> {
        val jo = JSONArray(jsonStr)
        val dataList = ArrayList<ScreenerStock>()
        for (i in 0 until jo.length()) {
            // Each array element must be a JSON object, or the cast throws ClassCastException.
            // optString returns an empty string when "code" is missing.
            val jo2 = jo.get(i) as JSONObject
            val code = jo2.optString(SIMPLE_NAME)
            // Only code and a 1-based order are filled; price, change and volume stay null, so
            // they sort as nulls in sortLocalStockDataAndRefreshList.
            dataList.add(ScreenerStock((i + 1).toString(), code, "", null, null, null, null))
        }
        return dataList
    }

    /**
     * 将当前的股票代码合并到字符串 每个代码用","分割
     *
     * @param stocks 当前拿到的数据列表
     * @return 最终合并成的字符串 为""时 表示 stocks 为null或size=0
     */
    fun getCodeListStr(stocks: List<Stock>?): String {
        if (stocks == null || stocks.isEmpty()) {
            return ""
        }
        //本次请求的ID
        val builder = StringBuilder()
        // For codes A, B and C, the result is "A,B,C", with no separator after the last code.
        for (i in stocks.indices) {
            val stock = stocks[i]
            builder.append(stock.stockCode)
            if (i != stocks.size - 1) {
                //添加分割符
                builder.append(",")
            }
        }
        return builder.toString()
    }


    /**
     * 请求的数据类型 ID，用","分割
     */
    val dataTypeStr: String
        get() = StringBuilder().append(5).append(",").append(55).append(",").append(10).append(",").append(199112).append(",").append(13).toString()

    /**
     * With all defaults, orderStatus is HEADER_DEFALUT, so sorting with a default entity returns
     * mRawStockDataList.
     */
    data class RequestEntity(
        @ResultType var resultType: Int = ScreenerResultModel.NORMAL_TYPE,
        @OrderStatus var orderStatus: Int = ScreenerResultModel.HEADER_DEFALUT,
        @ResultHeaderId var headerId: Int = ScreenerResultModel.HEADER_DEFALUT,
        var requestParam: String = "",// code=AAPL& 等
        var stockCodeList: List<String>? = null //从接口请求到的股票列表可对其进行搜索
    )


    data class ReachBean(
        val stockList: List<Stock>,
        val successCount: Int,
        val failedCount: Int
    )
}
