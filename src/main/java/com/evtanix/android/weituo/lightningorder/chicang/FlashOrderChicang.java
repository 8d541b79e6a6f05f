/*
 * A skinned layout that shows rows from the current account's UserPositionData table, today's Pl
 * value and a refresh button. onFinishInflate binds the views, shows the current Pl value, and
 * registers with the position data and LhYingkuiCalculateManager. If a table is already loaded, it
 * also builds the rows. Position and capital callbacks rebuild rows through buildItems and
 * fillCell and post them to onDataChanged. onDataChanged either swaps the list in at once, or
 * holds it as pending, changes the measured height and reports a pixel delta to the
 * HeightChangeListener. removeRequest undoes both registrations.
 */
package com.evtanix.android.weituo.lightningorder.chicang;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alrivia.business.common.managers.LhYingkuiCalculateManager;
import com.alrivia.business.common.utils.NumberFormatUtils;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.android.weituo.component.WeiTuoChicangStockList.StockListItem;
import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;
import com.landevex.skinwidget.base.SkinLinearLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseStruct;
import unnamed.ChicangItemRenderer;
import unnamed.ChicangOrderHelper;
import unnamed.ChicangView;
import unnamed.ConfigManager;
import unnamed.LogUtil2;
import unnamed.PageStatHelper;
import unnamed.StockColorHelper;
import unnamed.ThemeResourceManager;
import unnamed.TradeAccountCache;
import unnamed.UserPositionData;

