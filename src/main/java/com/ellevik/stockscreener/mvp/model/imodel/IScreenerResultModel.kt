/*
 * Declares the screener result model contract, where each list operation takes a nullable
 * ScreenerResultModel.RequestEntity and returns a List<ScreenerStock> through
 * ModelCallbacks.Callback. It covers plain and paged lists, local re-sorting, hot stocks, penny
 * stocks, new penny stock topics and searches, and percentage lists. addStock is the one member
 * that needs a Context and reports a ScreenerResultModel.ReachBean instead.
 */
package com.ellevik.stockscreener.mvp.model.imodel

import app.stock.core.data.model.ScreenerStock
import app.shared.core.mvp.model.ModelCallbacks
import android.content.Context
import com.ellevik.stockscreener.entity.Stock
import com.ellevik.stockscreener.mvp.model.ScreenerResultModel

/**
 * With its defaults, requestNormalAndRefreshList asks for page 1 with refresh and loadMore both
 * false. sortLocalStockDataAndRefreshList takes the current nullable stock list from the caller
 * along with the request entity.
 */
interface IScreenerResultModel : ModelCallbacks {

    /**
     * 请求结果列表数据
     */
    fun requestNormalAndRefreshList(refresh: Boolean = false,loadMore: Boolean = false,page:Int = 1, entity: ScreenerResultModel.RequestEntity?, callback: ModelCallbacks.Callback<List<ScreenerStock>>)

    /**
     * 动态刷新列表的stock数据（本地排序）
     */
    fun sortLocalStockDataAndRefreshList(
        bean: ScreenerResultModel.RequestEntity?, stockList: List<ScreenerStock>?,
        callback: ModelCallbacks.Callback<List<ScreenerStock>>
    )

    /**
     * 动态刷新列表的stock数据（请求热门股数据）
     */
    fun requestHeatStockAndRefreshList(
        loadMore: Boolean, bean: ScreenerResultModel.RequestEntity?, callback: ModelCallbacks.Callback<List<ScreenerStock>>
    )

    /**
     * 动态刷新列表的stock数据（请求penny stock数据）
     */
    fun requestPennyStockAndRefreshList(
        loadMore: Boolean, bean: ScreenerResultModel.RequestEntity?, callback: ModelCallbacks.Callback<List<ScreenerStock>>
    )

    /**
     * 添加股票
     */
    fun addStock(context: Context, stocks: List<Stock>, callback: ModelCallbacks.Callback<ScreenerResultModel.ReachBean>)

    /**
     * 请求 new penny stock 的topic数据
     */
    fun requestNewPennyStockTopic( bean: ScreenerResultModel.RequestEntity?, callback: ModelCallbacks.Callback<List<ScreenerStock>>)

    /**
     * 请求 newPennyStock 的列表数据
     */
    fun requestNewPennyStockSearch( bean: ScreenerResultModel.RequestEntity?, callback: ModelCallbacks.Callback<List<ScreenerStock>>)

    /**
     * 请求涨跌幅列表数据
     */
    fun percentageList(entity: ScreenerResultModel.RequestEntity?, callback: ModelCallbacks.Callback<List<ScreenerStock>>)
}
