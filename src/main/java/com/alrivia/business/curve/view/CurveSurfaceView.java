/*
 * Hosts a stack of curve units (K-line, tech and Fenshi units) inside mRootView, draws them, and
 * turns raw touches into cursor, scroll, pinch-zoom and swipe actions that it reports to the
 * shared CurveCtrlNew controller under mPageKey. onTouchEvent tracks each gesture and arms a
 * long-press timer on the message handler. It forwards events to LandKPageFlingHelper and to the
 * unit tree, and hands two-finger moves to moveAction, which changes mZoomIndex and remaps
 * mCurrentWindowPos. The handler also runs repeating loops for zoom buttons, cursor stepping and
 * button animation, each gated by a flag and by the controller's last touch action. Lifecycle
 * calls (notifyCurveCtrlInitComplete, onForeground, onBackground, onRemove, onActivity) bind or
 * unbind units and the controller, and forward the same step to any additional curve views, which
 * keep a back reference through mMainCurveView.
 */
package com.alrivia.business.curve.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.business.curve.CurveTech;
import com.alrivia.business.curve.CurveXmlConfig;
import com.alrivia.business.curve.TechLine;
import com.alrivia.business.curve.bspoints.KlineBSPointDataManager;
import com.alrivia.business.curve.controller.CurveCtrlInterface;
import com.alrivia.business.curve.controller.CurveCtrlNew;
import com.alrivia.business.curve.controller.CurveEventActionListener;
import com.alrivia.business.curve.controller.CurveUnitContainerInterface;
import com.alrivia.business.curve.customgraph.drawline.CurveGraphDrawLineHelper;
import com.alrivia.business.curve.customgraph.drawline.DrawLineOptionManager;
import com.alrivia.business.curve.data.CurveDataGraphModel;
import com.alrivia.business.curve.data.CurveDataProvider;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.curve.data.CurveRuntimeDataStruct;
import com.alrivia.business.curve.tech.TechConfigManager;
import com.alrivia.business.curve.tech.model.Tech;
import com.alrivia.business.curve.tech.system.TechConfig;
import com.alrivia.business.curve.view.historycurve.HistoryFenshiContainer;
import com.alrivia.business.curve.view.landkcurve.CurveStatusInterface;
import com.alrivia.business.curve.view.landkcurve.LandKPageFlingHelper;
import com.alrivia.business.curve.view.listener.OnBidShowOrCloseListener;
import com.alrivia.business.curve.view.listener.OnPeroidTechL2ButtonListListener;
import com.evtanix.android.component.IndexBarHandle;
import com.evtanix.android.component.v14.GGBasePage;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.android.view.ButtonBar;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.app.event.struct.EQTechStockInfo;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import unnamed.Action3;
import unnamed.ActionFactory;
import unnamed.ActivityUtils;
import unnamed.BitmapCacheManager;
import unnamed.CodeParam;
import unnamed.CurveDataHelper;
import unnamed.DisplayScale;
import unnamed.GotoFrameAction;
import unnamed.HexinToast;
import unnamed.LogUtil2;
import unnamed.MenuItem3;
import unnamed.PageEventListener;
import unnamed.PageStatHelper;
import unnamed.ScreenUtils;
import unnamed.SelectionListener2;
import unnamed.SelectionListener3;
import unnamed.StockPageState;
import unnamed.StockTypeUtil;
import unnamed.StringUtils4;
import unnamed.StyleableAttrIds;
import unnamed.ThreadUtils2;

/**
 * Subclasses supply initView. onFinishInflate calls it before setReference, so only the units
 * present in mRootView once initView returns are linked back to this view at inflate time.
 */
public abstract class CurveSurfaceView extends View implements CurveStatusInterface, CurveUnitContainerInterface, PageEventListener, OnPeroidTechL2ButtonListListener, TechUnit.OnTechChangeListener, CurveUnit.OnNotifyDrawListener, SelectionListener3, SelectionListener2 {
    /**
     * These codes select the branch in handler.handleMessage. Several values are also reused as
     * ActionEvent ids sent to the controller: WHAT_ZOOM_UP (6) in moveCursorAction and
     * updateViewWhenCursorShow, WHAT_ZOOM_DOWN (7) and WHAT_CURSOR_MOVE (8) in the zoom loops.
     * Renumbering them therefore changes those events as well.
     */
    public static final int WHAT_DRAW = 0;
    public static final int WHAT_LONG_PRESS = 1;
    public static final int WHAT_MEASURE = 2;
    public static final int WHAT_MOVE_BUTTON_ANIMATION = 3;
    public static final int WHAT_SET_CURSOR_VISIBILITY = 4;
    public static final int WHAT_UPDATE_STEP = 5;
    public static final int WHAT_ZOOM_UP = 6;
    public static final int WHAT_ZOOM_DOWN = 7;
    public static final int WHAT_CURSOR_MOVE = 8;
    public static final int WHAT_UPDATE_OVERSCROLL = 9;
    public static final int WHAT_UPDATE_FLING = 10;
    public static final int WHAT_OPEN_BID = 11;
    public static final int WHAT_CLOSE_BID = 12;
    /**
     * DISMISS_CURSOR_TIME delays the hide message in onBackground. SHOW_CURSOR_TIME delays the
     * show message after a press: the full 500 ms when the cursor is hidden, or 500 / 5 = 100 ms
     * when it is already visible. MOVE_DELAY_TIME is the repeat interval of the button-animation
     * and cursor-move loops.
     */
    public static final long DISMISS_CURSOR_TIME = 150;
    public static final long SHOW_CURSOR_TIME = 500;
    public static final long MOVE_DELAY_TIME = 20;
    /**
     * checkPeriodValid compares the parsed period against one of these arrays. The expanded array
     * holds every value of the default array plus 11, so a period of "11" passes only for markets
     * that StockTypeUtil.isExpandPeriodMarket accepts.
     */
    public static final int[] PERIOD_NAME_EXPAND_DATAID = new int[]{11, 10, 4, 3, 2, 1, 0, 9, 8};
    public static final int[] PERIOD_NAME_DEFAULT_DATAID = new int[]{10, 4, 3, 2, 1, 0, 9, 8};
    /**
     * hasMoveActionDoneRight takes one of these as its direction argument, and moveCursorAction
     * acts only when its first argument equals MOVE_DIRECTION_HORIZONTAL.
     */
    public static final int MOVE_DIRECTION_HORIZONTAL = 0;
    public static final int MOVE_DIRECTION_VERTICAL = 1;
    public static final int FILTER_RULE_1 = 1;
    public static final int FILTER_RULE_2 = 2;
    /**
     * DEFAULT_MOVE_STEP scales one cell width per cursor step. MOVE_UP_DOWN_MIN_OFFSET is the
     * vertical distance in pixels that a swipe must exceed before it counts as a vertical stock
     * change.
     */
    public static final int DEFAULT_MOVE_STEP = 1;
    public static final int MOVE_UP_DOWN_MIN_OFFSET = 20;
    /**
     * WHAT_UPDATE_STEP raises step every 500 ms and stops rescheduling once step would pass this
     * cap. The button animation sends step + 1, so its speed runs from 1 up to 6.
     */
    private static final int MAX_STEP = 5;
    /**
     * 长按时长
     */
    public static final long LONG_PRESS_TIMEOUT = 500;
    /**
     * These are the minimum change in finger distance, in pixels, that triggers one pinch zoom
     * level. onForeground picks 24 for landscape K-line and 16 for everything else.
     */
    private static final int ZOOM_GAP_LANDSCAPGE = 24;
    private static final int ZOOM_GAP_VERTICAL = 16;
    public static final String TAG = "curveview";
    /**
     * These are the type values that onPeroidOrTechChanage switches on. A period change reaches
     * every unit, while a tech change goes to non-volume TechUnits only.
     */
    public static final int KLINE_VERTICAL_PERIOD = 1; // 垂直K线是周期
    public static final int KLINE_VERTICAL_TECH = 2; // 垂直K线是技术

    /**
     * drawShadowBg reads this flag and the resource id. Both are set only through
     * setIsNeedShadowBg.
     */
    private boolean isNeedShadowBg = false;
    private int shadowBgRes;
    public boolean isOnBackground = false;
    /**
     * The unit tree drawn and measured by this view. getKlineUnit reads position 0 and getTechUnit
     * reads position 1, and exactly three children means double-tech mode, so the order in which
     * initView adds children matters.
     */
    public CurveViewGroup mRootView = new CurveViewGroup();
    /**
     * Square of the scaled touch slop, compared against squared distances so no square root is
     * needed. Only the two- and three-argument constructors set it; with the one-argument
     * constructor it stays 0, so any movement passes the slop test.
     */
    private int mTouchSlopSquare;// 判定为滑动的距离
    /**
     * Kept between getZoomMin() and getZoomMax(). It indexes both mAxisPosList and the
     * KlineWidthUtil width levels, so the two must describe the same set of levels.
     */
    public int mZoomIndex;//放大缩小系数
    private int mZoomGap = ZOOM_GAP_VERTICAL;
    /**
     * Repeat speed counter for the button animation. It is reset to 0 on every up or cancel by
     * doActionUpCancel.
     */
    private int step = 0;
    private CurveCtrlInterface mCurveCtrlInterface = null;
    public boolean mIsDown;
    public boolean mAbleMultiPoint = true;
    public boolean mIsLongPress; //长按状态
    private boolean mIsScroll; //左右滑动状态
    public boolean mIsMultiPointModel; //放大缩小是否有效;
    private boolean mIsMultiPoint;//是否多点操作
    public boolean mIsMultiPointUp = false;// 多点操作抬起
    /**
     * Horizontal scroll distance left over after whole cells have been consumed by doCurveScroll.
     * It keeps its sign and is cleared on pointer up, up and cancel.
     */
    private float mDistanceX = 0;
    /**
     * Cursor index within the visible window. It indexes the array mAxisPosList.get(mZoomIndex)
     * and is compared against the graph model's end.
     */
    private int mCurrentWindowPos; //当前分类下游标步数
    public boolean mIsCursorVisible = false; //游标显隐标识
    private boolean mLastCursorVisible = false;
    /**
     * These flags gate the button-animation loop and the zoom-button loops in the handler. They
     * are set from outside through setNeedLoop and setZoomneedLoop, and cleared when a loop stops
     * or the view goes to the background.
     */
    private boolean needLoop = false;
    private boolean zoomneedLoop = false;
    /**
     * One array of x offsets, relative to the K-line graph's left edge, per zoom level, in the
     * order they were added. getCursorXByWindowPos and isCursorArriveLastest call get(mZoomIndex),
     * so an entry must exist for the current level or List.get throws.
     */
    private List<float[]> mAxisPosList = new ArrayList<>();
    /**
     * Finger distance from calculateArea, captured on the second pointer down and moved by half a
     * zoom gap past the current distance after each zoom step, which gives the pinch a dead band.
     */
    private float oldArea;
    /**
     * Maps a zoom level to its drawn bar count. notifyCurveCtrlInitComplete forces a measure while
     * this map is empty, and getDrawCount returns 0 for a level that was never saved.
     */
    private SparseIntArray mZoomIndexToDataCountMap = new SparseIntArray();
    private TouchMoveUpDownListener mTouchMoveUpDownListener = null;
    /**
     * Down position of the current gesture, used to judge direction. lastMotionX/Y hold the
     * previous event's position and are updated after dispatch, so dispatchFlingEvent sees the
     * step from the previous event.
     */
    private float mAcitonDownX;
    private float mAcitonDownY;
    private float lastMotionX;
    private float lastMotionY;
    private LandKPageFlingHelper mLandKPageFlingHelper = null;
    private boolean mForbidKlineZoomUpAndDown = false;
    private boolean mDrawBg = true;
    public CurveGraphDrawLineHelper mCurveGraphDrawLineHelper;
    /**
     * Read from the view's styleable attribute by parseRidFromAttr. Every CurveConfig check in
     * this class branches on it.
     */
    public int mRid;//横竖屏使用同一组件，需要rid判断制定行情
    public MotionEvent mEvent = null;
    /**
     * When false, notifyCurveCtrlInitComplete skips the controller's initial request send.
     */
    private boolean mSendRequest = true;// 是否发送初始请求
    public boolean mHandleTouchSelf = false;//是否触摸事件自己处理，不进行做处理和上下滑动做切股操作
    /**
     * 监听盘口展开或者关闭
     */
    public OnBidShowOrCloseListener onBidShowOrCloseListener = null;
    /**
     * 附加曲线视图
     **/
    public List<CurveSurfaceView> mAdditionalCurveViews;
    public CurveSurfaceView mMainCurveView;// 附加曲线需要获取主图视图

    /**
     * Source of additional-view ids. Only updateAdditionalViewId increments it and nothing here
     * resets it, so ids keep growing across clear-and-add cycles.
     */
    private int mAdditionalId = 0;
    private int additionalID = -1; // 附加图的id
    private boolean isAdditionCurveActived = true; // 附加图的显示状态
    private boolean isAdditionalCurveView = false; // 是否是附加图
    private boolean isShowCursor = true; // 是否显示游标
    private boolean isAbleFling = true; // 是否允许滑动翻页
    private ButtonBar buttonBar;
    private IndexBarHandle.StockInfoListener stockInfoChangeListener;
    public EQBasicStockInfo mStockInfo;//用于走势图使用
    private String mPageKey;
    private FenshiOverLayComponent.OverLayDataHolder mDataholder;
    private CurveColorView mFenshiHeadView;
    private int mBgColorRes;

