package app.stock.base.mvp.presenter

import android.content.Context
import app.core.common.mvp.base.AlertPresenter
import app.core.common.util.ToastUtils
import app.shared.core.mvp.model.ModelCallbacks
import app.stock.base.mvp.contract.ScreenerResultView
import app.stock.core.data.model.ScreenerStock
import com.ellevik.stockscreener.entity.PortfolioBean
import com.ellevik.stockscreener.entity.Stock
import com.ellevik.stockscreener.mvp.model.PortfolioModel
import com.ellevik.stockscreener.mvp.model.ScreenerResultModel

/**
 * Presenter of the screener result page: loads the result list by the request's result type
 * (normal, penny stock, heat map group, new-penny topic and search, percentage change), sorts a
 * loaded list on the page's header taps, loads further pages of a normal result, adds the chosen
 * stocks to the watch list, and loads the portfolio figures of the result's codes.
 */
class ScreenerResultPresenter : AlertPresenter<ScreenerResultView>() {

    private val model = ScreenerResultModel()
    private var page = 1
    private var loaded: List<ScreenerStock>? = null

    /** The number of rows the page shows. */
    var size = 0
        private set

    fun setSize(size: Int) {
        this.size = size
    }

    fun prepareLoad() {
        page = 1
        view?.showLoading()
    }

    /**
     * With isSort and a loaded list, the list is sorted by the request's header and order; otherwise
     * the first page is requested.
     */
    fun loadResult(entity: ScreenerResultModel.RequestEntity, isSort: Boolean = false) {
        val current = loaded
        if (isSort && current != null) {
            model.sortLocalStockDataAndRefreshList(entity, current, listCallback(false))
            return
        }
        page = 1
        when (entity.resultType) {
            ScreenerResultModel.PENNY_STOCK_TYPE -> model.requestPennyStockAndRefreshList(false, entity, listCallback(true))
            ScreenerResultModel.HEAT_MAP_TYPE -> model.requestHeatStockAndRefreshList(false, entity, listCallback(true))
            ScreenerResultModel.PENNY_STOCK_NEW_TYPE_TOPIC -> model.requestNewPennyStockTopic(entity, listCallback(true))
            ScreenerResultModel.PENNY_STOCK_SEARCH -> model.requestNewPennyStockSearch(entity, listCallback(true))
            ScreenerResultModel.PERCENTAGE_CHANGE -> model.percentageList(entity, listCallback(true))
            else -> model.requestNormalAndRefreshList(false, false, page, entity, listCallback(true))
        }
    }

    /** The next page of a normal result; other result types come in one page, so the footer is shown. */
    fun loadMore(entity: ScreenerResultModel.RequestEntity) {
        if (entity.resultType != ScreenerResultModel.NORMAL_TYPE) {
            view?.dismissLoading()
            view?.addFooter()
            return
        }
        page++
        model.requestNormalAndRefreshList(false, true, page, entity, object : ModelCallbacks.Callback<List<ScreenerStock>> {
            override fun onSuccess(list: List<ScreenerStock>?) {
                val v = view ?: return
                v.dismissLoading()
                val previous = loaded ?: emptyList()
                val fresh = (list ?: emptyList()).filter { stock -> previous.none { it.simpleName == stock.simpleName } }
                if (fresh.isEmpty()) {
                    page--
                    v.addFooter()
                    return
                }
                val merged = (previous + fresh).toMutableList()
                loaded = merged
                v.showStockList(merged)
            }

            override fun onFailed(e: Exception?) {
                page--
                view?.dismissLoading()
            }
        })
    }

    /** Adds the stocks to the watch list, then tells how many were added and leaves the select mode. */
    fun addStocks(context: Context, stocks: List<Stock>) {
        if (stocks.isEmpty()) {
            return
        }
        view?.showLoading()
        model.addStock(context, stocks, object : ModelCallbacks.Callback<ScreenerResultModel.ReachBean> {
            override fun onSuccess(bean: ScreenerResultModel.ReachBean?) {
                val v = view ?: return
                v.dismissLoading()
                v.clearSelection()
                val added = bean?.stockList?.size ?: 0
                ToastUtils.show(context, "$added/${stocks.size} added")
            }

            override fun onFailed(e: Exception?) {
                val v = view ?: return
                v.dismissLoading()
                ToastUtils.show(context, "add failed")
            }
        })
    }

    fun setStockCodes(codes: List<String>?) {
        if (codes.isNullOrEmpty()) {
            return
        }
        PortfolioModel.getInstance().getPortfolioByCodes(object : ModelCallbacks.Callback<PortfolioBean> {
            override fun onSuccess(bean: PortfolioBean?) {
                if (bean != null) {
                    view?.onPortfolioLoaded(bean)
                }
            }

            override fun onFailed(e: Exception?) {
            }
        }, codes)
    }

    private fun listCallback(firstPage: Boolean) = object : ModelCallbacks.Callback<List<ScreenerStock>> {
        override fun onSuccess(list: List<ScreenerStock>?) {
            val rows = (list ?: emptyList()).toMutableList()
            loaded = rows
            val v = view ?: return
            v.dismissLoading()
            v.showStockList(rows)
        }

        override fun onFailed(e: Exception?) {
            val v = view ?: return
            v.dismissLoading()
            if (firstPage) {
                v.showStockList(null)
            }
        }
    }
}
