/*
 * Implements QuoteNavigator, the hooks the quote curve feature calls for navigation, configuration
 * and lookups. Most methods delegate to a single manager or repository. Chart page switches first
 * store the chart type in ChartConfigManager, 1 from goLitePage and 2 from goProPage. For primary
 * markets they then open the concept index detail, and otherwise they run a GotoFrameAction to
 * frame 2378 carrying the stock. Afterwards they pop pages from the TabUiManager. The only state
 * kept is the last crosshair timestamp.
 */
package com.alrivia.business.global.service

import android.content.Context
import com.alrivia.business.R
import com.alrivia.business.common.managers.ChartConfigManager
import com.alrivia.business.common.managers.ConceptIndexManager
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.quotechart.gglite.menu.LiteToolbarManager
import com.alrivia.business.quotepro.QuoteProMoreDialog
import com.alrivia.business.watchlist.op.OptionInfoManager
import com.alrivia.bussiness.quote.reponsitory.quote.MarketStateRepository
import com.global.oem.curve.feature.quotecurve.ChartLineType
import com.global.oem.curve.feature.quotehead.entity.QuoteSelectCurveHeadEntity
import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.app.event.param.EQRunTimeParam
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.router.annotation.RouterService
import com.evtanix.util.VibratorUtils
import com.landevex.entities.EQBasicStockInfo
import unnamed.GotoFrameAction
import unnamed.OfflineConfigManager
import unnamed.OptionInfoData
import unnamed.QuoteNavigator
import unnamed.RegionUtils
import unnamed.TabUiManager
import unnamed.TradeMarketUtils

@RouterService
class GlobalCurveService : QuoteNavigator {
    /**
     * This starts as null. crossBoardChange vibrates only when the entity's timestamp differs from
     * the stored one, so repeated calls with the same timestamp vibrate once.
     */
    private var lastTimeStamp: Long? = null

    override fun showRightMyStocks(context: Context, stockCode: String, market: String, stockName: String?) {
        val stockInfo = EQBasicStockInfo(stockName ?: "", stockCode, market);
        LiteToolbarManager.getInstance().gotoAimPage(context, "watchlists", null, stockInfo)
    }


    override fun crossBoardChange(entity: QuoteSelectCurveHeadEntity) {
        if (lastTimeStamp != entity.timeStamp) {
            VibratorUtils.vibrate()
            lastTimeStamp = entity.timeStamp
        }
    }

    override fun getDefaultLiteLineType(): ChartLineType {
        return ChartLineType.LINE
    }

    override fun getExpiredTip(context: Context): String {
        return context.getString(R.string.alrivia_option_expire)
    }

    /**
     * "UDC" gets 3 without consulting the repository. Other markets read the cached status, and 6
     * is returned when nothing is cached.
     */
    override fun getMarketState(marketId: String): Int {
        if (marketId == "UDC") {
            return 3
        }
        val marketState = MarketStateRepository.getCachedStatus()
        return marketState?.state ?: 6
    }

    override fun getOfflineConfigByKey(key: String): Any? {
        return OfflineConfigManager.getValue(key)
    }

    override fun getOptionInfo(code: String): OptionInfoData? {
        return OptionInfoManager.getOptionInfoData(code)
    }

    override fun getUrlByKey(key: String): String? {
        return UrlManager.getInstance().getUrl(key)
    }

    override fun goLitePage(security: Security, optionSecurity: Security?, popCount: Int?) {
        goProOrLitePage(security, 1, optionSecurity, popCount)
    }

    override fun goProPage(security: Security, optionSecurity: Security?, popCount: Int?) {
        goProOrLitePage(security, 2, optionSecurity, popCount)
    }

    /**
     * This overload takes raw fields instead of Security. Unlike goProOrLitePage, it attaches no
     * option parameters and always pops exactly one page in either branch.
     */
    fun goProPage(stockMarket: String, stockCode: String, stockName: String?) {
        ChartConfigManager.instance.setChartTypes(2)
        if (TradeMarketUtils.isInPrimaryMarkets(stockMarket)) {
            ConceptIndexManager.gotoConceptIndexDetail("", stockCode, stockMarket, stockName)
            // The cast throws ClassCastException if the middleware's UI manager is not a
            // TabUiManager.
            val uiManager = MiddlewareProxy.getUiManager() as TabUiManager
            uiManager.popPages(1)
        } else {
            val gotoAction: GotoFrameAction = GotoFrameAction(1, 2378)
            //构建一个EQBasicStockInfo对象
            val basicInfo = EQBasicStockInfo(stockName, stockCode, stockMarket)
            val param: EQRunTimeParam = EQGotoParam(1, basicInfo)
            param.setUsedForAll()
            gotoAction.setParam(param)
            //forceNewPage = true，表示强制创建一个新的页面
            gotoAction.setForceCreateNewPage(true)
            //replace_old = true，表示创建新页面，但将老的页面干掉
            gotoAction.setReplaceOld(true)
            //addToStackDirectly = true, 表明将新的页面直接放到原始栈中
            gotoAction.setAddToStackDirect(true)

            //执行这个show页面的动作
            MiddlewareProxy.executorAction(gotoAction)
            val uiManager = MiddlewareProxy.getUiManager() as TabUiManager
            uiManager.popPages(1)
        }
    }

