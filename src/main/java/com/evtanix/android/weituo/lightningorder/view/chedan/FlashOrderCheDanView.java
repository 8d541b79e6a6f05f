/*
 * Shows today's orders for the current account in a scrolling list inside the quick-trade panel,
 * and lets the user cancel one order, all buy orders, all sell orders or every order. Data comes
 * as a table struct from StatusRegistry, keyed by the account nickname, on inflate and on each
 * later user-title event. setWithDrawData turns it into rows, buildItems and buildListItems
 * reshape them into typed ArrayHolder entries, and refreshListAsync hands them to ChedanAdapter on
 * the UI thread. Clicking a row or a header button sets cancelType and opens the shared
 * WithdrawOrderDialog. onConfirmClick then sends a single cancel request or a CancelOrdersClient
 * batch, whose callbacks toast the result and re-request account data.
 */
package com.evtanix.android.weituo.lightningorder.view.chedan;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alrivia.business.R;
import com.alrivia.business.common.managers.LhCapitalRequestManager;
import com.alrivia.business.common.managers.LhTransactionRequestManager;
import com.alrivia.business.common.tcpclients.CancelOrdersClient;
import com.alrivia.business.common.utils.LhOrderUtils;
import com.alrivia.business.dialog.WithdrawOrderDialog;
import com.alrivia.business.trade.QuantityType;
import com.evtanix.android.component.ChedanDataListViewItem;
import com.evtanix.android.component.ChedanNoDataWithoutPicView;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.android.view.swipe.HXSlideListView;
import com.evtanix.android.weituo.lightningorder.FlashOrderBaseView;
import com.evtanix.busannocore.BusAnno;
import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent;
import com.evtanix.util.HexinUtils;
import com.landevex.entities.BaseUserAccount;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Stack;

import unnamed.BaseStruct;
import unnamed.ArrayHolder;
import unnamed.AccountManager;
import unnamed.CbasTracker;
import unnamed.HexinToast;
import unnamed.FenshiListAdapter;
import unnamed.FlashTradeKeyboardHelper;
import unnamed.GroupStatusStore;
import unnamed.LightningOrderStrategy;
import unnamed.LogUtil2;
import unnamed.MarketDateUtils;
import unnamed.OrderRecordManager2;
import unnamed.ThemeResourceManager;
import unnamed.StatusRegistry;
import unnamed.TableData2;
import unnamed.ThreadUtils2;
import unnamed.TradeFieldTable;
import unnamed.TradeUtils2;
import unnamed.DimensionHolder;
import unnamed.ViewLifecycle;

/**
 * 快捷交易 【撤单列表】
 */
