/*
 * A custom view that places one flash order for one stock. It shows three panels in turn: order
 * entry in buyOrSellContentLayout, a confirmation step, and an order-placed status panel. A tap on
 * orderButton sends the order to the submit presenter with "verify". The presenter answers through
 * the ISubmitOrderView callbacks, which either resubmit straight away or open a bottom
 * confirmation popup. onGetHtbh then switches to the status panel, and userTitle bus events
 * refresh its fill figures. Views, observers and the soft keyboard are set up in onFinishInflate
 * and released in removeData; ConfigManager flags and the orderSubmitting guard are shared across
 * the steps.
 */
package com.evtanix.android.weituo.lightningorder.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alrivia.business.common.components.WatermarkView;
import com.alrivia.business.common.content.Contexts;
import com.alrivia.business.common.fragment.Fragments;
import com.alrivia.business.common.managers.LhCapitalRequestManager;
import com.alrivia.business.common.managers.LhTransactionRequestManager;
import com.alrivia.business.common.managers.TradeActionDataManager;
import com.alrivia.business.common.tcpclients.DealClient;
import com.alrivia.business.common.utils.ClickUtils;
import com.alrivia.business.common.utils.LhLogUtils;
import com.alrivia.business.common.utils.LhOrderUtils;
import com.alrivia.business.common.utils.LhTradeUtils;
import com.alrivia.business.common.utils.LhWtUtil;
import com.alrivia.business.common.utils.NumberFormatUtils;
import com.alrivia.business.common.utils.NumberUtils;
import com.alrivia.business.dialog.MarketSimAccountDialog;
import com.alrivia.business.dialog.WithdrawOrderDialog;
import com.alrivia.business.guide.PopManager;
import com.alrivia.business.pages.LhTransactionUtils;
import com.alrivia.business.pages.trade.lhTransaction.AskBid;
import com.alrivia.business.pages.trade.lhTransaction.LhTransactionOrderConfirmBottomPopup;
import com.alrivia.business.pages.trade.lhTransaction.LhTransactionSettingInfo;
import com.alrivia.business.pages.trade.lhTransaction.LhTransactionSettingManager;
import com.alrivia.business.pages.trade.lhTransaction.OrderConfirmInfo;
import com.alrivia.business.pages.trade.lhTransaction.TradeCbasUtils;
import com.alrivia.business.pages.trade.lhTransaction.TradeSettingInfoExtKt;
import com.alrivia.business.trade.DialogUtils;
import com.alrivia.business.trade.account.TradeAccountSwitcherManager;
import com.alrivia.business.trade.account.TradeGuide2OpenAccountManager;
import com.alrivia.business.trade.account.view.TradeAccountSwitcherType;
import com.alrivia.business.trade.flashorder.LhOrderTypePopWindow;
import com.alrivia.business.trade.model.OrderType;
import com.alrivia.business.trade.model.QuantityType;
import com.alrivia.business.trade.model.TradeScenes;
import com.alrivia.business.trade.model.TradeSide;
import com.alrivia.business.trade.model.TradingHours;
import com.alrivia.business.trade.presenter.ISubmitOrderPresenter;
import com.alrivia.business.trade.presenter.ITradePresenter;
import com.alrivia.business.trade.presenter.TradeContext;
import com.alrivia.business.trade.view.ISubmitOrderView;
import com.alrivia.sdk.monichaogu.PaperTradeAccount;
import com.alrivia.trade.account.model.BrokerAccountModel;
import com.alrivia.trading_account.manager.BrokerAccountManager;
import com.alrivia.trading_account.model.TradeAccountListType;
import com.alrivia.wtlogin.account.RealTradeAccount;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.android.weituo.lightningorder.FlashOrderBaseView;
import com.evtanix.busannocore.BusAnno;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent;
import com.ellevik.stockscreener.R;
import com.landevex.entities.BaseUserAccount;
import com.landevex.entities.EQBasicStockInfo;
import com.landevex.inputmethod.SoftKeyboardController;
import com.landevex.inputmethod.SoftKeyboard;
import com.alrivia.discovery.livedata.ProtectedUnPeekLiveData;
import com.zenvivo.event_capture_api.event.Action;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

import org.json.JSONObject;

import unnamed.StringUtils4;
import unnamed.TradeAccountCache;
import unnamed.LogUtil2;
import unnamed.ToastUtils2;
import unnamed.MmkvManager;
import unnamed.ConfigManager;
import unnamed.TradeOrderModel;
import unnamed.CbasTracker;
import unnamed.ThreadUtils2;
import unnamed.DecimalFormatUtils;
import unnamed.GotoFrameAction;
import unnamed.FlashTradeKeyboardHelper;
import unnamed.LightningOrderStrategy;
import unnamed.CompetitionCache;
import unnamed.TradeFieldTable;
import unnamed.DialogFactory2;
import unnamed.WatchListApi;
import unnamed.AdjustableDialog;
import unnamed.OrderRecordManager2;
import unnamed.Logger18;
import unnamed.BrokerAccountUtilsKtKt;
import unnamed.DimensionHolder;
import unnamed.DensityUtils4;
import unnamed.EnvironmentUtil;
import unnamed.QuoteFormatKt;
import unnamed.StockColorHelper;
import unnamed.ThemeResourceManager;
import unnamed.ServiceLocator5;
import unnamed.DebouncedClickListener;
import unnamed.NumberParseUtils;
import unnamed.AccountManager;

/**
 * Implements the click, withdraw-dialog, paper-account-dialog and submit-order view callbacks, so
 * child views, dialogs and the presenter all report back to this one instance rather than to
 * separate listener objects.
 */
