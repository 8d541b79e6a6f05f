/*
 * Registers every service binding with ServiceRouter in one static call. Each entry passes an
 * interface class, a string key, an implementation class and a boolean flag to
 * ServiceRouter.register, one call after another in the order listed. The class literals tie each
 * implementation class listed here to this file at compile time, so renaming or removing one
 * breaks the build. All 33 interfaces, all 33 keys and all 33 implementation classes differ from
 * one another.
 */
package unnamed;

import com.alrivia.business.account.service.AccountServiceImpl;
import com.alrivia.business.common.config.AppConfigServiceImpl;
import com.alrivia.business.common.config.StockLogoImpl;
import com.alrivia.business.common.set.ThemeColorPreferenceImpl;
import com.alrivia.business.common.share.ShareServiceImpl;
import com.alrivia.business.common.webview.HostViewProviderImpl;
import com.alrivia.business.lockscreen.AppServiceI;
import com.alrivia.business.newer.api.INewerBusinessService;
import com.alrivia.business.newer.api.INewerRequestService;
import com.alrivia.business.newer.impl.NewerRequestServiceImpl;
import com.alrivia.business.newer.impl.TabChangeServiceImpl;
import com.alrivia.business.quote.StockStateServiceImpl;
import com.alrivia.business.quote.service.DxjlServiceImpl;
import com.alrivia.business.quote.service.QuoteServiceImpl;
import com.alrivia.business.service.CloudStoreServiceImpl;
import com.alrivia.business.trade.service.TradeServiceImpl;
import com.alrivia.business.trade.service.WtLoginServiceImpl;
import com.alrivia.business.watchlist.repo.cloud.CloudStoreServiceI;
import com.alrivia.business.watchlists.WatchListServiceImpl;
import com.alrivia.business.watchlists.ocr.ScanImpl;
import com.evtanix.apiImpl.LockScreenAppServiceImpl;
import com.evtanix.commonservice.provider.interfaces.IStatusBarService;
import com.evtanix.middleware.hardware.HardwareInfo;
import com.zenvivo.ocrlib.api.IScan;

public class ServiceRegistry {
    /**
     * Binds each interface to a string key and an implementation class in one pass. The last
     * argument is a per-entry flag that ServiceRouter.register interprets; the entries here use
     * both true and false, so choose it deliberately for any new entry rather than copying a
     * neighbour.
     */
    public static void registerServices() {
        // Of the 33 entries, 13 pass true and 20 pass false.
        ServiceRouter.register(WebHostBridge.class, "LegacyCompatService", HostServiceImpl2.class, false);
        ServiceRouter.register(SimStatusProvider.class, "iSimCardService", SimCardProvider.class, true);
        // HostServiceImpl here and HostServiceImpl2 above are distinct classes, bound to different
        // interfaces under different keys.
        ServiceRouter.register(RuntimeService.class, "iRuntimeService", HostServiceImpl.class, false);
        ServiceRouter.register(ColorTheme.class, "ThemeColorPreferenceService", ThemeColorPreferenceImpl.class, false);
        ServiceRouter.register(QuoteColorProvider.class, "ChartConfigService", ThemeColorProvider.class, false);
        ServiceRouter.register(IScan.class, "scan", ScanImpl.class, true);
        ServiceRouter.register(TradeAccountGateway.class, "TradeService", TradeServiceImpl.class, false);
        ServiceRouter.register(ConfigSource.class, "AppConfigService", AppConfigServiceImpl.class, false);
        ServiceRouter.register(Identifiable2.class, "AppInfoService", DeviceIdProvider.class, false);
        ServiceRouter.register(SecurityTypeChecker.class, "IStockLogoService", StockLogoImpl.class, false);
        // The key is the bare word default rather than a service name, so it cannot be inferred
        // from the interface or from the implementation.
        ServiceRouter.register(WatchlistGroupConfig2.class, "default", WatchlistGroupApiImpl.class, false);
        ServiceRouter.register(AppServiceI.class, "AppServiceI", LockScreenAppServiceImpl.class, false);
        ServiceRouter.register(WatchListApi.class, "WatchlistService", WatchListServiceImpl.class, false);
        ServiceRouter.register(MarketStatusProvider.class, "IStockStateService", StockStateServiceImpl.class, false);
        ServiceRouter.register(ConfigFileProvider2.class, "IConfigFileService", ConfigFileProvider3.class, false);
        ServiceRouter.register(ShareListener.class, "ShareService", ShareServiceImpl.class, false);
        // This key reads like an implementation name while the class bound is UserServiceImpl;
        // keys are not derived from either class name, so write any key exactly as listed.
        ServiceRouter.register(UserProxyApi.class, "UserProxyApiImpl", UserServiceImpl.class, true);
        ServiceRouter.register(INewerRequestService.class, "INewerRequestService", NewerRequestServiceImpl.class, true);
        // Prefix and case vary across keys, as in iHttpStatsService, IStockStateService and
        // statusBarService, so each key must be written with its exact case.
        ServiceRouter.register(RouterStatService.class, "iHttpStatsService", StatRouterService.class, true);
        ServiceRouter.register(HostViewProvider.class, "HostViewProvider", HostViewProviderImpl.class, false);
        ServiceRouter.register(CbasReporter.class, "iCBASService", BehaviorReporter.class, true);
        ServiceRouter.register(MarketStatusService.class, "QuoteService", QuoteServiceImpl.class, false);
        ServiceRouter.register(PinCodeDialogCallback.class, "WtLoginService", WtLoginServiceImpl.class, false);
        ServiceRouter.register(UserSession.class, "AccountService", AccountServiceImpl.class, false);
        ServiceRouter.register(AppInfoProvider4.class, "iAPPService", AppInfoProvider3.class, true);
        ServiceRouter.register(LoginConfigs.class, "iThirdInfoService", ThirdInfoProvider.class, true);
        ServiceRouter.register(IStatusBarService.class, "statusBarService", StatusBarServiceImpl.class, true);
        ServiceRouter.register(AuthRequestSender.class, "iChannelAuth", PassportManager.class, true);
        ServiceRouter.register(ConfigProvider2.class, "iAppConfig", HangqingConfigProvider.class, true);
        ServiceRouter.register(LhSettingStore.class, "DxjlService", DxjlServiceImpl.class, false);
        ServiceRouter.register(CloudStoreServiceI.class, "CloudStoreService", CloudStoreServiceImpl.class, false);
        // DeviceIdProvider3 is the interface here, unlike DeviceIdProvider, which is registered
        // above as the implementation bound under AppInfoService.
        ServiceRouter.register(DeviceIdProvider3.class, "iHardwareInfoService", HardwareInfo.class, true);
        // INewerBusinessService is bound under the key ITabChangeService, whereas
        // INewerRequestService above is bound under its own name.
        ServiceRouter.register(INewerBusinessService.class, "ITabChangeService", TabChangeServiceImpl.class, true);
    }
}