    override fun goLoginPage() {
        // This uses the same new-page, replace-old and direct-stack flags as the chart navigation,
        // but targets frame 11916 with no parameter and passes false as the third constructor
        // argument.
        val gotoAction: GotoFrameAction = GotoFrameAction(1, 11916, false)
        gotoAction.setForceCreateNewPage(true)
        gotoAction.setReplaceOld(true)
        gotoAction.setAddToStackDirect(true)
        MiddlewareProxy.executorAction(gotoAction)
    }

    // The Chinese chart style is the Greater China region's (RegionUtils has no separate check).
    override fun isChineseStyle(): Boolean = RegionUtils.isGreaterChina()

    override fun isOptionExpired(code: String): Boolean {
        return OptionInfoManager.isOptionExpired(code)
    }

    /**
     * Reads back the value written by setChartTypes, and 2 is what the pro navigation writes.
     */
    override fun isProType(): Boolean {
        return ChartConfigManager.instance
                .chartTypes == 2
    }

    /**
     * Option stock info is built only when an option security is given; otherwise the dialog
     * receives null for it.
     */
    override fun showMore(context: Context, security: Security, optionSecurity: Security?, isOption: Boolean) {
        val optionStockInfo: EQBasicStockInfo? = when {
            (optionSecurity != null) -> EQBasicStockInfo(optionSecurity.name, optionSecurity.code, optionSecurity.market)
            else -> null
        }
        QuoteProMoreDialog(
                context,
                EQBasicStockInfo(security.name, security.code, security.market),
                optionStockInfo,
                isOption
        ).show()
    }

    /**
     * The chart type is stored before either branch runs, so it is updated even when the
     * primary-market path is taken.
     */
    private fun goProOrLitePage(security: Security, targetChartType: Int, optionSecurity: Security?, popCount: Int?) {
        val chartConfigManager = ChartConfigManager.instance
        chartConfigManager.setChartTypes(targetChartType)

        val stockMarket = security.market
        val stockCode = security.code
        val stockName = security.name
        // Primary markets ignore popCount and optionSecurity, opening the concept index detail and
        // popping exactly one page.
        if (TradeMarketUtils.isInPrimaryMarkets(stockMarket)) {
            ConceptIndexManager.gotoConceptIndexDetail("", stockCode, stockMarket, stockName)
            val uiManager = MiddlewareProxy.getUiManager() as TabUiManager
            uiManager.popPages(1)
        } else {
            //构建一个EQBasicStockInfo对象
            val basicInfo = EQBasicStockInfo(stockName, stockCode, stockMarket)
            // The option security is carried in mMoreParams under three optionUnderlying keys, and
            // a null option name is stored as an empty string. For example, code X on market M
            // gives optionUnderlyingStockCode=X and optionUnderlyingStockMarket=M.
            if (optionSecurity != null) {
                val moreParams = HashMap<String, String>()
                moreParams.putAll(mutableMapOf("optionUnderlyingStockCode" to optionSecurity.code, "optionUnderlyingStockMarket" to optionSecurity.market, "optionUnderlyingStockName" to (optionSecurity.name ?: "")))
                basicInfo.mMoreParams = moreParams
            }
            val gotoAction: GotoFrameAction = GotoFrameAction(1, 2378)
            val param: EQRunTimeParam = EQGotoParam(1, basicInfo)
            param.setUsedForAll()
            gotoAction.setParam(param)
            //forceNewPage = true，表示强制创建一个新的页面
            gotoAction.setForceCreateNewPage(true)
            //replace_old = true，表示创建新页面，但将老的页面干掉
            gotoAction.setReplaceOld(true)
            //addToStackDirectly = true, 表明将新的页面直接放到原始栈中
            gotoAction.setAddToStackDirect(true)

            //执行这个show页面的动作
            MiddlewareProxy.executorAction(gotoAction)
            // Pages are popped only for a positive count. A null or zero popCount leaves the stack
            // as it is after the new page is shown.
            if ((popCount != null && popCount > 0)) {
                val uiManager = MiddlewareProxy.getUiManager() as TabUiManager
                uiManager.popPages(popCount)
            }
        }
    }


}
