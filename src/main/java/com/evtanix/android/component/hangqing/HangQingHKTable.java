/*
 * Shows a sortable quote list for one Hong Kong or US market, chosen by the market id in a goto
 * parameter. parseRuntimeParam passes the parameter to applyGotoParam, which sets marketId, the
 * sort fields and the title. It then saves the sort state under sortFrameId and loads the column
 * names and widths that getBaseDataCollect and updateColumnWidth read. getBaseDataCollect picks a
 * column set for the market and moves the current sort column to index 2. A row click records the
 * stock, requests more rows and schedules a jump to the stock page 500 ms later. If a reply brings
 * at least 100 rows first, doAfterReceiveData cancels the timer and jumps at once.
 */
package com.evtanix.android.component.hangqing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;

import com.evtanix.android.component.ColumnDragableTable;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.app.event.param.EQHangqingGotoParam;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.app.event.param.EQRunTimeParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;
import com.landevex.entities.EQBasicStockInfo;

import java.util.HashMap;
import java.util.Map;

import unnamed.BaseStruct;
import unnamed.ActionFactory;
import unnamed.ComponentContainerCallback;
import unnamed.CbasComponent;
import unnamed.DimensionHolder;
import unnamed.DragableTableModel;
import unnamed.GotoFrameAction;
import unnamed.PageStatHelper;
import unnamed.SortItemData;
import unnamed.TitleStruct;
import unnamed.ViewUtil2;

/**
 * 展示港股、美股的table,排序内嵌
 */
public class HangQingHKTable extends ColumnDragableTable implements ComponentContainerCallback,CbasComponent{

    /**
     * getBaseDataCollect passes element 0 as the DataCollect sort id in every market branch.
     */
    public static final int[] sortOrderIds = new int[] {
             21208,1282
    };
    /**
     * 港股、美股、热点ETF、美股及中概ADR、美股盘前的列id
     */
    public static final int[][] columnIdSets = new int[][] {
        {
            55, 10, 34818, 34387, 34312, 34311,
            13,19,34304, 34305, 34307, 4, 34338, 34393 
        },
        {   
            55, 10, 34818, 34387, 34312, 48,
            13,19,34304,34305,34307, 4, 34338, 34393
        },
        {
            55, 10, 34818, 34387, 36065,36066, 48,
            13,19, 4, 34338, 34393
        },
        {
            55, 10, 34818, 34387, 36065,36066, 34312, 48,
            13,19,34304,34305,34307, 4, 34338, 34393
        },
        { //美股盘前个股
         55,254,36065,36066, 10,34818,34387,34312, 48,
         13,19,34304, 34305, 34307, 4, 34338, 34393
       }
    };

