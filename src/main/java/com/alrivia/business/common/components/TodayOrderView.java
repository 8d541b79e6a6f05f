/*
 * Shows the account's orders for the day in a horizontally slidable list with a floating column
 * header, and lets the user cancel them one at a time or in bulk. setUserAccount stores the
 * account, builds the list and subscribes to the user-title bus stream. When the posted title
 * equals the account's nick name, renderOrders refreshes the header and the rows. Row taps record
 * the chosen row, and each cancel button sets cancelType and opens one shared WithdrawOrderDialog.
 * Its confirm callback dispatches on cancelType and then clears the selection, and onRemove
 * unsubscribes from the bus.
 */
package com.alrivia.business.common.components;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivia.business.common.adapters.TodayOrderAdapter;
import com.alrivia.business.common.interfaces.ItemClickListener;
import com.alrivia.business.common.managers.LhCapitalRequestManager;
import com.alrivia.business.common.tcpclients.CancelOrdersClient;
import com.alrivia.business.common.utils.LhOrderUtils;
import com.alrivia.business.dialog.WithdrawOrderDialog;
import com.alrivia.sdk.stocklistview.LhListAdsorbentHeader;
import com.evtanix.android.component.common.BaseLinearComponentContainer;
import com.evtanix.android.component.listview.CustomSmoothTimeLayout;
import com.evtanix.android.component.listview.SlidingRecyclerView;
import com.evtanix.busannocore.BusAnno;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent;
import com.ellevik.stockscreener.R;
import com.landevex.entities.BaseUserAccount;
import com.landevex.entities.EQBasicStockInfo;
import com.zenvivo.event_capture_api.event.Action;

import java.util.HashMap;
import java.util.Stack;

import unnamed.DimensionHolder;
import unnamed.DimensionListener;
import unnamed.CbasReporter4;
import unnamed.CbasTracker;
import unnamed.GridConfig2;
import unnamed.GroupStatusStore;
import unnamed.HexinToast;
import unnamed.LogUtil2;
import unnamed.OrderRecordManager2;
import unnamed.ScreenUtils;
import unnamed.ThemeResourceManager;
import unnamed.TradeFieldTable;

/**
 * As GridConfig2, this view supplies column count and widths, and it is handed to the adsorbent
 * header as its list-head contact in initView.
 */