    /**
     * Both attribute constructors parse the rid and compute the touch slop. The one-argument
     * constructor below does neither, so mRid keeps its default 0 and mTouchSlopSquare stays 0.
     */
    public CurveSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseRidFromAttr(context, attrs);
        initTouchSquare();
    }

    public CurveSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseRidFromAttr(context, attrs);
        initTouchSquare();
    }

    public CurveSurfaceView(Context context) {
        super(context);
    }

    public void setIsShowCursor(boolean isShowCursor) {
        this.isShowCursor = isShowCursor;
    }

    public boolean showCursor() {
        return isShowCursor;
    }

    /**
     * Paging by fling needs both the instance flag and a landscape K-line rid. onForeground
     * creates LandKPageFlingHelper only when this is true.
     */
    public boolean ableToFling() {
        return isAbleFling && CurveConfig.isLandKline(mRid);
    }

    /**
     * 是否处于附加视图显示状态
     */
    public boolean isAdditionCurveActived() {
        return isAdditionCurveActived;
    }

    /**
     * 设置附加图是否显示，隐藏时清除附加曲线数据
     */
    public void setAdditionCurveActived(boolean additionCurveActived) {
        // The XOR lets only real changes through. When hiding, the unit's additional data is
        // cleared before the flag flips. onForeground then re-attaches to the controller and,
        // because it runs after the flag is set, forwards foreground to the additional views only
        // when they are now active.
        if (isAdditionCurveActived ^ additionCurveActived) {
            if (!additionCurveActived) { // 隐藏,需要清除附加曲线
                clearAdditionDatas();
            }
            isAdditionCurveActived = additionCurveActived;
            onForeground();
        }
    }

    /**
     * 是否为附加视图
     */
    public boolean isAdditionalCurveView() {
        return isAdditionalCurveView;
    }

    /**
     * 是否为附加视图
     */
    public void setAdditionalCurveView(boolean additionalCurveView) {
        isAdditionalCurveView = additionalCurveView;
    }

    /**
     * 获取附图ID
     */
    public int getAdditionalID() {
        return additionalID;
    }

    /**
     * 设置附图ID
     */
    public void setAdditionalID(int additionalID) {
        this.additionalID = additionalID;
    }

    /**
     * 清理附加曲线视图
     */
    public void clearAdditionalCurveView() {
        // The list is emptied before the main unit's additional data is cleared, so afterwards
        // neither the views nor their data remain on this view.
        if (mAdditionalCurveViews != null && mAdditionalCurveViews.size() > 0) {
            for (CurveSurfaceView view : mAdditionalCurveViews) {
            }

            mAdditionalCurveViews.clear();
        }

        clearAdditionDatas();// 清理附加视图
    }

    /**
     * 添加附加视图集合
     * 需要去重，同一个附加视图切换显示状态时不用重复设置
     */
    public void addAdditionalCurveViews(List<CurveSurfaceView> additionalCurveViews) {
        // Null or empty input is ignored. The duplicate check is made on the whole list: when
        // every passed view is already present the call returns before ids are reassigned,
        // otherwise the full list is appended and renumbered.
        if (additionalCurveViews == null || additionalCurveViews.size() == 0) return;

        if (mAdditionalCurveViews == null) {
            mAdditionalCurveViews = new ArrayList<>();
            mAdditionalCurveViews.addAll(additionalCurveViews);
        } else {
            if (mAdditionalCurveViews.containsAll(additionalCurveViews)) {
                return;
            }

            // 不包含则一起加入
            mAdditionalCurveViews.addAll(additionalCurveViews);
        }

        updateAdditionalViewId(additionalCurveViews);// 添加时更新附加图的id
    }

    /**
     * 子视图ID
     **/
    private void updateAdditionalViewId(List<CurveSurfaceView> additionalCurveViews) {
        // Only the views passed in get a back reference and a new id. For example, adding two
        // views to a fresh view assigns ids 0 and 1, and a later add assigns 2.
        for (CurveSurfaceView curveSurfaceView : additionalCurveViews) {
            curveSurfaceView.setMainCurveView(this); // 设置与主图的引用关系
            curveSurfaceView.setAdditionalID(mAdditionalId++);
        }
    }

    /**
     * 获取附图的信息
     */
    public SparseArray<EQBasicStockInfo> getAddtionalStockInfos() {
        // Returns null when there are no additional views. Otherwise the array is keyed by each
        // view's additional id, and views without stock info are left out, so the result can be
        // empty but not null.
        if (mAdditionalCurveViews == null || mAdditionalCurveViews.size() == 0) {
            return null;
        }

        SparseArray<EQBasicStockInfo> sparseArray = new SparseArray<>();
        for (CurveSurfaceView curveSurfaceView : mAdditionalCurveViews) {
            EQBasicStockInfo stockInfo = curveSurfaceView.getStockInfo();
            if (stockInfo != null) {
                sparseArray.put(curveSurfaceView.getAdditionalID(), stockInfo);
            }
        }

        return sparseArray;
    }

    /**
     * 添加附加图的股票信息到附加图集合中
     * 先清除原来的，在添加新的
     */
    public void addStockInfoToAdditionalCurveViews(EQBasicStockInfo stockInfo, boolean isFenshi) {
        // Existing additional views are always cleared first. A null info or an empty code
        // therefore leaves none, while a valid one leaves exactly one newly inflated view.
        clearAdditionalCurveView();// 先清除

        if (stockInfo == null || TextUtils.isEmpty(stockInfo.mStockCode)) {
            return;
        }

        List<CurveSurfaceView> additionalViews = new ArrayList<>();
        additionalViews.add(createCurveSurfaceView(stockInfo, isFenshi));
        addAdditionalCurveViews(additionalViews);
    }

    /**
     * 创建图的实例
     */
    private CurveSurfaceView createCurveSurfaceView(EQBasicStockInfo stockInfo, boolean isFenshi) {
        // The layout choice follows the main view's market in mStockInfo, not the market of the
        // stock being added. Inflating with a null parent runs the new view's onFinishInflate (and
        // thus its initView), and the cast requires the layout root to be a CurveSurfaceView
        // subclass.
        int layoutRes = isFenshi ? R.layout.additional_curve_fenshi : R.layout.additional_curve_kline_dotline;
        // 港股兼容
        if (mStockInfo != null && StockTypeUtil.isHkStock(mStockInfo.mMarket)) {
            layoutRes = isFenshi ? R.layout.hk_additional_curve_fenshi : R.layout.hk_additional_curve_kline_dotline;
        }

        CurveSurfaceView curveSurfaceView = (CurveSurfaceView) LayoutInflater.from(getContext())
                .inflate(layoutRes, null);
        curveSurfaceView.setStockInfo(stockInfo);
        curveSurfaceView.setAdditionalCurveView(true);// 设置为附加视图

        return curveSurfaceView;
    }

    /**
     * Adds techId to the show list only when the type-1 list lacks it and a type-2 lookup finds
     * it, then notifies listeners of model list type 2. It returns true only in that case, and
     * false when the id is already listed or unknown.
     */
    private boolean addTech(int techId) {
        TechConfigManager configManager = TechConfigManager.Companion.getInstance();
        LinkedList<Tech> techList = configManager.getTechListByType(1);
        if (configManager.getTechFromList(techList, techId) == null) {
            Tech tech = configManager.getTechById(techId, 2);
            if (tech != null) {
                LinkedList<Tech> list = new LinkedList<>();
                list.add(tech);
                configManager.addToShowList(list, true);
                configManager.notifyModelListChanged(2);
                return true;
            }
        }
        return false;
    }

    /**
     * 刷新垂直K线
     */
    public void refreshVerticalView() {
        // Detaching and re-attaching through the controller makes it treat this view as newly
        // attached under the same page key.
        if (mCurveCtrlInterface != null) {
            mCurveCtrlInterface.onCurveRemove(mPageKey, this);
            mCurveCtrlInterface.onCurveAttach(this);
        }
    }

    /**
     * 恢复垂直K线权重
     */
    public boolean resetVerticalWeight() {
        // Acts only for vertical K-line in double-tech mode. It writes
        // DOUBLE_TECH_VERTICALWEIGHT[i] into child i, so the array must cover every child, and
        // shows the middle unit again. It returns true when weights were written, which tells
        // onActivity to force a measure.
        if (CurveConfig.isVerticalKline(mRid)) {
            boolean flag = false;
            int cChildNum = mRootView.getChildCount();
            if (isDoubleTechMode()) {
                int[] verticalWeightList = CurveConfig.DOUBLE_TECH_VERTICALWEIGHT;
                if (verticalWeightList != null) {
                    for (int i = 0; i < cChildNum; i++) {
                        CurveView unit = getCurveUnit(i);
                        if (unit != null) {
                            unit.getParams().verticalWeight = verticalWeightList[i];
                        }
                    }
                    CurveView techUnit = getCurveUnit(1);
                    if (techUnit != null) {
                        techUnit.setVisibleablity(View.VISIBLE);
                    }

                    flag = true;
                }
            }

            return flag;
        }

        return false;
    }

    /**
     * 竖屏K线切换为单指标权重
     */
    public boolean changeVerticalWeight() {
        // Turns the three-unit layout into {single[0], 0, single[1]} so the middle tech unit gets
        // no height, then hides that unit and calls doCBASOnDataReceived on it if it is a
        // TechUnit. An existing weight of 0 on unit 1 returns false, which makes repeat calls
        // no-ops and spares forceMeasureMetalMarkt a second measure.
        if (CurveConfig.isVerticalKline(mRid)) {
            boolean flag = false;
            int cChildNum = mRootView.getChildCount();
            if (isDoubleTechMode()) {
                int[] singleTechWeightList = CurveConfig.SINGLE_TECH_VERTICALWEIGHT;
                int[] techWeightList = {singleTechWeightList[0], 0, singleTechWeightList[1]};
                CurveView techUnit = getCurveUnit(1);
                if (techUnit != null && techUnit.getParams().verticalWeight == 0) {
                    return flag;
                }
                for (int i = 0; i < cChildNum; i++) {
                    CurveView unit = getCurveUnit(i);
                    if (unit != null) {
                        unit.getParams().verticalWeight = techWeightList[i];
                    }
                }

                techUnit = getCurveUnit(1);
                if (techUnit != null) {
                    techUnit.setVisibleablity(View.GONE);
                    if (techUnit instanceof TechUnit) {
                        ((TechUnit) techUnit).doCBASOnDataReceived();
                    }
                }
                flag = true;
            }

            return flag;
        }

        return false;
    }

    /**
     * Zoom levels run from 0 to getLevelCount() - 1. For example, 8 width levels give a range of
     * 0..7.
     */
    public int getZoomMax() {
        return getLevelCount() - 1;
    }

    public int getZoomMin() {
        return 0;
    }

    public float getWidthWithSpace(int level) {
        return KlineWidthUtil.getWidthWithSpace(level);
    }

    public int getLevelCount() {
        return KlineWidthUtil.getLevelCount();
    }

    /**
     * Only hiding the cursor acts: every unit's window jumps to the end, so the newest bars are
     * shown again after browsing with the cursor.
     */
    public void notifyWindowPos(boolean isCursorVisible) {
        if (!isCursorVisible) {
            for (CurveView unit : mRootView.getChilds()) {
                if (unit instanceof CurveUnit) {
                    ((CurveUnit) unit).moveWindowPosToEnd();
                }
            }
        }

    }

    /**
     * Double-tech mode is decided purely by child count: three children means a K-line unit plus
     * two tech units.
     */
    public boolean isDoubleTechMode() {
        return mRootView.getChildCount() == 3;
    }

    /**
     * Handles three cases: a press schedules the cursor-show message, a two-finger move on K-line
     * performs pinch zoom, and a one-finger move inside the top graph either starts a horizontal
     * scroll or moves the long-press cursor. From onTouchEvent it is called only while
     * mIsMultiPoint is set, so the single-finger branch serves other callers.
     */
    public void moveAction(MotionEvent event) {
        float moveX = event.getX();
        float moveY = event.getY();
        if (MotionEvent.ACTION_DOWN == event.getAction()) {
            if (showCursor()) {
                //发送光标显示消息
                Message message = Message.obtain();
                // arg1 carries the target visibility that the WHAT_SET_CURSOR_VISIBILITY handler
                // branch compares against View.VISIBLE.
                message.arg1 = View.VISIBLE;
                message.what = WHAT_SET_CURSOR_VISIBILITY;
                if (!mIsCursorVisible) {
                    handler.sendMessageDelayed(message, SHOW_CURSOR_TIME);
                } else {
                    handler.sendMessageDelayed(message, SHOW_CURSOR_TIME / 5);
                }
            }
        } else if (MotionEvent.ACTION_MOVE == event.getAction() && mIsMultiPoint && CurveConfig.isKline(mRid) && !mForbidKlineZoomUpAndDown) {
            // Pending long-press, animation, step and cursor messages are dropped so that a pinch
            // cannot later turn into a long press or a cursor show.
            removeMessage(WHAT_LONG_PRESS, WHAT_MOVE_BUTTON_ANIMATION, WHAT_UPDATE_STEP, WHAT_SET_CURSOR_VISIBILITY);
            CurveUnit curveUnit = getKlineUnit();
            if (curveUnit == null) {
                return;
            }
            float currentArea = calculateArea(event);
            // Worked example with mZoomGap 16 and oldArea 200: a distance of 220 differs by 20 >
            // 16, so the view zooms one level in and oldArea becomes 220 + 8 = 228. The next step
            // then needs a distance above 244 to zoom in again or below 212 to zoom out. A single
            // pointer gives 0 and is ignored.
            if (currentArea > 0) {
                if ((currentArea - oldArea) > this.mZoomGap) {
                    oldArea = currentArea + this.mZoomGap / 2;
                    // 普通K线的放大
                    if (mZoomIndex >= getZoomMax()) {
                        curveUnit.notifyButtonStatusChanged(7, false);
                        notifyDraw();
                        return;
                    }
                    mZoomIndex++;
                    curveUnit.notifyButtonStatusChanged(8, true);
                    // 按缩放前后的单格宽度换算windowPos
                    int movePos = (int) (getCurrentWindowPos() * getWidthWithSpace(mZoomIndex - 1)
                            / getWidthWithSpace(mZoomIndex));
                    // The cursor index is rescaled by the ratio of old to new cell width so it
                    // stays over about the same pixel. For example, index 40 with 10 px cells at
                    // the old level and 12.5 px at the new level gives 40 * 10 / 12.5 = 32, which
                    // calculateWindowPos then adjusts against the unit's curve data.
                    mCurrentWindowPos = curveUnit.calculateWindowPos(curveUnit.getCurveObj(), movePos);
                    ActionEvent actionEvent = new ActionEvent(7);
                    // The controller spreads this zoom event under the page key so every unit
                    // redraws at the new level.
                    CurveCtrlNew.getInstance().notifyAction(mPageKey, 11, actionEvent);
                } else if ((currentArea - oldArea) < (-this.mZoomGap)) {
                    oldArea = currentArea - this.mZoomGap / 2;
                    // 普通K线的缩小
                    if (mZoomIndex <= getZoomMin()) {
                        curveUnit.notifyButtonStatusChanged(8, false);
                        notifyDraw();
                        return;
                    }

                    mZoomIndex--;
                    curveUnit.notifyButtonStatusChanged(7, true);
                    // 按缩放前后的单格宽度换算windowPos
                    int movePos = (int) (getCurrentWindowPos() * getWidthWithSpace(mZoomIndex + 1)
                            / getWidthWithSpace(mZoomIndex));
                    // The mirror of the zoom-in remap: the old width now sits at mZoomIndex + 1.
                    // ActionEvent 8 is the same value the zoom-down button loop sends through
                    // WHAT_CURSOR_MOVE.
                    mCurrentWindowPos = curveUnit.calculateWindowPos(curveUnit.getCurveObj(), movePos);
                    ActionEvent actionEvent = new ActionEvent(8);
                    CurveCtrlNew.getInstance().notifyAction(mPageKey, 11, actionEvent);
                }
            }
        } else if (MotionEvent.ACTION_MOVE != event.getAction()
                || !isInTopCurveGraphArea(moveX, moveY) || !isInTopCurveGraphArea(lastMotionX, lastMotionY)) {
            // Non-move events stop here, as do moves where either the current point or the
            // previous one lies outside the top graph, so drags that start or end beside the main
            // graph never scroll or move the cursor.
            return;
        } else {
            // Scroll starts once the squared distance from the previous point reaches the squared
            // slop, and only where paging is allowed. After that the parent may no longer steal
            // the gesture.
            if (!mIsScroll && !mIsLongPress) {
                if (ableToFling()) {
                    float distanceX = lastMotionX - moveX;
                    float distanceY = lastMotionY - moveY;
                    float absDistanceX = distanceX * distanceX;
                    float absDistanceY = distanceY * distanceY;
                    if (absDistanceX + absDistanceY >= mTouchSlopSquare) {
                        mIsScroll = true;
                        disallowParentInterCept();
                    }
                }
            }

            // Scrolling needs one finger, a hidden cursor, scroll state, paging allowed, and a
            // horizontally dominant drag since the down point. The deltas are previous minus
            // current, so a finger moving left gives a positive distance.
            if (!mIsMultiPoint && !mIsCursorVisible && mIsScroll && ableToFling() && hasMoveActionDoneRight(moveX, moveY, mAcitonDownX, mAcitonDownY, MOVE_DIRECTION_HORIZONTAL)) {
                removeMessage(WHAT_LONG_PRESS, WHAT_MOVE_BUTTON_ANIMATION, WHAT_UPDATE_STEP, WHAT_SET_CURSOR_VISIBILITY);
                doCurveScroll(lastMotionX - moveX, lastMotionY - moveY);
            } else if (!mIsMultiPoint && mIsLongPress) {
                // In long press only the animation and step messages are cleared; the cursor is
                // made visible if allowed and the other units are told to follow it.
                removeMessage(WHAT_MOVE_BUTTON_ANIMATION, WHAT_UPDATE_STEP);
                if (!mIsCursorVisible) {
                    mIsCursorVisible = showCursor();
                }
                updateViewWhenCursorShow();
            }
        }
    }

    private boolean hasMoveActionDoneRight(float moveX, float moveY, float acitonDownX, float acitonDownY, int direction) {
        // Direction is judged from the down point, not the previous event. A tie counts as
        // vertical: dx = 30, dy = 30 fails the horizontal test and passes the vertical one.
        float disX = moveX - acitonDownX;
        float disY = moveY - acitonDownY;
        if (direction == MOVE_DIRECTION_HORIZONTAL) {
            return Math.abs(disX) > Math.abs(disY);
        }

        if (direction == MOVE_DIRECTION_VERTICAL) {
            return !(Math.abs(disX) > Math.abs(disY));
        }

        return false;
    }

    private int getKlineHorizontalInitTechId() {
        // Returns 0 when no runtime state or curve data exists, a value setPeroidTechL2Values
        // checks for.
        StockPageState pageState = MiddlewareProxy.getmRuntimeDataManager();
        if (pageState != null) {
            CurveRuntimeDataStruct curveData = pageState.getCurveDataStruct();
            if (curveData != null) {
                return curveData.getKlineTechId();
            }
        }
        return 0;
    }

    /**
     * 游标的移动
     */
    public void moveCursorAction(int ifleft, int keycode) {
        // Keycode 23 steps the cursor left and any other keycode steps it right. With keycode 24
        // on the latest bar both blocks run: the first shifts coordX one cell left, the else adds
        // it back, so coordX ends where it started while the K-line moves right and the index
        // advances by one. With keycode 23 on the left edge the K-line moves left and the cursor
        // stays.
        if (ifleft == MOVE_DIRECTION_HORIZONTAL) {
            float coordX = mRootView.mCursorX;
            float coordy = mRootView.mCursorY;
            // A derived x of exactly 0 is treated as unknown, and the root view's stored cursor x
            // is used instead.
            float cursorXByWindowPos = getCursorXByWindowPos();
            if (cursorXByWindowPos != 0.0F) {
                coordX = cursorXByWindowPos;
            }
            // Truncated to whole pixels, so with 12.7 px cells each step moves the cursor by 12
            // px.
            int widthWithSpace = (int) (getWidthWithSpace(mZoomIndex) * DEFAULT_MOVE_STEP);
            if (isCursorArriveLastest() && getKlineUnit() != null && keycode == 24 && getTechUnit() != null) {
                getKlineUnit().moveRight(1, 0);
                coordX = coordX - widthWithSpace;
                mRootView.setCursorXY(coordX, coordy);
            }
            if (isCursorArriveWindowLeft() && getKlineUnit() != null && keycode == 23 && getTechUnit() != null) {
                getKlineUnit().moveLeft(1, 0);
            } else {
                int position = getCurrentWindowPos();
                int newPosition;
                if (keycode == 23) {
                    coordX = coordX - widthWithSpace;
                    newPosition = position - 1;
                } else {
                    coordX = coordX + widthWithSpace;
                    newPosition = position + 1;
                }
                KlineUnit klineUnit = getKlineUnit();
                if (klineUnit == null) {
                    return;
                }
                klineUnit.getCurveGraph().setCurrentWindowPos(newPosition);
                mRootView.setCursorXY(coordX, coordy);
                klineUnit.setCurrentData(true);
            }
            // Sends WHAT_ZOOM_UP's value 6 on controller channel 6 with the new cursor coordinates
            // and the fromjetonbtn flag, so listeners can tell button-driven cursor moves apart.
            ActionEvent actionEvent = new ActionEvent(WHAT_ZOOM_UP);
            actionEvent.putFloat("cursorX", coordX);
            actionEvent.putFloat("cursorY", coordy);
            actionEvent.putBoolean("fromjetonbtn", true);
            CurveCtrlNew.getInstance().notifyAction(mPageKey, 6, actionEvent);
        }
    }

    /**
     * Returns the axis offset for the current index at the current zoom level plus the K-line
     * graph's left edge. The result is 0 when there is no K-line unit or the index is past the
     * array.
     */
    private float getCursorXByWindowPos() {
        int currentWindowPos = getCurrentWindowPos();
        KlineUnit klineUnit = getKlineUnit();
        float cursorX = 0;
        if (klineUnit != null) {
            float[] position = mAxisPosList.get(mZoomIndex);
            CurveView curveGraph = klineUnit.getCurveGraph();
            int left = 0;
            if (curveGraph != null) {
                left = curveGraph.mLeft;
            }

            if (currentWindowPos < position.length) {
                cursorX = position[currentWindowPos] + left;
            }
        }

        return cursorX;
    }

    /**
     * True when the next index would leave the axis array or reach the graph model's end. For
     * example, with 60 positions an index of 59 already counts as the latest.
     */
    public boolean isCursorArriveLastest() {
        float[] position = mAxisPosList.get(mZoomIndex);
        if (mCurrentWindowPos + 1 >= position.length) {
            return true;
        }

        CurveUnit klineUnit = getKlineUnit();
        if (klineUnit != null) {
            CurveDataGraphModel dataGraphModel = klineUnit.getGraphModel();
            if (dataGraphModel != null && mCurrentWindowPos + 1 >= dataGraphModel.getEnd()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Left edge means the cursor index is 0, which is the same test isCursorArriveOldest makes.
     */
    private boolean isCursorArriveWindowLeft() {
        return (mCurrentWindowPos - 1) < 0;
    }

    public boolean isCursorArriveOldest() {
        return mCurrentWindowPos == 0;
    }

    /**
     * Accumulates distance and emits whole-cell steps while keeping the remainder. With 10 px
     * cells, 27 px gives 2 steps and leaves 7, and a following 5 px gives 12, then 1 step and 2
     * left. Direction follows the current delta, not the accumulated sign. Positive deltas send
     * WHAT_UPDATE_FLING with steps and the int remainder; negative ones send
     * WHAT_UPDATE_OVERSCROLL with steps only.
     */
    public void doCurveScroll(float scrollDistanceX, float scrollDistanceY) {
        CurveDataGraphModel graphModel = getKlineGraphModel();
        KlineUnit klineUnit = getKlineUnit();
        if (graphModel == null || klineUnit == null) {
            LogUtil2.error("AM_CURVE", "curveview onScroll() terminal, unreasonable,for graphModel=" + graphModel + ", klineUnit=" + klineUnit);
            return;
        }

        mDistanceX += scrollDistanceX;//统计距离
        float widthSpace = getWidthWithSpace(mZoomIndex); //一格多宽
        int movStep = (int) (Math.abs(mDistanceX) / widthSpace);//应该移动步数
        float swinging = ((int) (mDistanceX / widthSpace)) * widthSpace;
        mDistanceX = mDistanceX - swinging;//剩余距离
        if (scrollDistanceX > 0) { //左移
            if (movStep > 0) {
                ActionEvent actionEvent = new ActionEvent(WHAT_UPDATE_FLING);
                actionEvent.arg0 = movStep;
                actionEvent.arg1 = (int) mDistanceX;
                CurveCtrlNew.getInstance().notifyAction(mPageKey, 11, actionEvent);
            }
        } else if (scrollDistanceX < 0) { //右移
            if (movStep > 0) {
                ActionEvent actionEvent = new ActionEvent(WHAT_UPDATE_OVERSCROLL);
                actionEvent.arg0 = movStep;
                CurveCtrlNew.getInstance().notifyAction(mPageKey, 11, actionEvent);
            }
        }
    }

    /**
     * Unlike getKlineUnit, which only checks position 0, this scans all children and uses the
     * first KlineUnit found.
     */
    private CurveDataGraphModel getKlineGraphModel() {
        List<? extends CurveView> childArray = mRootView.getChilds();
        for (CurveView view : childArray) {
            if (view instanceof KlineUnit) {
                return ((KlineUnit) view).getGraphModel();
            }
        }
        return null;
    }

    /**
     * Does nothing when cursors are disabled. Otherwise it pushes the current visibility to units
     * and listeners and sends action 6 on channel 6 so the cursor position is redrawn.
     */
    public void updateViewWhenCursorShow() {
        if (!isShowCursor) {
            return;
        }
        notifyCursorVisible(mIsCursorVisible);
        CurveCtrlNew.getInstance().notifyAction(mPageKey, 6,
                new ActionEvent(WHAT_ZOOM_UP)
        );
    }

    public void removeMessageWhenDoFling() {
        removeMessage(WHAT_LONG_PRESS, WHAT_MOVE_BUTTON_ANIMATION, WHAT_UPDATE_STEP, WHAT_SET_CURSOR_VISIBILITY);
    }

    /**
     * Null arrays are skipped, so the list index only matches the zoom level when every level's
     * array is non-null and added in level order.
     */
    public void addAxisPos(float[] axisXPos) {
        if (axisXPos != null) {
            mAxisPosList.add(axisXPos);
        }
    }

    public void clearAxisPosList() {
        mAxisPosList.clear();
    }

    /**
     * Returns the straight-line distance between the first two pointers, or 0 with one pointer.
     * For example, pointers at (0,0) and (30,40) give 50.
     */
    private float calculateArea(MotionEvent event) {
        float x = 0;
        float y = 0;
        if (event.getPointerCount() > 1) {
            x = event.getX(0) - event.getX(1);
            y = event.getY(0) - event.getY(1);
            return (float) Math.sqrt(x * x + y * y);
        }
        return 0;
    }

    /**
     * Even with zero delay the hide goes through the handler, so the flag changes on a later loop
     * pass, not during this call.
     */
    public void makeCursorInvisible() {
        setCursorVisibility(View.INVISIBLE, 0L);
    }

    @Override
    public void lock() {
    }

    @Override
    public void unlock() {
    }

    public void setDrawBg(boolean isDrawBg) {
        mDrawBg = isDrawBg;
    }

    public boolean isDrawBg() {
        return mDrawBg;
    }

    public void notifyGuidePositionChanged(boolean isChanged) {
        Log.d("notifyGuidePositionChanged", "isChanged:" + isChanged);
    }

    public void updateDrawIds() {

    }

    @Override
    public boolean baseStartPositionForMeasure() {
        // Without a fling helper there is no paging offset, so measuring does not start from a
        // base position.
        if (mLandKPageFlingHelper != null) {
            return mLandKPageFlingHelper.baseStartPositionForMeasure();
        }

        return false;
    }

    /**
     * Lets callers get default View touch handling without the curve gesture logic in
     * onTouchEvent.
     */
    public boolean onSuperTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Removes every pending message with each given code; messages with other codes stay queued.
     */
    private void removeMessage(int... whats) {
        int count = whats.length;
        for (int i = 0; i < count; i++) {
            handler.removeMessages(whats[i]);
        }
    }

    public void sendCurveAndHeadRequest() {
        // The curve request always goes out. The head request is added only in portrait, and only
        // when a GGBasePage is found among the ancestors.
        notifyRequest();
        if (!HexinUtils.isLandscape()) {
            GGBasePage ggBasePage = findGGBasePage(this);
            if (ggBasePage != null) {
                ggBasePage.sendFenshiHeadRequest();
            }
        }
    }

    /**
     * 设置盘口展开或者关闭监听
     */
    public void setOnBidShowOrCloseListener(OnBidShowOrCloseListener onBidShowOrCloseListener) {
        // The listener is told the measured width on each onMeasure and receives open or close
        // calls from the WHAT_OPEN_BID and WHAT_CLOSE_BID messages.
        this.onBidShowOrCloseListener = onBidShowOrCloseListener;
    }

    public void notifyRequest() {
        if (mCurveCtrlInterface != null) {
            // Pending history requests for this page are dropped before the new send, so older
            // responses are not requested alongside the fresh one.
            mCurveCtrlInterface.removeHistoryRequests(mPageKey);
            mCurveCtrlInterface.notifyRequestSend(mPageKey);
        }
    }

    public void notifyCtrlRemove() {
        if (mCurveCtrlInterface != null) {
            mCurveCtrlInterface.onCurveRemove(mPageKey, this);
        }
    }

    public void notifyCursorVisible(boolean isCursorVisible) {
        // Units are told first, then registered listeners in the order they were added; null
        // entries are skipped.
        List<? extends CurveView> childArray = mRootView.getChilds();
        for (CurveView view : childArray) {
            if (view instanceof CurveUnit) {
                ((CurveUnit) view).notifyCursorVisible(isCursorVisible);
            }
        }
        if (mOnCursorVisibleListenerList != null) {
            for (int i = 0; i < mOnCursorVisibleListenerList.size(); i++) {
                CurveUnit.OnCursorVisibleListener listener = mOnCursorVisibleListenerList.get(i);
                if (listener != null) {
                    listener.onCursorVisible(isCursorVisible);
                }
            }
        }
    }

    public void resetWindPos() {
        CurveUnit klineUnit = getKlineUnit();
        if (klineUnit == null) {
            return;
        }
        // Converts the root view's stored cursor coordinates back into a window position on the
        // K-line graph. It does nothing without a K-line unit, root view or graph.
        CurveView curveView = klineUnit.getRootView();
        if (curveView != null) {
            CurveGraph graph = klineUnit.getCurveGraph();
            if (graph != null) {
                graph.setCurrentWindowPos(curveView.mCursorX, curveView.mCursorY);
            }
        }
    }

    public void registerWeight(int... weights) {
        // Weights are only registered when the direct parent is a SurfaceViewContainer; any other
        // parent ignores the call.
        ViewParent parent = getParent();
        if (parent instanceof SurfaceViewContainer) {
            ((SurfaceViewContainer) parent).registerSurfaceWeights(weights);
        }
    }

    public void removeMainRequest() {
        CurveCtrlNew.getInstance().removeDataReceive(getPageKey());
    }

    public void clear() {
        // Zeroes the cursor, cancels every unit, asks for a redraw, then detaches the draw
        // listeners and handler from the units. After this, units no longer call back until
        // addDrawListener runs again in notifyCurveCtrlInitComplete, which only happens for main
        // views.
        disableCursor();
        List<? extends CurveView> childArray = mRootView.getChilds();
        for (CurveView view : childArray) {
            if (view instanceof CurveUnit) {
                ((CurveUnit) view).cancel();
            }
        }
        notifyDraw();
        removeDrawListener();
    }

    public void clearAdditionDatas() {
        CurveUnit additionalUnit;

        // Fenshi rids clear additional data on the first FenshiUnit; every other rid uses the
        // K-line unit at position 0.
        if (CurveConfig.isFenshi(mRid)) {
            additionalUnit = getFenshiUnit();
        } else {
            additionalUnit = getKlineUnit();
        }

        if (additionalUnit != null) {
            additionalUnit.clearAddtionalDatas();
        }
    }

    private void disableCursor() {
        mRootView.setCursorXY(0, 0);
    }

    private void drawShadowBg(Canvas canvas) {
        if (isNeedShadowBg) {
            // The nine-patch bitmap comes from the shared cache and is stretched from a left
            // offset, equal to the left margin minus the stock-list padding, across the full width
            // and height.
            Bitmap bitmap = BitmapCacheManager.getInstance().getResourceBitmapForCategory(HexinApplication.getApp(), -2, shadowBgRes);
            if (bitmap != null && !bitmap.isRecycled()) {
                int left = getResources().getDimensionPixelOffset
                        (com.alrivia.business.R.dimen.land_curve_left_margin) - getResources()
                        .getDimensionPixelOffset(com.alrivia.business.R.dimen.land_curve_stocklist_padding_right);
                NinePatch patch = new NinePatch(bitmap,
                        bitmap.getNinePatchChunk(), null);
                patch.draw(canvas, new RectF(left, 0, this.getWidth(), this.getHeight()));
            }
        }
    }

    /**
     * The two-argument form also sets the resource; the one-argument form keeps whatever resource
     * was set before.
     */
    public void setIsNeedShadowBg(boolean isNeedShadowBg, int shadowBgRes) {
        this.isNeedShadowBg = isNeedShadowBg;
        this.shadowBgRes = shadowBgRes;
    }

    public void setIsNeedShadowBg(boolean isNeedShadowBg) {
        this.isNeedShadowBg = isNeedShadowBg;
    }

    /**
     * 校验周期是否为该市场支持的K线周期
     */
    public boolean checkPeriodValid(String period, String market) {
        // Empty periods and unavailable markets are rejected before parsing. A non-numeric period
        // makes Integer.parseInt throw NumberFormatException rather than return false.
        if (!StringUtils4.isNotEmpty(period) || !HexinUtils.isMarketIdAvailable(market)) {
            return false;
        }
        int[] perioArray;
        if (StockTypeUtil.isExpandPeriodMarket(market)) {
            perioArray = PERIOD_NAME_EXPAND_DATAID;
        } else {
            perioArray = PERIOD_NAME_DEFAULT_DATAID;
        }
        for (int x : perioArray) {
            if (x == Integer.parseInt(period)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 更新子视图参数
     */
    public void updateChildParam(boolean isLeft, boolean isRight) {
        updateChildParam(isLeft, isRight, true);
    }

    /**
     * 更新子视图参数
     */
    public void updateChildParam(boolean isLeft, boolean isRight, boolean isDrawRightEdge) {
        // The margin is four times the height scale, or 8 px when the scale is not positive; for
        // example, a scale of 2.5 gives 10 px. Each graph's margins are reset to 0 first, so a
        // side that is not requested ends with no margin.
        int leftAndRightMargin = (int) (DisplayScale.heightScale > 0.f ? DisplayScale.heightScale * 4 : 8);
        List<? extends CurveView> childArray = mRootView.getChilds();
        for (CurveView view : childArray) {
            if (view instanceof CurveUnit) {
                CurveGraph graph = ((CurveUnit) view).getCurveGraph();
                CurveViewGroup.CurveLayoutParams params = graph.getParams();
                params.rightMargin = 0;
                params.leftMargin = 0;
                if (isLeft) {
                    params.leftMargin = leftAndRightMargin;
                }
                if (isRight) {
                    params.rightMargin = leftAndRightMargin;
                }
                graph.setDrawRightEdge(isDrawRightEdge);
                graph.setParams(params);
            }
        }
        invalidate();
    }

    /**
     * Logs the current visibility on every invalidate. notifyDraw, onNotifyDraw and
     * onNotifyDrawNow all go through here.
     */
    @Override
    public void invalidate() {
        LogUtil2.debug("curveview", "curveviewinvalidate  " + getVisibility());
        super.invalidate();
    }

    @Override
    public void notifyThemeChanged() {
        invalidate();
    }

    /**
     * The list is created on first use. The same listener can be added more than once and is then
     * called once per registration.
     */
    public void setOnCursorVisibleListener(CurveUnit.OnCursorVisibleListener onCursorVisibleListener) {
        if (mOnCursorVisibleListenerList == null) {
            mOnCursorVisibleListenerList = new ArrayList<CurveUnit.OnCursorVisibleListener>();
        }
        mOnCursorVisibleListenerList.add(onCursorVisibleListener);
    }

    private List<CurveUnit.OnCursorVisibleListener> mOnCursorVisibleListenerList;

    public void removeOnCursorVisibleListener(CurveUnit.OnCursorVisibleListener onCursorVisibleListener) {
        if (mOnCursorVisibleListenerList != null) {
            mOnCursorVisibleListenerList.remove(onCursorVisibleListener);
        }
    }

    public CurveViewGroup getCurveViewGroup() {
        return mRootView;
    }

    /**
     * Negative levels and non-positive counts are ignored, so the map only ever holds positive
     * counts.
     */
    public void saveDrawCount(int zoomIndex, int drawCount) {
        if (zoomIndex >= 0 && drawCount > 0) {
            mZoomIndexToDataCountMap.put(zoomIndex, drawCount);
        }
    }

    /**
     * 强制重新测量走势组件
     */
    public void forceMeasure() {
        // Measuring is skipped while either measured side is 0, though the success line is still
        // logged. Exceptions are logged and swallowed so a failed measure does not break layout.
        try {
            if (getMeasuredHeight() != 0 && getMeasuredWidth() != 0) {
                mRootView.setCanvasSize(getMeasuredWidth(), getMeasuredHeight());
                mRootView.clear();
                mRootView.dispatchMeasure(0, 0);
            }
            LogUtil2.debug("curveview", "curveviewforceMeasure:ok");
        } catch (Exception e) {
            LogUtil2.error("curveview", "curveviewforceMeasure:measure error!" + e.getMessage());
        }
    }

    /**
     * Stops ancestors from intercepting the rest of the gesture once a scroll, pinch or long press
     * has started.
     */
    private void disallowParentInterCept() {
        ViewParent vp = getParent();
        if (null != vp) {
            vp.requestDisallowInterceptTouchEvent(true);
        }
    }

    public int getCurrentWindowPos() {
        return mCurrentWindowPos;
    }

    public void setCurrentWindowPos(int currentWindowPos) {
        mCurrentWindowPos = currentWindowPos;
    }

    public void setZoomIndex(int zoomIndex) {
        mZoomIndex = zoomIndex;
    }

    public void initSwitchButton() {
        // Filtered rids skip switch buttons entirely. Fenshi graphs skip unless the rid is metal
        // Fenshi, K-line graphs always skip, and on large-screen vertical K-line the unit at index
        // 1 skips.
        if (isNeedFilter()) {
            return;
        }

        List<? extends CurveView> childArray = mRootView.getChilds();
        for (CurveView view : childArray) {
            if (view instanceof CurveUnit) {
                CurveGraph graph = ((CurveUnit) view).getCurveGraph();
                if (graph instanceof FenshiGraph && !CurveConfig.isMetalFenshi(mRid)) {
                    continue;
                }
                if (graph instanceof KlineGraph) {
                    continue;
                }
                if (CurveConfig.isVerticalKline(mRid) && ScreenUtils.isLargeScreen(HexinApplication.getApp())) {
                    if (mRootView.getChildIndex(view) == 1) {
                        continue;
                    }
                }

                if (graph != null) {
                    graph.initSwitchButton();
                }
            }
        }
    }

    private GGBasePage findGGBasePage(View parent) {
        // Walks up the parent chain one level per call and returns the first GGBasePage found. It
        // stops with null when a parent is not a View.
        if (parent == null) {
            return null;
        } else if (parent.getParent() instanceof GGBasePage) {
            return (GGBasePage) parent.getParent();
        } else if (parent.getParent() instanceof View) {
            return findGGBasePage((View) parent.getParent());
        }
        return null;
    }

    public void initToolBar() {
        // Fenshi rids get no toolbar. Otherwise the tech list is read from the controller's map
        // keyed by rid, then by key 1, filtered, and passed to setPeroidTechL2Values.
        if (CurveConfig.isFenshi(mRid)) {
            return;
        }

        HashMap<Integer, HashMap<Integer, ArrayList<Integer>>> allMap = CurveCtrlNew.getInstance().getTotalTechMap();
        if (allMap != null) {
            HashMap<Integer, ArrayList<Integer>> map = allMap.get(mRid);
            if (map != null) {
                setPeroidTechL2Values(filterTechList(map.get(1)));
            }
        }
    }

    /**
     * Removes its entries from the map's list in place, then builds a new list ordered like the
     * configured type-1 techs. Platform techs are always kept, system techs only when the original
     * list had them, and other kinds are dropped. A null input is returned as null.
     */
    @Nullable
    private ArrayList<Integer> filterTechList(ArrayList<Integer> originalList) {
        if (originalList != null) {
            // 大屏竖屏K线移除7102、7108指标
            if (ScreenUtils.isLargeScreen(HexinApplication.getApp()) && CurveConfig.isVerticalKline(mRid)) {
                // indexOf returns a position, so remove(int) deletes that slot rather than
                // searching for the value. 7102 stays while the standout window is shown; 7108 is
                // always removed here.
                int cbasIndex = originalList.indexOf(7102);
                if (cbasIndex >= 0 && !MiddlewareProxy.isStandoutWindowShow()) {
                    originalList.remove(cbasIndex);
                }
                int index = originalList.indexOf(7108);
                if (index >= 0) {
                    originalList.remove(index);
                }
            }
            ArrayList<Integer> techList = new ArrayList<>();
            for (Tech tech : TechConfigManager.Companion.getInstance().getTechListByType(1)) {
                if (TechConfig.INSTANCE.isPlatFormTech(tech)) {
                    techList.add(tech.getTechId());
                } else if (TechConfig.INSTANCE.isSystemTech(tech)) {
                    if (originalList.contains(tech.getTechId())) {
                        techList.add(tech.getTechId());
                    }
                }
            }
            return techList;
        }
        return originalList;
    }

    public boolean isNeedFilter() {
        // Vertical fold graphs are never filtered, even when a later rule would match.
        if (CurveConfig.isVerticalFoldGraph(mRid)) {
            return false;
        }
        return CurveConfig.isLand(mRid) || CurveConfig.isFiveDay(mRid) || CurveConfig.isPIPCurve(mRid)
                || CurveDataHelper.isSpecialTech(mRid)
                || CurveConfig.isMRMCFenshi(mRid);
    }

    public void setRid(int rid) {
        this.mRid = rid;
    }

    private int getCurrentPeriod() {
        // The period is 5 when no runtime state or stock info exists.
        StockPageState pageState = MiddlewareProxy.getmRuntimeDataManager();
        if (pageState != null && mStockInfo != null) {
            CurveRuntimeDataStruct struct = pageState.getCurveDataStruct();
            return struct.getPeriod(mStockInfo.mMarket);
        }
        return 5;
    }

    @Override
    public void onPeroidOrTechChanage(int type, int techId) {
        // Button statuses 9 and 10 are set to true on the K-line unit before the period or tech
        // branch runs.
        CurveUnit klineUnit = getKlineUnit();
        if (klineUnit != null) {
            klineUnit.notifyButtonStatusChanged(9, true);
            klineUnit.notifyButtonStatusChanged(10, true);
        }

        switch (type) {
            case KLINE_VERTICAL_PERIOD:
                // Every unit gets the new period, then the controller is told on channel 2 with a
                // "period" extra so data is requested for it.
                for (CurveView unit : mRootView.getChilds()) {
                    if (unit instanceof CurveUnit) {
                        ((CurveUnit) unit).setCurrentPeriod(techId);
                    }
                }
                LogUtil2.info("AM_CURVE", "curveview_onPeroidOrTechChanage():period=" + techId);
                ActionEvent actionEvent = new ActionEvent(2);
                actionEvent.putInt("period", techId);
                CurveCtrlNew.getInstance().notifyAction(mPageKey, 2, actionEvent);
                break;
            case KLINE_VERTICAL_TECH:
                changeTech(techId);
                break;
            default:
                break;
        }
    }

    public void changeTech(int techId) {
        // Volume tech units keep their tech; every other TechUnit switches to techId.
        List<? extends CurveView> childArray = mRootView.getChilds();
        for (CurveView view : childArray) {
            if (view instanceof TechUnit) {
                TechUnit curveUnit = (TechUnit) view;
                if (curveUnit.isVolTechUnit()) {
                    continue;
                }

                curveUnit.changeTechById(techId);
            }
        }
    }

    public int getTechFromTechUnit() {
        // Returns the first TechUnit's tech id, or -1 when there is none.
        List<? extends CurveView> childArray = mRootView.getChilds();
        for (CurveView view : childArray) {
            if (view instanceof TechUnit) {
                return ((TechUnit) view).getCurrentTechId();
            }
        }
        return -1;
    }

    @Nullable
    public FenshiUnit getFenshiUnit() {
        List<? extends CurveView> childArray = mRootView.getChilds();
        for (CurveView view : childArray) {
            if (view instanceof FenshiUnit) {
                return (FenshiUnit) view;
            }
        }
        return null;
    }

    public TechUnit getTechUnit() {
        // Position-based: returns null when the unit at index 1 is not a TechUnit, even if one
        // sits elsewhere in the tree.
        CurveUnit curveView = getCurveUnit(1);
        if (curveView instanceof TechUnit) {
            return (TechUnit) curveView;
        }
        return null;
    }

    public KlineUnit getKlineUnit() {
        // Position-based: only index 0 counts, so a tree whose first unit is a FenshiUnit yields
        // null.
        CurveUnit curveView = getCurveUnit(0);
        if (curveView instanceof KlineUnit) {
            return (KlineUnit) curveView;
        }
        return null;
    }

    public CurveGraph getTopCurveGraph() {
        // The first unit that is not a TechUnit defines the top graph, which gates single-finger
        // moves in moveAction.
        List<? extends CurveView> childArray = mRootView.getChilds();
        for (CurveView view : childArray) {
            if (view instanceof CurveUnit && !(view instanceof TechUnit)) {
                return ((CurveUnit) view).getCurveGraph();
            }
        }
        return null;
    }

    public CurveUnit getCurveUnit(int index) {
        // Out-of-range indexes and children that are not CurveUnits both give null instead of
        // throwing.
        if (index < 0 || index >= mRootView.getChildCount()) {
            return null;
        }
        CurveView curveView = mRootView.getChilds().get(index);
        if (curveView instanceof CurveUnit) {
            return (CurveUnit) curveView;
        }
        return null;
    }

    public CurveViewGroup getCurveRootView() {
        return mRootView;
    }

    public CurveCtrlInterface getCurveCtrlInterface() {
        return mCurveCtrlInterface;
    }

    private void setCursorVisibility(int visibility, long delayTime) {
        // Goes through the handler so the change is applied on the handler thread, together with
        // the history request and action 6.
        Message message = Message.obtain();
        message.what = WHAT_SET_CURSOR_VISIBILITY;
        message.arg1 = visibility;
        handler.sendMessageDelayed(message, delayTime);
    }

    private boolean removeHistory() {
        // History requests are cleared at init except for special-tech rids and rids that request
        // K-line data only.
        return !CurveDataHelper.isSpecialTech(mRid)
                && !CurveConfig.isJustKDataRequest(mRid);
    }

    /**
     * 设置股票切换监听
     */
    public void setStockInfoChangeListener(IndexBarHandle.StockInfoListener listener) {
        stockInfoChangeListener = listener;
    }

    public IndexBarHandle.StockInfoListener getStockInfoChangeListener() {
        return stockInfoChangeListener;
    }

    public void setSendRequest(boolean sendRequest) {
        mSendRequest = sendRequest;
    }

    public boolean isSendRequest() {
        return mSendRequest;
    }

    //设置触摸事件是否自己处理，不进行做处理和上下滑动做切股操作
    public void setHandleTouchSelf(boolean handleTouchSelf) {
        mHandleTouchSelf = handleTouchSelf;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When set, all curve gesture handling is bypassed and View's default handling decides the
        // result.
        if (mHandleTouchSelf) {
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        float moveX = event.getX();
        float moveY = event.getY();
        LogUtil2.debug("curveview", "curveview_CurveSurface_onTouch:x=" + moveX + ",y=" + moveY);
        //左右滑动锁定
        boolean viewLocked = ableToFling() && isViewLock();
        // Pinch zoom is disabled while the fling helper reports over-scroll status.
        boolean ableMultiPoint = !isInOverStatus();
        // mIsDown is true only while the down event is being handled; every other event clears it
        // first.
        mIsDown = false;
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mAcitonDownY = moveY;
                mAcitonDownX = moveX;
                lastMotionX = moveX;
                lastMotionY = moveY;
                mIsScroll = false;
                mIsMultiPointUp = false;
                mIsDown = true;
                // The return value is unused on down; the check matters only on move, where it
                // keeps jeton-button drags away from the fling helper.
                isInJetonButton(moveX, moveY);
                // The long-press flag is set after LONG_PRESS_TIMEOUT unless a pointer change,
                // pinch, scroll, up or cancel removes the message first.
                handler.sendEmptyMessageDelayed(WHAT_LONG_PRESS, LONG_PRESS_TIMEOUT);
                if (!viewLocked) {
                    if (!mIsMultiPoint) {
                        dispatchFlingEvent(event);
                    }
                    dispatchEvent(event);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Leaving pinch: the multi-point flag and leftover scroll are cleared, and
                // mIsMultiPointUp makes the later ACTION_UP skip swipe detection. The zoom report
                // is sent in the background.
                removeMessage(WHAT_LONG_PRESS, WHAT_MOVE_BUTTON_ANIMATION, WHAT_UPDATE_STEP);
                mIsMultiPoint = false;
                mDistanceX = 0;
                mIsMultiPointUp = true;
                sendActionMoveCbas();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger cancels long press and the zoom loops. Multi-point mode starts
                // only when pinch is allowed, and the starting finger distance is saved for
                // moveAction.
                removeMessage(WHAT_LONG_PRESS, WHAT_MOVE_BUTTON_ANIMATION, WHAT_UPDATE_STEP, WHAT_ZOOM_UP, WHAT_ZOOM_DOWN);
                mIsMultiPoint = ableMultiPoint;
                mIsMultiPointModel = true;
                mIsScroll = false;
                disallowParentInterCept();
                try {
                    if (event.getPointerCount() < 2) {
                        return true;
                    }
                    oldArea = calculateArea(event);
                } catch (Exception e) {
                    LogUtil2.error("AM_CURVE", "curveview_onTouch():error msg=" + e.getMessage());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Fling dispatch is skipped during long press, pinch, or a drag over the jeton
                // button, but units still get the event. Last-motion fields are updated afterward
                // so the next event measures from this one.
                if (!viewLocked) {
                    boolean inJetonButton = isInJetonButton(moveX, moveY);
                    if (!mIsLongPress && !mIsMultiPoint && !inJetonButton) {
                        dispatchFlingEvent(event);
                    }
                    dispatchEvent(event);
                }
                lastMotionX = moveX;
                lastMotionY = moveY;
                if (mIsMultiPoint && mAbleMultiPoint) {
                    moveAction(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                // After a pinch ends, the fling helper only sees the up when pinch was not
                // allowed. handled is the lock state after a pinch, otherwise the vertical swipe
                // result. Units receive the up only when it was not handled.
                if (!viewLocked && !mIsMultiPoint && (!mIsMultiPointUp || !ableMultiPoint)) {
                    dispatchFlingEvent(event);
                }
                boolean handled = mIsMultiPointUp ? viewLocked : dealWithMoveUpDownAction(moveX, moveY);
                doActionUpCancel(event, !handled);
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel is passed to units unless the view is locked; the gesture state is reset
                // in any case.
                if (!mIsMultiPoint && !viewLocked) {
                    dispatchFlingEvent(event);
                }
                doActionUpCancel(event, !viewLocked);
                break;
            default:
                break;
        }
        return true;
    }

    private boolean isInJetonButton(float x, float y) {
        // True only when the tech unit's cursor toolbar is showing and the point lies on one of
        // its buttons.
        CurveUnit techUnit = getTechUnit();
        CursorToolbar cursorToolbar = techUnit != null ? techUnit.getCursorToolbar() : null;
        return cursorToolbar != null && cursorToolbar.isShowing() && cursorToolbar.isTouchInButton(x, y);
    }

    private boolean isInTopCurveGraphArea(float x, float y) {
        // Negative coordinates are rejected before asking the top graph, and with no top graph
        // every point counts as outside.
        if (x < 0 || y < 0) {
            return false;
        }
        CurveGraph topGraph = getTopCurveGraph();
        if (topGraph != null) {
            return topGraph.contain(x, y);
        }
        return false;
    }

    public boolean isInLongPressState() {
        return mIsLongPress;
    }

    private void doActionUpCancel(MotionEvent event, boolean isDispatchEvent) {
        // The event is passed to units before mIsLongPress and mIsScroll are cleared, so units
        // still see the gesture's final state during the up or cancel.
        removeMessage(WHAT_LONG_PRESS, WHAT_MOVE_BUTTON_ANIMATION, WHAT_UPDATE_STEP, WHAT_SET_CURSOR_VISIBILITY, WHAT_ZOOM_UP, WHAT_ZOOM_DOWN, WHAT_CURSOR_MOVE);
        step = 0;
        mIsMultiPoint = false;
        mDistanceX = 0;

        if (isDispatchEvent) {
            dispatchEvent(event);
        }
        mIsMultiPointModel = false;
        mIsScroll = false;
        mIsLongPress = false;
    }

    private boolean dealWithMoveUpDownAction(float moveX, float moveY) {
        // Vertical swipes change stock only in landscape, outside draw-line mode, when the fling
        // helper allows it and the cursor is hidden. For example, a down at y = 100 and an up at y
        // = 150 with 10 px sideways gives |dy| = 50 > 20 and vertical dominance, so onMoveDown
        // fires.
        boolean find = false;
        boolean notChangeStock = mLandKPageFlingHelper != null && mLandKPageFlingHelper.notChangeStock();
        boolean inDrawLineMode = DrawLineOptionManager.Companion.getInstance().isInDrawLineMode();
        if (!notChangeStock && !inDrawLineMode && HexinUtils.isLandscape()) {
            if (isNeedtoDealWithMoveUpDown(moveX, moveY, mAcitonDownX, mAcitonDownY)) {
                if (!mIsCursorVisible) {
                    find = true;
                    if (moveY - mAcitonDownY > 0) { // 下滑
                        mTouchMoveUpDownListener.onMoveDown();
                    } else { // 上滑
                        mTouchMoveUpDownListener.onMoveUp();
                    }
                }
            }
        }
        return find;
    }

    public boolean isNeedtoDealWithMoveUpDown(float moveX, float moveY, float acitonDownX, float acitonDownY) {
        // Needs a listener, a vertical move of more than 20 px, and vertical dominance since the
        // down point (ties count as vertical).
        return !(mTouchMoveUpDownListener == null || Math.abs(moveY - acitonDownY) <= MOVE_UP_DOWN_MIN_OFFSET)
                && hasMoveActionDoneRight(moveX, moveY, acitonDownX, acitonDownY, MOVE_DIRECTION_VERTICAL);
    }

    private void dispatchEvent(MotionEvent event) {
        // mEvent records the latest event even when the locked view stops it from reaching the
        // unit tree.
        mEvent = event;

        if (ableToFling() && isViewLock()) {
            return;
        }
        if (null != event) {
            mRootView.dispatchEvent(event);
        }
    }

    public void dispatchFlingEvent(MotionEvent event) {
        // Nothing is sent without a helper or while paging is locked. A move counts as transverse
        // when its horizontal step squared exceeds both the squared slop and the vertical step
        // squared.
        if (mLandKPageFlingHelper == null) {
            return;
        }
        boolean viewLocked = false;
        if (ableToFling() && isViewLock()) {
            viewLocked = true;
        }
        if (viewLocked) {
            return;
        }
        if (ableToFling()) {
            float moveY = 0;
            float moveX = event.getX();
            moveY = event.getY();
            float distanceX = lastMotionX - moveX;
            float distanceY = lastMotionY - moveY;
            boolean isTransverse = false;
            if (distanceX * distanceX > mTouchSlopSquare &&
                    distanceX * distanceX > distanceY * distanceY) {
                isTransverse = true;
            }
            mLandKPageFlingHelper.dispatchEvent(event, isTransverse);
        }
    }

    public void setmTouchMoveUpDownListener(TouchMoveUpDownListener mTouchMoveUpDownListener) {
        this.mTouchMoveUpDownListener = mTouchMoveUpDownListener;
    }

    private void initTouchSquare() {
        // Squaring once here lets every slop comparison use squared distances.
        int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        mTouchSlopSquare = touchSlop * touchSlop;
    }

    public boolean isMultiPoint() {
        return this.mIsMultiPoint;
    }

    public boolean isMultiPointUp() {
        return mIsMultiPointUp;
    }

    public boolean isScrollState() {
        return mIsScroll;
    }

    public boolean isOnBackground() {
        return isOnBackground;
    }

    public void setMainCurveView(CurveSurfaceView curveView) {
        this.mMainCurveView = curveView;
    }

    public CurveSurfaceView getMainCurveView() {
        return mMainCurveView;
    }

    public abstract void initView();

    @Override
    public void onSelectedChange(int menuType, int Cmd) {
    }

    public void openSlide(String stockCode) {
        // A null or empty code is replaced by a fixed default code. The page is then inflated and
        // brought to the foreground before the button for that code is focused.
        if (stockCode == null || ("").equals(stockCode)) {  // 默认展示1A0001
            stockCode = "1A0001";
        }
        mStockInfo = new EQBasicStockInfo(null, stockCode);
        onPageFinishInflate();
        onForeground();
        setButtonFoucs(stockCode);
    }

    private void setButtonFoucs(String stockCode) {
        // The bar is re-themed first, then the button whose command value equals the code is
        // focused; when none matches, focus is unchanged.
        if (buttonBar == null) {
            return;
        }
        buttonBar.initThemeAndView();
        int index = buttonBar.getIndexWithCommandValue(stockCode);
        if (index != -1) {
            buttonBar.setButtonFocus(index);
        }
    }

    public ArrayList<MenuItem3> getMenuList(List<Integer> techIds) {
        // Tech ids without a config entry are skipped, so the menu can be shorter than the input
        // list.
        ArrayList<MenuItem3> menuList = new ArrayList<MenuItem3>();
        int length = techIds.size();
        for (int index = 0; index < length; index++) {
            int techId = techIds.get(index);
            Tech techconfigbean = TechConfigManager.Companion.getInstance().getTechById(techId, 0);
            if (techconfigbean != null) {
                MenuItem3 menuItem = new MenuItem3(0, techconfigbean.getTechName(), null,
                        4, 0, techId, 0);
                menuList.add(menuItem);
            }
        }
        return menuList;
    }

    public void setPeroidTechL2Values(List<Integer> techIds) {
        // Null or empty lists return at once; otherwise the menu list and the initial K-line tech
        // id are read.
        if (techIds == null) {
            return;
        } else if (techIds.isEmpty()) {
            return;
        }

        ArrayList<MenuItem3> menuList = getMenuList(techIds);
        if (menuList == null) {
            return;
        }
        int initTechId = getKlineHorizontalInitTechId();
        if (initTechId == 0 || techIds.indexOf(Integer.valueOf(initTechId)) == -1) {
            techIds.get(0).intValue();
        }
    }

    public void setStockInfo(EQBasicStockInfo stockInfo) {
        this.mStockInfo = stockInfo;
    }

    public int getDrawCount(int zoomIndex) {
        // SparseIntArray returns 0 for a level that saveDrawCount never stored.
        return mZoomIndexToDataCountMap.get(zoomIndex);
    }

    /**
     * 请求数据
     */
    public void request() {
        // Nothing happens without a page key. Units get the stock only when mStockInfo is set, but
        // the controller's send runs either way.
        if (mPageKey != null) {
            List<? extends CurveView> childArray = mRootView.getChilds();
            for (CurveView view : childArray) {
                if (view instanceof CurveUnit && mStockInfo != null) {
                    ((CurveUnit) view).requestIndexBarInfo(mStockInfo);
                }
            }
            CurveCtrlNew.getInstance().notifyRequestSend(mPageKey);
        }
    }

    /**
     * 请求数据
     */
    public void request(EQBasicStockInfo stockInfo) {
        // A null info or a null code leaves the current stock and sends no request.
        if (stockInfo != null && stockInfo.mStockCode != null) {
            this.mStockInfo = stockInfo; // 设置需要请求的股票信息
            request(); // 请求更换后的股票
        }
    }

    @Override
    public void onPageFinishInflate() {

    }

    public boolean isCursorVisible() {
        return mIsCursorVisible;
    }

    public void setCursorVisible(boolean isCursorVisible) {
        mIsCursorVisible = isCursorVisible;
    }

    public boolean isLastCursorVisible() {
        return mLastCursorVisible;
    }

    @Override
    public boolean isInNormalStatus() {
        // Without a fling helper the view always counts as normal, not over-scrolled and not
        // locked.
        if (mLandKPageFlingHelper == null) {
            return true;
        }
        return mLandKPageFlingHelper.inNormalStatus();
    }

    @Override
    public boolean isInOverStatus() {
        if (mLandKPageFlingHelper == null) {
            return false;
        }
        return mLandKPageFlingHelper.inOverStatus();
    }

    @Override
    public boolean isViewLock() {
        if (mLandKPageFlingHelper == null) {
            return false;
        }
        return mLandKPageFlingHelper.isVewLock();
    }

    /**
     * 重置状态并重新测量
     */
    @Override
    public void doResetStatus() {
        // Resetting also triggers the helper's measure; it does nothing when there is no helper.
        if (mLandKPageFlingHelper != null) {
            mLandKPageFlingHelper.doResetStatusAndMeasure();
        }
    }

    public void setIsAbleFling(boolean isAbleFling) {
        this.isAbleFling = isAbleFling;
    }

    /**
     * 获取游标所在曲线上真实的当前值
     *
     * @return 当前值
     */
    public double getCurrentNewPrice() {
        // Price lookups return 0 when there is no K-line unit at position 0.
        KlineUnit curveUnit = getKlineUnit();
        if (curveUnit != null) {
            return curveUnit.getCurrentNewPrice();
        }
        return 0;
    }

    public double getZSPrice() {
        KlineUnit curveUnit = getKlineUnit();
        if (curveUnit != null) {
            return curveUnit.getZSPrice();
        }
        return 0;
    }

    @Override
    public void onSelectedIdChange(int index) {
        // The index argument is ignored; the bar's own selected index is used. Only menu type 1
        // switches stock, requests data and notifies the stock listener.
        if (buttonBar == null) {
            return;
        }
        // 现在只需要根据滑动更换股票代码
        int myMenuType = getMenuType(buttonBar.getButtonId(buttonBar.getSelectedIndex()));
        // 切换股票
        if (myMenuType == 1) {
            String stockId = buttonBar.getCommandValue(buttonBar.getSelectedIndex());
            mStockInfo = new EQBasicStockInfo(null, stockId);
            request();
            if (stockInfoChangeListener != null) {
                stockInfoChangeListener.stockInfoChanged(stockId);
            }
        }
    }

    private int getMenuType(int menuId) {
        // Id ranges map to fixed types: for example 6025 gives 0, 6601 gives 1, 6089 gives 2, 6050
        // gives 3, and any id outside the ranges gives -1.
        if ((menuId >= 6022 && menuId <= 6028)
                || (menuId >= 6604 && menuId <= 6610)) {
            return 0;
        } else if (menuId >= 6600 && menuId <= 6603) {
            return 1;
        } else if (menuId == 6089 || menuId == 6090) {
            return 2;
        } else if ((menuId >= 6045 && menuId <= 6052)
                || (menuId >= 6059 && menuId <= 6067) || menuId == 6080) {
            return 3;
        } else {
            return -1;
        }
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public List<float[]> getAxisPosList() {
        return mAxisPosList;
    }

    public EQBasicStockInfo getStockInfo() {
        return mStockInfo;
    }

    /**
     * 设置股票信息到走势组件单元中, 目前只处理指标界面不切换的问题
     */
    public void setTechStockInfoToUnit(EQTechStockInfo mStockInfo) {
        // The parameter shadows the mStockInfo field; only the parameter's market and value reach
        // the TechUnits.
        if (mStockInfo == null) {
            return;
        }
        List<? extends CurveView> childArray = mRootView.getChilds();
        for (CurveView view : childArray) {
            if (view instanceof TechUnit) {
                String marketName = mStockInfo.mMarket;
                int techId = mStockInfo.getValue();
                ((TechUnit) view).setCurrentTechId(marketName, techId);
            }
        }
    }

    @Override
    public void parseRuntimeParam(EQParam param) {
        // The first branch runs when valueType is not 1 and either valueType is not 21 or the
        // value is an EQTechStockInfo; for example type 21 with tech info or type 30 with a
        // CodeParam. A plain EQBasicStockInfo with type 1, or type 21 with non-tech info, takes
        // the second branch.
        int valueType = param.getValueType();
        if (valueType != 1 && (valueType != 21 || param.getValue() instanceof EQTechStockInfo)) {
            if (param.getValue() instanceof EQTechStockInfo) {//jsapi
                clear();
                EQTechStockInfo eqTechStockInfo = (EQTechStockInfo) param.getValue();
                mStockInfo = eqTechStockInfo;
                // The tech id is saved before resetTechId and written back afterward. If the value
                // was -1, the default tech is added and pushed to units, but the info object ends
                // up holding -1 again.
                int techId = eqTechStockInfo.getValue();
                resetTechId(eqTechStockInfo);
                handleParamFromWeb(eqTechStockInfo);
                setTechStockInfoToUnit(eqTechStockInfo);
                eqTechStockInfo.setValue(techId);
                StockPageState pageState = MiddlewareProxy.getmRuntimeDataManager();
                if (pageState != null) {
                    CurveRuntimeDataStruct struct = pageState.getCurveDataStruct();
                    if (struct != null) {
                        // A "period" extra is stored only after it passes checkPeriodValid for the
                        // stock's market.
                        String period = eqTechStockInfo.getMoreParamValue("period", null);
                        if (checkPeriodValid(period, eqTechStockInfo.mMarket)) {
                            struct.setPeriod(Integer.parseInt(period), eqTechStockInfo.mMarket);
                        }
                    }
                }
            } else if (valueType == 30) {
                CodeParam mCodeParam = (CodeParam) param.getValue();
                // Menu type 2 sends a K-line request built from getCFQStatus and the K-line graph
                // model. Codes 6043 and 6085 both jump to the same frame carrying the current tech
                // id.
                int menuType = getMenuType(mCodeParam.getCode());
                int menuCode = mCodeParam.getCode();
                if (menuType == 2) {
                    CurveCtrlNew.getInstance().notifyCFQKlineRequestSend(mPageKey,
                            getCFQStatus(mCodeParam.getStatus()), getCurveDataGraphModelFromKlineUnit());
                }

                if (menuCode == 6043) {
                    Action3 action3 = new GotoFrameAction(1, 1724, false);
                    action3.setGotoParam(new EQGotoParam(0, getTechFromTechUnit()));
                    MiddlewareProxy.executorAction(action3);
                } else if (menuCode == 6085) {
                    Action3 action3 = new GotoFrameAction(1, 1724, false);
                    action3.setGotoParam(new EQGotoParam(0, getTechFromTechUnit()));
                    MiddlewareProxy.executorAction(action3);
                }
            }
        } else if (param.getValue() instanceof EQBasicStockInfo) {//普通
            clear();
            mStockInfo = (EQBasicStockInfo) param.getValue();
            updateDrawIds();
            handleParamFromVoiceAssistant(param);
        }
        // Line filters run for any non-null stock, including when this call did not change it.
        if (mStockInfo != null) {
            filterCurvelines(mStockInfo);
        }
    }

    //处理语音助手
    private void handleParamFromVoiceAssistant(EQParam eqParam) {
    }

    private void handleParamFromWeb(EQTechStockInfo eqParam) { //解析Web
        // The tech is added to the show list first. When a "tab" extra exists, two more extras are
        // written into the same map, so the caller's parameter object changes.
        addTech(eqParam.getValue());
        HashMap<String, String> moreParams = eqParam.getMoreParams();
        String type = moreParams != null ? moreParams.get("tab") : null;
        if (type != null) {
            moreParams.put("tabtopmode", "1");
            moreParams.put("pagetop", "1");
        }
    }

    private void filterCurvelines(EQBasicStockInfo basicStockInfo) {
        // Walks every line of every tech in the rid's config and sets its hidden flag; a missing
        // config or empty unit list leaves the lines untouched.
        CurveXmlConfig curveXmlConfig = CurveDataProvider.getInstance().curveConfigFilter.get(mRid);
        if (curveXmlConfig == null) {
            return;
        }
        List<HashMap<Integer, CurveTech>> techsList = curveXmlConfig.getUnits();
        if (techsList == null || techsList.size() == 0) {
            return;
        }
        for (HashMap<Integer, CurveTech> curveList : techsList) {
            for (CurveTech curveTechBean : curveList.values()) {
                if (curveTechBean.getLines() == null || curveTechBean.getLines().size() == 0) continue;
                for (TechLine techLineBean : curveTechBean.getLines()) {
                    filteterLine(techLineBean, basicStockInfo);
                }
            }
        }
    }

    private void filteterLine(TechLine techLineBean, EQBasicStockInfo basicStockInfo) {
        if (techLineBean == null || techLineBean.getLineDesc() == null) {
            return;
        }
        // Rule 1 shows a line only for A-share or index stocks, and rule 2 only for fund markets.
        // Lines with any other filter type keep their current hidden flag.
        int filterType = techLineBean.getLineDesc().getFilterType();
        switch (filterType) {
            case FILTER_RULE_1:
                if (!StockTypeUtil.isAStock(basicStockInfo)
                        && !StockTypeUtil.isIndexStock(basicStockInfo)) {
                    techLineBean.setHide(true);
                } else {
                    techLineBean.setHide(false);
                }
                break;
            case FILTER_RULE_2:
                if (basicStockInfo != null && StockTypeUtil.isFundStock(basicStockInfo.mMarket)) {
                    techLineBean.setHide(false);
                } else {
                    techLineBean.setHide(true);
                }
                break;
        }
    }

    public void setZoomneedLoop(boolean zoomneedLoop) {
        this.zoomneedLoop = zoomneedLoop;
    }

    /**
     * 消息处理
     */
    public Handler handler = new Handler() {
        // The handler is created with the no-argument Handler constructor, so it runs on the
        // Looper of the thread that built the view. Every state change below happens on that
        // thread in message order.
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case WHAT_DRAW:
                    notifyDraw();
                    break;
                case WHAT_LONG_PRESS:
                    // Marks long press and cancels scroll state so the next move goes to the
                    // cursor branch in moveAction.
                    mIsLongPress = true;
                    mIsScroll = false;
                    disallowParentInterCept();
                    break;
                case WHAT_MEASURE:
                    // Measuring is followed by a redraw so the new layout shows.
                    forceMeasure();
                    notifyDraw();
                    break;
                case WHAT_MOVE_BUTTON_ANIMATION:
                    // Repeats every 20 ms while needLoop holds and the controller's last touch
                    // action is not ACTION_UP. arg1 is used as the event id and step + 1 as its
                    // speed, and the history view follows the new data position while shown.
                    int operIndex = CurveCtrlNew.getInstance().getTouchAction();
                    if (needLoop && operIndex != MotionEvent.ACTION_UP) {
                        int direction = msg.arg1;
                        ActionEvent actionEvent = new ActionEvent(direction);
                        actionEvent.arg0 = (step + 1);
                        CurveCtrlNew.getInstance().notifyAction(mPageKey, 11, actionEvent);
                        Message cMessage = Message.obtain();
                        cMessage.what = WHAT_MOVE_BUTTON_ANIMATION;
                        cMessage.arg1 = direction;
                        if (getKlineUnit() != null && getKlineUnit().isShowHistory()) {
                            getKlineUnit().getCurveGraph().mHistoryView.setDataPos(getKlineUnit().getDataPos());
                            getKlineUnit().getCurveGraph().mHistoryView.requestDedaly();
                        }
                        sendMessageDelayed(cMessage, MOVE_DELAY_TIME);
                    } else {
                        needLoop = false;
                        removeMessages(WHAT_MOVE_BUTTON_ANIMATION);
                        removeMessages(WHAT_UPDATE_STEP);
                    }
                    break;
                case WHAT_SET_CURSOR_VISIBILITY:
                    // Sets the flag from arg1. When the history view is shown, history Fenshi data
                    // is requested; otherwise the window jumps to the end on hide. Action 6 is
                    // then sent so units redraw the cursor.
                    mIsCursorVisible = msg.arg1 == View.VISIBLE;
                    notifyCursorVisible(mIsCursorVisible);
                    boolean ableShowHistory = false;
                    if (getKlineUnit() != null && getKlineUnit().getCurveGraph() != null
                            && getKlineUnit().getCurveGraph().isShowHistory()) {
                        ableShowHistory = true;
                    }
                    if (ableShowHistory) {
                        requestHistoryFensh();
                    } else {
                        notifyWindowPos(mIsCursorVisible);
                    }
                    CurveCtrlNew.getInstance().notifyAction(mPageKey, 6,
                            new ActionEvent(WHAT_ZOOM_UP)
                    );
                    break;
                case WHAT_UPDATE_STEP:
                    // step grows once every 500 ms. When it would pass 5 it is held at 5 and no
                    // further tick is queued.
                    step++;
                    if (step > MAX_STEP) {
                        step = MAX_STEP;
                    } else {
                        sendEmptyMessageDelayed(WHAT_UPDATE_STEP, 500);
                    }
                    break;
                case WHAT_ZOOM_UP:
                    int operIndexUP = CurveCtrlNew.getInstance().getTouchAction();
                    // Zooms in one level every 80 ms while zoomneedLoop holds and the touch action
                    // is not up. At the top level it stops and shows a toast. The event id sent is
                    // value 7, the same one pinch zoom-in sends.
                    if (zoomneedLoop && operIndexUP != MotionEvent.ACTION_UP) {
                        CurveUnit klineCurve = getKlineUnit();
                        if (mZoomIndex >= getZoomMax()) {
                            klineCurve.notifyButtonStatusChanged(7, false);
                            notifyDraw();
                            zoomneedLoop = false;
                            HexinToast.makeToastWithGravity(HexinApplication.getApp(),
                                    getContext().getString(R.string.already_at_maximum),
                                    2000, 1).show();
                        } else {
                            klineCurve.notifyButtonStatusChanged(8, true);
                            mZoomIndex++;
                            if (klineCurve.isCursorVisible()) {
                                float currentWindowPos = getCurrentWindowPos();
                                // With a visible cursor the index is rescaled by the width ratio;
                                // otherwise the window snaps to the newest bars unless the history
                                // view is shown.
                                int movePos = (int) (currentWindowPos * getWidthWithSpace(mZoomIndex - 1)
                                        / getWidthWithSpace(mZoomIndex));
                                mCurrentWindowPos = klineCurve.calculateWindowPos(klineCurve.getCurveObj(), movePos);
                            } else {
                                KlineUnit klineUnit = getKlineUnit();
                                if (klineUnit != null && !klineUnit.isShowHistory()) {
                                    klineCurve.moveWindowPosToEnd();
                                }
                            }

                            ActionEvent actionEvent = new ActionEvent(WHAT_ZOOM_DOWN);
                            CurveCtrlNew.getInstance().notifyAction(mPageKey, 11, actionEvent);
                            Message msgZoom = Message.obtain();
                            msgZoom.what = WHAT_ZOOM_UP;
                            sendMessageDelayed(msgZoom, 80);
                        }
                    } else {
                        zoomneedLoop = false;
                        removeMessages(WHAT_ZOOM_UP);
                    }
                    break;
                case WHAT_ZOOM_DOWN:
                    int operIndexDown = CurveCtrlNew.getInstance().getTouchAction();

                    // Mirrors the zoom-in loop downward: it stops at level 0 and sends value 8,
                    // the same one pinch zoom-out sends.
                    if (zoomneedLoop && operIndexDown != MotionEvent.ACTION_UP) {
                        CurveUnit klineCurve = getKlineUnit();
                        if (mZoomIndex <= getZoomMin()) {
                            zoomneedLoop = false;
                            klineCurve.notifyButtonStatusChanged(8, false);
                            notifyDraw();
                            HexinToast.makeToastWithGravity(HexinApplication.getApp(),
                                    getContext().getString(R.string.already_at_minimum),
                                    2000, 1).show();
                        } else {
                            klineCurve.notifyButtonStatusChanged(7, true);
                            mZoomIndex--;
                            if (klineCurve.isCursorVisible()) {
                                float currentWindowPos = getCurrentWindowPos();
                                int movePos = (int) (currentWindowPos * getWidthWithSpace(mZoomIndex + 1)
                                        / getWidthWithSpace(mZoomIndex));
                                mCurrentWindowPos = klineCurve.calculateWindowPos(klineCurve.getCurveObj(), movePos);
                            } else {
                                KlineUnit klineUnit = getKlineUnit();
                                if (klineUnit != null && !klineUnit.isShowHistory()) {
                                    klineCurve.moveWindowPosToEnd();
                                }
                            }
                            ActionEvent actionEvent = new ActionEvent(WHAT_CURSOR_MOVE);
                            CurveCtrlNew.getInstance().notifyAction(mPageKey, 11, actionEvent);
                            Message msgZoom = Message.obtain();
                            msgZoom.what = WHAT_ZOOM_DOWN;
                            sendMessageDelayed(msgZoom, 80);
                        }
                    } else {
                        zoomneedLoop = false;
                        removeMessages(WHAT_ZOOM_DOWN);
                    }
                    break;
                case WHAT_CURSOR_MOVE:
                    // arg1 is the keycode and arg2 the direction passed to moveCursorAction.
                    // MotionEvent.ACTION_UP is 1, the same value as MOVE_DIRECTION_VERTICAL, so a
                    // vertical request stops at once, while a horizontal one (0) repeats every 20
                    // ms until the cursor hides.
                    int direction = msg.arg1;
                    int operIndexMove = msg.arg2;
                    if (mIsCursorVisible && operIndexMove != MotionEvent.ACTION_UP) {
                        moveCursorAction(operIndexMove, direction);
                        Message cMessage = Message.obtain();
                        cMessage.what = WHAT_CURSOR_MOVE;
                        cMessage.arg1 = direction;
                        cMessage.arg2 = operIndexMove;
                        sendMessageDelayed(cMessage, MOVE_DELAY_TIME);
                    } else {
                        removeMessages(WHAT_CURSOR_MOVE);
                    }

                    break;
                case WHAT_UPDATE_OVERSCROLL:
                    // arg1 and arg2 are forwarded as action 27 on channel 27, then the fling
                    // helper's lock is released so scrolling can resume.
                    int overScroll = msg.arg1;
                    int overScrollType = msg.arg2;
                    ActionEvent actionEventOver = new ActionEvent(27);
                    actionEventOver.arg0 = overScroll;
                    actionEventOver.arg1 = overScrollType;
                    CurveCtrlNew.getInstance().notifyAction(getPageKey(), 27, actionEventOver); // 滚动过界
                    // 过界后恢复滚动
                    if (mLandKPageFlingHelper != null) {
                        mLandKPageFlingHelper.lockView(false);
                    }
                    break;
                case WHAT_UPDATE_FLING:
                    // arg1 is treated as a horizontal distance in pixels, so it is folded into the
                    // leftover distance like a finger scroll.
                    int flingStep = msg.arg1;
                    doCurveScroll(flingStep, 0);
                    break;
                case WHAT_OPEN_BID:
                case WHAT_CLOSE_BID:
                    // obj must be an Integer; a value of 0 passes true to the listener and any
                    // other value passes false.
                    openOrCloseBid((Integer) msg.obj);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Action 13 posts the measure to the handler, so it runs later and is followed by a redraw.
     * Action 28, which notifyResetMeasure sends, measures at once without an explicit redraw.
     */
    private CurveEventActionListener mCurveEventActionListener = (action, event) -> {
        LogUtil2.debug("curveview", "curveviewonEventAction:ok");
        if (action == 13) {
            handler.sendEmptyMessage(CurveSurfaceView.WHAT_MEASURE);
        } else if (action == 28) {
            forceMeasure();
        }
    };

    /**
     * Callers must ensure the K-line unit, its graph and its history view exist. The page gets the
     * current data position and curve object, plus the inverse of the cursor flag, before
     * requesting.
     */
    private void requestHistoryFensh() {
        // 仅K线加载历史分时
        HistoryFenshiContainer history = getKlineUnit().getCurveGraph().mHistoryView;
        HistoryFenshiPage historyFensh = history.getFenShiUnit();
        historyFensh.setDataPos(getKlineUnit().getDataPos());
        historyFensh.setKlineCurveObj(getKlineUnit().getCurveObj());
        historyFensh.setCursorVisible(!mIsCursorVisible);
        history.request();
    }

    /**
     * Without a listener the message is dropped.
     */
    private void openOrCloseBid(int bidShow) {
        if (onBidShowOrCloseListener != null) {
            onBidShowOrCloseListener.closeOrOpenBid(bidShow == 0);
        }
    }

    private void removeHistoryListener() {// 离开走势图主页面时需要清除历史分时监听
        // Clearing the listener stops history data from reaching a K-line unit that has left the
        // page.
        KlineUnit unit = getKlineUnit();
        if (unit != null) {
            unit.setOnHistoryDataReceiveListener(null);
        }
    }

    private void makeLoadingViewInvisible() {
        // Only a KlineGraph has a loading view, so other graph types are left alone.
        CurveUnit klineUnit = getKlineUnit();
        if (klineUnit == null) {
            return;
        }
        CurveGraph graph = klineUnit.getCurveGraph();
        if (graph instanceof KlineGraph) {
            CurveLoadingView loadingView = ((KlineGraph) graph).getCurveLoadingView();
            if (loadingView != null) {
                loadingView.stop();
            }
        }
    }

    private void clearBSPointModel() {
        // Both the Fenshi and K-line point models are cleared, and their callbacks and failure
        // flag reset, so data arriving later is not drawn after the page returns.
        LogUtil2.info("FenshiBSPoints", "CurveSurfaceView onBackground clearBSPointDataModel()");
        if (getFenshiUnit() != null && getFenshiUnit().getCurveGraph() != null) {
            getFenshiUnit().getCurveGraph().setBSPointDataModel(null);
            getFenshiUnit().removeHistoryBSDataCallBack();
        }
        if (getKlineUnit() != null && getKlineUnit().getCurveGraph() != null) {
            LogUtil2.info("KLineBSPoint ", "CurveSurfaceView onBackground clearKBSPointDataModel()");
            getKlineUnit().getCurveGraph().setKBSPointDataModel(null);
            getKlineUnit().resetKBSReceivedFailFlag();
            KlineBSPointDataManager.getInstance().removeKlineBSPointDataGetCallback();
        }
    }

    public void resetTechId(EQTechStockInfo mStockInfo) {
        // Only a value of -1 is replaced, using the global default tech for the market and rid;
        // any other value is kept.
        if (mStockInfo == null) {
            return;
        }

        if (mStockInfo.getValue() != -1) {
            return;
        }

        int defaultTech = CurveUtil.getGloableTech(mStockInfo.mMarket, mRid, false);
        mStockInfo.setValue(defaultTech);
    }

    /**
     * Receives vertical swipes from dealWithMoveUpDownAction. Without a listener,
     * isNeedtoDealWithMoveUpDown returns false and swipes are never treated as stock changes.
     */
    public static interface TouchMoveUpDownListener {

        public void onMoveUp();// 向上滑动K线

        public void onMoveDown();// 向下滑动K线
    }

    /*****
     * 清理http额外数据
     *****/
    private void clearHttpExtData() {
        // Extra data is cleared in the shared runtime state, so it affects every reader of that
        // state, not just this view.
        StockPageState manager = MiddlewareProxy.getmRuntimeDataManager();
        if (manager != null) {
            manager.setExtra(null);
        }
    }

    /**
     * 缩放-发送统计
     */
    private void sendActionMoveCbas() {
        // The report runs off the UI thread and reads the current stock info when it executes.
        ThreadUtils2.runInBackground(new Runnable() {
            @Override
            public void run() {
                PageStatHelper.reportStockWithFlag(2,
                        "suofang", getStockInfo());
            }
        });

    }

    /**
     * Order matters. Main views build the toolbar and buttons and register draw listeners first;
     * units then learn about the controller, go to the foreground, get measured if no draw count
     * exists yet, have stale history cleared, and finally the request is sent. Additional views
     * skip the first step.
     */
    @Override
    public void notifyCurveCtrlInitComplete(String pageKey, CurveCtrlInterface ctrl, boolean needBindListener) {
        mPageKey = pageKey;
        if (!isAdditionalCurveView) { // 首次控制器绑定初始化类
            initToolBar();
            initSwitchButton();
            forceMeasureMetalMarkt();
            addDrawListener();
        }
        if (needBindListener) {
            notifyAllCurveUnitInitComplete(pageKey, ctrl); // 一些状态信息群体更新
            ctrl.setForceMeasureListener(pageKey, mCurveEventActionListener);
        }

        notifyUnitOnforeground(); // 主动调用走势单元的前台函数
        if (mZoomIndexToDataCountMap.size() <= 0) // 第一次进入先执行
        {
            forceMeasure();
        }

        if (removeHistory()) {
            ctrl.removeHistoryRequests(mPageKey);
        }

        if (mSendRequest) {
            ctrl.notifyRequestSend(mPageKey);
        }

        LogUtil2.info("curveview", "curveview_notifyCurveCtrlInitComplete_notifyRequestSend:RID=" + mRid);
    }

    private void forceMeasureMetalMarkt() {
        // Only metal K-line rids change weights here, and a measure follows only when the weights
        // actually changed.
        if (CurveConfig.isMetalKline(mRid)) {
            if (changeVerticalWeight()) {// 更改权重之后发送重绘测量
                forceMeasure();
            }
        }
    }

    /**
     * 通知所有曲线单元控制器初始化完成
     */
    private void notifyAllCurveUnitInitComplete(String pagekey, CurveCtrlInterface ctrl) {
        // Every unit learns the page key and controller. FenshiUnits also get the head view when
        // one was set.
        List<? extends CurveView> childList = mRootView.getChilds();
        for (CurveView curveview : childList) {
            if (curveview instanceof CurveUnit) {
                ((CurveUnit) curveview).notifyCurveCtrlInitComplete(pagekey, ctrl);
                if (curveview instanceof FenshiUnit && mFenshiHeadView != null) {
                    ((FenshiUnit) curveview).setFenshiHeadView(mFenshiHeadView);
                }
            }
        }
    }

    /**
     * 回收视图
     */
    @Override
    public void onActivity() {
        // Units are cancelled and reset before weights are restored and measured. The controller
        // link goes before the page is notified, then the shared extras are cleared and additional
        // views follow.
        clear();
        onCurveUnitReuse(); // 使曲线单元重置

        if (resetVerticalWeight()) {
            forceMeasure();
        }

        notifyCtrlRemove();
        notifyGGBasePageOnActivity();
        clearHttpExtData();
        dispatchEventsToAdditionalView(9);
    }

    /**
     * Loops stop and the cursor hides 150 ms later, unless a switch to landscape is pending; in
     * that case the cursor is kept and the pending flag is reset. The view then detaches from the
     * controller and clears point models.
     */
    @Override
    public void onBackground() {
        if (mCurveGraphDrawLineHelper != null) {
            mCurveGraphDrawLineHelper.onBackground();
        }
        if (mLandKPageFlingHelper != null) {
            mLandKPageFlingHelper.setCurveSurfaceView(null);
        }
        makeLoadingViewInvisible();
        isOnBackground = true;
        needLoop = false;
        zoomneedLoop = false;
        if (buttonBar != null) {
            buttonBar.onBackground();
        }
        if (!MiddlewareProxy.isGoingToLand()) {
            setCursorVisibility(View.INVISIBLE, DISMISS_CURSOR_TIME);
        } else {
            MiddlewareProxy.setIsGoingToLand(false);
        }
        notifyCtrlRemove();
        clearBSPointModel();
        dispatchEventsToAdditionalView(1);
    }

    /**
     * The shared controller is used when none is set, so the attach always has a target. The fling
     * helper is created on first need, and the pinch gap is chosen again each time because the rid
     * may be reused across orientations.
     */
    @Override
    public void onForeground() {
        if (mCurveGraphDrawLineHelper != null) {
            mCurveGraphDrawLineHelper.onForeground();
        }
        isOnBackground = false;
        if (mCurveCtrlInterface == null) {
            mCurveCtrlInterface = CurveCtrlNew.getInstance();
        }
        mCurveCtrlInterface.onCurveAttach(this);
        CurveCtrlNew.getInstance().setCurveStatusInterface(mPageKey, this);
        CurveCtrlNew.getInstance().requestPlatformTechList(mRid);
        if (buttonBar != null) {
            buttonBar.onForeground();
        }
        dispatchEventsToAdditionalView(2);
        ThemeManager.addThemeChangeListener(this);
        if (CurveConfig.isVerticalKline(mRid) && mStockInfo != null) {
            KlineUnit klineUnit = getKlineUnit();
            if (klineUnit != null) {
                klineUnit.notifyButtonStatusChanged(25, true);
            }
        }
        if (ableToFling() && mLandKPageFlingHelper == null) {
            mLandKPageFlingHelper = new LandKPageFlingHelper(this);
        }
        if (mLandKPageFlingHelper != null) {
            mLandKPageFlingHelper.setCurveSurfaceView(this);
        }
        doResetStatus();
        mZoomGap = CurveConfig.isLandKline(mRid) ? ZOOM_GAP_LANDSCAPGE : ZOOM_GAP_VERTICAL;
    }

    /**
     * Unlike onBackground, this destroys the fling helper and drops the additional views after
     * forwarding the removal to them.
     */
    @Override
    public void onRemove() {
        disableCursor();
        clear();
        ThemeManager.removeThemeChangeListener(this);
        doResetStatus(); // 重置状态
        removeHistoryListener();
        makeLoadingViewInvisible();
        if (mLandKPageFlingHelper != null) {
            mLandKPageFlingHelper.destoryRes();
            mLandKPageFlingHelper.setCurveSurfaceView(null);
            mLandKPageFlingHelper = null;
        }
        clearHttpExtData();
        dispatchEventsToAdditionalView(3);
        clearAdditionalCurveView();
    }

    /**
     * 将生命周期事件分发给附加视图：1后台，2前台，3移除，9回收
     */
    private void dispatchEventsToAdditionalView(int operationType) {
        // Inactive additional views get no lifecycle calls. Codes: 1 background, 2 foreground, 3
        // remove, 9 activity.
        if (mAdditionalCurveViews == null || mAdditionalCurveViews.size() == 0) {
            return;
        }
        if (!isAdditionCurveActived) {
            return;
        }
        for (CurveSurfaceView view : mAdditionalCurveViews) {
            switch (operationType) {
                case 1:
                    view.onBackground();
                    break;
                case 2:
                    view.onForeground();
                    break;
                case 3:
                    view.onRemove();
                    break;
                case 9:
                    view.onActivity();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The shadow is drawn first, under the units, and the content description is refreshed from
     * the root on every draw.
     */
    @Override
    public void onDraw(Canvas canvas) {
        LogUtil2.debug("curveview", "curveview_onDraw:time1=" + System.currentTimeMillis() + this);
        drawShadowBg(canvas);
        mRootView.dispatchDraw(0, 0, canvas);
        setContentDescription(mRootView.getmContentDes());
        LogUtil2.debug("curveview", "curveview_onDraw:time2=" + System.currentTimeMillis() + this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mBgColorRes = com.alrivia.business.R.color.lh_color_f5f5f5;
        initView();
        setReference();
        setFocusable(true);
        setLayerType(View.LAYER_TYPE_NONE, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        forceMeasure();
        if (mLandKPageFlingHelper != null) {
            mLandKPageFlingHelper.setCurveSurfaceWidth(getMeasuredWidth());
        }
        if (LogUtil2.isDebugEnabled()) {
            LogUtil2.debug("curveview",
                    "curveview_onMeasure:getMeasuredHeight()" + getMeasuredHeight() + ",getMeasuredWidth()"
                            + getMeasuredWidth() + ",class=" + this);
        }
        if (onBidShowOrCloseListener != null && getMeasuredWidth() != 0) {
            onBidShowOrCloseListener.notifyShowTitle(getMeasuredWidth());
        }
    }

    /**
     * All three draw callbacks only invalidate, so the actual redraw waits for the next frame.
     */
    @Override
    public void notifyDraw() {
        LogUtil2.debug("curveview", "curveview_notifyDraw");
        invalidate();
    }

    @Override
    public void onNotifyDraw() {
        LogUtil2.debug("curveview", "curveview_onNotifyDraw");
        invalidate();
    }

    @Override
    public void onNotifyDrawNow() {
        LogUtil2.debug("curveview", "curveview_onNotifyDrawNow");
        invalidate();
    }

    /**
     * Forwards the flag to every unit's color text right margin.
     */
    public void adjustStockIndexEntrance(boolean adjust) {
        for (CurveView view : mRootView.getChilds()) {
            if (view instanceof CurveUnit) {
                ((CurveUnit) view).changeColorTextRightMargin(adjust);
            }
        }
    }

    /**
     * Lets each unit reset its state when the view is recycled.
     */
    private void onCurveUnitReuse() {
        List<? extends CurveView> childList = mRootView.getChilds();
        for (CurveView curveview : childList) {
            if (curveview instanceof CurveUnit) {
                ((CurveUnit) curveview).onUnitActivity();
            }
        }
    }

    /**
     * Finds the enclosing GGBasePage, if any, and forwards the recycle to it.
     */
    private void notifyGGBasePageOnActivity() {
        GGBasePage ggBasePage = findGGBasePage(this);
        if (ggBasePage != null) {
            ggBasePage.onActivity();
        }
    }

    /**
     * Only links units to this view; the fuller wiring comes later in addDrawListener.
     */
    private void setReference() {
        List<? extends CurveView> childList = mRootView.getChilds();
        for (CurveView curveview : childList) {
            if (curveview instanceof CurveUnit) {
                ((CurveUnit) curveview).setCurveSurfaceView(this);
            }
        }
    }

    /**
     * Wires every unit to this view's context, root, draw callback and handler. TechUnits report
     * tech changes here only on K-line rids.
     */
    private void addDrawListener() {
        List<? extends CurveView> childList = mRootView.getChilds();
        for (CurveView curveview : childList) {
            if (curveview instanceof CurveUnit) {
                ((CurveUnit) curveview).setContext(getContext());
                ((CurveUnit) curveview).setRootView(mRootView);
                ((CurveUnit) curveview).addDrawListener(this);
                ((CurveUnit) curveview).setCurveSurfaceView(this);
                ((CurveUnit) curveview).setMsgHandler(handler);
                if (curveview instanceof TechUnit) {
                    if (CurveConfig.isKline(mRid)) {
                        ((TechUnit) curveview).setOnTechChangeListener(this);
                    }
                }
            }
        }
    }

    /**
     * Reverses addDrawListener so units stop posting to this handler and stop calling back.
     */
    private void removeDrawListener() {
        List<? extends CurveView> childList = mRootView.getChilds();
        for (CurveView curveview : childList) {
            if (curveview instanceof CurveUnit) {
                ((CurveUnit) curveview).removeDrawListener();
                ((CurveUnit) curveview).setMsgHandler(null);
                if (curveview instanceof TechUnit) {
                    ((TechUnit) curveview).removeTechChangeListener();
                }
            }
        }
    }


    /**
     * Calls each unit's foreground hook; notifyCurveCtrlInitComplete runs it after the controller
     * binding.
     */
    private void notifyUnitOnforeground() {
        List<? extends CurveView> childList = mRootView.getChilds();
        for (CurveView curveview : childList) {
            if (curveview instanceof CurveUnit) {
                ((CurveUnit) curveview).onUnitForeground();
            }
        }
    }

    public int getZoomIndex() {
        return mZoomIndex;
    }

    public void setLastCursorVisible(boolean lastCursorVisible) {
        mLastCursorVisible = lastCursorVisible;
    }

    public void setmForbidKlineZoomUpAndDown(boolean forbidKlineZoomUpAndDown) {
        mForbidKlineZoomUpAndDown = forbidKlineZoomUpAndDown;
    }

    private void parseRidFromAttr(Context context, AttributeSet attrs) {
        // A missing attribute gives -1 and aborts construction with IllegalArgumentException.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrIds.CurveType);
        mRid = a.getInt(0, -1);
        LogUtil2.info("curveview", "parseRidFromAttr():rid=" + mRid);

        if (mRid == -1) {
            throw new IllegalArgumentException("your rid is error!");
        }

        a.recycle();
    }

    public String getPageKey() {
        return mPageKey;
    }

    /**
     * Each unit recomputes current data and custom graph data after the change.
     */
    @Override
    public void notifyCFQChanage() {
        List<? extends CurveView> childArray = mRootView.getChilds();
        for (CurveView view : childArray) {
            if (view instanceof CurveUnit) {
                CurveUnit myUnit = (CurveUnit) view;
                myUnit.setCurrentData(true);
                myUnit.calculateCustomGraphData();
            }
        }
    }

    //指标复权使用
    public CurveDataGraphModel getCurveDataGraphModelFromKlineUnit() {
        // Scans all children for the first KlineUnit, unlike getKlineUnit, which checks only index
        // 0.
        List<? extends CurveView> childArray = mRootView.getChilds();
        for (CurveView view : childArray) {
            if (view instanceof KlineUnit) {
                return ((KlineUnit) view).getGraphModel();
            }
        }
        return null;
    }


    /**
     * 272 maps to 0, 274 to 1, and any other status to 10.
     */
    public int getCFQStatus(int status) {
        int qjStatus = 10;
        switch (status) {
            case 272:
                qjStatus = 0;
                break;
            case 274:
                qjStatus = 1;
                break;
            default:
                break;
        }
        return qjStatus;
    }

    public int OnNotifyProcess(String memo) {
        return 0;
    }

    @Override
    public void onTechChange(int techId) {
    }

    public void setPageKey(String pageKey) {
        mPageKey = pageKey;
    }

    public FenshiOverLayComponent.OverLayDataHolder getOverLayDataHolder() {
        return mDataholder;
    }

    public void setOverLayDataHolder(FenshiOverLayComponent.OverLayDataHolder dataholder) {
        this.mDataholder = dataholder;
    }

    public void setFenshiHeadView(CurveColorView headView) {
        mFenshiHeadView = headView;
    }

    public void setAxisPosList(List<float[]> list) {
        if (list != null && list.size() > 0) {
            mAxisPosList.addAll(list);
        }

    }

    public void setBgColorRes(int bgColorRes) {
        mBgColorRes = bgColorRes;
    }

    public int getBgColorRes() {
        return mBgColorRes;
    }

    public int getmRid() {
        return mRid;
    }

    public void setNeedLoop(boolean needLoop) {
        this.needLoop = needLoop;
    }

    public void showPrediction(CurveObj mCurveObj) {
        // Checks run in order: stock set, market supported, network up, then the curve object
        // matching the current stock. Only period value 5 opens the prediction page; every other
        // failure shows its own toast.
        if (mStockInfo == null) {
            return;
        }

        if (!StockTypeUtil.isPredictionSupported(mStockInfo)) {
            CurveDataHelper.showToast(getContext(), R.string.prediction_select_error_market);
            return;
        }

        if (!ActivityUtils.isNetworkConnected(HexinApplication.getApp())) {
            CurveDataHelper.showToast(getContext(), R.string.forecast_no_network);
            return;
        }
        if (mCurveObj != null && TextUtils.equals(mCurveObj.getStockCode(), mStockInfo.mStockCode)) {
            StockPageState pageState = MiddlewareProxy.getmRuntimeDataManager();
            boolean ableGoToPrediction = false; // 仅日K支持预测
            if (pageState != null) {
                CurveRuntimeDataStruct struct = pageState.getCurveDataStruct();
                if (struct != null && struct.getPeriod(mStockInfo.mMarket) == 5) {
                    ableGoToPrediction = true;
                }
            }
            if (ableGoToPrediction) {
                Action3 action3 = ActionFactory.createAction(2744,
                        mStockInfo.mMarket);
                action3.setGotoParam(
                        new EQGotoParam(1, mStockInfo));
                MiddlewareProxy.executorAction(action3);
            } else {
                CurveDataHelper.showToast(getContext(), R.string.prediction_select_only_day);
            }
        } else {
            CurveDataHelper.showToast(getContext(), R.string.prediction_select_no_data);
        }
    }

    /**
     * Does nothing in landscape. A news page marks the Fenshi unit with mode 0, and a watch page
     * marks the K-line unit with mode 1.
     */
    private void handlePrediction(@NonNull String prePageId) {
        if (HexinUtils.isLandscape()) {
            return;
        }
        if (PageStatHelper.isNewsPageString(prePageId)) {
            CurveUnit mUnit = getFenshiUnit();
            if (mUnit != null) {
                mUnit.setNeedPrediction(true, 0);
            }
        } else if (PageStatHelper.isWatchPageString(prePageId)) {
            CurveUnit mUnit = getKlineUnit();
            if (mUnit != null) {
                mUnit.setNeedPrediction(true, 1);
            }
        }
    }

    @Override
    public void notifyResetMeasure() {
        KlineUnit mUnit = getKlineUnit();
        TechUnit techUnit = getTechUnit();
        boolean hasChanged = resetGraphParams(mUnit);
        boolean hasChangedTech = resetGraphParams(techUnit);
        if (hasChanged || hasChangedTech) { //如果修改了surface参数进行主动重新测量
            CurveCtrlNew.getInstance().notifyAction(mPageKey, 28, null);
        }
    }

    /**
     * Margins are compared with the graph's defaults but restored from the unit's defaults. It
     * returns true only when something was rewritten.
     */
    private boolean resetGraphParams(CurveUnit unit) {
        boolean resetGraphLayout = false;
        if (unit != null) {
            CurveGraph graph = unit.getCurveGraph();
            if (graph != null) {
                CurveViewGroup.CurveLayoutParams params = graph.getParams();
                int startPx = graph.getDefaultLeftMargin();
                int endPx = graph.getDefaultRightMargin();
                if (params != null)//如果修改了surface参数
                    if (params.leftMargin != startPx || params.rightMargin != endPx) {
                        params.leftMargin = unit.getCurveGraphDefaultLeftMargin();
                        params.rightMargin = unit.getCurveGraphDefaultRightMargin();
                        resetGraphLayout = true;
                    }
            }
        }
        return resetGraphLayout;
    }
}
