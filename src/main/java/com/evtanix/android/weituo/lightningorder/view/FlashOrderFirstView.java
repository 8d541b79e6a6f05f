/*
 * Shows the first step of a flash order as a panel with buy, sell, order-list and advanced-trade
 * buttons, a broker account strip and a badge with a record count. After inflation it binds its
 * child views, fills in the badge and account strip, and picks button backgrounds from the
 * FlashOrderManager flag. Each click is first reported for tracking. Trade buttons then pass a
 * trade-permission check before acting. Closing and step changes are handed to one
 * FlashOrderEventListener. While attached, an event-bus observer recounts the badge, and detaching
 * or removing a child undoes that registration and clears the permission checker and account
 * switcher.
 */
package com.evtanix.android.weituo.lightningorder.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alrivia.business.common.content.Contexts;
import com.alrivia.business.common.managers.TradeActionDataManager;
import com.alrivia.business.trade.account.TradeAccountSwitcherManager;
import com.alrivia.business.trade.account.TradeGuide2OpenAccountManager;
import com.alrivia.business.trade.account.view.TradeAccountSwitcherType;
import com.alrivia.trade.account.model.BrokerAccountModel;
import com.alrivia.trading_account.manager.BrokerAccountManager;
import com.alrivia.trading_account.manager.TradePermissionCheckManager;
import com.alrivia.trading_account.model.TradeAccountListType;
import com.alrivia.wtlogin.account.RealTradeAccount;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.busannocore.BusAnno;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent;
import com.ellevik.stockscreener.R;
import com.landevex.entities.BaseUserAccount;
import com.landevex.entities.EQBasicStockInfo;
import com.landevex.skinwidget.base.SkinRelativeLayout;
import com.zenvivo.event_capture_api.event.Action;

import java.util.HashMap;
import java.util.Map;

import unnamed.AccountManager;
import unnamed.BrokerAccountUtilsKtKt;
import unnamed.CbasReporter4;
import unnamed.CbasTracker;
import unnamed.DensityUtils4;
import unnamed.FlashOrderManager;
import unnamed.GotoFrameAction;
import unnamed.Logger18;
import unnamed.OrderRecordManager2;
import unnamed.QuoteFormatKt;
import unnamed.RequestSceneTags;
import unnamed.StockColorHelper;
import unnamed.ThreadUtils2;
import unnamed.TradeOrderModel;
import unnamed.WebPageInfo;
import unnamed.FlashOrderEventListener;

/**
 * 闪电下单第一步界面
 */
public class FlashOrderFirstView extends SkinRelativeLayout implements View.OnClickListener {
    /**
     * Writes the "FlashTradeEntry" entries that record why a permission-checked click did nothing.
     */
    public final Logger18 logger = Logger18.ofDefault();
    /**
     * Set by setSupportInfo; the advanced-trade branch of handleOrderEvent reads its stock code
     * without a null check, so it must be set before that button can be pressed.
     */
    public EQBasicStockInfo stockInfo;
    /**
     * Holds a single listener; addFlashOrderEventListener replaces any earlier one, and every use
     * checks for null first.
     */
    public FlashOrderEventListener eventListener;
    public TextView buyImageView;
    public TextView sellImageView;
    public TextView cheImageView;
    public View accountSwitcherInfoView;
    public TextView brokerNameTv;
    public TextView brokerAccountTypeTv;
    public TextView brokerAccountNumberTv;
    public TextView advancedTradeTv;
    public TextView redNumTv;
    /**
     * Created on the first showAccountSwitcher call that finds two or more tradable accounts, then
     * reused; detach only calls clear on it.
     */
    public TradeAccountSwitcherManager accountSwitcherManager;
    public View backView;
    public View closeView;
    /**
     * Distance in pixels from ViewConfiguration, set in onFinishInflate; onTouchEvent compares
     * vertical drag against it.
     */
    public int touchSlop;

    public FlashOrderFirstView(Context context) {
        super(context);
    }