public class TodayOrderView extends BaseLinearComponentContainer
        implements GridConfig2, ItemClickListener, WithdrawOrderDialog.OnWithOrderClickListener {
    private static final String TAG = "TodayOrderView";
    /**
     * Passed to CustomSmoothTimeLayout as its smooth-scroll time.
     */
    public static final int SMOOTH_TIME = 1920;
    public static final int ALL_COLUMNS = 4;
    /**
     * fixedWidth divides the screen width by this, e.g. a 1080 px screen gives 540.
     */
    public static final int HALF = 2;
    private SlidingRecyclerView slidingRecyclerView;
    private LhListAdsorbentHeader adsorbentHead;
    private TextView headerStatusTv;
    private TodayOrderAdapter mAdapter;
    private BaseUserAccount userAccount;
    private int mCurrentPosition;
    /**
     * 0 cancels the tapped row, 1 all buy orders, 2 all sell orders and 3 every order; it is set
     * by the click handlers and read later in onConfirmClick once the dialog is confirmed.
     */
    private int cancelType;
    private final static int DEFAULT_POSITION = -1;
    /**
     * Last order row the user tapped. It is -1 until a row is clicked and again after a confirmed
     * cancel, and it is the row a
     * single cancel (type 0) acts on.
     */
    private int mOrderClickPosition = DEFAULT_POSITION;

    /**
     * Read in a field initializer through getContext(), which runs during construction right after
     * the super constructor; each id array here has four entries, the same count as ALL_COLUMNS,
     * and all four are passed to the adapter.
     */
    public String[] pendingHeaders = getContext().getResources().getStringArray(R.array.lh_today_order_head_pending);
    public int[] pendingHeaderIds = {2126, 2128, 2109, 3630};
    public int[] pendingHeaderIdsQuantityAmount = {3990, 2131, 2109, 3630};
    public String[] filledHeaders = getContext().getResources().getStringArray(R.array.lh_today_order_head_filled);
    public int[] filledHeaderIds = {2126, 2128, 2109, 3630};
    public int[] filledHeaderIdsQuantityAmount = {3990, 2131, 2109, 3630};
    /**
     * Event keys sent by uploadCbas from the three bulk-cancel buttons.
     */
    private static final String CBAS_KEY_TODAY_CANCEL_ALL_BUY = "mob_livePlaceOrder_todayorder_cancelBuy";
    private static final String CBAS_KEY_TODAY_CANCEL_ALL_SELL = "mob_livePlaceOrder_todayorder_cancelSell";
    private static final String CBAS_KEY_TODAY_CANCEL_ALL = "mob_livePlaceOrder_todayorder_cancelAll";

    /**
     * Fires for every posted user title, but only a non-empty title equal to this view's nick name
     * triggers a refresh, so other accounts' updates are ignored; it is registered only after
     * userAccount is set.
     */
    private Observer<String> todayOrderObserver = new Observer<String>() {
        @Override
        public void onChanged(String data) {
            if (!TextUtils.isEmpty(data) && data.equals(userAccount.getNickName())) {
                renderOrders();
            }
        }
    };

    /**
     * Built lazily on first use and then reused, so later dialogs only receive a new type and
     * position.
     */
    private WithdrawOrderDialog mDialog;

    public TodayOrderView(Context context) {
        super(context);
    }

    public TodayOrderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The account must be stored before initView, because the adapter, the observer and the data
     * lookups all read it; call this after inflation, since initView resolves child views by id.
     */
    public void setUserAccount(@NonNull BaseUserAccount userAccount) {
        setUserData(userAccount);
        initView();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        SimpleComponentContainer orderNotification =
                findViewById(R.id.orderNotification);
        orderNotification.getFragment();
    }

    @Override
    public int columnsNum() {
        return ALL_COLUMNS;
    }

    @Override
    public int fixedWidth() {
        // Half the screen width in pixels.
        return ScreenUtils.getScreenWidth(getContext()) / HALF;
    }

    @Override
    public int preWidth() {
        // 90 dp converted to rounded pixels.
        return DimensionHolder.DimenUtil.dimenToRoundedPx(com.alrivia.business.common.R.dimen.dp_90);
    }

    private void initView() {
        adsorbentHead = findViewById(R.id.adsorbent_head);
        headerStatusTv = findViewById(R.id.header_status_tv);
        adsorbentHead.setListHeadContact(this);
        initRecycleView();
        LogUtil2.debug(TAG, "addOrderListener" + this);
        // observeForever keeps the subscription alive regardless of lifecycle until onRemove
        // removes it.
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userTitle().observeForever(todayOrderObserver);
        // Initial render, so the list does not wait for the first bus event.
        renderOrders();
    }

    private void setUserData(@NonNull BaseUserAccount userAccount) {
        this.userAccount = userAccount;
    }

    private void initRecycleView() {
        slidingRecyclerView = findViewById(R.id.order_rv);
        CustomSmoothTimeLayout linearLayoutManager =
                new CustomSmoothTimeLayout(getContext(), SMOOTH_TIME);
        slidingRecyclerView.setLayoutManager(linearLayoutManager);
        slidingRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Horizontal slides of the rows are mirrored onto the floating header's sliding view with
        // y fixed at 0, keeping header columns aligned with row cells.
        slidingRecyclerView.getOnSlidingListeners()
                .add((DimensionListener) (x, y) -> adsorbentHead.getSlidingView().scrollTo(x, 0));
        // 关闭item回收
        slidingRecyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
        // View types 0 through 4 each get a pool capacity of zero, so a holder that scrolls off is
        // dropped instead of reused.
        slidingRecyclerView.getRecycledViewPool().setMaxRecycledViews(3, 0);
        slidingRecyclerView.getRecycledViewPool().setMaxRecycledViews(4, 0);
        slidingRecyclerView.getRecycledViewPool().setMaxRecycledViews(1, 0);
        slidingRecyclerView.getRecycledViewPool().setMaxRecycledViews(2, 0);

        // The adapter gets both id arrays but only the pending header strings, and this view as
        // its callback target.
        mAdapter = new TodayOrderAdapter(userAccount, getContext(),
                pendingHeaderIds, filledHeaderIds, pendingHeaderIdsQuantityAmount,
                filledHeaderIdsQuantityAmount, pendingHeaders, this);
        mAdapter.setSlidingRecyclerView(slidingRecyclerView);
        slidingRecyclerView.setAdapter(mAdapter);
        // Must follow setLayoutManager: the listener's field initializer reads getLayoutManager
        // when it is constructed, and it would otherwise get null.
        slidingRecyclerView.addOnScrollListener(new SlidingRecycleViewScrollListener());
        setItemClickListener();
    }

    @Override
    public void onForeground() {
        setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.common.R.color.lh_color_bg_white_new));
    }

    @Override
    public void onRemove() {
        LogUtil2.debug(TAG, "onRemove" + this);
        // Guarded because onRemove can run before setUserAccount has built the adapter.
        if (mAdapter != null)
            mAdapter.removeItemClickListener();
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userTitle().removeObserver(todayOrderObserver);
    }

    @Override
    public void onBackground() {
        LogUtil2.debug(TAG, "onBackground" + this);
    }

    public void setItemClickListener() {
        if (mAdapter != null) {
            mAdapter.setItemClickListener(this);
        }
    }

    /**
     * Returns early until initView has created the adapter. The post defers the header swap and
     * the refresh to the view's message queue. Pending headers are shown if any order is pending,
     * otherwise filled headers, e.g. 0 pending and 3 filled selects filledHeaders.
     */
    private void renderOrders() {
        if (mAdapter == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                adsorbentHead.setHeaders(getTodayOrderData().getPendingCount() > 0 ? pendingHeaders : filledHeaders, 0);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    // 通知适配器更新选中项
    public void notifyAdapterItem(int clickItem) {
        // DEFAULT_POSITION (-1) clears the highlighted row; mAdapter must already exist.
        mAdapter.setChooseItem(clickItem);
    }

    @Override
    public void onChicangClick(int position) {
        CbasTracker.trackSimple(String.format("position.stock[%s]", position));
    }

    @Override
    public void onOrderOperationClick() {
        // A single cancel uses the last tapped row, so if no row was tapped since the last
        // confirm, -1 goes to the dialog.
        cancelType = 0;
        showWithdrawDialog(cancelType, mOrderClickPosition);
    }

    /**
     * Bulk cancels pass position -1; the dialog keeps the account given at creation.
     */
    private void showWithdrawDialog(int type, int position) {
        if (mDialog == null) {
            mDialog = new WithdrawOrderDialog(getContext(),
                    userAccount, com.alrivia.business.common.R.style.JiaoYiDialog);
            mDialog.setOnWithOrderClickListener(this);
        }
        mDialog.setOrderData(type, position);
        mDialog.show();
    }

    @Override
    public void onCancelAllClick() {
        cancelType = 3;
        // Cancel-all checks the pending count, cancel-buy checks countMarked and cancel-sell
        // checks countUnmarked; a zero count shows a toast instead of the dialog, and the click
        // event is uploaded either way.
        if (OrderRecordManager2.INSTANCE.getOrderData(userAccount.getNickName()).getPendingCount() != 0) {
            showWithdrawDialog(cancelType, -1);
        } else {
            HexinToast.showText(getContext().getResources().getString(R.string.weituo_no_chedan_data));
        }
        uploadCbas(CBAS_KEY_TODAY_CANCEL_ALL);
    }

    @Override
    public void onCancelBuyClick() {
        cancelType = 1;
        GroupStatusStore todayOrderData = OrderRecordManager2.INSTANCE
                .getOrderData(userAccount.getNickName());
        // A null store returns before the click event is uploaded.
        if (todayOrderData == null) {
            return;
        }
        if (todayOrderData.countMarked() != 0) {
            showWithdrawDialog(cancelType, -1);
        } else {
            HexinToast.showText(getContext().getResources().getString(R.string.weituo_no_buy_chedan_data));
        }
        uploadCbas(CBAS_KEY_TODAY_CANCEL_ALL_BUY);
    }

    @Override
    public void onCancelSellClick() {
        cancelType = 2;
        if (OrderRecordManager2.INSTANCE.getOrderData(userAccount.getNickName()).countUnmarked() != 0) {
            showWithdrawDialog(cancelType, -1);
        } else {
            HexinToast.showText(getContext().getResources().getString(R.string.weituo_no_sell_chedan_data));
        }
        uploadCbas(CBAS_KEY_TODAY_CANCEL_ALL_SELL);
    }

    @Override
    public void onConfirmClick() {
        // Dismisses first, then runs the cancel chosen when the dialog opened; any other
        // cancelType cancels nothing but still clears the selection below.
        if (mDialog != null)
            mDialog.dismiss();
        switch (cancelType) {
            case 0:
                LhOrderUtils.cancelOrder(userAccount, mOrderClickPosition);
                break;
            case 1:
                cancelBuyOrder();
                break;
            case 2:
                cancelSellOrder();
                break;
            case 3:
                cancelAllOrder();
                break;
        }
        // Selection is cleared in both the adapter and the field, so a later single cancel cannot
        // reuse the old row.
        notifyAdapterItem(DEFAULT_POSITION);
        mOrderClickPosition = DEFAULT_POSITION;
    }

    private void cancelAllOrder() {
        // Collects the contract number of each cancelable row in ascending row order and sends
        // them in one client request; the callback shows the returned message and reloads the
        // account's capital data.
        Stack<String> allOrders = new Stack<>();
        TradeFieldTable todayOrderData = getTodayOrderData();
        for (int i = 0; i < todayOrderData.getRowCount(); i++) {
            if (todayOrderData.isCancelable(i)) {
                allOrders.push(todayOrderData.getContractNumber(i));
            }
        }
        CancelOrdersClient cancelOrdersClient = new CancelOrdersClient(userAccount);
        // 回调
        cancelOrdersClient.setCancelOrderCallBack(s -> {
            HexinToast.showText(s);
            // Reloading after the result lets the order list reflect the cancellations.
            LhCapitalRequestManager.getInstance().requestAll(userAccount);
        });
        cancelOrdersClient.setCompactNumbers(allOrders);
        cancelOrdersClient.cancelOrders();
    }

    private void cancelBuyOrder() {
        Stack<String> buyOrders = new Stack<>();
        TradeFieldTable todayOrderData = getTodayOrderData();
        for (int i = 0; i < todayOrderData.getRowCount(); i++) {
            // Same collection as cancelAllOrder, limited to rows that are buy orders.
            if (todayOrderData.isCancelable(i) && todayOrderData.isBuy(i)) {
                buyOrders.push(todayOrderData.getContractNumber(i));
            }
        }
        CancelOrdersClient cancelOrdersClient = new CancelOrdersClient(userAccount);
        // 回调
        cancelOrdersClient.setCancelOrderCallBack(s -> {
            HexinToast.showText(s);
            LhCapitalRequestManager.getInstance().requestAll(userAccount);
        });
        cancelOrdersClient.setCompactNumbers(buyOrders);
        cancelOrdersClient.cancelOrders();
    }

    private void cancelSellOrder() {
        Stack<String> sellOrders = new Stack<>();
        TradeFieldTable todayOrderData = getTodayOrderData();
        for (int i = 0; i < todayOrderData.getRowCount(); i++) {
            // Same collection, limited to rows that are not buy orders.
            if (todayOrderData.isCancelable(i) && !todayOrderData.isBuy(i)) {
                sellOrders.push(todayOrderData.getContractNumber(i));
            }
        }
        CancelOrdersClient cancelOrdersClient = new CancelOrdersClient(userAccount);
        // 回调
        cancelOrdersClient.setCancelOrderCallBack(s -> {
            HexinToast.showText(s);
            LhCapitalRequestManager.getInstance().requestAll(userAccount);
        });
        cancelOrdersClient.setCompactNumbers(sellOrders);
        cancelOrdersClient.cancelOrders();
    }

    @Override
    public void onOrderClick(int position) {
        // The adapter is only notified when the tapped row changes, so repeated taps on one row
        // skip the refresh; the tap is then tracked with that row's stock code.
        if (mOrderClickPosition != position) {
            notifyAdapterItem(position);
        }
        mOrderClickPosition = position;
        CbasTracker.trackStock(1,  //
                String.format("order.click[%s]", position),//
                new EQBasicStockInfo(null, getTodayOrderData().getStockCode(position)), true);
    }

    /**
     * Keeps the floating header in step with the header rows inside the list: it pushes the
     * floating header up as the next header row approaches and swaps its title and columns when a
     * header row reaches the top.
     */
    public class SlidingRecycleViewScrollListener extends RecyclerView.OnScrollListener {

        public LinearLayoutManager linearLayoutManager =
                (LinearLayoutManager) slidingRecyclerView.getLayoutManager();

        /**
         * Refreshed on every scroll from the floating header's current height.
         */
        public int mSuspensionHeight;

        private SlidingRecycleViewScrollListener() {
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // 获取悬停头部的高度
            mSuspensionHeight = adsorbentHead.getHeight();
            int position = linearLayoutManager.findFirstVisibleItemPosition();
            View suspensionView = linearLayoutManager.findViewByPosition(position);
            // The row after the first visible one is the one checked for a header row that would
            // collide with the floating header.
            View nextVisibleItem = linearLayoutManager.findViewByPosition(position + 1);
            // dy > 0 上滑, dy < 0下滑
            if (dy > 0) {
                slideUp(suspensionView, nextVisibleItem, position);
            } else {
                // Scrolling down (or dy of 0) with a header row next resets to the pending
                // section. Example: header height 100 and next row top 40 gives y = -60, so the
                // floating header appears pushed up by the row below.
                if (nextVisibleItem instanceof LhListAdsorbentHeader) {
                    mCurrentPosition = 0;
                    updateHead();
                    if (nextVisibleItem.getTop() <= mSuspensionHeight) {
                        float y = - (mSuspensionHeight - nextVisibleItem.getTop());
                        adsorbentHead.setY(y);
                    } else {
                        adsorbentHead.setY(0);
                    }
                } else {
                    adsorbentHead.setY(0);
                }
            }
        }

        // 上滑动
        private void slideUp(View suspensionView, View nextVisibleItem, int position) {
            // 吸粘小于悬停头部高度
            if (nextVisibleItem instanceof LhListAdsorbentHeader) {
                // Same push-up offset as for downward scrolls, e.g. height 100 and top 130 leaves
                // y at 0.
                if (nextVisibleItem.getTop() <= mSuspensionHeight) {
                    int min = - (mSuspensionHeight - nextVisibleItem.getTop());
                    adsorbentHead.setY(Math.min(min, 0));
                } else {
                    adsorbentHead.setY(0f);
                }
            }
            // 判断是否是悬停的viewholder
            if (mCurrentPosition != position && suspensionView instanceof LhListAdsorbentHeader) {
                mCurrentPosition = position;
                updateHead();
                adsorbentHead.setY(0);
            }
        }

        /**
         * Position 0 means the pending section and anything else the filled section. The columns
         * are only swapped when both sections have orders; if either is empty, the headers set by
         * renderOrders stay.
         */
        private void updateHead() {
            TradeFieldTable todayOrderData = getTodayOrderData();
            int count1 = todayOrderData.getPendingCount();
            int count2 = todayOrderData.getFilledCount();
            headerStatusTv.setText(mCurrentPosition == 0 ? getContext().getResources().getString(R.string.order_pending_header) :
                    getContext().getResources().getString(R.string.order_done));
            if (count1 == 0 || count2 == 0) {
                return;
            }
            adsorbentHead.update(mCurrentPosition == 0 ? pendingHeaders : filledHeaders);
        }
    }

    /**
     * Sends a click event under bkey with an empty parameter map.
     */
    private void uploadCbas(String bkey) {
        String nickName = userAccount.getNickName();
        GroupStatusStore todayOrderData = OrderRecordManager2.INSTANCE
                .getOrderData(nickName);
        CbasReporter4 cbas = new CbasReporter4();
        cbas.uploadEventWithBuilder(bkey, Action.CLICK,
                () -> {
                    return new HashMap<>();
                }
        );
    }

    @Override
    public void initTheme() {
        // Rebinds all rows after a theme change.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Until an account is set this returns an empty store, so the count calls elsewhere need no
     * null check.
     */
    private GroupStatusStore getTodayOrderData() {
        if (userAccount == null) {
            return new GroupStatusStore();
        }
        return OrderRecordManager2.INSTANCE.getOrderData(userAccount.getNickName());
    }
}
