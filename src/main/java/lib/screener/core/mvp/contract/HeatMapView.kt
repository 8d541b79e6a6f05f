package lib.screener.core.mvp.contract

import app.core.common.mvp.base.BaseView
import com.ellevik.stockscreener.entity.HeatMapItemBean
import com.ellevik.stockscreener.entity.Stock

/** The heat map page (HeatMapFragment) as its presenter sees it. */
interface HeatMapView : BaseView {

    /** The cells of the map, by block name. */
    fun onDataReceived(dataMap: Map<String, HeatMapItemBean>)

    /** The index quotes (SPY, QQQ, DIA) by code, or the failure to get them. */
    fun onBasicDataReceived(infoBeans: HashMap<String, MutableList<Stock>>?, isSuccessed: Boolean)

    fun onSpyUpdate(stock: Stock)

    fun onQqqUpdate(stock: Stock)

    fun onDiaUpdate(stock: Stock)

    /** A map request ended (with data or not). */
    fun onRefreshComplete()
}
