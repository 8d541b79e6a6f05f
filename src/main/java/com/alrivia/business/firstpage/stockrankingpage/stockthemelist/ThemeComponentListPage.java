/*
 * Hosts a theme stock table and relays its events to ThemeComponentListPresent. onFinishInflate
 * binds the table component, registers this page as its TableListener and creates the presenter,
 * so the other callbacks depend on it running first. A runtime parameter sets the block id and
 * title, seeds the sort state under control id 5111 from the first tab and requests that tab. Sort
 * changes are written back into the current tab entity so onForeground can restore them, and sorts
 * on the day, week or month columns are tracked.
 */
package com.alrivia.business.firstpage.stockrankingpage.stockthemelist;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.alrivia.business.firstpage.ark.LhSortEnum;
import com.alrivia.business.watchlists.selfhead.model.BaseHead;
import com.alrivia.sdk.commondatas.entities.LhStockThemeEntity;
import com.alrivia.sdk.stocktable.LhStockTableComponent;
import com.evtanix.android.component.ColumnDragableTable;
import com.evtanix.android.component.common.BaseLinearComponentContainer;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CbasTracker;
import unnamed.DragableTableModel;
import unnamed.SortItemData;
import unnamed.TableListener;
import unnamed.TitleBarFactory;
import unnamed.TitleStruct;

public class ThemeComponentListPage extends BaseLinearComponentContainer implements TableListener {

    private ThemeComponentListPresent mPresent;
    private LhStockTableComponent listComponent;
    /**
     * Index into the presenter's tab list that picks the heads and sort state; it starts at the
     * first tab.
     */
    private int currentSelectTab = 0;
    /**
     * Maps sort column ids to the tracking names sent when a user sorts by them.
     */
    private Map<Integer, String> basePoints = new HashMap<>();
    private String blockName = " ";//标题文字

    /**
     * Set on the first scroll after a refresh, so mPresent.clear runs once per scroll;
     * refreshTableItems resets it.
     */
    private boolean clearListInfoClient = false;

    public ThemeComponentListPage(Context context) {
        super(context);
    }

    public ThemeComponentListPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemeComponentListPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Writes the current tab's sort into the table's stored sort data for this page's control id,
     * or registers new sort data when none exists.
     */
    private void initHeadSort() {
        StockThemeTabEntity entity = mPresent.getTabList().get(currentSelectTab);
        int sortId = entity.getSortId();
        int sortOrder = entity.getSortOrder();
        SortItemData sortData = ColumnDragableTable.getSortStateData(this.supportCtrlId());
        if (sortData == null) {
            sortData = new SortItemData(entity.getSortOrder(),
                    sortId, "", null);
            ColumnDragableTable.addFrameSortData(this.supportCtrlId(), sortData);
        } else {
            sortData.setSortId(sortId);
            sortData.setSortOrder(sortOrder);
        }
    }


    @Override
    public int supportCtrlId() {
        return 5111;
    }

    @Override
    public ArrayList<Integer> filterHeadIds() {
        return new ArrayList<>();
    }

    @Override
    public int[] disableSortIds() {
        // The price (10) and market cap (34307) columns can't be sorted by the user.
        return new int[]{10, 34307};

    }

    @Override
    public int[] showInCenterHeadIds() {
        return new int[0];
    }

    @Override
    public List<BaseHead> supportHeads() {
        return mPresent.getTabList().get(currentSelectTab).getHeads();
    }

    public LhStockTableComponent getListComponent() {
        return listComponent;
    }

    @Override
    public TitleStruct getTitleStruct() {
        return TitleBarFactory.create(blockName);
    }

    @Override
    public void horizontalScrolledX(int position) {
    //表格横向滑动时触发
    }

    @Override
    public void isTableScrolling(boolean scrolling) {
        //表格滑动时触发
        if (clearListInfoClient || !scrolling) {
            return;
        }
        clearListInfoClient = true;
        mPresent.clear();
    }

    public void notifyDataSetChanged(StuffTableStruct struct) {
        listComponent.notifyDataSetChanged(struct);
    }

    @Override
    public void onBackground() {
        // Leaving the screen stops the table and clears the presenter; onRemove does the same.
        listComponent.onBackground();
        mPresent.clear();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        listComponent = findViewById(R.id.list_component);
        listComponent.setTableInterface(this);
        //此处分割线需要复写
        listComponent.setListViewDivider(R.drawable.stock_list_divider_line, com.alrivia.business.R.dimen.line_height_1px);
        mPresent = new ThemeComponentListPresent(this);
        basePoints.put(34313, "day");
        basePoints.put(343137, "week");
        basePoints.put(3431330, "month");
    }

    @Override
    public void onForeground() {
        //对外部表头进行排序，使其在tableList还未拉去之前修改排序项
        initHeadSort();
        listComponent.onForeground();
        listComponent.refreshTableItems();
    }

    @Override
    public void onRemove() {
        listComponent.onRemove();
        mPresent.clear();
    }

    @Override
    public boolean needSetBackgroundColor() {
        return false;
    }

    @Override
    public void onScrollToBottom() {
        // When the presenter makes no request for more rows, the rows now visible are refreshed
        // instead.
        if (!mPresent.requestStockRankingMore()) {
            int firstVisible = listComponent.getStockListView().getFirstVisiblePosition();
            int lastVisible = listComponent.getStockListView().getLastVisiblePosition();;
            mPresent.refreshStockComponentList(firstVisible, lastVisible);
        }
    }

    @Override
    public boolean onItemClick(int position, DragableTableModel model) {
        return false;
    }

    @Override
    public void onSortSetChanged(int sortId, int sortOrder) {
        // Stores the new sort in the current tab so initHeadSort restores it on the next
        // onForeground; sortOrder 0 maps to descending. For example, sorting on 343137 also tracks
        // "week".
        StockThemeTabEntity entity = mPresent.getTabList().get(currentSelectTab);
        entity.setSortId(sortId);
        entity.setSortOrder(sortOrder);

        mPresent.requestStockRankingBySort(sortId, sortOrder == 0 ? LhSortEnum.DESC : LhSortEnum.ASC);

        if (!TextUtils.isEmpty(basePoints.get(sortId))) {
            CbasTracker.trackSimple(basePoints.get(sortId));
        }
    }

    @Override
    public void parseRuntimeParam(EQParam eqParam) {
        // Only value type 1004 carrying an LhStockThemeEntity sets the block; an empty id becomes
        // "" and an empty name becomes " ", which getTitleStruct shows.
        if (eqParam.getValueType() == 1004 && eqParam.getValue() instanceof LhStockThemeEntity) {
            LhStockThemeEntity entry = (LhStockThemeEntity) eqParam.getValue();
            String blockId = "";
            if (entry != null) {
                blockId = TextUtils.isEmpty(entry.getBlockId()) ? "" : entry.getBlockId();
                blockName = TextUtils.isEmpty(entry.getBlockName()) ? " " : entry.getBlockName();
                this.mPresent.setBlockId(blockId);
            }
        }
        // Whatever the parameter, the first tab is loaded, and its sort is stored as the table's
        // sort data before the request.
        StockThemeTabEntity entity = mPresent.getTabList().get(0);
        ColumnDragableTable.addFrameSortData(this.supportCtrlId(), new SortItemData(entity.getSortOrder(),
                entity.getSortId(), "", null));
        mPresent.requestStockRankingByTab(entity);
    }

    @Override
    public void refreshTableItems(int begStart, int endEnd) {
        // A table refresh lets the next scroll clear the presenter again.
        clearListInfoClient = false;
        mPresent.refreshStockComponentList(begStart, endEnd);
    }

}
