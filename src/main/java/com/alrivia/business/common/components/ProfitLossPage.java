/*
 * Shows the profit-and-loss web page for the current account and keeps it refreshed.
 * onFinishInflate picks a URL from UrlManager and appends display flags. For a real trade account
 * it also appends broker query parameters, then loads the result into the LhWebView;
 * pull-to-refresh reloads the same URL. A user event observed for the whole life of the view
 * pushes "userAssetUpdate" into the page at most once, and only while in the foreground. A tools
 * refresh event, observed only between the foreground and background callbacks, calls onRefresh,
 * which first reconnects the trade login when needed.
 */
package com.alrivia.business.common.components;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.alrivia.business.aime.AiMeViewModel;
import com.alrivia.business.aime.idea.AiMeContext;
import com.alrivia.business.common.content.Contexts;
import com.alrivia.business.common.managers.UrlManager;
import com.alrivia.business.fenshitab.interfaces.OnWebViewLoadProgressListener;
import com.alrivia.business.trade.BaseTradeHomePage;
import com.alrivia.business.trade.event.generated.anno.EventsDefineAsToolsEvent;
import com.alrivia.business.trade.inquire.LhWebView;
import com.alrivia.trade.account.model.BrokerAccountModel;
import com.alrivia.wtlogin.account.RealTradeAccount;
import com.evtanix.busannocore.BusAnno;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent;
import com.ellevik.stockscreener.R;
import com.landevex.entities.BaseUserAccount;
import com.landevex.entities.WtLoginStatus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.Nullable;

import unnamed.ConnectionHelper;
import unnamed.ElkLogger2;
import unnamed.Logger18;
import unnamed.TradeCallback;
import unnamed.WebViewProvider;
import unnamed.LoginStateManager;
import unnamed.AccountManager;

public class ProfitLossPage extends BaseTradeHomePage implements WebViewProvider {
    private static final String TAG = "ProfitLossPage";
    /**
     * Milliseconds before a pull-to-refresh is ended even if the page never reports full progress.
     */
    private static final int DELAY_TIME = 5000;
    private LhWebView browser;
    private SmartRefreshLayout refreshLayout;
    private String url;
    // 防止一次进出就有多次请求
    private boolean hasSendProfitLossEvent = false;
    /**
     * Starts true, so data events that arrive before the first foreground callback are still
     * handled.
     */
    private boolean foreground = true;
    private static final int FULL_PERCENTAGE = 100;
    private final Logger18 logger;

    public ProfitLossPage(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        logger = Logger18.ofDefault();
    }