    /**
     * 港股主板、港股创业板
     */
    public static Map<Integer, String> hkBoardNames = null;
    /**
     * Titles for the US-side markets 33, 36, 35 and 60, read from string resources; applyGotoParam
     * treats a market found here as global and switches sortFrameId to 4080.
     */
    public static Map<Integer, String> globalMarketNames = null;
    /** 市场id对应的统计类型 **/
    public static Map<Integer, Integer> marketTypeCodes = null;
    /**
     * Column titles for the current market, set by loadGlobalStockNames. getBaseDataCollect clones
     * this array, so it must be loaded before that call. Its length must also match the chosen
     * column id set, because gangguPosName walks both arrays by the length of this one.
     */
    public String[] globalStockNames =null;
    /**
     * Key under which the sort state is stored and read; applyGotoParam sets 4079 for Hong Kong
     * boards and 4080 for markets in globalMarketNames.
     */
    public int sortFrameId = 4079;
    /**
     * Together with dataMode, passed unchanged into every DataCollect that getBaseDataCollect
     * builds.
     */
    public int requestType = 2371;
    public int dataMode = 1;
    public String titleText = "";
    /**
     * Fallback used when the map title is an empty string: index 0 for Hong Kong boards, index 1
     * for global markets.
     */
    public String[] marketLabels = new String[]{"港股","美股"};// 标题为空时使用的默认标题
    /**
     * Together with rowIndex and columnIndex, remembers the last clicked row, so that
     * gotoStockPage can still use it after the delay or when data arrives.
     */
    public EQBasicStockInfo selectedStock = null;
    public int rowIndex;
    public int columnIndex;
    /**
     * Default 24 is the Hong Kong main board entry in hkBoardNames until a goto parameter replaces
     * it.
     */
    public int marketId = 24;
    public int sortType = 0;
    /**
     * Default 34818 matches the sortid written by initSortStateData and the id at index 2 of
     * column sets 0 to 3, so those sets keep their order by default. Set 4 has 36065 there, so for
     * market 60 the default column is moved forward.
     */
    public int sortId = 34818;
    /**
     * True only after applyGotoParam finds the market in hkBoardNames; getTitleStruct reads it to
     * decide on the refresh button.
     */
    public boolean isHkBoard = false;
    /**
     * Set by both constructors; loadGlobalStockNames reads string arrays through it.
     */
    public Context context = null;
    {

        // Runs on every construction, before the constructor bodies, and replaces the shared
        // static maps with new instances, so they stay null until the first table is built.
        hkBoardNames = new HashMap<Integer, String>();
        hkBoardNames.put(24, "港股主板");
        hkBoardNames.put(27, "港股创业板");

        globalMarketNames = new HashMap<Integer, String>();
        // Field context is still null at this point, because this block runs before the
        // constructor body, so the titles come from the application object's resources.
        globalMarketNames.put(33,HexinApplication.getApp().getResources().getString(com.ellevik.stockscreener.R.string.hot_us_stocks)); //美股
        globalMarketNames.put(36,HexinApplication.getApp().getResources().getString(com.ellevik.stockscreener.R.string.hot_etfs)); //热点ETF
        globalMarketNames.put(35,HexinApplication.getApp().getResources().getString(com.ellevik.stockscreener.R.string.chinese_adrs)); //中国ADR
        globalMarketNames.put(60,HexinApplication.getApp().getResources().getString(com.ellevik.stockscreener.R.string.pre_market)); //美股盘前

        // Market id to statistics type code, read only by getMarketKey; each id here also appears
        // in one of the two title maps.
        marketTypeCodes = new HashMap<Integer, Integer>();

        marketTypeCodes.put(24, 1);
        marketTypeCodes.put(27, 2);
        marketTypeCodes.put(35, 5);
        marketTypeCodes.put(33, 3);
        marketTypeCodes.put(36, 7);
        marketTypeCodes.put(60, 8);

    }


    public HangQingHKTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    public HangQingHKTable(Context context) {
        super(context);
        this.context = context;
    }
  
    /**
     * 生成cbas统计id
     */
    @Override
    public String onComponentCreateCbasId(String pageId) {
        // Example: market 24 maps to type 1 and gives "list_gangguzhu"; a market missing from
        // marketTypeCodes gives just "list_".
        return "list_"+getMarketKey(marketId);
    }

    // 统计用的市场标识
    public final String getMarketKey(int marketId){
        String key = "";
        int marketType = -1;
        // Two-step lookup: the market id maps to a type code through marketTypeCodes, and the type
        // code picks the key. A market missing from the map keeps type -1, matches no case and
        // returns the empty string. Example: 60 maps to 8 and gives "uspanqianbang".
        if(marketTypeCodes.containsKey(marketId)) {
            marketType = marketTypeCodes.get(marketId);
        }
        switch (marketType) {
            case 1:
                key = "gangguzhu"; //港股主版
                break;
            case 2:
                key = "gangguchuang"; //港股创业板
                break;
            case 3:
                key = "redianmeigu"; //热点美股
                break;
            case 5:
                key = "redianzhonggai"; //热点中概
                break;
            case 7:
                key = "redianetf"; //热点ETF
                break;
            case 8:
                key = "uspanqianbang";
                break;
        }

        return key;
    }