    public FlashOrderFirstView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The bus value is ignored; any change only triggers a recount. The null check skips events
     * that arrive before initView has bound the badge.
     */
    public final Observer<String> redNumObserver = new Observer<String>() {
        @Override
        public void onChanged(String s) {
            if (redNumTv == null) {
                return;
            }
            postUpdateRedNum();
        }
    };

    /**
     * 添加闪电下单事件监听器
     *
     * @param flashOrderEventListener FlashOrderEventListener
     */
    public void addFlashOrderEventListener(FlashOrderEventListener flashOrderEventListener) {
        eventListener = flashOrderEventListener;
    }

    public void removeFlashOrderEventListener() {
        eventListener = null;
    }

    /**
     * 设置股票信息
     *
     * @param basicStockInfo EQBasicStockInfo
     */
    public void setSupportInfo(EQBasicStockInfo basicStockInfo) {
        // Reports the "mob_tradeComSelectSide" show event once per call, with the stock code of
        // the info just stored.
        this.stockInfo = basicStockInfo;
        CbasReporter4.Companion.getInstance().uploadEvent("mob_tradeComSelectSide", Action.SHOW, getStockParams());
    }


    /**
     * Builds a new map on each call, holding only a "stock" entry with the current stock code, or
     * empty when no stock info is set.
     */
    public final Map<String, String> getStockParams() {
        Map<String, String> params = new HashMap<>();
        if (stockInfo != null) {
            params.put("stock", stockInfo.mStockCode);
        }
        return params;
    }

    /**
     * Maps the clicked view to its tracking event name; a view matching none keeps the empty name,
     * and nothing is uploaded for it.
     */
    public final void reportClickEvent(View view) {
        String eventName = "";
        if (view == buyImageView) {
            eventName = "mob_tradeComSelectSide_main_buy";
        } else if (view == sellImageView) {
            eventName = "mob_tradeComSelectSide_main_sell";
        } else if (view == cheImageView) {
            eventName = "mob_tradeComSelectSide_main_order";
        } else if (view == closeView) {
            eventName = "mob_tradeComSelectSide_main_close";
        } else if (view == accountSwitcherInfoView) {
            eventName = "mob_tradeComSelectSide_main_account";
        } else if (view == backView) {
            eventName = "mob_tradeComSelectSide_main_back";
        } else if (view == advancedTradeTv) {
            eventName = "mob_tradeComSelectSide_main_advancedTrade";
        }

        if (!eventName.isEmpty()) {
            CbasReporter4.Companion.getInstance().uploadEvent(eventName, Action.CLICK, getStockParams());
        }
    }

    /**
     * 检测交易权限，有权限则执行button对应的动作，无权限则记录日志
     */
    public final void checkPermissionAndHandle(final View view) {
        // On success handleOrderClick runs for the same view, otherwise only a log entry is
        // written; handleOrderClick confirms the view is still attached, so a callback that
        // arrives after it left the window does nothing.
        TradePermissionCheckManager.checkTradeTokenHasTradePermission(
                getUserAccount(),
                () -> handleOrderClick(view),
                this::logNoTradePermission
        );
    }

    private void handleOrderClick(final View view) {
        if (!isAttachedToWindow()) {
            logger.i("FlashTradeEntry", "flash order trade token check: view is not attched");
            return;
        }
        // Any Throwable from the order handling is logged and swallowed, so a failing click cannot
        // escape the permission callback.
        try {
            handleOrderEvent(view);
        } catch (Throwable ex) {
            logger.i("FlashTradeEntry", "flash order trade token check: handle order event exception", ex);
        }
    }

    private void logNoTradePermission() {
        logger.i("FlashTradeEntry", "flash order trade token check: no trade permission");
    }