    private void initScreenerProcessBar() {
        browser.setOnWebViewLoadProgressListener(new OnWebViewLoadProgressListener() {
            @Override
            public void notifyDismissProgressBar() {

            }

            @Override
            public void notifyShowProgressBar() {

            }

            @Override
            public void progressPercentage(int percentage) {
                // Full progress ends the pull-to-refresh early instead of waiting for the
                // DELAY_TIME fallback.
                if (percentage == FULL_PERCENTAGE) {
                    // 页面加载完成后结束下拉刷新
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Kept as a field because removeObserver in onComponentContainerBackground must get the same
     * instance that observeForever got in the foreground callback.
     */
    @NonNull
    private final Observer<Object> refreshToolsObserver = o -> onRefresh();

    private final Observer<Boolean> dataAvailableObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            // This observer stays registered in the background, so events there are dropped by
            // this check rather than by unregistering; the Boolean value itself is not read.
            if (!foreground) {
                logger.d(TAG, "data changed, on background.");
                return;
            }
            if (hasSendProfitLossEvent) {
                logger.d(TAG, "data changed event has sended.");
                return;
            }
            hasSendProfitLossEvent = true;
            browser.updateWebViewData("userAssetUpdate");
            logger.d(TAG, "data changed, start send event");
        }
    };

    private void registerEventBus() {
        // observeForever has no lifecycle owner, so the observer stays until removeEventBus runs
        // from onComponentContainerRemove.
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userTrusted().observeForever(dataAvailableObserver);
    }

    private void removeEventBus() {
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userTrusted().removeObserver(dataAvailableObserver);
    }

    @Override
    public WebView getWebView() {
        return browser;
    }

    @Override
    public void onComponentContainerBackground() {
        super.onComponentContainerBackground();
        foreground = false;
        browser.onBackground();
        BusAnno.Companion.get().by(EventsDefineAsToolsEvent.class).onClickRefreshTools()
                .removeObserver(refreshToolsObserver);
    }

    @Override
    public void onComponentContainerForeground() {
        super.onComponentContainerForeground();
        foreground = true;
        browser.onForeground();
        BusAnno.Companion.get().by(EventsDefineAsToolsEvent.class).onClickRefreshTools()
                .observeForever(refreshToolsObserver);
        Activity activity = Contexts.asActivity(getContext());
        if (activity instanceof FragmentActivity) {
            AiMeContext iDeaContext = AiMeContext.Companion
                    .builder()
                    .module("TradeRealAssetsProfit")
                    .build();
            AiMeViewModel.of((FragmentActivity) activity).post(iDeaContext);
        }
    }

    @Override
    public void onComponentContainerRemove() {
        super.onComponentContainerRemove();
        removeEventBus();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        registerEventBus();
        browser = findViewById(R.id.lh_webview);
        String getUrl = UrlManager.getInstance().getUrl("profit_loss_tab_url");
        // The account is dereferenced straight away, so AccountManager must have a current account
        // at inflation.
        BaseUserAccount account = AccountManager.INSTANCE.getCurrentAccount();
        //第三方券商需要使用另一套h5
        if (!account.isDemo() && !"90026".equals(account.getUserName())) {
            getUrl = UrlManager.getInstance().getUrl("third_party_profit_loss_tab_url");
        }
        //传入url参数，隐藏h5的导航和状态栏
        String datUrl = "?showNavigationBar=false&showStatusBar=false";
        String accountData = "";
        // Broker fields are added only for a RealTradeAccount; isManual carries isTradable as 1 or
        // 0, so a tradable real account yields "...&isManual=1".
        if (account instanceof RealTradeAccount) {
            BrokerAccountModel model = ((RealTradeAccount) account).getBrokerAccountModel();
            String isTradable = account.isTradable() ? "1" : "0";
            accountData = "&brokerUserId=" + model.getBrokerUserId() + "&brokerId=" + model.getBrokerId()
                    + "&clientId=" + model.getClientId() + "&accountId=" + model.getAccountId() + "&clearAccount="
                    + account.getAccount() + "&accountType=" + model.getAccountType() + "&isManual=" + isTradable;
        }
        datUrl = datUrl + accountData;
        url = getUrl + datUrl;
        logger.d(TAG, "load URl = " + url);
        browser.loadUrl(url);

        // 下拉刷新
        refreshLayout = findViewById(com.alrivia.business.R.id.refreshLayout);
        refreshLayout.setEnableRefresh(true);
        // Each pull resets the user agent, reloads and schedules finishRefresh after DELAY_TIME,
        // so the spinner ends even if progress never reaches 100.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            browser.setUserAgent();
            browser.loadUrl(url);
            postDelayed(() -> refreshLayout.finishRefresh(), DELAY_TIME);
        });
        initScreenerProcessBar();
    }

    @Override
    public void onRefresh() {
        BaseUserAccount account = this.userAccount;
        if (account != null && ConnectionHelper.INSTANCE.getWtLoginStatus(account) != WtLoginStatus.SUCCEED) {
            // wtLogin 重连
            LoginStateManager.getInstance().reconnectWithListener(userAccount, new TradeCallback() {
                @Override
                public void onSucceed() {
                    ElkLogger2.logDebug("ProfitLossPage，刷新／重连成功");
                    if (browser != null) {
                        browser.updateWebViewData("refresh");
                    }
                }

                @Override
                public void onFailed(int failCode, int subFailCode, @androidx.annotation.Nullable String subMsg) {
                    ElkLogger2.logDebug("ProfitLossPage，刷新／重连失败");
                }
            });
        } else {
            if (browser != null) {
                browser.updateWebViewData("refresh");
            }
        }
    }
}