    @Override
    public void onComponentContainerForeground() {
        // Reads the field context, which both constructors set.
        loadGlobalStockNames();
        updateColumnWidth();
        // Disarms immediate navigation in doAfterReceiveData whenever the page returns; a row
        // click arms it again.
        needRefresh = false;
    }
    @Override
    public void onComponentContainerBackground() {

    }
    @Override
    public void onComponentContainerRemove() {
        // Drops a pending delayed jump, so a click made just before removal cannot open the stock
        // page afterwards.
        if (uiHandler != null) {
            uiHandler.removeCallbacks(refreshRunnable);
        }
    }
    /**
     * 隐藏底部
     */
    @Override
    public boolean getBottomVisiable() {
        return false;
    }
    @Override
    public View getFooterView() {
      return null;
    }

    @Override
    public TitleStruct getTitleStruct() {
              TitleStruct mTitleStruct = new TitleStruct();
        mTitleStruct.setMiddleView(ViewUtil2.createTitleView(getContext(),
                titleText));

        // Only a Hong Kong board whose user lacks permission 22 gets a refresh button wired to
        // refreshBtnListener; every other case gets an empty view on the right.
        if(isHkBoard && !HexinUtils.hasPermission(22)) {
            
            mTitleStruct.setRightView(
                   ViewUtil2.createImageButton(getContext(),
                    com.ellevik.stockscreener.R.drawable.hk_refresh_img,refreshBtnListener)
                    );
        }
        else {

          mTitleStruct.setRightView(
          ViewUtil2.createEmptyView(
              getContext())
          );
        }

        return mTitleStruct;
    }

    public final void loadGlobalStockNames(){
        // Boards 24 and 27 share the Hong Kong names; 36 and 60 have their own arrays; 33, 35 and
        // every other market fall back to the US array.
        if(marketId == 24 || marketId == 27){
            globalStockNames = context.getResources().getStringArray(com.ellevik.stockscreener.R.array.global_HK);
        }else {
            if(marketId == 36){
                globalStockNames = context.getResources().getStringArray(com.ellevik.stockscreener.R.array.global_US_ETF);
            }else {
                if (marketId == 60){
                    globalStockNames = context.getResources().getStringArray(com.ellevik.stockscreener.R.array.global_US_PANQIAN);
                }else{
                    globalStockNames = context.getResources().getStringArray(com.ellevik.stockscreener.R.array.global_US);
                }

            }

        }
    }

    public void requestStockList() {
            // The reply is handled in doAfterReceiveData, which checks whether the model now holds
            // 100 or more rows before jumping.
            MiddlewareProxy.request(dataCollect.functionId,
                    1207,
                    this.getInstanceId(),
                    buildRequestTextWithRange(
                            false, false, 50, 100));
    }

    public final void saveSortState(int sortId, int sortIndexType){
        // Creates the stored entry for sortFrameId on first use and updates it in place
        // afterwards, so each frame id keeps one entry with the latest order, column and market.
        SortItemData sortItemData = getSortStateData(sortFrameId);
        // Example: sortIndexType 1, sortId 34818 and market 33 give
        // "sortorder=1\nsortid=34818\nmarketId=33".
        String requestText = String.format("sortorder=%d\nsortid=%d\nmarketId=%s", sortIndexType, sortId, marketId);
        if (sortItemData == null) {
            sortItemData = new SortItemData(sortIndexType, sortId, null, requestText, marketId);
            addFrameSortData(sortFrameId, sortItemData);
        } else {
            sortItemData.update(sortIndexType, sortId, "", requestText, marketId);
        }
    }

    private OnClickListener refreshBtnListener = new OnClickListener() {
        
        @Override
        public void onClick(View v) {
            onRefreshClicked(v);
        }
    };
    private void onRefreshClicked(View v) {
        int id = v.getId();
        // Only a view with the title bar's right-button id triggers a reload; clicks from any
        // other id are ignored.
        if(id == com.alrivia.business.R.id.title_bar_right1) {
            PageStatHelper.reportStockPage("refresh",true);
            request();
            MiddlewareProxy.requestFlush(false);
        }
    }
    
