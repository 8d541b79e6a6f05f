package com.alrivia.business.global.service

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alrivia.business.common.managers.ChartConfigManager
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.curve.tech.model.Tech
import com.alrivia.business.curve.tech.system.TechConfig
import com.alrivia.business.quote.monitor.repo.MagicSignal
import com.alrivia.business.quotechart.entities.SignalType
import com.alrivia.business.quotechart.gglite.chart.GGLiteChartMagicSignalCoverView
import com.alrivia.business.quotechart.gglite.menu.LiteToolbarManager
import com.alrivia.business.quotechart.gglite.period.KlinePeriod
import com.alrivia.business.quotechart.option.manager.OptionPermissionManager
import com.alrivia.business.quotepro.QuoteProTrading
import com.alrivia.business.trade.TradeRouter
import com.alrivia.business.trade.model.TradeEntry
import com.alrivia.business.trade.model.TradeScenes
import com.alrivia.business.trade.model.TradeSide
import com.alrivia.business.trade.model.TradeType
import com.alrivia.business.trade.utils.RouteUtil
import com.alrivia.business.voiceassistant.VoiceAssistantDialogFragment
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.alrivia.sdk.commondatas.entities.IndexSettingEntity
import com.alrivia.sdk.commondatas.entities.LHUrlEntity
import com.alrivia.trading_account.views.TradeOpenAccountDialog
import com.global.oem.servicecomponent.global_business_transfer.bean.ChartLineType
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.router.annotation.RouterService
import com.evtanix.util.HexinUtils
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo

import java.math.BigDecimal

import kotlin.NoWhenBranchMatchedException

import unnamed.AppContext
import unnamed.AppLanguageManager
import unnamed.Logger18
import unnamed.GotoFrameAction
import unnamed.ChartNavigator
import unnamed.PriceWarningTips
import unnamed.TabUiManager
import unnamed.ToastUtils2

/**
 * Router-registered ChartNavigator (the chart module's page service) implementation that turns chart-side requests into in-app page
 * jumps, web pages, warnings and trade entries.
 */
@RouterService
class GlobalPageServiceImpl : ChartNavigator {

    /**
     * Logger shared by the methods below; every message it writes is tagged with TAG from the
     * companion object.
     */
    private val mLogger = Logger18.ofDefault()

    /**
     * Maps the transfer-bean signal type onto the chart's SignalType. DOWN and UP map by name, and
     * any other value becomes NO_PERMISSION, so a new bean value shows as the no-permission state.
     */
    private fun convertToSignalType(type: com.global.oem.servicecomponent.global_business_transfer.bean.SignalType): SignalType {
        return when (type) {
            com.global.oem.servicecomponent.global_business_transfer.bean.SignalType.DOWN -> SignalType.DOWN
            com.global.oem.servicecomponent.global_business_transfer.bean.SignalType.UP -> SignalType.UP
            else -> SignalType.NO_PERMISSION
        }
    }

    /**
     * Shows or hides the magic-signal overlay in container, reusing one cover view across calls. A
     * null type passes a null signal, so the view gets a state with no direction.
     */
    override fun dealWithMagicSignalAction(
        container: ViewGroup,
        show: Boolean,
        type: com.global.oem.servicecomponent.global_business_transfer.bean.SignalType?,
        animate: Boolean,
        klinType: ChartLineType
    ) {
        Logger18.ofDefault().i(TAG, "dealWithMagicSignalAction $show $type $animate $klinType")
        val magicSignalView:  GGLiteChartMagicSignalCoverView
        // Only the child at index 0 is checked. A cover view held at any other index is not found,
        // so a new one is inflated and appended.
        if (container.childCount > 0
            && container.getChildAt(0) is GGLiteChartMagicSignalCoverView
        ) {
            magicSignalView = container.getChildAt(0) as
                    GGLiteChartMagicSignalCoverView
        } else {
            // Inflating with a null root returns the view unattached. addView then adds it as the
            // last child with default layout params, which puts it at index 0 only when the
            // container was empty.
            magicSignalView = LayoutInflater.from(container.context)
                .inflate(R.layout.gg_lite_chart_magic_signal_cover_view, null) as GGLiteChartMagicSignalCoverView
            container.addView(magicSignalView)
        }
        // The signal is stamped with the current time and a fixed CRYPTO_DAY_1 period. The last
        // flag is true only for candle line types: for example, type UP with CANDLESTICK gives
        // MagicSignal(UP, now, CRYPTO_DAY_1) and true, while a line chart gives false.
        magicSignalView.showMagicSignalReletedView(
            show, if (type != null) MagicSignal(convertToSignalType(type), System.currentTimeMillis(), KlinePeriod.CRYPTO_DAY_1) else null,
            animate, klinType == ChartLineType.HOLLOWCANDLE || klinType == ChartLineType.CANDLESTICK
        )
    }

