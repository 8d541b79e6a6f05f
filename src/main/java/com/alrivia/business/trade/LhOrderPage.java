/*
 * A trade home page showing the current account's orders, with pull-to-refresh. When the page
 * comes to the foreground, it requests capital data, starts observing the tools refresh event and
 * posts an AI context for its module. Going to the background removes that observer. Each refresh
 * first checks the account's login status and reconnects when the account is not logged in. Data
 * is requested only after a successful reconnect, or directly when already logged in or when no
 * account is set.
 */
package com.alrivia.business.trade;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.alrivia.business.aime.AiMeViewModel;
import com.alrivia.business.aime.idea.AiMeContext;
import com.alrivia.business.common.components.TodayOrderView;
import com.alrivia.business.common.content.Contexts;
import com.alrivia.business.common.managers.LhCapitalRequestManager;
import com.alrivia.business.trade.event.generated.anno.EventsDefineAsToolsEvent;
import com.evtanix.busannocore.BusAnno;
import com.landevex.entities.WtLoginStatus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.Nullable;

import unnamed.ConnectionHelper;
import unnamed.ElkLogger2;
import unnamed.TradeCallback;
import unnamed.LoginStateManager;

public class LhOrderPage extends BaseTradeHomePage {

    /**
     * Milliseconds the pull-to-refresh indicator stays visible after a refresh starts.
     */
    private static final int DELAY_TIME = 2000;
    public SmartRefreshLayout mRefreshLayout;


    private TodayOrderView todayOrderView;

    /**
     * One final instance, so the observer removed in the background callback is the same one
     * registered in the foreground callback.
     */
    @NonNull
    private final Observer<Object> mRefreshToolsObserver = o -> onRefresh();

    public LhOrderPage(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void changeAccountView() {
        super.changeAccountView();
        // todayOrderView is bound in onFinishInflate, so this must not run before inflation
        // finishes.
        todayOrderView.setUserAccount(userAccount);
    }

    @Override
    public void onComponentContainerBackground() {
        super.onComponentContainerBackground();
        BusAnno.Companion.get()
                .by(EventsDefineAsToolsEvent.class)
                .onClickRefreshTools()
                .removeObserver(mRefreshToolsObserver);
    }

    @Override
    public void onComponentContainerForeground() {
        super.onComponentContainerForeground();
        if (userAccount != null) {
            LhCapitalRequestManager.getInstance().requestAll(userAccount);
        }
        todayOrderView.setUserAccount(userAccount);
        LhCapitalRequestManager.getInstance().requestAll(userAccount);
        // observeForever has no lifecycle owner, so the observer stays active until
        // onComponentContainerBackground removes it.
        BusAnno.Companion.get()
                .by(EventsDefineAsToolsEvent.class)
                .onClickRefreshTools()
                .observeForever(mRefreshToolsObserver);
        // The AI context is posted only when the view's context resolves to a FragmentActivity,
        // because AiMeViewModel is scoped to one.
        final Activity activity = Contexts.asActivity(getContext());
        if (activity instanceof FragmentActivity) {
            AiMeContext aiMeContext = AiMeContext.Companion.builder()
                    .module("TradeRealAssetsOrders")
                    .build();
            AiMeViewModel.of((FragmentActivity) activity)
                    .post(aiMeContext);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mRefreshLayout = findViewById(R.id.refreshLayout);
        todayOrderView = findViewById(com.ellevik.stockscreener.R.id.today_order_view);
        mRefreshLayout.setEnableRefresh(true);
        // The refresh indicator is closed on a fixed timer, whatever the outcome of the request or
        // reconnect.
        mRefreshLayout.setOnRefreshListener(layout -> {
            onRefresh();
            postDelayed(() -> mRefreshLayout.finishRefresh(), DELAY_TIME);
        });
    }

    /**
     * 刷新操作，如果未连接请重新链接，如果已链接请刷新数据
     */
    @Override
    public void onRefresh() {
        if (userAccount != null) {
            WtLoginStatus status = ConnectionHelper.INSTANCE.getLoginStatus(userAccount);
            // Any status other than SUCCEED triggers a reconnect before data is requested.
            if (status != WtLoginStatus.SUCCEED) {
                LoginStateManager.getInstance().reconnectWithListener(userAccount, new TradeCallback() {
                    @Override
                    public void onFailed(int retryCode, int openCode, @Nullable String msg) {
                        // A failed reconnect is only logged, and no data request follows.
                        ElkLogger2.logDebug("LhOrderPage，刷新／重连失败");
                    }

                    @Override
                    public void onSucceed() {
                        ElkLogger2.logDebug("LhOrderPage，刷新／重连成功");
                        LhCapitalRequestManager.getInstance().requestAll(userAccount);
                    }
                });
            } else {
                LhCapitalRequestManager.getInstance().requestAll(userAccount);
            }
        } else {
            // With no account, requestAll still runs and receives null.
            LhCapitalRequestManager.getInstance().requestAll(userAccount);
        }
    }
}