    /**
     * Set by a row click. It is cleared by whichever jump runs first and when the container
     * returns to the foreground. While it is set, a reply with 100 or more rows triggers the jump
     * at once.
     */
    public boolean needRefresh = false;
    @Override
    public void doAfterReceiveData(BaseStruct struct) {
        // Superclass handling runs first, so model already holds the new rows when its row count
        // is checked.
        super.doAfterReceiveData(struct);
        // 数据足够时取消延迟跳转，需要时立即进入个股页
        if (model.rows >= 100) {
            // Cancelled whether or not a click is pending. Once 100 rows have arrived, a scheduled
            // jump no longer fires, and the jump happens here only if needRefresh is still set.
            uiHandler.removeCallbacks(refreshRunnable);
          if(needRefresh){
              needRefresh = false;
              gotoStockPage();
          }  
            
        }
    }
    /**
     * 获取表格的基本配置
     */
    @Override
    public DataCollect getBaseDataCollect() {
        // Makes sure a sort entry exists for sortFrameId before the columns are chosen.
        initSortStateData(sortId,sortType);
        // Column set by market: 24 and 27 use set 0, 33 and 35 set 3, 60 set 4, 36 set 2 and any
        // other id set 1. Every branch clones the set and the names, moves the field sortId to
        // index 2 unless it already sits at index 1 or 2, and passes sortOrderIds[0] as the sort
        // id.
        if (marketId == 24 || marketId == 27) {
            int[] hk_sortOrderIds = columnIdSets[0];
            // This local shadows the field; gangguPosName still reads the field sortId.
            int sortId = HangQingHKTable.sortOrderIds[0];
            // 复制一份，调整排序列时不改动静态配置
            int[] columnIds = hk_sortOrderIds.clone();
            // The names are cloned as well, because gangguPosName shifts them in step with the
            // ids.
            String[] globalStockNames = this.globalStockNames.clone();
            int curSortId = hk_sortOrderIds[1];
            int curSortOrder = hk_sortOrderIds[2];
            // For set 0 the move is skipped when the sort column is 10 or 34818.
            if(this.sortId!=curSortId && this.sortId!=curSortOrder) {
                // 把sortid放到2位置 对应的name
                gangguPosName(columnIds, globalStockNames);
            }
            return new ColumnDragableTable.DataCollect(
                    sortFrameId, sortId, requestType, dataMode,
                    columnIds, globalStockNames, "sortid=%s\nmarketId=%s");
        } else {
            if (marketId == 33 || marketId == 35) {
                //33 热点美股   35 中概ADR
                int[] usSortOrderIds = columnIdSets[3];
                int SortId = HangQingHKTable.sortOrderIds[0];// 分类id
                int[] columnIds = usSortOrderIds.clone();
                String[] globalStockNames = this.globalStockNames.clone();

                int curSortId = usSortOrderIds[1];
                int curSortOrder = usSortOrderIds[2];

                if(this.sortId!=curSortId && this.sortId!=curSortOrder) {
                    // 把sortid放到2位置 对应的name
                    gangguPosName(columnIds, globalStockNames);
                }
                return new ColumnDragableTable.DataCollect(
                        sortFrameId, SortId, requestType, dataMode,
                        columnIds, globalStockNames, "sortid=%s\nmarketId=%s");
            }else{
                if(marketId == 60){
                    // Set 4 has 254 and 36065 at indexes 1 and 2, so a default sortId of 34818 is
                    // moved from index 5 to index 2 here.
                    int[] usSortOrderIds = columnIdSets[4];
                    int SortId = HangQingHKTable.sortOrderIds[0];// 分类id
                    int[] columnIds = usSortOrderIds.clone();




                    String[] globalStockNames = this.globalStockNames.clone();
                    int curSortId = usSortOrderIds[1];
                    int curSortOrder = usSortOrderIds[2];
                    if(this.sortId!=curSortId && this.sortId!=curSortOrder) {
                        // 把sortid放到2位置 对应的name
                        gangguPosName(columnIds, globalStockNames);
                    }
                    return new ColumnDragableTable.DataCollect(
                            sortFrameId, SortId, requestType, dataMode,
                            columnIds, globalStockNames, "sortid=%s\nmarketId=%s");
                }else {

                    if(marketId == 36){
                        int[] usSortOrderIds = columnIdSets[2];
                        int SortId = HangQingHKTable.sortOrderIds[0];// 分类id
                        int[] columnIds = usSortOrderIds.clone();
                        String[] globalStockNames = this.globalStockNames.clone();

                        int curSortId = usSortOrderIds[1];
                        int curSortOrder = usSortOrderIds[2];

                        if(this.sortId!=curSortId && this.sortId!=curSortOrder) {
                            // 把sortid放到2位置 对应的name
                            gangguPosName(columnIds, globalStockNames);
                        }

                        return new ColumnDragableTable.DataCollect(
                                sortFrameId, SortId, requestType, dataMode,
                                columnIds, globalStockNames, "sortid=%s\nmarketId=%s");
                    }else{
                        // Fallback for any market not matched above, including ids found in
                        // neither title map.
                        int[] usSortOrderIds = columnIdSets[1];
                        int SortId = HangQingHKTable.sortOrderIds[0];// 分类id
                        int[] columnIds = usSortOrderIds.clone();
                        String[] globalStockNames = this.globalStockNames.clone();
                        int curSortId = usSortOrderIds[1];
                        int curSortOrder = usSortOrderIds[2];

                        if(this.sortId!=curSortId && this.sortId!=curSortOrder) {
                            // 把sortid放到2位置 对应的name
                            gangguPosName(columnIds, globalStockNames);
                        }

                        return new ColumnDragableTable.DataCollect(
                                sortFrameId, SortId, requestType, dataMode,
                                columnIds, globalStockNames, "sortid=%s\nmarketId=%s");
                    }

                }

            }

        }
    }

