package lib.screener.core.mvp.presenter

import app.core.common.mvp.base.AlertPresenter
import app.screener.core.mvp.presenter.AlertPresenterImpl
import app.shared.core.mvp.listener.QuoteListener
import app.shared.core.mvp.model.ModelCallbacks
import app.shared.core.network.quote.QuoteSubscription
import com.ellevik.stockscreener.entity.HeatMapItemBean
import com.ellevik.stockscreener.entity.Stock
import com.ellevik.stockscreener.manager.StockNameManager
import com.ellevik.stockscreener.mvp.model.HeatMapModel
import lib.screener.core.mvp.contract.HeatMapView
import unnamed.BaseStruct

/**
 * Presenter of the heat map page: the map's cells for a period and block type (HeatMapModel), and
 * the live quotes of the three index funds shown above it (SPY, QQQ, DIA) through the model's
 * real-time subscription. The first quote answer reports whether the index quotes came.
 */
class HeatMapPresenter : AlertPresenter<HeatMapView>() {

    private val model = HeatMapModel()
    private var basicReported = false

    fun start() {
        basicReported = false
    }

    /** Subscribes the index quotes; each answer updates the index rows. */
    fun requestBasicData() {
        basicReported = false
        val subscription = QuoteSubscription()
        subscription.setCode(INDEX_CODES.joinToString(","))
        subscription.setMarket(INDEX_CODES.joinToString(",") { StockNameManager.getInstance().encodeCode(it) ?: "" })
        model.subscribe(subscription, QuoteListener<BaseStruct> { answer -> onIndexQuote(answer) })
    }

    private fun onIndexQuote(answer: BaseStruct?) {
        val v = view ?: return
        val byCode = HashMap<String, MutableList<Stock>>()
        for (stock in AlertPresenterImpl.parse(answer)) {
            val code = stock.stockCode ?: continue
            if (code !in INDEX_CODES) {
                continue
            }
            byCode.getOrPut(code) { mutableListOf() }.add(stock)
            when (code) {
                "SPY" -> v.onSpyUpdate(stock)
                "QQQ" -> v.onQqqUpdate(stock)
                "DIA" -> v.onDiaUpdate(stock)
            }
        }
        if (!basicReported) {
            basicReported = byCode.isNotEmpty()
            v.onBasicDataReceived(if (byCode.isEmpty()) null else byCode, byCode.isNotEmpty())
        }
    }

    /** The map's cells for the entity's period and type; showLoading shows the loading dialog meanwhile. */
    fun requestData(entity: HeatMapModel.RequestEntity, showLoading: Boolean = true) {
        if (showLoading) {
            view?.showLoading()
        }
        model.requestHeatMapData(entity, object : ModelCallbacks.Callback<MutableMap<String, HeatMapItemBean?>?> {
            override fun onSuccess(data: MutableMap<String, HeatMapItemBean?>?) {
                val v = view ?: return
                v.dismissLoading()
                v.onRefreshComplete()
                val cells = LinkedHashMap<String, HeatMapItemBean>()
                data?.forEach { (name, bean) -> if (bean != null) cells[name] = bean }
                v.onDataReceived(cells)
            }

            override fun onFailed(e: Exception?) {
                val v = view ?: return
                v.dismissLoading()
                v.onRefreshComplete()
            }
        })
    }

    companion object {
        val INDEX_CODES = listOf("SPY", "QQQ", "DIA")
    }
}
