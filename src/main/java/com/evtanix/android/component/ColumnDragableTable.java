/*
 * Abstract LinearLayout base for paged quote tables that scroll sideways. After inflation it finds
 * its list view, header and optional custom fast scroller, sizes the columns from the screen
 * width, and turns the visible range into text requests sent with the subclass's DataCollect ids.
 * Replies arrive in receive and are parsed into a DragableTableModel. They are then post-processed
 * on the main thread and handed to the inner TableAdapter, which renders rows relative to the
 * model's scroll offset and shows placeholder rows elsewhere. Scroll, touch and page lifecycle
 * callbacks decide when to request again, and item clicks are routed by page type to navigation
 * actions. Static maps share per-frame sort data and the function-id page remapping across all
 * instances, and onForeground requests nothing until getBaseDataCollect returns a non-null value.
 */
package com.evtanix.android.component;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alrivia.android.util.DefaultLogger;
import com.alrivia.business.R;
import com.alrivia.business.aime.AiMeViewModel;
import com.alrivia.business.aime.idea.Action;
import com.alrivia.business.aime.idea.AiMeContext;
import com.alrivia.business.common.content.Contexts;
import com.alrivia.business.crypto.utils.CryptoUtils;
import com.alrivia.sdk.stocktable.LhStockTableComponent;
import com.evtanix.android.component.hangqing.HangQingAHListItemView;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.app.event.param.EQRunTimeParam;
import com.evtanix.app.event.struct.EQHQStockInfo;
import com.evtanix.app.event.struct.EQTechStockInfo;
import com.zenvivo.android.b2c.gms.exception.QueueFullException;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;
import com.landevex.entities.EQBasicStockInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActionFactory;
import unnamed.Action3;
import unnamed.ActivityCallback;
import unnamed.BaseStruct;
import unnamed.ColumnConfig;
import unnamed.ColumnWidthProvider;
import unnamed.DensityUtil;
import unnamed.DimensionHolder;
import unnamed.DragableTableModel;
import unnamed.EventBus2;
import unnamed.GotoFrameAction;
import com.evtanix.android.component.ColumnDragableListView.HorizontalScrollListener;
import unnamed.LegacyNoticeFactory;
import unnamed.LogUtil2;
import unnamed.Logger18;
import unnamed.MessageReceiver3;
import unnamed.PageEventListener;
import unnamed.PageState;
import unnamed.RequestBuilder4;
import unnamed.ScreenUtils;
import unnamed.SelfCodeParams;
import unnamed.SelfStockManager;
import unnamed.SortItemData;
import unnamed.StockContext;
import unnamed.StringUtils4;
import unnamed.StyleableAttrIds;
import unnamed.TableDataConverter;
import unnamed.ThemeResourceManager;
import unnamed.ThreadUtils2;

/**
 * 自定义DragableTable，用于各类封装的列表页面。
 */
