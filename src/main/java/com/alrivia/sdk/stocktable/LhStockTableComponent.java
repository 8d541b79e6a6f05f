/*
 * A stock list table that builds each row view from the current model plus column settings held by
 * a StockTablePresenter, and reports scrolling, sorting, clicks and reaching the end to a
 * TableListener. New data enters through notifyDataSetChanged(StuffTableStruct). That method
 * filters the struct by the presenter's extra ids and converts it, with the data collect and
 * filter ids, into the model. It then hands the model to the adapter, and getCustomListItemView
 * draws rows from it. Most callbacks dereference tableInterface without a null check, so
 * setTableInterface must be called before the table is shown. onFinishInflate requires the
 * inflated list to be an LhStockTableView.
 */
package com.alrivia.sdk.stocktable;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.alrivia.android.util.DefaultLogger;
import com.alrivia.business.watchlists.selfhead.model.BaseHead;
import com.evtanix.android.component.ColumnDragableListView;
import com.evtanix.android.component.ColumnDragableTable;
import com.evtanix.android.component.DragableListViewItem;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;

import java.util.List;
import java.util.Objects;

import unnamed.Logger18;
import unnamed.DisplayScale;
import unnamed.DragableTableModel;
import unnamed.StockTablePresenter;
import unnamed.StyleableAttrIds;
import unnamed.TableDataConverter;
import unnamed.TableListener;
import unnamed.TextLayoutUtils;
import unnamed.ThemeResourceManager;

/**
 * 列表组件
 */
public class LhStockTableComponent extends ColumnDragableTable implements ColumnDragableListView.HorizontalScrollListener {

    /**
     * Used only to log failures caught in notifyDataSetChanged(StuffTableStruct).
     */
    public static final Logger18 LOG = DefaultLogger.of(Logger18.ofAndroid());
    public static final String TAG = "LhStockTableComponent";

    /**
     * Assigned in onFinishInflate by casting the inherited listView. Until then it is null, and
     * checkFenShiCtrl and onForeground would throw.
     */
    public LhStockTableView stockListView;
    public TableListener tableInterface;

    public StockTablePresenter present;
    /**
     * The last unfiltered struct received. Every row binds its multi-line and three-column data
     * from it, not from the filtered copy used to build the model.
     */
    public StuffTableStruct stuffStruct;
    /**
     * Written only by the single-argument onScrollStateChanged and read back through
     * getScrollState.
     */
    public int scrollState;
    /**
     * Read from styled attributes in init and forwarded to stockListView in onFinishInflate.
     */
    public boolean supportFenShi;
    public boolean showFenShiFirst;

