/*
 * Binds one chart pane to its data bean, axis scales, colour-text rows, head views and buttons,
 * and reacts to scroll, zoom, over-scroll, cursor and click events from the curve controller. Each
 * gesture follows one of two paths, chosen by TechConfig.isPlatFormTech(mCurrentTechId). The
 * system-indicator path works on the CurveDataGraphModel inside dataModel; the platform path works
 * on mPlatFormTechData. Both compute a new [start, end) window of bars and then recompute max/min
 * for that window. After a window change, setCurrentData rescales when measuring, refreshes the
 * floating data and text rows, and reports the cursor's data index. notifyCurveCtrlInitComplete
 * stores mPageKey and registers this unit for controller events, so events reach it only after
 * that call.
 */
package com.alrivia.business.curve.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alrivia.business.R;
import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.TechLine;
import com.alrivia.business.curve.controller.CurveCtrlInterface;
import com.alrivia.business.curve.controller.CurveCtrlNew;
import com.alrivia.business.curve.controller.CurveEventActionListener;
import com.alrivia.business.curve.controller.CurveUnitInterface;
import com.alrivia.business.curve.controller.OnReceiveDataListener;
import com.alrivia.business.curve.controller.RequestStruct;
import com.alrivia.business.curve.customgraph.customgraphmodels.CustomGraph;
import com.alrivia.business.curve.data.ColorTextItem;
import com.alrivia.business.curve.data.CurveColorTextModel;
import com.alrivia.business.curve.data.CurveDataBase;
import com.alrivia.business.curve.data.CurveDataBean;
import com.alrivia.business.curve.data.CurveDataGraphModel;
import com.alrivia.business.curve.data.CurveDataProvider;
import com.alrivia.business.curve.data.CurveHeadTextModel;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.curve.data.CurveRuntimeDataStruct;
import com.alrivia.business.curve.platformtech.OnPlatFormTechDataReceivedListener;
import com.alrivia.business.curve.platformtech.PlatFormTechData;
import com.alrivia.business.curve.tech.TechConfigManager;
import com.alrivia.business.curve.tech.model.Tech;
import com.alrivia.business.curve.tech.system.TechConfig;
import com.evtanix.android.component.KlineHeadView;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;
import com.landevex.entities.EQBasicStockInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import unnamed.LandCurveData;
import unnamed.ScreenUtils;
import unnamed.LogUtil2;
import unnamed.StockPageState;
import unnamed.StockTypeUtil;
import unnamed.GotoFrameAction;
import unnamed.GuzhiStockStore;
import unnamed.WebPageInfo;
import unnamed.ActionFactory;
import unnamed.PageStatHelper;
import unnamed.MenuItem3;
import unnamed.ObjectList;
import unnamed.TechModeStore;
import unnamed.WebRouteManager;

/**
 * 曲线节点，所有控件，数据的包装类
 */
