/*
 * Fills ServiceRouter with twenty bindings, each tying an interface type and a string key to the
 * class that implements it. registerServices hands each binding to ServiceRouter.register in turn.
 * The class keeps no state of its own.
 */
package unnamed;

import com.alrivia.business.firstpage.component.volumeanlysis.module.paymentquote.IndicatorDataServiceImpl;
import com.alrivia.business.global.service.GlobalAppServiceImpl;
import com.alrivia.business.global.service.GlobalCurvePerformanceServiceImpl;
import com.alrivia.business.global.service.GlobalCurveService;
import com.alrivia.business.global.service.GlobalLanguageService;
import com.alrivia.business.global.service.GlobalPageServiceImpl;
import com.alrivia.business.global.service.GlobalStockServiceImpl;
import com.alrivia.business.global.service.GlobalWatchListServiceImpl;
import com.alrivia.business.quote.ConfigFileServiceImpl;
import com.alrivia.business.quote.GlobalTradeServiceImpl;
import com.alrivia.business.quote.HttpServiceGWImpl;
import com.alrivia.business.quote.QuoteChipWatchlistServiceImpl;
import com.alrivia.business.quote.QuotePermissionServiceImpl;
import com.alrivia.business.quote.StockLogoServiceImpl;
import com.alrivia.business.quote.service.QuoteStockTypeServiceImpl;
import com.alrivia.business.quote.service.UserInfoServiceImpl;
import com.alrivia.business.quotechart.option.service.OptionPermissionServiceImpl;
import com.evtanix.apiImpl.InternationalJumpServiceImpl;
import com.evtanix.apiImpl.InternationalStackServiceImpl;
import com.evtanix.apiImpl.TradeAccountServiceImpl;

/**
 * Has no fields; its one static method is all it does.
 */
public class ServiceRegistry6 {

    /**
     * Maps each interface and a lookup key to an implementation class. Several key strings differ
     * from or truncate their class names, so copy keys from here rather than deriving them from
     * the class names. GwHttpService and TradePageNavigator are the only entries registered with
     * false as the last argument.
     */
    public static void registerServices() {
        // Here the interface name, not the key, differs from the implementation:
        // GroupQueryDataSource is bound to the quote chip watchlist implementation.
        ServiceRouter.register(GroupQueryDataSource.class, "IQuoteChipWatchlistService", QuoteChipWatchlistServiceImpl.class, true);
        // The key and the class are both named GlobalCurveService. This class and
        // GlobalLanguageService are the only implementations here without the Impl suffix.
        ServiceRouter.register(QuoteNavigator.class, "GlobalCurveService", GlobalCurveService.class, true);
        ServiceRouter.register(TechAuthorityProvider.class, "IIndicatorDataService", IndicatorDataServiceImpl.class, true);
        ServiceRouter.register(StockInfoProvider.class, "IQuoteStockTypeService", QuoteStockTypeServiceImpl.class, true);
        ServiceRouter.register(StockTradeBridge.class, "GlobalStockServiceImpl", GlobalStockServiceImpl.class, true);
        ServiceRouter.register(GwHttpService.class, "HttpServiceGWImpl", HttpServiceGWImpl.class, false);
        ServiceRouter.register(LanguageSwitcher.class, "LanguageService", GlobalLanguageService.class, true);
        // This key and iTradeAccountService begin with a lowercase i, while the other I-prefixed
        // keys, such as IQuoteStockTypeService, use a capital.
        ServiceRouter.register(UserInfoService2.class, "iUserInfoService", UserInfoServiceImpl.class, true);
        ServiceRouter.register(TradePageNavigator.class, "iTradeAccountService", TradeAccountServiceImpl.class, false);
        ServiceRouter.register(EventLogger.class, "GlobalAppServiceImpl", GlobalAppServiceImpl.class, true);
        ServiceRouter.register(OptionPermissionProvider.class, "OptionPermissionServiceImpl", OptionPermissionServiceImpl.class, true);
        ServiceRouter.register(StockLogoLoader3.class, "StockLogoService", StockLogoServiceImpl.class, true);
        // STACK_SERVICE_KEY and JUMP_SERVICE_KEY are written in constant style, unlike the
        // class-style keys elsewhere, and both bind International implementations from the
        // com.evtanix package.
        ServiceRouter.register(BackStackNavigator.class, "STACK_SERVICE_KEY", InternationalStackServiceImpl.class, true);
        // Keys cut short of their class name here are QuotePermissionServiceI,
        // GlobalCurvePerformanceServiceI and TradeServiceI; a lookup must use these exact strings.
        ServiceRouter.register(QuotePermissionHandler.class, "QuotePermissionServiceI", QuotePermissionServiceImpl.class, true);
        ServiceRouter.register(ChartNavigator.class, "GlobalPageServiceImpl", GlobalPageServiceImpl.class, true);
        ServiceRouter.register(ConfigProvider.class, "ConfigFileService", ConfigFileServiceImpl.class, true);
        ServiceRouter.register(WatchListManager2.class, "GlobalWatchListServiceImpl", GlobalWatchListServiceImpl.class, true);
        ServiceRouter.register(CurvePerformanceApi.class, "GlobalCurvePerformanceServiceI", GlobalCurvePerformanceServiceImpl.class, true);
        ServiceRouter.register(TradingApi.class, "TradeServiceI", GlobalTradeServiceImpl.class, true);
        // JumpService is looked up under JUMP_SERVICE_KEY, not under its class name.
        ServiceRouter.register(JumpService.class, "JUMP_SERVICE_KEY", InternationalJumpServiceImpl.class, true);
    }
}