    public LhStockTableComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        present = new StockTablePresenter(this);
    }

    @Override
    public View getFooterView(){
        // Inflated with a null parent, so layout parameters on the footer layout's root are not
        // applied.
        return LayoutInflater.from(getContext()).inflate(R.layout.lh_stock_table_foot,null);
    }

    /**
     * Passes the same two control codes to switchCtrlState in opposite order, depending on whether
     * the list is in FenShi. The returned flag decides in onScrollStateChanged(int) whether the
     * header is rebuilt.
     */
    public final boolean checkFenShiCtrl() {
        boolean ret = false;
        if (stockListView.isInFenshi()) {
            ret = TextLayoutUtils.switchCtrlState(1006, -10, tableInterface.supportCtrlId());
        } else {
            ret = TextLayoutUtils.switchCtrlState(-10, 1006, tableInterface.supportCtrlId());
        }
        return ret;
    }

    /**
     * Overridden with empty bodies, so these request hooks do nothing here; the model is only
     * replaced in notifyDataSetChanged(StuffTableStruct).
     */
    @Override
    public void defaultRequest() {

    }

    public void subscribeRequest(boolean isBackground) {
    }

    @Override
    public void requestData(@NonNull String reqStr) {

    }

    @Override
    public String getExtrRequestStr(boolean isDomainAddInstanceid) {
        return "";
    }

    @Override
    public void request(){

    }

    @Override
    public void init(Context context, AttributeSet attrs) {
        super.init(context, attrs);
        // Attributes are read by position in the StyleableAttrIds array. recycle must follow so
        // the TypedArray is returned to the framework.
        final TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrIds.AndroidColumnDragableTable);
        //解析属性
        supportFenShi = a.getBoolean(4, false);
        showFenShiFirst = a.getBoolean(2,false);
        a.recycle();
    }

    @Override
    public void applyTheme(){

    }

    @Override
    public void onReachEnd() {
        tableInterface.onScrollToBottom();
    }

    @Override
    public int getColumnFixWidth() {
        // Converts the dp_100 resource to pixels and truncates it to an int.
        return (int)getContext().getResources().getDimension(com.alrivia.business.R.dimen.dp_100);
    }

    @Override
    public boolean getItemClickAble() {
        return true;
    }

    @Override
    public void parseRuntimeParam(EQParam data) {
    }

    @Override
    public DataCollect getBaseDataCollect() {
        // The header flags are set before the presenter builds the data collect for the listener's
        // control id.
        setNeedHeaderrestoreButton(false);
        setNeedHeaderreEditButton(false);
        setHeaderFixColumnVisisble(true);

        return present.createDataCollect(tableInterface.supportCtrlId());
    }

    @Override
    public int getClampedScrollX(DragableListViewItem itemView) {
        // Every row gets the list's shared horizontal offset, whatever itemView is passed, so all
        // rows scroll together.
        return getListMoveItemScrollX();
    }

    @Override
    public void dataSetChanged(int oldIndex, int newIndex) {
        tableInterface.onSortSetChanged(oldIndex, newIndex);
    }

    @Override
    public void onForeground() {
        // Sort restrictions and column widths are applied before the presenter's heads are reset.
        // super.onForeground then runs with the refreshed heads.
        this.setDisableSortIds(tableInterface.disableSortIds());
        super.updateColumnWidths();
        present.setShowHeads(tableInterface.supportHeads(), tableInterface.filterHeadIds());
        present.refreshHeads();
        super.onForeground();

        // Uses the reverse of the code pair that savePageState switches.
        if (stockListView.isInFenshi()) {
            TextLayoutUtils.switchCtrlState(34818, -10, tableInterface.supportCtrlId());
        }
    }

    @Override
    public View getCustomListItemView(int pos, View convertView, ViewGroup parent, DragableTableModel model, String[] valuesTag, int[] colors) {
        // Recycles convertView when one is given; a new item is inflated with a fixed dp_50
        // height. With no model the bare item is returned unbound.
        LhStockTableViewItem table_item = null;
        if (convertView == null) {
            table_item = (LhStockTableViewItem) LayoutInflater.from(getContext()).inflate(
                    R.layout.lh_stock_table_view_item, null);

            table_item.setListViewItemHeight((int) this.getResources().getDimension(com.alrivia.business.R.dimen.dp_50));
        } else {
            table_item = (LhStockTableViewItem) convertView;
        }

        if (model == null) {
            return table_item;
        }

        int index = pos;
        // A positive row offset shifts the model row, e.g. offset 2 and pos 5 read model row 3.
        // The view position pos is still what the binders receive.
        if (model.getRowOffset() > 0) {
            index = pos - model.getRowOffset();
        }

        //设置字体
        table_item.setFontType(fontType);
        String text = model.getValueById(index, 4);
        String timeText = model.getValueById(index, 34338);
        // A row the model marks as invalid is drawn from the caller's valuesTag and colors, with
        // the presenter's header ids, draw mode 1 and no time text. A valid row uses the model's
        // own values, colors, header ids and draw mode.
        if (!TextLayoutUtils.isValidRow(model, index)) {
            table_item.setValues(valuesTag, colors, text,present. getColumnWidths(),present. getShowTypes(),present. getHiddenColumns(),
                    mColumnFixWidth, present.getHeaderIds(), 1, null, pos);
            TextLayoutUtils.bindRowInfo(table_item, pos, false, text, null, model, present.getTagConfig());
            TextLayoutUtils.bindMultiLine(table_item, pos, present.getExtraIds(), stuffStruct);
            TextLayoutUtils.bindThreeColumn(table_item, pos, present.getExtraIds(), stuffStruct);
        } else {
            table_item.setValues(model.getValues()[index], model.getColors()[index], text, present.getColumnWidths(), present.getShowTypes(),
                    present.getHiddenColumns(), mColumnFixWidth, model.getHeaderIds(), model.getDrawMode(index), timeText, pos);
            TextLayoutUtils.bindRowInfo(table_item, pos, true, text, timeText, model, present.getTagConfig());
            TextLayoutUtils.bindMultiLine(table_item, pos, present.getExtraIds(), stuffStruct);
            TextLayoutUtils.bindThreeColumn(table_item, pos, present.getExtraIds(), stuffStruct);
        }

        return table_item;
    }

    /**
     * Running total of horizontal scroll deltas since the last forced redraw.
     */
    public int horizontalScrollX = 0;

    @Override
    public void onHorizontalScrolled(int scrollX) {
        horizontalScrollX += scrollX;
        if(tableInterface != null){
            // The listener receives each raw delta, not the running total.
            tableInterface.horizontalScrolledX(scrollX);
        }
        // The threshold scales with DisplayScale.heightScale, e.g. a scale of 1.5 gives 270. Once
        // it is reached, every visible row is invalidated and the total resets. Without a listView
        // the total keeps growing.
        if(Math.abs(horizontalScrollX) >= (int)(DisplayScale.heightScale * 180.0F)){
            if (listView != null) {
                horizontalScrollX = 0;
                int childCount = listView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    listView.getChildAt(i).invalidate();
                }
            }
        }

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Reported on every change. The touch and fling cases below report true a second time.
        tableInterface.isTableScrolling(scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                isInScroll = false;
                if (listView != null) {
                    //表格刷新数据
                    refreshTableItems();
                    // 如果列表拖动到最底部，进行回调
                    if (listView.getAdapter() != null && (listView.getLastVisiblePosition() == listView.getAdapter().getCount() - 1)) {
                        onReachEnd();
                    }
                }
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                isInScroll = true;
                tableInterface.isTableScrolling(true);
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                isInScroll = true;
                tableInterface.isTableScrolling(true);
                break;
            default:
                break;
        }
    }

    public void notifyDataSetChanged() {
        if (tableAdapter != null)
            tableAdapter.notifyDataSetChanged();
    }

    /**
     * 设置表格相应的设置（颜色，分割线）
     */
    public void setListViewDivider(int drawableres, int heightres) {
        // The drawable id is resolved through ThemeResourceManager before loading. The height
        // resource is truncated to whole pixels.
        stockListView.setDivider(this.getResources().getDrawable(
                ThemeResourceManager.getThemedDrawable(getContext(), drawableres)));
        stockListView.setDividerHeight(this.getResources().getDimensionPixelOffset(
                heightres));
    }

    @Override
    public void refreshTableItems() {
        final int firstVisible = listView.getFirstVisiblePosition();
        final int lastVisible = listView.getLastVisiblePosition();
        // Returns when one row or none is visible, e.g. first and last both 0.
        if (firstVisible >= lastVisible) {
            return;
        }

        //列表已显示到最后一项时不刷新
        if (listView.getAdapter() != null && (listView.getLastVisiblePosition() == listView.getAdapter().getCount() - 1)) {
            return;
        }

        // Otherwise the listener refreshes the inclusive range of visible positions.
        tableInterface.refreshTableItems(firstVisible, lastVisible);
    }

    @Override
    public void savePageState() {
        super.savePageState();
        // Switches the same pair as onForeground, in reverse order.
        TextLayoutUtils.switchCtrlState(-10, 34818, tableInterface.supportCtrlId());
    }

    @Override
    public void onBackground() {
        super.onBackground();
        // Drops the subscription for this instance id before clearing row animations on the
        // adapter, if there is one.
        MiddlewareProxy.unSubscribe(getInstanceId());
        TableAdapter adapter = getSimpleListAdapter();

        if (null != adapter) {
            adapter.clearAnimations();
        }
    }

    @Override
    public void refreshHeaderValues() {
        // Runs only for an LhStockTableHeader; refreshHeader, by contrast, casts without checking.
        if (header instanceof LhStockTableHeader) {
            ((LhStockTableHeader) header).setShowInCenterIds(tableInterface.showInCenterHeadIds());
            ((LhStockTableHeader) header).setValues(model.headerNames, model.getHeaderIds(),present. getColumnWidths());
        }
    }

    public void refreshHeader() {
        // The return value is ignored here. The header's show heads are refreshed first, then its
        // column selection is reset and re-applied.
        checkFenShiCtrl();

        LhStockTableHeader head = (LhStockTableHeader) header;
        head.refreshShowHeads();
        head.resetCurrentSelectColumn();
        head.initDefaultSelect();
        head.reSetSelectView();

    }

    public StockTablePresenter getPresent() {
        return present;
    }

    public void setTableInterface(TableListener tableInterface) {
        this.tableInterface = tableInterface;
    }

    public void updateShowHeaders(List<BaseHead> showHeads) {
        // Repeats onForeground's head refresh but skips the sort ids, the column widths and the
        // FenShi control switch.
        present.setShowHeads(showHeads, tableInterface.filterHeadIds());
        present.refreshHeads();
        super.onForeground();
    }

    public void notifyDataSetChanged(StuffTableStruct stuffTableStruct) {
        try {
            // Each requireNonNull throws NullPointerException, which the catch below logs. The
            // model and adapter then stay unchanged, although stuffStruct is already replaced if
            // the failure comes after it is stored.
            final StuffTableStruct struct = Objects.requireNonNull(stuffTableStruct, "struct");
            final TableAdapter adapter =
                    Objects.requireNonNull(this.tableAdapter, "simpleListAdapter");
            this.stuffStruct =struct;
            StuffTableStruct realStruct =
                    TextLayoutUtils.filterStruct(struct, present.getExtraIds());
            realStruct = Objects.requireNonNull(realStruct, "realStruct");
            final DataCollect collect = Objects.requireNonNull(this.dataCollect, "mBaseDataCollect");

            Objects.requireNonNull(present.getFilterIds(), "getFilterIds");

            // Replaces the inherited model, which getCustomListItemView and refreshHeaderValues
            // read.
            model = TableDataConverter.convert(realStruct, collect, present.getFilterIds());

            adapter.setModelItems(model);
        } catch (Exception e) {
            LOG.e("watchlist", "LhStockTableComponent notifyDataSetChanged error", e);
        }
    }

    public List<Integer> getFilterIndex() {
        // Returns the presenter's own list rather than a copy.
        return present.filterIndex;
    }

    public int getScrollState() {
        return this.scrollState;
    }

    @Override
    public void onScrollStateChanged(int scrollState) {
        // A separate callback from the AbsListView overload. On idle, with FenShi supported and a
        // listener set, the header is rebuilt only when checkFenShiCtrl reports true.
        this.scrollState = scrollState;
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                if (supportFenShi && null != tableInterface) {
                    if (checkFenShiCtrl()) {
                        refreshHeader();
                    }
                }
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        EQBasicStockInfo stockInfo;
        // Needs a model, a data collect and a DragableListViewItem view. The listener may consume
        // the click by returning true; otherwise the row's stock info opens a stock page.
        if (getModel() != null && getBaseBaseDataCollect() != null && view instanceof DragableListViewItem) {
            if (tableInterface != null && tableInterface.onItemClick(i, model)) {
                return;
            }
            DragableListViewItem item = (DragableListViewItem) view;
            stockInfo = item.getStockInfo();
            if (null != stockInfo) {
                TextLayoutUtils.openStockPage(i, 2360, stockInfo, model);
            }
        }
    }

    public LhStockTableView getStockListView(){
        return stockListView;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setNeedCustomItemView(true);
        // Sorting is turned off before the list is configured.
        sortEnabled = false;
        stockListView = (LhStockTableView) listView;
        // Total content width is one column width times the column count, e.g. 8 columns of 200
        // give 1600.
        stockListView.setContentColumnWidth(mColumnWidth*mColumnCount);
        stockListView.setOnHScrollListener(this);
        stockListView.forbiddenSnap();

        //分时页面的支持
        stockListView.setSupportFenShi(supportFenShi);
        stockListView.setShowFenShiFirst(showFenShiFirst);

        // Runs last, after the FenShi flags are in place.
        stockListView.scrollToSelfStock();
    }

    public boolean isSupportFenShi() {
        return supportFenShi;
    }
}