    /**
     * Opens the lite chart page for one stock. The chart type is set before the action runs, and
     * after the action runs one page is popped from the tab UI manager.
     */
    override fun goToLite(stockMarket: String, stockCode: String, name: String?) {
        ChartConfigManager.instance.setChartTypes(1);
        val liteAction = GotoFrameAction(1, 2378);
        val ls = EQGotoParam(1, EQBasicStockInfo(name, stockCode, stockMarket));
        // The param is marked with setUsedForAll, and the page is forced to be new, replaces the
        // old one and is pushed straight onto the stack.
        ls.setUsedForAll();
        liteAction.setParam(ls);
        liteAction.setForceCreateNewPage(true);
        liteAction.setReplaceOld(true);
        liteAction.setAddToStackDirect(true);
        MiddlewareProxy.executorAction(liteAction);
        (MiddlewareProxy.getUiManager() as TabUiManager).popPages(1);
    }

    override fun goToMarkerEventDetail(
        stockMarket: String,
        stockCode: String,
        name: String?,
        type: String
    ) {
        // Picks the target from the type string. filings and dividends use fixed URL keys with
        // stockMarket and stockCode parameters. For example, "filings" with market M and code C
        // gives the f10_report URL plus "?stockMarket=M&stockCode=C".
        when(type){
            "filings" -> {
                val url = UrlManager.getInstance()
                    .getUrl("f10_report") + "?stockMarket=" + stockMarket + "&stockCode=" + stockCode
                jumpToWebPage(url);
            }
            "dividends"->{
                val url = UrlManager.getInstance()
                    .getUrl("f10_dividends") + "?stockMarket=" + stockMarket + "&stockCode=" + stockCode
                jumpToWebPage(url);
            }
            "optionBigOrder" ->{
                val url = UrlManager.getInstance()
                    .getUrl(type) + "?code=" + stockCode + "&market=" + stockMarket
                jumpToWebPage(url);
            }
            "optionIntroduce", "optionSubscribe" -> {
                val url = UrlManager.getInstance().getUrl(type)
                // Shown without a title and not full screen.
                jumpToWebPage(url, false, false);
            }
            "optionAuth" -> {
                val url = UrlManager.getInstance().getUrl(type)
                // Shown with a title and, by default, full screen.
                jumpToWebPage(url, showTitle = true);
            }
            "optionPay" ->{
                // Opens the subscription page directly, without building any URL.
                OptionPermissionManager.startSubscriptionOptionPage()
            }
            else -> {
                // Any other type is tried as a URL key. An empty result is treated as unknown: it
                // is logged and nothing opens.
                val url = UrlManager.getInstance().getUrl(type)
                if(url.isNotEmpty()){
                    mLogger.e(TAG, "goToMarkerEventDetail url:${url}")
                    jumpToWebPage(url)
                } else {
                    mLogger.e(TAG, "goToMarkerEventDetail unknow type:${type}")
                }
            }
        }
    }

    override fun goToSearch() {
        // Opens the search page as a single new page, with no stock parameter.
        val liteAction = GotoFrameAction(1, 3903);
        liteAction.setSingleNewPage(true);
        MiddlewareProxy.executorAction(liteAction);
    }

    /**
     * context and type are only logged; url is handed to RouteUtil as is.
     */
    override fun goToTechAuthorityWeb(context: Context, type: String, url: String) {
        mLogger.i(
            TAG,
            "goToTechAuthorityWeb type:${type} url:${url}"
        );
        RouteUtil.jumpToWebPage(url)
    }

    override fun goToWarning(stockMarket: String, stockCode: String) {
        // Markets that cannot take price warnings get a toast instead. The warning check receives
        // an empty stock name.
        if(HexinUtils.isCanAddToStockWarning(stockMarket)){
            PriceWarningTips.checkStockWarning(EQBasicStockInfo("", stockCode, stockMarket))
        } else {
            ToastUtils2.showToast(AppContext.getContext().resources.getString(R.string.price_warning_notice17))
        }
    }

    /**
     * Resolves the indicator in two steps. GlobalTechConfig maps techId to an internal id, and
     * TechConfig maps that id to a Tech whose techName is translated. An unknown techId, or a Tech
     * that is not a SystemTech, throws; the catch logs it and no page opens.
     */
    override fun gotoSingleIndicatorSetting(techId: String) {
        try {
            val tid = GlobalTechConfig.mTechIdMapping.get(techId)
                ?: throw java.lang.RuntimeException("Unknow techId:$techId")
            val action = GotoFrameAction(1, 1723)
            val entity = IndexSettingEntity().apply {
                setData(tid, AppLanguageManager.translate((TechConfig.mTechIdMapping.get(tid) as Tech.SystemTech).techName))
            }
            action.setParam(EQGotoParam(0, entity).apply {
                // Extra flag sent with the settings page param.
                putExtraKeyValue("need_save_techsetting", true)
            })
            MiddlewareProxy.executorAction(action)
        } catch (e: Exception) {
            mLogger.e(TAG, "gotoSingleIndicatorSetting $techId", e)
        }
    }

