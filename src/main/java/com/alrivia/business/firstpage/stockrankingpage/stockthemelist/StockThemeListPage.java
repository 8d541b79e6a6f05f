/*
 * Shows a ranked table of industries and themes with a tab strip above it. Each tab entity carries
 * its own sort column, sort order and visible headers. The page forwards user actions to
 * StockThemeListPresent: tab selection, sort changes, reaching the bottom and requests for the
 * visible row range all go there, and the presenter issues the data requests. Sort state is also
 * written into ColumnDragableTable under supportCtrlId, so the header reflects the selected tab. A
 * Timer can periodically re-request the visible rows on the main thread while the table is idle.
 * onFinishInflate must run first, because it creates listComponent, tab and present, and nearly
 * every other method uses them.
 */
package com.alrivia.business.firstpage.stockrankingpage.stockthemelist;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alrivia.business.aime.AiMeViewModel;
import com.alrivia.business.aime.idea.AiMeContext;
import com.alrivia.business.common.content.Contexts;
import com.alrivia.business.common.managers.ConceptIndexManager;
import com.alrivia.business.firstpage.ark.LhSortEnum;
import com.alrivia.business.firstpage.stockrankingpage.bean.ReveresBean;
import com.alrivia.business.watchlists.selfhead.model.BaseHead;
import com.alrivia.sdk.stocktable.LhStockTableComponent;
import com.evtanix.android.component.ColumnDragableTable;
import com.evtanix.android.component.common.BaseLinearComponentContainer;
import com.evtanix.android.component.tab.TabView;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.CbasTracker;
import unnamed.CollectionUtils;
import unnamed.DragableTableModel;
import unnamed.Logger18;
import unnamed.SortItemData;
import unnamed.TableListener;
import unnamed.ThemeResourceManager;
import unnamed.TitleBarFactory;
import unnamed.TitleStruct;

public class StockThemeListPage extends BaseLinearComponentContainer implements TabView.TabSelectListener, TabView.ChangeStyleListener, TableListener {

    @NonNull
    private static final String TAG = "StockThemeListPage";
    private LhStockTableComponent listComponent;
    private StockThemeListPresent present;
    private TabView tab;
    /**
     * Index into present.getTabList(); initHeadSort, onSortSetChanged and supportHeads all read
     * the tab at this index.
     */
    private int currentSelectTab = 0;
    /**
     * Created by setTimingRefresh and cancelled only by removeTimer, which onRemove calls.
     */
    private Timer timer;
    /**
     * Maps sort column ids to tracking labels sent from onSortSetChanged; it is filled in
     * onFinishInflate.
     */
    private Map<Integer, String> basePoints = new HashMap<>();
    /**
     * Head ids handed out by filterHeadIds. The list is empty until onFinishInflate fills it.
     */
    private ArrayList<Integer> list = new ArrayList<>();
    /**
     * Sum of positive horizontal scroll offsets since the last tracking event.
     */
    private int mUnhandledScrollX = 0;
    /**
     * Set once present.clear() has run for the current scroll, and reset by refreshTableItems, so
     * a scroll clears the presenter only once.
     */
    private boolean clearListInfoClient = false;

    public StockThemeListPage(Context context) {
        super(context);
    }

    public StockThemeListPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StockThemeListPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initHeadSort() {
        try {
            // Throws on an empty or too-short tab list; that exception is caught below and only
            // logged.
            StockThemeTabEntity tabEntity = present.getTabList().get(currentSelectTab);
            int headId = tabEntity.getSortId();
            int order = tabEntity.getSortOrder();
            SortItemData data = ColumnDragableTable.getSortStateData(supportCtrlId());
            // Creates the shared sort entry if none exists yet; otherwise it updates the existing
            // entry in place.
            if (data == null) {
                data = new SortItemData(tabEntity.getSortOrder(), headId, "", null);
                ColumnDragableTable.addFrameSortData(supportCtrlId(), data);
            } else {
                data.setSortId(headId);
                data.setSortOrder(order);
            }
        } catch (Exception e) {
            logger().e(TAG, "Fail to init head sort.", e);
        }
    }

    @NonNull
    private static Logger18 logger() {
        return Logger18.ofDefault();
    }

    @Override
    public int supportCtrlId() {
        return 5110;
    }