@SuppressLint("UseSparseArrays")
public abstract class ColumnDragableTable extends LinearLayout implements AdapterView.OnItemClickListener,
        AbsListView.OnScrollListener, ColumnDragableListView.TouchListener, PageEventListener,
        DragableListViewItemExt.HeaderClickListener, MessageReceiver3, ActivityCallback, ColumnWidthProvider
{
    public static final int COLUMN_NUM_THREE = 3;
    /**
     * 固定栏属性一行
     */
    public static final int FIXCOUNT_LINE_ONE = 1;
    /**
     * 固定栏属性两行
     */
    public static final int FIXCOUNT_LINE_TWO = 2;

    /**
     * 页面类型——贵金属V列表页。
     */
    public static final int PAGE_TYPE_V_GJS = 6;

    /**
     * 页面类型——贵金属L列表页。
     */
    public static final int PAGE_TYPE_L_GJS = 7;

    public static final int SORT_ID_BY_EXTDATA = 0x8203;
    /**
     * 页面类型——上海黄金V列表页。
     */
    public static final int PAGE_TYPE_V_SHGOLD = 12;
    /**
     * 页面类型——上海黄金L列表页。
     */
    public static final int PAGE_TYPE_L_SHGOLD = 13;

    /**
     * 页面类型——伦敦金V列表页。
     */
    public static final int PAGE_TYPE_LUNDON_V = 14;

    /**
     * 页面类型——伦敦金L列表页。
     */
    public static final int PAGE_TYPE_LUNDON_L = 15;

    /**
     * 页面类型——股票、指数、基金页。
     */
    public static final int PAGE_TYPE_GG = 1;

    /**
     * 页面类型——板块、大盘页。
     */
    public static final int PAGE_TYPE_BK = 2;

    /**
     * 页面类型——K线图页。
     */
    public static final int PAGE_TYPE_KLINE = 4;

    /**
     * 页面类型——持仓列表页。
     */
    public static final int PAGE_TYPE_HP = 3;

    /**
     * 页面类型——AH股列表页。
     */
    public static final int PAGE_TYPE_AH = 5;

    /**
     * 页面类型——期权列表页。
     */
    public static final int PAGE_TYPE_QIQUAN = 11;

    /**
     * 页面类型——沪港通列表页。
     */
    public static final int PAGE_TYPE_HGT = 10;
    /**
     * 如果属性是PAGE_TYPE_USER_DEFINED说明该页面的走向用户自己去定义
     */
    public static final int PAGE_TYPE_USER_DEFINED = 8;
    /**
     * 页面是dialog显示的
     */
    public static final int PAGE_TYPE_POPUP_VIEW = 9;
    /**
     * dragablelist的字体类型
     */
    public static final int FONT_TYPE_HANGQING = 1;
    /**
     * More font types that are passed to each row and to the header through setFontType; init
     * reads the chosen one from the second styled attribute.
     */
    public static final int FONT_TYPE_WEITUO = 2;
    public static final int FONT_TYPE_ZICHAN = 3;
    public static final int FONT_TYPE_SELF_STOCK = 4;
    public static final int FONT_TYPE_WEITUO_BIG = 5;
    public static final int FONT_TYPE_LIGHT_HORSE = 6;


    /**
     * Column counts that updateColumnWidths chooses between; TRIPLE_COLUMNS is also the starting
     * value of mColumnCount.
     */
    public static final int TRIPLE_COLUMNS = 3;
    public static final int QUADRUPLE_COLUMNS = 4;

    /**
     * 行情代码字段id
     */
    public final static int HQ_CODE_4 = 4;

    /**
     * Second-line id that getFixSecondLineDataId falls back to when the page's column ids lack
     * HQ_CODE_4. init adds both code ids to requiredColumnIds.
     */
    public final static int HQ_CODE_5 = 5;

    /**
     * Column id whose cell sendAimeAnchor reads as the stock name for each visible row.
     */
    public static final int HQ_STOCK_NAME_ID = 0x37;

    public static final Logger18 LOGGER = DefaultLogger.of(Logger18.ofAndroid());

    /**
     * Default row count per request. getDataSize and buildStockGroupRequest raise it only when the
     * visible span plus 16 is larger, and getDataStartPos backs up by a third of it, which is 8
     * rows.
     */
    public static final int MAX_REQUEST_COUNT = 24;
    /**
     * Rows added above the first visible item when buildRequestText builds a request, so part of
     * the list just above the viewport is loaded too.
     */
    public static final int OFFSET = 8;
    /**
     * 每列内容宽度
     */
    public static final int COLUMN_WIDTH = DimensionHolder.DimenUtil.dimenToInt(R.dimen.dragablelist_cell_width);
    /**
     * 固定栏宽度
     */

    public static final int COLUMN_FIXWIDTH = DimensionHolder.DimenUtil.dimenToInt(R.dimen.dragablelist_fix_cell_width);
    /**
     * 记录每个页面的排序数据
     */
    public static Map<Integer, SortItemData> ctrlIdSortItemData = new HashMap<>();
    /**
     * 按功能号替换点击跳转的页面id
     */
    public static Map<Integer, Integer> columnIdMap = new HashMap<>();
    /**
     * 需要恢复的listview位置
     */
    public int savedListPosition = -1;
    /**
     * 是否使用子类自定义的列表item
     */
    public boolean needCustomItemView = false;
    /**
     * Chooses how bindItemValues and setItemValues fill a row: the two-line fixed column with a
     * second value, or the single-line layout. Any other value leaves the row unfilled.
     */
    public int fixCountLineType = FIXCOUNT_LINE_TWO;
    /**
     * Read from the first styled attribute in init, with true as the default. initFastScroll,
     * onScrollStateChanged and shouldRefreshOnScroll check it together with fastScrollView.
     */
    public boolean fastScrollEnabled;
    /**
     * 滚动停止时第一个可见的位置
     */
    public int mWhenStopPosition = -1;
    /**
     * 用于存储当前的主题的id
     */
    public int themeId = -1;
    /**
     * 每个ColumnDragableTable必须包含的列的id
     */
    public ArrayList<Integer> requiredColumnIds = null;
    /**
     * 字体类型，在init中读取
     *
     * @see ColumnDragableTable#init(Context, AttributeSet)
     */
    public int fontType = FONT_TYPE_HANGQING;
    /**
     * 涨跌背景动画是否开启
     */
    public boolean overlayEnabled = false;
    /**
     * Set on ACTION_DOWN and ACTION_MOVE, and cleared on ACTION_UP and ACTION_CANCEL, in onTouch.
     * While it is set, shouldRefreshOnScroll skips its rule that a plain change of scroll position
     * triggers a refresh.
     */
    public boolean touching;
    /**
     * Header row found in onFinishInflate. refreshDragableHeader gives it the model and column
     * titles, and its sort clicks come back to this table as the registered listener.
     */
    public DragableListViewItemExt header;
    /**
     * Returned by getFooterView and added to the list before the adapter is set. refreshTableItems
     * counts footers when it checks the end of the data.
     */
    public View footerView;

    /**
     * Kept so that onScrollStateChanged can report a horizontal offset of 0 when a vertical touch
     * scroll starts. setOnHScrollListener also hands it to the list view.
     */
    public HorizontalScrollListener horizontalScrollListener;
    public int mFenshiWidth = DensityUtil.dp2px(53.0f);
    /**
     * Number of scrollable data columns. updateColumnWidths, customColumnWidth and
     * reobtainColumnWidth recompute it, and dispatchColumnWidths publishes it.
     */
    public int mColumnCount = TRIPLE_COLUMNS;

    /**
     * Optional custom fast scroller. When the layout has one, it replaces the list's built-in fast
     * scroll and receives the scroll and lifecycle callbacks.
     */
    public CustomFastScrollView fastScrollView = null;

    /**
     * Main-thread handler that receive and receiveCryptoData post model updates to. onRemove
     * clears and nulls it, and replies that arrive after that are dropped.
     */
    @Nullable
    public Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Created in onFinishInflate and nulled in onRemove. The runnable posted by receive checks it
     * before applying data, so a removed table ignores late replies.
     */
    public TableAdapter tableAdapter;
    /**
     * Only one error dialog is kept at a time. showErrorDialog dismisses the previous one, and
     * onBackground dismisses one that is showing.
     */
    public Dialog errorDialog;

    /**
     * Current table model. Besides the data rows it carries a scroll offset (getScrollPos) that
     * maps absolute list positions to rows of the loaded window; totalSize can exceed the loaded
     * rows.
     */
    public DragableTableModel model;
    /**
     * Page ids and columns from the subclass, fetched again in each refreshDragableHeader call.
     * Most request and click paths return early while it is null, and onRemove nulls it.
     */
    public DataCollect dataCollect;

    /**
     * 给添加集合添加加载更多时显示“加载中...”
     */
    public String loadingText;
    /**
     * Created in onFinishInflate; getListItemView uses it to inflate rows when no view is
     * recycled.
     */
    public LayoutInflater layoutInflater;
    /**
     * Looked up by id in onFinishInflate unless a subclass has already assigned it.
     */
    public ColumnDragableListView listView;
    /**
     * 列表状态标记，1和2各自在请求和滚动时处理一次后重置为-1
     */
    public int listStateFlag = -1;
    /**
     * 每个列的宽度，子类可以直接设置
     */
    public int mColumnWidth = COLUMN_WIDTH;
    /**
     * 固定列宽度
     */
    public int mColumnFixWidth = COLUMN_FIXWIDTH;
    /**
     * Color resource that applyTheme sets as the background whenever the night-mode value changes;
     * setBackgroundColorId changes it.
     */
    public int backgroundColorId = R.color.hx_color_foreground_layer1;
    /**
     * 是否需要滚动回顶部
     */
    public boolean scrollToTopPending = false;
    /**
     * 可见的列表item的第一个位置
     */
    public int mFirstPos = 0;
    /**
     * 可见的列表item的最后一个位置
     */
    public int mLastPos = 0;
    /**
     * True while the user drags or flings the list vertically. It is cleared on the idle state, on
     * finger up or cancel, and in onForeground.
     */
    public boolean isInScroll = false;
    /**
     * item右边的边距
     */
    public int itemMarginRight = -1;
    /**
     * 是否处理停牌标志
     */
    public boolean sortEnabled = true;
    /**
     * 判断当前是否位于前台，用于及时取消锚点发送
     */
    public boolean inForeground = false;

    /**
     * 延迟发送锚点
     */
    public Runnable anchorRunnable = new Runnable() {
        @Override
        public void run() {
            // Posted by onForeground and removed in onBackground. sendAimeAnchor still returns
            // early unless the page is in the foreground and both a model and a list view exist.
            sendAimeAnchor();
        }
    };

    /**
     * Both constructors call init, which reads the styled attributes and fills requiredColumnIds
     * and the shared columnIdMap. Views are looked up only later, in onFinishInflate.
     */
    public ColumnDragableTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * With no attribute set, the defaults given to getBoolean and getInt in init apply unless the
     * theme supplies values: fast scroll on and the quote font type.
     */
    public ColumnDragableTable(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * TableAdapter.getView reads this to choose between getCustomListItemView and getListItemView.
     */
    public static boolean isNeedCustomItemView(ColumnDragableTable dragableTable) {
        return dragableTable.needCustomItemView;
    }

    /**
     * Stores sort state per frame in the static map that every table shares. A frame id of -1 or
     * null data is ignored, and a later call for the same frame replaces the earlier entry.
     */
    public static void addFrameSortData(int frameId, SortItemData sortItemData) {
        if (frameId == -1 || sortItemData == null) {
            return;
        }
        ctrlIdSortItemData.put(frameId, sortItemData);
    }

    /**
     * Returns null when no sort data has been stored for the frame.
     */
    public static SortItemData getSortStateData(int frameId) {
        if (ctrlIdSortItemData != null) {
            return ctrlIdSortItemData.get(frameId);
        }
        return null;
    }

    /**
     * 根据页面id获取跳转时传入的TechId。
     */
    private int getTechId() {
        // Only three frame ids map to a tech id. Any other frame, or a null dataCollect, yields
        // -1, and performOnItemClickKLine then falls back to the plain quote click.
        int techId = -1;
        if (dataCollect != null) {
            if (dataCollect.frameId == 4083) {
                techId = 7103;
            } else if (dataCollect.frameId == 4084) {
                techId = 7104;
            } else if (dataCollect.frameId == 4092) {
                techId = 7114;
            }
        }
        return techId;
    }

    /**
     * 移除对应的排序信息
     */
    public static void removeColumnDragableTable(int frameId) {
        // Drops the frame's stored sort data. The next buildStockGroupRequest for that ctrlId then
        // uses the page's own request params and appends the watch list again.
        if (ctrlIdSortItemData != null) {
            ctrlIdSortItemData.remove(frameId);
        }
    }

    /**
     * 设置ListViewItem里的各列值,主要为加载更多显示“加载中”
     */
    public void setItemValues(DragableListViewItem dragableListViewItem, int index, DragableTableModel model,
                              String[] values, int[] logoColors) {
        // Used for list positions outside the loaded window: the first cell shows the loading
        // text. The two-line path runs only when a model exists, while the one-line path runs
        // without one and passes a null market id.
        values[0] = loadingText;
        String marketId = null;
        if (model != null) {
            marketId = model.getCellValue(index, 34338);
        }
        if (fixCountLineType == FIXCOUNT_LINE_TWO && model != null) {
            // For the placeholder row the two-line layout gets no second-line value and a fixed
            // logo type of 1.
            dragableListViewItem.setValues(values, logoColors, null, mColumnWidth, mColumnFixWidth, model.hiddenColumns,
                    1, marketId);
        } else if (fixCountLineType == FIXCOUNT_LINE_ONE) {
            dragableListViewItem.setValuesWithOneLine(values, logoColors, mColumnWidth, mColumnFixWidth);
            dragableListViewItem.setMarketId(marketId);
        }
    }

    /**
     * 配置每个内容图标区域样式
     */
    public void bindItemValues(DragableListViewItem dragableListViewItem, int index, DragableTableModel model) {
        // The index is already relative to the loaded window. Values and colors come from the same
        // model row, with the colors converted by TableDataConverter. The two-line layout also
        // gets the second-line cell chosen by getFixSecondLineDataId and the logo type from
        // getLogoTypeAt.
        if (model != null) {
            String marketId = model.getCellValue(index, 34338);
            String fixValue2 = model.getCellValue(index, getFixSecondLineDataId());
            if (fixCountLineType == FIXCOUNT_LINE_TWO) {
                String[] values = model.getValues()[index];
                int[] logoColors = TableDataConverter.convertColors(model.getColors()[index]);
                int logoType = getLogoTypeAt(index, model);
                dragableListViewItem.setValues(values, logoColors, fixValue2, mColumnWidth, mColumnFixWidth,
                        model.hiddenColumns, logoType, marketId);
            } else if (fixCountLineType == FIXCOUNT_LINE_ONE) {
                dragableListViewItem.setValuesWithOneLine(model.getValues()[index],
                        TableDataConverter.convertColors(model.getColors()[index]), mColumnWidth, mColumnFixWidth);
                dragableListViewItem.setMarketId(marketId);
            }
        }
    }

    public void refreshHeaderValues() {
        // Needs both header and model to be non-null. refreshDragableHeader calls it only after
        // building the model and checking the header.
        header.setValues(model.tableHeads, model.getHiddenColumns());
    }

    /**
     * 根据功能号获取映射后的页面id，没有映射时返回传入的id
     */
    public final int getMappedColumnId(int id) {
        // The map is keyed by this page's functionId, not by the id argument. If the function id
        // has an entry, the mapped page is returned for any id; for example, functionId 2315
        // yields 2216 whatever id is passed. Otherwise id comes back unchanged. dataCollect must
        // be non-null.
        if (columnIdMap.containsKey(dataCollect.functionId)) {
            return (columnIdMap.get(dataCollect.functionId).intValue());
        }
        return id;
    }

    public void addScrollableListItems(ColumnDragableListView.ScrollableItem scrollableItem) {
        if (listView == null) {
            return;
        }

        listView.addScrollableListItems(scrollableItem);
    }

    /**
     * 用DataCollect创建DragableTableModel，若已有model且与新建的相同则保留
     */
    public void createAndroidColumnDragableTableModel() {
        // Only the stock table subclass contributes filter indexes; every other table passes an
        // empty list to the model.
        ArrayList filterStrings = new ArrayList<>();
        if (this instanceof LhStockTableComponent) {
            filterStrings = (ArrayList) ((LhStockTableComponent) this).getFilterIndex();
        }

        DragableTableModel m = new DragableTableModel(
                dataCollect.frameId,
                dataCollect.columnIds,
                dataCollect.columnNames,
                filterStrings);
        if (this instanceof LhStockTableComponent) {
            // The stock table's header reads its titles from headerNames.
            m.headerNames = dataCollect.columnNames;
        }
        // A new model that isSameModel reports as matching is thrown away. The existing one, with
        // its loaded rows, survives each header refresh in onForeground.
        if (model == null || !m.isSameModel(model)) {
            model = m;
        }
    }

    public String createRequestStr(int startrow, int rowcount, String lableIDS, boolean refresh) {
        // Builds the lines rowcount=N and startrow=S, then the label params and, if non-blank, the
        // subclass's extra text. For example, 26 rows from 32 give rowcount=26 then startrow=32.
        // Null label params fall back to the page's requestParams. Without dataCollect the result
        // is empty, and buildStockGroupRequest returns it unchanged.
        StringBuilder sb = new StringBuilder();
        if (dataCollect != null) {
            if (lableIDS == null) {
                lableIDS = dataCollect.requestParams;
            }
            sb.append("rowcount=").append(rowcount).append('\n');
            sb.append("startrow=").append(startrow).append('\n');
            sb.append(lableIDS);
            //子类使用
            String extra = getExtrRequestStr(refresh);
            if (extra != null && !"".equals(extra.trim())) {
                sb.append('\n').append(extra);
            }
        }
        return sb.toString();
    }

    /**
     * Takes the given fixed width and splits the rest into two columns, adding columns while they
     * would be much wider than the fixed one. For example, width 1080 and fixed 300 give two
     * columns of 390; since 390-300=90 exceeds 300/10=30, it adds max(1, 90*2/300=0)=1 column, and
     * each becomes 780/3=260.
     */
    public void customColumnWidth(int width) {

        int tempScreenWidth = ScreenUtils.getMinScreenWidth(MiddlewareProxy.getCurrentActivity());
        // In landscape the real screen height stands in for the width, instead of the minimum
        // screen width used in portrait.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            tempScreenWidth = ScreenUtils.getRealScreenHeight((Activity) this.getContext());
        }

        mColumnFixWidth = width;
        int tempColumnCount = 2;
        mColumnWidth = (tempScreenWidth - width) / 2;
        if ((mColumnWidth - width) > (width / 10)) {
            tempColumnCount += Math.max(1, (mColumnWidth - width) * 2 / width);
            mColumnWidth = (tempScreenWidth - mColumnFixWidth) / tempColumnCount;
        }

        // Only the count is pushed to the shared ColumnConfig here. The widths stay local unless
        // dispatchColumnWidths runs later.
        mColumnCount = tempColumnCount;
        ColumnConfig.getInstance().setColumnCount(mColumnCount);
    }

    @Override
    public void dataSetChanged(int start, int count) {
        if (model == null || dataCollect == null) {
            return;
        }
        mFirstPos = 0;
        mLastPos = 0;
        listView.setSelection(0);
        requestData(buildRequestText(false, false));
    }

    @Override
    public void defaultRequest() {
        // Without dataCollect nothing is sent. Otherwise getDefaultRequestText, normally a refresh
        // request, goes out right away rather than through the buffer.
        if (dataCollect != null) {
            String requestStr = getDefaultRequestText();
            requestData(requestStr);
        }
    }

    /**
     * 在停牌股票的显示列中填入停牌文字。
     */
    public DragableTableModel applyDelistedFlag(DragableTableModel model) {
        // Skipped when sortEnabled is false or the screen width is unknown. The flag column is the
        // last one with id 34393. For each row whose flag is valid and has bit 0x400 set, the cell
        // at index showColumnCount gets the text and takes the color of the id-10 column, or -1 if
        // that column is absent.
        if (!sortEnabled) {
            return model;
        }
        int[] ids = model.ids;
        int showColumnCount = getShowColumnCount();
        if (showColumnCount < 0) {
            return model;
        }
        int stockFlagIndex = -1;
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == 34393) {
                stockFlagIndex = i;
            }
        }
        String[][] values = model.getValues();
        int[][] colors = model.getColors();
        int currentPriceId = indexOfColumnId(ids);
        for (int i = 0; i < values.length; i++) {
            String[] value = values[i];
            if (value.length > stockFlagIndex && stockFlagIndex >= 0) {
                String flag = value[stockFlagIndex];
                // 0x400位表示停牌
                if (HexinUtils.isValidStockFlag(flag) && (Long.valueOf(flag.trim()) & 0x00000400) == 1024) {
                    // Rows too short to have a cell at index showColumnCount are left unchanged.
                    if (showColumnCount < values[i].length) {
                        values[i][showColumnCount] = "停牌";
                        if (currentPriceId >= 0 && currentPriceId < colors[i].length) {
                            colors[i][showColumnCount] = colors[i][currentPriceId];
                        } else {
                            colors[i][showColumnCount] = -1;
                        }
                    }
                }
            }
        }
        model.setValues(values);
        return model;
    }

    /**
     * Returns the index of the first column whose id is 10, or -1 for a null array or no match.
     * applyDelistedFlag uses it to pick the color of the suspended cell.
     */
    public final int indexOfColumnId(int[] ids) {
        if (null != ids) {
            for (int i = 0; i < ids.length; i++) {
                if (ids[i] == 10) {
                    return i;
                }
            }
        }
        return -1;
    }

    public DataCollect getBaseBaseDataCollect() {
        return dataCollect;
    }

    /**
     * 返回子类的基本属性。
     */
    public abstract DataCollect getBaseDataCollect();

    /**
     * 额外的请求字段均走这个接口
     */
    public abstract String getExtrRequestStr(boolean refresh);

    /**
     * Returns 0 until the list view exists.
     */
    public int getCanScrollColumn() {
        if (listView != null) {
            return listView.getCanScrollColumn();
        }
        return 0;
    }

    /**
     * row is an absolute list position. Subtracting a positive scroll offset turns it into a model
     * row, so position 30 with offset 20 reads row 10. Positions outside the loaded rows return
     * -1.
     */
    public int getColorById(int row, int id) {
        if (model != null) {
            int renderOffset = model.getScrollPos();
            if (renderOffset > 0) {
                row = row - renderOffset;
            }
            if (row >= 0 && row < model.getRows()) {
                return model.getColor(row, id);
            }
        }
        return -1;
    }

    /**
     * 获取每列数据区宽度
     */
    public int getColumnContentWidth() {
        // Reads the dimension on every call and ignores widths set later. updateColumnWidths
        // starts from this value before fitting the columns to the screen.
        return (int) getResources().getDimension(R.dimen.dragablelist_cell_width);
    }

    public int getColumnCount() {
        return mColumnCount;
    }

    /**
     * 获取固定列宽度
     */
    public int getColumnFixWidth() {
        return (int) getResources().getDimension(R.dimen.dragablelist_fix_cell_width);
    }

    @Override
    public int getColumnWidth() {
        return mColumnWidth;
    }

    /**
     * If the visible range is not fully covered by the loaded window, asks for the visible span
     * plus 16 rows, but at least 24. For example, positions 30 to 40 with 24 rows loaded from 0
     * give max(10+16, 24) = 26. Otherwise returns 24.
     */
    public int getDataSize() {
        int firstVisiblePos = listView.getFirstVisiblePosition();
        int lastVisiblePos = listView.getLastVisiblePosition();
        int renderOffset = model.getScrollPos();
        if (firstVisiblePos < renderOffset || lastVisiblePos > (renderOffset + model.getRows())) {
            int size = (lastVisiblePos - firstVisiblePos) + 16;
            return Math.max(size, MAX_REQUEST_COUNT);
        }
        return MAX_REQUEST_COUNT;
    }

    /**
     * Uses the same coverage test. If the range is uncovered, it starts 8 rows above the first
     * visible row but not below 0, so 30 gives 22. If it is covered, it keeps the window's current
     * offset.
     */
    public int getDataStartPos() {
        int firstVisiblePos = listView.getFirstVisiblePosition();
        int lastVisiblePos = listView.getLastVisiblePosition();
        int renderOffset = model.getScrollPos();
        if (firstVisiblePos < renderOffset || lastVisiblePos > (renderOffset + model.getRows())) {
            firstVisiblePos = firstVisiblePos - (MAX_REQUEST_COUNT / 3);
            return Math.max(firstVisiblePos, 0);
        }
        return renderOffset;
    }

    /**
     * 第一次进入该页面时候的请求字符串可能会不一样，子类可以重写该方法
     */
    public String getDefaultRequestText() {
        // Shares the state-1 handling of getRequestText, so a pending state also shapes the first
        // request.
        return getRequestText(true);
    }

    @Override
    public int getFixColumnWidth() {
        return mColumnFixWidth;
    }

    /**
     * 列中含有代码字段时第二行显示代码，否则使用HQ_CODE_5
     */
    public int getFixSecondLineDataId() {
        // Scans the column ids for HQ_CODE_4 and returns it when found. With no dataCollect, no
        // ids or no match it returns HQ_CODE_5.
        int codeId = HQ_CODE_4;
        if (dataCollect != null) {
            int[] ids = dataCollect.columnIds;
            if (ids != null && ids.length > 0) {
                for (int i = ids.length - 1; i >= 0; i--) {
                    if (ids[i] == HQ_CODE_4) {
                        return codeId;
                    }
                }
            }
        }
        return HQ_CODE_5;
    }

    public View getFootView() {
        return footerView;
    }

    /**
     * Called once in onFinishInflate. A non-null result is added as the list footer before the
     * adapter is set.
     */
    public abstract View getFooterView();

    /**
     * Asks EventBus2 for an id for this table. On QueueFullException it logs and returns -1, and
     * requests are still sent with that -1.
     */
    public final int getInstanceId() {
        int result = -1;
        try {
            result = EventBus2.obtainInstanceId(this);
        } catch (QueueFullException e) {
            LogUtil2.printStackTrace(e);
        }
        return result;
    }

    /**
     * 如果子类的item可点 就可以重写该方法(跟isListItemEnable)
     */
    public boolean getItemClickAble() {
        // When this returns false, onFinishInflate does not register the table as the item click
        // listener, so onItemClick never runs.
        return true;
    }

    /**
     * index is the absolute list position, and a positive scroll offset converts it to a model
     * row. A row view is inflated only when none is recycled, with the layout chosen for that
     * model row. Rows inside the loaded window bind real values; every other position gets a
     * placeholder built from the loading text. decorateListItem then gets the last word.
     */
    public View getListItemView(int index, View v, ViewGroup parent, DragableTableModel model, String[] values,
                                int[] logoTypes) {

        DragableListViewItem dragableListViewItem;
        int inputIndex = index;
        int wrapIndex = model.getScrollPos();
        if (wrapIndex > 0) {
            inputIndex = inputIndex - wrapIndex;
        }
        if (v == null) {
            int layoutId = getListItemLayoutId(inputIndex);
            dragableListViewItem = (DragableListViewItem) layoutInflater.inflate(layoutId, null);
        } else {
            dragableListViewItem = (DragableListViewItem) v;
        }
        // -1 means no custom margin; any other value is used for both the item's right margin and
        // its divider margin.
        if (itemMarginRight != -1) {
            dragableListViewItem.setRebuildItemMarginRight(itemMarginRight);
            dragableListViewItem.setCustomDividerMargin(itemMarginRight);
        }
        dragableListViewItem.setCustomDivider(
                ThemeResourceManager.getThemedColor(getContext(), R.color.hx_color_grey_02), true);
        dragableListViewItem.setFontType(fontType);
        // -1 from getFontSize keeps the item's own content size.
        if (getFontSize() != -1) {
            dragableListViewItem.setContentFontSize(getFontSize());
        }
        dragableListViewItem.setColumnDragableTableDataListener(this);
        if (inputIndex >= 0 && inputIndex < model.getRows()) {
            bindItemValues(dragableListViewItem, inputIndex, model);
        } else {
            values = model.buildPlaceholderRow(loadingText);
            setItemValues(dragableListViewItem, inputIndex, model, values, logoTypes);
        }

        return decorateListItem(dragableListViewItem);
    }

    /**
     * 继承的子类重写该方法
     */
    public int getListItemLayoutId(int position) {
        // Positions that isListItemEnable rejects use the classify layout; all others use the
        // normal row layout.
        if (!isListItemEnable(position)) {
            return com.ellevik.stockscreener.R.layout.column_dragable_list_item_classify;
        }
        return com.ellevik.stockscreener.R.layout.column_dragable_list_item;
    }

    public int getListMoveItemScrollX() {
        if (listView != null) {
            return listView.getItemScrollX();
        }
        return 0;
    }

    public ColumnDragableListView getListView() {
        return listView;
    }

    /**
     * 根据位置获取logo类型
     * 子类可以重写方法
     */
    public int getLogoType(int position) {
        // Returns 1 without a model. Otherwise it converts the list position to a model row the
        // same way getColorById does.
        if (model == null) {
            return 1;
        }
        int realPos = model.getScrollPos();
        if (realPos > 0) {
            position = position - realPos;
        }
        return getLogoTypeAt(position, model);
    }

    /**
     * 设置每条item的logotype
     */
    public int getLogoTypeAt(int index, DragableTableModel model) {
        // By default the logo type is whatever model.getColumnSize returns for the row.
        return model.getColumnSize(index);
    }

    public DragableTableModel getModel() {
        return model;
    }

    public String getRequestText(boolean refresh) {
        // A pending state 1 is consumed here. This one request keeps the fixed count and skips the
        // visible-range calculation, and the flag goes back to -1.
        if (listStateFlag == 1) {
            listStateFlag = -1;
            return buildRequestText(refresh, true);
        }
        return buildRequestText(refresh, false);
    }

    /**
     * 获得屏幕上dragablelist中数据内容列个数
     */
    public int getShowColumnCount() {
        // Landscape uses integer division, which truncates, while portrait rounds. For example,
        // width 1000, fixed 300 and columns of 260 give 700/260, which truncates to 2 but rounds
        // to 3. Returns -1 when the screen width is unknown.
        int screenWidht = ScreenUtils.getScreenWidth(HexinApplication.getApp());
        if (screenWidht > 0) {
            float showCount = 0;
            if (HexinUtils.isLandscape()) {
                showCount = (screenWidht - mColumnFixWidth) / mColumnWidth;
            } else {
                showCount = Math.round((float) (screenWidht - mColumnFixWidth) / (float) mColumnWidth);
            }
            return (int) showCount;
        }
        return -1;
    }

    public TableAdapter getSimpleListAdapter() {
        return tableAdapter;
    }

    public String getStockGroupRequestText(boolean refresh, int startRow) {
        // Same state-1 handling as getRequestText, but with an explicit start row that overrides
        // the computed one.
        if (listStateFlag == 1) {
            listStateFlag = -1;
            return buildStockGroupRequest(refresh, true, OFFSET, MAX_REQUEST_COUNT, startRow);
        }
        return buildStockGroupRequest(refresh, false, OFFSET, MAX_REQUEST_COUNT, startRow);
    }

    public Handler getUIHandler() {
        return uiHandler;
    }

    public String getValueById(int row, int id) {
        // Uses the same position-to-row conversion as getColorById and returns null outside the
        // loaded rows.
        if (model != null) {
            int renderOffset = model.getScrollPos();
            if (renderOffset > 0) {
                row = row - renderOffset;
            }
            if (row >= 0 && row < model.getRows()) {
                return model.getCellValue(row, id);
            }
        }
        return null;
    }

    /**
     * 从listview的item里面获取到stockinfo对象
     *
     * @param view listview的item 或者item的子view
     */
    @Nullable
    public final EQBasicStockInfo getStockInfoFromView(View view) {
        // Only these two row types carry stock info. Any other view gives null, and onItemClick
        // then ignores the click.
        EQBasicStockInfo stockInfo = null;
        if (view instanceof DragableListViewItem) {
            stockInfo = ((DragableListViewItem) view).getStockInfo();
        } else if (view instanceof HangQingAHListItemView) {
            stockInfo = ((HangQingAHListItemView) view).getStockInfo();
        }
        return stockInfo;
    }

    /**
     * Limits the list's shared horizontal offset to how far this item can scroll. For example, an
     * offset of 500 with an item limit of 400 gives 400, so a row with fewer columns is not
     * scrolled past its end.
     */
    public int getClampedScrollX(DragableListViewItem item) {
        int scrollX = getListMoveItemScrollX();
        if (item != null) {
            int totalToScroll = item.totalToScroll();
            if (scrollX > totalToScroll) {
                scrollX = totalToScroll;
            }
        }
        return scrollX;
    }

    /**
     * 如果子类要改变字体大小可自己调用
     */
    public int getFontSize() {
        return -1;
    }

    /**
     * Attribute 0 enables fast scroll (default true) and attribute 1 picks the font type; the
     * array is recycled right after reading. requiredColumnIds, which is passed to
     * parseReceiveData with every reply, holds both code ids, the market cell and the flag column
     * that applyDelistedFlag reads.
     */
    public void init(Context context, AttributeSet attrs) {
        TypedArray _TypedArray = context.obtainStyledAttributes(attrs, StyleableAttrIds.AndroidColumnDragableTable);
        fastScrollEnabled = _TypedArray.getBoolean(0, true);
        fontType = _TypedArray.getInt(1, FONT_TYPE_HANGQING);
        _TypedArray.recycle();
        requiredColumnIds = new ArrayList<>();
        requiredColumnIds.add(HQ_CODE_4);
        requiredColumnIds.add(HQ_CODE_5);
        requiredColumnIds.add(34338);
        requiredColumnIds.add(34393);
        // columnIdMap is static, so each new table puts the same function-id-to-page entries
        // again. getMappedColumnId reads it on clicks.
        columnIdMap.put(2202, 2210);
        columnIdMap.put(2239, 2224);
        columnIdMap.put(2336, 2338);
        columnIdMap.put(2315, 2216);
        columnIdMap.put(2316, 2216);
        columnIdMap.put(2321, 2216);
        columnIdMap.put(2317, 2216);
        columnIdMap.put(2318, 2216);
        columnIdMap.put(2319, 2216);
        columnIdMap.put(2320, 2216);
        columnIdMap.put(2277, 2360);
        columnIdMap.put(2303, 2360);
    }

    /**
     * 横屏属性，子类可以重写
     */
    public void initLandScapeAttr() {
    }

    /**
     * item是否可点击，子类可重写
     */
    public boolean isListItemEnable(int position) {
        return true;
    }

    public boolean isNeedResetSortData() {
        return false;
    }

    @Override
    public void lock() {
    }

    @Override
    public void unlock() {
    }

    @Override
    public void onActivity() {

    }

    @Override
    public void onPageFinishInflate() {
        // 不做任何初始化处理 子类有的去定义
    }

    @Override
    public void onBackground() {
        // Stops a pending anchor send and pins the list at its current first visible row. It also
        // closes a showing error dialog and tells the fast scroller.
        inForeground = false;
        ThreadUtils2.removeCallbacks(anchorRunnable);
        if (listView != null) {
            listView.setSelection(listView.getFirstVisiblePosition());
        }
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
        if (fastScrollView != null) {
            fastScrollView.onBackground();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Order matters here. The inflater, adapter and views must exist before the footer is
        // added and the adapter is set, and the column widths are computed afterwards so that
        // dispatchColumnWidths publishes them once.
        layoutInflater = LayoutInflater.from(getContext());
        tableAdapter = new TableAdapter();
        if (listView == null) {
            listView = (ColumnDragableListView) findViewById(com.ellevik.stockscreener.R.id.dragable_listview);
        }
        // The touch listener only notes the end of a gesture and returns false, so the list still
        // handles the event itself.
        listView.setOnTouchListener(this::onListViewTouched);
        header = (DragableListViewItemExt) findViewById(com.ellevik.stockscreener.R.id.dragable_listview_header);

        loadingText = getResources().getString(com.ellevik.stockscreener.R.string.list_loading);

        if (listView != null && tableAdapter != null) {
            footerView = getFooterView();
            if (footerView != null) {
                listView.addFooterView(footerView);
            }
            listView.setAdapter(tableAdapter);
            if (getItemClickAble()) {
                listView.setOnItemClickListener(this);
            }
            listView.setOnScrollListener(this);
            listView.setDragableListViewTouchListener(this);
            if (header != null) {
                listView.setListHeader(header);
                header.setFontType(fontType);
                header.setColumnDragableTableDataListener(this);
            }
        }

        // Widths are computed before initFastScroll. Both run once per inflation, not on
        // orientation change.
        updateColumnWidths();
        initFastScroll();
    }

    /**
     * 根据屏幕宽度计算列宽和列数
     */
    public void updateColumnWidths() {
        // Starts from the dimension widths and the smaller of the two screen width readings. If
        // the width is unknown, the dimension widths and the earlier column count are kept, and
        // they are still dispatched.
        mColumnWidth = getColumnContentWidth();
        mColumnFixWidth = getColumnFixWidth();
        int minScreenWidth = ScreenUtils.getMinScreenWidth(MiddlewareProxy.getCurrentActivity());
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        if (minScreenWidth > 0) {
            screenWidth = Math.min(minScreenWidth, screenWidth);
        }
        if (screenWidth > 0) {
            int fixWidth = mColumnFixWidth;
            int columnWidth = mColumnWidth;
            // Between three and four default columns, three columns share the space; at four or
            // more, four share it; at or below three, three columns shrink to fit. Division rounds
            // up. For example, screen 1080, fixed 300 and column 200: 1080 lies between 900 and
            // 1100, giving 780/3=260. A screen of 850 gives 550/3=183 with a remainder, so 184.
            if (screenWidth > columnWidth * 3 + fixWidth && screenWidth < columnWidth * 4 + fixWidth) {
                if ((screenWidth - fixWidth) % 3 == 0) {
                    mColumnWidth = (screenWidth - fixWidth) / 3;
                } else {
                    mColumnWidth = (screenWidth - fixWidth) / 3 + 1;
                }
                mColumnCount = TRIPLE_COLUMNS;
            } else if (screenWidth >= columnWidth * 4 + fixWidth) {
                if ((screenWidth - fixWidth) % 4 == 0) {
                    mColumnWidth = (screenWidth - fixWidth) / 4;
                } else {
                    mColumnWidth = (screenWidth - fixWidth) / 4 + 1;
                }
                mColumnCount = QUADRUPLE_COLUMNS;
            } else if (screenWidth <= columnWidth * 3 + fixWidth) {
                // Here the width shrinks to a third of the remaining space and three columns are
                // used.
                if ((screenWidth - fixWidth) % 3 == 0) {
                    mColumnWidth = (screenWidth - fixWidth) / 3;
                } else {
                    mColumnWidth = (screenWidth - fixWidth) / 3 + 1;
                }
                mColumnCount = TRIPLE_COLUMNS;
            } else if (screenWidth < columnWidth * 3 + fixWidth) {
                mColumnWidth = columnWidth - (fixWidth + columnWidth * 3 - screenWidth) / 3;
                mColumnCount = TRIPLE_COLUMNS;
            }
        }
        // Publishes the width, the fixed width and the count as the shared ColumnConfig.
        dispatchColumnWidths();
    }

    @Override
    public void onForeground() {
        // Theme and header are refreshed first, and refreshDragableHeader also fetches
        // dataCollect, so a subclass that returns null stops here with a log. The anchor is sent
        // at once when rows are already loaded. With an empty model it waits 3000 ms so that a
        // first reply can arrive before it.
        inForeground = true;

        applyTheme();
        refreshDragableHeader();
        if (dataCollect == null) {
            LogUtil2.error("AM_TRADE", "ColumnDragableTable sub class do not init BaseDataCollect");
            return;
        }
        if (fastScrollView != null) {
            fastScrollView.onForeground();
        }
        if (listView != null) {
            // Sets the baseline that shouldRefreshOnScroll and onScrollStateChanged use to detect
            // a later move.
            mWhenStopPosition = listView.getFirstVisiblePosition();
        }

        isInScroll = false;
        int delay = 0;
        if (model == null || model.getRows() == 0) {
            delay = 3000;
        }
        ThreadUtils2.postDelayed(anchorRunnable, delay);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dispatches by page type; each case passes a target page id, and the GG, HP and KLine
        // cases go through getMappedColumnId, so a function id in columnIdMap overrides the id.
        // The AH, HGT and gold cases use their ids directly. Unknown types navigate nowhere.
        if (model == null || dataCollect == null) {
            return;
        }

        EQBasicStockInfo stockInfo = getStockInfoFromView(view);
        if (stockInfo == null) {
            return;
        }

        switch (dataCollect.pageType) {
            case ColumnDragableTable.PAGE_TYPE_GG:
                performOnItemClickGG(position, getMappedColumnId(2205), view, stockInfo);
                break;
            case ColumnDragableTable.PAGE_TYPE_BK:
                performOnItemClickBK(position, stockInfo);
                break;
            case ColumnDragableTable.PAGE_TYPE_HP:
                performOnItemClickGG(position, getMappedColumnId(2215), view, stockInfo);
                break;
            case ColumnDragableTable.PAGE_TYPE_KLINE:
                performOnItemClickKLine(position, getMappedColumnId(2217), view, stockInfo);
                break;
            case ColumnDragableTable.PAGE_TYPE_AH:
                performOnItemClickAH(position, 2205, view, stockInfo);
                break;
            case ColumnDragableTable.PAGE_TYPE_V_GJS:
                performOnItemClickGJS(position, 2351, view);
                break;
            case ColumnDragableTable.PAGE_TYPE_L_GJS:
                performOnItemClickGJS(position, 2354, view);
                break;
            case ColumnDragableTable.PAGE_TYPE_USER_DEFINED:
                performOnItemClickUserDefined(parent, view, position, id, stockInfo);
                break;
            case ColumnDragableTable.PAGE_TYPE_POPUP_VIEW:
                performOnItemClickPopView(parent, view, position, id, stockInfo);
                break;
            case ColumnDragableTable.PAGE_TYPE_HGT:
                performOnItemClickHgt(position, 2205, stockInfo);
                break;
            case ColumnDragableTable.PAGE_TYPE_V_SHGOLD:
                performOnItemClickGG(position, 2323, view, stockInfo);
                break;
            case ColumnDragableTable.PAGE_TYPE_L_SHGOLD:
                performOnItemClickGG(position, 2325, view, stockInfo);
                break;
            case ColumnDragableTable.PAGE_TYPE_LUNDON_V:
                performOnItemClickGJS(position, 2327, view);
                break;
            case ColumnDragableTable.PAGE_TYPE_LUNDON_L:
                performOnItemClickGJS(position, 2329, view);
                break;
            default:
                break;
        }
        // Runs after dispatch for every click that found stock info, including clicks on pages of
        // unknown type.
        MiddlewareProxy.updateStockInfoToDb(stockInfo);
    }

    /**
     * Hook that each navigation helper calls before its goto action runs, with the resolved target
     * page id.
     */
    public void onItemNavigated(int runningId, EQBasicStockInfo stockInfo, int position) {
    }

    /**
     * Registered as the list's OnTouchListener in onFinishInflate.
     */
    public boolean onListViewTouched(View view, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            //滚动结束
            isInScroll = false;
        }
        return false;
    }

    @Override
    public void onRemove() {
        // Pending posts are removed before the handler is nulled, so a queued model update never
        // reaches the removed table. After this, receive drops replies because uiHandler is null.
        // The instance id is released, and the adapter, dataCollect and fast scroller are cleared.
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
        EventBus2.releaseInstanceId(this);
        if (header != null) {
            header.clearmDragableHeaderViewOnClickListener();
        }
        if (tableAdapter != null) {
            tableAdapter = null;
        }
        if (dataCollect != null) {
            dataCollect = null;
        }
        if (fastScrollView != null) {
            fastScrollView.onRemove();
            fastScrollView = null;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // While a scroll to the top is pending, each scroll callback restarts a 200 ms smooth
        // scroll until position 0 is reached.
        if (scrollToTopPending) {
            if (listView.getFirstVisiblePosition() == 0) {
                scrollToTopPending = false;
            } else {
                listView.smoothScrollToPositionFromTop(0, 0, 200);
            }
        }

        onScrolledHook(view, firstVisibleItem, visibleItemCount, totalItemCount);

        // mLastPos is inclusive: a first item of 10 with 8 visible gives 17.
        // buildStockGroupRequest sizes its requests from these two values.
        mFirstPos = firstVisibleItem;
        mLastPos = firstVisibleItem + visibleItemCount - 1;
        // When a refresh is due, the new first item becomes the baseline before the request, so
        // the same position does not trigger again.
        Boolean needRefresh = shouldRefreshOnScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        if (needRefresh) {
            mWhenStopPosition = firstVisibleItem;
            refreshTableItems();
        }
    }

    /**
     * 列表滚动时的回调，子类可重写
     */
    public void onScrolledHook(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // On idle, if the custom fast scroller is still being dragged, nothing else happens, not
        // even the forwarding at the end. Otherwise it requests when the first visible row has
        // moved since the last stop. It calls onReachEnd when the last adapter position is
        // visible, and that position includes the footer because ListView wraps the adapter once a
        // footer is added.
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                isInScroll = false;
                if (fastScrollView != null && fastScrollView.isDragging()) {
                    return;
                }
                if (listView != null) {
                    if (listView.getFirstVisiblePosition() != mWhenStopPosition) {
                        mWhenStopPosition = listView.getFirstVisiblePosition();
                        refreshTableItems();
                    }
                    if (listView.getAdapter() != null && listView.getLastVisiblePosition() == listView.getAdapter().getCount() - 1) onReachEnd();
                }
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                // A vertical touch scroll reports a horizontal offset of 0 to the listener.
                isInScroll = true;
                if (horizontalScrollListener != null) {
                    horizontalScrollListener.onHorizontalScrolled(0);
                }
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                isInScroll = true;
                break;
            default:
                break;
        }
        // Forwards every state to the custom fast scroller, except after the early return above.
        if (fastScrollEnabled && fastScrollView != null && view != null) {
            fastScrollView.onScrollStateChanged(view, scrollState);
        }
    }

    /**
     * 列表滑到底部时回调，子类可重写
     */
    public void onReachEnd() {

    }

    public int OnNotifyProcess(String command) {
        return 0;
    }

    @Override
    public void onTouch(MotionEvent even) {
        // Callback from the list's touch interface. On finger up or cancel it replays onScroll
        // with the current range, so a refresh check runs even if no further scroll event comes.
        // Here visibleItemCount is last minus first, one less than the platform's count, and
        // totalItemCount is 0.
        switch (even.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touching = true;
            }
            break;
            case MotionEvent.ACTION_MOVE:
                touching = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                touching = false;
                int firstVisibleItem = -1;
                if (listView != null) {
                    firstVisibleItem = listView.getFirstVisiblePosition();
                }
                int lastVisibleItem = -1;
                if (listView != null) {
                    lastVisibleItem = listView.getLastVisiblePosition();
                }
                int visibleItemCount = lastVisibleItem - firstVisibleItem;
                int totalItemCount = 0;
                onScroll(listView, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            break;
            default:
                break;
        }
    }

    /**
     * The built-in fast scroll follows the attribute, but it is turned off again when the layout
     * has the custom scroller, which is wired to the list instead.
     */
    public void initFastScroll() {
        if (listView == null) {
            return;
        }
        listView.setFastScrollEnabled(fastScrollEnabled);
        if (fastScrollEnabled) {
            fastScrollView = (CustomFastScrollView) findViewById(com.ellevik.stockscreener.R.id.fast_scroll_view);
            if (fastScrollView != null) {
                listView.setFastScrollEnabled(false);
                fastScrollView.setListViewListener(listView);
            }
        }
    }

    @Override
    public void parseRuntimeParam(EQParam param) {

    }

    /**
     * 如果需要在收到消息后有些其它的操作，子类中重写该方法
     */
    public void doAfterReceiveData(BaseStruct baseStruct) {
        // do nothing
    }

    /**
     * 先把消息结构解析成表格模型
     */
    public DragableTableModel parseReceiveData(BaseStruct baseStruct) {
        // A null result makes receive drop the reply before anything is posted to the main thread.
        return TableDataConverter.parseTableModel(baseStruct, dataCollect, requiredColumnIds);
    }

    /**
     * 如果需要在收到消息前有些其它的操作，子类中重写该方法
     */
    public void onBeforeReceiveData(BaseStruct baseStruct) {
        // do nothing
    }

    public final void performOnItemClickAH(int position, int runningId, View view, EQBasicStockInfo stockInfo) {
        if (stockInfo == null) {
            return;
        }
        // The AH variant saves with saveTitleLabel rather than saveTitleLabelAll. Otherwise it
        // builds the goto action from the page id and market, calls onItemNavigated, applies
        // setUsedForAll to the param and runs the action.
        saveAhStockListStruct(position, model);
        GotoFrameAction gotoFrameAction = ActionFactory.createGotoFrameAction(runningId, stockInfo.mMarket);
        onItemNavigated(gotoFrameAction.getGotoFrameId(), stockInfo, position);
        EQRunTimeParam runTimeParam = new EQGotoParam(1, stockInfo);
        runTimeParam.setUsedForAll();
        gotoFrameAction.setRuntimeParam(runTimeParam);
        MiddlewareProxy.executorAction(gotoFrameAction);
    }

    /**
     * Block pages always go to 2210 whatever id onItemClick would map. They pass a quote info
     * whose mode is this frame id, and they need the model to be non-null.
     */
    public final void performOnItemClickBK(int index, EQBasicStockInfo stockInfo) {
        if (model == null) {
            return;
        }

        if (stockInfo == null) {
            return;
        }

        GotoFrameAction gotoFrameAction = ActionFactory.createGotoFrameAction(2210, stockInfo.mMarket);
        onItemNavigated(gotoFrameAction.getGotoFrameId(), stockInfo, index);

        EQHQStockInfo hqStockInfo = new EQHQStockInfo(stockInfo.mStockName, stockInfo.mStockCode, stockInfo.mMarket);
        hqStockInfo.setMode(dataCollect.frameId);

        saveStockListStruct(index, model);
        EQRunTimeParam runTimeParam = new EQGotoParam(1, hqStockInfo);
        runTimeParam.setUsedForAll();
        gotoFrameAction.setRuntimeParam(runTimeParam);
        MiddlewareProxy.executorAction(gotoFrameAction);
    }

    /**
     * Rebuilds a stock list from every loaded adapter row at fixed cell positions: name from cell
     * 0, display code from cell 1, code from cols-5 and market from cols-3. It stores the list in
     * CryptoUtils and then opens page 10091 with the clicked info. The adapter and its model must
     * be non-null.
     */
    public void performOnItemClickCrypto(EQBasicStockInfo info) {
        DragableTableModel model = getSimpleListAdapter().model;
        List<EQBasicStockInfo> stockList = new ArrayList<>();
        for (int i = 0; i < model.rows; i++) {
            EQBasicStockInfo stock = new EQBasicStockInfo();
            String[] row = model.values[i];
            stock.mStockCode = row[model.cols - 5];
            stock.mStockShowCode = row[1];
            stock.mMarket = row[model.cols - 3];
            stock.mStockName = row[0];
            stockList.add(stock);
        }
        CryptoUtils.INSTANCE.setTitleLabelListStruct(stockList);

        Action3 gotoAction = new GotoFrameAction(1, 10091);
        gotoAction.setRuntimeParam(new EQGotoParam(1, info));
        MiddlewareProxy.executorAction(gotoAction);
    }

    public void performOnItemClickGG(int index, int runningId, View view, EQBasicStockInfo stockInfo) {
        if (stockInfo == null) {
            return;
        }
        // For function id 2242 the current title list is backed up before this click's list is
        // saved.
        if ((dataCollect != null) && (dataCollect.functionId == 2242)) {
            MiddlewareProxy.backupTitleLabelListStruct();
        }

        saveStockListStruct(index, model);

        GotoFrameAction gotoFrameAction = ActionFactory.createGotoFrameAction(runningId, stockInfo.mMarket);
        onItemNavigated(gotoFrameAction.getGotoFrameId(), stockInfo, index);
        EQRunTimeParam runTimeParam = new EQGotoParam(1, stockInfo);
        runTimeParam.setUsedForAll();
        gotoFrameAction.setRuntimeParam(runTimeParam);
        MiddlewareProxy.executorAction(gotoFrameAction);
    }

    public final void performOnItemClickGJS(int index, int runningId, View view) {
        // Casts the clicked view directly, so it must be a DragableListViewItem. onItemClick
        // chooses runningId per page type.
        EQBasicStockInfo stock =
                ((DragableListViewItem) view).getStockInfo();
        if (stock == null) {
            return;
        }
        saveStockListStruct(index, model);

        GotoFrameAction gotoFrameAction = ActionFactory.createGotoFrameAction(runningId, stock.mMarket);
        onItemNavigated(gotoFrameAction.getGotoFrameId(), stock, index);
        EQRunTimeParam runTimeParam = new EQGotoParam(1, stock);
        runTimeParam.setUsedForAll();
        gotoFrameAction.setRuntimeParam(runTimeParam);
        MiddlewareProxy.executorAction(gotoFrameAction);
    }

    public void performOnItemClickUserDefined(AdapterView<?> parent, View view, int position, long id, EQBasicStockInfo stock) {

    }

    /**
     * 弹框的点击事件
     */
    public void performOnItemClickPopView(AdapterView<?> parent, View view, int position, long id, EQBasicStockInfo stock) {

    }

    public void performMenuItemClickExt(int menuId) {
    }

    public final void performOnItemClickHgt(int index, int runningId,
                                            EQBasicStockInfo stockInfo) {
        if (stockInfo == null) {
            return;
        }
        saveStockListStruct(index, model);

        GotoFrameAction gotoFrameAction = ActionFactory.createGotoFrameAction(runningId, stockInfo.mMarket);
        onItemNavigated(gotoFrameAction.getGotoFrameId(), stockInfo, index);
        EQRunTimeParam runTimeParam = new EQGotoParam(1, stockInfo);
        runTimeParam.setUsedForAll();
        gotoFrameAction.setRuntimeParam(runTimeParam);
        MiddlewareProxy.executorAction(gotoFrameAction);
    }

    public final void performOnItemClickKLine(int index, int runningId, View view, EQBasicStockInfo stockInfo) {
        // Without a tech id for this frame, the click is handled as a plain quote click to 2205
        // and runningId is ignored. With one, the goto param uses 21 and carries a tech stock info
        // built from the stock and the tech id, without setUsedForAll.
        int techId = getTechId();
        if (techId <= 0) {
            performOnItemClickGG(index, 2205, view, stockInfo);
            return;
        }
        if (stockInfo == null) {
            return;
        }
        saveStockListStruct(index, model);

        String stockMarket = stockInfo.mMarket;
        GotoFrameAction gotoFrameAction = ActionFactory.createGotoFrameAction(runningId, stockMarket);
        onItemNavigated(gotoFrameAction.getGotoFrameId(), stockInfo, index);
        StockContext stockStruct = new StockContext(stockInfo.mStockCode, stockInfo.mStockName, stockMarket, 1);
        EQTechStockInfo techStockInfo = HexinUtils.createTechStockInfo(stockStruct, techId);
        EQRunTimeParam runTimeParam = new EQGotoParam(21, techStockInfo);
        gotoFrameAction.setRuntimeParam(runTimeParam);
        MiddlewareProxy.executorAction(gotoFrameAction);
    }

    public final void performOnItemClickQiQuan(int index, int runningId, View view, EQBasicStockInfo stockInfo) {
        if (stockInfo == null) {
            return;
        }

        saveStockListStruct(index, model);

        // Unlike the other helpers, it builds GotoFrameAction directly with the given page id
        // instead of asking ActionFactory per market.
        Action3 gotoFrameAction = new GotoFrameAction(1, runningId);
        onItemNavigated(runningId, stockInfo, index);
        EQRunTimeParam runTimeParam = new EQGotoParam(1, stockInfo);
        runTimeParam.setUsedForAll();
        gotoFrameAction.setRuntimeParam(runTimeParam);
        MiddlewareProxy.executorAction(gotoFrameAction);
    }

    public void applyTheme() {
        // Does nothing while the night-mode value matches the one applied last. themeId starts at
        // -1, so the first call normally applies the background, the list selector and the header
        // theme.
        if (themeId != ThemeResourceManager.getNightMode()) {
            themeId = ThemeResourceManager.getNightMode();
            setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), backgroundColorId));
            if (listView != null) {
                listView.setSelector(ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.bg_common_list_item));
            }
            if (header != null) {
                header.initTheme();
            }
        }
    }

    public final Boolean shouldRefreshOnScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // There are three triggers. The first is a pending state 2 from setListState, consumed
        // once. The second is, without a custom fast scroller, any move of the first row away from
        // the last stop position while no finger is down. The third is, with a custom fast
        // scroller, which receives every scroll here, a move while its touch status is 2.
        if (listStateFlag == 2) {
            listStateFlag = -1;
            return true;
        }
        if (!touching && fastScrollEnabled && fastScrollView == null
                && mWhenStopPosition != -1 && firstVisibleItem != mWhenStopPosition) {
            return true;
        }
        if (fastScrollEnabled && fastScrollView != null) {
            fastScrollView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            if (fastScrollView.getTouchStatus() == 2 && firstVisibleItem != mWhenStopPosition) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void receive(BaseStruct baseStruct) {
        // Only StuffTableStruct replies with configured column ids are handled. Parsing runs on
        // the calling thread, and the result is applied on the main thread through uiHandler.
        // There the suspended text is added, the subclass hooks run and the adapter gets the
        // model. A NullPointerException during parsing is logged and the reply is dropped.
        if (dataCollect != null) {
            try {
                if (baseStruct instanceof StuffTableStruct && dataCollect.columnIds != null) {
                    onBeforeReceiveData(baseStruct);
                    final DragableTableModel parsed = parseReceiveData(baseStruct);
                    if (parsed == null) {
                        return;
                    }
                    if (uiHandler != null) {
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (tableAdapter != null) {
                                    model = applyDelistedFlag(parsed);
                                    onDataPrepared();
                                    // When a subclass asks for it, totalSize becomes the loaded
                                    // row count. The adapter then shows only these rows, with no
                                    // placeholder rows below them.
                                    if (isSortDataResetRequired()) {
                                        model.totalSize = model.rows;
                                    }
                                    tableAdapter.setModelItems(model);
                                    // Restores a saved list position once the new rows are in the
                                    // adapter, then runs the subclass hook.
                                    setListState();
                                    doAfterReceiveData(baseStruct);
                                }

                            }
                        });
                    }
                }
            } catch (NullPointerException e) {
                LogUtil2.printStackTrace(e);
            }
        }
    }

    public void onDataPrepared() {
        // do nothing
    }

    public boolean isSortDataResetRequired() {
        return false;
    }

    /**
     * Applies an already built model on the main thread, without the suspended-stock handling.
     * Failures are logged and reported with the stack trace.
     */
    public void receiveCryptoData(@NonNull DragableTableModel resultModel, boolean resetScrollPosition) {
        if (uiHandler == null) {
            return;
        }
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    model = resultModel;
                    tableAdapter.setModelItems(model);
                    setListState();
                    onCryptoDataAfterReceive(resultModel, resetScrollPosition);
                } catch (Exception e) {
                    LogUtil2.printStackTrace(e);
                    String errMsg = Log.getStackTraceString(e);
                    ELKUtils.sendErrorElk(30100,"receiveCryptoData error", ELKEnum.ELKBusinessType.ZXG,errMsg);
                }
            }
        });
    }

    public void onCryptoDataAfterReceive(DragableTableModel resultModel, boolean resetScrollPosition) {
        // do nothing
    }

    /**
     * A value of 0 makes the next setListState jump to the top and schedule a refresh.
     */
    public void reductionListPosition() {
        savedListPosition = 0;
    }

    /**
     * 刷新header
     */
    public void refreshDragableHeader() {
        // Re-reads dataCollect from the subclass on every call. The model is built or kept only
        // when a header exists, so a table without a header gets no model here.
        dataCollect = getBaseDataCollect();
        if (dataCollect == null) {
            return;
        }
        if (header != null) {
            createAndroidColumnDragableTableModel();
            header.setmDragableHeaderViewOnClickLister(this);
            header.setModel(model);
            refreshHeaderValues();
            header.reSetSelectView();
        }
    }

    /**
     * 更新列表界面
     */
    public void refreshTableItems() {
        // Returns early when the first visible row lies below the window start and either the last
        // visible row is still inside the loaded rows, nothing is loaded, or the list end is
        // reached. For example, offset 20 with 24 rows and visible rows 25 to 35 sends nothing,
        // while a first visible row of 15 sends a request.
        if (model == null || dataCollect == null || listView == null) {
            return;
        }

        int firstVisibleItem = listView.getFirstVisiblePosition();
        int footviewCount = listView.getFooterViewsCount();
        int lastVisibleItem = listView.getLastVisiblePosition();
        int position = model.scrollPos;
        if (firstVisibleItem > position) {
            int rows = model.rows;
            if (lastVisibleItem < position + rows || rows <= 0
                    || lastVisibleItem >= model.totalSize + footviewCount) {
                return;
            }
        }
        String requestStr = getRequestText(false);
        requestData(requestStr);
        // The anchor also goes out after each refresh request, still subject to its foreground
        // check.
        sendAimeAnchor();
    }

    public void removeScrollableListItems(ColumnDragableListView.ScrollableItem scrollableItem) {
        if (listView == null) {
            return;
        }

        listView.removeScrollableListItems(scrollableItem);
    }

    /**
     * Applies only in portrait when the minimum width is wider than three columns plus the fixed
     * column. The width then grows to fill three columns: 1080 with a fixed 300 and columns of 200
     * gives 260.
     */
    public void reobtainColumnWidth() {
        int tempScreenWidth = ScreenUtils.getMinScreenWidth(MiddlewareProxy.getCurrentActivity());
        if (!HexinUtils.isLandscape() && tempScreenWidth > mColumnWidth * TRIPLE_COLUMNS + mColumnFixWidth) {

            mColumnWidth = (tempScreenWidth - mColumnFixWidth) / TRIPLE_COLUMNS;
            mColumnCount = 3;
        }
    }

    @Override
    public void request() {
        // Queues a buffered request only when both ids are set. getRequestText may consume state 1
        // here.
        if (dataCollect != null && dataCollect.functionId != -1 && dataCollect.requestId != -1) {
            MiddlewareProxy.addRequestToBuffer(dataCollect.functionId, dataCollect.requestId, getInstanceId(), getRequestText(false));
        }
    }

    /**
     * Uses the default window: 8 rows above the first visible item and at least 24 rows.
     */
    public String buildRequestText(boolean isDefault, boolean isConstAddCount) {
        return buildStockGroupRequest(isDefault, isConstAddCount, OFFSET, MAX_REQUEST_COUNT, -1);
    }

    public String buildRequestTextWithRange(boolean isDefault, boolean isConstAddCount, int startOffset, int range) {
        return buildStockGroupRequest(isDefault, isConstAddCount, startOffset, range, -1);
    }

    /**
     * Computes the start row and row count from the visible range, then appends the watch list
     * unless sorted. start, when 0 or more, overrides the computed start row.
     */
    public String buildStockGroupRequest(boolean isDefault, boolean isConstAddCount, int startOffset, int range, int start) {
        String lableIDS = null;
        int borrowIndex = start;
        boolean existletterLable = false;
        if (model != null) {
            // Stored sort data for this model's ctrlId replaces the page's default label params. A
            // sort id other than -1 also suppresses the watch list section appended below.
            if (ctrlIdSortItemData.containsKey(model.ctrlId)) {
                SortItemData sortData = ctrlIdSortItemData.get(model.ctrlId);
                if (null != sortData) {
                    lableIDS = sortData.getRequestParams();
                    int sortId = sortData.getSortId();
                    if (sortId != -1) {
                        existletterLable = true;
                    }
                }
            }
            if (listView != null && !isConstAddCount) {
                int firstVisibleItem = mFirstPos;
                int lastVisibleItem = mLastPos;
                // Saved page state from savePageState takes precedence once over the tracked
                // range. Its first position is also kept for setListState, and the state is
                // cleared so that later requests use mFirstPos and mLastPos.
                HexinApplication hexinApplication = HexinApplication.getInstance();
                if (hexinApplication != null) {
                    PageState pageState = hexinApplication.getPageInfo();
                    if (pageState != null) {
                        firstVisibleItem = pageState.firstVisiblePosition;
                        savedListPosition = firstVisibleItem;
                        lastVisibleItem = pageState.lastVisiblePosition;
                        hexinApplication.setPageInfo(null);
                    }
                }
                // For example, first 40, last 50, 200 items, offset 8 and range 24: the range
                // becomes max(26, 24)=26, and since 200-50 is at least 8 the start is 32. With
                // only 55 items, 55-50=5 is below 8, so the start is max(55-26, 0)=29.
                range = Math.max(lastVisibleItem - firstVisibleItem + 16, range);
                int lastPosition = listView.getAdapter().getCount();
                firstVisibleItem = lastPosition - lastVisibleItem < startOffset ?
                        Math.max(lastPosition - range, 0) : Math.max((firstVisibleItem - startOffset), 0);
                borrowIndex = borrowIndex >= 0 ? borrowIndex : firstVisibleItem;
            } else {
                // With a fixed count, or without a list view, the request starts at row 0 and
                // keeps the given range.
                borrowIndex = 0;
            }
        } else {
            borrowIndex = 0;
        }
        String requestStr = createRequestStr(borrowIndex, range, lableIDS, isDefault);
        if (!TextUtils.isEmpty(requestStr)) {
            // 自选股请求
            if (!existletterLable && !requestStr.contains("selfstockcustom=1")) {
                String[][] codeArray = MiddlewareProxy.getSelfCodeList();
                String[] stockcodes;
                String[] markets;
                if (codeArray == null) {
                    stockcodes = new String[0];
                    markets = new String[0];
                } else {
                    stockcodes = codeArray[0];
                    markets = codeArray[1];
                }
                StringBuilder builder = new StringBuilder();
                builder.append(requestStr).append("\n");
                builder.append("stocklist=").append(SelfStockManager.joinWithSeparator(stockcodes));
                builder.append("\n");
                builder.append("marketlist=").append(SelfStockManager.joinWithSeparator(markets));
                builder.append("\n");
                builder.append("selfstockcustom=1");
                requestStr = builder.toString();
            }
        }
        return requestStr;
    }

    /**
     * Does nothing without a model; otherwise it saves the title label for the clicked row through
     * the model.
     */
    public void saveAhStockListStruct(int index, DragableTableModel model) {
        if (null == model) {
            return;
        }
        model.saveTitleLabel(index, true);
    }


    /**
     * 保存listview的可见范围等页面状态
     */
    @Override
    public void savePageState() {
        // Stores the visible range and ctrlId in the application object so the next
        // buildStockGroupRequest reuses them. With no model the stored state is cleared. When a
        // model exists, listView must be non-null; fillPageState lets subclasses add fields.
        if (model != null) {
            PageState pageState = new PageState();
            int firstVisibleItem = listView.getFirstVisiblePosition();

            int lastVisbleItem = listView.getLastVisiblePosition();

            pageState.firstVisiblePosition = firstVisibleItem;
            pageState.lastVisiblePosition = lastVisbleItem;
            LogUtil2.info("AM_HQ_TABLE", "ColumnDragableTable savePageState " + pageState.firstVisiblePosition);
            pageState.ctrlId = model.ctrlId;
            fillPageState(pageState);
            HexinApplication.getInstance().setPageInfo(pageState);
        } else {
            HexinApplication.getInstance().setPageInfo(null);
        }
    }

    public void fillPageState(@NonNull PageState pageState) {
        //子类use
    }

    public void saveStockListStruct(int pos, DragableTableModel model) {
        if (model == null) {
            return;
        }
        model.saveTitleLabelAll(pos, true);
    }

    /**
     * Collects name, code and market for each visible row inside the loaded window. If there are
     * any, it posts one action carrying these codes and the common params to the view model of the
     * hosting FragmentActivity. Any other kind of host sends nothing.
     */
    public void sendAimeAnchor() {
        if (!inForeground) {
            return;
        }

        if (listView == null || model == null) {
            return;
        }
        int firstVisibleItem = listView.getFirstVisiblePosition();
        int lastVisibleItem = listView.getLastVisiblePosition();
        ArrayList<EQBasicStockInfo> stockStructs = new ArrayList<>();
        int renderOffset = model.getScrollPos();
        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
            int row = renderOffset > 0 ? i - renderOffset : i;
            if (row >= 0 && row < model.getRows()) {
                String code = model.getCellValue(row, HQ_CODE_4);
                String marketId = model.getCellValue(row, 34338);
                String name = model.getCellValue(row, ColumnDragableTable.HQ_STOCK_NAME_ID);
                EQBasicStockInfo basicStockInfo = new EQBasicStockInfo(name, code, marketId);
                stockStructs.add(basicStockInfo);
            }
        }
        if (stockStructs.isEmpty()) {
            return;
        }

        HashMap params = new HashMap<>();
        params.put("codelist", MiddlewareProxy.getStockListReqStr(stockStructs));
        params.putAll(SelfCodeParams.COMMON_PARAMS);

        Activity activity = Contexts.asActivity(getContext());
        if (activity instanceof FragmentActivity) {
            List<Action> actions = new ArrayList<>();
            actions.add(Action.Companion.builder()
                    .id("getInTradingDayQuoteData")
                    .params(params)
                    .build());

            AiMeContext aiMeContext = AiMeContext.Companion.builder()
                    .module("WatchlistsMyStocks")
                    .actions(actions)
                    .build();
            AiMeViewModel.of((FragmentActivity) activity).post(aiMeContext);
        }
    }

    public void setBackgroundColorId(int backgroundColorId) {
        this.backgroundColorId = backgroundColorId;
    }

    /**
     * 某些Header单元不支持排序操作
     *
     * @param sortIds
     */
    public void setDisableSortIds(int[] sortIds) {
        if (header != null) {
            header.setDisableSortIds(sortIds);
        }
    }

    public void setFixCountLineType(int fixCountLineType) {
        this.fixCountLineType = fixCountLineType;
    }

    public void setHeaderFixColumnVisisble(boolean isCheck) {
        if (header != null) {
            header.setFixColumnVisisble(isCheck);
        }
    }

    public void setHeaderModel(DragableTableModel headerModel) {
        if (null != header) {
            header.setModel(headerModel);
        }
    }

    public void setHeaderSortAble(boolean able) {
        if (header != null) {
            header.setSortable(able);
        }
    }

    public void setHeaderValues(String[] values) {
        if (header != null) {
            header.setValues(values);
        }
    }

    public void setHeaderViewVisibility(int visibility) {
        if (header != null) {
            header.setVisibility(visibility);
        }
    }

    /**
     * A saved position is applied once, and state 2 makes the next scroll callback request data
     * for it. The saved value is reset to -1 either way.
     */
    public void setListState() {
        if (savedListPosition != -1) {
            listView.setSelection(savedListPosition);
            listStateFlag = 2;
        }
        savedListPosition = -1;
    }

    public void setListViewXRestore() {
        if (listView != null) {
            listView.scrollXRestore();
        }
    }

    @Override
    public void setLongClickable(boolean longClickable) {
        if (listView != null) {
            listView.setLongClickable(longClickable);
        }
    }

    public void setNeedCustomItemView(boolean needCustomItemView) {
        this.needCustomItemView = needCustomItemView;
    }

    public void setNeedHeaderreEditButton(boolean isNeedheaderreEditButton) {
        if (header != null && !HexinUtils.isLandscape()) {
            header.setEditButtonVisibility(isNeedheaderreEditButton);
        }
    }

    public void setNeedHeaderrestoreButton(boolean isNeedHeaderrestoreButton) {
        if (header != null) {
            header.setRestoreButtonVisibility(isNeedHeaderrestoreButton);
        }
    }

    /**
     * 横向滚动监听
     */
    public void setOnHScrollListener(HorizontalScrollListener l) {
        horizontalScrollListener = l;
        if (listView != null) {
            listView.setOnHorizontalScrollListener(l);
        }
    }

    public void setOnItemLongClickListener(ColumnDragableListView.ItemLongClickListener itemLongClickListener) {
        if (listView != null) {
            listView.setOnHexinItemLongClickListener(itemLongClickListener);
        }
    }

    public void setmListViewStatus(int mListViewStatus) {
        this.listStateFlag = mListViewStatus;
    }

    /**
     * Dismisses any showing dialog first, so at most one is shown. The OK button dismisses the
     * dialog through the field, which holds the new dialog at that point.
     */
    public void showErrorDialog(String title, String message) {
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
        errorDialog = LegacyNoticeFactory.createTextNotice(getContext(), title, message, getResources().getString(
                R.string.button_ok));
        errorDialog.findViewById(R.id.ok_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                errorDialog.dismiss();
            }
        });
        errorDialog.show();
    }

    public void snapToColumn(int column) {
        if (listView != null) {
            listView.snapToColumn(column);
        }
    }

    public void snapToTheFirstColumn() {
        if (listView != null) {
            listView.snapToTheFirstColumn();
        }
    }

    public void snapToTheLastColumn() {
        if (listView != null) {
            listView.snapToTheLastColumn();
        }
    }

    /**
     * Sends at once, unlike request, which goes through the buffer. dataCollect must be non-null,
     * and getInstanceId may yield -1.
     */
    public void requestData(@NonNull String request) {
        RequestBuilder4.create()
                .setFunctionId(dataCollect.functionId)
                .setPageId(dataCollect.requestId)
                .setInstanceId(getInstanceId())
                .setRequestType(65536)
                .setParams(request)
                .send();
    }

    /**
     * Replaces the shared ColumnConfig instance, so the table that last computed widths defines
     * them for every reader of that instance.
     */
    public void dispatchColumnWidths() {
        ColumnConfig columnConfig = new ColumnConfig(mColumnWidth, mColumnFixWidth, mColumnCount);
        ColumnConfig.setInstance(columnConfig);
    }

    public void setHeaderValues(String[] values, ArrayList<Integer> hiddenColumns) {
        if (header != null) {
            header.setValues(values, hiddenColumns);
        }
    }

    /**
     * Returns null by default. A subclass that sets needCustomItemView must override it, because
     * getView uses the result directly.
     */
    public View getCustomListItemView(int index, View v, ViewGroup parent,
                                      DragableTableModel model, String[] values, int[] logoTypes) {
        return null;
    }

    /**
     * 子类覆写
     */
    public DragableListViewItem decorateListItem(DragableListViewItem dragableListViewItem) {
        return dragableListViewItem;
    }

    /**
     * 列表适配器，支持涨跌背景动画
     */
    public class TableAdapter extends BaseAdapter {

        /**
         * The adapter's own copy of the table model, made in setModelItems. The next reply is
         * compared with it to compute price direction flags.
         */
        @Nullable
        public DragableTableModel model = null;
        /**
         * Cached by notifyDataSetChanged and notifyDataSetInvalidated, so getCount stays at 0
         * until a model arrives.
         */
        public int itemCount;
        /**
         * List positions whose overlay is highlighted and waiting for the fade message.
         * fadeOutOverlay and the animation end remove them.
         */
        public List<Integer> animatingPositions = new ArrayList<>();
        /**
         * Reset to -1 for every column on each new model and passed to the row builders.
         */
        public int[] logoColors;
        /**
         * Message 1 carries the position in arg1 and the overlay view in obj.
         * startOverlayAnimation sends it 1000 ms after a highlight starts.
         */
        public Handler animationHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    View convertView = (View) msg.obj;
                    fadeOutOverlay(msg.arg1, convertView);
                }
            }
        };

        /**
         * Copies the incoming model. When an older model exists and overlays are on, price
         * directions are computed against it before the copy replaces it. The column count comes
         * from the ids when present, otherwise from cols. Any exception is logged and reported.
         */
        public void setModelItems(@NonNull DragableTableModel model) {
            try {
                DragableTableModel m = new DragableTableModel(model);
                if (this.model != null && overlayEnabled) {
                    computeSortDirections(m);
                }
                this.model = m;

                int columnSize = m.cols;
                if (m.getIds() != null) {
                    columnSize = this.model.getIds().length;
                }
                logoColors = new int[columnSize];
                for (int i = 0; i < columnSize; i++) {
                    logoColors[i] = -1;
                }
                notifyDataSetChanged();
            } catch (Exception e) {
                LogUtil2.printStackTrace(e);
                String errMsg = Log.getStackTraceString(e);
                ELKUtils.sendErrorElk(30100,"ColumnDragableTable setItems error", ELKEnum.ELKBusinessType.ZXG,errMsg);
            }
        }

        @Override
        public int getCount() {
            return itemCount;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // model must be set before the list asks for views. It is, since itemCount stays 0
            // until setModelItems runs.
            View v = null;
            View vswitch;
            if (isNeedCustomItemView(ColumnDragableTable.this)) {
                vswitch = getCustomListItemView(position, convertView, parent, model, model.buildPlaceholderRow(loadingText),
                        logoColors);
            } else {
                vswitch = getListItemView(position, convertView, parent, model, null, logoColors);
            }
            v = vswitch;
            // Rows without an overlay view skip animation. With overlays on, a fresh direction
            // flag starts a highlight. A row without one clears its overlay unless that position
            // is still animating, so a highlight in progress is not cut short.
            final View overlay = v.findViewById(com.ellevik.stockscreener.R.id.overlay);
            if (overlay != null) {
                if (overlayEnabled && !isUiManagerAvailable()) {
                    overlay.setVisibility(View.VISIBLE);
                    int bgResId = resolveOverlayBackground(position);
                    if (bgResId != 0) {
                        startOverlayAnimation(position, overlay, bgResId);
                    } else if (!animatingPositions.contains(position)) {
                        overlay.clearAnimation();
                        overlay.setBackgroundResource(0);
                    }
                } else {
                    overlay.setVisibility(View.GONE);
                }
            }
            if (v instanceof DragableListViewItem) {
                DragableListViewItem item = (DragableListViewItem) v;
                // Each bound row is scrolled to the list's horizontal offset, clamped to its own
                // limit, so recycled rows line up with the others.
                item.getScrollableView().scrollTo(getClampedScrollX(item), v.getScrollY());
            }
            return v;
        }

        /**
         * 与旧数据比较现价，记录每行的涨跌方向
         */
        public final void computeSortDirections(DragableTableModel m) {
            // For each new row, it finds the old row with the same code and market and compares
            // their id-10 values: higher gives 1, lower -1, equal 0. For example, old 10.5 and new
            // 10.8 give 1. Rows with no code or "--", or with non-numeric values, get 0. Each new
            // row scans all old rows.
            int newCount = m.getRows();
            int oldCount = this.model.getRows();
            int[] zhangdieFlags = new int[newCount];
            for (int i = 0; i < newCount; i++) {
                String newCode = m.getCellValue(i, HQ_CODE_4); // 代码
                String newMarketId = m.getCellValue(i, 34338);

                if (newCode == null || "--".equals(newCode)) {
                    zhangdieFlags[i] = 0; // 不显示动画
                    continue;
                }

                for (int j = 0; j < oldCount; j++) {
                    String oldCode = this.model.getCellValue(j, HQ_CODE_4);
                    String oldMarketId = this.model.getCellValue(j, 34338);
                    if (newCode.equals(oldCode) && TextUtils.equals(newMarketId, oldMarketId)) {
                        try {
                            String newValue = m.getCellValue(i, 10);
                            String oldValue = this.model.getCellValue(j, 10);
                            if (StringUtils4.isNumeric(newValue)
                                    && StringUtils4.isNumeric(oldValue)) {
                                Float newFloatValue = Float.parseFloat(newValue);
                                Float oldFloatValue = Float.parseFloat(oldValue);
                                int ret = Float.compare(newFloatValue, oldFloatValue);
                                zhangdieFlags[i] = compareSign(ret);
                                break;
                            }
                            zhangdieFlags[i] = 0;
                        } catch (NumberFormatException e) {
                            zhangdieFlags[i] = 0;
                            LogUtil2.printStackTrace(e);
                        }
                    }
                }
            }
            m.setZhangdieFlags(zhangdieFlags);
        }

        /**
         * Drops the flags, the pending fade messages and the tracked positions, so no highlight
         * survives.
         */
        public void clearAnimations() {
            if (model != null) {
                model.setZhangdieFlags(null);
            }
            animationHandler.removeMessages(1);
            animatingPositions.clear();
        }

        /**
         * Reads the flag for the row at this list position and resets it to 0, so each reply
         * highlights a row at most once even if getView runs again. -1 picks the drop drawable, 1
         * the raise drawable, and anything else gives 0.
         */
        public final int resolveOverlayBackground(int position) {
            int bgResid = 0;
            int[] zhangdieFlags = model.getZhangdieFlags();
            if (zhangdieFlags != null) {
                if (model.getScrollPos() > 0) {
                    position -= model.getScrollPos();
                }
                if (position >= 0 && position < zhangdieFlags.length) {
                    int flag = zhangdieFlags[position];
                    if (flag == -1) {
                        bgResid = ThemeResourceManager.getThemedDrawable(getContext(),
                                com.ellevik.stockscreener.R.drawable.bg_drop_gradient_selfstock);
                    } else if (flag == 1) {
                        bgResid = ThemeResourceManager.getThemedDrawable(getContext(),
                                com.ellevik.stockscreener.R.drawable.bg_raise_gradient_selfstock);
                    }
                    zhangdieFlags[position] = 0;
                }
            }
            return bgResid;
        }

        @Override
        public boolean isEnabled(int position) {
            return isListItemEnable(position);
        }

        /**
         * Returns whether the position was tracked. The fade end uses this to clear the background
         * only while the entry still exists.
         */
        public final boolean removeAnimatingPosition(int position) {
            int idx = animatingPositions.indexOf(position);
            if (idx != -1) {
                animatingPositions.remove(idx);
                return true;
            } else {
                return false;
            }
        }

        /**
         * Float.compare may return any magnitude, so the result is reduced to -1, 0 or 1.
         */
        public final int compareSign(int ret) {
            if (ret > 0) {
                return 1;
            } else if (ret < 0) {
                return -1;
            } else {
                return 0;
            }
        }

        /**
         * Any earlier highlight of this position, and any pending fade for this overlay view, is
         * cancelled first. Then the new background is set and a fade is scheduled after 1000 ms.
         */
        public final void startOverlayAnimation(int position, View overlay, int bgResId) {
            if (overlay != null) {
                removeAnimatingPosition(position);
                overlay.clearAnimation();
                animationHandler.removeMessages(1, overlay);
                overlay.setBackgroundResource(bgResId);
                animatingPositions.add(position);
                Message msg = Message.obtain();
                msg.what = 1;
                msg.arg1 = position;
                msg.obj = overlay;
                animationHandler.sendMessageDelayed(msg, 1000L);
            }
        }

        /**
         * totalSize lets the list show its full length, with placeholders for rows not loaded: a
         * totalSize of 500 with 24 loaded rows gives 500 items. If totalSize is 0 or less, the
         * loaded row count is used.
         */
        public final int computeItemCount() {
            if (model != null) {
                int itemCount = model.getTotalSize();
                if (itemCount <= 0) {
                    itemCount = model.getRows();
                }
                return itemCount;
            } else {
                return 0;
            }
        }

        @Override
        public void notifyDataSetChanged() {
            // The count is recomputed before notifying, so getCount matches the new model when the
            // list re-queries.
            itemCount = computeItemCount();
            super.notifyDataSetChanged();
        }

        @Override
        public void notifyDataSetInvalidated() {
            itemCount = computeItemCount();
            super.notifyDataSetInvalidated();
        }

        /**
         * Calls getUiManager and returns false regardless, so showing the overlay depends only on
         * overlayEnabled.
         */
        public final boolean isUiManagerAvailable() {
            MiddlewareProxy.getUiManager();
            return false;
        }

        /**
         * Fades only if the position is still on screen; otherwise it just removes the tracking
         * entry. The animation keeps its end state, and at the end the background is cleared only
         * if the position was still tracked.
         */
        public final void fadeOutOverlay(int position, View convertView) {
            if (convertView == null) {
                return;
            }
            // 仅在可见范围内执行淡出动画
            if (listView != null && tableAdapter != null) {
                int firstVisibleItem = listView.getFirstVisiblePosition();
                int lastVisibleItem = listView.getLastVisiblePosition();
                if ((position >= firstVisibleItem) && (position <= lastVisibleItem)) {
                    Animation animation = AnimationUtils.loadAnimation(getContext(),
                            com.ellevik.stockscreener.R.anim.item_selfstock_fade_out);
                    animation.setFillAfter(true);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            if (removeAnimatingPosition(position)) {
                                convertView.setBackgroundResource(0);
                            }
                        }
                    });
                    convertView.startAnimation(animation);
                } else {
                    removeAnimatingPosition(position);
                }
            }
        }
    }

    /**
     * Ids and columns that a subclass hands over through getBaseDataCollect. frameId identifies
     * the model, and getTechId maps it. requestId and functionId address requests, pageType picks
     * the click handling, and requestParams is the default label text.
     */
    public static class DataCollect {
        public int frameId;
        public int requestId;
        public int functionId;
        public int pageType;
        /**
         * 实际内容数据的在总的model的哪些列可以有意义
         */
        public int[] columnIds;
        public String[] columnNames;

        public String requestParams;

        /**
         * The arrays are stored as given, without copying.
         */
        public DataCollect(int frameId, int requestId, int functionId, int pageType, int[] columnIds,
                           String[] columnNames, String requestParams) {
            this.frameId = frameId;
            this.requestId = requestId;
            this.functionId = functionId;
            this.pageType = pageType;
            this.columnIds = columnIds;
            this.columnNames = columnNames;
            this.requestParams = requestParams;
        }
    }

}