    /**
     * 把排序列移到第2列，其后的列依次后移
     *
     * @param globalStockNames
     */
    public final void gangguPosName(int[] filed, String[] globalStockNames) {

        // Walks from the last index down to 3. Once the sort id is found, every slot from there
        // down to 3 takes its left neighbour, and then slot 2 takes the sort id. Example with set
        // 0 and sortId 34312: it is found at 4, slot 4 gets 34387, slot 3 gets 34818 and slot 2
        // gets 34312, giving 55, 10, 34312, 34818, 34387, 34311.
        int fieldId = sortId;
        String colName ="";
        boolean flag = false;
        // 从最后移到要排序的位置
        for (int i = globalStockNames.length - 1; i > 2; i--) {
            if(filed[i] == fieldId ){
                colName = globalStockNames[i];
                flag = true;
            }

            if (flag) {

                filed[i] = filed[i - 1];
                globalStockNames[i] = globalStockNames[i - 1];
            }

        }
        // 排序列放到第2列
        filed[2]=fieldId;
        // If the id was not found at index 3 or later, nothing shifted, so the column at index 2
        // is replaced by the sort id with an empty name.
        globalStockNames[2] =colName;
    }

    /**
     * <p>Description: 初始化sortdata(主要是用于请求排序)</p>
     */
    public final void initSortStateData(int sortid, int sortType) {
        // An entry is created only when none exists for sortFrameId, so one saved by saveSortState
        // is left as it is. The request text is fixed to order 0 and column 34818, whatever is
        // passed; the arguments fill only the entry's own fields.
        SortItemData sortItemData = getSortStateData(sortFrameId);
        if (sortItemData == null) {
            // 只是用作请求使用的
            String requestText = "sortorder=0\nsortid=34818\nmarketId="+marketId;
            sortItemData = new SortItemData(sortType, sortid, null, requestText,marketId);
            addFrameSortData(sortFrameId, sortItemData);
        }
    }