public class FlashOrderCheDanView extends FlashOrderBaseView
        implements View.OnClickListener, ViewLifecycle, WithdrawOrderDialog.OnWithOrderClickListener {
    /**
     * Rows for the adapter, built by buildItems and buildListItems; each ArrayHolder carries the
     * row's texts in names, its ids, and a row-type code in size. This list is cleared by
     * buildItems, receiveTextData, removeData and onRemoveView, and reaches the adapter only as a
     * copy made in refreshListView.
     */
    public List<ArrayHolder> items = new ArrayList<>();
    public HXSlideListView listView;

    public ChedanAdapter adapter;
    public RelativeLayout contentLayout, refreshLayout;
    public View closeLayout, backLayout;
    public TextView loadTips;
    public ScrollView scrollView;
    /**
     * 首次回调时不刷新列表
     */
    public boolean firstLoad = true;

    /**
     * Column ids handed to TradeUtils2.buildTableData. The adapter reads each row's names array by
     * fixed position, and the four index fields below equal positions 15 to 18 of this 19-entry
     * array, so they stay in step only while this order is kept.
     */
    public int[] columnIndexes = new int[]{
            2102, 2103, 2140, 2127, 2129, 2126, 2128, 3680, 3022, 3630, 2197, 2946, 2109, 2135, 3639, 3990,
            2131, 4008, 2105
    };

    /**
     * Used when a row's quantity-type cell equals QuantityType.MONEY: the finished and deal amount
     * cells then read positions moneyIndex and dealAmountIndex instead of 5 and 6.
     */
    public int moneyIndex = 15;
    public int dealAmountIndex = 16;
    public int quantityTypeIndex = 17;

    /**
     * Position of a text that, when non-empty, is shown on its own line under the row in
     * rejectText; an empty value hides that line.
     */
    public int rejectIndex = 18;
    /**
     * Reset to 0 by buildItems; calculateListHeight counts this many rows at header height and the
     * rest at data-row height.
     */
    public int headerCount;    //表头数量
    /**
     * Assigned from R.string.lh_buy each time the adapter binds an order row. getPendingBuySize
     * and cancelBuyOrders treat a direction that contains it as buy; getPendingSellSize and
     * cancelSellOrders take every other direction.
     */
    public String stockCode;   //买入方向文字
    /**
     * Created on the first showCancelDialog call and reused after that; onConfirmClick dismisses
     * it before acting.
     */
    public WithdrawOrderDialog withdrawDialog;    //撤单 dialog
    /**
     * Set by showCancelDialog; only the single-order case of onConfirmClick sends it, while the
     * bulk cases store an empty string here.
     */
    public String compactOrder; //委托编号

    /**
     * Set by the row and header click handlers before the dialog opens: 0 one order, 1 buy orders,
     * 2 sell orders, 3 all orders. onConfirmClick switches on it and does nothing for any other
     * value.
     */
    public int cancelType; //撤单类型

    /**
     * Every constructor installs LightningOrderStrategy as the default eventListener, which
     * setIsLightning may later replace.
     */
    public FlashOrderCheDanView(Context context) {
        super(context);
        eventListener = new LightningOrderStrategy(this);
    }

    public FlashOrderCheDanView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        eventListener = new LightningOrderStrategy(this);
    }

    public FlashOrderCheDanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        eventListener = new LightningOrderStrategy(this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // observeForever is not tied to a lifecycle owner, so this observer stays registered until
        // onRemoveView removes it.
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userTitle().observeForever(eventObserver);
        initView();
        // Loads the current account's entry at once. initView has already run, so the
        // refreshListAsync this leads to finds listView set. eventObserver skips its first
        // callback, so this call is the only initial load.
        setWithDrawData(StatusRegistry.INSTANCE.getEntries().get(AccountManager.INSTANCE.getCurrentAccount().getNickName()));
    }

    @Override
    public void onRemoveView() {
        // Disables the active strategy and drops the rows and the observer; the adapter keeps its
        // own copy of the rows until replaceItems runs again.
        eventListener.setEnabled(false);
        items.clear();
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userTitle().removeObserver(eventObserver);
    }

    /**
     * Binds the child views and routes close, back and refresh clicks to onClick. The adapter is
     * created here, so refreshListView and removeData see a null adapter if they run before this.
     */
    public final void initView() {
        contentLayout = findViewById(com.ellevik.stockscreener.R.id.chedan_content_layout);
        int fontColor = ThemeResourceManager.getThemedColor(getContext(), R.color.land_curve_stock_name_color);
        closeLayout = findViewById(com.ellevik.stockscreener.R.id.close_layout);
        closeLayout.setOnClickListener(this);
        loadTips = findViewById(com.ellevik.stockscreener.R.id.load_tips);
        loadTips.setTextColor(fontColor);
        scrollView = findViewById(com.appsflyer.R.id.scrollView);
        backLayout = findViewById(com.ellevik.stockscreener.R.id.back_layout);
        backLayout.setOnClickListener(this);
        refreshLayout = findViewById(com.ellevik.stockscreener.R.id.refresh_layout);
        refreshLayout.setOnClickListener(this);

        // 若高度不足一屏时，当前loadTips的占一屏的高度，无显示，不足一屏时，将其高度缩小
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                loadTips.setHeight(scrollView.getHeight() - 1); // 减1保证可以上下拉动

                // 保证只监听一次
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // The adapter starts empty; rows reach it only through replaceItems in refreshListView.
        adapter = new ChedanAdapter();

        listView = findViewById(com.ellevik.stockscreener.R.id.chedan_listview);
        listView.setAdapter(adapter);
    }

    /**
     * Counts today's withdrawable rows whose direction text does not contain the buy string in
     * stockCode; onCancelSellClick opens the dialog only when this is non-zero. For example,
     * withdrawable rows with directions buy, sell and sell give 2.
     */
    private int getPendingSellSize() {
        TradeFieldTable orderData = getTodayOrderData();

        int count = 0;
        for (int row = 0; row < orderData.getRowCount(); row++) {
            boolean isWithDraw = orderData.isWithdrawable(row);
            String stockCode = orderData.getDirection(row);
            if (isWithDraw && !stockCode.contains(this.stockCode)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Mirror of getPendingSellSize that counts withdrawable rows whose direction contains
     * stockCode; the same three rows give 1.
     */
    private int getPendingBuySize() {
        TradeFieldTable orderData = getTodayOrderData();

        int count = 0;

        for (int row = 0; row < orderData.getRowCount(); row++) {
            boolean isWithDraw = orderData.isWithdrawable(row);
            String stockCode = orderData.getDirection(row);
            if (isWithDraw && stockCode.contains(this.stockCode)) {
                count++;
            }
        }
        return count;
    }

    /**
     * 将撤单数据转换为表格数据并显示
     */
    private void setWithDrawData(BaseStruct withDrawResult) {
        // With no entry for the current account, the list is left as it was.
        if (withDrawResult == null) {
            return;
        }
        // The cast requires the registry to hold a StuffTableStruct for this account; the false
        // passed on is not read by receiveTableData.
        TableData2 tableData = TradeUtils2.buildTableData((StuffTableStruct) withDrawResult, columnIndexes);
        receiveTableData(tableData.names, tableData.ids, false);
    }

    /**
     * Runs refreshListView through ThreadUtils2.runOnUiThread. It returns early while listView is
     * still null, and the else branch of refreshListView depends on that check.
     */
    public final void refreshListAsync() {
        if (listView == null) {
            return;
        }
        ThreadUtils2.runOnUiThread(FlashOrderCheDanView.this::refreshListView);
    }

    private BaseUserAccount getCurrentUser() {
        return AccountManager.INSTANCE.getCurrentAccount();
    }

    /**
     * Every counting, cancelling and binding path calls this again, so each one sees the order
     * data of whichever account is current at that moment.
     */
    private GroupStatusStore getTodayOrderData() {
        String accountKey = getCurrentUser().getNickName();
        return OrderRecordManager2.INSTANCE.getTodayOrders(accountKey);
    }

    /**
     * Stores compactStr for onConfirmClick, then fills the dialog with cancelCount and allCount.
     * Single-order clicks pass 0 and the row's getAllCount result; bulk clicks pass cancelType and
     * -1.
     */
    public final void showCancelDialog(String compactStr, int cancelCount, int allCount) {
        this.compactOrder = compactStr;
        if (withdrawDialog == null) {
            withdrawDialog = new WithdrawOrderDialog(getContext(), getCurrentUser(), R.style.JiaoYiDialog);
            withdrawDialog.setOnWithOrderClickListener(this);
        }
        withdrawDialog.setOrderData(cancelCount, allCount);
        withdrawDialog.show();
    }

    /**
     * Rewrites itemHolders in place into typed rows, with size as the code the adapter reads: 1 no
     * orders at all, 5 cancellable order, 0 non-cancellable order, 6 bulk-cancel header, 4 no
     * cancellable orders, 3 divider before the non-cancellable group. For example, three orders
     * where only the first and third are withdrawable give 5, 5, 6, 3, 0.
     */
    public final void buildListItems(List<ArrayHolder> itemHolders) {
        // The input is copied first because the same list is cleared and refilled below;
        // buildItems passes the items field here.
        List<ArrayHolder> data = new ArrayList<>(itemHolders);//data即是外部传入数据
        List<ArrayHolder> invalidOrderItemList = new ArrayList<>();//无效委托
        List<ArrayHolder> validOrderItemList = new ArrayList<>();//有效委托
        itemHolders.clear();
        if (data.size() == 0) {
            //委托信息为空
            ArrayHolder emptyItem = new ArrayHolder();
            emptyItem.size = 1;
            itemHolders.add(emptyItem);
        } else {
            int size = data.size();
            for (int i = 0; i < size; i++) {
                // Relies on position i in data matching row i of today's order data; the order
                // data is fetched again on each pass of the loop.
                boolean canCancel = getTodayOrderData().isWithdrawable(i);
                ArrayHolder itemHolder = new ArrayHolder();
                itemHolder.names = data.get(i).names;
                itemHolder.ids = data.get(i).ids;
                if (canCancel) {
                    itemHolder.size = 5;
                    validOrderItemList.add(itemHolder);
                } else {
                    itemHolder.size = 0;
                    invalidOrderItemList.add(itemHolder);
                }
            }
            if (validOrderItemList.size() != 0) {
                itemHolders.addAll(validOrderItemList);
                // The header holding the cancel-all, cancel-buy and cancel-sell buttons is added
                // only when at least two orders can be cancelled, and it follows those rows.
                if (validOrderItemList.size() > 1) {
                    ArrayHolder header = new ArrayHolder();
                    header.size = 6;
                    itemHolders.add(header);
                }
            } else {
                // Orders exist but none is withdrawable, so a size 4 placeholder comes before the
                // divider and the greyed rows.
                ArrayHolder emptyItem = new ArrayHolder();
                emptyItem.size = 4;
                itemHolders.add(emptyItem);
            }

            if (invalidOrderItemList.size() != 0) {
                ArrayHolder divisionView = new ArrayHolder();
                divisionView.size = 3;
                itemHolders.add(divisionView);
                itemHolders.addAll(invalidOrderItemList);
            }
        }
    }

    /**
     * Shows the list and copies items into the adapter when an adapter exists and there is at
     * least one row; otherwise hides the list. After removeData has nulled the adapter, every
     * later refresh takes the hiding branch.
     */
    private void refreshListView() {
        if (adapter != null && items.size() > 0) {
            if (listView == null) {
                return;
            }
            listView.setVisibility(View.VISIBLE);
            adapter.replaceItems(items);
            listView.notifyAllDataChanged();
        } else {
            listView.setVisibility(View.GONE);
        }
    }

    /**
     * Collects the order number of every withdrawable row in today's data and sends them as one
     * CancelOrdersClient batch, with onCancelAllFinished as the callback. onCancelAllClick opens
     * the dialog only when getWithdrawableCount is non-zero, so this normally has at least one
     * number.
     */
    public final void cancelAllOrders() {
        Stack<String> compactNumbers = new Stack<>();
        TradeFieldTable orderData = getTodayOrderData();
        for (int row = 0; row < orderData.getRowCount(); row++) {
            boolean isWithDraw = orderData.isWithdrawable(row);
            if (isWithDraw) {
                String compactNumber = orderData.getCompactNumber(row);
                compactNumbers.push(compactNumber);
            }
        }
        // The callback and the numbers are set on the client before cancelOrders starts the batch.
        CancelOrdersClient client = new CancelOrdersClient(getCurrentUser());
        client.setCancelOrderCallBack(this::onCancelAllFinished);
        client.setCompactNumbers(compactNumbers);
        client.cancelOrders();
    }

    /**
     * Same batch as cancelAllOrders, limited to rows whose direction lacks the buy string. The
     * filter matches getPendingSellSize, so the check that opened the dialog and the batch agree
     * on which rows count.
     */
    public final void cancelSellOrders() {
        Stack<String> compactNumbers = new Stack<>();
        TradeFieldTable orderData = getTodayOrderData();

        for (int row = 0; row < orderData.getRowCount(); row++) {
            boolean isWithDraw = orderData.isWithdrawable(row);
            String stockCode = orderData.getDirection(row);
            if (isWithDraw && !stockCode.contains(this.stockCode)) {
                String compactNumber = orderData.getCompactNumber(row);
                compactNumbers.push(compactNumber);
            }
        }
        CancelOrdersClient client = new CancelOrdersClient(getCurrentUser());
        client.setCancelOrderCallBack(this::onCancelSellFinished);
        client.setCompactNumbers(compactNumbers);
        client.cancelOrders();
    }

    /**
     * Buy-side counterpart: only withdrawable rows whose direction contains the buy string are
     * sent.
     */
    public final void cancelBuyOrders() {
        Stack<String> compactNumbers = new Stack<>();
        TradeFieldTable orderData = getTodayOrderData();

        for (int row = 0; row < orderData.getRowCount(); row++) {
            boolean isWithDraw = orderData.isWithdrawable(row);
            String stockCode = orderData.getDirection(row);
            if (isWithDraw && stockCode.contains(this.stockCode)) {
                String compactNumber = orderData.getCompactNumber(row);
                compactNumbers.push(compactNumber);
            }
        }
        CancelOrdersClient client = new CancelOrdersClient(getCurrentUser());
        client.setCancelOrderCallBack(FlashOrderCheDanView.this::onCancelBuyFinished);
        client.setCompactNumbers(compactNumbers);
        client.cancelOrders();
    }

    /**
     * Each batch callback shows the message it receives and issues requestAll for the current
     * user, the same request that the refresh button sends.
     */
    private void onCancelAllFinished(String message) {
        HexinToast.showText(message);
        LhCapitalRequestManager.getInstance().requestAll(getCurrentUser());
    }

    /**
     * Same handling as onCancelAllFinished, for the buy batch.
     */
    private void onCancelBuyFinished(String message) {
        HexinToast.showText(message);
        LhCapitalRequestManager.getInstance().requestAll(getCurrentUser());
    }

    /**
     * Same handling as onCancelAllFinished, for the sell batch.
     */
    private void onCancelSellFinished(String message) {
        HexinToast.showText(message);
        LhCapitalRequestManager.getInstance().requestAll(getCurrentUser());
    }

    /**
     * Appends a size 4 row, which the adapter draws as the no-cancellable-orders message.
     */
    public final void addEmptyItem() {
        ArrayHolder emptyItem = new ArrayHolder();
        emptyItem.size = 4;
        items.add(emptyItem);
    }

    @Override
    public void onConfirmClick() {
        // The dialog is dismissed first. The bulk cases build their batches from today's data at
        // confirm time, so they can differ from the counts shown when the dialog opened.
        if (withdrawDialog != null) {
            withdrawDialog.dismiss();
        }
        switch (cancelType) {
            case 0: {
                LhOrderUtils.debugLogger("LhFlashCheDanView cancelOrder compactOrder:" + compactOrder);
                LhTransactionRequestManager.cancelOrder(getCurrentUser(), compactOrder);
                break;
            }
            case 1: {
                cancelBuyOrders();
                break;
            }
            case 2: {
                cancelSellOrders();
                break;
            }
            case 3: {
                cancelAllOrders();
                break;
            }
            default:
                break;
        }
    }

    /**
     * headerData holds each row's texts and tableData its ids; withPrice is not read.
     * contentLayout is looked up here if initView has not run yet, then the rows are rebuilt and
     * refreshed.
     */
    public void receiveTableData(String[][] headerData, int[][] tableData, boolean withPrice) {
        if (null == contentLayout) {
            contentLayout = findViewById(com.ellevik.stockscreener.R.id.chedan_content_layout);
        }
        buildItems(headerData, tableData);
        refreshListAsync();
    }

    /**
     * code, title and content are not read: any text reply resets the list to a single size 4
     * placeholder.
     */
    public void receiveTextData(int code, String title, String content) {
        this.items.clear();
        addEmptyItem();
        refreshListAsync();
    }

    /**
     * Only sends the request for the current user; nothing in the list changes here.
     */
    public void requestWithdrawalsList() {
        LhCapitalRequestManager.getInstance().requestAll(getCurrentUser());
    }

    /**
     * Builds rows only when both arrays are non-null, equally long and non-empty. An empty
     * headerData becomes a size 1 placeholder through buildListItems. Null or mismatched arrays
     * leave items empty, and refreshListView then hides the list.
     */
    public final void buildItems(String[][] headerData, int[][] tableData) {
        items.clear();
        headerCount = 0;
        if (headerData != null && tableData != null && headerData.length == tableData.length && headerData.length > 0) {
            for (int i = 0, size = headerData.length; i < size; i++) {
                // When isNotOrderPage is false for every row, items stays empty and buildListItems
                // turns that into the size 1 placeholder.
                if (TradeUtils2.isNotOrderPage()) {
                    ArrayHolder holder = new ArrayHolder();
                    holder.names = headerData[i];
                    holder.ids = tableData[i];
                    items.add(holder);
                }
            }
            buildListItems(items);
        } else if (headerData != null && headerData.length == 0) {
            buildListItems(items);
        }
    }

    /**
     * Appends a close, refresh or back suffix to the tracking id and passes it to trackOrder; any
     * other view is sent with the bare prefix, which ends in a dot.
     */
    public final void reportClick(View clickView) {
        String value = "fenshi_xiadan_kjchedan.";
        if (clickView == closeLayout) {
            value += "close";
        } else if (clickView == refreshLayout) {
            value += "refresh";
        } else if (clickView == backLayout) {
            value += "fanhui.click";
        }
        trackOrder(1, value, stockInfo, false);
    }

    /**
     * Returns the list height raised to at least the page height and capped at twice the page
     * height minus the bottom bars. For example, if the dimensions resolve to a 400 px page, bars
     * of 39 and 44, rows of 55 and an extra 142, ten items give 692, which is under the 717 cap,
     * so 692 is returned.
     */
    public int calculateGaiDanQuanCheListHeight() {
        //页面高度
        int pageHeight = getResources().getDimensionPixelSize(R.dimen.flash_order_height);
        //列表显示数据的最大高度
        int containerHeight = pageHeight * 2 - (getResources().getDimensionPixelSize(R.dimen.dp_39)
                + getResources().getDimensionPixelSize(R.dimen.dp_44));
        //单个子布局的高度
        int listHeaderItemHeight = getResources().getDimensionPixelSize(R.dimen.dp_55);
        //补全布局的高度，该高度是和data的size有关
        int plusHeight = getResources().getDimensionPixelSize(R.dimen.dp_142);
        //总行数高度，包含表头和数据
        int listHeight = Math.max(listHeaderItemHeight * items.size() + plusHeight, pageHeight);
        // When the content fits under the cap the scrollbar may fade; when it exceeds the cap,
        // fading is turned off and the scrollbar stays shown.
        if (listHeight <= containerHeight) {
            scrollView.setScrollbarFadingEnabled(true);
        } else {
            scrollView.setScrollbarFadingEnabled(false);
        }
        return Math.min(listHeight, containerHeight);
    }

    /**
     * With at most two rows the page height is used. Otherwise rows beyond headerCount are counted
     * at row height and headerCount rows at header height, the bottom bars are added, and the sum
     * is raised to the page height and capped at basicHeight. For example, with rows of 55,
     * headerCount 0, bars totalling 83 and a 400 px page, five rows give 358, which is raised to
     * 400.
     */
    public int calculateListHeight() {
        //列表中表头的高度
        int listHeaderHeight = getResources().getDimensionPixelSize(R.dimen.dp_36);
        //列表中每一行数据的高度
        int listHeaderItemHeight = getResources().getDimensionPixelSize(R.dimen.dp_55);
        //页面高度
        int pageHeight = getResources().getDimensionPixelSize(R.dimen.flash_order_height);
        //底部高度
        int bottomHeight = getResources().getDimensionPixelSize(R.dimen.dp_39)
                + getResources().getDimensionPixelSize(R.dimen.dp_44);
        //列表显示的最大高度
        int basicHeight = pageHeight * 2 - bottomHeight;
        //总行数高度，包含表头和数据
        int listHeight = pageHeight;
        if (items.size() > 2) {
            listHeight = Math.max((items.size() - headerCount) * listHeaderItemHeight + headerCount * listHeaderHeight + bottomHeight, pageHeight);
        }
        // Unlike calculateGaiDanQuanCheListHeight, this method always enables fading, whatever
        // height it returns.
        scrollView.setScrollbarFadingEnabled(true);
        return Math.min(listHeight, basicHeight);
    }

    @Override
    public void initClient() {
        // Starting the client only sends the account request; rows arrive later through
        // setWithDrawData or receiveTableData.
        requestWithdrawalsList();
    }

    /**
     * 模式切换
     *
     * @param isLhModel true：开 false：关
     */
    public void setIsLightning(boolean isLhModel) {
        // The strategy chosen here receives dismiss, refresh (back) and setEnabled(false) (release), so switching it changes
        // what close and back do.
        if (isLhModel) {
            eventListener = new LightningOrderStrategy(this);
        } else {
            eventListener = new FlashTradeKeyboardHelper(this);
        }
    }

    @Override
    public void removeData() {
        // Disables the strategy, empties items and notifies the list. The adapter is nulled only
        // when listView exists, its own copy of the rows is not cleared, and once it is null
        // refreshListView hides the list instead of filling it.
        eventListener.setEnabled(false);
        items.clear();
        if (adapter != null) {
            if (listView != null) {
                listView.notifyAllDataChanged();
                adapter = null;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Close and back go through eventListener, so what they do depends on the strategy chosen
        // in setIsLightning; refresh re-requests the data directly. Every click, matched or not,
        // is then passed to reportClick as well.
        if (view == closeLayout) {
            eventListener.dismiss();
            CbasTracker.trackSimple("kjchedan_close");
        } else if (view == refreshLayout) {
            refreshData();
            CbasTracker.trackSimple("kjchedan_refresh");
        } else if (view == backLayout) {
            eventListener.refresh(getContext());
            CbasTracker.trackSimple("kjchedan_back");
        }
        reportClick(view);
    }

    public long lastRefreshTime; //最后一次刷新的时间(服务器时间戳)

    /**
     * Records the server time when the request is sent, not when the data arrives.
     */
    public final void refreshData() {
        requestWithdrawalsList();
        lastRefreshTime = MarketDateUtils.serverTimeMillis();
    }

    /**
     * Ignores the value it receives and reloads the current account's entry from StatusRegistry.
     * The first callback is skipped because onFinishInflate has just loaded the same entry, and
     * firstLoad stays false after that.
     */
    public Observer<String> eventObserver = s -> {
        if (!firstLoad) {
            setWithDrawData(StatusRegistry.INSTANCE.getEntries().get(AccountManager.INSTANCE.getCurrentAccount().getNickName()));
        }
        firstLoad = false;
    };

    /**
     * Caches the child views of one order row; it is stored as the row view's tag and read back
     * when the adapter reuses a ChedanDataListViewItem.
     */
    public class ChedanViewHolder {
        public ImageView buySaleImage;
        public TextView priceText;
        public TextView nameText;
        public TextView priceTypeText;
        public TextView entrustText;
        public TextView entrustRightText;
        public TextView finishedAmountText;
        public TextView dealAmountText;
        public TextView statusText;
        public TextView withdrawText;
        public TextView timeText;
        public View bottomLine;
        public TextView rejectText;

        public ChedanViewHolder() {
        }
    }

    /**
     * 用于listview的适配器
     */
    public class ChedanAdapter implements FenshiListAdapter {
        /**
         * The adapter's own list, refilled by replaceItems; clearing the outer items does not
         * change what is shown until the next replaceItems.
         */
        public List<ArrayHolder> items = new ArrayList<>();

        public ChedanAdapter() {
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null past the end instead of throwing.
            return items.size() > position ? items.get(position) : null;
        }

        /**
         * Picks a view by the holder's size code: 1 and 4 draw the two empty messages, 0 and 5
         * bind an order row, 3 builds the divider and 6 the bulk-cancel header. Any other code
         * returns convertView unchanged.
         */
        @Override
        public View createOrUpdateItemView(final int itemIndex, View convertView) {
            View rv = convertView;
            // Fetched once per bind and captured by the row's click listener, which later reads
            // counts from this same object.
            GroupStatusStore todayOrderData = getTodayOrderData();
            ArrayHolder item = (ArrayHolder) getItem(itemIndex);
            int fontColor = ThemeResourceManager.getThemedColor(getContext(), R.color.lh_color_assist_C5CCD6);
            int c_rank2 = ThemeResourceManager.getThemedColor(getContext(), R.color.lh_color_title_rank1);
            int c_rank3 = ThemeResourceManager.getThemedColor(getContext(), R.color.lh_color_title_rank2);
            int red = ThemeResourceManager.getThemedColor(getContext(), R.color.lh_red);
            int green = ThemeResourceManager.getThemedColor(getContext(), R.color.lh_green);
            int size = item.size;
            int color;
            // Size 1 means there are no orders at all. A recycled ChedanNoDataWithoutPicView is
            // reused, and its height, text and colour are set again on every bind.
            if (size == 1) {
                if (!(convertView instanceof ChedanNoDataWithoutPicView)) {
                    rv = LayoutInflater.from(getContext()).inflate(com.ellevik.stockscreener.R.layout.chedan_empty_view_without_pic, null);
                }
                TextView cannotDesc = rv.findViewById(com.ellevik.stockscreener.R.id.cannot_chedan_title_text);
                cannotDesc.setHeight(getResources().getDimensionPixelSize(
                        R.dimen.weituo_list_item_height));
                String noDataTips = getResources().getString(com.ellevik.stockscreener.R.string.weituo_none_chedan_data);
                cannotDesc.setText(noDataTips);
                cannotDesc.setTextColor(ThemeManager.getColor(getContext(), R.color.land_curve_stock_name_color));
            } else {
                if (size != 4) {
                    if (size == 0 || size == 5) {
                        ChedanViewHolder viewHolder;
                        // A new row is inflated and its holder built when convertView is any other
                        // type. The left padding on the three sub-layouts is applied only here, so
                        // reused rows keep the padding from their first inflation.
                        if (!(convertView instanceof ChedanDataListViewItem)) {
                            View item2 = LayoutInflater.from(getContext()).inflate(com.ellevik.stockscreener.R.layout.chedan_data_list_item_new, null);
                            viewHolder = new ChedanViewHolder();
                            viewHolder.buySaleImage = item2.findViewById(com.ellevik.stockscreener.R.id.buysale_image);
                            viewHolder.priceText = item2.findViewById(com.ellevik.stockscreener.R.id.result0);
                            viewHolder.nameText = item2.findViewById(com.ellevik.stockscreener.R.id.result1);
                            viewHolder.priceTypeText = item2.findViewById(com.ellevik.stockscreener.R.id.result2);
                            viewHolder.entrustText = item2.findViewById(com.ellevik.stockscreener.R.id.result3);
                            viewHolder.entrustRightText = item2.findViewById(com.ellevik.stockscreener.R.id.result3_right);
                            viewHolder.finishedAmountText = item2.findViewById(com.ellevik.stockscreener.R.id.finished_amount);
                            viewHolder.dealAmountText = item2.findViewById(com.ellevik.stockscreener.R.id.deal_amount);
                            viewHolder.statusText = item2.findViewById(com.ellevik.stockscreener.R.id.result6);
                            viewHolder.withdrawText = item2.findViewById(com.ellevik.stockscreener.R.id.withdraw_tv);
                            viewHolder.timeText = item2.findViewById(com.ellevik.stockscreener.R.id.result7);
                            viewHolder.bottomLine = item2.findViewById(com.ellevik.stockscreener.R.id.line_bottom);
                            viewHolder.rejectText = item2.findViewById(com.ellevik.stockscreener.R.id.chedan_reject_des);
                            int padLeft = DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.dp_12);
                            item2.findViewById(com.ellevik.stockscreener.R.id.layout2).setPadding(padLeft, 0, 0, 0);
                            item2.findViewById(com.ellevik.stockscreener.R.id.wt_result_item_chicang).setPadding(padLeft, 0, 0, 0);
                            item2.findViewById(com.ellevik.stockscreener.R.id.layout4).setPadding(padLeft, 0, 0, 0);

                            // The tag is how a reused view gets its holder back in the else branch
                            // below.
                            item2.setTag(viewHolder);
                            rv = item2;
                        } else {
                            viewHolder = (ChedanViewHolder) convertView.getTag();
                        }

                        String[] array = item.names;
                        String transaction = array[0];
                        // The direction icon is shown only when column 12 contains either the sell
                        // or the buy character.
                        if (hasDirection(array[12])) {
                            viewHolder.buySaleImage.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.buySaleImage.setVisibility(View.GONE);
                        }

                        viewHolder.priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(
                                R.dimen.weituo_font_size_large));

                        Resources res = getContext().getResources();
                        // Overwrites the outer stockCode with the buy string on every bind; the
                        // pending-size and bulk-cancel filters read it later.
                        stockCode = res.getString(com.ellevik.stockscreener.R.string.lh_buy);
                        if (size == 0) {
                            // Non-cancellable rows draw both the first cell and the direction in
                            // the muted font colour, and show the status text in place of the
                            // cancel label.
                            viewHolder.statusText.setVisibility(View.VISIBLE);
                            viewHolder.withdrawText.setVisibility(View.GONE);
                            c_rank2 = fontColor;
                            red = c_rank2;
                        } else {
                            //买
                            if (item.names[12].contains(stockCode)) {
                                // Cancellable buy rows draw the direction in green; other
                                // cancellable rows keep red.
                                red = green;
                            }
                            viewHolder.statusText.setVisibility(View.GONE);
                            viewHolder.withdrawText.setVisibility(View.VISIBLE);
                        }
                        String entrustPrice = array[3];
                        String priceType = array[8];
                        // A price type of "1" or "3" replaces the price cell with the market-price
                        // string.
                        if ("3".equals(priceType) || "1".equals(priceType)) {
                            entrustPrice = res.getString(com.ellevik.stockscreener.R.string.market_price_chedan);
                        }

                        color = c_rank2;
                        // Every colour passes through HexinUtils.getTransformedColor before it is
                        // applied.
                        color = HexinUtils.getTransformedColor(color, getContext());
                        setColoredText(viewHolder.priceText, transaction, color);
                        color = fontColor;
                        color = HexinUtils.getTransformedColor(color, getContext());
                        setColoredText(viewHolder.nameText, array[1], color);
                        color = c_rank2;
                        color = HexinUtils.getTransformedColor(color, getContext());
                        setColoredText(viewHolder.priceTypeText, entrustPrice, color);
                        color = fontColor;
                        color = HexinUtils.getTransformedColor(color, getContext());
                        setColoredText(viewHolder.entrustText, array[7], color);
                        color = red;
                        color = HexinUtils.getTransformedColor(color, getContext());
                        setColoredText(viewHolder.entrustRightText, array[12], color);
                        // When the quantity-type cell equals QuantityType.MONEY, the two amount
                        // cells read positions 15 and 16; otherwise they read 5 and 6.
                        if (QuantityType.MONEY.getValue().equals(array[quantityTypeIndex])) {
                            color = c_rank2;
                            color = HexinUtils.getTransformedColor(color, getContext());
                            setColoredText(viewHolder.finishedAmountText, array[moneyIndex], color);
                            color = c_rank2;
                            color = HexinUtils.getTransformedColor(color, getContext());
                            setColoredText(viewHolder.dealAmountText, array[dealAmountIndex], color);
                        } else {
                            color = c_rank2;
                            color = HexinUtils.getTransformedColor(color, getContext());
                            setColoredText(viewHolder.finishedAmountText, array[5], color);
                            color = c_rank2;
                            color = HexinUtils.getTransformedColor(color, getContext());
                            setColoredText(viewHolder.dealAmountText, array[6], color);
                        }
                        color = fontColor;
                        color = HexinUtils.getTransformedColor(color, getContext());
                        setColoredText(viewHolder.statusText, array[11], color);
                        color = c_rank3;
                        color = HexinUtils.getTransformedColor(color, getContext());
                        setColoredText(viewHolder.withdrawText, res.getString(com.ellevik.stockscreener.R.string.wt_chedan), color);
                        color = fontColor;
                        color = HexinUtils.getTransformedColor(color, getContext());
                        // formatTime falls back to the raw text when parsing fails.
                        setColoredText(viewHolder.timeText, this.formatTime(array[2]), color);
                        String nullOrEmpty = array[rejectIndex];
                        if (!TextUtils.isEmpty(nullOrEmpty)) {
                            viewHolder.rejectText.setVisibility(View.VISIBLE);
                            viewHolder.rejectText.setText(nullOrEmpty);
                        } else {
                            viewHolder.rejectText.setVisibility(View.GONE);
                        }
                        // The listener captures size, so taps on non-cancellable rows (size 0)
                        // return early in onCancelItemClick.
                        rv.setOnClickListener(v -> onCancelItemClick(size, item, todayOrderData, itemIndex, v));
                    } else if (size == 3) {
                        // Divider and header views are inflated anew on each call; convertView is
                        // not reused for them.
                        rv = createDivisionView(getResources().getString(com.ellevik.stockscreener.R.string.today_invalid_chedan_data));
                    } else if (size == 6) {
                        rv = createHeaderView();
                    }
                } else {
                    // Size 4 means orders exist but none can be cancelled, or a text reply has
                    // arrived. It follows the same reuse rule as size 1, with a different layout
                    // and message.
                    if (!(convertView instanceof ChedanNoDataWithoutPicView)) {
                        rv = LayoutInflater.from(getContext()).inflate(com.ellevik.stockscreener.R.layout.chedan_empty_order, null);
                    }
                    TextView cannotDesc =  rv.findViewById(com.ellevik.stockscreener.R.id.cannot_chedan_title_text);
                    cannotDesc.setHeight(getResources().getDimensionPixelSize(
                            R.dimen.weituo_list_item_height));
                    String noDataTips = getResources().getString(com.ellevik.stockscreener.R.string.weituo_no_chedan_data);
                    cannotDesc.setText(noDataTips);
                    cannotDesc.setTextColor(ThemeManager.getColor(getContext(), R.color.land_curve_stock_name_color));
                }
            }
            return rv;
        }

        private void onCancelItemClick(int type, ArrayHolder item, GroupStatusStore todayOrderData,
                                       int itemIndex, View v) {
            // Non-cancellable rows do nothing. Otherwise cancelType becomes 0, and the dialog
            // opens with the order number from position 13 and the total that getAllCount gives
            // for the matching order-data row.
            if (type == 0) {
                return;
            }
            cancelType = 0;
            String orderId = item.names[13];//委托编号
            showCancelDialog(orderId, 0, todayOrderData.getAllCount(getOrderRow(todayOrderData, itemIndex)));
            CbasTracker.trackSimple("kjchedan_cancel");
        }

        /**
         * Cancellable rows come first in the list, in order-data order, so list position n maps to
         * the n-th withdrawable order-data row.
         */
        private int getOrderRow(GroupStatusStore todayOrderData, int itemIndex) {
            // remaining counts down at each withdrawable row; with withdrawable flags false, true,
            // true and itemIndex 1, it reaches zero at row 2.
            int remaining = itemIndex;
            for (int row = 0; row < todayOrderData.getRowCount(); row++) {
                if (todayOrderData.isWithdrawable(row) && remaining-- == 0) {
                    return row;
                }
            }
            // Reached only when fewer than itemIndex + 1 rows are withdrawable; the list position
            // is then used as the row as it is.
            return itemIndex;
        }

        /**
         * Inflates a fresh header on every call and wires its three buttons. The cancel-all
         * handler captures this call's order data, while the buy and sell handlers recount when
         * clicked.
         */
        public final View createHeaderView() {
            GroupStatusStore todayOrderData = getTodayOrderData();
            View headerView = LayoutInflater.from(getContext()).inflate(com.ellevik.stockscreener.R.layout.cancel_order_header, null);
            TextView cancelAllText = headerView.findViewById(com.ellevik.stockscreener.R.id.cancel_all_tv);
            TextView cancelBuyText = headerView.findViewById(com.ellevik.stockscreener.R.id.cancel_buy_tv);
            TextView cancelSellText = headerView.findViewById(com.ellevik.stockscreener.R.id.cancel_sell_tv);

            cancelAllText.setOnClickListener(v -> onCancelAllClick(todayOrderData, v));

            cancelBuyText.setOnClickListener(this::onCancelBuyClick);

            cancelSellText.setOnClickListener(this::onCancelSellClick);

            return headerView;
        }

        private void onCancelBuyClick(View v) {
            // cancelType is set before the check, so it stays 1 until the next click even when
            // only the toast is shown.
            cancelType = 1;
            int noCheDanPendingBuySize = getPendingBuySize();
            if (noCheDanPendingBuySize != 0) {
                //弹出撤单弹窗
                showCancelDialog("", cancelType, -1);
            } else {
                //提示此条无可撤的买入委托！
                HexinToast.showText(
                        FlashOrderCheDanView.this.getContext().getResources().getString(com.ellevik.stockscreener.R.string.weituo_no_buy_chedan_data));
            }
            CbasTracker.trackSimple("kjchedan_cancelbuy");
        }

        /**
         * Sell counterpart of onCancelBuyClick; the click is tracked whether or not the dialog
         * opened.
         */
        private void onCancelSellClick(View v) {
            cancelType = 2;
            int noCheDanPendingSellSize = getPendingSellSize();
            if (noCheDanPendingSellSize != 0) {
                //弹出撤单弹窗
                showCancelDialog("", cancelType, -1);
            } else {
                //提示此条无可撤的卖出委托！
                HexinToast.showText(FlashOrderCheDanView.this.getContext().getResources()
                        .getString(com.ellevik.stockscreener.R.string.weituo_no_sell_chedan_data));

            }
            CbasTracker.trackSimple("kjchedan_cancelsell");
        }

        private void onCancelAllClick(GroupStatusStore todayOrderData, View v) {
            cancelType = 3;
            // Uses getWithdrawableCount of the order data captured when the header was built, not
            // a fresh lookup.
            if (todayOrderData.getWithdrawableCount() != 0) {
                //弹出撤单弹窗
                showCancelDialog("", cancelType, -1);
            } else {
                //提示此条无可撤的委托！
                HexinToast.showText(FlashOrderCheDanView.this.getContext().getResources()
                        .getString(com.ellevik.stockscreener.R.string.weituo_no_chedan_data));
            }
            CbasTracker.trackSimple("kjchedan_cancelall");
        }


        /**
         * Skips null views, so binding carries on when findViewById found no such cell in the
         * layout.
         */
        public final void setColoredText(TextView textView, String text, int color) {
            if (null == textView) {
                return;
            }
            textView.setText(text);
            textView.setTextColor(color);
        }

        /**
         * Parses eight date digits followed directly by HH:mm:ss and returns the result as MM/dd
         * HH:mm:ss, which drops the year. A ParseException is logged and the input is returned
         * unchanged. Both formatters are built on each call and use the default time zone, so the
         * time shown matches the input.
         */
        public final String formatTime(String dateString) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH:mm:ss");
            SimpleDateFormat showSdf = new SimpleDateFormat("MM/dd HH:mm:ss");
            try {
                Date date = sdf.parse(dateString);
                long timestamp = date.getTime();
                return showSdf.format(new Date(timestamp));
            } catch (ParseException e) {
                LogUtil2.printStackTrace(e);
            }
            return dateString;
        }


        /**
         * Inflates a fresh divider whose label is the given text.
         */
        public final View createDivisionView(String text) {
            View divisionView = LayoutInflater.from(getContext()).inflate(com.ellevik.stockscreener.R.layout.flash_chedan_division_view, null);
            TextView divisionText = divisionView.findViewById(com.ellevik.stockscreener.R.id.cannot_chedan_title_text);
            divisionText.setText(text);
            return divisionView;
        }

        /**
         * Copies the references into the adapter's own list; callers still have to notify the
         * list, as refreshListView does.
         */
        public final void replaceItems(List<ArrayHolder> items) {
            this.items.clear();
            this.items.addAll(items);
        }

        /**
         * Returns false for null or empty text, so rows with a missing direction hide the icon.
         */
        public final boolean hasDirection(String transaction) {
            return !TextUtils.isEmpty(transaction)
                    && (transaction.contains("卖") || transaction.contains("买"));
        }
    }
}