    /**
     * Opens the web page stored under the URL key order_sqdb_url, using that key's level from
     * UrlManager. It uses the same page id and param code as jumpToWebPage, but it also forces a
     * new page and replaces the old one.
     */
    fun magicSignalDetail() {
        val entity = LHUrlEntity()
        entity.setData(
            "",
            UrlManager.getInstance().getUrl("order_sqdb_url"),
            false,
            UrlManager.getInstance()
                .getLevel("order_sqdb_url"),
            "order_sqdb_url",
            false,
            false
        )
        val liteAction = GotoFrameAction(1, 11921)
        liteAction.setAddToStackDirect(true)
        liteAction.setForceCreateNewPage(true)
        liteAction.setReplaceOld(true)
        liteAction.setParam(EQGotoParam(19, entity))
        MiddlewareProxy.executorAction(liteAction)
    }

    /**
     * Wraps url in an LHUrlEntity with level 1 and an empty key, and pushes the web page straight
     * onto the stack. By default it has no title and is full screen.
     */
    private fun jumpToWebPage(
        url: String?,
        showTitle: Boolean = false,
        showFullScreen: Boolean = true
    ) {
        val eqUrlEntity = LHUrlEntity().apply {
            setData(null, url, showTitle, 1, "", false, showFullScreen)
        }
        val gotoFrameAction = GotoFrameAction(1, 11921).apply {
            setParam(EQGotoParam(19, eqUrlEntity))
            setAddToStackDirect(true)
        }
        MiddlewareProxy.executorAction(gotoFrameAction)
    }

    fun onTapRobotAction(stockMarket: String, stockCode: String, name: String?) {
        // Only name and stockCode reach the voice assistant dialog.
        VoiceAssistantDialogFragment.fromStock().setStockInfo(name, stockCode).show()
    }

    /**
     * 打开开户页面
     */
    fun openAccount(context: Context) {
        // The dialog is built on the current activity, not on context. With no current activity,
        // the method returns without showing anything.
        val activity = MiddlewareProxy.getCurrentActivity() ?: return
        TradeOpenAccountDialog(activity).show()
    }

    /**
     * 模拟交易
     */
    override fun paperTrading(
        context: Context,
        stockMarket: String, stockCode: String, name: String?,
        price: BigDecimal?, isBuy: Boolean?
    ) {
        val eqBasicStockInfo = EQBasicStockInfo(name, stockCode, stockMarket)
        // Paper trades always use the flash trade scene. price may be null and is passed on
        // unchanged.
        val tradeEntryBuilder = TradeEntry.builder()
            .tradeType(TradeType.PAPER_TRADING) // 模拟交易
            .tradeScenes(TradeScenes.FLASH) // 默认走闪电交易
            .tradeTarget(eqBasicStockInfo)
            .price(price)
        // Maps the nullable Boolean onto a side: true gives BUY, false gives SELL, and null leaves
        // the side null.
        val tradeSide: TradeSide? = if (true == isBuy) {
            TradeSide.BUY
        } else if (false == isBuy) {
            TradeSide.SELL
        } else if (null == isBuy) {
            null
        } else {
            throw NoWhenBranchMatchedException()
        }
        val tradeEntry = tradeEntryBuilder
            .tradeSide(tradeSide)
            .build()
        TradeRouter.startTradePage(tradeEntry)
    }

    /**
     * 真实交易
     */
    fun realTrading(
        context: Context,
        stockMarket: String,
        stockCode: String,
        stockName: String?
    ) {
        // A null stockName becomes empty text.
        val stock = Stock.of(stockMarket, stockCode, Text.of(stockName ?: ""))
        QuoteProTrading(context, stock).realTrading()
    }

    fun showRightMyStocks(context: Context, isUdcMarket: Boolean) {
        // Opens the watchlists page. The stock passed has an empty name and code, and its market
        // is "UDC" when isUdcMarket is set and empty otherwise.
        LiteToolbarManager.getInstance().gotoAimPage(
            context, "watchlists", null,
            EQBasicStockInfo("", "", if (isUdcMarket) "UDC" else "")
        )
    }

    fun showMore(
        context: Context,
        symbol: String?,
        exchange: String?,
        name: String?
    ) {

    }

    companion object {
        private const val TAG = "PageService"
    }
}
