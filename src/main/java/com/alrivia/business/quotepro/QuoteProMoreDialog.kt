/*
 * Drives the quote page's "more" bottom sheet. show builds a GgMoreBottomDialog from the items
 * FuncProvider supplies for the stock's market and the lite flag, then registers this object as
 * the click listener. onItemClick routes each type code to an action on the stock passed in. Only
 * the settings entry also forwards the optional underlying stock. A watchlist change refreshes the
 * quote title on both success and failure. The other actions open pages, save preferences or
 * dispatch a middleware action.
 */
package com.alrivia.business.quotepro

import android.content.Context
import com.alrivia.business.dialog.GgMoreBottomDialog
import com.alrivia.business.watchlists.StockSelfChangeManager
import com.alrivia.business.watchlists.ocr.AiScanRouterUtil
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.global.oem.curve.feature.chartperiod.QuoteChipChartPeriodHelper
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.curve.feature.quotetitle.QuoteTitleFragment
import com.global.oem.curve.setting.QuoteSettingFragment
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.util.HexinUtils
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import unnamed.ActionFactory
import unnamed.AppContext
import unnamed.FuncProvider
import unnamed.JetonStatusStore
import unnamed.MmkvManager
import unnamed.PriceWarningTips
import unnamed.StockInfoCallback
import unnamed.StockPageNavigator
import unnamed.StockParam
import unnamed.ThreadUtils2
import unnamed.ToastUtils2

class QuoteProMoreDialog(
    val context: Context,
    val stockInfo: EQBasicStockInfo,
    private val underlyingStockInfo: EQBasicStockInfo? = null,
    private val isLite: Boolean
) : GgMoreBottomDialog.OnItemClickListener {

    /**
     * 自选股添加/删除
     */
    private fun addOrRemoveStock(stockInfo: EQBasicStockInfo) {
        // Both callbacks post the same title refresh through ThreadUtils2, so the title is redrawn
        // whether the watchlist change succeeded or failed.
        StockSelfChangeManager.stockSelfChange(context, stockInfo, object : StockInfoCallback {
            override fun onSuccess(stockInfo: EQBasicStockInfo) {
                ThreadUtils2.post { QuoteTitleFragment.RefreshListenerHub.notifyRefresh() }
            }

            override fun onFail(code: Int, e: Exception) {
                ThreadUtils2.post { QuoteTitleFragment.RefreshListenerHub.notifyRefresh() }
            }
        })
    }

    /**
     * 设置页面
     */
    private fun goProSettingPage() {
        // When no underlying stock was given, its code, market and name are passed as null.
        StockParam(stockInfo.mStockCode, stockInfo.mMarket, stockInfo.mStockName, underlyingStockInfo?.mStockCode, underlyingStockInfo?.mMarket, underlyingStockInfo?.mStockName).run {
            QuoteSettingFragment.openSettings(this)
        }
    }

    /**
     * 个股预警
     */
    private fun goStockWarring() {
        // For a market that cannot take a price warning, a toast is shown and the method returns
        // before any warning check.
        if(!HexinUtils.isCanAddToStockWarning(stockInfo.mMarket)){
            ToastUtils2.show(AppContext.get().resources.getString(R.string.price_warning_notice17))
            return
        }
        PriceWarningTips.checkStockWarning(stockInfo)
    }

    /**
     * 筹码分布
     */
    private fun onCmfbClick() {
        // The status and the DAY period are saved before navigation, so they are already stored
        // when the portrait curve page opens.
        JetonStatusStore.saveJetonProStatus(1);
        QuoteChipChartPeriodHelper.savePeriod(ChartPeriod.DAY);
        StockPageNavigator.openPortraitCurve(
            StockParam(
                stockInfo.mStockCode,
                stockInfo.mMarket,
                stockInfo.mStockName
            )
        )
    }

    /**
     * AI预测
     */
    private fun onForecastClick() {
        // This clears the isShowForecastNew flag in the default MMKV store, then dispatches action
        // 2744 for the stock's market with a goto parameter carrying the stock.
        MmkvManager.getInstance().defaultMmkv.putBoolean("isShowForecastNew", false);
        val action = ActionFactory.createAction(2744, stockInfo.mMarket);
        action.setParam(EQGotoParam(1, stockInfo));
        MiddlewareProxy.executorAction(action);
    }

    private fun paperTrading() {
        // Builds a Stock from the market, code and name, and hands it to QuoteProTrading for the
        // paper-trading flow.
        val stock = Stock.ofWithText(stockInfo.mMarket, stockInfo.mStockCode, Text.ofString(stockInfo.mStockName))
        QuoteProTrading(context, stock).paperTrading()
    }

    override fun onItemClick(type: Int) {
        // Codes not listed here, such as a 6, fall through and do nothing.
        when (type) {
            0 -> onCmfbClick()
            -1 -> addOrRemoveStock(stockInfo)
            3 -> AiScanRouterUtil.goToAiScanList(stockInfo)
            4 -> goProSettingPage()
            1 -> onForecastClick()
            2 -> paperTrading()
            5 -> goStockWarring()

        }
    }

    /**
     * 更多菜单
     */
    fun show() {
        val dialog = GgMoreBottomDialog(
            context,
            FuncProvider.getInstance().buildMoreItems(stockInfo.mMarket, isLite),
            stockInfo,
            underlyingStockInfo
        )
        dialog.setOnItemClickListener(this)
        dialog.show()
    }
}
