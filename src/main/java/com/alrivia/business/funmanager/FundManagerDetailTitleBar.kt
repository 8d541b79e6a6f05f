/*
 * Shows one stock's code with its live price, change and change percent in a title bar.
 * setStockInfo sets the code label, creates the quote client once and reuses it, then requests the
 * three ids in dataIdList for that stock. Each response goes to parseStruct, which reads the first
 * value of each column, falls back to "--", and posts the label updates to the UI thread. onRemove
 * unsubscribes the client and should be called when the bar goes away.
 */
package com.alrivia.business.funmanager

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.alrivia.business.firstpage.stockrankingpage.HQStockInfoClient
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.middleware.data.mobile.StuffTableStruct
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinLinearLayout

import unnamed.StockColorHelper
import unnamed.ThreadUtils

class FundManagerDetailTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SkinLinearLayout(context, attrs) {
    //实时请求
    private var hqStockInfoClient: HQStockInfoClient? = null

    //最新价 涨跌 涨幅
    val dataIdList = listOf(10, 34821, 34818)

    /**
     * Lazy lookups resolve on first access, so these child ids must already be inflated into this
     * layout before parseStruct or setStockInfo runs.
     */
    private val stockCode: TextView by lazy { findViewById<TextView>(R.id.stockCode) }
    private val stockPrice: TextView by lazy { findViewById<TextView>(R.id.stockPrice) }
    private val stockZhangdie: TextView by lazy { findViewById<TextView>(R.id.stockZhangdie) }
    private val stockZhangFu: TextView by lazy { findViewById<TextView>(R.id.stockZhangFu) }

    /**
     * Only unsubscribes; the client field is kept, so a later setStockInfo reuses the same
     * instance.
     */
    fun onRemove() {
        if (hqStockInfoClient != null) {
            MiddlewareProxy.unSubscribe(hqStockInfoClient)
        }
    }

    fun parseStruct(struct: StuffTableStruct) {
        // When struct.getDataTable() is null, the labels keep their previous values.
        if (struct.getDataTable() == null) return
        // Only element 0 of each column is used because setStockInfo requests a single stock.
        var price = struct.getData(10)?.get(0) ?: "--"
        var zhangdie = struct.getData(34821)?.get(0) ?: "--"
        var zhangfu = struct.getData(34818)?.get(0) ?: "--"
        // Values are read first and the view updates are posted through ThreadUtils.runOnUi, so
        // this method can be called from the quote callback.
        ThreadUtils.runOnUi {
            stockPrice.text = price
            // The price color comes from the sign of the change value, not from the price itself.
            stockPrice.setTextColor(StockColorHelper.getColorForPercent(zhangdie))
            StockColorHelper.getInstance().setChangeText(stockZhangdie, zhangdie, true, false, true)
            StockColorHelper.getInstance().setChangeText(stockZhangFu, zhangfu, true, true, true)
        }
    }

    fun setStockInfo(info: EQBasicStockInfo?) {
        // A null info leaves the old code label and request in place.
        if (info == null) return
        stockCode.text = info.mStockCode
        if (hqStockInfoClient == null) {
            hqStockInfoClient = HQStockInfoClient(null)
        }

        // A new param is built on every call and replaces the client's previous target.
        val param = HQStockInfoClient.HQStockInfoClientParam(null, dataIdList) {
            parseStruct(it)
        }
        param.setStockInfos(arrayOf(info.mStockCode), arrayOf(info.mMarket))
        hqStockInfoClient?.setParam(param)
        hqStockInfoClient?.request()
    }
}