    public final void initView() {
        buyImageView = findViewById(R.id.buy_image_view);
        sellImageView = findViewById(R.id.sale_image_view);
        cheImageView = findViewById(R.id.che_image_view);
        accountSwitcherInfoView = findViewById(R.id.account_switcher_info);
        brokerNameTv = findViewById(R.id.broker_name);
        brokerAccountTypeTv = findViewById(R.id.broker_account_type);
        brokerAccountNumberTv = findViewById(R.id.broker_account_number);
        advancedTradeTv = findViewById(R.id.flash_order_first_to_transaction_tv);
        redNumTv = findViewById(R.id.red_num_tv);
        backView = findViewById(R.id.account_switcher_back);
        closeView = findViewById(R.id.account_switcher_close);
        // All seven clickable views share this class as listener; onClick tells them apart by
        // reference.
        advancedTradeTv.setOnClickListener(this);
        backView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        accountSwitcherInfoView.setOnClickListener(this);
        buyImageView.setOnClickListener(this);
        sellImageView.setOnClickListener(this);
        cheImageView.setOnClickListener(this);
        // Badge and account strip are filled once here; later badge updates come from
        // redNumObserver and later account changes from the switcher's login listener.
        postUpdateRedNum();
        updateAccountSwitcherInfo();
        // The button style follows paper or real trading (the flag ConfigManager sets).
        setFlashOrderType(FlashOrderManager.getInstance().isDialogOpen());
    }

    private BaseUserAccount getUserAccount() {
        return AccountManager.INSTANCE.getCurrentAccount();
    }

    public final void openTradePage(BaseUserAccount userAccount, EQBasicStockInfo stockInfo) {
        // Builds a navigation request that opens a new trade page in place of the old one. The
        // bundle carries the account and stock under the keys that page reads.
        final GotoFrameAction gotoFrameAction = new GotoFrameAction(1, 11929);
        final EQGotoParam eqGotoParam = new EQGotoParam(1003, 0);
        final Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_USER_ACCOUNT", userAccount);
        bundle.putSerializable("extra:stockInfo", stockInfo);
        eqGotoParam.setValue(bundle);
        gotoFrameAction.setForceCreateNewPage(true);
        gotoFrameAction.setParam(eqGotoParam);
        gotoFrameAction.setReplaceOld(true);
        gotoFrameAction.setAddToStackDirect(true);
        MiddlewareProxy.executorAction(gotoFrameAction);
    }

    public final void showBuyView() {
        if (eventListener != null) {
            eventListener.handleShowFlashBuyView();
        }
        // The tracking key depends on paper or real trading.
        CbasTracker.trackSimple(FlashOrderManager.getInstance().isDialogOpen()
                ?  "papertrade.buy"
                : "kjmairu");
    }

    public final void showSaleView() {
        if (eventListener != null) {
            eventListener.handleShowFlashSaleView();
        }
        CbasTracker.trackSimple(FlashOrderManager.getInstance().isDialogOpen()
                ? "papertrade.sell"
                : "kjmaichu");
    }

    public final void showCheDanView() {
        if (eventListener != null) {
            eventListener.handleShowFlashCheDanView();
        }
        CbasTracker.trackSimple(FlashOrderManager.getInstance().isDialogOpen()
                ? "papertrade.orders"
                : "kjchedan");
    }

    public final void handleOrderEvent(View view) {
        // The trade data for the current account gets its action type set before the listener
        // shows the buy or sell step. The order-list and advanced-trade branches leave it
        // unchanged.
        TradeOrderModel tradeOrderModel = TradeActionDataManager.getInstance().getTradeData(getUserAccount());
        if (view == buyImageView) {
            RequestSceneTags.setEventTag(".buy");
            tradeOrderModel.setActionType(TradeActionDataManager.ActionType.BUY);
            showBuyView();
        } else if (view == sellImageView) {
            RequestSceneTags.setEventTag(".sale");
            tradeOrderModel.setActionType(TradeActionDataManager.ActionType.SELL);
            showSaleView();
        } else if (view == cheImageView) {
            showCheDanView();
        } else if (view == advancedTradeTv) {
            CbasTracker.trackStockFull(1, "trade", true, stockInfo,
                    new WebPageInfo(String.valueOf(11929), stockInfo.mStockCode));
            BaseUserAccount baseUserAccount = AccountManager.INSTANCE.getCurrentAccount();
            // Both branches open the same trade page; a demo account additionally sends the
            // "papertrade.trade" tracking event.
            if (baseUserAccount.isDemo()) {
                openTradePage(baseUserAccount, stockInfo);
                CbasTracker.trackSimple("papertrade.trade");
            } else {
                openTradePage(baseUserAccount, stockInfo);
            }
        }
    }