public class FlashOrderChicang extends SkinLinearLayout
        implements UserPositionData.UserPositionListener, LhYingkuiCalculateManager.CapitalDataChangeCallback,
        AdapterView.OnItemClickListener {
    /**
     * Each id is read from the table by fillCell and passed to setColumn, which stores the ids it
     * knows in fixed slots and ignores the rest. The array's length, 12, also sizes every row's
     * slot arrays, which setColumn indexes from 0 to 11.
     */
    public static final int[] columnIds = new int[]{2102, 2103, 2117, 2122, 2123, 2124,
            2125, 2147, 2167, 3616, 3639, 2167};
    public ChicangView chicangView;
    public TextView todayPlText;
    /**
     * Upper bound in pixels for getCalculatedHeight, set through setMaxHeight; while it stays 0,
     * any non-empty height is clamped to 0.
     */
    public int maxHeight;
    public BaseAdapter adapter;
    public List<StockListItem> stockList;
    public ChicangOrderHelper selectionHelper;
    /**
     * Rows from the last resizing update, shown only after updateDataAndNotifyChanged moves them
     * into stockList.
     */
    public List<StockListItem> pendingList;
    public int itemHeight;
    public int orderType;
    /**
     * Set only on the resizing path of onDataChanged, so the fast path never changes the measured
     * height.
     */
    public int pendingCount;//待显示的条数，0 空
    /**
     * Receives the pixel delta from onDataChanged, which throws if this is unset when a non-null
     * list arrives.
     */
    public HeightChangeListener heightListener;

    public interface HeightChangeListener {
        void notifyHeightDelta(int heightDelta);
    }

    public FlashOrderChicang(Context context) {
        super(context);
    }

    public FlashOrderChicang(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Fixed pixel height of one row, used both for the measured height and for the delta sent
        // to heightListener.
        itemHeight = getContext().getResources()
                .getDimensionPixelSize(com.alrivia.business.R.dimen.flash_order_chi_cang_item_height);
        // Added after the inflated children, so the button is the last child of this layout.
        addRefreshButton();
        chicangView = (ChicangView) findViewById(R.id.flashorderchicangview);
        todayPlText = (TextView) findViewById(R.id.today_pl_tv);
        // todayPlText must be bound first because applyPlValue writes to it. This also sets
        // plBusy while the value is applied.
        applyPlValue(LhYingkuiCalculateManager.getInstance().getTotalPlToday());
        stockList = new ArrayList<>();
        adapter = new ChicangAdapter();
        chicangView.getChicangList().setAdapter(adapter);
        selectionHelper = new ChicangOrderHelper();
        chicangView.getChicangList().setOnItemClickListener(this);
        // The object registered here is kept so that removeRequest detaches from it even if the
        // current account changes later; with no current account, a fresh empty UserPositionData
        // is registered.
        UserPositionData userPositionData = getCurPositionData();
        registeredPositionData = userPositionData;
        userPositionData.addListener(this);
        LhYingkuiCalculateManager.getInstance().addCapitalDataChangedCallback(this);
        // Builds rows at once when a table is already loaded, so they show without waiting for a
        // change callback.
        if (userPositionData.stuffTable != null) {
            List<StockListItem> list = buildItems(userPositionData.stuffTable, columnIds);
            notifyDataArrival(list);
        }
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public final void addRefreshButton() {
        Button refreshBtn = new Button(getContext());
        // The click only reports a stat event; rows are rebuilt by the position and capital
        // callbacks, not here.
        refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageStatHelper.reportStockWithTrade(1, "fenshi_xiadan_kjmairu.chicang.refresh", null, false);
            }
        });
        refreshBtn.setBackgroundResource(ThemeManager.getDrawableRes(getContext(), R.drawable.chicang_refresh_selector));
        refreshBtn.setContentDescription(getContext().getString(R.string.fenshi_refresh));
        // Square button of the apply_margin_25 size, pinned bottom-right with equal right and
        // bottom margins.
        int size = getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.apply_margin_25);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        params.rightMargin = params.bottomMargin = getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.flash_order_padding_ten_dp);
        addView(refreshBtn, params);
    }

    /**
     * Stock name of the last row passed to selectionHelper; starts empty.
     */
    public String lastSelectedKey = "";

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Recreated on demand so that a click still works if the helper is null.
        if (selectionHelper == null) {
            selectionHelper = new ChicangOrderHelper();
        }
        // Relies on every row being a FlashOrderChicangDataItem, which buildItems ensures.
        FlashOrderChicangDataItem item = (FlashOrderChicangDataItem) stockList.get(position);
        String key = item.getStockName();
        // A repeated click on the same stock name is ignored. A row whose name is "" is also
        // ignored on the first click, because lastSelectedKey starts as "".
        if (!TextUtils.equals(lastSelectedKey, key)) {
            selectionHelper.handleItemClick(stockList, position);
            lastSelectedKey = key;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width follows the parent's spec, but the height ignores the spec and comes from
        // getCalculatedHeight.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = getCalculatedHeight();
        setMeasuredDimension(width, height);
    }

    public int getCalculatedHeight() {
        // Before inflation has bound chicangView there is nothing to measure, so the height is 0.
        if (chicangView == null) {
            return 0;
        }
        if (pendingCount == 0) {
            return chicangView.getMiniHeight();//空显示title的高度
        }
        // The height is the title height, plus one itemHeight and one pixel for each row after the
        // first, clamped to maxHeight. Example: mini 100, itemHeight 40 and 3 rows give 100 + 2*40
        // + 2 = 182. One row measures as the title height alone.
        int size = chicangView.getMiniHeight() + (pendingCount - 1) * itemHeight + pendingCount - 1;
        if (size > maxHeight) {
            size = maxHeight;
        }
        return size;
    }

    @Override
    public void onUserPositionChanged(String s) {
        // Reads the account that is current now, which may differ from the one registered with;
        // without a loaded table the event is dropped.
        UserPositionData userPositionData = getCurPositionData();
        if (userPositionData.stuffTable == null) {
            return;
        }
        List<StockListItem> list = buildItems(userPositionData.stuffTable, columnIds);
        notifyDataArrival(list);
    }

    private UserPositionData getCurPositionData() {
        // Never returns null: with no current account, a new empty UserPositionData is returned.
        UserPositionData userPositionData = TradeAccountCache.INSTANCE.getCurrentAccount();
        if (userPositionData == null) {
            userPositionData = new UserPositionData();
        }
        return userPositionData;
    }

    /**
     * True only while applyPlValue runs; dispatchPlChanged drops values that arrive in that
     * window.
     */
    public boolean plBusy = false;

    private UserPositionData registeredPositionData;

    /**
     * Only the delayed first push from plTodayChanged comes through here.
     */
    private void dispatchPlChanged(String gangGuTong, double todayPl) {
        if (plBusy) {
            return;
        }
        plTodayChanged(gangGuTong, todayPl);
    }

    public final void applyPlValue(double todayPl) {
        plBusy = true;
        // The text starts as "$" plus the formatted value, and values within 1e-5 of zero keep it
        // with the neutral title colour. A negative value is reformatted from its absolute value
        // and shown with "-$": -12.5 becomes "-$" plus the formatted 12.5, in
        // getDefaultChangeColor's colour. Positive values take getRiseColorForTheme's colour.
        String str = formatPl(todayPl);
        todayPlText.setText("$" + str);
        if (Math.abs(todayPl) < 1e-5) {
            todayPlText.setTextColor(resolveColor(com.alrivia.business.R.color.lh_color_title_rank2));
        } else if (todayPl < 0.0D) {
            todayPlText.setTextColor(StockColorHelper.getDefaultChangeColor());
            str = formatPl(Math.abs(todayPl));
            todayPlText.setText("-$" + str);
        } else {
            todayPlText.setTextColor(StockColorHelper.getRiseColorForTheme());
        }
        plBusy = false;
    }

    public final String formatPl(double todayPl) {
        // Delegates to NumberFormatUtils with fixed arguments, so every value shown uses the same
        // format.
        return NumberFormatUtils.Companion.formatZichanNumber(todayPl, 3, false);
    }

    public final int resolveColor(int colorRes) {
        return ThemeResourceManager.getThemedColor(getContext(), colorRes);
    }

    /**
     * Only the first plTodayChanged call is delayed; the flag turns false on that call.
     */
    public boolean firstPlChange = true;

    @Override
    public void plTodayChanged(final String gangGuTong, final double allPl) {
        /**
         * 首次推送延迟{duration}ms处理
         **/
        if (firstPlChange) {
            // The first push waits 3500 ms and goes through dispatchPlChanged, which drops it if
            // applyPlValue is running at that moment. Later pushes are posted to the view's queue
            // and applied directly, and only allPl reaches the text.
            firstPlChange = false;
            int duration = 3500;
            postDelayed(() -> dispatchPlChanged(gangGuTong, allPl), duration);
        } else {
            post(() -> applyPlValue(allPl));
        }
    }

    /**
     * Created with the Looper of the thread that builds this view, so posted row updates run on
     * that thread.
     */
    public Handler handler = new Handler();

    public void notifyDataArrival(final List<StockListItem> list) {
        // Hands the list to onDataChanged after 50 ms; notifyDataUpdate below does the same after
        // 500 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onDataChanged(list);
            }
        }, 50);
    }

    public void notifyDataUpdate(final List<StockListItem> list) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onDataChanged(list);
            }
        }, 500);
    }

    public void removeRequest() {
        // Prefers the instance registered in onFinishInflate, so the listener is removed from the
        // same object it was added to.
        UserPositionData userPositionData = registeredPositionData != null ? registeredPositionData : getCurPositionData();
        userPositionData.removeListener(this);
        LhYingkuiCalculateManager.getInstance().removeCapitalDataChangedCallback(this);
    }

    public final void refreshList() {
        // A null or empty stockList shows the no-data text, which replaces the loading text the
        // view sets at inflation.
        if (stockList == null || stockList.size() == 0) {
            LogUtil2.info("FlashOrderChicang", "notifyDataArrival(): empty");
            chicangView.setEmptyText(getResources().getString(R.string.flash_order_chi_cang_no_data));
        } else {
            adapter.notifyDataSetChanged();
            chicangView.setHasData();
        }
    }

    public final void onDataChanged(List<StockListItem> list) {
        // A null list keeps the current rows and only redraws them.
        if (list == null) {
            LogUtil2.info("FlashOrderChicang", "dataChangedAction: new come data is empty");
            refreshList();
            return;
        }
        // Checked before the fast path, so a missing listener throws even when no height change
        // would happen.
        if (heightListener == null) {
            throw new NullPointerException("no heightChangeListener");
        }
        LogUtil2.info("FlashOrderChicang", "dataChangedAction: data=" + list.size());
        // Fast path: with no previous list, an equal row count or a fixed-height config, the list
        // is swapped in and shown at once, and the height is left as it was.
        if (stockList == null || stockList.size() == list.size() || ConfigManager.getInstance().isHeightFixed()) {
            stockList = list;
            refreshList();
            return;
        }
        int stockSize = stockList.size();
        int listSize = list.size();
        int delta;
        // An empty list counts as one row, the space the empty state takes: no rows to 3 rows
        // gives delta 2, and 4 rows to none gives -3.
        if (stockSize == 0) {
            delta = listSize - 1;
        } else if (listSize == 0) {
            delta = 1 - stockSize;
        } else {
            delta = listSize - stockSize;
        }
        // The sign is flipped before scaling: with itemHeight 40, growing from 2 to 5 rows sends
        // -120, and shrinking from 4 to 0 sends 120.
        delta = -delta * itemHeight;
        // The new rows are only held as pending, and the adapter keeps showing stockList until
        // updateDataAndNotifyChanged. The height, though, follows pendingCount from the next
        // layout.
        pendingList = list;
        pendingCount = listSize;
        requestLayout();
        heightListener.notifyHeightDelta(delta);
    }

    public List<StockListItem> buildItems(BaseStruct data, int[] columnIds) {
        //数据到来
        StuffTableStruct dataObj = (StuffTableStruct) data;
        int length = dataObj.getRowCount();
        List<StockListItem> listData = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            FlashOrderChicangDataItem item = new FlashOrderChicangDataItem(columnIds.length);
            for (int id : columnIds) {
                fillCell(dataObj, i, item, id);
            }
            listData.add(item);
        }
        LogUtil2.info("FlashOrderChicang", "receive:StuffTableStruct .........rowcount=" + length);
        return listData;
    }

    public final void fillCell(StuffTableStruct dataObj, int i, FlashOrderChicangDataItem item, final int id) {
        // Row i reads the i-th entry of the id's text and colour arrays. A missing or empty text
        // array leaves the value null, a null entry becomes "", and a missing colour array gives
        // -1.
        String[] textArray = dataObj.getData(id);
        int[] intArray = dataObj.getDataColor(id);
        String textValue = null;
        if (textArray != null && textArray.length > 0) {
            textValue = textArray[i];
            if (textValue == null) {
                textValue = "";
            }
        }
        int intValue = -1;
        if (intArray != null && intArray.length > 0) {
            intValue = intArray[i];
        }
        item.setColumn(id, textValue, intValue);
    }

    /**
     * Reads the stockList field at call time, so replacing the field and calling
     * notifyDataSetChanged is enough to change what is shown.
     */
    public class ChicangAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return stockList == null ? 0 : stockList.size();
        }

        @Override
        public Object getItem(int position) {
            return (stockList != null && stockList.size() > position) ? stockList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, so they are not stable across list swaps.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View ret = null;
            // Past the end of stockList, the recycled view is returned unchanged.
            if (stockList != null && position < stockList.size()) {
                FlashOrderChicangDataItem item = (FlashOrderChicangDataItem) stockList.get(position);
                ret = ChicangItemRenderer.getItemView(getContext(), item, convertView);
            } else {
                ret = convertView;
            }
            return ret;
        }
    }

    public String getCbasPrefix() {
        // orderType 1 selects the first prefix; any other value, including the default 0, selects
        // the second.
        return orderType == 1 ? "fenshi_xiadan_kjmairu." : "fenshi_xiadan_kjmaichu.";
    }

    public void sendCBAS(List<StockListItem> stockList, int index) {
        // An index beyond the list or a null row sends nothing.
        if (stockList == null || stockList.size() <= index) {
            return;
        }
        FlashOrderChicangDataItem item = (FlashOrderChicangDataItem) stockList.get(index);
        if (item == null) {
            return;
        }
        // The stat id is 1-based: index 0 reports chicang.1.
        String chicangPid = "chicang." + (index + 1);
        EQBasicStockInfo tmp = new EQBasicStockInfo(item.getStockCode(), item.getStockName());
        PageStatHelper.reportStockWithTrade(1, getCbasPrefix() +
                chicangPid, tmp, false);
    }

    public void clearData() {
        // Empties the lists in place without notifying the adapter or resetting pendingCount;
        // after updateDataAndNotifyChanged, both fields point at one list.
        if (stockList != null) {
            stockList.clear();
        }
        if (pendingList != null) {
            pendingList.clear();
        }
    }

    public void updateDataAndNotifyChanged() {
        // Does nothing until a resizing update has set pendingList; afterwards pendingList still
        // refers to the promoted rows.
        if (pendingList != null) {
            stockList = pendingList;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void capitalDataChanged(String s) {
        // Same path as onUserPositionChanged: the current account's table is rebuilt and posted
        // after 50 ms.
        UserPositionData userPositionData = getCurPositionData();
        if (userPositionData.stuffTable == null) {
            return;
        }
        List<StockListItem> list = buildItems(userPositionData.stuffTable, columnIds);
        notifyDataArrival(list);
    }

    public ListView getChicangList() {
        return chicangView.getChicangList();
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    /**
     * Must be set before a non-null list reaches onDataChanged.
     */
    public void setHeightChangeListener(HeightChangeListener heightChangeListener) {
        this.heightListener = heightChangeListener;
    }
}