    private void setItemSelectType(int position) {
        for (int i = 0; i < tab.getItemNum(); i++) {
            View view = tab.getItemView(i);
            // Stops at the first missing item view, so any later tabs keep their previous styling.
            if (view == null)
                return;
            TextView tv = (TextView) view.findViewById(R.id.tab_name);
            tv.setBackgroundResource(0);
            View tagView = view.findViewById(R.id.tab_pointer);
            // The selected tab gets its pointer, bold text and the rank1 colour; all others get a
            // hidden pointer, normal text and the rank2 colour.
            if (position == i) {
                tagView.setVisibility(VISIBLE);
                tv.getPaint().setFakeBoldText(true);
                tv.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_title_rank1));
            } else {
                tagView.setVisibility(GONE);
                tv.getPaint().setFakeBoldText(false);
                tv.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_title_rank2));
            }
        }
    }

    private void setSelect(@IntRange(from = 0) int position) {
        setItemSelectType(position);
        currentSelectTab = position;
        StockThemeTabEntity tabEntity = present.getTabList().get(position);
        // The tab's stored sort replaces the shared sort entry before the header is refreshed and
        // before this tab's data is requested.
        SortItemData data = new SortItemData(tabEntity.getSortOrder(), tabEntity.getSortId(), "", null);
        ColumnDragableTable.addFrameSortData(supportCtrlId(), data);
        listComponent.refreshHeader();
        // Swaps in the header set of the newly selected tab.
        listComponent.updateShowHeaders(present.getTabList().get(position).getHeads());
        present.requestStockThemeByTab(tabEntity);
    }

    @Override
    public void changeViewStyle(@IntRange(from = 0) int position) {
        try {
            // Same path as onSelected but without tracking; a bad position is logged as a warning.
            setSelect(position);
        } catch (Exception e) {
            logger().w(TAG, "Fail to select position=" + position, e);
        }
    }

    @Override
    public int[] disableSortIds() {
        return new int[]{275, 39};
    }

    @Override
    public ArrayList<Integer> filterHeadIds() {
        return list;
    }

    public LhStockTableComponent getListComponents() {
        return listComponent;
    }

    @Override
    public TitleStruct getTitleStruct() {
        return TitleBarFactory.create(getResources().getString(com.alrivia.business.R.string.alrivia_Market_industriesthemes_title));
    }

    @Override
    public void horizontalScrolledX(int offset) {
        if (offset < 0) {
            return;
        }
        // Example with a column width of 200: offsets 80 and 90 sum to 170, so nothing happens. A
        // further 50 reaches 220 and sends one event, and the surplus 20 is discarded.
        mUnhandledScrollX += offset;
        if (mUnhandledScrollX < listComponent.mColumnWidth) {
            return;
        }
        //左移累计超过一列宽度时上报CBAS
        CbasTracker.trackSimple("leftside");
        mUnhandledScrollX = 0;
    }

    @Override
    public boolean needSetBackgroundColor() {
        return false;
    }

    @Override
    public void isTableScrolling(boolean scrolling) {
        // Only the first scrolling=true after a refresh clears the presenter; later ones are
        // ignored until refreshTableItems resets the flag.
        if (!clearListInfoClient && scrolling) {
            clearListInfoClient = true;
            present.clear();
        }
    }

    public void notifyDataSetChanged(StuffTableStruct tableStruct) {
        listComponent.notifyDataSetChanged(tableStruct);
    }

    @Override
    public void onBackground() {
        listComponent.onBackground();
        // The refresh timer keeps running here; only onRemove cancels it.
        present.clear();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        listComponent = (LhStockTableComponent) findViewById(R.id.list_component);
        listComponent.setTableInterface(this);
        listComponent.setListViewDivider(R.drawable.stock_list_divider_line, com.alrivia.business.R.dimen.line_height_1px);
        tab = (TabView) findViewById(R.id.plate_tab_header);
        String[] data = getResources().getStringArray(R.array.all_plate_tabtv);
        present = new StockThemeListPresent(this);
        List tabList = present.getTabList();
        // Falls back to the string-array titles when the presenter supplies no tabs.
        if (tabList == null || tabList.isEmpty()) {
            tab.initById(data, R.layout.component_tab_pointer_item); // 初始化
        } else {
            tab.initById(tabList, R.layout.component_tab_pointer_item); // 初始化
        }
        tab.setTabChangeListener(this);
        tab.setChangeViewStyleListener(this);
        tab.setDefaultSelectedPosition(0);
        basePoints.put(34313, "day");
        basePoints.put(343137, "week");
        basePoints.put(3431330, "month");
        list.add(80);
        list.add(81);
        list.add(882);
    }

    @Override
    public boolean onItemClick(int position, DragableTableModel table) {
        CbasTracker.trackBasic("theme");
        // The four values are read from parallel column arrays at the clicked row index and passed
        // to the concept index detail page.
        String marketId = table.getValuesById(4)[position];
        String stockName = table.getValuesById(55)[position];
        String marketType = table.getValuesById(34338)[position];
        String stockCode = table.getValuesById(882)[position];
        ConceptIndexManager.INSTANCE.gotoConceptIndexDetail(stockCode,marketId,marketType,stockName);
        return true;
    }

    @Override
    public void onForeground() {
        // Restores the selected tab's sort before the component resumes and reloads its rows.
        initHeadSort();
        listComponent.onForeground();
        listComponent.refreshTableItems();
        Activity activity = Contexts.asActivity(getContext());
        // The AiMe context is posted only when the context resolves to a FragmentActivity.
        if (activity instanceof FragmentActivity) {
            AiMeContext aiMeContext = AiMeContext.Companion
                    .builder()
                    .module("IndustryAndThemesDetailPage")
                    .build();
            AiMeViewModel.of((FragmentActivity) activity)
                    .post(aiMeContext);
        }
    }

    @Override
    public void onRemove() {
        listComponent.onRemove();
        present.clear();
        removeTimer();
    }

    @Override
    public void onScrollToBottom() {
        // If no further page is requested, the visible range is refreshed instead.
        if (!present.requestStockThemeMore()) {
            int first = listComponent.getStockListView().getFirstVisiblePosition();
            int last = listComponent.getStockListView().getLastVisiblePosition();
            present.refreshStockThemeList(first, last);
        }
    }

    @Override
    public void onSelected(int position) {
        try {
            setSelect(position);
            StockThemeTabEntity tabEntity = present.getTabList().get(position);
            CbasTracker.trackSimple(tabEntity.getCbas());
        } catch (Exception e) {
            logger().w(TAG, "Fail to select position=" + position, e);
        }
    }

    @Override
    public void onSortSetChanged(int id, int i) {
        StockThemeTabEntity tabEntity = present.getTabList().get(currentSelectTab);
        // Saves the new sort on the tab entity, so returning to this tab via setSelect reuses it.
        tabEntity.setSortId(id);
        tabEntity.setSortOrder(i);
        // An order of 0 requests DESC; any other value requests ASC.
        present.requestStockThemeBySort(id, i == 0 ? LhSortEnum.DESC : LhSortEnum.ASC);
        // Tracks only sort ids present in basePoints, e.g. the one mapped to "week".
        if (!TextUtils.isEmpty(basePoints.get(id))) {
            CbasTracker.trackSimple(basePoints.get(id));
        }
    }

    @Override
    public void parseRuntimeParam(EQParam param) {
        super.parseRuntimeParam(param);
        if (param.getValueType() == 1004 && param.getValue() instanceof ReveresBean) {
            ReveresBean reverse = (ReveresBean) param.getValue();
            // "1" gives sortOrder 1, and anything else, null included, gives 0.
            int sortOrder = TextUtils.equals(reverse.getValue(), "1") ? 1 : 0;
            String tag = reverse.getTag();
            int position = 0;
            // The order is applied to every tab. The position is that of the last tab whose tag
            // matches, or 0 when none match.
            for (int i = 0; i < present.getTabList().size(); i++) {
                StockThemeTabEntity entity = present.getTabList().get(i);
                entity.sortOrder = sortOrder;
                if (TextUtils.equals(tag, entity.tag)) {
                    position = i;
                }
            }
            if (tab != null) {
                tab.setDefaultSelectedPosition(position);
            }
        }
    }

    @Override
    public void refreshTableItems(int start, int end) {
        // A new range request re-arms the one-time clear in isTableScrolling.
        clearListInfoClient = false;
        present.refreshStockThemeList(start, end);
    }

    public void removeTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void setTimingRefresh() {
        // The presenter's interval, in milliseconds, is used both as the first delay and as the
        // period.
        int refreshIntervalTime = present.getRefreshTime();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so the list is read and the request is
                // made on the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the tick while the table is scrolling (any scroll state other than
                        // 0).
                        if (listComponent.getScrollState() == 0) {
                            int first = listComponent.getStockListView().getFirstVisiblePosition();
                            int last = listComponent.getStockListView().getLastVisiblePosition();
                            present.requestStockScreen(first, last);
                        }
                    }
                });

            }
        }, refreshIntervalTime, refreshIntervalTime);
    }

    @Override
    public List<BaseHead> supportHeads() {
        // With no tabs, no heads are offered; otherwise the heads of the selected tab are
        // returned.
        if (CollectionUtils.isEmpty(present.getTabList())) {
            return Collections.emptyList();
        }
        return present.getTabList().get(currentSelectTab).getHeads();
    }

    @Override
    public int[] showInCenterHeadIds() {
        return new int[0];
    }
}