    @Override
    public void onClick(final View view) {
        // Reporting comes before any handling, so a click is tracked even when the permission
        // check later refuses it.
        reportClickEvent(view);
        if (view == buyImageView || view == sellImageView || view == advancedTradeTv || view == cheImageView) {
            checkPermissionAndHandle(view);
        } else if (view == accountSwitcherInfoView) {
            showAccountSwitcher();
        } else if (view == backView || view == closeView) {
            if (eventListener != null) {
                eventListener.dissmissFlashOrderView();
            }
            CbasTracker.trackSimple(FlashOrderManager.getInstance().isDialogOpen()
                    ? "papertrade.cancel"
                    : "kjquxiao");
        }
    }

    public final void showAccountSwitcher() {
        // With fewer than two tradable broker accounts there is nothing to switch to, so the
        // connect-more-brokers guide is shown instead.
        if (BrokerAccountManager.INSTANCE.getAccountsByType(TradeAccountListType.Tradable).size() < 2) {
            // 券商账户少于两个，弹开户指引
            TradeGuide2OpenAccountManager.showConnectMoreBrokerDialog(TradeAccountListType.Tradable);
            return;
        }
        if (accountSwitcherManager == null) {
            accountSwitcherManager = new TradeAccountSwitcherManager();
            accountSwitcherManager.setTrigger(1);
            // After a switched-to account logs in, the strip is refreshed with that broker through
            // updateBrokerInfo.
            accountSwitcherManager.setSelectedAccountLoginSuccessListener(this::updateBrokerInfo);
        }

        accountSwitcherManager.showRealTradeAccountSwitcherDialog(
                Contexts.asActivity(getContext()),
                TradeAccountListType.Tradable,
                TradeAccountSwitcherType.SWITCH_ACCOUNT
        );
    }

    public final void updateAccountSwitcherInfo() {
        BaseUserAccount currentAccount = AccountManager.INSTANCE.getCurrentAccount();
        // Demo accounts hide the strip entirely. Any other current account is cast to
        // RealTradeAccount, so it must be one for the broker model to be read.
        if (currentAccount.isDemo()) {
            accountSwitcherInfoView.setVisibility(GONE);
            return;
        }
        accountSwitcherInfoView.setVisibility(VISIBLE);
        updateBrokerInfo(((RealTradeAccount) currentAccount).getBrokerAccountModel());
    }

