package unnamed

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alrivia.business.common.managers.ConceptIndexManager
import com.alrivia.business.quote.rank.etf.EtfModule
import com.alrivia.business.quote.rank.etf.TrendingStrategy
import com.alrivia.business.quote.rank.list.marketmover.MarketMoverFragment
import com.alrivia.business.stocksearch.MessageHandler
import com.alrivia.business.stocksearch.SearchEntity
import com.alrivia.business.stocksearch.StockSearchFragment
import com.alrivia.business.stocksearch.StockSearches
import com.alrivia.idea.Stock
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.app.event.param.EQParam
import com.evtanix.app.event.param.EQRunTimeParam
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.ad.idea.Advertisement
import com.landevex.entities.EQBasicStockInfo

/**
 * Each handler builds a GotoFrameAction, sets its stack and page flags, then runs it through
 * MiddlewareProxy.executorAction. Every flag must be set before that call.
 */
class NavigationMessageHandler : MessageHandler() {

    companion object {
        private val logger = InitializerRegistry.getLogger()
    }

    override fun handleNavigateToAiScanFragment() {
        val eqGotoFrameAction = GotoFrameAction(1, 2505)
        eqGotoFrameAction.addToStackDirect = true
        eqGotoFrameAction.reAddToStackDirect = true
        MiddlewareProxy.executorAction(eqGotoFrameAction)
    }

    override fun handleNavigateToETFHotListFragment() {
        val action = GotoFrameAction(1, 11998)
        // The ETF list opens on the trending module with today's strategy. The arguments travel
        // inside an EQParam of type 61.
        val arguments = MarketMoverFragment.argumentsOf(EtfModule.TRENDING, TrendingStrategy.TODAY)
        action.setParam(EQParam(61, arguments))
        action.setForceCreateNewPage(true)
        action.setReplaceOld(true)
        action.addToStackDirect = true
        MiddlewareProxy.executorAction(action)
    }

    override fun handleNavigateToHotListFragment() {
        val action = GotoFrameAction(1, 11999)
        val param = EQParam(
            0,
            Bundle().apply {
                // This is the stock rank TrendingStrategy, not the ETF one imported above. The
                // full name keeps the two apart.
                putParcelable(
                  "extra:strategy",
                  com.alrivia.business.quote.rank.stock.TrendingStrategy.HOT_LAST_24_HOURS
                )
            })
        action.setParam(param)
        MiddlewareProxy.executorAction(action)
    }

    override fun handleNavigateToOCRFragment(origin: Fragment) {
        val eqGotoFrameAction = GotoFrameAction(1, 1970)
        eqGotoFrameAction.addToStackDirect = true
        eqGotoFrameAction.reAddToStackDirect = true
        MiddlewareProxy.executorAction(eqGotoFrameAction)
    }

    override fun handleNavigateToSearchFragment(fragment: Fragment, advertisement: Advertisement?) {
        // The search event is reported first, so it is sent whether or not the navigation below
        // succeeds.
        EventReporterBuilder.obtain().setEventName("lhsg_mob_quotes_common_search").setIndex(0).report()
        val gotoFrameAction = GotoFrameAction(1, 3903)
        // A null advertisement is passed to the builder as is.
        val payload = StockSearchFragment.builder().apply { this.advertisement = advertisement }.buildArguments()
        val param = EQParam(0, payload)
        gotoFrameAction.setParam(param)
        gotoFrameAction.addToStackDirect = true
        gotoFrameAction.setReplaceOld(true)
        MiddlewareProxy.executorAction(gotoFrameAction)
    }

    override fun handleNavigateToStockDetailFragment(origin: Fragment, stock: Stock) {
        // requireContext throws IllegalStateException if origin is not attached, so the symbol can
        // only be resolved from a live fragment.
        val basicStockInfo = EQBasicStockInfo(
          stock.getDisplayName(origin.requireContext()),
          stock.code,
          stock.marketId
        )
        // The target frame is chosen by ActionFactory from the market id, so the detail page can
        // differ per market.
        val action = ActionFactory.createGotoAction(
            2378,
            stock.marketId
        )
        val param: EQRunTimeParam = EQGotoParam(1, basicStockInfo)
        param.setUsedForAll()
        action.setForceCreateNewPage(true)
        action.setReplaceOld(true)
        action.setReAddToStackDirect(true)
        action.setSingleNewPage(true)
        action.setParam(param)
        MiddlewareProxy.executorAction(action)
    }

    override fun handleNavigateToStockSearchFragment() {
        val gotoFrameAction = GotoFrameAction(1, 3903)
        gotoFrameAction.setSingleNewPage(true)
        MiddlewareProxy.executorAction(gotoFrameAction)
    }

    override fun handleNavigateToThemeDetailFragment(origin: Fragment, searchEntity: SearchEntity) {
        ConceptIndexManager.gotoConceptIndexDetail(
            "",
            searchEntity.stock.code,
            searchEntity.stock.marketId,
            searchEntity.stock.getDisplayName(origin.requireContext())
        )
    }

    override fun handleNavigateToWebFragment(origin: Fragment, url: String) {
        logger.i("MessageHandler", "Attempt to navigate to web fragment by url=$url")
        try {
            // A false return from dispatchRoute becomes an exception, so an unroutable url is
            // logged as a warning in the same catch as dispatch errors. The caller never sees a
            // failure.
            if (!WebRouteManager.getInstance().dispatchRoute(url, false)) {
                throw UnsupportedOperationException("Fail to navigate to web fragment by url=$url")
            }

        } catch (e: Exception) {
            logger.w("MessageHandler", e)
        }
    }

    override fun handleNavigateToStockDetailFragment(origin: Fragment, searchEntity: SearchEntity) {
        val eqBasicStockInfo = StockSearches.toEQBasicStockInfo(origin.requireContext(), searchEntity)
        // Crypto securities go to their own frame. All others are routed by market, and both get
        // the same param and flags.
        val action = when {
            eqBasicStockInfo.isCrypto -> GotoFrameAction(1, 10091)
            else -> ActionFactory.createGotoAction(
              2378, searchEntity.stock.marketId
            )
        }
        val param: EQRunTimeParam = EQGotoParam(1, eqBasicStockInfo)
        param.setUsedForAll()
        action.setForceCreateNewPage(true)
        action.setReplaceOld(true)
        action.setReAddToStackDirect(true)
        action.setSingleNewPage(true)
        action.setParam(param)
        MiddlewareProxy.executorAction(action)
    }


}