public class LhFlashOrderStockView extends FlashOrderBaseView
        implements View.OnClickListener, WithdrawOrderDialog.OnWithOrderClickListener,
        MarketSimAccountDialog.OnItemClickListener, ISubmitOrderView {
    /**
     * Icon selectors passed to getOrderIconRes; the values 1 to 4 match its switch cases, and any
     * other value makes it return -1.
     */
    private static final int SW_ON_ICON = 1;
    private static final int SW_OFF_ICON = 2;
    private static final int SW_OFF_PAPER_ICON = 3;
    private static final int SW_ON_PAPER_ICON = 4;
    public TextView stockNameTv;
    public RelativeLayout buyOrSellContentLayout;
    public View accountSwitcherBack;
    public View realTradeHeader;
    public RelativeLayout msBackLayout;
    public ImageView msSwitchImg;
    public ImageView msCancelImg;
    public RelativeLayout confirmBackLayout;
    public RelativeLayout confirmCloseLayout;
    public ImageView confirmProcessImg;
    public ImageView refreshImg;
    public ImageView tradeLogoImg;
    public RelativeLayout confirmButton;
    public RelativeLayout orderButton;
    public RelativeLayout placedCloseLayout;
    public TextView placedAmountTv;
    public TextView placedHintTv;
    public TextView cancelOrderTv;
    /**
     * MMKV key read with a default of true, so the pre/post tip dialog shows on the first
     * extended-hours check and is switched off once it has been shown for a non-crypto stock.
     */
    private static final String KEY_SP_PRE_POST_FIRST_CHECK = "sp_flash_pre_post_first_check";

    /**
     * Keeps isKeyboardShowing in step with the shared soft keyboard and forwards each show or hide
     * to the current eventListener strategy, which isKeyboardShow reports to callers.
     */
    public final SoftKeyboard.OnViewEventListener keyboardListener = new SoftKeyboard.OnViewEventListener() {
        @Override
        public void onKeyboardShown(int i, View view) {
            isKeyboardShowing = true;
            eventListener.show(getContext());
        }

        @Override
        public void onKeyboardHidden(int i, View view) {
            // A hidden callback is ignored while the controller still reports itself showing, so a
            // hide that overlaps a re-show neither clears the flag nor tells eventListener to
            // hide.
            if (softKeyboard != null && softKeyboard.isShowing()) {
                return;
            }
            isKeyboardShowing = false;
            logger2.d("LightningOrderView", "onKeyBoardDismiss");
            eventListener.hide(getContext());
        }
    };
    public TextView placedFilledTv;
    public View accountSwitcherCloseView;
    public ImageView placedLogoImg;
    public TextView placedStockCodeTv;
    public ImageView secondConfirmImg;
    public TextView orderButtonTv;
    public View orderPlacedLayout;
    public View buyOrSellConfirmLayout;
    /**
     * Filled lazily by getCurrentUser and replaced when a paper account is picked in
     * onMsItemClick; every account-dependent call reads it through getCurrentUser.
     */
    @Nullable public BaseUserAccount currentAccount;
    public String accountLabel;
    public TradeActionDataManager tradeActionManager;
    public TradeAccountSwitcherManager accountSwitcherManager;
    /**
     * Holds the order-type code: "1" market, "2" limit, "3" stop. initListeners replaces this
     * instance with one that starts at "2", before initObserver attaches its observer.
     */
    public MutableLiveData<String> orderTypeLiveData = new MutableLiveData<>();
    /**
     * Spinner for confirmProcessImg. Each run turns the image matrix 20 degrees about its centre
     * and reposts itself 80 ms later, so a full turn takes 18 steps, about 1.44 s. It keeps going
     * until resetConfirmImage removes the callback.
     */
    public Runnable rotateFirstTask = new Runnable() {
        @Override
        public void run() {
            if (confirmProcessImg != null) {
                confirmProcessImg.getImageMatrix().postRotate(20.0F,
                        confirmProcessImg.getWidth() * 1.0F / 2.0F,
                        confirmProcessImg.getHeight() * 1.0F / 2.0F);
                confirmProcessImg.invalidate();
                // The self-repost is what keeps the loop alive; removeCallbacks(rotateFirstTask)
                // is the only stop shown.
                postDelayed(rotateFirstTask, 80L);
            }
        }
    };
    /**
     * Same spinner loop for secondConfirmImg on the confirm button. It is started by
     * showSubmittingState and stopped by resetSecondConfirmImage.
     */
    public Runnable rotateSecondTask = new Runnable() {
        @Override
        public void run() {
            if (secondConfirmImg != null) {
                secondConfirmImg.getImageMatrix().postRotate(20.0F,
                        secondConfirmImg.getWidth() * 1.0F / 2.0F,
                        secondConfirmImg.getHeight() * 1.0F / 2.0F);
                secondConfirmImg.invalidate();
                postDelayed(rotateSecondTask, 80L);
            }
        }
    };
    public MarketSimAccountDialog marketSimDialog;
    public final Logger18 logger2 = Logger18.ofDefault();
    public View simHeaderLayout;
    public TextView msAccountTv;
    public WatermarkView watermarkView;
    /**
     * Row index of compactOrder in the trade field table, or -1 when no row matches. updateOrderUi
     * resets it on each scan, and it is passed to the withdraw dialog.
     */
    public int orderPosition = -1;
    public WithdrawOrderDialog withdrawOrderDialog;
    public PopupWindow orderTypePopup;
    public LinearLayout refreshLayout;
    public LinearLayout tradeTypeLayout;
    public TextView tradeTypeTv;
    public ImageView confirmLogoImg;
    public TextView confirmOrderTypeTv;
    public CheckBox prePostCheckBox;
    public TextView orderStatusTv;
    public TextView orderTipsTv;
    public TextView confirmStockNameTv;
    public TextView confirmTextView;
    public TextView brokerNameTv;
    public TextView brokerAccountTypeTv;
    public TextView brokerAccountNumberTv;

    @Nullable public SoftKeyboardController softKeyboard;
    /**
     * Loaded once per constructor and shared with the settings manager. The confirm switch, the
     * pre/post checkbox and applyDefaultOrderType read it, and changes are saved back through
     * LhTransactionSettingManager.
     */
    public final LhTransactionSettingInfo tradeSettingInfo;

    public boolean isKeyboardShowing = false;
    /**
     * True for buy and false for sell. setOrderViewType sets it from flashOrderType 1 or 2; it
     * picks colours, icons, tracking keys and the TradeSide.
     */
    public boolean isBuy = true;
    /**
     * Cleared by updateFilledUi once the order is fully filled, which turns the status button from
     * withdraw into the filled-order action.
     */
    public boolean canCancelOrder = true;

    /**
     * Created in initListeners; it only clears orderSubmitting. confirmOrder schedules it for 3000
     * ms, and the confirm and error callbacks cancel it.
     */
    public Runnable submitTimeoutTask;
    /**
     * Order id taken from the signData of the confirm callback; confirmButton and the auto-submit
     * path pass it back to the presenter.
     */
    public String pendingOrderId;
    /**
     * Guards confirmOrder against a second submission. It is set after the verify call and cleared
     * by the presenter callbacks, the parameter-check failure and the timeout task.
     */
    public boolean orderSubmitting = false;
    public boolean orderCancelled = false;
    public boolean orderRejected = false;

    /**
     * Order key returned by onGetHtbh. updateOrderUi matches it against the trade table codes and
     * onConfirmClick cancels it.
     */
    public String compactOrder;
    /**
     * Display amount "$" plus the formatted absolute Cost from the confirm data; the status panel
     * uses it in amount mode.
     */
    public String amountStr;
    /**
     * Share count from the confirm data, cut to 5 decimals; starts at "0" until the first
     * confirmation arrives.
     */
    public String quantityStr = "0";
    /**
     * Price text shown on the status panel; empty until confirmation, and updateOrderUi then falls
     * back to the table's price label.
     */
    public String confirmPriceStr = "";
    /**
     * Set in initListeners; onSubmitParamCheckFailed routes the presenter's failure message
     * through it to onSubmitParamError.
     */
    @Nullable public DealClient.CheckParamsCallback checkParamsCallback;

    @Nullable public ITradePresenter tradePresenter;

    /**
     * Per-view trade context that builds the submit presenter and supplies the config provider for
     * prices and order type; resetOrderState clears its resources.
     */
    @NonNull
    public final TradeContext tradeContext;
    @Nullable public ISubmitOrderPresenter submitPresenter;
    public FlashTradeView flashTradeView;
    public ProtectedUnPeekLiveData<AskBid> askBidLiveData;

    /**
     * Refreshes the status panel on userTitle bus events, but only when the event's user id equals
     * the current account's nickname, an order has been placed, and the status views exist. The
     * update is posted through ThreadUtils2.postOnUi.
     */
    public final Observer<String> todayOrderObserver = new Observer<String>() {
        @Override
        public void onChanged(String userId) {
            logger2.d("LightningOrderView", "todayOrderObserver onChange :" + userId);
            BaseUserAccount account = getCurrentUser();
            if (userId != null && userId.equals(account.getNickName()) && compactOrder != null
                    && placedAmountTv != null && placedFilledTv != null) {
                ThreadUtils2.postOnUi(() -> updateOrderUi());
            }
        }
    };

    /**
     * Both constructors set up the same final state. eventListener starts as
     * FlashTradeKeyboardHelper until setIsLightning replaces it.
     */
    public LhFlashOrderStockView(Context context) {
        super(context);
        tradeSettingInfo = LhTransactionSettingManager.getTradeSettingInfo();
        tradeContext = new TradeContext();
        // Null values are allowed in the LiveData itself, but postAskBid and postAskBidAlt drop
        // nulls before they reach it.
        askBidLiveData =
                new ProtectedUnPeekLiveData.Builder<AskBid>().setAllowNullValue(true).build();
        eventListener = new FlashTradeKeyboardHelper(this);
    }

    public LhFlashOrderStockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tradeSettingInfo = LhTransactionSettingManager.getTradeSettingInfo();
        tradeContext = new TradeContext();
        askBidLiveData =
                new ProtectedUnPeekLiveData.Builder<AskBid>().setAllowNullValue(true).build();
        eventListener = new FlashTradeKeyboardHelper(this);
    }

    /**
     * Rebuilds the status panel from the latest trade records. It stops the confirm spinner, makes
     * confirmButton clickable again, then scans every row whose code equals compactOrder. For a
     * share row with 30 filled of 100 at "12.5" it shows "100 shares @ 12.5" and "30/100", not
     * finished. For an amount row with $50 of $200 filled it shows "$50/$200".
     */
    public final void updateOrderUi() {
        logger2.d("oms9984", "orderUiChanged");

        postResetSecondConfirmImage();

        confirmButton.setClickable(true);
        // A pending result is consumed here. Only when none is pending is the active flag cleared,
        // mirroring the pending-result handling in showHtbhResult and handleSubmitConfirm.
        if (ConfigManager.getInstance().hasPendingResult()) {
            ConfigManager.getInstance().clearPendingResult();
        } else {
            ConfigManager.getInstance().setActiveFlag(false);
        }

        StringBuilder stringBuilder = new StringBuilder();
        String chengJiaoStr;
        String priceStr;
        TradeFieldTable tradeFields =
                OrderRecordManager2.instance.getTradeFields(getCurrentUser().getNickName());
        // Reset before the scan so a position from an earlier scan is not reused when compactOrder
        // is no longer in the table.
        orderPosition = -1;
        boolean finish = false;
        for (int row = 0; row < tradeFields.size(); row++) {
            if (compactOrder.equals(tradeFields.getCode(row))) {
                orderPosition = row;
                // Prefers the price captured at confirmation, so a market or stop order keeps the
                // text it was confirmed with instead of the table's label.
                priceStr = confirmPriceStr;
                if (TextUtils.isEmpty(priceStr)) {
                    priceStr = tradeFields.getPriceLabel(row);
                }
                // Only a quantity flag of "1" means share mode; any other value, including null,
                // takes the amount branch.
                boolean isShare = "1".equals(tradeFields.getQuantityFlag(row));
                if (isShare) {
                    chengJiaoStr =
                            tradeFields.getFilledShares(row) + "/" + tradeFields.getTotalShares(row);
                    stringBuilder.append(tradeFields.getTotalShares(row)).append(" ");
                    stringBuilder
                            .append(getContext().getResources().getString(R.string.shares_tv));
                    stringBuilder.append(" @ ").append(priceStr);
                } else {
                    // This local shadows the field. It uses the confirmed amount when one exists,
                    // otherwise "$" plus the table's total amount.
                    String amountStr = !TextUtils.isEmpty(this.amountStr)
                            ? this.amountStr
                            : ("$" + tradeFields.getTotalAmount(row));
                    chengJiaoStr = String.format("$%1$s", tradeFields.getFilledAmount(row))
                            + "/"
                            + String.format("$%1$s", tradeFields.getTotalAmount(row));
                    stringBuilder.append(amountStr).append(' ');
                    stringBuilder.append(" @ ").append(priceStr);
                }
                // The fill test compares the filled and total values as exact strings for the
                // active mode; equal strings mark the order finished.
                if (isShare && tradeFields.getFilledShares(row).equals(tradeFields.getTotalShares(row))
                        || !isShare && tradeFields.getTotalAmount(row).equals(tradeFields.getFilledAmount(row))) {
                    finish = true;
                }

                // Status "3" sets orderCancelled and "2" sets orderRejected; both choose the
                // re-order branch in updateFilledUi and onOrderActionClick.
                String statusCode = tradeFields.getStatusCode(row);
                orderCancelled = TextUtils.equals("3", statusCode);
                orderRejected = TextUtils.equals("2", statusCode);

                updateFilledUi(stringBuilder, chengJiaoStr, finish, tradeFields.getRemark(row));
            }
        }
    }

    /**
     * Applies the scanned texts. Empty strings keep the text already shown. canCancelOrder becomes
     * the inverse of finished. A live order that is filled gets the chicang label and the filled
     * status; a live unfilled order keeps its current button. A cancelled or rejected order gets a
     * side-coloured re-order button and a matching status line.
     */
    public final void updateFilledUi(StringBuilder builder, String filledStr, boolean finished, String remark) {
        logger2.i("oms9984", "qtySb:" + builder + " filledAmount:" + filledStr + " orderPosition:" + orderPosition);
        if (!TextUtils.isEmpty(builder)) {
            placedAmountTv.setText(builder);
        }
        if (!TextUtils.isEmpty(filledStr)) {
            placedFilledTv.setText(filledStr);
        }
        canCancelOrder = !finished;
        // The remark row is shown only for a non-empty remark, so an old remark disappears once
        // the record no longer has one.
        if (!TextUtils.isEmpty(remark)) {
            orderTipsTv.setText(remark);
            orderTipsTv.setVisibility(VISIBLE);
        } else {
            orderTipsTv.setVisibility(GONE);
        }
        if (!orderCancelled && !orderRejected) {
            if (finished) {
                cancelOrderTv.setBackground(getContext().getResources()
                        .getDrawable(ThemeManager.getDrawableRes(getContext(), R.drawable.lh_cancel_order_bg)));
                cancelOrderTv.setTextColor(ThemeResourceManager.getThemedColor(getContext(),
                        com.alrivia.business.R.color.lh_color_white_text));
                cancelOrderTv.setText(getContext().getResources().getString(R.string.wt_flash_chicang));
                orderStatusTv.setText(getContext().getResources().getString(R.string.order_filled_hint));
            }
        } else {
            cancelOrderTv.setBackground(isBuy
                    ? getContext().getResources()
                    .getDrawable(ThemeManager.getDrawableRes(getContext(), R.drawable.lh_flash_buy_true))
                    : getContext().getResources()
                    .getDrawable(ThemeManager.getDrawableRes(getContext(), R.drawable.lh_flash_sell_true)));
            cancelOrderTv.setTextColor(ThemeResourceManager.getThemedColor(getContext(),
                    com.alrivia.business.R.color.lh_color_white_text));
            cancelOrderTv.setText(getContext().getResources().getString(R.string.re_order));
            orderStatusTv.setText(orderRejected
                    ? getContext().getResources().getString(R.string.order_be_rejected)
                    : getContext().getResources().getString(R.string.order_be_canceled));
        }
    }

    /**
     * observeForever is not tied to a lifecycle, so unregisterEventBus, called from removeData,
     * must remove the observer or the bus keeps this view alive.
     */
    public final void initEventBus() {
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userExpired().observeForever(eventBusObserver);
    }

    public final void unregisterEventBus() {
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userExpired().removeObserver(eventBusObserver);
    }

    /**
     * A userExpired event closes any open order-type popup, so it cannot act on an expired
     * session.
     */
    public final Observer<Boolean> eventBusObserver = value -> {
        if (orderTypePopup != null) {
            orderTypePopup.dismiss();
        }
    };

    /**
     * Observes with the current page's fragment as lifecycle owner. onFinishInflate calls it after
     * initView, so it binds to the LiveData that initListeners created.
     */
    public void initObserver() {
        Fragment fragment = MiddlewareProxy.getCurrentPage().getFragment();
        orderTypeLiveData.observe(fragment, this::onOrderTypeChanged);
    }

    /**
     * Feeds quotes for crypto stocks, posted by AskBidUtil.setStockInfo; null quotes are dropped.
     */
    private void postAskBid(AskBid askBid) {
        if (null != askBid) {
            askBidLiveData.setValue(askBid);
        }
    }

    /**
     * Feeds quotes for non-crypto stocks, posted by AskBidUtil.getStockAskBid; null quotes are
     * dropped here too.
     */
    private void postAskBidAlt(AskBid askBid) {
        if (null != askBid) {
            askBidLiveData.setValue(askBid);
        }
    }

    /**
     * Runs on the UI side after the verify step, with orderId taken from signData. It stops the
     * order-button spinner and stores the id. Then it either resubmits straight away or hides the
     * entry and status panels and opens the confirmation popup.
     */
    private void handleSubmitConfirm(String orderId, JSONObject confirmData,
                                      String costField) {
        postResetConfirm();
        pendingOrderId = orderId;

        boolean needConfirm = tradeSettingInfo.getShowOrderConfirmation();
        String errorDesc = confirmData.optString("ErrorDescription");
        logger2.d("LightningOrderView", "showSubmitOrderConfirmDialog:"
                + needConfirm + ":" + errorDesc);

        // Auto-submit happens only when confirmation is switched off and the response has no
        // ErrorDescription. For example, Cost -1234.5 becomes "1234.5" through formatPrice, then
        // "$" plus the formatted number.
        if (!needConfirm && TextUtils.isEmpty(errorDesc)) {
            CbasTracker.trackSimple(isBuy ? "kjmairu_modestop_confirm0" : "kjmaichu_modestop_confirm0");
            double cost = confirmData.optDouble(costField);
            String costFormatted = NumberFormatUtils.Companion.formatPriceNumber(
                    formatPrice(Math.abs(cost)));
            amountStr = String.format("$%s", costFormatted);
            submitConfirmedOrder(pendingOrderId);
        } else {
            CbasTracker.trackSimple(isBuy ? "kjmairu_modestop_confirm1" : "kjmaichu_modestop_confirm1");
            // The confirmation path drops any pending result and clears the active flag while the
            // popup is open; onCancelClick sets it back.
            if (ConfigManager.getInstance().hasPendingResult()) {
                ConfigManager.getInstance().clearPendingResult();
            }
            ConfigManager.getInstance().setActiveFlag(false);
            buyOrSellContentLayout.setVisibility(GONE);
            orderPlacedLayout.setVisibility(GONE);
            showOrderConfirmDialog(getContext(), confirmData, orderId);
            logger2.d("LightningOrderView", "estimatedLabelTv");
        }
    }

    private void onHtbhResult(String orderId) {
        showHtbhResult(orderId);
    }

    /**
     * Clearing orderSubmitting lets the user correct the parameters and tap again at once, without
     * waiting for the 3 s timeout.
     */
    private void onSubmitParamError(String errorMsg) {
        orderSubmitting = false;
        ToastUtils2.showToast(errorMsg);
    }

    public final void postResetSecondConfirmImage() {
        ThreadUtils2.postOnUi(this::resetSecondConfirmImage);
    }

    /**
     * A null stock counts as non-crypto, so the stop type and the pre/post checkbox stay available
     * before a stock is set.
     */
    public final boolean isCryptoStock() {
        EQBasicStockInfo stockInfo = this.stockInfo;
        return stockInfo != null && stockInfo.isCrypto();
    }

    /**
     * Picks the side icon for the colour scheme. The red and green drawables swap when
     * isGreenUpMode is on, and cases 1-2 and 3-4 give the real and paper icon sets.
     */
    public final int getOrderIconRes(int type) {
        switch (type) {
            case 1: // SW_ON_ICON
                return StockColorHelper.getInstance().isGreenUpMode() ?
                        R.drawable.buy_logo_green : R.drawable.buy_logo_red;
            case 2: // SW_OFF_ICON
                return StockColorHelper.getInstance().isGreenUpMode() ?
                        R.drawable.sell_logo_red : R.drawable.sell_logo_green;
            case 3: // SW_OFF_PAPER_ICON
                return StockColorHelper.getInstance().isGreenUpMode() ?
                        R.drawable.ms_buy_icon_green : R.drawable.ms_buy_icon_red;
            case 4: // SW_ON_PAPER_ICON
                return StockColorHelper.getInstance().isGreenUpMode() ?
                        R.drawable.ms_sell_icon_red : R.drawable.ms_sell_icon_green;
            default:
                return -1;
        }
    }

    /**
     * setOrderViewType first puts the entry button back to its side style and enables it, then the
     * error is shown in a dialog.
     */
    private void showOrderErrorDialog2(String error) {
        setOrderViewType(flashOrderType);
        showErrorDialog(error);
    }

    private void onMarketTypeClick(View v) {
        switchToMarketType();
    }

    private void onStopTypeClick(View v) {
        switchToStopType();
    }

    /**
     * Undoes showSubmittingButton: the order button becomes clickable again, the spinner loop
     * stops, and a static icon chosen by flashOrderType is shown.
     */
    private void resetConfirmImage() {
        orderButton.setClickable(true);
        if (confirmProcessImg != null) {
            removeCallbacks(rotateFirstTask);
            if (flashOrderType == 1) {
                confirmProcessImg.setImageResource(ThemeManager.getDrawableRes(getContext(),
                        R.drawable.flash_trade_all_deal));
            } else {
                confirmProcessImg.setImageResource(
                        ThemeManager.getDrawableRes(getContext(), R.drawable.flash_trade_ok));
            }
        }
    }

    /**
     * Undoes showSubmittingState for the confirm button's image; updateOrderUi reaches it through
     * postResetSecondConfirmImage.
     */
    private void resetSecondConfirmImage() {
        if (secondConfirmImg != null) {
            removeCallbacks(rotateSecondTask);
            if (flashOrderType == 1) {
                secondConfirmImg.setImageResource(ThemeManager.getDrawableRes(getContext(),
                        R.drawable.flash_trade_all_deal));
            } else {
                secondConfirmImg.setImageResource(
                        ThemeManager.getDrawableRes(getContext(), R.drawable.flash_trade_ok));
            }
        }
    }

    private void onLimitTypeClick(View v) {
        switchToLimitType(true);
    }

    /**
     * Gives press feedback on the confirm text: white while pressed, the side colour on release or
     * cancel. It returns false so the click listener still receives the tap.
     */
    private boolean onConfirmButtonTouch(View v, MotionEvent event) {
        if (!confirmButton.isPressed() || event.getAction() == MotionEvent.ACTION_CANCEL
                || event.getAction() == MotionEvent.ACTION_UP) {
            confirmTextView.setTextColor(
                    isBuy ? ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_new_green) :
                            ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_new_red));
        } else {
            confirmTextView.setTextColor(
                    ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_bg_white));
        }
        return false;
    }

    /**
     * When the order can no longer be withdrawn, the colours set by updateFilledUi are left alone;
     * otherwise the text is white while pressed and side-coloured when released.
     */
    private boolean onCancelButtonTouch(View v, MotionEvent event) {
        if (!canCancelOrder) {
            return false;
        }
        if (cancelOrderTv.isPressed()
                && event.getAction() != MotionEvent.ACTION_CANCEL
                && event.getAction() != MotionEvent.ACTION_UP) {
            cancelOrderTv.setTextColor(ThemeResourceManager.getThemedColor(getContext(),
                    com.alrivia.business.R.color.lh_color_bg_white));
        } else {
            cancelOrderTv.setTextColor(isBuy
                    ? ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_new_green)
                    : ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_new_red));
        }
        return false;
    }

    /**
     * Maps the LiveData's current value: "3" is STOP, "1" is MARKET, and anything else, null
     * included, is LIMIT. The result is pushed to flashTradeView once it exists.
     */
    private void onOrderTypeChanged(String orderType) {
        LhLogUtils.tradeType("onChanged " + orderType);
        OrderType type = OrderType.LIMIT;
        if (TextUtils.equals("3", orderTypeLiveData.getValue())) {
            type = OrderType.STOP;
        } else if (TextUtils.equals("1", orderTypeLiveData.getValue())) {
            type = OrderType.MARKET;
        }
        if (null != flashTradeView) {
            flashTradeView.setOrderType(type);
        }
    }

    /**
     * Runs first inside onClick for every click. The three close views reset the order and log
     * which screen was closed. The order and confirm buttons also pass ClickUtils.isFastClick on
     * top of their DebouncedClickListener wrappers.
     */
    public final void handleClick(View v) {
        if (v == placedCloseLayout) {
            resetOrderState();
            CbasTracker.trackSimple(isBuy ? "kjmairu_orderplaced_close" : "kjmaichu_orderplaced_close");
        } else if (v == msCancelImg || v == accountSwitcherCloseView) {
            resetOrderState();
            CbasTracker.trackSimple(isBuy ? "kjmairu_close" : "kjmaichu_close");
        } else if (v == confirmCloseLayout) {
            resetOrderState();
            CbasTracker.trackSimple(isBuy ? "kjmairu_confirm2_close" : "kjmaichu_confirm2_close");
        } else if (v == orderButton) {
            if (ClickUtils.isFastClick(v)) {
                return;
            }
            confirmOrder();
        } else if (v == confirmButton) {
            if (ClickUtils.isFastClick(v)) {
                return;
            }
            // Sends the stored pendingOrderId as the second argument of submitOrder, where the
            // first pass sent "verify".
            submitConfirmedOrder(pendingOrderId);
            CbasTracker.trackSimple(isBuy ? "kjmairu_modestop_confirm2" : "kjmaichu_modestop_confirm2");
        } else if (v == msSwitchImg) {
            showPaperAccountDialog();
        }
    }

    /**
     * Builds the paper-account dialog once with this view as its listener, then refreshes its data
     * each time before showing it.
     */
    public final void showPaperAccountDialog() {
        CbasTracker.trackSimple("papertrade.acct");
        if (marketSimDialog == null) {
            marketSimDialog = new MarketSimAccountDialog(getContext());
            marketSimDialog.setOnItemClickListener(this);
        }
        marketSimDialog.refreshData();
        marketSimDialog.show();
    }

    /**
     * Paper mode or a sim environment shows the paper header and the watermark, with the label
     * taken from the competition name or simulator_title. The switch icon is hidden when no
     * competition is active. A real account shows the broker header instead.
     */
    public final void refreshAccountHeader() {
        watermarkView.bringToFront();
        if (ConfigManager.getInstance().isPaperMode() || EnvironmentUtil.isSimEnvironment()) {
            simHeaderLayout.setVisibility(VISIBLE);
            realTradeHeader.setVisibility(GONE);
            accountSwitcherCloseView.setVisibility(GONE);
            watermarkView.setVisibility(VISIBLE);
            PaperTradeAccount tradeAccount = AccountManager.instance.getPaperAccount();
            if (tradeAccount != null && tradeAccount.getCompetitionModel() != null) {
                String competitionId = "" + tradeAccount.getCompetitionModel().getCompetitionId();
                if (CompetitionCache.INSTANCE.findCompetitionById(competitionId) != null) {
                    accountLabel = CompetitionCache.INSTANCE.findCompetitionById(competitionId).getShowName();
                }
                // accountLabel keeps any earlier value when the competition lookup fails; the
                // simulator title is used only when the label is empty.
                if (TextUtils.isEmpty(accountLabel)) {
                    accountLabel = getResources().getString(R.string.simulator_title);
                }
                msAccountTv.setText(accountLabel);
            }
            if (CompetitionCache.INSTANCE.getActiveCompetitions().isEmpty()) {
                msSwitchImg.setVisibility(GONE);
            } else {
                msSwitchImg.setVisibility(VISIBLE);
            }
        } else {
            simHeaderLayout.setVisibility(GONE);
            realTradeHeader.setVisibility(VISIBLE);
            accountSwitcherCloseView.setVisibility(VISIBLE);
            watermarkView.setVisibility(GONE);
            refreshAccountInfo();
        }
    }

    /**
     * Demo accounts stop here. Any other account is cast to RealTradeAccount, so a non-demo
     * account of another type would throw ClassCastException.
     */
    public final void refreshAccountInfo() {
        BaseUserAccount account = getCurrentUser();
        if (account.isDemo()) {
            return;
        }
        RealTradeAccount realAccount = (RealTradeAccount) account;
        updateBrokerInfo(realAccount.getBrokerAccountModel());
    }

    /**
     * Fills the broker header. It is also the login-success callback of the account switcher, so
     * the header follows a broker change without a full refresh.
     */
    public final void updateBrokerInfo(BrokerAccountModel brokerInfo) {
        brokerNameTv.setText(BrokerAccountUtilsKtKt.resolveDisplayName(brokerInfo));

        if (brokerInfo.isManual()) {
            // 手动账户：隐藏账号，显示"手动账户"并添加图标
            brokerAccountNumberTv.setVisibility(GONE);
            brokerAccountTypeTv.setVisibility(VISIBLE);
            brokerAccountTypeTv.setTypeface(null, Typeface.BOLD);

            // 添加手动账户图标
            int iconId = ThemeManager.getDrawableRes(getContext(), R.drawable.trade_manual_account_icon);
            Drawable drawable = getResources().getDrawable(iconId);
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its intrinsic size first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            brokerAccountTypeTv.setCompoundDrawables(drawable, null, null, null);
            brokerAccountTypeTv.setCompoundDrawablePadding((int) DensityUtils4.Companion.dpToPx(5f, getContext()));
            brokerAccountTypeTv.setText(com.alrivia.business.R.string.alrivia_manual);//"手动账户"
        } else {
            // api账户：显示账号，隐藏"手动账户"标签
            String typeLabel = brokerInfo.getAccountType();
            if (typeLabel != null && !typeLabel.isEmpty()) {
                brokerAccountTypeTv.setVisibility(VISIBLE);
                brokerAccountTypeTv.setText(typeLabel);
                brokerAccountTypeTv.setTypeface(null, Typeface.NORMAL);
                brokerAccountTypeTv.setCompoundDrawables(null, null, null, null);
            } else {
                brokerAccountTypeTv.setVisibility(GONE);
            }

            brokerAccountNumberTv.setVisibility(VISIBLE);
            brokerAccountNumberTv.setText(QuoteFormatKt.maskAccount(brokerInfo.getClearAccount()));
        }
    }

    /**
     * Closes the flow from any panel: hides the keyboard, lets eventListener dismiss the view,
     * frees the trade context and cancels the ask/bid subscription.
     */
    public final void resetOrderState() {
        if (softKeyboard != null) {
            softKeyboard.hide();
        }
        eventListener.dismiss();
        tradeContext.clearResource();
        AskBidUtil.INSTANCE.cancel();
    }

    /**
     * While a submission is pending on a non-tradable account, taps only show a toast and push the
     * 3 s reset back. Any other state goes to submitOrderFlow. Exceptions are logged so a tap
     * cannot crash the page.
     */
    public final void confirmOrder() {
        try {
            if (orderSubmitting && !currentAccount.isTradable()) {
                ToastUtils2.showToast(getContext().getResources().getString(R.string.order_in_progress));
                // Cancelling before reposting keeps a single timeout pending, counted from the
                // latest tap.
                ThreadUtils2.cancelTask(submitTimeoutTask);
                ThreadUtils2.postDelayedTask(submitTimeoutTask, 3000L);
                return;
            }
            submitOrderFlow();
        } catch (Exception e) {
            logger2.e("LightningOrderView", "confirmAction", e);
        }
    }

    /**
     * Adds the stock to the watch list, runs the trade view's parameter check, and builds the
     * presenter once with TradeScenes.FULL for the current user. It then sends the "verify"
     * submission, whose answer comes back through showSubmitOrderConfirmDialog,
     * showSubmitOrderErrorDialog or onSubmitParamCheckFailed.
     */
    public final void submitOrderFlow() {
        if (stockInfo != null) {
            WatchListApi watchListApi = ServiceLocator5.getService(WatchListApi.class);
            watchListApi.addStock2WatchList(stockInfo.mStockCode,
                    stockInfo.mStockName,
                    stockInfo.mMarket);
        }

        if (!flashTradeView.getSubmitOrderInterceptor().onParamValidateCheckBeforSubmit()) {
            logger2.i("submitOrder", "param validate failed.");
            return;
        }
        if (submitPresenter == null) {
            submitPresenter =
                    tradeContext.buildTradeSubmitOrderPresenter(
                            this, TradeScenes.FULL, getCurrentUser());
        }
        submitPresenter.submitOrder(
                flashTradeView.getTradeConfigInfoProvider(), "verify");
        // Set after the call is issued; confirmOrder reads it to block repeated taps.
        orderSubmitting = true;

        // The order-button spinner is shown only when the confirmation step is off, because with
        // it on the popup takes over the screen.
        if (!tradeSettingInfo.getShowOrderConfirmation()) {
            showSubmittingButton();
        }
    }

    /**
     * Creates the withdraw dialog once with this view as listener, then points it at the given row
     * before each show.
     */
    public final void showWithdrawDialog(int position) {
        if (withdrawOrderDialog == null) {
            withdrawOrderDialog =
                    new WithdrawOrderDialog(getContext(), getCurrentUser(),
                            com.alrivia.business.R.style.JiaoYiDialog);
            withdrawOrderDialog.setOnWithOrderClickListener(this);
        }
        withdrawOrderDialog.setOrderData(0, position);
        withdrawOrderDialog.show();
    }

    /**
     * Withdraw confirmed: cancels compactOrder for the current user, then posts triggerRefresh so
     * the refresh click reloads capital and order data.
     */
    @Override
    public void onConfirmClick() {
        if (withdrawOrderDialog != null) {
            withdrawOrderDialog.dismiss();
        }
        LhOrderUtils.debugLogger("LhFlashStockView cancelOrder compactOrder:" + compactOrder);

        LhTransactionRequestManager.cancelOrder(getCurrentUser(), compactOrder);
        ThreadUtils2.postOnUi(this::triggerRefresh);
    }

    @Override
    public void hideSoftKeyboard() {
        hideKeyboard();
    }

    @Override
    public void hideKeyboard() {
        if (softKeyboard != null) {
            softKeyboard.hide();
        }
    }

    /**
     * Styles only the keyboard key 100001: its background follows orderButton's enabled state and
     * the side, and its text is white. Every other key gets -1. refreshTradeState asks the
     * keyboard to re-query this after the enabled state changes.
     */
    public final SoftKeyboardController.ButtonStyleProvider createSoftKeyboardListener() {
        return new SoftKeyboardController.ButtonStyleProvider() {
            @Override
            public int getViewBackgroundDrawableRes(int key) {
                if (key == 100001) {
                    if (orderButton.isEnabled()) {
                        if (flashOrderType == 1) {
                            return ThemeResourceManager.getThemedDrawable(
                                    getContext(), R.drawable.lh_flash_buy_true
                            );
                        }
                        return ThemeResourceManager
                                .getThemedDrawable(
                                        getContext(), R.drawable.lh_flash_sell_true
                                );
                    }
                    if (flashOrderType == 1) {
                        return ThemeResourceManager
                                .getThemedDrawable(
                                        getContext(), R.drawable.lh_flash_buy_false
                                );
                    }
                    return ThemeResourceManager
                            .getThemedDrawable(getContext(), R.drawable.lh_flash_sell_false);
                }
                return -1;
            }

            @Override
            public int getViewTextColor(int key) {
                if (key == 100001) {
                    return ThemeResourceManager.getThemedColor(
                            getContext(),
                            com.alrivia.business.R.color.lh_color_white_text);
                }
                return -1;
            }
        };
    }

    /**
     * Caches the account from AccountManager on first use; later calls return the cache until
     * onMsItemClick replaces it.
     */
    private BaseUserAccount getCurrentUser() {
        if (currentAccount == null) {
            currentAccount = AccountManager.instance.getCurrentAccount();
        }
        return currentAccount;
    }

    /**
     * Binds the child views and wires their listeners. It then runs initTradeView, initListeners
     * and applyDefaultOrderType in that order: the default order type writes to the LiveData that
     * initListeners creates and pushes trading hours to the trade view that initTradeView finds.
     */
    public final void initView() {
        accountSwitcherCloseView = findViewById(R.id.account_switcher_close);
        orderButton = (RelativeLayout) findViewById(R.id.order_button);
        orderButtonTv = (TextView) findViewById(R.id.order_button_tv);
        placedCloseLayout = (RelativeLayout) findViewById(R.id.placed_close_layout);
        confirmButton = (RelativeLayout) findViewById(com.evtanix.plat.ad.R.id.confirm_button);
        confirmTextView = (TextView) findViewById(R.id.confirm_textview);
        buyOrSellConfirmLayout = findViewById(R.id.buy_or_sell_confirm_layout);
        orderPlacedLayout = findViewById(R.id.order_placed_layout);
        buyOrSellContentLayout = (RelativeLayout) findViewById(R.id.buy_or_sell_content_layout);
        confirmBackLayout = (RelativeLayout) findViewById(R.id.confirm_back_layout);
        confirmCloseLayout = (RelativeLayout) findViewById(R.id.confirm_close_layout);
        tradeTypeLayout = (LinearLayout) findViewById(R.id.trade_type_ly);
        tradeTypeTv = (TextView) findViewById(R.id.trade_type_tv);
        accountSwitcherBack = findViewById(R.id.account_switcher_back);
        tradeLogoImg = (ImageView) findViewById(R.id.trade_logo_img);
        placedLogoImg = (ImageView) findViewById(R.id.placed_logo_img);
        stockNameTv = (TextView) findViewById(R.id.stock_name_tv);
        confirmStockNameTv = (TextView) findViewById(R.id.confirm_stock_name_tv);
        placedStockCodeTv = (TextView) findViewById(R.id.placed_stock_code);
        confirmLogoImg = (ImageView) findViewById(R.id.confirm_logo_img);
        confirmOrderTypeTv = (TextView) findViewById(R.id.confirm_order_type_tv);
        Switch confirmSwitch = (Switch) findViewById(R.id.confirm_switch);
        placedAmountTv = (TextView) findViewById(R.id.placed_amount);
        placedHintTv = (TextView) findViewById(R.id.tv_placed_hint);
        placedFilledTv = (TextView) findViewById(R.id.placed_filled);
        refreshLayout = (LinearLayout) findViewById(R.id.refresh_layout);
        cancelOrderTv = (TextView) findViewById(R.id.cancel_order_tv);
        prePostCheckBox = (CheckBox) findViewById(R.id.pre_post_check_box);
        confirmProcessImg = (ImageView) findViewById(R.id.confirm_process_imageview);
        secondConfirmImg = (ImageView) findViewById(R.id.second_confirm_img);
        orderStatusTv = (TextView) findViewById(R.id.order_status_tv);
        orderTipsTv = (TextView) findViewById(R.id.order_tips);
        simHeaderLayout = findViewById(R.id.sim_header_rl);
        realTradeHeader = findViewById(R.id.real_trade_header);
        msSwitchImg = (ImageView) findViewById(R.id.ms_switch_img);
        msAccountTv = (TextView) findViewById(R.id.ms_account_tv);
        msBackLayout = (RelativeLayout) findViewById(R.id.ms_back_layout);
        msCancelImg = (ImageView) findViewById(R.id.ms_cancel_img);
        watermarkView = (WatermarkView) findViewById(R.id.waterview);
        refreshImg = (ImageView) findViewById(R.id.iv_refresh_btn);
        brokerNameTv = (TextView) findViewById(R.id.broker_name);
        brokerAccountTypeTv = (TextView) findViewById(R.id.broker_account_type);
        brokerAccountNumberTv = (TextView) findViewById(R.id.broker_account_number);

        // Only the order and confirm buttons are wrapped in DebouncedClickListener; every other
        // view sends clicks straight to onClick.
        accountSwitcherCloseView.setOnClickListener(this);
        orderButton.setOnClickListener(new DebouncedClickListener(this));
        placedCloseLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(new DebouncedClickListener(this));
        confirmBackLayout.setOnClickListener(this);
        tradeTypeLayout.setOnClickListener(this);
        confirmCloseLayout.setOnClickListener(this);
        accountSwitcherBack.setOnClickListener(this);
        refreshLayout.setOnClickListener(this);
        cancelOrderTv.setOnClickListener(this);
        msSwitchImg.setOnClickListener(this); // 切换模拟盘
        msCancelImg.setOnClickListener(this);
        msBackLayout.setOnClickListener(this);

        ConfigManager.getInstance().setActiveFlag(true);
        findViewById(R.id.account_switcher_info)
                .setOnClickListener(view -> onAccountSwitchClick(view));

        prePostCheckBox.setOnCheckedChangeListener(
                (compoundButton, b) -> onPrePostChanged(compoundButton, b));
        // The listener is set first, so a saved extended-hours default fires onPrePostChanged
        // here. flashTradeView is still null at this point, so only the tip check, the save and
        // the tracking run.
        prePostCheckBox.setChecked(tradeSettingInfo.getDefaultTradingHoursType() == 1);

        // Subscribes forever to userTitle; removeData removes this observer.
        BusAnno.Companion.get()
                .by(EventsDefineAsUserEvent.class)
                .userTitle()
                .observeForever(todayOrderObserver);

        // Starts disabled; onReadySubmitOrder2Server enables it through setConfirmEnabled once the
        // trade view reports a valid order.
        orderButton.setEnabled(false);
        orderButtonTv.setTextColor(
                ThemeResourceManager.getThemedColor(getContext(),
                        com.alrivia.business.R.color.lh_color_white_text_default));

        confirmSwitch.setThumbDrawable(
                getResources()
                        .getDrawable(
                                ThemeResourceManager.getThemedDrawable(
                                        getContext(), R.drawable.confirm_thumb_bg)));
        confirmSwitch.setTrackDrawable(
                getResources()
                        .getDrawable(
                                ThemeResourceManager.getThemedDrawable(
                                        getContext(), R.drawable.confirm_track_bg)));
        // The switch is checked before its listener is set, so its saved state is restored without
        // saving or tracking again.
        confirmSwitch.setChecked(tradeSettingInfo.getShowOrderConfirmation());
        confirmSwitch.setOnCheckedChangeListener(
                (compoundButton, b) -> onConfirmSwitchChanged(compoundButton, b));

        // isBuy is still true at this point unless it was changed earlier, so the buy style is the
        // default until setOrderViewType runs.
        if (isBuy) {
            cancelOrderTv.setBackground(
                    getContext()
                            .getResources()
                            .getDrawable(
                                    ThemeManager.getDrawableRes(
                                            getContext(), R.drawable.lh_green_btn_background)));
            cancelOrderTv.setTextColor(
                    ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_new_green));
            cancelOrderTv.setText(getContext().getResources().getString(R.string.buy_confirm));
        } else {
            cancelOrderTv.setBackground(
                    getContext()
                            .getResources()
                            .getDrawable(
                                    ThemeManager.getDrawableRes(
                                            getContext(), R.drawable.lh_red_btn_background)));
            cancelOrderTv.setTextColor(
                    ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_new_red));
            cancelOrderTv.setText(getContext().getResources().getString(R.string.sale_confirm));
        }
        initTradeView();
        initListeners();
        applyDefaultOrderType();
    }

    /**
     * Installs touch feedback, the submit timeout task, a new order-type LiveData starting at "2",
     * and the parameter-check callback. It has to run before initObserver and
     * applyDefaultOrderType.
     */
    public final void initListeners() {
        confirmButton.setOnTouchListener((view, event) -> onConfirmButtonTouch(view, event));
        cancelOrderTv.setOnTouchListener((view, event) -> onCancelButtonTouch(view, event));
        submitTimeoutTask = () -> resetSubmittingState();
        orderTypeLiveData = new MutableLiveData<>("2");
        checkParamsCallback = msg -> onSubmitParamError(msg);
    }

    /**
     * Saves the confirmation setting and relabels the order button. With confirmation on it reads
     * as buy or sell; with it off, as place order.
     */
    private void onConfirmSwitchChanged(CompoundButton btn, boolean isChecked) {
        tradeSettingInfo.setShowOrderConfirmation(isChecked);
        LhTransactionSettingManager.saveTradeSettingInfo(tradeSettingInfo);
        if (isChecked) {
            orderButtonTv.setText(isBuy
                    ? getContext().getResources().getString(R.string.wt_mairu_with_space)
                    : getContext().getResources().getString(R.string.wt_maichu_with_space));
            CbasTracker.trackSimple(isBuy ? "kjmairu_openconfirm" : "kjmaichu_openconfirm");
        } else {
            orderButtonTv.setText(getContext().getResources().getString(R.string.place_order));
            CbasTracker.trackSimple(isBuy ? "kjmairu_closeconfirm" : "kjmaichu_closeconfirm");
        }
    }

    /**
     * On the first check for a non-crypto stock, the one-time flag is cleared and the pre/post tip
     * is shown. A crypto check leaves the flag set. Each change then pushes EXTENDED or REGULAR
     * hours, saves type 1 or 0 and logs the choice.
     */
    private void onPrePostChanged(CompoundButton button, boolean isChecked) {
        if (isChecked
                && MmkvManager.getInstance()
                .getDefaultMmkv()
                .getBoolean(KEY_SP_PRE_POST_FIRST_CHECK, true)) {
            if (!isCryptoStock()) {
                MmkvManager.getInstance()
                        .getDefaultMmkv()
                        .putBoolean(KEY_SP_PRE_POST_FIRST_CHECK, false);
                LhTransactionUtils.showPrePostTipDialog(this.getContext());
            }
        }
        if (flashTradeView != null) {
            TradingHours tradingHours = isChecked ? TradingHours.EXTENDED : TradingHours.REGULAR;
            flashTradeView.setTradingHours(tradingHours);
        }
        tradeSettingInfo.setDefaultTradingHoursType(isChecked ? 1 : 0);
        LhTransactionSettingManager.saveTradeSettingInfo(tradeSettingInfo);
        String statKey = isChecked ? "selecttexthours" : "canceltexthours";
        CbasTracker.trackSimple(statKey);
    }

    /**
     * handleClick runs first; the branches below cover the views it does not handle. The
     * confirm-back branch returns to the entry panel and sets the active flag again.
     */
    @Override
    public void onClick(View v) {
        this.handleClick(v);
        if (v == this.confirmBackLayout) {
            setOrderViewType(this.flashOrderType);
            buyOrSellContentLayout.setVisibility(VISIBLE);
            buyOrSellConfirmLayout.setVisibility(GONE);
            orderPlacedLayout.setVisibility(GONE);
            ConfigManager.getInstance().setActiveFlag(true);
            ConfigManager.getInstance().setPendingFlag(false);
        } else if (v == tradeTypeLayout) {
            // With a keyboard controller present, the popup opens 500 ms after the hide request
            // instead of at once.
            if (softKeyboard != null) {
                softKeyboard.hide();

                ThreadUtils2.postDelayedTask(() -> onSelectOrderType(v), 500L);
                return;
            }
            showOrderTypePopup(v);
        } else if (v == accountSwitcherBack || v == msBackLayout) {
            // Back hides the keyboard 100 ms later and asks eventListener to refresh.
            ThreadUtils2.postDelayedTask(this::hideSoftKeyboard, 100L);
            eventListener.refresh(getContext());

            CbasTracker.trackSimple(isBuy ? "kjmairu_back" : "kjmaichu_back");
        } else if (v == refreshLayout) {
            // Refresh spins the icon, drops the cached trade data for the account, then requests
            // all capital data again.
            playRefreshAnimation();
            TradeActionDataManager.getInstance().cleanTradeData(getCurrentUser());
            LhCapitalRequestManager.getInstance().requestAll(getCurrentUser());
            CbasTracker.trackSimple(isBuy ? "kjmairu_orderplaced_refresh" : "kjmaichu_orderplaced_refresh");
        } else if (v == cancelOrderTv) {
            onOrderActionClick();
        }
    }

    public final void playRefreshAnimation() {
        if (refreshImg != null) {
            Animation animation = AnimationUtils.loadAnimation(getContext(),
                    R.anim.flash_stock_confirmview_rotate);
            refreshImg.startAnimation(animation);
        }
    }

    private void onSelectOrderType(View view) {
        showOrderTypePopup(view);
    }

    /**
     * With fewer than two tradable broker accounts it offers to connect another broker instead.
     * Otherwise it builds the switcher once, with trigger 1 and updateBrokerInfo as the
     * login-success callback, and shows it.
     */
    public final void showAccountSwitcher() {
        if (BrokerAccountManager.instance.getAccountsByType(TradeAccountListType.Tradable).size() < 2) {
            TradeGuide2OpenAccountManager.showConnectMoreBrokerDialog(
                    TradeAccountListType.Tradable);
            return;
        }

        if (accountSwitcherManager == null) {
            accountSwitcherManager = new TradeAccountSwitcherManager();
            accountSwitcherManager.setTrigger(1);
            accountSwitcherManager.setSelectedAccountLoginSuccessListener(
                    model -> updateBrokerInfo(model));
        }
        accountSwitcherManager.showRealTradeAccountSwitcherDialog(
                Contexts.asActivity(getContext()),
                TradeAccountListType.Tradable,
                TradeAccountSwitcherType.SWITCH_ACCOUNT);
    }

    private void onAccountSwitchClick(View v) {
        showAccountSwitcher();
    }

    /**
     * Reads the order type from the trade view's provider, so flashTradeView must already be
     * bound.
     */
    public final boolean isLimitOrder() {
        return OrderType.LIMIT
                == flashTradeView.getTradeConfigInfoProvider().getOrderType();
    }

    public final boolean isMarketOrder() {
        return OrderType.MARKET
                == flashTradeView.getTradeConfigInfoProvider().getOrderType();
    }

    /**
     * Setup order matters: bus observer, views, account header, then the soft keyboard, which
     * needs flashTradeView from initView, and finally the order-type observer, which needs the
     * LiveData from initListeners.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.initEventBus();
        tradeActionManager = TradeActionDataManager.getInstance();
        initView();
        refreshAccountHeader();
        initSoftKeyboard();
        ConfigManager.getInstance().setPendingFlag(false);
        initObserver();
        logger2.d("LightningOrderView", "onFinishInflate");
    }

    /**
     * Market orders show the localised market-price label and limit orders show "Price" from the
     * confirm data. Other types, such as stop, format the provider price: 12.50 becomes "12.50",
     * is parsed to 12.5, then goes to formatPlain. A null price or a formatting exception gives an
     * empty string.
     */
    public final String formatOrderPrice(JSONObject params, BigDecimal price) {
        if (isMarketOrder()) {
            return getContext().getString(com.alrivia.business.R.string.alrivia_fraction_orderpage_detail_marketprice);
        }
        if (isLimitOrder()) {
            return params.optString("Price");
        }
        String priceStr = "";
        if (price == null) {
            return "";
        }
        try {
            priceStr = DecimalFormatUtils.formatPlain(
                    NumberParseUtils.parseDoubleOrZero(price.toPlainString()));
        } catch (Exception e) {
            // an unparsable price is shown as empty
        }
        return priceStr;
    }

    /**
     * Stores the price, amount and share texts that showHtbhResult and updateOrderUi use later.
     * The quantity is cut toward zero at 5 decimals, so "1.2345678" becomes "1.23456" before share
     * formatting. A missing Cost reads as NaN, which formatPrice turns into "0".
     */
    @Override
    public void onGetOrderConfirmInfo(
            @NonNull TradeSide tradeSide,
            @NonNull JSONObject confirmData,
            @Nullable String signData) {
        logger2.d("LightningOrderView", "onGetOrderConfirmInfo:"
                + confirmData);

        this.confirmPriceStr =
                formatOrderPrice(confirmData, tradeContext.getTradeConfigInfoProvider().getPrice());
        logger2.d(
                "LightningOrderView",
                "showSubmitOrderConfirmDialog confirmPriceStr:" + confirmPriceStr);

        double cost = confirmData.optDouble("Cost");
        String costFormatted = NumberFormatUtils.Companion.formatPriceNumber(
                formatPrice(Math.abs(cost)));
        this.amountStr = String.format("$%s", costFormatted);
        String quantity = confirmData.optString("Quantity");
        this.quantityStr =
                LhTradeUtils.formatSharesStr(
                        NumberUtils.valueOfBigDecimal(quantity)
                                .setScale(5, RoundingMode.DOWN)
                                .toPlainString());
    }

    /**
     * Takes the keyboard from the trade view and attaches the visibility listener and button
     * styles. It returns without attaching when the trade view has no keyboard. setOrderViewType
     * calls it again on each side change.
     */
    public final void initSoftKeyboard() {
        SoftKeyboardController softKeyboardController =
                this.flashTradeView.getCommonSoftKeyBoard();
        softKeyboard = softKeyboardController;
        if (softKeyboardController != null) {
            softKeyboardController.setEventListener(keyboardListener);
            softKeyboard.setButtonStyleProvider(createSoftKeyboardListener());
        }
    }

    /**
     * Undoes setWindowAlpha for the popup's dismiss listener and the bad-token path; with no
     * current activity, only the alpha call runs.
     */
    private void restoreWindowAlpha() {
        setWindowAlpha(1.0f);
        Activity currentActivity = MiddlewareProxy.getCurrentActivity();
        if (currentActivity == null) return;
        currentActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Dims the whole activity window by setting its alpha and adding FLAG_DIM_BEHIND; without a
     * current activity it does nothing.
     */
    public final void setWindowAlpha(float bgAlpha) {
        Activity currentActivity = MiddlewareProxy.getCurrentActivity();
        if (currentActivity == null) return;
        WindowManager.LayoutParams lp = currentActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        currentActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        currentActivity.getWindow().setAttributes(lp);
    }

    /**
     * Plain error prompt whose OK button only dismisses it; a cancelable dialog can also be closed
     * with back.
     */
    public final void showErrorDialog(String err) {
        AdjustableDialog dialog =
                DialogFactory2.createPromptDialog(getContext(), "Error", err, "OK");
        dialog.setCancelable(true);
        dialog.findViewById(com.alrivia.business.R.id.ok_btn).setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Opens the order-type menu under the trade-type label, unless one is already open. The window
     * is dimmed to 0.5 first and restored on dismiss or on BadTokenException. The current price
     * type is highlighted: "2" limit, "1" market, anything else stop. Stop is hidden in paper mode
     * and for crypto.
     */
    public final void showOrderTypePopup(View v) {
        if (orderTypePopup != null && orderTypePopup.isShowing()) {
            return;
        }
        LhOrderTypePopWindow contentView =
                (LhOrderTypePopWindow)
                        LayoutInflater.from(this.getContext()).inflate(R.layout.lh_order_type_popwindow, null);
        orderTypePopup = new PopupWindow(contentView);
        orderTypePopup.setWidth(-2);
        orderTypePopup.setHeight(-2);
        orderTypePopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        orderTypePopup.setOutsideTouchable(true);
        orderTypePopup.setAnimationStyle(android.R.style.Animation_Dialog);
        orderTypePopup.setFocusable(true);
        orderTypePopup.setTouchable(true);
        orderTypePopup.setOnDismissListener(this::restoreWindowAlpha);
        setWindowAlpha(0.5f);
        try {
            // Anchored below the view and shifted 80 px to the left, aligned bottom-start.
            orderTypePopup.showAsDropDown(v, -80, 0, Gravity.BOTTOM | Gravity.START);
            View rootView = orderTypePopup.getContentView();
            TextView limitTv = (TextView) rootView.findViewById(R.id.limit_type_tv);
            TextView marketTv = (TextView) rootView.findViewById(R.id.market_type_tv);
            TextView stopTv = (TextView) rootView.findViewById(R.id.stop_type_tv);
            if (ConfigManager.getInstance().isPaperMode() || isCryptoStock()) {
                stopTv.setVisibility(GONE);
            }
            if ("2".equals(getTradeActionData().getPriceTypeOrDefault())) {
                limitTv.setTextColor(
                        ThemeResourceManager.getThemedColor(
                                getContext(), com.alrivia.business.R.color.lh_yellow));
                limitTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else if ("1".equals(getTradeActionData().getPriceTypeOrDefault())) {
                marketTv.setTextColor(
                        ThemeResourceManager.getThemedColor(
                                getContext(), com.alrivia.business.R.color.lh_yellow));
                marketTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                stopTv.setTextColor(
                        ThemeResourceManager.getThemedColor(
                                getContext(), com.alrivia.business.R.color.lh_yellow));
                stopTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            limitTv.setOnClickListener(view -> onLimitTypeClick(view));
            marketTv.setOnClickListener(view -> onMarketTypeClick(view));
            stopTv.setOnClickListener(view -> onStopTypeClick(view));
        } catch (WindowManager.BadTokenException e) {
            logger2.w("LightningOrderView", "showOrderTypeWindow error", e);
            restoreWindowAlpha();
        }
    }

    /**
     * Market: updates both labels, sets code "1" and requests trade data for it. It hides the
     * pre/post checkbox and sets the quantity step to 0, logs the switch and closes the popup.
     */
    public final void switchToMarketType() {
        tradeTypeTv.setText(getContext().getResources().getString(R.string.title_type_market));
        confirmOrderTypeTv.setText(
                getContext().getResources().getString(R.string.market_price_confirm));
        orderTypeLiveData.setValue("1");

        getTradeActionData().setTradeTypeAndRequest("1", isBuy);
        prePostCheckBox.setVisibility(GONE);
        getTradeActionData().setQuantityStep(0);
        CbasTracker.trackSimple(isBuy ? "kjmairu_modemkt" : "kjmaichu_modemkt");
        if (orderTypePopup != null) {
            orderTypePopup.dismiss();
        }
    }

    /**
     * Limit: sets code "2", shows the pre/post checkbox unless the stock is crypto, and sets
     * quantity step 3 with extended hours or 0 without. It pushes the matching trading hours.
     * fromWithTracking is false only for the default applied at setup, so that case is not logged.
     */
    public final void switchToLimitType(boolean fromWithTracking) {
        tradeTypeTv.setText(getContext().getResources().getString(R.string.title_type_limit));
        confirmOrderTypeTv.setText(
                String.format(
                        "%s", getContext().getResources().getString(R.string.limit_price_confirm)));
        orderTypeLiveData.setValue("2");
        getTradeActionData().setTradeTypeAndRequest("2", isBuy);
        if (softKeyboard != null) {
            softKeyboard.hide();
        }
        prePostCheckBox.setVisibility(isCryptoStock() ? GONE : VISIBLE);
        getTradeActionData().setQuantityStep(prePostCheckBox.isChecked() ? 3 : 0);

        if (flashTradeView != null) {
            TradingHours tradingHours = prePostCheckBox.isChecked() ? TradingHours.EXTENDED : TradingHours.REGULAR;
            flashTradeView.setTradingHours(tradingHours);
        }

        if (fromWithTracking) {
            CbasTracker.trackSimple(isBuy ? "kjmairu_modelimit" : "kjmaichu_modelimit");
        }
        if (orderTypePopup != null) {
            orderTypePopup.dismiss();
        }
    }

    /**
     * Stop: sets code "3", hides the keyboard and the pre/post checkbox, sets the quantity step to
     * 0, logs the switch and closes the popup.
     */
    public final void switchToStopType() {
        tradeTypeTv.setText(getContext().getResources().getString(R.string.title_type_stoploss));
        confirmOrderTypeTv.setText(
                String.format(
                        "%s",
                        getContext().getResources().getString(R.string.stop_price_confirm)));
        orderTypeLiveData.setValue("3");
        getTradeActionData().setTradeTypeAndRequest("3", isBuy);
        if (softKeyboard != null) {
            softKeyboard.hide();
        }
        prePostCheckBox.setVisibility(GONE);
        getTradeActionData().setQuantityStep(0);
        CbasTracker.trackSimple(isBuy ? "kjmairu_modestop" : "kjmaichu_modestop");
        if (orderTypePopup != null) {
            orderTypePopup.dismiss();
        }
    }

    public final boolean isQuantityMode() {
        return tradeContext.getTradeConfigInfoProvider().getQuantityType() == QuantityType.QUANTITY;
    }

    /**
     * A new stock is taken on only when both the confirm and status panels are gone; during an
     * order the flow is reset instead. A non-null stock always retargets the trade view, and the
     * pre/post checkbox is shown only for non-crypto stocks.
     */
    @Override
    public void setStockInfo(EQBasicStockInfo stockInfo) {
        super.setStockInfo(stockInfo);
        int confirmVisibility = buyOrSellConfirmLayout.getVisibility();
        if (confirmVisibility == GONE && orderPlacedLayout.getVisibility() == GONE) {
            LhLogUtils.tradeType("setStockInfo " + stockInfo.mStockCode);
            this.stockInfo = stockInfo;
            resetStockPrice();
            eventListener.showStock(stockInfo, getContext(), this.flashOrderType);
        } else {
            resetOrderState();
        }
        if (stockInfo != null) {
            LhLogUtils.tradeType("setTradeTarget " + stockInfo.mStockCode);
            updateTradeTarget();
        }
        prePostCheckBox.setVisibility(!isCryptoStock() ? VISIBLE : GONE);
    }

    /**
     * Chooses the eventListener strategy, replacing the FlashTradeKeyboardHelper default set by
     * the constructors.
     */
    public void setIsLightning(boolean isLightning) {
        if (isLightning) {
            eventListener = new LightningOrderStrategy(this);
        } else {
            eventListener = new FlashTradeKeyboardHelper(this);
        }
    }

    public final void applyStockDefaults() {
        applyDefaultOrderType();
        ConfigManager.getInstance().setCurrentStock(stockInfo);
    }

    /**
     * Ignores results for an account whose nickname differs from the current one, then switches to
     * the status panel through a UI post.
     */
    @Override
    public void onGetHtbh(
            BaseUserAccount userAccount, String innerJson, String topLevelSes) {
        BaseUserAccount currentUser = getCurrentUser();
        logger2.d("LightningOrderView", "onGetHtbh" + innerJson);
        if (userAccount == null || !userAccount.getNickName().equals(currentUser.getNickName())) {
            return;
        }
        ThreadUtils2.postOnUi(() -> onHtbhResult(innerJson));
    }

    /**
     * Reuses the refresh view's click path, so a withdrawal reloads data the same way as a manual
     * refresh.
     */
    private void triggerRefresh() {
        if (softKeyboard != null) {
            softKeyboard.hide();
        }
        refreshLayout.callOnClick();
    }

    /**
     * Type 1 sets up buy and type 2 sets up sell: labels, backgrounds, ConfigManager buy mode, and
     * paper or real icons. Any other type still re-attaches the keyboard, enables the button and
     * keeps the previous side. The side is then passed to eventListener and the trade view.
     */
    @Override
    public void setOrderViewType(int type) {
        LhLogUtils.tradeType("setOrderViewType " + type);

        flashOrderType = type;
        boolean isPaper = ConfigManager.getInstance().isPaperMode();
        initSoftKeyboard();
        boolean isConfirm = tradeSettingInfo.getShowOrderConfirmation();
        confirmProcessImg.setVisibility(INVISIBLE);
        orderButton.setEnabled(true);
        orderButtonTv.setTextColor(
                ThemeResourceManager.getThemedColor(getContext(),
                        com.alrivia.business.R.color.lh_color_white_text));
        // The order button reads as buy only with confirmation on; otherwise it reads place order,
        // matching onConfirmSwitchChanged.
        if (flashOrderType == 1) {
            isBuy = true;
            ConfigManager.getInstance().setBuyMode(true);
            orderButtonTv.setText(
                    isConfirm
                            ? getContext()
                            .getResources()
                            .getString(R.string.wt_mairu_with_space)
                            : getContext().getResources().getString(R.string.place_order));
            confirmTextView.setText(R.string.buy_confirm);

            SpannableString ss = new SpannableString(
                    getResources().getString(R.string.buy_number_str));
            int fontSize = DimensionHolder.DimenUtil.dimenToRoundedPx(
                    com.alrivia.business.R.dimen.weituo_font_size_large);
            AbsoluteSizeSpan ssp = new AbsoluteSizeSpan(fontSize);
            ss.setSpan(ssp, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            orderButton.setBackground(
                    getContext()
                            .getResources()
                            .getDrawable(
                                    ThemeResourceManager.getThemedDrawable(
                                            getContext(), R.drawable.lh_flash_buy_bg)));
            confirmButton.setBackground(
                    getContext()
                            .getResources()
                            .getDrawable(
                                    ThemeResourceManager.getThemedDrawable(
                                            getContext(), R.drawable.lh_green_btn_background)));
            confirmTextView.setTextColor(
                    ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_new_green));
            tradeLogoImg.setImageResource(
                    getOrderIconRes(isPaper ? SW_OFF_PAPER_ICON : SW_ON_ICON));
            confirmLogoImg.setImageResource(
                    getOrderIconRes(isPaper ? SW_OFF_PAPER_ICON : SW_ON_ICON));
            placedLogoImg.setImageResource(
                    getOrderIconRes(isPaper ? SW_OFF_PAPER_ICON : SW_ON_ICON));

        } else if (flashOrderType == 2) {
            isBuy = false;
            ConfigManager.getInstance().setBuyMode(false);
            orderButtonTv.setText(
                    isConfirm
                            ? getContext()
                            .getResources()
                            .getString(R.string.wt_maichu_with_space)
                            : getContext().getResources().getString(R.string.place_order));
            confirmTextView.setText(R.string.sale_confirm);

            SpannableString ss = new SpannableString(
                    getResources().getString(R.string.buy_number_str));
            int fontSize = DimensionHolder.DimenUtil.dimenToRoundedPx(
                    com.alrivia.business.R.dimen.weituo_font_size_large);
            AbsoluteSizeSpan ssp = new AbsoluteSizeSpan(fontSize);
            ss.setSpan(ssp, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            orderButton.setBackground(
                    getContext()
                            .getResources()
                            .getDrawable(
                                    ThemeResourceManager.getThemedDrawable(
                                            getContext(), R.drawable.lh_flash_sell_bg)));
            confirmButton.setBackground(
                    getContext()
                            .getResources()
                            .getDrawable(
                                    ThemeResourceManager.getThemedDrawable(
                                            getContext(), R.drawable.lh_red_btn_background)));
            confirmTextView.setTextColor(
                    ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_new_red));
            tradeLogoImg.setImageResource(
                    getOrderIconRes(isPaper ? SW_ON_PAPER_ICON : SW_OFF_ICON));
            confirmLogoImg.setImageResource(
                    getOrderIconRes(isPaper ? SW_ON_PAPER_ICON : SW_OFF_ICON));
            placedLogoImg.setImageResource(
                    getOrderIconRes(isPaper ? SW_ON_PAPER_ICON : SW_OFF_ICON));
        }
        this.eventListener.setFullScreen(isBuy);

        if (flashTradeView != null) {
            flashTradeView.setTradeSide(isBuy ? TradeSide.BUY : TradeSide.SELL);
        }
    }

    /**
     * A paper account picked in the dialog replaces the cached account, reapplies the default
     * order type, shows the new label and retargets the trade view; a null item changes nothing.
     */
    @Override
    public void onMsItemClick(String title, BaseUserAccount item) {
        if (item != null) {
            currentAccount = item;
            applyStockDefaults();
            accountLabel = title;
            msAccountTv.setText(title);
            updateTradeTarget();
        }
    }

    /**
     * Binds the stock, context and account to the trade view, sets the side, caches its presenter
     * and starts the ask/bid feed; it does nothing until a stock is set.
     */
    public final void updateTradeTarget() {
        if (stockInfo != null) {
            flashTradeView.setTradeTarget(stockInfo, tradeContext, getCurrentUser());
            flashTradeView.setTradeSide(isBuy ? TradeSide.BUY : TradeSide.SELL);
            tradePresenter = flashTradeView.getTradePresenter();
            bindAskBidData();
        }

    }

    /**
     * Shows the confirmation as a bottom popup inside the host fragment's view, closable only by
     * its buttons. Close resets the order. Confirm resubmits with pendingResult. Cancel returns to
     * the entry panel. Without a stock or host fragment nothing is shown, and build errors are
     * logged.
     */
    public final void showOrderConfirmDialog(
            Context context,
            @NonNull JSONObject detailData,
            @Nullable String pendingResult) {
        Fragment fragment = Fragments.findFragment(this);
        if (stockInfo == null || fragment == null) {
            return;
        }
        TradeCbasUtils.INSTANCE.uploadCommonCbas("main_orderCfm",
                Action.SHOW, TradeCbasUtils.INSTANCE.getCbasLogMap(tradeContext.getTradeConfigInfoProvider()));
        try {
            PopManager.bottomPopBuilder(context)
                .isViewMode(true)
                .parentView((ViewGroup) fragment.getView())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    new LhTransactionOrderConfirmBottomPopup(
                        fragment,
                        flashTradeView.getTradePresenter().getLiveUserTradeInfo(),
                        new OrderConfirmInfo(
                                getAccountStr(),
                                detailData,
                                TextUtils.isEmpty(pendingResult) ? "" : pendingResult,
                                ConfigManager.getInstance().isPaperMode(),
                                tradeContext.getTradeConfigInfoProvider(),
                            false
                        ),
                        this.stockInfo,
                        TradeScenes.FLASH,
                        new LhTransactionOrderConfirmBottomPopup.OnBtnClickListener() {
                            @Override
                            public void onClosTrade() {
                                resetOrderState();
                                CbasTracker.trackSimple(isBuy ? "kjmairu_confirm2_close" : "kjmaichu_confirm2_close");
                                TradeCbasUtils.INSTANCE.uploadCbasOfClick("orderCfm_cancel",
                                    TradeCbasUtils.INSTANCE.getCbasLogMap(tradeContext.getTradeConfigInfoProvider()));
                            }

                            @Override
                            public void onConfirmClick(boolean showConfirmChecked,
                                                       @Nullable String afterConfirmJumpConditionOrders) {
                                // submitPresenter exists once submitOrderFlow has run; without it
                                // the confirm tap only logs the click.
                                if (submitPresenter != null) {
                                    submitPresenter
                                            .submitOrder(
                                                flashTradeView.getTradeConfigInfoProvider(),
                                                pendingResult);
                                }
                                TradeCbasUtils.INSTANCE.uploadCbasOfClick("orderCfm_confirm",
                                    TradeCbasUtils.INSTANCE.getCbasLogMap(tradeContext.getTradeConfigInfoProvider()));
                            }

                            @Override
                            public void onCancelClick() {
                                setOrderViewType(flashOrderType);
                                buyOrSellContentLayout.setVisibility(VISIBLE);
                                buyOrSellConfirmLayout.setVisibility(GONE);
                                orderPlacedLayout.setVisibility(GONE);
                                ConfigManager.getInstance().setActiveFlag(true);
                                ConfigManager.getInstance().setPendingFlag(false);
                                TradeCbasUtils.INSTANCE.uploadCbasOfClick("orderCfm_cancel",
                                    TradeCbasUtils.INSTANCE.getCbasLogMap(tradeContext.getTradeConfigInfoProvider()));
                            }
                        })).show();
        } catch (Exception e) {
            logger2.d("LightningOrderView", "showConfirmDialog exception", e);
        }
    }

    @Override
    @Nullable
    public Context getHostContext() {
        return getContext();
    }

    /**
     * Real accounts give the margin or crypto label plus the plain user id or the masked crypto
     * account. Other accounts give accountLabel plus the user id, joined by one space.
     */
    private String getAccountStr() {
        if (this.getCurrentUser() instanceof RealTradeAccount) {
            RealTradeAccount realTradeAccount = AccountManager.instance.getRealAccount();
            String prefix;
            String account;
            if (isCryptoStock()) {
                prefix = realTradeAccount.getCryptoMarginLabel(getContext());
                // 加密账号
                account = realTradeAccount.getMaskedCryptoAccount();
            } else {
                prefix = realTradeAccount.getMarginTypeLabel(getContext());
                // 证券|融资账号
                account = realTradeAccount.getUserId();
            }
            return String.format("%s %s", prefix, account);
        } else {
            return String.format("%s %s", accountLabel, getCurrentUser().getUserId());
        }
    }

    /**
     * Trade data is kept per account by the singleton manager, so each call uses the data for the
     * current cached account.
     */
    private TradeOrderModel getTradeActionData() {
        return TradeActionDataManager.getInstance().getTradeData(getCurrentUser());
    }

    /**
     * Switches to the status panel for the new order with zero filled. With quantityStr "10" at
     * "12.5" it shows "10 shares @ 12.5" and "0/10". In amount mode, "$250" becomes "$250  @ 12.5"
     * and "$0/$250". Later userTitle events fill in the live figures.
     */
    public final void showHtbhResult(String result) {
        if (ConfigManager.getInstance().hasPendingResult()) {
            ConfigManager.getInstance().clearPendingResult();
        }
        LogUtil2.debug("LightningOrderView", "showHtbhResult");
        ConfigManager.getInstance().setActiveFlag(false);
        compactOrder = result;
        ConfigManager.getInstance().setPendingFlag(false);
        buyOrSellContentLayout.setVisibility(GONE);
        buyOrSellConfirmLayout.setVisibility(GONE);
        orderPlacedLayout.setVisibility(VISIBLE);

        StringBuilder stringBuilder = new StringBuilder();
        String totalAmount;
        if (!isQuantityMode()) {
            totalAmount = "$0" + "/" + amountStr;
            stringBuilder.append(amountStr).append(" ");
            stringBuilder.append(" @ ").append(confirmPriceStr);
            placedHintTv.setText(
                    getResources().getString(R.string.amount_dollar_confirm) + ":");
        } else {
            totalAmount = "0" + "/" + quantityStr;
            stringBuilder.append(quantityStr).append(" ");
            stringBuilder
                    .append(getContext().getResources().getString(R.string.shares_tv));
            stringBuilder.append(" @ ").append(confirmPriceStr);
        }
        placedAmountTv.setText(stringBuilder);
        placedFilledTv.setText(totalAmount);
        if (flashOrderType == 1) {
            cancelOrderTv.setBackground(
                    getContext()
                            .getResources()
                            .getDrawable(
                                    ThemeResourceManager.getThemedDrawable(
                                            getContext(), R.drawable.lh_green_btn_background)));
            cancelOrderTv.setTextColor(
                    ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_new_green));
        } else {
            cancelOrderTv.setBackground(
                    getContext()
                            .getResources()
                            .getDrawable(
                                    ThemeResourceManager.getThemedDrawable(
                                            getContext(), R.drawable.lh_red_btn_background)));
            cancelOrderTv.setTextColor(
                    ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_new_red));
        }

        cancelOrderTv.setText(R.string.lh_cancel_order);
    }

    /**
     * Also refreshes the keyboard key styles, because key 100001 copies orderButton's enabled
     * state.
     */
    public final void setConfirmEnabled(boolean enabled) {
        orderButton.setEnabled(enabled);
        refreshTradeState();
    }

    public final void refreshTradeState() {
        if (softKeyboard != null) {
            softKeyboard.refreshKeyStyle(800);
        }
    }

    /**
     * Puts the order button into its waiting state with side colours and starts the spinner 80 ms
     * later; resetConfirmImage undoes it.
     */
    public void showSubmittingButton() {
        orderButtonTv.setText(R.string.wt_flash_weituo_ing);
        confirmProcessImg.setVisibility(VISIBLE);

        if (isBuy) {
            confirmProcessImg.setImageResource(
                    ThemeManager.getDrawableRes(getContext(), R.drawable.lh_flash_buy_waiting));
            orderButton.setBackground(
                    getContext()
                            .getResources()
                            .getDrawable(
                                    ThemeManager.getDrawableRes(
                                            getContext(), R.drawable.lh_green_btn_background)));
            orderButtonTv.setTextColor(
                    ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_new_green));
        } else {
            confirmProcessImg.setImageResource(
                    ThemeManager.getDrawableRes(getContext(), R.drawable.lh_flash_sell_waiting));
            orderButton.setBackground(
                    getContext()
                            .getResources()
                            .getDrawable(
                                    ThemeManager.getDrawableRes(
                                            getContext(), R.drawable.lh_red_btn_background)));
            orderButtonTv.setTextColor(
                    ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_new_red));
        }

        if (confirmProcessImg != null) {
            postDelayed(rotateFirstTask, 80L);
        }
    }

    @Override
    public boolean isKeyboardShow() {
        return isKeyboardShowing;
    }

    /**
     * Same waiting state for the confirm button. It also stops click handling until updateOrderUi
     * makes it clickable again.
     */
    public void showSubmittingState() {
        confirmTextView.setText(R.string.wt_flash_weituo_ing);
        secondConfirmImg.setVisibility(VISIBLE);
        confirmButton.setClickable(false);

        if (isBuy) {
            secondConfirmImg.setImageResource(
                    ThemeManager.getDrawableRes(getContext(), R.drawable.lh_flash_buy_waiting));
            confirmButton.setBackground(
                    getContext()
                            .getResources()
                            .getDrawable(
                                    ThemeManager.getDrawableRes(
                                            getContext(), R.drawable.lh_green_btn_background)));
            confirmTextView.setTextColor(
                    ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_new_green));
        } else {
            secondConfirmImg.setImageResource(
                    ThemeManager.getDrawableRes(getContext(), R.drawable.lh_flash_sell_waiting));
            confirmButton.setBackground(
                    getContext()
                            .getResources()
                            .getDrawable(
                                    ThemeManager.getDrawableRes(
                                            getContext(), R.drawable.lh_red_btn_background)));
            confirmTextView.setTextColor(
                    ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_new_red));
        }
        if (secondConfirmImg != null) {
            postDelayed(rotateSecondTask, 80L);
        }
    }

    /**
     * An error ends the submission: the guard is cleared, the timeout is cancelled, and the dialog
     * is shown through a UI post.
     */
    @Override
    public void showSubmitOrderErrorDialog(@NonNull TradeSide tradeSide, @NonNull String message) {
        logger2.d("LightningOrderView", "showSubmitOrderErrorDialog");
        orderSubmitting = false;
        ThreadUtils2.cancelTask(submitTimeoutTask);
        ThreadUtils2.postOnUi(() -> showOrderErrorDialog2(message));
    }

    @Override
    public void showSubmitOrderToastInfo(@NonNull String message) {
        logger2.d("LightningOrderView", "showSubmitOrderToastInfo");
        ToastUtils2.showToastMessage(message);
        orderSubmitting = false;
    }

    private void resetSubmittingState() {
        orderSubmitting = false;
    }

    /**
     * Quotes are ignored while the confirm or status panel is visible, so a live price cannot
     * change an order in progress. Otherwise the price goes to the trade data and the trade view,
     * and the code labels and broker header are refreshed.
     */
    @Override
    public void setHqPrice(String price) {
        logger2.d("LightningOrderView", "setHqPrice:" + price);
        if (buyOrSellConfirmLayout.getVisibility() != GONE
                || orderPlacedLayout.getVisibility() != GONE) return;
        price = LhWtUtil.getOrderPrice(price);
        TradeOrderModel tradeOrderModel = getTradeActionData();
        tradeOrderModel.setStockInfo(
                stockInfo.mStockCode, stockInfo.mStockName, stockInfo.mMarket);
        handleStockPrice(price);
        stockNameTv.setText(stockInfo != null ? stockInfo.mStockCode : null);
        confirmStockNameTv.setText(stockInfo != null ? stockInfo.mStockCode : null);
        placedStockCodeTv.setText(stockInfo != null ? stockInfo.mStockCode : null);
        refreshAccountInfo();
    }

    /**
     * Only a non-empty, valid number reaches the trade view; anything else is logged and dropped.
     */
    @Override
    public void setFlashOrderPrice(String price) {
        if (!TextUtils.isEmpty(price) && StringUtils4.isValidNumber(price) && flashTradeView != null) {
            flashTradeView.setPrice(price);
            return;
        }
        logger2.w("LightningOrderView", "setFlashOrderPrice error" + price);
    }

    @Override
    public void setViewData(Map<String, String> record) {
        logger2.d("LightningOrderView", "setViewData:" + record);
    }

    public final void postResetConfirm() {
        ThreadUtils2.postOnUi(this::resetConfirmImage);
    }

    /**
     * The verify answer: the guard and timeout are cleared, then handleSubmitConfirm decides on
     * the UI side between auto-submit and the popup.
     */
    @Override
    public void showSubmitOrderConfirmDialog(
            @NonNull TradeSide tradeSide,
            @NonNull JSONObject confirmData,
            @Nullable String signData) {
        orderSubmitting = false;
        logger2.d("LightningOrderView", "showSubmitOrderConfirmDialog");
        ThreadUtils2.cancelTask(submitTimeoutTask);
        ThreadUtils2.postOnUi(() -> handleSubmitConfirm(signData, confirmData, "Cost"));
    }

    /**
     * NaN, which optDouble gives for a missing key, becomes "0". Other values use plain notation,
     * so 1.0E7 prints as "10000000".
     */
    public final String formatPrice(double price) {
        if (Double.isNaN(price)) {
            return "0";
        }
        return BigDecimal.valueOf(price).toPlainString();
    }

    /**
     * Normalises a quote before it reaches the trade view. A valid number loses trailing zeros, so
     * "12.3400" becomes "12.34" and "100" stays "100" thanks to toPlainString. The price type
     * comes from the saved settings.
     */
    public final void handleStockPrice(String rawPrice) {
        logger2.d("LightningOrderView",
                "handleStockPrice:" + tradePresenter + ":" + tradeContext.getTradeConfigInfoProvider());

        String adjustedPrice = LhWtUtil.getOrderPrice(rawPrice);

        if (this.flashTradeView == null) {
            return;
        }
        String finalPrice = adjustedPrice;
        if (StringUtils4.isValidNumber(adjustedPrice)) {
            BigDecimal bd = NumberUtils.valueOfBigDecimal(adjustedPrice);
            finalPrice = bd.stripTrailingZeros().toPlainString();
        }
        flashTradeView.setPrice(
                LhWtUtil.getOrderPrice(finalPrice),
                TradeSettingInfoExtKt.getPriceType(tradeSettingInfo));
    }

    /**
     * Saved default 0 means limit without tracking, 1 market and 2 stop; any other value leaves
     * the current type as it is.
     */
    public final void applyDefaultOrderType() {
        if (tradeSettingInfo.getDefaultOrderType() == 1) {
            this.switchToMarketType();
        } else if (tradeSettingInfo.getDefaultOrderType() == 0) {
            this.switchToLimitType(false);
        } else if (tradeSettingInfo.getDefaultOrderType() == 2) {
            this.switchToStopType();
        }
    }

    /**
     * Connects the trade view to askBidLiveData. Crypto stocks subscribe through setStockInfo and
     * others through getStockAskBid, and resetOrderState cancels either feed.
     */
    public final void bindAskBidData() {
        if (stockInfo == null) {
            return;
        }
        flashTradeView.setAskBidPriceLiveData(askBidLiveData);
        if (stockInfo.isCrypto()) {
            AskBidUtil.INSTANCE.setStockInfo(stockInfo, askBid -> postAskBid(askBid));
        } else {
            AskBidUtil.INSTANCE.getStockAskBid(stockInfo, askBid -> postAskBidAlt(askBid));
        }
    }

    /**
     * On a live order the button withdraws while it can. Once filled, it opens the paper home page
     * in paper mode or the 11929 frame otherwise. A cancelled or rejected order instead returns to
     * entry, clears the remark and status, and reloads trade data for the current side and order
     * type.
     */
    public final void onOrderActionClick() {
        if (!orderCancelled && !orderRejected) {
            if (canCancelOrder) {
                showWithdrawDialog(orderPosition);
                CbasTracker.trackSimple(isBuy ? "kjmairu_orderplaced_cancel" : "kjmaichu_orderplaced_cancel");
            } else if (ConfigManager.getInstance().isPaperMode()) {
                LhWtUtil.startPaperHomePage(null);
            } else {
                GotoFrameAction action = new GotoFrameAction(1, 11929);
                action.setForceCreateNewPage(true);
                action.setReplaceOld(true);
                action.setAddToStackDirect(true);
                MiddlewareProxy.executorAction(action);
            }
            return;
        }
        setOrderViewType(flashOrderType);
        buyOrSellContentLayout.setVisibility(VISIBLE);
        buyOrSellConfirmLayout.setVisibility(GONE);
        orderPlacedLayout.setVisibility(GONE);
        secondConfirmImg.setVisibility(INVISIBLE);
        orderTipsTv.setVisibility(GONE);
        orderStatusTv.setText(getContext().getResources().getString(R.string.order_placed));
        ConfigManager.getInstance().setActiveFlag(true);
        ConfigManager.getInstance().setPendingFlag(false);
        TradeOrderModel tradeOrderModel = getTradeActionData();
        tradeOrderModel.setStockInfo(stockInfo.mStockCode, stockInfo.mStockName, stockInfo.mMarket);
        getTradeActionData().setActionType(isBuy
                ? TradeActionDataManager.ActionType.BUY : TradeActionDataManager.ActionType.SELL);
        getTradeActionData().setTradeTypeByAction(orderTypeLiveData.getValue());
    }

    public SoftKeyboardController getSoftKeyboard() {
        return softKeyboard;
    }

    /**
     * Binds the embedded trade view. Readiness drives the order button's enabled state, and
     * submitOrderNow goes through performClick so it takes the same debounced path as a tap.
     */
    public final void initTradeView() {
        flashTradeView = (FlashTradeView) findViewById(R.id.trd_flash_trade_view);
        flashTradeView.setTradeListener(new FlashTradeView.TradeListener() {
                @Override
                public void onReadySubmitOrder2Server(boolean ready) {
                    setConfirmEnabled(ready);
                }

                @Override
                public void onSwitchTradeSide(@NonNull TradeSide tradeSide) {
                }

                @Override
                public void submitOrderNow() {
                    orderButton.performClick();
                }

                @Override
                public void onUpdateSubmitOrderButtonContent(@NonNull String btnContent) {
                }
            });
        flashTradeView.setMarketOrderClosingPositionConfirmListener(
                (confirm, cancel) -> showMarketConfirmDialog(confirm, cancel));
    }

    /**
     * The positive button runs confirm; any other button runs cancel; either runnable may be null.
     */
    private void showMarketConfirmDialog(Runnable confirm, Runnable cancel) {
        DialogUtils.showMarketConfirmDialog(getContext(), new DialogUtils.OnCLickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (confirm != null) {
                        confirm.run();
                    }
                } else {
                    if (cancel != null) {
                        cancel.run();
                    }
                }
            }
        });
    }

    @Override
    public void onSubmitParamCheckFailed(@NonNull String msg, int code) {
        DealClient.CheckParamsCallback callback = checkParamsCallback;
        if (callback != null) {
            callback.checkFailed(msg);
        }
    }

    /**
     * Shows the confirm-button waiting state, then submits the given id; submitPresenter must
     * already exist from submitOrderFlow.
     */
    public final void submitConfirmedOrder(String orderId) {
        showSubmittingState();
        submitPresenter.submitOrder(
                flashTradeView.getTradeConfigInfoProvider(), orderId);
    }

    /**
     * Beyond the base refresh this only logs. For a sell whose holding for the stock is below
     * zero, it also logs the sellable shares.
     */
    @Override
    public void refreshFlashOrderView() {
        super.refreshFlashOrderView();
        if (eventListener != null) {
            if (isBuy) {
                logger2.d("LightningOrderView", "refreshFlashOrderView");
            } else if (TradeAccountCache.INSTANCE.getCurrentAccount()
                    .getDecimalAmountByCode(stockInfo.mStockCode).compareTo(BigDecimal.ZERO) < 0) {
                BigDecimal available = getTradeActionData().getCanSellShares();
                logger2.d("LightningOrderView", "refreshFlashOrderView:" + available.toPlainString());
            }
        }
    }

    /**
     * Tears down what setup created: releases the keyboard, removes both bus observers, drops the
     * account's cached trade data and clears the account switcher.
     */
    @Override
    public void removeData() {
        super.removeData();
        if (softKeyboard != null) {
            softKeyboard.hide();
            softKeyboard.release();
        }
        unregisterEventBus();
        tradeActionManager.cleanTradeData(getCurrentUser());
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userTitle().removeObserver(todayOrderObserver);
        if (accountSwitcherManager != null) {
            accountSwitcherManager.clear();
        }
    }

    /**
     * Empty hook that setStockInfo calls when a new stock is taken on.
     */
    public void resetStockPrice() {}
}