    public final void applyGotoParam(EQHangqingGotoParam param){
        if(param==null){
            return;
        }
        // The parameter's value carries the market id and is unboxed from Integer.
        int value = (Integer) param.getValue();
        this.sortType = param.getSortType();
        this.sortId = param.getSortId();
        this.marketId = value;
        // A market found in neither title map still changes marketId but keeps the previous
        // sortFrameId, isHkBoard and titleText.
        if(hkBoardNames.containsKey(marketId)){
            sortFrameId = 4079;
            isHkBoard = true;
            titleText = hkBoardNames.get(marketId);
            if("".equals(titleText)){titleText=marketLabels[0];}
        }else{
            if(globalMarketNames.containsKey(marketId)){
                sortFrameId = 4080;
                isHkBoard = false;
                titleText = globalMarketNames.get(marketId);
                if("".equals(titleText)){titleText=marketLabels[1];}
            }
        }
    }
    /**
     * 解析跳转参数
     */
    @Override
    public void parseRuntimeParam(EQParam param) {
        if(param == null) {
            return;
        }

        int type = param.getValueType();
        // Only value type 48 carrying an EQHangqingGotoParam is handled; any other parameter
        // leaves the table unchanged.
        if(type == 48) {
            if (param instanceof EQHangqingGotoParam) {
                applyGotoParam((EQHangqingGotoParam)param);
                // applyGotoParam must run before these calls, because saveSortState,
                // loadGlobalStockNames and updateColumnWidth read the marketId and sort fields it
                // sets.
                updateColumnWidths();
                saveSortState(sortId, sortType);
                loadGlobalStockNames();
                updateColumnWidth();
            }
        }
    }

    @Override
    public void createAndroidColumnDragableTableModel() {
        // Built from dataCollect's frame id, column ids and names, so the model follows whatever
        // column order getBaseDataCollect produced.
        model = new DragableTableModel(dataCollect.frameId, dataCollect.columnIds,
                dataCollect.columnNames);
    }

    /**
     * 点击跳转股票详情
     */
    @Override
    public void performOnItemClickGG(int rowId, int colIndex, View clickView,
            EQBasicStockInfo info) {

        // A click without stock info stores nothing and schedules no jump.
        if (info == null) {
            return;
        }
        rowIndex = rowId;
        columnIndex = colIndex;
        selectedStock = info;
        //点击对处理跳股票页的逻辑
        needRefresh = true;
        // Whichever comes first navigates: the 100-row reply in doAfterReceiveData or the timer.
        // The reply path cancels the timer, and the timer path clears needRefresh so a later reply
        // does not jump again.
        requestStockList();
        uiHandler.postDelayed(refreshRunnable, 500);
    }
    @Override
    public void onItemNavigated(int frameId,EQBasicStockInfo info, int rowId)
    {
        // The statistics key is the sort column name, then "desc" when the header order code is 0
        // and "asc" otherwise, then the row counted from 1. For example, rowId 4 ends in ".5".
        boolean isAsc =  header.getSortOrder() == 0;
        PageStatHelper.reportStockEntry(header.getSortByName()+"."
                +(isAsc?"desc":"asc")+"."+(rowId+1),
                frameId,null,true,info.mStockCode);
    }
    // 延迟跳转个股页
    public Runnable refreshRunnable = new Runnable() {

        @Override
        public void run() {
            refreshStockList();
        }
    };

    private void refreshStockList() {
        gotoStockPage();
        // Clearing it after the delayed jump stops later data pushes from navigating again until
        // the next row click.
        needRefresh = false;
    }

    public final void gotoStockPage() {
        // The list is saved with the clicked row before the stock page opens.
        saveStockListStruct(rowIndex, model);
        EQBasicStockInfo info = selectedStock;
        // The target frame depends on the clicked column and the stock's market; the market is
        // passed as null when no stock is selected.
        GotoFrameAction action = ActionFactory.createGotoStockAction(columnIndex, info != null ? info.mMarket : null);
        onItemNavigated(action.getGotoFrameId(), selectedStock, rowIndex);
        EQRunTimeParam param = new EQGotoParam(1, selectedStock);
        param.setUsedForAll();
        action.setParam(param);
        MiddlewareProxy.executorAction(action);
    }

    public void updateColumnWidth(){
        // ETF market 36 uses a fixed width taken from the dp_150 dimension; every other market
        // lets the superclass recompute the widths.
        if(marketId == 36){
            int dpNum = DimensionHolder.DimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.dp_150);
            customColumnWidth(dpNum);
        }else{
            super.reobtainColumnWidth();
        }
    }

    @Override
    public String getExtrRequestStr(boolean flag) {
        return null;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return false;
    }

}
