/*
 * Maps remote switch keys to the handler object that processes each switch. The table is static
 * and filled once when the class is initialized. getHandler is a plain lookup that returns null
 * for any key not listed, so supporting a new switch means adding one entry here.
 */
package unnamed;

import com.alrivia.business.curve.platformtech.TechPlatformSwitch;
import com.alrivia.business.jianqingcang.yingqingcang.klineunit.QingCangKlinePreviewSwitchHandler;
import com.evtanix.android.component.webjs.WebViewFontSwitchHandler;

import java.util.HashMap;
import java.util.Map;

public class SwitchHandlerRegistry {

    /**
     * Shared by every registry instance. Keys are compared exactly and case-sensitively, so
     * "GUZHI" and "guzhi" would be different switches.
     */
    public static final Map<String, ItemOwner> handlers = new HashMap<>();
    static {
        handlers.put("QUICK_CHEDAN", new DataSwitchReceiver());
        // The key equals the value ForbidQsWorkerSwitch returns from getKey.
        handlers.put("FORBID_QS_WORKER_WT", new ForbidQsWorkerSwitch());
        handlers.put("QuickOrderAutoSwitchAccount", new QuickOrderAutoSwitchAccountParams());
        handlers.put("THS_TCP_DNS", new DnsSwitchReceiver());
        handlers.put("morphological_stock_selection", new MorphologicalStockSelectionSwitch());
        handlers.put("GUZHI", new GuzhiSwitch());
        handlers.put("ZWYJHQ_LYZH", new PageStayTrackerAlt());
        handlers.put("US_PRE_AFTER_POP", new SwitchState());
        handlers.put("personal_zhengu", new PersonalZhenguSwitchReceiver());
        handlers.put("WT_CONDITIONAL_AUTO_ORDER", new ConditionalAutoOrderType());
        handlers.put("WT_AUTO_KEEP_LOGIN", new AutoKeepLoginConfig());
        handlers.put("WTClientErrorAlertAddFeedback", new ClientErrorFeedbackSwitch());
        handlers.put("Kline_IndicatorPlatform", new TechPlatformSwitch());
        handlers.put("log_collect", new SwitchReceiver2());
        handlers.put("useHxDnsMob2", new MobileDnsSwitch());
        handlers.put("QC_KLINE_PREVIEW", new QingCangKlinePreviewSwitchHandler());
        handlers.put("ZLZJ_LEVEL2_SWITCH", new Level2SwitchHandler());
        handlers.put("STRATEGY_PART_SWITCH", new StrategyPartSwitch());
        handlers.put("HX_SECURITY_DES_USE_JAVA", new DesUseJavaSwitch());
        handlers.put("CSDC_MYCAPITAL", new CsdcMyCapitalSwitch());
        handlers.put("kaihu_qslist_5", new KaihuQsListPage());
        handlers.put("WT_ACCOUNT_SORT", new AccountSortSwitch());
        handlers.put("WT_STOCK_BLACKLIST", new StockBlacklistConfig());
        handlers.put("New_Alarm", new NewAlarmSwitch());
        handlers.put("webview_font_update", new WebViewFontSwitchHandler());
        handlers.put("JSBRIDGE_WHITE_LIST", new SwitchReceiver());
        handlers.put("CLOUDSAVEHTTP", new CloudSwitchHandler());
        handlers.put("NETWORK_DELAY_ANALYSIS", new NetworkDelayAnalysisSwitch());
        handlers.put("firstPage_stay", new FirstPageStayTracker());
        handlers.put("SERVER_SWITCH_AND_RE_PASSPORT_LOGIN", new ServerSwitchReLoginAction());
        handlers.put("WT_AUTO_REONLINE", new AutoReOnlineTask());
        handlers.put("kaihu_aguxd", new PluginTaskNameProvider());
        handlers.put("WT_CoolServerDialog", new CoolServerDialogPage());
        handlers.put("WEITUO_RETAINSTOCKINFO", new RetainStockInfoSwitch());
        // This entry reuses a shared INSTANCE, while each other entry gets a new object created
        // here.
        handlers.put("RiskControl", RiskControlSupportHandler.INSTANCE);
        handlers.put("WT_ACCOUNT_MULTI_DATA", new AccountMultiDataType());
        handlers.put("WT_CONTROL_BROWSER_BACK", new BrowserBackControlSwitch());
        handlers.put("PUSH_CLICK_DIALOG_DISMISS", new PushClickDismissAction());
        handlers.put("HKMarketRemouldVersion1", new RemouldVersion1Provider());
    }

    /**
     * Instance method over static data, so every registry object returns the same handler object
     * for a given key.
     */
    public ItemOwner getHandler(String type) {
        return handlers.get(type);
    }

}