public class CurveUnit extends CurveViewGroup implements OnReceiveDataListener, CurveEventActionListener, CurveUnitInterface
        , CurveView.OnCurveViewClickListener, OnPlatFormTechDataReceivedListener {
    private final static String TAG = "CurveUnit";
    public final static int MAIN_TECH_INDICATORS = 0;//常用指标
    public final static int TECHNICAL_ANALYSIS_INDICATORS = 1;//技术分析指标

    private static final int[] coludTechId = new int[]{7136, 7137, 7138, 7139};//跳转云选股的指标
    /**
     * Latest data bean for this pane. getCurveObj and getGraphModel read through it and return
     * null while it is unset, so most system-indicator paths quietly do nothing before the first
     * data arrives.
     */
    public CurveDataBean dataModel;
    public CurveText stockNameText;
    public CurveImageButton rightButton;
    public CurveImageButton leftButton;
    public CurveColorText curveColorText;
    public CurveHeadView mCurveHeadView;
    public KlineHeadView mKlineHeadView;
    public CurveColorText landDisplayColorText;
    public CurveGraph mCurveGraph;
    public Context mContext;
    public CurveViewGroup mRootView;
    /**
     * Position of the current indicator inside mTechList. changeTech wraps it back to 0 when it
     * points past the end of the list.
     */
    public int mCurrentIndex;
    /**
     * Indicator id that selects the platform or system branch in the move, zoom, over-scroll,
     * scale and data-position methods. It is set by changeTech and setCurrentTechId.
     */
    public int mCurrentTechId;
    public String[] mShortTechNames;
    public String[] mTechNames;
    /**
     * Ordered indicator ids this pane can cycle through; stepChangeTech and changeTechById index
     * into it.
     */
    public List<Integer> mTechList;
    public String mCurrentMarketId;
    public CurveSurfaceView mCurveSurfaceView;
    public CursorToolbar mCursorToolbar; // 指标切换toolbar
    public CurveZoomToolBar mCurveZoomToolBar;//缩放工具条
    public String mPageKey;
    public CurveButton mSelectStockButton;
    public TextView mTvSelectStock;
    public CurveButton quickSettingButton;
    public Handler msgHandler;//更新控件的消息
    public List<MenuItem3> menuItemList;
    public onJetonCursorChanged mJetonCursorChange;//可拖曳线交点，游标的接口
    public JetonDataHandler mJetonDataHanlder;//可拖曳线的
    public onKlineMeasureListener mKlineMeasureListener;//测量功能的回调接口
    public PlatFormTechData mPlatFormTechData;//平台指标数据
    public CursorChangeListener mOnCursorChangeListener;//游标的回调
    public OnNotifyDrawListener drawListener;
    public OnCursorVisibleListener mCursorListener;
    public KlineUnit.OnHistoryDataReceiveListener mOnHistoryDataReceiveListener;
    private final static int LAST = 1;
    private final static int NEXT = 2;
    public OnCurveZoneClickListener mOnCurveZoneClickListener;
    public int mVid = -1;//view唯一性标识
    public int mRid = -1;//view展示的是什么图
    /**
     * Compared with MAIN_TECH_INDICATORS in receiveData to decide whether a visible cursor is
     * clamped. In calculateMaxMin, a fenshi rid with this value at 0 makes the model compute with
     * isTotal set to true.
     */
    public int mTechType = MAIN_TECH_INDICATORS;
    public boolean useDefaultTech = false;
    /**
     * Parks extra graph models keyed by RID while no graph model exists yet.
     * addAdditionalDataToCurveModel later copies them in and also locks on this array during the
     * copy.
     */
    public final SparseArray<CurveDataGraphModel> additionalCurveModels = new SparseArray<>();
    public boolean notifyDrawNow = true;//是否需要通知刷新
    /**
     * Compared with mRid in isVolTechUnit, where a large screen with this rid makes a TechUnit
     * count as the volume pane.
     */
    public int RID_DP_DJ_KLINE = 35;

    /**
     * Counter shared by all instances that hands out mVid values. It starts at -1, so the first
     * unit constructed gets id 0.
     */
    private static volatile int V_ID = -1;
    /**
     * Set through setNeedPrediction only when its rid argument matches this pane's chart kind.
     * notifyPredictionShow clears it after each call.
     */
    private boolean isNeedPrediction = false;
    private final static int PERIOD = 5;
    /**
     * Starts at PERIOD. notifyCurveCtrlInitComplete replaces it with the stored period for K-line
     * rids, or with -1 for other rids. isShowXuanguButton requires it to equal PERIOD for several
     * indicator ids.
     */
    public int mCurrentPeriod = PERIOD;
    /**
     * Extra bars added on top of the longest moving-average period when a K-line request is sized
     * in getModifyRequestCount.
     */
    private final static int MORE_CURVE_LENGTH = 20;
    private final static int RESULT_LENGTH = 3;
    /**
     * Gives each instance its own view id by bumping V_ID. The counter wraps to 0 instead of
     * stepping past Integer.MAX_VALUE.
     */
    public CurveUnit() {
        if (V_ID >= Integer.MAX_VALUE) {
            V_ID = 0;
        } else {
            V_ID++;
        }
        mVid = V_ID;
    }

    /**
     * 当K线窗口向左或者向右滚动一段距离时，需要重新计算拖出的曲线的截取位置和最大最小值
     *
     * @param action
     * @param value
     * @param realStart
     * @param end
     * @param dataCount
     */
    private int[] calculateStartEndForOverScroll(int action, int value, int realStart, int end, int dataCount) {
        // value is a pixel offset. It is turned into whole bars by dividing by one bar's width,
        // spacing included, at the surface view's current zoom.
        int start = realStart;
        float widthWithSpace = getWidthWithSpace(mCurveSurfaceView.getZoomIndex());
        // For example, a value of -130 with a bar width of 13 gives a step of 10 bars.
        int step = (int) (Math.abs(value) / widthWithSpace);
        int drawCount = mCurveSurfaceView.getDrawCount(mCurveSurfaceView.getZoomIndex());
        switch (action) {
            //K线右划
            case 9:
                if (value <= 0) {
                    start -= step;
                    if (start < 0) {
                        start = 0;
                    }
                    end = start + drawCount;
                    if (end > dataCount) {
                        end = dataCount;
                    }
                }
                break;
            //K线左划
            case 10:

                if (value >= 0) {
                    start = step - (dataCount - end);
                    boolean isendCount = false;
                    if ((step + drawCount) >= dataCount) {
                        isendCount = true;
                    }
                    if ((dataCount - realStart) >= drawCount && !isendCount) {
                        start = dataCount - drawCount;
                        if (start < 0) {
                            start = 0;
                        }
                    } else {
                        if (start >= dataCount) {
                            start = dataCount - 1;
                        }
                        if (start <= 0) {
                            start = 0;
                        }
                    }
                    end = start + drawCount;
                    if (end > dataCount) {
                        end = dataCount;
                    }
                }
                break;
        }
        // Any other action returns realStart and end unchanged. The result always has two entries,
        // and the callers pass them directly to the max/min recalculation.
        return new int[]{start, end};
    }

    /**
     * Converts how far the graph's right margin currently exceeds its default into a whole number
     * of bars. Without a graph it returns 0. For example, a margin of 60 against a default of 20
     * at a bar width of 8 gives 5. getStartEndPosWhenMeasure uses this as its bias.
     */
    private int getCurrentRightOverStep() {
        CurveView curveView = getCurveGraph();
        if (curveView != null) {
            return (int) ((curveView.getParams().rightMargin - curveView.getDefaultRightMargin()) / getWidthWithSpace(getPageZoomIndex()));
        }
        return 0;
    }

    /**
     * Reads the custom drawn graphs stored as extension data on the item whose id is the line's
     * first draw data id. It returns null, with an error log, when the line has fewer than two
     * draw ids, the item is missing, the extension data is not an ArrayList, or the list is empty.
     */
    private ArrayList<CustomGraph> getCustomGraphsFormCurveObj(CurveObj curveObj, CurveLineParser.EQCurveLineDesc lineDesc) {
        int[] currentDataIds = lineDesc.getDrawDataIds();
        if (currentDataIds == null || currentDataIds.length < 2) {
            LogUtil2.error("CurveUnit", "calculateCustomGraphData()--> dataIds == null || dataIds.length < 2");
            return null;
        }
        CurveObj.EQCurveItemData itemData = curveObj.getItem(currentDataIds[0]);
        if (itemData == null) {
            LogUtil2.error("CurveUnit", "calculateCustomGraphData()--> itemData == null");
            return null;
        }
        Object obj = itemData.getExtData();
        if (obj == null || !(obj instanceof ArrayList)) {
            LogUtil2.error("CurveUnit", "calculateCustomGraphData()--> obj == null || !(obj instanceof ArrayList)");
            return null;
        }
        ArrayList<CustomGraph> customGraphs = (ArrayList<CustomGraph>) obj;
        if (customGraphs == null || customGraphs.size() == 0) {
            LogUtil2.error("CurveUnit", "calculateCustomGraphData()--> customGraphs is null or size == 0");
            return null;
        }
        return customGraphs;
    }

    /**
     * 获得初始化周期
     *
     * @return
     */
    private int getKlineInitPeriod() {
        // Reads the saved period for the stock's market from the runtime curve data, passing an
        // empty market when no stock is set. Without a runtime manager it returns 5, the same
        // value as PERIOD.
        StockPageState runtimeDataManager = MiddlewareProxy.getmRuntimeDataManager();
        if (runtimeDataManager != null) {
            CurveRuntimeDataStruct curveData = runtimeDataManager.getCurveDataStruct();
            EQBasicStockInfo stockInfo = getStockInfo();
            return curveData.getPeriod(stockInfo != null ? stockInfo.mMarket : "");
        }
        return 5;
    }

    /**
     * Returns the market of the surface view's stock, or an empty string when no stock info is
     * available.
     */
    private String getMarketId() {
        EQBasicStockInfo stockInfo = getStockInfo();
        if (stockInfo == null) {
            return "";
        }
        return stockInfo.mMarket;
    }

    /**
     * 通过需要的条数来获得请求数量
     *
     * @param needCount 当前需要的条数
     * @return 请求的条数
     */
    public int getRequestCount(int needCount) {
        // The result is the number of bars that fit on the screen at the current zoom plus the
        // history margin from getModifyRequestCount. It is also written into CurveDataProvider as
        // a side effect. When the screen width is unknown or the bar width is -1, a screen of 75
        // bars is assumed.
        final int minCount = 200;//最少请求个数
        int screenWidth = ScreenUtils.getScreenWidth(HexinApplication.getApp());
        if (screenWidth > 0) {
            float widthWithSpace = getWidthWithSpace(getPageZoomIndex());
            if (widthWithSpace != -1) {
                // For example, a 1080-pixel screen with 9-pixel bars gives 120 bars. With a
                // longest average period of 60, that leads to max(200, 80) + 120 = 320.
                int count = (int) (screenWidth / widthWithSpace);
                int requestNeedCount = getModifyRequestCount(minCount, count, needCount);
                CurveDataProvider.setRequestKlineCount(requestNeedCount);
                return requestNeedCount;
            }
        }
        int requestNeedCount = getModifyRequestCount(minCount, 75, needCount);
        CurveDataProvider.setRequestKlineCount(requestNeedCount);
        return requestNeedCount;
    }

    /**
     * 获得计算后的请求条数
     *
     * @param minRequestCount 最少请求数
     * @param needScreenCount 一个屏是需要的个数
     * @param needCount       当前需要的条数
     * @return 最后请求的条数
     */
    private int getModifyRequestCount(int minRequestCount, int needScreenCount, int needCount) {
        // Takes the larger of the minimum and the longest average period plus MORE_CURVE_LENGTH,
        // then adds one screen of bars. If that still falls short of needCount, needCount is added
        // on top rather than replacing the total. For example, min 200, average period 250, screen
        // 100 and need 600 give 270 + 100 = 370; since 370 is below 600, the result is 970.
        int averagePeriod = TechConfigManager.Companion.getInstance().getKlineAverageMaxPeriod();
        int requestCount = Math.max(minRequestCount, averagePeriod + MORE_CURVE_LENGTH) + needScreenCount;
        //请求的条数不足当前需要的条数
        if (requestCount < needCount) {
            requestCount += needCount;
        }
        return requestCount;
    }

    /**
     * 获取图包返回的类型
     *
     * @return
     */
    private int getResponseMessageType() {
        // Returns the type of the response message stored on the graph, or -1 when there is no
        // graph or no message. clearResponseMessage compares its argument against this value, so
        // -1 never matches the types 0 to 2 that it clears.
        CurveGraph curveGraph = getCurveGraph();
        if (curveGraph != null) {
            final CurveDataBean.ResponseMessage msg = curveGraph.getPlatFormRespMsg();
            if (msg != null) {
                return msg.mResponseType;
            }
        }
        return -1;
    }

    private int[] getStartEndPosWhenMeasure(boolean fromstart, int dataTotalCount, int dataCount, int start, int end,
                                            int needCount) {
        // Returns null when needCount is -1, which getDrawCount reports when no surface view is
        // attached. Otherwise the result is a two-entry [start, end) window.
        int newEnd, newStart;
        if (needCount != -1) {
            final int BIAS = getCurrentRightOverStep();
            boolean over = BIAS + needCount > dataTotalCount;
            int bias2 = BIAS - (dataTotalCount - end);
            // end stays at the current end, or, when fromstart is set, moves to start + needCount
            // capped at dataCount. If needCount is not below end, end becomes needCount capped at
            // dataCount.
            if (needCount < end) {
                if (fromstart) {
                    int tEnd = start + needCount;
                    if (tEnd > dataCount) {
                        newEnd = dataCount;
                    } else {
                        newEnd = tEnd;
                    }
                } else {
                    newEnd = end;
                }
            } else {
                if (needCount < dataCount) {
                    newEnd = needCount;
                } else {
                    newEnd = dataCount;
                }
            }
            // When the right over-scroll bias plus needCount exceeds the total, start comes from
            // the bias minus the bars hidden beyond end, kept below newEnd and not below 0.
            // Otherwise start is end minus needCount. For example, bias 0, needCount 60, total
            // 200, end 200 and fromstart false give [140, 200).
            if (over) {
                newStart = bias2;
                if (newStart >= newEnd) {
                    newStart = newEnd - 1;
                }
                if (newStart <= 0) {
                    newStart = 0;
                }
            } else {
                newStart = newEnd - needCount;
            }
            return new int[]{newStart, newEnd};
        }
        return null;
    }

    /**
     * @param type 1代表上一个股票,2代表下一个股票
     */
    private EQBasicStockInfo getStockInfo(int type) {
        // Returns null when there is no current stock or no title-label list. Otherwise the result
        // is built from the list entry beside the current one, and the list's position is moved to
        // that entry as a side effect.
        EQBasicStockInfo firstStockInfo = getStockInfo();
        if (firstStockInfo == null) {
            return null;
        }
        EQBasicStockInfo stockInfo = null;
        LandCurveData titleLabelListStruct = MiddlewareProxy.getTitleLabelListStruct();
        if (titleLabelListStruct != null) {
            ObjectList stockName = titleLabelListStruct.getNames();
            ObjectList stockcode = titleLabelListStruct.getCodes();
            ObjectList stockMarket = titleLabelListStruct.getExtras();
            int index = stockName.indexOf(firstStockInfo.mStockCode);
            // Type 1 steps back. An index of 0 or below, or one past the code list size, wraps to
            // the last entry.
            if (type == 1) {
                if (index <= 0 || index > stockcode.size()) {
                    index = stockName.size() - 1;
                    titleLabelListStruct.setPosition(index);
                } else {
                    --index;
                    titleLabelListStruct.setPosition(index);
                }
            } else if (type == 2) {
                // Type 2 steps forward and wraps to 0 after the last code. For example, four
                // entries at index 3 give index 0.
                if (stockcode.size() - 1 > index) {
                    index += 1;
                    titleLabelListStruct.setPosition(index);
                } else {
                    index = 0;
                    titleLabelListStruct.setPosition(index);
                }
            }
            String code = stockcode.getString(index);
            String name = stockName.getString(index);
            String market = null;
            // The market is taken only when the extras list exists and holds a String at that
            // index; otherwise the built stock info gets a null market.
            if (stockMarket != null && index >= 0 && index < stockMarket.size()) {
                Object obj = stockMarket.get(index);
                if (obj instanceof String) {
                    market = (String) obj;
                }
            }
            stockInfo = new EQBasicStockInfo(code, name, market);
        }
        return stockInfo;
    }

    /**
     * Maps a landscape fenshi rid and a landscape K-line rid to the frame ids that click id 15
     * opens to switch between the two views. Any other rid gives -1, and that click then returns
     * without doing anything.
     */
    private int getSwitchFrameId(int rid) {
        if (CurveConfig.isLandFenshi(rid)) {
            return 2217;
        } else if (CurveConfig.isLandKline(rid)) {
            return 2215;
        }
        return -1;
    }

    private String[][] getUserGuzhiCodeAndMarket() {
        // Packs the stored stocks into three rows indexed alike: codes, markets and names. A null
        // entry leaves null slots in all three rows. A missing or empty store gives null, which
        // makes setOverLayTitleLabelData stop early.
        ArrayList<EQBasicStockInfo> userGuzhiStockInfoList = GuzhiStockStore.getInstance().getStocks();
        String[][] stockInfo = null;
        if (userGuzhiStockInfoList != null && userGuzhiStockInfoList.size() > 0) {
            int size = userGuzhiStockInfoList.size();
            stockInfo = new String[3][size];
            for (int i = 0; i < size; i++) {
                EQBasicStockInfo info = userGuzhiStockInfoList.get(i);
                if (info == null) {
                    continue;
                }
                stockInfo[0][i] = info.mStockCode;
                stockInfo[1][i] = info.mMarket;
                stockInfo[2][i] = info.mStockName;
            }
        }
        return stockInfo;
    }

    /**
     * 获取选股按钮文字
     *
     * @param techId
     * @return
     */
    private String getXGButtonText(int techId) {
        // Looks up the select-stock label for the indicator id. An unmapped id returns an empty
        // string, so setTVXuanGu can test the label for emptiness instead of null.
        String buttonText = CurveConfig.XG_BUTTON_TEXT_MAPPING.get(techId);
        LogUtil2.info("CurveUnit", "getXGButtonText():techId=" + techId + ", displayName=" + buttonText);
        return buttonText == null ? "" : buttonText;
    }

    /**
     * 处理过拉事件
     */
    private void handlerOverScrollEvent(int action, int value) {
        // Moves the graph sideways during over-scroll by changing its margins. One side takes the
        // offset and the opposite margin goes back to its default. The controller is notified with
        // action 28 for this page, and the window and max/min are then recomputed for the shift.
        CurveView curveView = getCurveGraph();
        switch (action) {
            //向右拖拽
            case 9:
                if (curveView != null) {
                    CurveViewGroup.CurveLayoutParams params = curveView.getParams();
                    if (params != null) {
                        params.rightMargin = getCurveGraphDefaultRightMargin();
                        // Only a zero or negative value widens the left margin, by its magnitude.
                        // For example, a default of 10 with value -40 gives a left margin of 50; a
                        // positive value leaves the default.
                        params.leftMargin = getCurveGraphDefaultLeftMargin() - (value <= 0 ? value : 0);
                        CurveCtrlNew.getInstance().notifyAction(mPageKey, 28, null);
                        //进行视图平移了就要修改页面的对应的model;
                        modifyOverScrollGraphModel(action, value);
                    }
                }
                break;
            //向左拖拽
            case 10:
                if (curveView != null) {
                    CurveViewGroup.CurveLayoutParams params = curveView.getParams();
                    if (params != null) {
                        params.leftMargin = getCurveGraphDefaultLeftMargin();
                        // Only a zero or positive value widens the right margin. For example, a
                        // default of 20 with value 35 gives 55.
                        params.rightMargin = getCurveGraphDefaultRightMargin() + (value >= 0 ? value : 0);
                        CurveCtrlNew.getInstance().notifyAction(mPageKey, 28, null);
                        //进行视图平移了就要修改页面的对应的model;
                        modifyOverScrollGraphModel(action, value);
                    }
                }
                break;
        }
    }

    private boolean isCFXFStateOK() {
        return TechModeStore.hasTechPermission();
    }

    /**
     * Never shows the select-stock control for a missing bean or object, or when the curve object
     * asks for a cover. Id 1001 needs the default period, permission and no response message. 7101
     * needs a second request, the default period and advanced mode. 7131 needs the default period
     * and permission. The ids in coludTechId always show it, and every other id hides it.
     */
    private boolean isShowXuanguButton(CurveDataBean dataModel, CurveObj curveObj) {
        if (dataModel == null || curveObj == null) {
            return false;
        }
        if (curveObj.shouldShowCover()) {
            LogUtil2.info("CurveUnit", "isShowXuanguButton():not pay");
            return false;
        }
        boolean showXgButton = false;
        int techId = dataModel.getTechId();
        switch (techId) {
            case 1001:
                if (mCurrentPeriod == PERIOD && isCFXFStateOK()) {
                    if (dataModel.getmMsg() == null) {
                        showXgButton = true;
                    }
                }
                break;
            case 7101:
                if (dataModel.isRequestTwice() && mCurrentPeriod == PERIOD && isXFJCOpen()) {
                    showXgButton = true;
                }
                break;
            case 7131:
                if (mCurrentPeriod == PERIOD && isCFXFStateOK()) {
                    showXgButton = true;
                }
                break;
            case 7136:
            case 7137:
            case 7138:
            case 7139:
                showXgButton = true;
                break;
            default:
                break;
        }
        return showXgButton;
    }

    private boolean isXFJCOpen() {
        return TechModeStore.isAdvancedMode();
    }

    /**
     * 通过回弹进行图的坐标系的最大最小的动态变换
     *
     * @param action
     * @param value
     */
    private void modifyOverScrollGraphModel(int action, int value) {
        // Only the window and its max/min change here. The margins were already set by
        // handlerOverScrollEvent before this call.
        if (TechConfig.INSTANCE.isPlatFormTech(mCurrentTechId)) {
            modifyOverScrollPlatFormTech(action, value);
        } else {
            modifyOverScrollNormalTech(action, value);
        }
    }

    /**
     * 通过回弹进行图的坐标系的最大最小的动态变换--普通K线图
     *
     * @param action
     * @param value
     */
    private void modifyOverScrollNormalTech(int action, int value) {
        // Needs at least one data item and a graph model. The shifted window goes through
        // calculateMaxMin, which also ignores empty or inverted ranges.
        CurveDataBase curveObj = getCurveObj();
        CurveDataGraphModel graphModel = getGraphModel();
        if (curveObj == null || curveObj.getCount() <= 0 || graphModel == null) {
            return;
        }
        int start = graphModel.getStart();
        int end = graphModel.getEnd();
        int dataCount = curveObj.getCount();
        int[] startEnd = calculateStartEndForOverScroll(action, value, start, end, dataCount);
        calculateMaxMin(graphModel, startEnd[0], startEnd[1]);
    }

    /**
     * 通过回弹进行图的坐标系的最大最小的动态变换==平台K线图
     *
     * @param action
     * @param value
     */
    private void modifyOverScrollPlatFormTech(int action, int value) {
        // Works on the platform data's own start index, end index and count.
        // calculatePlatFormTechMaxMin rejects windows that fall outside the data.
        if (mPlatFormTechData == null || mPlatFormTechData.getDataCount() <= 0) {
            LogUtil2.error("AM_CURVE", "CurveUnit.modifyOverScrollPlatFormTech --> " +
                    "mPlatFormTechData == null || mPlatFormTechData.getDataCount() <= 0");
            return;
        }
        int start = mPlatFormTechData.getStartIndex();
        int end = mPlatFormTechData.getEndIndex();
        int dataCount = mPlatFormTechData.getDataCount();
        int[] startEnd = calculateStartEndForOverScroll(action, value, start, end, dataCount);
        calculatePlatFormTechMaxMin(mPlatFormTechData, startEnd[0], startEnd[1]);
    }

    /**
     * 通过滑动往前滚动,普通指标
     *
     * @param value 滚动条数
     */
    private void moveLeftNormalTech(int value) {
        // Moves the system window back by value bars.
        CurveDataGraphModel graphModel = getGraphModel();
        if (graphModel == null) {
            return;
        }
        int start = graphModel.getStart();
        int end = graphModel.getEnd();
        // 处于回弹状态，不进行滚动
        if (isCurveGraphInOverScrollStatus()) {
            return;
        }
        // onKlineArriveOldest is empty in this class. With start at 0, updateStartEndByMoveLeft
        // then returns null, so the window does not move.
        if (start <= 0) {//已经滚动到了最老极限
            onKlineArriveOldest(value);
        }
        int[] startEnd = updateStartEndByMoveLeft(value, start, end);
        if (startEnd == null) {
            return;
        }
        calculateMaxMin(graphModel, startEnd[0], startEnd[1]);
    }

    /**
     * 通过滑动往前滚动,平台指标
     *
     * @param value 滚动条数
     */
    private void moveLeftPlatFormTech(int value) {
        // Rejects a degenerate window, where start equals end or end is not positive, before
        // shifting the platform window back.
        if (mPlatFormTechData == null) {
            return;
        }
        int start = mPlatFormTechData.getStartIndex();
        int end = mPlatFormTechData.getEndIndex();
        if (start == end || end <= 0) {
            LogUtil2.error("AM_CURVE", "CurveUnit_moveLeftPlatFormTech() -> start == end || end <= 0");
            return;
        }
        int[] startEnd = updateStartEndByMoveLeft(value, start, end);
        if (startEnd == null) {
            return;
        }
        calculatePlatFormTechMaxMin(mPlatFormTechData, startEnd[0], startEnd[1]);
    }

    /**
     * 通过滑动往后滚动,普通指标
     *
     * @param value 滚动条数
     */
    private void moveRightNormalTech(int value) {
        // Moves forward by value bars, bounded by the total count rather than the loaded count.
        CurveDataGraphModel graphModel = getGraphModel();
        if (graphModel == null) {
            return;
        }
        CurveDataBase curveObj = getCurveObj();
        if (curveObj == null) {
            return;
        }
        int start = graphModel.getStart();
        int end = graphModel.getEnd();
        int totalDataCount = curveObj.getTotalCount();
        //判断是否已经达到了最新的边界
        if (end >= totalDataCount) {// 已经滚动到了最新的极限
            onKlineArriveLastest(value);
        }
        int[] startEnd = updateStartEndByMoveRight(value, start, end, curveObj.getTotalCount());
        if (startEnd == null) {
            return;
        }
        calculateMaxMin(graphModel, startEnd[0], startEnd[1]);
    }

    /**
     * 通过滑动往后滚动,平台指标
     *
     * @param value 滚动条数
     */
    private void moveRightPlatFormTech(int value) {
        // The platform window moves forward bounded by its own data count, and degenerate windows
        // are rejected first.
        if (mPlatFormTechData == null) {
            return;
        }
        int start = mPlatFormTechData.getStartIndex();
        int end = mPlatFormTechData.getEndIndex();
        if (start == end || end <= 0) {
            LogUtil2.error("AM_CURVE", "CurveUnit_moveRightPlatFormTech() -> start == end || end <= 0");
            return;
        }
        int[] startEnd = updateStartEndByMoveRight(value, start, end, mPlatFormTechData.getDataCount());
        if (startEnd == null) {
            return;
        }
        calculatePlatFormTechMaxMin(mPlatFormTechData, startEnd[0], startEnd[1]);
    }

    /**
     * Gives every custom graph two anchors, a left index with its value and a right index with its
     * value, so it can place its key points again. A null or empty list is ignored.
     */
    private void reCalculateCustomGraphs(double leftPtr, double leftValue, double rightPtr, double rightValue,
                                         ArrayList<CustomGraph> graphs) {
        if (graphs == null || graphs.size() == 0) {
            return;
        }
        for (CustomGraph graph : graphs) {
            graph.recalculateKeyPoints(leftPtr, leftValue, rightPtr, rightValue);
        }
    }

    /**
     * Builds an overlay data holder from the stored stocks and sets it on the surface view.
     * initTitleLabelListData reads it back afterwards. Nothing is set when there is no surface
     * view or no stored stock.
     */
    private void setOverLayTitleLabelData(CurveSurfaceView surfaceView) {
        if (surfaceView == null) {
            return;
        }
        String[][] stockInfos = getUserGuzhiCodeAndMarket();
        if (stockInfos == null) {
            return;
        }
        FenshiOverLayComponent.OverLayDataHolder overLayDataHolder = new FenshiOverLayComponent.OverLayDataHolder();
        overLayDataHolder.codes = stockInfos[0];
        overLayDataHolder.markets = stockInfos[1];
        overLayDataHolder.names = stockInfos[2];
        surfaceView.setOverLayDataHolder(overLayDataHolder);
    }

    /**
     * 平台指标，手指离开屏幕设置数据
     *
     * @param isMeasure 是否是测量功能
     */
    private void setPlatFormTechCurrentData(boolean isMeasure) {
        // Needs both platform data and a graph. The data index is read before any rescale, and the
        // text row is then filled from the platform data at that index.
        if (mPlatFormTechData == null || mCurveGraph == null) {
            return;
        }
        int dataIndex = getDataPos();
        if (isMeasure) {//测量曲线的幅度就需要单独的更新下最大最小值
            updateScale();
        }
        mCurveGraph.setFloatData();
        // 注意要在updateScale之后通知
        notifyCurveGraphMoving(getCurrentWindowPos());
        setTextData(curveColorText, dataIndex, mPlatFormTechData);
    }

    /**
     * Stores the message on the graph, or clears it when null, as clearResponseMessage does.
     * Nothing happens without a graph.
     */
    private void setResponseMessageToCurveGraph(CurveDataBean.ResponseMessage mResponseMsg) {
        CurveGraph curveGraph = getCurveGraph();
        if (curveGraph != null) {
            curveGraph.setPlatFormRespMsg(mResponseMsg);
        }
    }

    /**
     * Shows the stock name and makes the previous and next buttons visible only when the
     * title-label list holds more than one code. Otherwise the buttons are set to GONE.
     */
    private void setSwitchButtonAndText() {
        if (stockNameText == null) {
            return;
        }
        EQBasicStockInfo stockInfo = getStockInfo();
        if (stockInfo != null) {
            stockNameText.setText(stockInfo.mStockName);
        }
        boolean switchButtonVisible = false;
        LandCurveData titleLabelListStruct = MiddlewareProxy.getTitleLabelListStruct();
        if (titleLabelListStruct != null) {
            ObjectList stockcode = titleLabelListStruct.getCodes();
            if (stockcode != null && stockcode.size() > 1) {
                switchButtonVisible = true;
            }
        }
        if (switchButtonVisible) {
            setSwitchStockButtonVisible(View.VISIBLE);
        } else {
            setSwitchStockButtonVisible(View.GONE);
        }
    }

    /**
     * 系统指标，手指离开屏幕，设置数据
     *
     * @param isMeasure 是否是测量功能
     */
    private void setSystemTechCurrentData(boolean isMeasure) {
        // Requires a graph model. It fills this pane's colour text for the cursor's data index,
        // and then, when a graph exists, rescales if measuring and refreshes the floating data and
        // the graph's own colour text.
        CurveObj curveObj = getCurveObj();
        CurveDataGraphModel graphModel = getGraphModel();
        if (graphModel == null) {
            return;
        }
        int dataIndex = getDataPos();
        setTextData(curveColorText, dataIndex, curveObj);
        CurveGraph curveGraph = mCurveGraph;

        if (curveGraph != null) {
            // 测量曲线的幅度就需要单独的更新下最大最小值
            if (isMeasure) {
                updateScale();
            }
            curveGraph.setFloatData();
            // 注意要在updateScale之后通知
            notifyCurveGraphMoving(getCurrentWindowPos());
            //测量和拉动的时候需要处理动态文本域重画
            CurveColorText textView = curveGraph.getCurveColorText();
            if (textView != null) {
                setTextData(textView, dataIndex, curveObj);
            }
        }
        // The cursor listener receives the current text items together with the cursor visibility
        // after every refresh.
        if (mOnCursorChangeListener != null && curveColorText.getTextViewModel() != null) {
            mOnCursorChangeListener.onFenshiCursorChange(curveColorText.getTextViewModel().getItemList(), isCursorVisible());
        }
    }

    /**
     * Opens the given frame for another stock and replaces the current page. The action is built
     * with needRequest off, the UI-thread flag off, and the goto param marked with setUsedForAll.
     */
    private void switchStock(int frameId, EQBasicStockInfo stockInfo) {
        GotoFrameAction action = ActionFactory.create(frameId, stockInfo.mMarket);
        EQGotoParam param = new EQGotoParam(1, null);
        action.needRequest = false;
        param.setValue(stockInfo);
        action.setRunningInUiThread(false);
        param.setUsedForAll();
        action.setGotoParam(param);
        action.setReplaceOld(true);
        MiddlewareProxy.executorAction(action);
    }

    /**
     * 平台指标 更新坐标系的最大最小值
     */
    private void updatePlatformTechScale() {
        // Reinitialises every scale of the graph from the platform data. Unlike the system path,
        // it does not call updatePriceScaleWithGap.
        if (mPlatFormTechData != null && mCurveGraph != null) {
            List<CurveScale> scales = mCurveGraph.getCurveScaleList();
            for (CurveScale scale : scales) {
                scale.initScale(mPlatFormTechData);
            }
        }
    }

    /**
     * 更新坐标系的最大最小值
     */
    private void updateScale() {
        if (TechConfig.INSTANCE.isPlatFormTech(mCurrentTechId)) {
            updatePlatformTechScale();
        } else {
            updateSystemTechScale();
        }
    }

    /**
     * @return int[] {start, end}
     */
    private int[] updateStartEndByMoveLeft(int value, int start, int end) {
        // Shifts the window back by value bars. When fewer than value bars lie before start, it
        // moves back by start instead, so the width is kept. For example, [30, 90) moved by 50
        // gives [0, 60). It returns null when start is already 0.
        if (start > 0) {
            if (start >= value && end >= value) {
                start = start - value;
                end = end - value;
                LogUtil2.info("AM_CURVE", "CurveUnit moveLeft(), start > step, start=" + start
                        + ", end=" + end + ", step=" + value);
            } else if (end >= start) {
                end -= start;
                LogUtil2.info("AM_CURVE", "CurveUnit moveLeft(), step >>>>>> start, start=0, end=" + end
                        + ", moveStep=" + start);
                start = 0;
            } else {
                LogUtil2.error("AM_CURVE", "moveLeft: calculate start,end error,end="
                        + end + ", step=" + start);
            }
            return new int[]{start, end};
        }
        return null;
    }

    private int[] updateStartEndByMoveRight(int value, int start, int end, int totalCount) {
        // Returns null when there is no data or when end already reaches the total. The step is
        // capped so that end lands exactly on totalCount; for example, [100, 160) with total 170
        // and value 20 moves only 10, to [110, 170).
        if (end <= 0 || totalCount <= 0 || end >= totalCount) {
            return null;
        }
        int realMoveStep = value;
        int step = realMoveStep;
        if ((end + realMoveStep) >= totalCount) {
            realMoveStep = totalCount - end;
        }
        start = start + realMoveStep;
        end = end + realMoveStep;
        LogUtil2.info("AM_CURVE",
                "CurveUnit moveRight(), start=" + start + ", end=" + end + ", step=" + step
                        + ", realStep=" + realMoveStep);
        return new int[]{start, end};
    }

    private int[] updateStartEndByzoomUp(int drawCount, int end, int dataCount) {
        // Rebuilds a window drawCount bars wide that ends at the current end. When end is smaller
        // than drawCount, the window starts at 0 and ends at drawCount, or at dataCount if the
        // data is shorter. For example, end 150 and drawCount 40 give [110, 150); end 30,
        // drawCount 40 and dataCount 35 give [0, 35).
        if (drawCount <= 0) {
            LogUtil2.error("AM_CURVE", "CurveUnit_zoomUp(): drawCount must over 0,but now it="
                    + drawCount);
            return null;
        }
        int start, newEnd;
        if (end >= drawCount) {//右侧够用
            start = end - drawCount;
            newEnd = end;
        } else {//右侧不够用
            start = 0;
            if (dataCount < drawCount) {
                newEnd = dataCount;
            } else {
                newEnd = drawCount;
            }
        }
        return new int[]{start, newEnd};
    }

    /**
     * 更新坐标系的最大最小值
     */
    private void updateSystemTechScale() {
        // Reinitialises each scale from the graph model, then lets the graph adjust its price
        // scale with the gap. Nothing happens without a model or a graph.
        CurveDataGraphModel graphModel = getGraphModel();
        if (graphModel == null) {
            return;
        }
        CurveGraph curveGraph = mCurveGraph;
        if (curveGraph == null) {
            return;
        }
        List<CurveScale> scales = curveGraph.getCurveScaleList();
        for (CurveScale scale : scales) {
            scale.initScale(graphModel);
        }
        curveGraph.updatePriceScaleWithGap();
    }

    /**
     * 系统指标进行放大
     *
     * @param drawCount 屏幕上显示的个数
     */
    private void zoomUpNormalTech(int drawCount) {
        // Needs a graph model that holds a curve object, because the new window is bounded by that
        // object's count.
        CurveDataGraphModel curDataGraphModel = getGraphModel();
        if (curDataGraphModel == null) {
            LogUtil2.error("AM_CURVE", "CurveUnit_zoomUpNormalTech() -> getGraphModel() == null");
            return;
        }
        if (curDataGraphModel.getCurveObj() == null) {
            LogUtil2.error("AM_CURVE", "CurveUnit_zoomUpNormalTech() -> getGraphModel().getCurveObj() == null");
            return;
        }
        int[] startEnd = updateStartEndByzoomUp(drawCount, getGraphModel().getEnd(), getGraphModel().getCurveObj().getCount());
        if (startEnd == null) {
            return;
        }
        calculateMaxMin(getGraphModel(), startEnd[0], startEnd[1]);
    }

    /**
     * 平台指标进行放大
     *
     * @param drawCount 屏幕上显示的个数
     */
    private void zoomUpPlatFormTech(int drawCount) {
        // Refits the platform window to drawCount bars that end at its current end index.
        if (mPlatFormTechData == null) {
            LogUtil2.error("AM_CURVE", "CurveUnit_zoomUpPlatFormTech() -> mPlatFormTechData == null");
            return;
        }
        int[] startEnd = updateStartEndByzoomUp(drawCount, mPlatFormTechData.getEndIndex(), mPlatFormTechData.getDataCount());
        if (startEnd == null) {
            return;
        }
        calculatePlatFormTechMaxMin(mPlatFormTechData, startEnd[0], startEnd[1]);
    }

    /**
     * With a graph model present, the extra model is attached and the current bean is fed back
     * through receiveData, refreshing scales and the cursor. Without a model, it is parked under
     * RID and replaces any earlier entry for the same RID.
     */
    public void addAdditionalCurveDataModel(int RID, CurveDataGraphModel curveDataGraphModel) {
        if (curveDataGraphModel == null) {
            return;
        }
        if (getGraphModel() != null) {
            getGraphModel().addAdditionalGraphModel(RID, curveDataGraphModel);
            if (dataModel != null) {
                receiveData(dataModel);
            }
        } else {
            additionalCurveModels.put(RID, curveDataGraphModel);
        }
    }

    /**
     * 把暂存的附加曲线模型加入当前图模型
     */
    public void addAdditionalDataToCurveModel() {
        // Copies every parked model into the graph model by its key. Parked entries are not
        // removed here; clearAddtionalDatas empties them.
        synchronized (additionalCurveModels) {
            if (additionalCurveModels.size() != 0 && getGraphModel() != null) {
                for (int i = 0; i < additionalCurveModels.size(); i++) {
                    getGraphModel().addAdditionalGraphModel(additionalCurveModels.keyAt(i),
                            additionalCurveModels.valueAt(i));
                }
            }
        }
    }

    public void addAixsPos(float[] axis) {
        if (mCurveSurfaceView != null) {
            mCurveSurfaceView.addAxisPos(axis);
        }
    }

    /**
     * Registers this pane's graph model as an extra curve on the main pane of the main surface
     * view, keyed by this surface view's additional id.
     */
    public void addCurveModelToMainCurve() {
        CurveUnit curveUnit = getMainCurveUnit();
        if (curveUnit == null) {
            return;
        }
        curveUnit.addAdditionalCurveDataModel(mCurveSurfaceView.getAdditionalID(), getGraphModel());
    }

    public void addDrawListener(OnNotifyDrawListener drawListener) {
        this.drawListener = drawListener;
    }

    public void beforeSetXGButton(boolean showXgButton) {

    }

    /**
     * Lets the draw-line helper do the work when it exists, instead of running a full
     * recalculation.
     */
    public void calculateCustomGraphData() {
        calculateCustomGraphData(false);
    }

    /**
     * 更新起始点，终止点
     *
     * @param graphModel
     * @param start
     * @param end
     */
    public void calculateMaxMin(CurveDataGraphModel graphModel, int start, int end) {
        // Ignores a negative start, a non-positive end, or an empty or inverted window, and leaves
        // the model untouched in those cases. Otherwise it writes the window, computes max/min,
        // and merges in the bid and fenshi extremes.
        if (graphModel == null || start < 0 || end <= 0 || end <= start) {
            return;
        }
        graphModel.setStart(start);
        graphModel.setEnd(end);
        boolean isTotal = CurveConfig.isFenshi(mRid) && mTechType == 0;
        graphModel.calculateMaxMin(isTotal);
        graphModel.mergeMaxMinValueFromBidAndFenshi();
    }

    /**
     * Logs and rejects windows with a negative start, an end beyond the data count, or a start
     * that is not below end.
     */
    public void calculatePlatFormTechMaxMin(PlatFormTechData platFormTechData, int start, int end) {
        if (platFormTechData == null) {
            return;
        }
        if (start < 0 || end > platFormTechData.getDataCount() || start >= end) {
            LogUtil2.error("AM_CURVE", "CurveUnit_calculatePlatFormTechMaxMin--> start = " + start
                    + " end = " + end + "dataCount = " + platFormTechData.getDataCount());
            return;
        }
        platFormTechData.calculateMaxMin(start, end);
    }

    /**
     * Keeps a cursor position on a drawn bar. The limit is the smaller of the drawable data count
     * and the bars per screen, minus one. For example, position 80 with 50 drawable bars and 60
     * per screen gives 49. A negative position, a null object or unknown counts return the
     * position unchanged.
     */
    public int calculateWindowPos(CurveObj curveObj, int currentPos) {
        if (curveObj == null || currentPos < 0) {
            return currentPos;
        }
        int dataCount = curveObj.getShouldDrawCount();
        int needCount = getDrawCount(getPageZoomIndex());
        if (needCount > 0 && dataCount > 0) {
            return Math.min(currentPos, Math.min(dataCount, needCount) - 1);
        }
        return currentPos;
    }

    /**
     * Resets the pane for new data. It hides the cursor here and through the surface view, drops
     * the text and head models, clears the graph's data model, and empties the platform data.
     */
    public void cancel() {
        // 设置游标隐藏
        setCursorVisible(false);
        notifyCursorVisbileToAllUnit(false);
        if (curveColorText != null) {
            curveColorText.setTextViewModel(null);
        }
        if (mCurveGraph != null) {
            mCurveGraph.clearGraphDateModel();
        }
        if (mCurveHeadView != null) {
            mCurveHeadView.setHeadTextModel(null);
        }
        if (mKlineHeadView != null) {
            mKlineHeadView.setHeadTextModel(null);
            mKlineHeadView.invalidate();
        }
        // 清空平台指标的数据
        if (mPlatFormTechData != null) {
            mPlatFormTechData.clear();
        }
    }

    /**
     * When hidden, reserves a right margin equal to the hide-text width plus twice the left margin
     * and forces a re-measure; when visible, the margin is 0. Only the hidden case asks for an
     * immediate draw.
     */
    public void changeColorTextRightMargin(boolean visible) {
        if (visible) {
            if (mCurveSurfaceView != null && curveColorText != null) {
                curveColorText.getParams().rightMargin = 0;
                mCurveSurfaceView.forceMeasure();
            }
        } else {
            if (mCurveSurfaceView != null && curveColorText != null) {
                curveColorText.getParams().rightMargin = HexinApplication.getApp().getResources().getDimensionPixelOffset(R.dimen.draw_line_hide_text_width) +
                        HexinApplication.getApp().getResources().getDimensionPixelOffset(R.dimen.land_curve_left_margin) * 2;
                mCurveSurfaceView.forceMeasure();
            }
            notifyDrawNow();
        }
    }

    public void changeTech() {
        // Expects mTechList to be set. An index past the end wraps to 0 before the id is read, and
        // the switch is then dispatched as action 5 through onEventAction.
        if (mCurrentIndex >= mTechList.size()) {
            mCurrentIndex = 0;
        }
        mCurrentTechId = mTechList.get(mCurrentIndex);
        LogUtil2.info("AM_CURVE", "CurveUnit_changeTech():mCurrentTechId="+
                mCurrentTechId+", mCurrentIndex="+mCurrentIndex);
        onEventAction(5, new ActionEvent(0));
    }

    /**
     * Does nothing when the id is already current. Otherwise it selects the id by its list
     * position, and logs when the list is missing or does not contain it.
     */
    public void changeTechById(int techId) {
        if (techId != mCurrentTechId) {
            if (mTechList != null) {
                int tmpListIndex = mTechList.indexOf(techId);
                if (tmpListIndex != -1) {
                    mCurrentIndex = tmpListIndex;
                    changeTech();
                } else {
                    LogUtil2.error("AM_CURVE", "CurveUnit_changeTechById(): can not find techid="
                            + techId + " in mTechList=" + mTechList);
                }
            } else {
                LogUtil2.error("AM_CURVE", "CurveUnit_changeTechById(): mTechidList is null!");
            }
        }
    }

    /**
     * Tells whether a drag by distanceX would pull past a data edge. Direction 9 needs start at 0
     * and the start offset plus distanceX, minus the extra left margin already applied, to go
     * below 0. Direction 10 needs end at the total and the negative tail offset plus distanceX
     * plus the extra right margin to go above 0.
     */
    public boolean checkNeedDoOverScrollOnTouchMove(int direction, int distanceX) {
        boolean needDoOverScroll = false;

        //每根K线的宽度
        int widthWithSpace = (int) getWidthWithSpace(mCurveSurfaceView.getZoomIndex());

        CurveDataGraphModel graphModel = getGraphModel();
        if (graphModel != null && getCurveObj() != null) {
            int start = getGraphModel().getStart();
            int end = getGraphModel().getEnd();
            int dataCount = getCurveObj().getTotalCount();
            switch (direction) {
                case 9:
                    // For example, start 0, an extra left margin of 0 and distanceX -5 give -5, so
                    // over-scroll is needed.
                    if (widthWithSpace * start + distanceX - (getCurveGraph().getParams().leftMargin - getCurveGraph().getDefaultLeftMargin()) < 0 && start == 0) {
                        needDoOverScroll = true;
                    }
                    break;
                case 10:
                    if ((end - dataCount) * widthWithSpace + distanceX
                            + (getCurveGraph().getParams().rightMargin - getCurveGraph().getDefaultRightMargin()) > 0
                            && dataCount - end == 0) {
                        needDoOverScroll = true;
                    }
                    break;
            }
        }
        return needDoOverScroll;
    }

    /**
     * Drops both the parked extra models and those already attached to the graph model.
     */
    public void clearAddtionalDatas() {
        additionalCurveModels.clear();
        if (getGraphModel() != null) {
            getGraphModel().clearAdditionalGraphModel();
        }
    }

    public void clearAixsPosList() {
        if (mCurveSurfaceView != null) {
            mCurveSurfaceView.clearAxisPosList();
        }
    }

    public void clearGraphModel() {
        CurveGraph g = getCurveGraph();
        if (g != null) {
            g.setGraphModel(null);
        }
    }

    /**
     * Clears the graph's response message when its type is 0, 1 or 2.
     */
    public void clearResponseMessage() {
        clearResponseMessage(0);
        clearResponseMessage(1);
        clearResponseMessage(2);
    }

    /**
     * Debug helper that logs the label and value of each colour-text item in the shown text model.
     */
    public void dumpTextItems() {
        if (dataModel == null) {
            return;
        }
        CurveColorTextModel textModel = dataModel.getShowTextViewModel();
        if (textModel == null) {
            return;
        }
        List<ColorTextItem> itemList = textModel.getItemList();
        if (itemList == null) {
            return;
        }
        for (ColorTextItem item : itemList) {
            Log.i("ColorTextItem", "lab=" + (item.getLabel()) + ", value=" + (item.getValue()));
        }
    }

    public SparseArray<EQBasicStockInfo> getAddtionalStockInfos() {
        if (mCurveSurfaceView == null) {
            return null;
        }
        return mCurveSurfaceView.getAddtionalStockInfos();
    }

    public List<float[]> getAixsPosList() {
        if (mCurveSurfaceView == null) {
            return null;
        }
        return mCurveSurfaceView.getAxisPosList();
    }

    public CurveColorText getColorText() {
        return curveColorText;
    }

    public CurveColorTextModel getColorTextModel() {
        if (dataModel != null) {
            return dataModel.getShowTextViewModel();
        }
        return null;
    }

    /**
     * Picks the axis position array for the current zoom level from a shallow copy of the surface
     * view's list. It returns null when there is no list or no entry for that zoom.
     */
    public float[] getCurAxpos() {
        List<float[]> posList = getAixsPosList();
        if (posList == null) {
            return null;
        }
        List<float[]> tmpPosList = new ArrayList<>(posList);
        int zoomIndex = getPageZoomIndex();
        if (zoomIndex >= 0) {
            if (tmpPosList != null && tmpPosList.size() > zoomIndex) {
                return tmpPosList.get(zoomIndex);
            }
        }
        return null;
    }

    public int getCurrentPeriod() {
        return mCurrentPeriod;
    }

    /**
     * Reads the saved indicator id from the runtime cache, and only for a TechUnit that has a
     * stock. Fenshi rids look it up by parsed market id. K-line rids use the second K-line id for
     * the volume pane and the first otherwise. Every other case returns 0, and mCurrentTechId is
     * not read.
     */
    public int getCurrentTechId() {
        // 从运行时缓存获取技术指标id
        StockPageState runtimeDataManager = MiddlewareProxy.getmRuntimeDataManager();
        if (runtimeDataManager != null) {
            CurveRuntimeDataStruct curveData = runtimeDataManager.getCurveDataStruct();
            if (curveData != null && getStockInfo() != null && this instanceof TechUnit) {
                if (CurveConfig.isFenshi(mRid)) {
                    return curveData.getFenShiTechId(CurveUtil.parseMarketId(getStockInfo().mMarket));
                } else {
                    return isVolTechUnit() ? curveData.getKlineTechId2() : curveData.getKlineTechId();
                }
            }
        }
        return 0;
    }

    public int getCurrentWindowPos() {
        if (mCurveSurfaceView == null) {
            return 0;
        }
        return mCurveSurfaceView.getCurrentWindowPos();
    }

    public CursorToolbar getCursorToolbar() {
        return mCursorToolbar;
    }

    public CurveColorText getCurveColorText() {
        return curveColorText;
    }
    public CurveGraph getCurveGraph() {
        return mCurveGraph;
    }

    public int getCurveGraphDefaultLeftMargin() {
        CurveView curveView = getCurveGraph();
        if (curveView != null) {
            return curveView.getDefaultLeftMargin();
        }
        return 0;
    }

    public int getCurveGraphDefaultRightMargin() {
        CurveView curveView = getCurveGraph();
        if (curveView != null) {
            return curveView.getDefaultRightMargin();
        }
        return 0;
    }

    public CurveHeadView getCurveHeadView() {
        return mCurveHeadView;
    }

    public CurveObj getCurveObj() {
        if (dataModel != null) {
            return dataModel.getCurveObj();
        }
        return null;
    }

    public CurveSurfaceView getCurveSurfaceView() {
        return mCurveSurfaceView;
    }

    public CurveZoomToolBar getCurveZoomToolBar() {
        return mCurveZoomToolBar;
    }

    public CurveDataBean getDataModel() {
        return dataModel;
    }

    /**
     * Turns the cursor's window position into a data index by adding the window start of whichever
     * data set the indicator uses, then clamps to the last item. For example, window position 20
     * and start 150 with 160 items give 159.
     */
    public int getDataPos() {
        int dragPos = getCurrentWindowPos();
        int curtentStart = getDrawStart();
        int dataIndex = dragPos + curtentStart;
        CurveDataBase curveObj = null;
        if (TechConfig.INSTANCE.isPlatFormTech(mCurrentTechId)) {
            if (mPlatFormTechData != null) {
                curveObj = mPlatFormTechData.getCurveObj();
            }
        } else {
            curveObj = getCurveObj();
        }
        // 超出数据范围时取最后一个
        if ((curveObj != null) && curveObj.getTotalCount() > 0) {
            if (dataIndex >= curveObj.getTotalCount()) {
                dataIndex = curveObj.getTotalCount() - 1;
            }
        }
        return dataIndex;
    }

    /**
     * 游标如果不显示，设置成dataModel最新的一条数据
     *
     * @param curveObj
     * @return
     */
    public int getDataPosByCursor(CurveObj curveObj) {
        // With a hidden cursor and an empty object, the index is -1, which the text setters
        // reject.
        int dataIndex;
        if (isCursorVisible()) {
            dataIndex = getDataPos();
        } else {
            if (curveObj == null) {
                dataIndex = 0;
            } else {
                dataIndex = curveObj.getCount() - 1;// 如果游标不显示，则显示最后一条数据
            }
        }
        return dataIndex;
    }

    /**
     * Returns -1 when no surface view is attached; callers treat -1 as an unknown draw count.
     */
    public int getDrawCount(int currentZoomIndex) {
        if (mCurveSurfaceView != null) {
            return mCurveSurfaceView.getDrawCount(currentZoomIndex);
        }
        return -1;
    }

    /**
     * Returns the window start of the data set the current indicator uses, or 0 when that data is
     * missing.
     */
    public int getDrawStart() {
        if (TechConfig.INSTANCE.isPlatFormTech(mCurrentTechId)) {
            return (mPlatFormTechData != null) ? mPlatFormTechData.getStartIndex() : 0;
        } else {
            CurveDataBean dataModel = this.dataModel;
            if (dataModel == null) {
                return 0;
            }
            CurveDataGraphModel graphModel = dataModel.getGraphmodel();
            return graphModel != null ? graphModel.getStart() : 0;
        }
    }

    public CurveDataGraphModel getGraphModel() {
        if (dataModel != null) {
            return dataModel.getGraphmodel();
        }
        return null;
    }

    public KlineHeadView getIndependentKlineHeadView() {
        return mKlineHeadView;
    }

    public onJetonCursorChanged getJetonCursorChange() {
        return mJetonCursorChange;
    }

    public JetonDataHandler getJetonDataHanlder() {
        return mJetonDataHanlder;
    }

    /**
     * Reads the window end from the first KlineUnit child of the root view, or -1 when there is
     * none.
     */
    public int getKlineDrawEnd() {
        CurveDataGraphModel graphModel = getKlineUnitGraphModel();
        if (graphModel != null) {
            return graphModel.getEnd();
        }
        return -1;
    }

    public onKlineMeasureListener getKlineMeasureListener() {
        return mKlineMeasureListener;
    }

    /**
     * Walks the root view's children in order and takes the graph model of the first KlineUnit
     * found.
     */
    public CurveDataGraphModel getKlineUnitGraphModel() {
        CurveDataGraphModel graphModel = null;
        CurveViewGroup rootView = mRootView;
        if (rootView != null) {
            for (CurveView curveView : rootView.getChilds()) {
                if (curveView instanceof KlineUnit) {
                    graphModel = ((KlineUnit) curveView).getGraphModel();
                    break;
                }
            }
        }
        return graphModel;
    }

    public CurveColorText getLandDisplayColorText() {
        return landDisplayColorText;
    }

    public CurveImageButton getLeftButton() {
        return leftButton;
    }

    public int getLevelCount() {
        return KlineWidthUtil.getLevelCount();
    }

    public CurveSurfaceView getMainCurveSurfaceView() {
        if (mCurveSurfaceView == null) {
            return null;
        }
        return mCurveSurfaceView.getMainCurveView();
    }

    /**
     * Picks the fenshi or K-line unit of the main surface view according to that view's own rid.
     */
    public CurveUnit getMainCurveUnit() {
        CurveSurfaceView curveSurfaceView = getMainCurveSurfaceView();
        if (curveSurfaceView == null) {
            return null;
        }
        return CurveConfig.isFenshi(curveSurfaceView.getmRid()) ? curveSurfaceView.getFenshiUnit() : curveSurfaceView.getKlineUnit();
    }

    public String getPageKey() {
        return mPageKey;
    }

    /**
     * Logs and returns 0 when no surface view is attached, so widths that depend on zoom fall back
     * to level 0.
     */
    public int getPageZoomIndex() {
        if (mCurveSurfaceView != null) {
            return mCurveSurfaceView.getZoomIndex();
        } else {
            LogUtil2.error("AM_CURVE", "CurveUnit_getPageZoomIndex(): curveSurfaceView is null");
            return 0;
        }
    }

    /**
     * Returns how far a move may still go in pixels before reaching the window edge. Action 9
     * gives minus the start offset when value would pass the first bar; action 10 gives the tail
     * offset when value would pass the last bar. Integer.MIN_VALUE means the move stays inside the
     * data. For example, action 9 with start 3, bar width 10 and value -50 gives -30.
     */
    public int getPixelToBeside(int action, int value) {
        //每根K线的宽度
        int widthWithSpace = (int) getWidthWithSpace(mCurveSurfaceView.getZoomIndex());

        if (getGraphModel() != null && getCurveObj() != null) {
            int start = getGraphModel().getStart();
            int end = getGraphModel().getEnd();
            int dataCount = getCurveObj().getTotalCount();
            switch (action) {
                //向右进行
                case 9:
                    if (start * widthWithSpace + value < 0) {
                        return -start * widthWithSpace;
                    }
                    break;
                //向左进行
                case 10:
                    if ((end - dataCount) * widthWithSpace + value > 0) {
                        return (dataCount - end) * widthWithSpace;
                    }
                    break;
            }
        }
        return Integer.MIN_VALUE;
    }

    public CurveImageButton getRightButton() {
        return rightButton;
    }

    public CurveViewGroup getRootView() {
        return mRootView;
    }

    public CurveButton getSelectStockButton() {
        return mSelectStockButton;
    }

    public CurveText getStockNameText() {
        return stockNameText;
    }

    /**
     * 获取对应的技术指标集合
     *
     * @param marketId
     * @param subTechType
     * @return
     */
    public List<Integer> getTechList(int marketId, int subTechType, HashMap<Integer, HashMap<Integer,
            ArrayList<Integer>>> techMapping) {
        // Looks up the server list for the market and then the sub-type, returning null at any
        // missing level. Fenshi rids return a copy of the server list.
        if (techMapping == null) {
            return null;
        }
        HashMap<Integer, ArrayList<Integer>> map = techMapping.get(marketId);
        if (map == null) {
            return null;
        }
        ArrayList<Integer> serverTechList = map.get(subTechType);
        if (serverTechList == null) {
            return null;
        }
        List<Integer> techList = new ArrayList<>();
        if (CurveConfig.isFenshi(mRid)) {
            techList.addAll(serverTechList);
            return techList;
        }
        // The local type-1 indicators are walked in their own order. Platform ones are kept only
        // for supported stocks, system ones only if the server list contains them, and every other
        // kind is dropped.
        List<Tech> localTechList = TechConfigManager.Companion.getInstance().getTechListByType(1);
        for (Tech tech : localTechList) {
            // 平台指标只在股票支持时加入
            if (TechConfig.INSTANCE.isPlatFormTech(tech)) {
                if (StockTypeUtil.isSupportedStock(getStockInfo())) {
                    techList.add(tech.getTechId());
                }
                continue;
            }
            // 系统指标只加入服务器提供的列表内的
            if (TechConfig.INSTANCE.isSystemTech(tech)) {
                if (serverTechList.contains(tech.getTechId())) {
                    techList.add(tech.getTechId());
                }
            }
        }
        return techList;
    }

    public int getTechListSize() {
        return mTechList != null ? mTechList.size() : 0;
    }

    /**
     * 生成指标的请求结构
     */
    public RequestStruct getTechRequestStruct(int techId, int vid, int rid,
                                              EQBasicStockInfo stockInfo,
                                              int period, boolean isDefaultTech) {
        // Builds a request carrying code, market and period. stockInfo must not be null. K-line
        // rids also carry a bar count from getRequestCount(0), which updates the provider's stored
        // count as well. Responses come back to this unit as the listener.
        RequestStruct mRequestStruct = new RequestStruct();
        mRequestStruct.setTechid(techId);
        mRequestStruct.setRid(rid);
        mRequestStruct.setVid(vid);
        HashMap<String, String> params = new HashMap<>();
        params.put("stockcode", stockInfo.mStockCode);
        params.put("marketid", stockInfo.mMarket);
        params.put("period", period + "");
        if (!CurveConfig.isFenshi(mRid)) {
            params.put("klinecount", getRequestCount(0) + "");
        }
        if (isDefaultTech) {
            mRequestStruct.setDefualtTech(true);
        }
        mRequestStruct.setParams(params);
        mRequestStruct.setOnReceiveDataListener(this);
        return mRequestStruct;
    }

    public int getVid() {
        return mVid;
    }

    public float getWidthWithSpace(int currentZoom) {
        return KlineWidthUtil.getWidthWithSpace(currentZoom);
    }

    public int getmRid() {
        return mRid;
    }

    /**
     * Stores the new period and passes it to the draw-line helper when the graph has one.
     */
    public void handlePeriodChangeAction(int period) {
        mCurrentPeriod = period;
        if (mCurveGraph != null && mCurveGraph.mDrawLineHelper != null) {
            mCurveGraph.mDrawLineHelper.onPeriodChanged(mCurrentPeriod);
        }
    }

    public void handlerTweenZoomEvent(int action, int value, int remain) {
        // Action 7 calls zoomUp and action 8 calls zoomDown, which is empty in this class. Actions
        // 9 and 10 shift the window by value bars. Any other action is ignored.
        switch (action) {
            case 7: //放大
                zoomUp();
                return;
            case 8: //缩小
                zoomDown();
                return;
            case 9: //左移
                moveLeft(value, remain);
                return;
            case 10://右移
                moveRight(value, remain);
                break;
            default://默认
                break;
        }
    }

    public boolean inNormalStatus() {
        CurveSurfaceView m = getCurveSurfaceView();
        return (m != null && m.isInNormalStatus());
    }

    public void initTitleLabelListData(String xgStockCode) {
        // When the current page id is 2201, the overlay holder is first rebuilt from the stored
        // stocks.
        if (MiddlewareProxy.getCurrentPageId() == 2201) {
            setOverLayTitleLabelData(mCurveSurfaceView);
        }
        if (mCurveSurfaceView == null || mCurveSurfaceView.getOverLayDataHolder() == null) {
            LogUtil2.info("CurveUnit", "mCurveSurfaceView is null Or mCurveSurfaceView.getOverLayDataHolder() == null");
            return;
        }
        FenshiOverLayComponent.OverLayDataHolder overLayDataHolder = mCurveSurfaceView.getOverLayDataHolder();
        if (overLayDataHolder == null || overLayDataHolder.codes == null || overLayDataHolder.codes.length < 1) {
            return;
        }
        // Builds a new title-label list from the holder. Names come from the stock database, and
        // the holder's name is used only when the database name's text is empty. The entry whose
        // code matches xgStockCode becomes the position, or 0 if none matches. The previous list
        // is backed up before the new one is saved.
        LandCurveData mLandCurveData = new LandCurveData();

        ObjectList mStockNameList = new ObjectList();
        ObjectList mStockcodeList = new ObjectList();
        ObjectList mStockMarketList = new ObjectList();
        int size = overLayDataHolder.codes.length;
        int defaultValueIndex = 0;
        for (int i = 0; i < size; i++) {
            String marketId = null;
            if (overLayDataHolder.markets != null && i < overLayDataHolder.markets.length) {
                marketId = overLayDataHolder.markets[i];
            }
            String name = MiddlewareProxy.getStockNameFromDB(overLayDataHolder.codes[i], marketId);
            mStockNameList.add(name);
            if (TextUtils.isEmpty(String.valueOf(mStockNameList.get(i)))) {
                if (overLayDataHolder.names != null && i < overLayDataHolder.names.length
                        && !TextUtils.isEmpty(overLayDataHolder.names[i])) {
                    mStockNameList.set(i, overLayDataHolder.names[i]);
                }
            }
            mStockcodeList.add(overLayDataHolder.codes[i]);
            mStockMarketList.add(marketId);
            if (TextUtils.equals(xgStockCode, overLayDataHolder.codes[i])) {
                defaultValueIndex = i;
            }
        }
        mLandCurveData.setPosition(defaultValueIndex);
        mLandCurveData.setNames(mStockNameList);
        mLandCurveData.setCodes(mStockcodeList);
        mLandCurveData.setExtras(mStockMarketList);
        mLandCurveData.setFlag(false);
        MiddlewareProxy.backupTitleLabelListStruct();
        MiddlewareProxy.saveTitleLabelListStruct(mLandCurveData);
    }

    public boolean isAdditionalCurve() {
        return mCurveSurfaceView != null && mCurveSurfaceView.isAdditionalCurveView();
    }

    /**
     * Tells whether the id is one of those in coludTechId, which send the select-stock click to
     * the cloud page.
     */
    public boolean isCouldTech(int techId) {
        for (int id : coludTechId) {
            if (techId == id) return true;
        }
        return false;
    }

    public boolean isCurveGraphInOverScrollStatus() {
        CurveGraph graph = getCurveGraph();
        return graph != null && graph.isInOverScrollStatus();
    }

    public boolean isCursorArriveLastest() {
        return mCurveSurfaceView != null && mCurveSurfaceView.isCursorArriveLastest();
    }

    public boolean isCursorArriveOldest() {
        return mCurveSurfaceView != null && mCurveSurfaceView.isCursorArriveOldest();
    }

    public boolean isCursorVisible() {
        if (mCurveSurfaceView != null) {
            return mCurveSurfaceView.isCursorVisible();
        } else {
            return false;
        }
    }

    public boolean isInLongPressState() {
        if (mCurveSurfaceView != null) {
            return mCurveSurfaceView.isInLongPressState();
        } else {
            return false;
        }
    }

    public boolean isLongClicking() {
        return mCurveSurfaceView != null && mCurveSurfaceView.isInLongPressState();
    }

    public boolean isMultiPoint() {
        return mCurveSurfaceView != null && mCurveSurfaceView.isMultiPoint();
    }

    public boolean isMultiPointUp() {
        return mCurveSurfaceView != null && mCurveSurfaceView.isMultiPointUp();
    }

    public boolean isNeedPrediction() {
        return isNeedPrediction;
    }

    public boolean isScrollState() {
        if (mCurveSurfaceView != null) {
            return mCurveSurfaceView.isScrollState();
        } else {
            return false;
        }
    }

    /**
     * 当前unit是否是双指标中的volunit
     *
     * @return
     */
    public boolean isVolTechUnit() {
        // A TechUnit counts as the volume pane when it is the second child of the root in
        // double-indicator mode, when a large screen shows RID_DP_DJ_KLINE, or when mRid is 37.
        // Without a surface view the answer is false.
        if (mCurveSurfaceView != null) {
            if (mCurveSurfaceView.isDoubleTechMode()) {
                CurveViewGroup curveRootView = mCurveSurfaceView.getCurveRootView();
                if (curveRootView != null && curveRootView.getChilds().get(1) == this
                        && this instanceof TechUnit) {
                    return true;
                }
            }
            if (ScreenUtils.isLargeScreen(HexinApplication.getApp())
                    && mRid == RID_DP_DJ_KLINE && this instanceof TechUnit) {
                return true;
            }
            if (mRid == 37 && this instanceof TechUnit) {
                return true;
            }
        }
        return false;
    }

    /**
     * 通过滑动往前滚动
     *
     * @param value 滚动条数
     */
    public void moveLeft(int value, int someTest) {
        //处于回弹状态
        if (isCurveGraphInOverScrollStatus()) {
            return;
        }
        if (TechConfig.INSTANCE.isPlatFormTech(mCurrentTechId)) {
            moveLeftPlatFormTech(value);
        } else {
            moveLeftNormalTech(value);
        }
    }

    /**
     * 通过滑动往后滚动
     *
     * @param value 滚动条数
     */
    public void moveRight(int value, int someTest) {
        //处于回弹状态
        if (isCurveGraphInOverScrollStatus()) {
            return;
        }
        if (TechConfig.INSTANCE.isPlatFormTech(mCurrentTechId)) {
            moveRightPlatFormTech(value);
        } else {
            moveRightNormalTech(value);
        }
    }

    /**
     * Puts the cursor on the last drawn bar, which is the draw count minus one. It uses the last
     * item instead when the data fits on one screen, and 0 when there is no data. For example, 60
     * bars per screen and 35 items give 34. An unknown draw count is logged and nothing moves.
     */
    public void moveWindowPosToEnd() {
        if (mCurveSurfaceView != null) {
            int currentZoom = getPageZoomIndex();
            int needCount = getDrawCount(currentZoom);
            if (needCount == -1) {
                LogUtil2.error("CurveUnit", "moveWindowPosToEnd():drawCount is error!");
                return;
            }
            int pos = needCount - 1;
            CurveDataBase curveObj = getCurveObj();
            if (curveObj != null) {
                int dataCount = curveObj.getShouldDrawCount();
                if (dataCount > 0 && needCount >= dataCount) {
                    pos = dataCount - 1;
                } else if (dataCount <= 0) {
                    pos = 0;
                }
            }
            mCurveSurfaceView.setCurrentWindowPos(pos);
        }
    }

    /**
     * Reports the cursor's distance from the newest item to the unit's listener, computed as item
     * count minus data index. For example, 200 items with the cursor at index 190 give 10.
     */
    public void notifyCurPosChanged(KlineUnit unit) {
        if (unit == null) {
            return;
        }
        onJetonCursorChanged jetonCursorChange = unit.getJetonCursorChange();
        if (jetonCursorChange != null) {
            int curPos = unit.getDataPos();//获取数据的索引
            CurveDataBase curveObj = unit.getCurveObj();
            int allItemCount = 0;
            if (curveObj != null) {
                allItemCount = curveObj.getCount();
            }
            jetonCursorChange.onCursorPosChange(allItemCount - curPos);
        }
    }

    public void notifyCursorVisbileToAllUnit(boolean visible) {
        if (mCurveSurfaceView != null) {
            mCurveSurfaceView.notifyCursorVisible(visible);
        }
    }

    public void notifyCursorVisible(boolean visible) {
        if (null != mCursorListener) {
            mCursorListener.onCursorVisible(visible);
        }
    }

    /**
     * Stores the page key and registers for click and over-scroll events. K-line rids also
     * register for period, zoom-gesture and CQ changes and load the stored period; other rids set
     * the period to -1. Landscape rids also set the stock name and the switch buttons.
     */
    @Override
    public void notifyCurveCtrlInitComplete(final String pageKey, final CurveCtrlInterface controller) {
        this.mPageKey = pageKey;
        this.useDefaultTech = false;
        controller.addCurveClikedListener(mPageKey, this);
        controller.addOverScrollListeners(mPageKey, this);
        if (CurveConfig.isKline(mRid)) {
            // 注册周期变换请求监听
            controller.addPeriodChangerListener(mPageKey, this);
            // 注册手势缩放监听
            controller.addTweenChangerListener(mPageKey, this);
            controller.addCQChangerListener(mPageKey, this);
            // 初始化时获取周期
            mCurrentPeriod = getKlineInitPeriod();
        } else {
            mCurrentPeriod = -1;
        }
        if (CurveConfig.isLand(mRid)) {
            setSwitchButtonAndText();
        }
    }

    public void notifyCurveGraphMoving(int windowPos) {
        if (mCurveGraph != null && mCurveGraph.getGraphMovingProcess() != null) {
            mCurveGraph.getGraphMovingProcess().onGraphMoving(windowPos);
        }
    }

    public void notifyDrawNow() {
        if (drawListener != null) {
            drawListener.onNotifyDraw();
        }
    }

    /**
     * Shows the prediction once when requested, and clears the flag either way, so a later call
     * does nothing until setNeedPrediction sets it again.
     */
    public void notifyPredictionShow() {
        if (isNeedPrediction && getCurveSurfaceView() != null) {
            getCurveSurfaceView().showPrediction(getCurveObj());
        }
        isNeedPrediction = false;
    }

    public void notifyResetMeasure() {
        CurveSurfaceView curveSurfaceView = getCurveSurfaceView();
        if (curveSurfaceView == null) {
            return;
        }
        curveSurfaceView.notifyResetMeasure();
    }

    @Override
    public void onCurveViewClicked(CurveView curve, int id, MotionEvent event) {
        // Click ids 14 and 13 move to the next and previous stock and reopen the current page for
        // it. Id 15 switches between the landscape frames, 18 runs the select-stock action, 19
        // re-requests curve and head data, 20 goes to the zone listener, and 6 passes the event to
        // the measuring move.
        switch (id) {
            case 14:
                //跳转到指定股票的页面
                EQBasicStockInfo stockInfo = getStockInfo(2);//传一个2就会求到下一个
                int currentPageId = MiddlewareProxy.getCurrentPageId();
                if (currentPageId != -1) {
                    PageStatHelper.reportStockWithFlag(1, "you", stockInfo);
                    switchStock(currentPageId, stockInfo);
                }
                break;
            case 13:
                //跳转到指定股票的页面
                EQBasicStockInfo stockInfo1 = getStockInfo(1);//传一个1就会求到上一个
                int currentPageId1 = MiddlewareProxy.getCurrentPageId();
                if (currentPageId1 != -1) {
                    PageStatHelper.reportStockWithFlag(1, "zuo", stockInfo1);
                    switchStock(currentPageId1, stockInfo1);
                }
                break;
            case 15:
                int frameId = getSwitchFrameId(mRid);
                if (frameId == -1) {
                    return;
                }
                EQBasicStockInfo stockbaseinfo = getStockInfo();
                if (stockbaseinfo != null) {
                    GotoFrameAction gotoFrameAction = ActionFactory.create(frameId, stockbaseinfo.mMarket);
                    String cName = CurveConfig.isLandKline(mRid) ? "switchfenshi" : "switchkxian";
                    PageStatHelper.reportEntryWithInfo(1, cName, true, null,
                            stockbaseinfo, new WebPageInfo(String.valueOf(gotoFrameAction.getGotoFrameId())));
                    gotoFrameAction.setGotoParam(new EQGotoParam(1, stockbaseinfo));
                    MiddlewareProxy.executorAction(gotoFrameAction);
                }
                break;
            case 18:
                onSelectedStockClicked();
                break;
            case 19:
                CurveSurfaceView curveSurface = mCurveSurfaceView;
                if (curveSurface != null) {
                    curveSurface.sendCurveAndHeadRequest();
                }
                PageStatHelper.logWithCurrentPage("refresh");
                break;
            case 20:
                if (mOnCurveZoneClickListener != null) {
                    mOnCurveZoneClickListener.onCurveClick();
                }
                break;
            case 6://测量功能的moveAction
                if (mCurveSurfaceView != null) {
                    mCurveSurfaceView.moveAction(event);
                }
                break;
        }
    }

    @Override
    public void onEventAction(int action, ActionEvent event) {
        switch (action) {
            // Action 2 reads the period from the event and applies it.
            case 2://周期变化
                if (event != null) {
                    int period = event.getInt("period");
                    handlePeriodChangeAction(period);
                }
                break;
            // Action 11 carries a gesture: event.action is the gesture, arg0 its amount and arg1
            // the remainder. After applying it, landscape K-line panes move the cursor to the end.
            case 11:
                if (event != null) {
                    LogUtil2.info("AM_CURVE", "CurveUnit_onEventAction:actionCode=" + action
                            + ", value=" + event.arg0 + ",remain=" + event.arg1);
                    handlerTweenZoomEvent(event.action, event.arg0, event.arg1);
                    if (CurveConfig.isLandKline(mRid)) {
                        moveWindowPosToEnd();
                    }
                    // A zoom without shown history moves the cursor to the end and refreshes with
                    // rescaling. A zoom while history is shown only rescales. A move refreshes the
                    // current data with rescaling. Custom graphs are recomputed last, and K-line
                    // units report the cursor position.
                    boolean isUpdateScale = (event.getAction() == 8 ||
                            event.getAction() == 7);
                    if (isUpdateScale && !getCurveGraph().isShowHistory()) {
                        moveWindowPosToEnd();
                        setCurrentData(true);
                    } else if (isUpdateScale && (getCurveGraph().isShowHistory() || !isCursorVisible())) {
                        //重新调整坐标系最大值
                        updateScale();
                    } else {
                        setCurrentData(true);
                    }
                    calculateCustomGraphData();
                    if (mCurveSurfaceView != null) {
                        if (this instanceof KlineUnit) {
                            //通知十字光标位置变化
                            notifyCurPosChanged((KlineUnit) this);
                        }
                    }
                } else {
                    LogUtil2.error("AM_CURVE", "CurveUnit_onEventAction: actionCode=" + action + "actionEvent is null!");
                }
                break;
            // Action 6 first fills the data without rescaling. A K-line unit then rescales and
            // reports the cursor, unless the surface view is in its over status; the fromjetonbtn
            // flag forces that step regardless.
            case 6:
                setCurrentData(false);
                if (this instanceof KlineUnit) {
                    boolean needShowProInfoData = false;
                    if (event != null) {
                        needShowProInfoData = event.getBoolean("fromjetonbtn");
                    }
                    boolean isAction = false;
                    CurveSurfaceView surfaceView = this.getCurveSurfaceView();
                    if (surfaceView != null) {
                        isAction = surfaceView.isInOverStatus();
                    }
                    if (!isAction || needShowProInfoData) {
                        setCurrentData(true);
                        notifyCurPosChanged((KlineUnit) this);
                    }
                }
                break;
            // Action 27 applies an over-scroll with arg0 as the direction and arg1 as the pixel
            // offset, then refreshes the current data with rescaling.
            case 27:
                if (event != null) {
                    handlerOverScrollEvent(event.arg0, event.arg1);
                    if (CurveConfig.isLandKline(mRid)) {
                        moveWindowPosToEnd();
                    }
                    setCurrentData(true);
                }
                break;
        }
    }

    @Override
    public void onPlatFormTechDataReceived(@NotNull PlatFormTechData platformTechData) {
        // Newly received platform data only resets the vertical scales here.
        setScales(platformTechData);
    }

    /**
     * 选股按钮点击事件
     */
    public void onSelectedStockClicked() {
        // Ids in coludTechId open the cloud page, and ids in XG_TECH_PARAM_MAPPING open the
        // select-stock page with the current period. Both report a statistics entry with the
        // target page id; any other id is only logged.
        if (isCouldTech(mCurrentTechId)) {// 跳转到云选股
            CurveCtrlNew.getInstance().notifyGoCloudPage(mCurrentTechId);
            String cname = "xuangu." + PageStatHelper.getTechStatName(mCurrentTechId);
            String pageType = PageStatHelper.getPdtId(mCurrentTechId);
            PageStatHelper.reportEntryWithInfo(1, cname, true, null,
                    getStockInfo(), new WebPageInfo(String.valueOf(2400), null, pageType));
        } else if (CurveConfig.XG_TECH_PARAM_MAPPING.indexOfKey(mCurrentTechId) >= 0) {
            // 跳转到选股页面
            CurveCtrlNew.getInstance().notifyGoCFXFXGPage(mCurrentTechId, mCurrentPeriod);
            String cname = "xuangu." + PageStatHelper.getTechStatName(mCurrentTechId);
            String pageType = PageStatHelper.getPdtId(mCurrentTechId);
            PageStatHelper.reportEntryWithInfo(1, cname, true, null,
                    getStockInfo(), new WebPageInfo(String.valueOf(2804), null, pageType));
        } else {
            LogUtil2.error("CurveUnit", "current tech id=" + mCurrentTechId + " not in the mapping!");
        }
    }

    @Override
    public void onTechDataRequestError(@NotNull CurveDataBean.ResponseMessage responseMessage) {
        // Keeps the error message on the graph, empties the platform data so old values are not
        // drawn, and asks for a redraw.
        setResponseMessageToCurveGraph(responseMessage);
        if (mPlatFormTechData != null) {
            mPlatFormTechData.clear();
        }
        notifyDrawNow();
    }

    public void onUnitActivity() {
        setXGButtonVisible(mSelectStockButton, false, "");
    }

    public void onUnitForeground() {
        // Reapplies the grid mode configured for this rid, only for fenshi panes that have a
        // graph.
        if (mCurveGraph != null && CurveConfig.isFenshi(mRid)) {
            mCurveGraph.setGridMode(CurveConfig.getGridMode(mRid));
        }
    }

    @Override
    public void receiveData(CurveDataBean data) {
        // Ignores data until a graph is attached. After the scales are updated, a main-indicator
        // pane clamps a visible cursor into the new data range; a hidden cursor keeps its
        // position.
        if (getCurveGraph() == null) {
            return;
        }
        if (data == null) {
            return;
        }
        setScales(data);
        if (mTechType == MAIN_TECH_INDICATORS) {
            int oldPos = getCurrentWindowPos();
            int newPos = calculateWindowPos(data.getCurveObj(), oldPos);
            if (isCursorVisible() && newPos != oldPos) {
                setCurrentWindow(newPos);
            }
        }
    }

    @Override
    public void receiveDESCData(final HashMap<Integer, HashMap<Integer, ArrayList<Integer>>> desc) {
    }

    public void removeCursorChangeListener() {
        mOnCursorChangeListener = null;
    }

    public void removeDrawListener() {
        drawListener = null;
    }

    public final void removeVolTechForDoubleTech(List<Integer> mServerTechList) {
        // In double-indicator mode on a large vertical K-line, the non-volume pane removes ids
        // 7102 and 7108 from the given list in place. The volume pane and every other layout leave
        // the list unchanged.
        if (mServerTechList == null || mServerTechList.size() == 0) {
            return;
        }
        if (isVolTechUnit()) {
            return;
        }
        if (mCurveSurfaceView != null &&
                mCurveSurfaceView.isDoubleTechMode() &&
                ScreenUtils.isLargeScreen(HexinApplication.getApp()) &&
                CurveConfig.isVerticalKline(mRid)) {
            int volIndex = mServerTechList.indexOf(7102);
            if (volIndex >= 0) {
                mServerTechList.remove(volIndex);
            }
            int avgVolIndex = mServerTechList.indexOf(7108);
            if (avgVolIndex >= 0) {
                mServerTechList.remove(avgVolIndex);
            }
        }
    }

    public void requestIndexBarInfo(EQBasicStockInfo data) {
    }

    public void saveDrawCount(int zoom, int drawCount) {
        if (mCurveSurfaceView != null) {
            mCurveSurfaceView.saveDrawCount(zoom, drawCount);
        }
    }

    public void setAixsPosList(List<float[]> aixsPosList) {
        if (mCurveSurfaceView != null) {
            mCurveSurfaceView.setAxisPosList(aixsPosList);
        }
    }

    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * 设置当前游标点对应的值
     *
     * @param isMeasure 是否是测量功能
     */
    public void setCurrentData(boolean isMeasure) {
        if (TechConfig.INSTANCE.isPlatFormTech(mCurrentTechId)) {
            setPlatFormTechCurrentData(isMeasure);
        } else {
            setSystemTechCurrentData(isMeasure);
        }
    }

    public void setCurrentPeriod(int period) {
        mCurrentPeriod = period;
    }

    /**
     * Stores the id and market, then saves them through CurveUtil together with the rid and the
     * volume-pane flag.
     */
    public void setCurrentTechId(String marketId, int techId) {
        mCurrentTechId = techId;
        mCurrentMarketId = marketId;
        CurveUtil.saveTechToGloable(marketId, techId, mRid, isVolTechUnit());
    }

    public void setCurrentWindow(int currentWindow) {
        if (mCurveSurfaceView != null) {
            mCurveSurfaceView.setCurrentWindowPos(currentWindow);
        }
    }

    public void setCursorChangeListener(CursorChangeListener listener) {
        mOnCursorChangeListener = listener;
    }

    public void setCursorListener(OnCursorVisibleListener onCursorVisibleListener) {
        mCursorListener = onCursorVisibleListener;
    }

    public void setCursorToolbar(CursorToolbar cursorToolbar) {
        mCursorToolbar = cursorToolbar;
    }

    public void setCursorVisible(boolean visible) {
        if (mCurveSurfaceView != null) {
            mCurveSurfaceView.setCursorVisible(visible);
        }
    }

    public void setCurveColorText(CurveColorText curveColorText) {
        this.curveColorText = curveColorText;
    }

    public void setCurveGraph(CurveGraph curveGraph) {
        mCurveGraph = curveGraph;
    }

    public void setCurveHeadView(CurveHeadView curveHeadView) {
        mCurveHeadView = curveHeadView;
    }

    /**
     * Refreshes the head view's colour items for the index. A missing view, object or model, or a
     * negative index, leaves it unchanged.
     */
    public void setCurveHeadViewData(CurveHeadView curveHeadView, int dataIndex, CurveObj curveObj) {
        if (curveHeadView == null || curveObj == null || dataIndex < 0) {
            return;
        }
        CurveHeadTextModel model = curveHeadView.getHeadTextModel();
        if (model == null) {
            return;
        }
        model.setColorTextItems(dataIndex, curveObj);
    }

    public void setCurveSurfaceView(CurveSurfaceView curveSurfaceView) {
        mCurveSurfaceView = curveSurfaceView;
    }

    public void setCurveZoomToolBar(CurveZoomToolBar curveZoomToolBar) {
        mCurveZoomToolBar = curveZoomToolBar;
    }

    public void setDataModel(CurveDataBean dataModel) {
        this.dataModel = dataModel;
    }

    public void setGraphModel(CurveDataBean dataModel) {
        CurveGraph curveGraph = getCurveGraph();
        if (curveGraph != null) {
            if (dataModel != null) {
                CurveDataGraphModel graphModel = dataModel.getGraphmodel();
                curveGraph.setGraphModel(graphModel);
            }
        }
    }

    /**
     * Attaches the object to the model and fits the window to the draw count. On fresh data, end
     * becomes the data count and history requesting is switched off; otherwise the current end is
     * kept.
     */
    public void setGraphValue(CurveDataGraphModel graphModel, CurveObj curveObj, boolean isFromReceiveData) {
        if (graphModel == null || curveObj == null) {
            return;
        }
        int dataCount = curveObj.getCount();
        int end;
        if (isFromReceiveData) {
            graphModel.setRequestingHistroy(false);
            end = dataCount;
        } else {
            end = graphModel.getEnd();
        }
        graphModel.setCurveObj(curveObj);
        int currentzoom = getPageZoomIndex();
        int needCount = getDrawCount(currentzoom);
        LogUtil2.info("TMP", "get draw count from klineunit isfromReceiveData:" + isFromReceiveData + ",need draw count=" + needCount + ", currentzoom=" + currentzoom);
        // start moves to end minus the draw count only when end exceeds it. For example, 300 items
        // and 80 bars per screen give [220, 300). With an unknown draw count, only the object is
        // attached.
        if (needCount != -1) {
            int start = graphModel.getStart();
            if (needCount < end) {
                start = end - needCount;
            }
            calculateMaxMin(graphModel, start, end);
            LogUtil2.info("AM_CURVE", "CurveUnit_receiveData: start =" + start + ", end=" + dataCount
                    + ", dataCount=" + dataCount);
        }
    }

    /**
     * 根据测量时候的拖动方向，来设置画布的start和end
     *
     * @param graphModel
     * @param curveObj
     * @param onDrag
     */
    public void setGraphValueForMeasure(CurveDataGraphModel graphModel, CurveObj curveObj, boolean onDrag) {
        // The system variant bounds end by the loaded count and tests over-scroll against the
        // total count.
        if (graphModel == null || curveObj == null) {
            return;
        }
        int dataCount = curveObj.getCount();
        int start = graphModel.getStart();
        int end = graphModel.getEnd();
        int dataTotalCount = curveObj.getTotalCount();
        graphModel.setCurveObj(curveObj);
        int needCount = getDrawCount(getPageZoomIndex());
        int[] positions = getStartEndPosWhenMeasure(onDrag, dataTotalCount, dataCount, start, end, needCount);
        if (positions == null) {
            return;
        }
        calculateMaxMin(graphModel, positions[0], positions[1]);
        LogUtil2.info("AM_CURVE", "CurveUnit_receiveData: start =" + positions[0] + ", end="
                + positions[1] + ", dataCount=" + dataCount + ", needCount=" + needCount);
    }

    /**
     * Refreshes the independent K-line head's items for the index and redraws it. Nothing happens
     * without a view, object or model, or with a negative index.
     */
    public void setIndependentKlineCurveHeadData(int dataIndex, CurveObj curveObj) {
        if (mKlineHeadView == null || curveObj == null || dataIndex < 0) {
            return;
        }
        if (mKlineHeadView.getHeadTextModel() == null) {
            return;
        }
        mKlineHeadView.getHeadTextModel().setColorTextItems(dataIndex, curveObj);
        mKlineHeadView.invalidate();
    }

    public void setJetonCursorChangeListener(onJetonCursorChanged cursorChanged) {
        mJetonCursorChange = cursorChanged;
    }

    public void setJetonDataHanlder(JetonDataHandler jetonDataHanlder) {
        mJetonDataHanlder = jetonDataHanlder;
    }

    public void setKlineMeasureListener(onKlineMeasureListener measureListener) {
        mKlineMeasureListener = measureListener;
    }

    public void setLandDisplayColorText(CurveColorText landDisplayColorText) {
        this.landDisplayColorText = landDisplayColorText;
    }

    public void setLeftButton(CurveImageButton left) {
        leftButton = left;
    }

    public void setMsgHandler(Handler msgHandler) {
        this.msgHandler = msgHandler;
    }

    public void setNeedLoop(boolean needLoop) {
        if (mCurveSurfaceView != null) {
            mCurveSurfaceView.setNeedLoop(needLoop);
        }
    }

    public void setNeedPrediction(boolean isNeedPrediction, int rid) {
        // Accepts the flag only when rid 0 targets a fenshi pane or rid 1 targets a K-line pane;
        // any other pairing keeps the old value.
        if (CurveConfig.isFenshi(mRid) && rid == 0) {
            this.isNeedPrediction = isNeedPrediction;
        } else if (CurveConfig.isKline(mRid) && rid == 1) {
            this.isNeedPrediction = isNeedPrediction;
        }
    }

    public void setOnCurveZoneClickListener(OnCurveZoneClickListener onCurveZoneClickListener) {
        mOnCurveZoneClickListener = onCurveZoneClickListener;
    }

    public void setPageZoomIndex(int zoomIndex) {
        if (mCurveSurfaceView != null) {
            mCurveSurfaceView.setZoomIndex(zoomIndex);
        } else {
            LogUtil2.error("AM_CURVE", "CurveUnit_setPageZoomIndex(): curveSurfaceView is null");
        }
    }

    public void setQuickSettingButton(CurveButton quickSettingButton) {
        this.quickSettingButton = quickSettingButton;
    }

    /**
     * 在数据返回时设置画布的起止位置和最大最小值
     *
     * @param graphModel
     * @param curveObj
     * @param mDragableStartIndex
     * @param mDragableEndIndex
     */
    public void setRealDataCurrenPosGraphValue(CurveDataGraphModel graphModel, CurveObj curveObj, int mDragableStartIndex, int mDragableEndIndex) {
        // Keeps the dragged window when new data arrives. end is the dragged end capped at the
        // data count, and start is end minus the draw count; for example, dragged end 500 with 400
        // items and 80 per screen gives [320, 400). When end is shorter than one screen, end
        // widens to min(drawCount, dataCount) and the dragged start is kept, floored at 0.
        if (graphModel == null || curveObj == null) {
            return;
        }
        int dataCount = curveObj.getCount();
        int end;
        end = mDragableEndIndex >= dataCount ? dataCount : mDragableEndIndex;
        graphModel.setCurveObj(curveObj);
        int currentWindow = this.getDrawCount(getPageZoomIndex());
        if (currentWindow != -1) {
            int startPos = mDragableStartIndex;
            if (end >= currentWindow) {
                startPos = end - currentWindow;
            } else {
                end = currentWindow >= dataCount ? dataCount : currentWindow;
            }
            if (startPos <= 0) {
                startPos = 0;
            }
            calculateMaxMin(graphModel, startPos, end);
            LogUtil2.info("AM_CURVE", "CurveUnitsetKlineRealDataGraphValue: start =" + startPos + ", end=" + dataCount
                    + ", dataCount=" + dataCount);
        }
    }

    public void setRightButton(CurveImageButton right) {
        rightButton = right;
    }

    public void setRootView(CurveViewGroup parent) {
        mRootView = parent;
    }

    /**
     * 设置坐标系的刻度与分割线.
     *
     * @param data
     */
    public void setScales(CurveDataBean data) {
        // Requires a graph. Only vertical scales change: divisions, decimals adjusted for rid,
        // indicator and stock, and scale type 1 when the data asks for it, except on the volume
        // pane. Dynamic scales also take the scale count and the hidden index.
        List<CurveScale> scales = getCurveGraph().getCurveScaleList();
        if (scales == null) {
            return;
        }
        if (data == null) {
            return;
        }
        int techid = data.getTechId();
        for (CurveScale scale : scales) {
            if (scale.getOrientation() == CurveScale.ScaleOrientation.VERTICAL) {
                scale.setDiv(data.getDiv());
                if ((data.getmScaleType() == 1)
                        && !isVolTechUnit()) {
                    scale.setScaleType(1);
                } else {
                    scale.setScaleType(0);
                }
                int decimal = CurveUtil.alterDecimal(mRid, techid, data.getDecimal(), getStockInfo());
                scale.setDecimal(decimal);
                if (scale.isDynamicScale()) {
                    scale.setTotalSacleCount(data.getmScaleCount());
                    scale.setHiddenScaleIndex(data.getmHiddenIndex());
                }
            }
        }
    }

    public void setSelectStockButton(CurveButton selectStockButton) {
        this.mSelectStockButton = selectStockButton;
    }

    public void setStockNameText(CurveText stockNameText) {
        this.stockNameText = stockNameText;
    }

    /**
     * Both switch buttons must exist; otherwise neither changes.
     */
    public void setSwitchStockButtonVisible(int visibility) {
        if (leftButton == null || rightButton == null) {
            return;
        }
        leftButton.setVisibleablity(visibility);
        rightButton.setVisibleablity(visibility);
    }

    /**
     * Hides the text when the control should not show. When it should show but no label is mapped,
     * the view is left as it was.
     */
    public void setTVXuanGu(CurveDataBean dataModel, CurveObj curveObj) {
        if (mTvSelectStock == null) {
            return;
        }
        if (!isShowXuanguButton(dataModel, curveObj)) {
            mTvSelectStock.setVisibility(View.GONE);
            return;
        }
        String xuanguText = getXGButtonText(dataModel.getTechId());
        if (TextUtils.isEmpty(xuanguText)) {
            return;
        }
        mTvSelectStock.setText(xuanguText);
        mTvSelectStock.setVisibility(View.VISIBLE);
    }

    /**
     * Writes the items for the index into the text's model without redrawing it. A null text,
     * object or model, or a negative index, is ignored.
     */
    public void setTextData(CurveColorText colorText, int dataIndex, CurveObj curveObj) {
        if (colorText == null || curveObj == null || dataIndex < 0) {
            return;
        }
        CurveColorTextModel model = colorText.getTextViewModel();
        if (model == null) {
            return;
        }
        model.setColorTextItems(dataIndex, curveObj);
    }

    /**
     * Unlike the CurveColorText variant, this one refreshes the view even when it has no model.
     */
    public void setTextData(CurveColorView view, int dataIndex, CurveObj curveObj) {
        if (view == null || curveObj == null || dataIndex < 0) {
            return;
        }
        if (view.getTextViewModel() != null) {
            view.getTextViewModel().setColorTextItems(dataIndex, curveObj);
        }
        view.refreshView();
    }

    /**
     * A hidden button gets an empty label, and visibility is applied through setXGButtonVisible.
     */
    public void setXGButton(CurveButton xgButton, CurveDataBean curveDataBean, CurveObj curveObj) {
        if (xgButton != null) {
            boolean visible = false;
            String buttonText = "";
            if (isShowXuanguButton(curveDataBean, curveObj)) {
                visible = true;
                buttonText = getXGButtonText(curveDataBean.getTechId());
            }
            setXGButtonVisible(xgButton, visible, buttonText);
        }
    }

    /**
     * A null label keeps the old text. Message 2 is sent to msgHandler after each change so the
     * controls are updated.
     */
    public void setXGButtonVisible(CurveButton xgButton, boolean visible, String buttonText) {
        if (xgButton != null) {
            if (visible) {
                if (buttonText != null) {
                    xgButton.setDisplayText(buttonText);
                }
                xgButton.setVisibleablity(View.VISIBLE);
            } else {
                xgButton.setVisibleablity(View.GONE);
            }
            if (msgHandler != null) {
                msgHandler.sendEmptyMessage(2);
            }
        }
    }

    public void setZoomNeedLoop(boolean needLoop) {
        if (mCurveSurfaceView != null) {
            mCurveSurfaceView.setZoomneedLoop(needLoop);
        }
    }

    public void setmKlineHeadView(KlineHeadView mKlineHeadView) {
        this.mKlineHeadView = mKlineHeadView;
    }

    public void setmRid(int mRid) {
        this.mRid = mRid;
    }

    /**
     * 启动付费问答页面
     *
     * @param url
     */
    public void startPayFaqPage(String url) {
        Map<String, Object> args = new HashMap<>();
        args.put("showTitle", Boolean.FALSE);
        WebRouteManager.getInstance().openUrlPage(url, args);
    }

    /**
     * Advances to the next indicator, wrapping to the first after the last or when the index is
     * out of range. For example, three indicators at index 2 go to 0.
     */
    public void stepChangeTech() {
        if (mTechList != null && !mTechList.isEmpty()) {
            if (mCurrentIndex >= 0 && mCurrentIndex < mTechList.size() - 1) {
                mCurrentIndex++;//设置切换到的下一个指标
            } else {
                mCurrentIndex = 0;
            }
            changeTech();//切换指标，改变指标ID
        }
    }

    //分时叠加的时候加上股票的名称
    public void updateOverlapTextModel(CurveColorTextModel textModel, String stockName) {
        // Only lines of type 140 are renamed: to the stock name followed by a colon, or to null
        // when the name is empty.
        List<TechLine> descs = textModel.getLineDescList();
        for (TechLine desc : descs) {
            CurveLineParser.EQCurveLineDesc lineDesc = desc.getLineDesc();
            if (lineDesc == null || lineDesc.getLineType() != 140) {
                continue;
            }
            if (!TextUtils.isEmpty(stockName)) {
                lineDesc.setParamName(stockName + ":");
            } else {
                lineDesc.setParamName(null);
            }
        }
    }

    public void zoomDown() {
    }

    /**
     * Refits the window to the current zoom's draw count. A -1 count from a missing surface view
     * is rejected by updateStartEndByzoomUp.
     */
    public void zoomUp() {
        int drawCount = getDrawCount(getPageZoomIndex());
        if (TechConfig.INSTANCE.isPlatFormTech(mCurrentTechId)) {
            zoomUpPlatFormTech(drawCount);
        } else {
            zoomUpNormalTech(drawCount);
        }
    }

    public void calculateCustomGraphData(boolean resetAll) {
        // Without resetAll, the draw-line helper does the work when it exists. Otherwise, only in
        // landscape with extra HTTP data, each graph line whose parameter name equals the fixed
        // string gets its custom graphs anchored to the line's max at the window start and its min
        // at the last index.
        if (mCurveGraph.mDrawLineHelper != null && !resetAll) {
            mCurveGraph.mDrawLineHelper.calculateCustomGraphData();
            return;
        }
        if (HexinUtils.isLandscape()) {
            if (dataModel != null) {
                CurveObj curveObj = dataModel.getCurveObj();
                if (curveObj == null) {
                    return;
                }
                if (curveObj.getmCurveExtraHttpData() == null) {
                    return;
                }
                CurveDataGraphModel graphModel = mCurveGraph.getGraphModel();
                int countCurve = graphModel != null ? graphModel.getCurveCount() : 0;
                float[] curAxpos = getCurAxpos();
                if (curAxpos != null && curAxpos.length != 0) {
                    CurveLineParser.EQCurveLineDesc lineDesc;
                    for (int j = 0; j < countCurve; j++) {
                        lineDesc = graphModel.getLineDesc(j);
                        if (TextUtils.equals(lineDesc.getParamName(), "\u753b\u7ebf")) {
                            CurveObj.TagMaxMin tagMaxMin = curveObj.getMaxMin(lineDesc.getClassId());
                            // A missing max/min for a matching line stops the whole loop, not just
                            // that line.
                            if (tagMaxMin == null) {
                                return;
                            }
                            double max = tagMaxMin.getMaxValue();
                            double min = tagMaxMin.getMinValue();
                            //最大最小值相同时使用坐标系的最大最小值
                            if (max == min) {
                                double[] maxMinOfScale = mCurveGraph.getMaxMinOfScale();
                                if (maxMinOfScale != null && maxMinOfScale.length == 2) {
                                    max = maxMinOfScale[0];
                                    min = maxMinOfScale[1];
                                }
                            }
                            int start = graphModel
                                    .getStart();
                            int end = graphModel.getEnd();
                            // The anchor span is at least the length of the axis array. For
                            // example, start 100, end 130 and 40 axis positions give end 140, and
                            // the right anchor is 139.
                            int length = end - start;
                            if (length >= curAxpos.length) {
                                end = start + length;
                            } else {
                                end = start + curAxpos.length;
                            }
                            reCalculateCustomGraphs(start, max, end - 1, min,
                                    getCustomGraphsFormCurveObj(curveObj, lineDesc));
                        }
                    }
                }
            }
        }
    }

    /**
     * 当前图包返回的类型与参数一致时，清除该返回消息
     *
     * @param responseType 要清除的返回类型
     */
    public void clearResponseMessage(int responseType) {
        if (getResponseMessageType() == responseType) {
            setResponseMessageToCurveGraph(null);
        }
    }

    public void setTextData(CurveColorText colorText, int dataIndex, PlatFormTechData curveObj) {
        if (colorText == null || dataIndex < 0 || curveObj == null) {
            return;
        }
        CurveColorTextModel model = colorText.getTextViewModel();
        if (model != null) {
            model.setColorTextItems(dataIndex, curveObj);
        }
    }

    /**
     * 根据测量时候的拖动方向，来设置画布的startIndex和endIndex
     *
     * @param mPlatFormTechData 平台指标数据
     * @param onDrag            是否正在拖动屏幕
     */
    public void setGraphValueForMeasure(PlatFormTechData mPlatFormTechData, boolean onDrag) {
        // The platform variant uses its data count both as the end limit and as the total in the
        // over-scroll test. It writes the window straight into the platform data.
        if (mPlatFormTechData == null) {
            return;
        }
        int dataCount = mPlatFormTechData.getDataCount();
        int start = mPlatFormTechData.getStartIndex();
        int end = mPlatFormTechData.getEndIndex();
        int dataTotalCount = mPlatFormTechData.getDataCount();
        int needCount = getDrawCount(getPageZoomIndex());
        int[] positions = getStartEndPosWhenMeasure(onDrag, dataTotalCount, dataCount, start, end, needCount);
        if (positions == null) {
            return;
        }
        mPlatFormTechData.calculateMaxMin(positions[0], positions[1]);
        LogUtil2.info("AM_CURVE", "CurveUnit_receiveData: start =" + positions[0] + ", end="
                + positions[1] + ", dataCount=" + dataCount + ", needCount=" + needCount);
    }

    /**
     * Platform data always gets one division, scale type 0 and its own decimals on each vertical
     * scale.
     */
    private void setScales(@NotNull PlatFormTechData data) {
        List<CurveScale> scales = getCurveGraph().getCurveScaleList();
        if (scales == null) {
            return;
        }
        for (CurveScale scale : scales) {
            if (scale.getOrientation() == CurveScale.ScaleOrientation.VERTICAL) {
                scale.setDiv(1);
                scale.setScaleType(0);
                int decimal = data.getDecimal();
                scale.setDecimal(decimal);
            }
        }
    }

    /**
     * Reads the stock from the surface view, or null when none is attached; most stock-dependent
     * methods go through this.
     */
    public EQBasicStockInfo getStockInfo() {
        if (mCurveSurfaceView == null) {
            return null;
        }
        return mCurveSurfaceView.getStockInfo();
    }

    public void notifyButtonStatusChanged(int index, final boolean enable) {
    }

    @Override
    public void notifyNotSupportTech(Set<Integer> notSupportTechs) {
    }

    /**
     * Called by moveRightNormalTech when the window already ends at the total count; step is the
     * requested move. It is empty in this class.
     */
    public void onKlineArriveLastest(int step) {

    }

    /**
     * Called by moveLeftNormalTech when the window already starts at 0; step is the requested
     * move. It is empty in this class.
     */
    public void onKlineArriveOldest(int step) {

    }

    /**
     * 游标变化通知
     */
    public interface CursorChangeListener {

        /**
         * setSystemTechCurrentData calls this with the current text items and the cursor
         * visibility.
         */
        void onFenshiCursorChange(List<ColorTextItem> list, boolean isCommonTech);

        void onKlineCursorChange(CurveHeadTextModel headTextModel, boolean change);

    }

    /**
     * 测量功能回调接口
     */
    public interface onKlineMeasureListener {
        void measureFinish();
    }

    /**
     * 曲线区域点击事件的回调
     */
    public interface OnCurveZoneClickListener {
        void onCurveClick();
    }

    public interface OnCursorVisibleListener {
        /**
         * notifyCursorVisible forwards the flag here when a listener is set.
         */
        void onCursorVisible(boolean visible);
    }

    public interface OnNotifyDrawListener {
        /**
         * notifyDrawNow calls this when a draw listener is registered.
         */
        void onNotifyDraw();

        void onNotifyDrawNow();
    }
    /**
     * 游标变化时的回调
     */
    public interface onJetonCursorChanged {
        /**
         * 游标变化时被调用
         *
         * @param curPos cur在数据中的位置
         */
        void onCursorPosChange(int curPos);
    }

    public interface JetonDataHandler {

        /**
         * 可拖曳线接收数据后的回调
         */
        void onReceiveJetonData(CurveDataBean curveDataBean);

        /*
         *  周期变化时候的回调
         */
        void onPeriodChange();
    }
}
