/*
 * Shows a row of trade shortcuts for an account with no positions. After inflation it wires four
 * child views to click handlers, and setUserAccount decides whether the trade and closed-position
 * entries are visible. The trade entry goes to the deposit page, or through a trade-permission
 * check to the frame opened by startTradePageImpl. The account field is shared by every handler
 * and by updateView, and a trade click does nothing while it is still null.
 */
package com.alrivia.business.common.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.business.common.utils.FeedbackUtils;
import com.alrivia.business.trade.inquire.TradeDepositManager;
import com.alrivia.trading_account.manager.TradePermissionCheckManager;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;
import com.landevex.entities.BaseUserAccount;
import com.landevex.skinwidget.base.SkinLinearLayout;

import unnamed.Action3;
import unnamed.CbasTracker;
import unnamed.GotoFrameAction;
import unnamed.LhWtAccountManager;
import unnamed.Logger18;

public class NoPositionView extends SkinLinearLayout {

    private static final String TAG = "NO_POSITION";

    /**
     * Looked up in initViews during onFinishInflate and null before that, which is why updateView
     * returns early until inflation is done.
     */
    private View goTradeView, closePositionView, goSettingView, goFeedBackView;
    private final Logger18 logger;
    @Nullable
    private BaseUserAccount userAccount = null;

    public NoPositionView(Context context) {
        this(context, null);
    }

    public NoPositionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoPositionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        logger = Logger18.ofDefault();
    }

    /**
     * Each findViewById result is used without a null check, so the inflated layout has to contain
     * all four ids.
     */
    private void initViews() {
        goTradeView = findViewById(R.id.go_trading);
        goTradeView.setOnClickListener(v -> {
            if (userAccount == null)
                return;
            // An account that fails the deposit check is sent to the deposit page instead of
            // trading.
            if (TradeDepositManager.checkIsDeposit(userAccount)) {
                startTradePage();
            } else {
                TradeDepositManager.startDepositPage(userAccount);
            }
        });
        closePositionView = findViewById(R.id.view_closed_position);
        closePositionView.setOnClickListener(v -> {
            logger.d(TAG, "Enter closed position logic");
            CbasTracker.trackSimple("liquidation");
            MiddlewareProxy.executorAction(new GotoFrameAction(1, 2151));
        });
        goSettingView = findViewById(R.id.trade_setting_view);
        goSettingView.setOnClickListener(v -> {
            CbasTracker.trackSimple("sx");
            GotoFrameAction action = new GotoFrameAction(1, 12153);
            action.setForceCreateNewPage(true);
            action.setReplaceOld(true);
            action.setAddToStackDirect(true);
            MiddlewareProxy.executorAction(action);
        });
        goFeedBackView = findViewById(R.id.trade_feedback_view);
        goFeedBackView.setOnClickListener(v -> FeedbackUtils.goToFeedBackHome("trade", "mob_trade_navigation_customersupport"));
    }

    private void startTradePage() {
        if (userAccount == null) {
            logger.d("NoPositionView", "start trade page, account is null");
            return;
        }
        // The token check runs only for a non-demo account without trade permission; a demo or
        // permitted account jumps straight in. When the check denies permission, the only effect
        // is a log line.
        if (!LhWtAccountManager.INSTANCE.hasTradePermission(userAccount) && !userAccount.isDemo()) {
            TradePermissionCheckManager.checkTradeTokenHasTradePermission(userAccount,
                    this::startTradePageImpl,
                    () -> {
                        logger.i("start trade page", "full order trade token check: no trade permission");
                    });
        } else {
            logger.d("NoPositionView", "start trade page had permission, just jump.");
            startTradePageImpl();
        }
    }

    private void startTradePageImpl() {
        logger.d(TAG, "Enter No position logic");
        Action3 action = new GotoFrameAction(1, 11929);
        EQParam eqParam = new EQParam(18, 0);
        eqParam.putExtraKeyValue("KEY_USER_ACCOUNT", userAccount);
        action.setParam(eqParam);
        MiddlewareProxy.executorAction(action);
    }

    private void updateView() {
        if (goTradeView == null || closePositionView == null) {
            return;
        }
        // True only for a non-null, non-demo account whose user name is not "90026"; a demo
        // account or a null account gives false.
        boolean isAiMe = userAccount != null && !userAccount.isDemo() && !"90026".equals(userAccount.getUserName());
        boolean canTrade = userAccount != null && userAccount.isTradable();
        // Example: with a null account both flags are false, so the trade entry is shown unless
        // the current page is already the 11929 frame that startTradePageImpl opens.
        if (11929 != MiddlewareProxy.getCurrentPageId() && !isAiMe && !canTrade) {
            goTradeView.setVisibility(View.VISIBLE);
        } else {
            goTradeView.setVisibility(View.GONE);
        }
        // A null account is neither demo nor isAiMe, so in that case the closed-position entry
        // stays visible.
        if ((userAccount != null && userAccount.isDemo()) || isAiMe) {
            closePositionView.setVisibility(View.GONE);
        } else {
            closePositionView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initViews();
        // Without an account there is nothing to decide yet; setUserAccount calls updateView once
        // one arrives.
        if (userAccount == null) {
            return;
        }
        updateView();
    }

    public void setUserAccount(@NonNull BaseUserAccount userAccount) {
        this.userAccount = userAccount;
        updateView();
    }
}