    public final void updateBrokerInfo(BrokerAccountModel selectedBroker) {
        brokerNameTv.setText(BrokerAccountUtilsKtKt.resolveDisplayName(selectedBroker));
        // Manual accounts show a bold type label with an icon and 5dp gap and hide the number.
        // Other accounts show a plain type label only when it is non-empty, plus the masked
        // number.
        if (selectedBroker.isManual()) {
            brokerAccountNumberTv.setVisibility(GONE);
            brokerAccountTypeTv.setVisibility(VISIBLE);
            brokerAccountTypeTv.setTypeface(null, Typeface.BOLD);
            int drawableRes = ThemeManager.getDrawableRes(getContext(), R.drawable.trade_manual_account_icon);
            Drawable drawable = getResources().getDrawable(drawableRes);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            brokerAccountTypeTv.setCompoundDrawables(drawable, null, null, null);
            brokerAccountTypeTv.setCompoundDrawablePadding((int) DensityUtils4.Companion.dpToPx(5f, getContext()));
            brokerAccountTypeTv.setText(com.alrivia.business.R.string.alrivia_manual);
        } else {
            String accountTypeStr = selectedBroker.getAccountType();
            if (accountTypeStr != null && !accountTypeStr.isEmpty()) {
                brokerAccountTypeTv.setVisibility(VISIBLE);
                brokerAccountTypeTv.setText(accountTypeStr);
                // Typeface and drawable are reset here because the same TextView may still carry
                // the bold icon style from an earlier manual account.
                brokerAccountTypeTv.setTypeface(null, Typeface.NORMAL);
                brokerAccountTypeTv.setCompoundDrawables(null, null, null, null);
            } else {
                brokerAccountTypeTv.setVisibility(GONE);
            }
            brokerAccountNumberTv.setVisibility(VISIBLE);
            brokerAccountNumberTv.setText(QuoteFormatKt.maskAccount(selectedBroker.getClearAccount()));
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Read before initView so the value is ready before any touch arrives.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        initView();
        // observeForever is not bound to a lifecycle; the observer is registered in
        // onAttachedToWindow and removed in onDetachedFromWindow or onViewRemoved.
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Compares the current Y with the oldest sample batched in this move event, so only a
        // downward drag counts. For example, with a slop of 24 px a sample at Y 100 followed by Y
        // 130 gives delY 30 and dismisses the dialog. The event is then passed on to the
        // superclass either way.
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            if (motionEvent.getHistorySize() > 0) {
                float delY = motionEvent.getY() - motionEvent.getHistoricalY(0, 0);
                if (delY > touchSlop) {
                    FlashOrderManager.getInstance().dismissDialog();
                }
            }
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered here and removed in onDetachedFromWindow and onViewRemoved, so the observer
        // only runs while the view is in a window.
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class)
                .userTitle()
                .observeForever(redNumObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class)
                .userTitle()
                .removeObserver(redNumObserver);
        // Clears the permission checker state and the account switcher so neither outlives this
        // view.
        TradePermissionCheckManager.resetChecker();
        if (accountSwitcherManager != null) {
            accountSwitcherManager.clear();
        }
    }

    @Override
    public void onViewRemoved(final View child) {
        // Called for every child removed from this layout, and performs the same teardown as a
        // detach; the observer comes back only on the next onAttachedToWindow.
        super.onViewRemoved(child);
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class)
                .userTitle()
                .removeObserver(redNumObserver);
        TradePermissionCheckManager.resetChecker();
        if (accountSwitcherManager != null) {
            accountSwitcherManager.clear();
        }
    }

    public final void postUpdateRedNum () {
        // The recount is queued through ThreadUtils2.post rather than run inside the caller, such
        // as the bus callback or initView.
        ThreadUtils2.post(this::updateRedNum);
    }

    private void updateRedNum () {
        BaseUserAccount account = AccountManager.INSTANCE.getCurrentAccount();
        // The count is the ID count of the order records stored under the current account's nick
        // name.
        int count = OrderRecordManager2.INSTANCE.getRecordsFor(account.getNickName()).getIdCount();
        redNumTv.setText(String.valueOf(count));
        // A zero count hides the badge, while any other count is shown as its decimal text.
        if (count == 0) {
            redNumTv.setVisibility(GONE);
        } else {
            redNumTv.setVisibility(VISIBLE);
        }
    }

    private void setFlashOrderType(boolean isDemo) {
        // Returns without change if initView has not bound all three buttons.
        if (buyImageView == null || sellImageView == null || cheImageView == null) {
            return;
        }
        // Green-up mode swaps the buy and sell colours. For example, with green-up mode on and the
        // flag false, buy gets flash_order_buy_green and sell flash_order_sell_red.
        boolean mode = StockColorHelper.getInstance().isGreenUpMode();
        buyImageView.setBackgroundResource(isDemo ? (mode ? R.drawable.market_sim_buy_flash_green
                : R.drawable.market_sim_buy_flash_red)
                : (mode ? R.drawable.flash_order_buy_green : R.drawable.flash_order_buy_red));
        sellImageView.setBackgroundResource(isDemo ? (mode ? R.drawable.market_sim_sell_flash_red
                : R.drawable.market_sim_sell_flash_green)
                : (mode ? R.drawable.flash_order_sell_red : R.drawable.flash_order_sell_green));
        // The order-list button only switches between the simulated and regular drawable; colour
        // mode does not affect it.
        cheImageView.setBackgroundResource(isDemo ? R.drawable.market_sim_open_flash : R.drawable.flash_order_open);
    }
}
