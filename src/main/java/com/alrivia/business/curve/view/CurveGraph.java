/*
 * Base element for one chart area inside a CurveUnit: it paints the background, grid, data lines,
 * scales, cursor and floaters, and turns touches into a selected data index. Drawing starts in
 * draw, which calls drawGridAndCurve and then, unless the unit is a BS-share view, the draw-line
 * helper's cursor and drawCursor. Curve data comes either from PlatFormTechData or from the unit's
 * CurveDataBean plus mGraphModel, chosen by whether TechConfig reports the current tech id as a
 * platform tech. Touches flow from dispatchEvent to doEventDown, doEventMove and doEventUp, which
 * store the unit's current window index and the root view's cursor coordinates; drawCursor, the
 * floater text setters and getPrice read those values back on the next draw. Subclasses supply
 * calculateAxisPos, which onMeasure reruns whenever the width changes.
 */
package com.alrivia.business.curve.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.alrivia.business.R;
import com.alrivia.business.common.utils.NumberUtils;
import com.alrivia.business.curve.CfqLocation;
import com.alrivia.business.curve.CostLineUtils;
import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.customgraph.drawline.CurveGraphDrawLineHelper;
import com.alrivia.business.curve.customgraph.newcustomgraphmodel.NewBaseCustomGraph;
import com.alrivia.business.curve.data.ColorTextItem;
import com.alrivia.business.curve.data.CurveColorTextModel;
import com.alrivia.business.curve.data.CurveDataBase;
import com.alrivia.business.curve.data.CurveDataBaseModel;
import com.alrivia.business.curve.data.CurveDataBean;
import com.alrivia.business.curve.data.CurveDataGraphModel;
import com.alrivia.business.curve.data.CurveDataScaleModel;
import com.alrivia.business.curve.data.CurveGraphSharingData;
import com.alrivia.business.curve.data.CurveGridModel;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.curve.platformtech.PlatFormTechData;
import com.alrivia.business.curve.platformtech.PlatformTechDrawer;
import com.alrivia.business.curve.tech.system.TechConfig;
import com.alrivia.business.curve.view.customdata.CostLineModel;
import com.alrivia.business.curve.view.customdata.OrderMarkModel;
import com.alrivia.business.curve.view.historycurve.HistoryFenshiContainer;
import com.alrivia.business.curve.view.imp.BaseGraphMovingProcess;
import com.alrivia.business.curve.view.renders.CostLineRender;
import com.alrivia.business.curve.view.renders.OrderMarketLineRender;
import com.alrivia.business.curve.view.renders.ShareFenshiBsRender;
import com.alrivia.business.curve.view.renders.ShareKlineBsRender;
import com.evtanix.android.group.ChinextRevolutionGroupHandler;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.android.weituo.model.BSPointModel;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.landevex.entities.EQBasicStockInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.BsPointSummary;
import unnamed.DisplayScale;
import unnamed.HangqingSettings;
import unnamed.HexinToast;
import unnamed.LegacyBase;
import unnamed.LogUtil2;
import unnamed.MarketDateUtils;
import unnamed.NumberFormatter4;
import unnamed.ScreenUtils;
import unnamed.SharedPrefs;
import unnamed.StockPageState;
import unnamed.StockTypeUtil;
import unnamed.TechModeStore;
import unnamed.BitmapCacheManager;
import unnamed.ThemeResourceManager;

/**
 * graph区域 基类， 绘制在unit中
 *
 */
public abstract class CurveGraph extends CurveView {
    /**
     * Delay before a down event is acted on while a history view is attached; the posted runnable
     * checks that the surface still reports a press after this many milliseconds.
     */
    private static final long ACTION_DOWN_DELAYED = 50L;
    // 绘制的比例
    public static final int SCALE = 1000;
    private static final String TAG = "CurveGraph";
    // 画线交易 曲线显示最低的时间
    private static final long MIN_DIS = 60L;
    public static final int VERTICAL_PADDING = 6;
    public static final int HORZATAL_PADDING = 12;
    // loading view 宽度
    public static final int LOADING_VIEW_WIDTH = HexinApplication.getApp().
            getResources().getDimensionPixelOffset(R.dimen.logo_skip_margin_right) * 2;
    // loading 转圈的宽度
    public static final int LOADING_PROGRESS_WIDTH = LOADING_VIEW_WIDTH
            / 2;
    // loading 转圈的一半的宽度
    public static final int LOADING_PROGRESS_HALF_WIDTH = LOADING_PROGRESS_WIDTH
            / 2;
    //LOADING圆在view的右边的占的宽度，左侧为LOADING_PROGRESS_HALF_WIDTH
    public static final int LOADING_PROGRESS_RIGHT_PART_WIDTH = LOADING_PROGRESS_WIDTH * 3 / 2;
    // 从普通图 切换到分钟图 的刻度
    public static final int CHANGE_KLINE_TO_CURVE_INDEX = 1;
    /**
     * Blank bands in pixels kept above and below the plotted lines; getCurveTop and getCurveBottom
     * subtract them, and updatePriceScaleWithGap widens the price range so the bands map to real
     * values.
     */
    public int mTopGapHeight;
    public int mBottomGapHeight;
    /**
     * Grid padding at top and bottom; contain() excludes these bands from touch hits and getYData
     * removes them from the height used for value mapping.
     */
    public int mGridHeightTop;
    public int mGridHeightBtm;
    /**
     * Reset by cfqLocationArrayInit before each line type 102 draw, then passed to
     * CurveGraphLine.drawCQGraph together with the CQ icon.
     */
    public List<CfqLocation> cfqLocationArray;
    /**
     * Hit rectangle tested by isPointInCFQBtn; this class only reads these four values, so
     * whatever draws that button must fill them.
     */
    public float mCFQLeft;
    public float mCFQTop;
    public float mCFQRight;
    public float mCFQBottom;
    // 是否打开画线交易开关 这个值只获取一次 用来绘图及显示弹框
    public boolean isDrawLineTradeSwitchOpen;
    /**
     * Guards the one-time read of the drawing-trade feature switch in doEventDown; once true, the
     * switch is not read again by this class.
     */
    private boolean isFirstOpen;
    // 画线交易辅助类
    public IDrawLineTradeHelp mDrawLineTradeHelper;
    /**
     * Cursor visibility decided on the last up event; the next down uses it to decide whether a
     * touch goes to the drawing-trade helper as a price click.
     */
    private boolean isCurveVisible;
    /**
     * Floater for the price at the cursor y; besides being drawn, its text width and type offset
     * the cursor line, and it is handed to the drawing-trade helper.
     */
    private CurveFloater priceFloater;
    // 光标时间 弹框
    private CurveFloater timeFloater;
    // 保存最大最小值 目前用来保存加上间隙后的最大最小值
    public CurveObj.TagMaxMin mTagMaxMin;
    public CurveText mCFQText;
    public CurveButton mCurveButton;
    public CurveButton mScreenSwitchButton;
    public CurveColorText mCurveColorText;
    public CurveBlueText mHistoryText;
    public CurveDashLine historyDashLine;
    public CurveCover curveCover;
    public int mSwitchButtonResId;
    private CostLineModel mCostLineModel;
    private OrderMarkModel mOrderMarkModel;
    private FlashOrderPriceLineModel mFlashOrderPriceLineModel;

    //买卖点绘制数据
    private BSPointDataModel mBSPointDataModel;
    //K线买卖点绘制数据
    private KBSPointDataModel mKBSPointDataModel;
    //用于避免BS点分享曲线K线买卖点数据被误更新，当mBsFlag值为FLAG_BS_SHARE_HAS_SET_KBS，则不能再设置（初始为默认值）
    private int mBsFlag = FLAG_BS_DEFAULT;
    /**
     * mBsFlag is a bit set whose only bit, FLAG_BS_SHARE_HAS_SET_KBS, is set by
     * setShareKBSPointDataModel and locks out setKBSPointDataModel.
     */
    private static final int FLAG_BS_DEFAULT = 0;
    private static final int FLAG_BS_SHARE_HAS_SET_KBS = 1;

    /**
     * Line descriptions and the start/end range for system technical indicators; when null and the
     * tech is not a platform tech, only certain scales are drawn.
     */
    public CurveDataGraphModel mGraphModel;
    /**
     * Data source for platform techs; drawing, floater text and getCurveObj switch to it when the
     * current tech id is a platform tech.
     */
    public PlatFormTechData mPlatFormTechData;

    /**
     * Message drawn as icon plus text in place of a platform chart that has no data.
     */
    public CurveDataBean.ResponseMessage mPlatFormRespMsg;
    public boolean isCFQClicked = false;
    // 是否需要显示最大最小值的箭头
    public boolean needShowMaxMinArrow = false;
    /**
     * Stored by setCurveCoverTechId, which also forwards it to the cover and the color text.
     */
    public int techId;
    // 强制初始化一下分时 blue text的显示
    private boolean isForceInitHistoryFenshiBtn = false;
    /**
     * Scales used by the draw paths; several lookups return the first matching entry, so order
     * matters when more than one vertical-left or horizontal scale is present.
     */
    private List<CurveScale> curveScaleList;
    /**
     * Null when the constructor got no cursor mode; every use in this class either checks it or
     * runs under such a check.
     */
    public CurveCursor curveCursor;
    private CurveGrid curveGrid;
    public BaseGraphMovingProcess graphMovingProcess;
    /**
     * -1 means drawGridAndCurve paints no background; any other value is a color resource id.
     */
    public int mBgColorRes = -1;
    /**
     * Drawn with mCurrentEventAction, the last action handled by dispatchEvent, in addition to the
     * cursor position and colors.
     */
    private CurveFloater historyFloater;
    /**
     * Last action that went through dispatchEvent's switch, -1 until the first one; only read when
     * drawing the history floater.
     */
    private int mCurrentEventAction = -1;
    public Context mContext;
    /**
     * Left margin captured at the start of onMeasure; drawGridAndCurve compares it with the
     * default margin to offset the grid during over-scroll.
     */
    private int mLeftMargin;
    /**
     * The three cursor colors use -1 as "use the default theme color"; other values are color
     * resource ids resolved through ThemeManager.
     */
    private int mCursorLineColor = -1;
    private int mCursorBgColor = -1;
    private int mCursorBorderColor = -1;
    /**
     * Empty means the default grid color; otherwise getGridColor looks a curve color up by this
     * key.
     */
    private String mGridColorKey = "";
    /**
     * Gate for line type 136 in drawBaseLines.
     */
    private boolean needDrawAdditionalCurve = true;
    /**
     * Non-null turns on history mode: isShowHistory tests only this field, and it changes behavior
     * in all three touch paths.
     */
    public HistoryFenshiContainer mHistoryView;
    // 画线helper类
    public CurveGraphDrawLineHelper mDrawLineHelper = null;

    /**
     * Builds the grid with fresh layout params and the given decimal width, height and isWeituxian
     * flag; the paint is made anti-aliased for later draws until something resets it.
     */
    public CurveGraph(CurveCursor.Mode cursorMode, int decimalWidth, int decimalHeight,
                      boolean isWeituxian) {
        super();
        mPaint.setAntiAlias(true);
        curveScaleList = new ArrayList<>();
        curveGrid = new CurveGrid(decimalWidth, decimalHeight, isWeituxian);
        curveGrid.setParams(new CurveViewGroup.CurveLayoutParams());
        // The cursor exists only when a mode is given, so a graph built without a mode never draws
        // a cursor.
        if (cursorMode != null) {
            curveCursor = new CurveCursor();
            curveCursor.setCursorMode(cursorMode);
            curveCursor.setParams(new CurveViewGroup.CurveLayoutParams());
            if (ScreenUtils.isLargeScreen(HexinApplication.getApp())) {
                // On large screens the cursor line width follows DisplayScale.heightScale, e.g.
                // 1.5; a scale of 0 or less falls back to 2.0.
                float unitScale = DisplayScale.heightScale > 0 ? DisplayScale.heightScale : 2.0f;
                curveCursor.setLineWidth(unitScale);
            }
        }
        // Application context, later used to read the switch-button draw size.
        mContext = HexinApplication.getApp();
    }

    /**
     * Same as the main constructor with isWeituxian false.
     */
    public CurveGraph(CurveCursor.Mode cursorMode, int decimalWidth, int decimalHeight) {
        this(cursorMode, decimalWidth, decimalHeight, false);
    }

    /**
     * 计算，初始化 mAxisPosList，具体计算规则由子类具体实现
     */
    public abstract void calculateAxisPos();

    /**
     * 是否需要绘制横线
     *
     */
    public boolean shouldDrawRow() {
        // The base always draws row lines; subclasses override to suppress them, and
        // drawGridAndCurve passes the answer to the grid.
        return true;
    }

    // 将y坐标限制在上下间隙之间
    private float adjustYForKCB(float y) {
        if (y < mTop + mTopGapHeight) {
            return mTop + mTopGapHeight;
        }
        if (y > mHeight - mBottomGapHeight) {
            return mHeight - mBottomGapHeight;
        }
        return y;
    }

    @Override
    public boolean contain(float x, float y) {
        // Hit area spans the full width but excludes the top and bottom grid padding; with mTop 0,
        // mHeight 300 and padding 10, y must fall in 10..290.
        return x >= mLeft && x <= mLeft + mWidth && y >= mTop + mGridHeightTop
                && y <= mTop + mHeight - mGridHeightBtm;
    }

    @Override
    public boolean dispatchEvent(MotionEvent event) {
        // A touch outside the hit area, or any touch when no click listener is set, is not
        // consumed: in history mode it may still update the cursor through doEventToParent,
        // otherwise the draw-line helper hides its cursor and local enlargement.
        CurveUnit unit = getUnit();
        float x = event.getX();
        float y = event.getY();
        boolean isDown = contain(x, y) && null != onCurveViewClickListener;
        if (!isDown) {
            if (isShowHistory()) {
                doEventToParent(event, x, unit);
            } else {
                if(mDrawLineHelper != null){
                    mDrawLineHelper.hideCursorAndLocalEnlarge();
                }
            }
            return isDown;
        }
        // Each handled action is stored in mCurrentEventAction after its handler runs; the event
        // counts as consumed even for actions not listed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:{
                doEventDown(x, y, event);
                mCurrentEventAction = MotionEvent.ACTION_DOWN;
                break;
            }
            case MotionEvent.ACTION_MOVE:
                doEventMove(event, x, y);
                mCurrentEventAction = MotionEvent.ACTION_MOVE;
                break;
            case MotionEvent.ACTION_UP:
                doEventUp(event, x, y, unit);
                mCurrentEventAction = MotionEvent.ACTION_UP;
                break;
            default:
                break;
        }
        return true;
    }

    public void doEventUp(MotionEvent event, float x, float y, CurveUnit unit) {
        //如果点击的是画线，函数中会处理不继续执行
        if(mDrawLineHelper != null && mDrawLineHelper.doDrawLineUp()){
            return;
        }
        // A click handled by the order-mark model forces the cursor hidden; otherwise the result
        // of isShowCursorVisibleWhenUp stands.
        boolean isShowCursorVisibleWhenUp = isShowCursorVisibleWhenUp(unit);
        isShowCursorVisibleWhenUp = getOrderMarkModel() == null || !getOrderMarkModel().dealWithClick(x, y)
                ? isShowCursorVisibleWhenUp : false;
        // Remembered for the next down event, which uses it to decide whether a price click is
        // handled.
        isCurveVisible = isShowCursorVisibleWhenUp;
        final boolean isMultiPointMode = getUnit().mCurveSurfaceView.mIsMultiPointModel;
        // In history mode, outside multi-point mode, the up position also moves the cursor and is
        // reported to the listener with code 6.
        if (!isMultiPointMode && isShowHistory()) {
            setCurrentWindowPos(x, y);
            onCurveViewClickListener
                    .onCurveViewClicked(this, 6, event);
        }
        // Sends what 4 to the unit's handler, with arg1 0 when the cursor should be visible after
        // this up and 4 when not; only when the surface shows a cursor and multi-point mode is
        // off.
        if (unit.msgHandler != null && getUnit().getCurveSurfaceView().showCursor() && !isMultiPointMode) {
            Message msg = Message.obtain();
            msg.what = 4;
            msg.arg1 = isShowCursorVisibleWhenUp ? 0 : 4;
            unit.msgHandler.sendMessage(msg);
        }
        // Graphs other than TechGraph pass the cursor price and the raw y to the drawing-trade
        // helper when the cursor stays visible and the trade switch was read as open.
        if (mDrawLineTradeHelper != null && isShowCursorVisibleWhenUp && isDrawLineTradeSwitchOpen
                && !(this instanceof TechGraph)) {
            mDrawLineTradeHelper.notifyPriceAfterMove(getPrice(),
                    event.getRawY(), priceFloater);
        }
        //放回是否支持滑动
        getUnit().getCurveSurfaceView().setIsAbleFling(true);
    }

    /**
     * Checks run in priority order: scrolling hides, a long press keeps the cursor only in normal
     * status, a multi-point lift hides, history mode and a kept drawing-trade popup show.
     * Otherwise the tap toggles: it shows the cursor only if it was hidden, the surface is in
     * normal status, the lift was not multi-point and the cursor x maps to the unit's current
     * window index; a visible cursor is therefore hidden.
     */
    private boolean isShowCursorVisibleWhenUp(CurveUnit unit) {
        boolean isCursorVisible = unit.isCursorVisible();
        boolean showWhenNormal = !isCursorVisible
                && inNormalStatus()
                && !unit.isMultiPointUp()
                && shouldShowCursor();
        if (unit.isScrollState()) {
            return false;
        }
        if (unit.isInLongPressState()) {
            return inNormalStatus();
        }
        if (getUnit().mCurveSurfaceView.mIsMultiPointUp) {
            return false;
        }
        if (isShowHistory()) {
            return true;
        }
        if (mDrawLineTradeHelper != null && mDrawLineTradeHelper.isKeepShow()) {
            return true;
        }
        return showWhenNormal;
    }

    private boolean inNormalStatus() {
        // True only when the unit's surface exists and reports normal status.
        CurveUnit unit = getUnit();
        if (unit == null) {
            return false;
        }
        CurveSurfaceView curveSurfaceView = unit.getCurveSurfaceView();
        return curveSurfaceView != null && curveSurfaceView.isInNormalStatus();
    }

    private void doEventMove(MotionEvent event, float x, float y) {
        // Moves over a cover are dropped before any state changes.
        if (isInCover(event, x, y)) {
            LogUtil2.debug(TAG, "interceptInCover   MOVE");
            return;
        }
        // In history mode a move within MIN_DIS ms of the down is ignored, and multi-point mode
        // ignores every move; && binds tighter than ||, so the multi-point test applies with or
        // without history.
        long differenceTime = event.getEventTime() - event.getDownTime();
        boolean isMinDetail = differenceTime < MIN_DIS ? true : false;
        if (isShowHistory() && isMinDetail || getUnit().mCurveSurfaceView.mIsMultiPointModel) {
            return;
        }
        //画线交易
        if(mDrawLineHelper != null && mDrawLineHelper.doDrawLineMove(x, y, event)){
            return;
        }
        if (isDrawLineTradeSwitchOpen) {
            // On a FenshiGraph the helper is put in move state only once the press has lasted over
            // 500 ms, and only while its popup is not kept; other graphs instead mark that a buy
            // request may be sent.
            if (this instanceof FenshiGraph) {
                if (mDrawLineTradeHelper != null
                        && !mDrawLineTradeHelper.isKeepShow()) {
                    mDrawLineTradeHelper.setMove(differenceTime > 500);
                }
            } else {
                if (mDrawLineTradeHelper != null) {
                    mDrawLineTradeHelper.setRequestCouldBuy(true);
                }
            }
        }
        // The cursor follows the finger first; then on a FenshiGraph in move state the helper gets
        // the price at the new cursor y, which getPrice reads from the root view just updated.
        setCurrentWindowPos(x, y);
        //分时竖线移动时更新价格
        if (isDrawLineTradeNotNull() && mDrawLineTradeHelper.isMove()
                && this instanceof FenshiGraph) {
            mDrawLineTradeHelper.notifyPriceByMoveEvent(getPrice());
        }
        // Every move that reaches this point is reported with code 6.
        onCurveViewClickListener
                .onCurveViewClicked(this, 6, event);
    }

    private boolean isDrawLineTradeNotNull() {
        // All three must hold before the drawing-trade helper receives price clicks or move
        // prices.
        return priceFloater != null && isDrawLineTradeSwitchOpen
            && mDrawLineTradeHelper != null;
    }

    private void doEventToParent(MotionEvent event, float x, CurveUnit unit) {
        // Only an up outside the left/right bounds does anything: arg1 is 4 when the cursor is
        // currently visible and 0 when hidden, while doEventUp uses 0 for a cursor that should be
        // shown, so this asks for the opposite of the current state.
        boolean isOutOfBounds = overLeftAndRightArea(x);
        if (event.getAction() == MotionEvent.ACTION_UP && isOutOfBounds
                && unit.msgHandler != null && getUnit().getCurveSurfaceView().showCursor()) {
            Message msg = Message.obtain();
            msg.what = 4;
            msg.arg1 = getUnit().mCurveSurfaceView.isCursorVisible()
                    ? 4 : 0;
            unit.msgHandler.sendMessage(msg);
        }
    }

    private void doEventDown(float x, float y, MotionEvent event) {
        // Downs on a cover are dropped before any state changes.
        boolean isInCover = isInCover(event, x, y);
        if (isInCover) {
            LogUtil2.debug(TAG, "interceptInCover");
            return;
        }
        // Every new press clears the kept price popup of the drawing-trade helper.
        if (null != mDrawLineTradeHelper && isDrawLineTradeSwitchOpen) {
            mDrawLineTradeHelper.setKeepShow(false);
        }
        // The feature switch is read from runtime page state on the first down only and cached in
        // isDrawLineTradeSwitchOpen.
        if (!isFirstOpen) {
            isDrawLineTradeSwitchOpen = isDrawLineTradeSwitchOpen();
            isFirstOpen = true;
        }
        // The price is read from the cursor y before this down moves the cursor, and the delayed
        // runnable keeps this captured value.
        final String price = getPrice();
        // In history mode the reaction is posted ACTION_DOWN_DELAYED ms later and runs only if the
        // surface still reports a press; it then uses the x, y and event captured now.
        if (isShowHistory()) {
            CurveSurfaceView curveSurfaceView = getUnit().mCurveSurfaceView;
            curveSurfaceView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getUnit().mCurveSurfaceView.mIsDown) {
                        if (isDrawLineTradeNotNull() && isCurveVisible) {
                            mDrawLineTradeHelper.setKeepShow(mDrawLineTradeHelper
                                    .handlePriceClick(priceFloater, price, x, y));
                        } else {
                            setCurrentWindowPos(x, y);
                        }
                        // When the helper did not keep its popup, the cursor is moved even if the
                        // branch above already moved it; repeating the move with the same x and y
                        // gives the same result.
                        if (null != mDrawLineTradeHelper && !mDrawLineTradeHelper.isKeepShow()) {
                            setCurrentWindowPos(x, y);
                        }
                        onCurveViewClickListener
                                .onCurveViewClicked(CurveGraph.this, 6, event);
                    }
                }
            }, ACTION_DOWN_DELAYED);
        } else {
            //画线交易
            if(mDrawLineHelper != null && mDrawLineHelper.doDrawLineDown(x, y, event)){
                getUnit().getCurveSurfaceView().setIsAbleFling(false);
                return;
            }
            // A down while the cursor was left visible may be a price click; the helper's answer
            // decides whether its popup stays.
            if (isDrawLineTradeNotNull() && isCurveVisible) {

                mDrawLineTradeHelper.setKeepShow(mDrawLineTradeHelper
                        .handlePriceClick(priceFloater, price, x, y));
            }
            // TechGraph never moves the cursor on down here. Other graphs move it when there is no
            // trade helper or the switch is off, and also when the helper is not keeping its
            // popup.
            if (!(this instanceof TechGraph)) {
                if (mDrawLineTradeHelper == null
                        || !isDrawLineTradeSwitchOpen) {
                    setCurrentWindowPos(x, y);
                }
                if (null != mDrawLineTradeHelper && !mDrawLineTradeHelper.isKeepShow()) {
                    setCurrentWindowPos(x, y);
                }
            }
            // Reported with code 6 whether or not the cursor moved.
            onCurveViewClickListener
                    .onCurveViewClicked(this, 6, event);
        }
    }

    /**
     * Returns false in the base class; subclasses may override it.
     */
    public boolean interceptEventInCurveCover(MotionEvent event, float x, float y){
        return false;
    }

    /**
     * Checked first by doEventDown and doEventMove, where true drops the event; the base class
     * never intercepts.
     */
    public boolean isInCover(MotionEvent event, float x, float y){
        return false;
    }

    private boolean isDrawLineTradeSwitchOpen() {
        // Reads the "huaxianxiadan" feature flag from runtime page state; false when that state is
        // missing.
        StockPageState stockPageData = MiddlewareProxy.getmRuntimeDataManager();
        return stockPageData != null && stockPageData.isFeatureEnabled("huaxianxiadan");
    }

    private String getPrice() {
        // Value at the root view's current cursor y, mapped through the range from getTagMaxMin
        // (the gap-expanded one when present), formatted by handlePrice.
        return handlePrice(getYData(getUnit().getRootView().mCursorY, getTagMaxMin()));
    }

    public String handlePrice(double price) {
        // Decimals come from the left vertical scale, falling back to 2 when there is none or it
        // reports 0 or less; NaN, which getYData returns for a missing range or non-positive
        // height, gives an empty string.
        StringBuffer sb = new StringBuffer();
        int decimal = getFloatDecimal() > 0 ? getFloatDecimal() : 2;
        if (!Double.isNaN(price)) {
            NumberFormatter4.formatFixed(price, decimal, true, sb);
        }
        return sb.toString();
    }

    private float getPriceFloaterWidth() {
        // Text width plus the floater's x margin, or 0 when there is no floater or its text has no
        // width yet; drawCursor uses it as the cursor line offset.
        float xMargin = 0f;
        if (priceFloater != null) {
            float textWidth = priceFloater.getTextWidth();
            if (textWidth != 0) {
                xMargin = textWidth + priceFloater.getXMargin();
            }
        }
        return xMargin;
    }

    public void setCurrentWindowPos(float x, float y) {
        // Maps x to a data index, clamps it through checkAndAlterPos and stores it as the unit's
        // current window. The root view's cursor coordinates are updated even with no data, so
        // floaters and getPrice follow the finger regardless.
        int count = getDataTotalCount();
        CurveUnit unit = getUnit();
        if (count > 0) {
            int dataPosition = getDataPosition(x, mLeft, mWidth, count);
            int checkedDataPosition = checkAndAlterPos(count, dataPosition);
            unit.setCurrentWindow(checkedDataPosition);
        }
        if (unit.getRootView() != null) {
            unit.getRootView().setCursorXY(x, y);
        }
    }

    public void setCurrentWindowPos(int currentWindowPos) {
        // Index form of the above: clamps and stores the index but leaves the cursor coordinates
        // alone; ignored when there is no data.
        CurveUnit unit = getUnit();
        int count = getDataTotalCount();
        if (count > 0) {
            int checkedDataPosition = checkAndAlterPos(count, currentWindowPos);
            unit.setCurrentWindow(checkedDataPosition);
        }
    }

    /**
     * 获取选中位置
     */
    public int getCurrentWindowPos(){
        // Reads the unit's stored index; getUnit throws when the parent is not a CurveUnit.
        return getUnit().getCurrentWindowPos();
    }

    private int checkAndAlterPos(int count, int currentWindowPos) {
        // Clamps in three steps: to the number of points the data says should be drawn, then to
        // count - 1, then to 0. Example: count 240, getShouldDrawCount 120 and index 150 give 119;
        // index -1 gives 0. A draw count of 0 or less skips the first step.
        CurveDataBase curveObj = getCurveObj();
        if (curveObj != null) {
            int bizDataCount = curveObj.getShouldDrawCount();
            if (bizDataCount > 0 && currentWindowPos >= bizDataCount) {
                currentWindowPos = bizDataCount - 1;
            }
        }
        if (currentWindowPos >= count) {
            currentWindowPos = count - 1;
        }
        if (currentWindowPos < 0) {
            currentWindowPos = 0;
        }
        return currentWindowPos;
    }

    private boolean shouldShowCursor() {
        // Recomputes the index under the stored cursor x with the same mapping and clamping as
        // setCurrentWindowPos and reports whether it equals the unit's current index; x defaults
        // to 0 without a root view, and no data gives false.
        CurveUnit unit = getUnit();
        // 光标点的x坐标 在绝对坐标系下
        float cursorPointX = 0;
        if (unit.getRootView() != null) {
            cursorPointX = unit.getRootView().mCursorX;
        }
        int count = getDataTotalCount();
        if (count > 0) {
            int unCheckedWindowPos = getDataPosition(cursorPointX, mLeft, mWidth, count);
            int currentCursorPos = checkAndAlterPos(count, unCheckedWindowPos);
            int currentWindowPos = unit.getCurrentWindowPos();
            return currentCursorPos == currentWindowPos;
        }
        return false;
    }

    @Override
    public void draw(int X, int Y, Canvas mainCanvas) {
        // Grid and curve are drawn first so the cursor and floaters end up on top; BS-share views
        // skip both cursor layers.
        super.draw(X, Y, mainCanvas);
        LogUtil2.info("AM_PS", "draw() called with: topOfCanvas = [" + X + "], " +
                "leftOfCanvas = [" + Y + "], canvas = [" + mainCanvas +
                "], width = [" + mainCanvas.getWidth() + "], height = [" + mainCanvas.getHeight() + "]");
        drawGridAndCurve(X, Y, mainCanvas);
        if(!isBSShareCurveView()){
            //画线交易
            if(mDrawLineHelper != null){
                mDrawLineHelper.drawCursor(mainCanvas);
            }
            drawCursor(mainCanvas);
        }

    }

    private boolean isBSShareCurveView() {
        // Decided by the unit's rid.
        return CurveConfig.isBSShareCurveView(getUnit().getmRid());
    }

    public void drawCursor(Canvas mainCanvas) {
        // The save/translate pair brackets all cursor and floater drawing, and the restore at the
        // end returns the canvas to its state from draw.
        mainCanvas.save();
        mainCanvas.translate(mLeft, mTop);
        CurveUnit unit = getUnit();
        boolean isCursorVisible = unit.isCursorVisible();
        // 光标点的x坐标 在绝对坐标系下
        float cursorPointX = 0f;
        float cursorPointY = 0f;
        // 画图时 是用相对坐标系，这个需要注意
        if (unit.getRootView() != null) {
            cursorPointX = unit.getRootView().mCursorX;
            cursorPointY = unit.getRootView().mCursorY;

            // When the cursor y lies within the unit's canvas and a price floater exists, the
            // cursor gets the floater's width as x offset and the floater's type as the offset
            // position.
            if (curveCursor != null && isCursorVisible) {
                if (cursorPointY >= getUnit().getTopOfCanvas()
                        && cursorPointY <= getUnit().getBottomOfCanvas()
                        && priceFloater != null) {
                    float priceFloaterWidth = getPriceFloaterWidth();
                    curveCursor.setOffsetX(priceFloaterWidth);
                    curveCursor.setOffsetXPosition(priceFloater.getType());
                }
                // The cursor x snaps to the x of the current data index; that snapped value, not
                // the finger x, positions the history text and the floaters.
                cursorPointX = drawCursor(unit, cursorPointX, cursorPointY, mainCanvas);
                initHistoryTextPos(cursorPointX);
            }
        }
        drawFloatAndCursor(isCursorVisible, mainCanvas, cursorPointY, cursorPointX);
        mainCanvas.restore();
    }

    private void drawFloatAndCursor(boolean isCursorVisible, Canvas mainCanvas, float cursorPointY, float cursorPointX) {
        // Price floater only when the cursor y lies within the unit's canvas; time and history
        // floaters whenever the cursor is visible, the history one also getting the last touch
        // action. A hidden cursor hides the history text instead.
        if (isCursorVisible) {
            int defaultFloaterBgColor = ThemeManager.getColor(HexinApplication.getApp(),
                    R.color.curve_floater_bg);
            int defaultBorderColor = ThemeManager.getColor(HexinApplication.getApp(),
                    R.color.curve_float_border);
            int priceFloaterColorRes = getPriceFloaterColor();
            int fenshiFloaterColorRes = defaultFloaterBgColor;
            // mCursorBgColor and mCursorBorderColor replace the defaults when not -1; the price
            // floater's background comes from getPriceFloaterColor instead.
            if (mCursorBgColor != -1) {
                fenshiFloaterColorRes = ThemeManager.getColor(HexinApplication.getApp(),
                        mCursorBgColor);
            }
            int borderColorRes = defaultBorderColor;
            if (mCursorBorderColor != -1) {
                borderColorRes = ThemeManager.getColor(HexinApplication.getApp(),
                        mCursorBorderColor);
            }
            if (priceFloater != null
                    && cursorPointY >= getUnit().getTopOfCanvas()
                    && cursorPointY <= getUnit().getBottomOfCanvas()) {
                priceFloater.drawFloater(mainCanvas, cursorPointX, cursorPointY,
                        priceFloaterColorRes,
                        borderColorRes, mWidth, true);
            }
            if (timeFloater != null) {
                timeFloater.drawFloater(mainCanvas, cursorPointX, cursorPointY,
                        fenshiFloaterColorRes,
                        borderColorRes, mWidth, false);
            }
            if (historyFloater != null) {
                historyFloater.drawHistoryFenshiBSFloater(mainCanvas, cursorPointX, cursorPointY, fenshiFloaterColorRes,
                        borderColorRes, mCurrentEventAction);
            }
        } else {
            if (mHistoryText != null) {
                mHistoryText.setVisible(false);
            }
        }
    }

    private void initHistoryTextPos(float cursorPointX) {
        // Places the history text at the snapped cursor x with its top at this graph's height and
        // shows it. Header height and group width are copied only when the unit has a curve or
        // independent K-line head view, or the force flag is set.
        if (mHistoryText != null) {
            mHistoryText.mLeft = (int)cursorPointX;
            mHistoryText.mTop = getHeight();
            mHistoryText.setVisible(true);
            if(getUnit().getCurveHeadView() != null || getUnit().getIndependentKlineHeadView() != null ||
                       isForceInitHistoryFenshiBtn) {
                    mHistoryText.headH = getTopOfCanvas();
                    mHistoryText.viewGrouWidth = getWidth();
            }
        }
    }

    public void drawGridAndCurve(int topOfCanvas, int leftOfCanvas, Canvas mainCanvas) {
        // Background is painted before the translate, over the graph's whole bounds in canvas
        // coordinates.
        if (mBgColorRes != -1) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(ThemeManager.getColor(HexinApplication.getApp(), mBgColorRes));
            mainCanvas.drawRect(mLeft, mTop, mLeft + mWidth, mTop + mHeight, mPaint);
        }
        // From here, grid, lines and scales draw in graph-local coordinates; the matching restore
        // is the method's last statement.
        mainCanvas.save();
        mainCanvas.translate(mLeft, mTop);
        // 绘制网格线(灰色线)
        int gridLineColorRes = getGridColor();
        int divideLineColorRes = ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.gray_EEEEEE_CURVE_DIVIDE);
        curveGrid.setDividerColor(divideLineColorRes);
        int dottedLineColorRes = ThemeResourceManager
                .getThemedColor(HexinApplication.getApp(), R.color.gray_DDDDDD);
        curveGrid.setDottedLineColor(dottedLineColorRes);
        // 分时图
        boolean isFenshi = CurveConfig.isFenshi(getUnit().getmRid());
        curveGrid.drawSolidLine(isFenshi);
        int defaultMargin = getDefaultLeftMargin();
        // During over-scroll with a widened left margin, the grid is shifted by the difference and
        // shifted back afterwards. Example: default margin 12 and mLeftMargin 40 translate by -28
        // for the grid, then +28.
        if (isInOverScrollStatus() && mLeftMargin > defaultMargin) {
            mainCanvas.translate(defaultMargin - mLeftMargin, 0);
            curveGrid
                    .drawGrid(topOfCanvas, leftOfCanvas, mainCanvas, gridLineColorRes, shouldDrawRow());
            mainCanvas.translate(mLeftMargin - defaultMargin, 0);
        } else {
            curveGrid
                    .drawGrid(topOfCanvas, leftOfCanvas, mainCanvas, gridLineColorRes, shouldDrawRow());
        }
        //平台模型 数据源不同需要单独处理
        if (TechConfig.INSTANCE.isPlatFormTech(getUnit().getCurrentTechId())) {
            drawPlatFormCurveAndScale(mainCanvas);
        } else {
            // 系统技术指标数据源为 CurveDataGraphModel
            if (mGraphModel != null) {
                drawSystemCurveAndScale(mainCanvas);
            } else
            {
                for (CurveScale curveScale : curveScaleList) {
                    if (curveScale == null) {
                        continue;
                    }

                    if (curveScale.isFenshiLeftScale() && curveScale.getModel() != null) {
                        curveScale.drawScale(mainCanvas);
                    } else if (curveScale.isBidBottom()) {
                        curveScale.drawScale(mainCanvas);
                    }
                }
            }
        }
        mainCanvas.restore();
    }

    private void drawPlatFormCurveAndScale(Canvas mainCanvas) {
        // Without platform data the response message is drawn as icon plus text when one was
        // given; scales are drawn only when data exists.
        if (mPlatFormTechData == null || mPlatFormTechData.getDataCount() <= 0) {
            if (mPlatFormRespMsg != null) {
                drawText(mPlatFormRespMsg.mIconRes,
                        mPlatFormRespMsg.mResponseMsg, mainCanvas);
            }
        } else {
            drawPlatFormTech(mainCanvas);
            drawScales(mainCanvas);
        }
    }

    private void drawSystemCurveAndScale(Canvas mainCanvas) {
        // Base lines and scales draw in the translated space; then the canvas is restored and
        // saved again so the custom pass starts from the untranslated canvas. The custom draws
        // translate again themselves, and the final restore in drawGridAndCurve pops whichever
        // save is then on top.
        drawCurve(mainCanvas, false);
        drawScales(mainCanvas);
        mainCanvas.restore();
        mainCanvas.save();
        drawCurve(mainCanvas, true);
    }

    private void drawScales(Canvas mainCanvas) {
        // Null entries are skipped.
        for (CurveScale curveScale : curveScaleList) {
            if (null != curveScale) {
                curveScale.drawScale(mainCanvas);
            }
        }
    }

    public void drawSwitchButton(int leftOfCanvas, int topOfCanvas, Canvas mainCanvas) {
        // Nothing is drawn until a switch button exists. It is pinned 2 px in from the graph's
        // bottom-right corner using the offsets passed in, and its background is re-read from the
        // theme on each draw.
        if (mScreenSwitchButton == null) {
            return;
        }
        mScreenSwitchButton.setBtBackground(ThemeManager.getDrawableRes(HexinApplication.getApp(), mSwitchButtonResId));
        int top = topOfCanvas + getHeight() - mScreenSwitchButton.mHeight - 2;
        int left = leftOfCanvas + getWidth() - mScreenSwitchButton.mWidth - 2;
        mScreenSwitchButton.mLeft = left;
        mScreenSwitchButton.mTop = top;
        int drawSize = mContext.getResources().getDimensionPixelSize(R.dimen.kline_tool_draw_size);
        // One specific drawable id is drawn at the button's own size; every other id is drawn at
        // the kline_tool_draw_size dimension in both directions.
        if (mSwitchButtonResId == 2131231250) {
            mScreenSwitchButton.drawDerect(top, left, mainCanvas);
        } else {
            mScreenSwitchButton.drawDerect(top, left, mainCanvas, drawSize, drawSize, 85);
        }
    }

    public void initSwitchButton() {
        // Only creates the button when the parent is a CurveUnit.
        if (mParent instanceof CurveUnit) {
            createSwitchButton((CurveUnit) mParent);
        }
    }

    private void createSwitchButton(CurveUnit unit) {
        // Vertical K-line graphs with the kline strategy preference on return with no button.
        // Vertical fenshi and fold graphs get a new button with action id 21. In every other case
        // no button is created here, but one set earlier through setScreenSwitchButton is still
        // sized below.
        if (CurveConfig.isVerticalKline(unit.mRid)) {
            if (SharedPrefs.getBoolean("sp_kline_strategy", "sp_key_kline_strategy", false)) {
                return;
            }
        } else if (CurveConfig.isVerticalFenshi(unit.mRid) || CurveConfig.isVerticalFoldGraph(unit.mRid)) {
            mScreenSwitchButton = new CurveButton();
            mSwitchButtonResId = com.ellevik.stockscreener.R.drawable.btn_fenshi_switch_land_default;
            mScreenSwitchButton.setActionId(21);
            mScreenSwitchButton.setBtBackground(ThemeManager.getDrawableRes(HexinApplication.getApp(),
                    mSwitchButtonResId));
        }
        if (mScreenSwitchButton != null) {
            CurveViewGroup.CurveLayoutParams params = new CurveViewGroup.CurveLayoutParams();
            // Square side from CURVE_ADAPTER[11], written both to the layout params and to the
            // button's own size.
            int size = CurveConfig.CURVE_ADAPTER[11];
            params.width = size;
            params.height = size;
            mScreenSwitchButton.mWidth = size;
            mScreenSwitchButton.mHeight = size;
            mScreenSwitchButton.setParams(params);
        }
    }

    public void drawText(int bitmapId, String responseText, Canvas mainCanvas) {
        // Null text or canvas draws nothing; a missing or recycled bitmap leaves only the text,
        // still placed after the padding.
        if (null == responseText || null == mainCanvas) {
            return;
        }

        int padding
                = HexinApplication.getApp().getResources().getDimensionPixelOffset(R.dimen.default_360dp_of_5);
        Bitmap textDescBitmap = BitmapCacheManager.getInstance().getResourceBitmap(
                HexinApplication.getApp(),
                ThemeManager.getDrawableRes(HexinApplication.getApp(), bitmapId));
        mPaint.setAntiAlias(true);
        int textDescBitmapWidth = (null != textDescBitmap && !textDescBitmap.isRecycled()) ? textDescBitmap.getWidth() : 0;
        mPaint.setTextSize(HexinApplication.getApp().getResources().getDimensionPixelSize(R.dimen.default_360dp_of_14));
        float textWidth = mPaint.measureText(responseText);
        // Icon and text are centered as one row: an icon square using the bitmap width for both
        // sides, padding, then text. Example: mWidth 400, icon 40, padding 10 and text 150 give
        // total 200 and left 100.
        float totalWidth = textDescBitmapWidth + padding + textWidth;
        float left = (mWidth - totalWidth) / 2;
        //绘图左上角的顶点 起始坐标
        float top = mHeight / 2 - textDescBitmapWidth / 2;
        float bottom = mHeight / 2 + getFontHeight() / 3;
        // cover 可见时 需要除去cover的宽度
        if (curveCover != null && curveCover.mVisibleablity == 0) {
            left = (mWidth - totalWidth - curveCover.mWidth) / 2;
        }
        if (null != textDescBitmap && !textDescBitmap.isRecycled()) {
            Rect textDescBitmapRext = new Rect((int) left, (int) top, (int) (left + textDescBitmapWidth),
                    (int) (top + textDescBitmapWidth));
            mainCanvas.drawBitmap(textDescBitmap, null, textDescBitmapRext, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(ThemeManager.getColor(HexinApplication.getApp(), R.color.zx_bar_edittext_textColor));
        mainCanvas.drawText(responseText, left + textDescBitmapWidth + padding,
                bottom, mPaint);
    }

    public Bitmap getCQIcon() {
        // Returns one of two resource bitmaps depending on whether the curve data has CQ, or null
        // without a context or curve data; a new bitmap is decoded on every call.
        Context context = HexinApplication.getApp();
        CurveDataBase curveObj = getCurveObj();
        if (context == null || curveObj == null) {
            return null;
        }
        if (curveObj.hasCQ()) {
            return BitmapFactory.decodeResource(context.getResources(), 2131233923);
        }
        return BitmapFactory.decodeResource(context.getResources(), 2131233924);
    }

    private void drawCurve(Canvas mainCanvas, boolean custom) {
        // The data bean comes from the nearest CurveUnit ancestor; without one nothing is drawn.
        CurveDataBean curveDataBean = getUnitDataModel();

        if (null == curveDataBean) {
            LogUtil2.info("AM_CURVE",
                    "CurveGraph_drawCurve():curveDataBean == null");
            return;
        }
        CurveDataBean.ResponseMessage msg = curveDataBean.getmMsg();
        // Response types 0 and 1 show a centered toast and drawing carries on; type 2 draws the
        // message in place of the chart and stops; other types are ignored.
        if (msg != null) {
            switch (msg.mResponseType) {
                case 0:
                case 1:
                    HexinToast hexinToast = HexinToast.makeToastWithGravity(
                            HexinApplication.getApp(),
                            msg.mResponseMsg, 1, 2000);
                    hexinToast.params.gravity = Gravity.CENTER;
                    hexinToast.show();
                    break;
                case 2:

                    drawText(
                            msg.mIconRes,
                            msg.mResponseMsg,
                            mainCanvas);
                    return;
                default:
                    break;
            }
        }
        CurveObj curveValue = getCurveObj();
        List<float[]> axisPosList = getUnit().getAixsPosList();
        // Needs a graph model, at least one axis array and curve data; otherwise only a log line
        // is written.
        if (mGraphModel == null || axisPosList == null || axisPosList.isEmpty()
                || curveValue == null) {
            LogUtil2.info("AM_CURVE", "drawCurve() end because: graphModel=" + mGraphModel
                    + ", mAxisPosList is null or mAxisPosList is empty, curveObj=" + curveValue);
            return;
        }
        int zoomIndex = getUnit().getPageZoomIndex();
        // Holds the CurveObj's monitor while walking all lines, so other code that synchronizes on
        // the same object waits until the pass finishes.
        synchronized (curveValue) {
            int curveCount = mGraphModel.getCurveCount();
            int top = getCurveTop();
            int bottom = getCurveBottom();
            boolean isContainExtraKData = curveValue.containsExtraKlineData();
            for (int i = 0; i < curveCount; i++) {
                // Null descriptions are skipped; start and end are read from the graph model for
                // each line.
                CurveLineParser.EQCurveLineDesc lineDesc = mGraphModel.getLineDesc(i);

                if (lineDesc == null) {
                    continue;
                }
                int lineType = lineDesc.getLineType();
                int start = mGraphModel.getStart();
                int end = mGraphModel.getEnd();
                LogUtil2.debug("CurveGraph", "start:" + start + " end:" + end);
                float paintWidth;
                // Widths of 0 or less become 1, then large screens multiply by
                // DisplayScale.heightScale; e.g. width 2 with scale 1.5 gives 3.
                if (lineDesc.getLineWidth() <= 0) {
                    paintWidth = 1;
                } else {
                    paintWidth = lineDesc.getLineWidth();
                }
                if (ScreenUtils.isLargeScreen(HexinApplication.getApp())) {
                    paintWidth *= DisplayScale.heightScale;
                }
                // The paint is reset per line so one line's style does not carry into the next.
                mPaint.reset();
                mPaint.setAntiAlias(true);
                mPaint.setStrokeWidth(paintWidth);
                // An out-of-range zoom index ends the whole pass, not just this line.
                if (zoomIndex >= axisPosList.size()) {
                    LogUtil2.error("AM_CURVE",
                            "drawCurve: zoomindex is bigger than mAxisPosList size()_zoomIndex=" + zoomIndex + ", size=" + axisPosList
                                    .size());
                    return;
                }
                float[] axis = axisPosList.get(zoomIndex);
                // custom selects the second pass, which handles only line types 121 and 143;
                // otherwise the per-type base renderer runs.
                if (custom) {//自定义的线
                    drawCustomLines(lineType, mainCanvas);
                } else {
                    drawBaseLines(lineType, mainCanvas, lineDesc,
                            curveValue, axis, zoomIndex, start, end, top, bottom, curveDataBean, isContainExtraKData);
                }
            }
        }
    }

    private void drawCustomLines(int lineType, Canvas mainCanvas) {
        // Type 121 refreshes the cost-line model and draws it, type 143 draws order-mark text,
        // each only when its setting is on; other types draw nothing in this pass.
        switch (lineType) {
            case 121:
                if (HangqingSettings.isCostLineSwitchOn()) {
                    updateCostLineModel();
                    drawCostLineFloat(mainCanvas);
                }
                break;
            case 143:
                if (HangqingSettings.isWeituoxianOn()) {
                    //纯文字标注
                    drawOrderMarkText(mainCanvas);
                }
                break;
            default:
                break;
        }
    }


    private void updateCostLineModel() {
        // Rebuilds or updates the cost-line model from the unit's stock info, telling the builder
        // whether this is a K-line graph; skipped without a CurveUnit parent.
        CurveUnit unit = getCurveUnit();
        if (unit == null) {
            return;
        }
        mCostLineModel = CostLineUtils.buildOrUpdateModel(mCostLineModel, unit.getStockInfo(),
                this instanceof KlineGraph);
    }

    private void drawCostLineFloat(Canvas mainCanvas) {
        // Restores to the last save, saves again and reapplies the mLeft, mTop offset, so the cost
        // line draws in graph-local coordinates whatever translate was active. Needs the unit,
        // curve data and a type 121 line description.
        CurveUnit curveUnit = getCurveUnit();
        if (curveUnit == null) {
            return;
        }
        CurveObj curveValue = getCurveObj();
        if (curveValue == null) {
            return;
        }
        CurveLineParser.EQCurveLineDesc lineDesc = getCostlineDesc();
        if (lineDesc == null) {
            return;
        }
        int top = getCurveTop();
        int bottom = getCurveBottom();
        mainCanvas.restore();
        mainCanvas.save();
        mainCanvas.translate(mLeft, mTop);
        CostLineRender.drawCostLineFloat(mainCanvas, mPaint, mCostLineModel, getOrderMarkModel(),
                curveValue, lineDesc, mWidth, top, bottom);
    }

    private void drawOrderMarkText(Canvas mainCanvas) {
        // Same canvas reset as drawCostLineFloat, with the type 143 description and the order-mark
        // model.
        CurveUnit curveUnit = getCurveUnit();
        if (curveUnit == null) {
            return;
        }
        CurveObj curveValue = getCurveObj();
        if (curveValue == null) {
            return;
        }
        CurveLineParser.EQCurveLineDesc lineDesc = getEQCurveLineDescByType(143);
        if (lineDesc == null) {
            return;
        }
        int top = getCurveTop();
        int bottom = getCurveBottom();
        mainCanvas.restore();
        mainCanvas.save();
        mainCanvas.translate(mLeft, mTop);
        OrderMarketLineRender.drawOrderMarkText(mainCanvas, mPaint, getOrderMarkModel(),
                curveValue, lineDesc, mWidth, top, bottom);
    }

    private CurveLineParser.EQCurveLineDesc getCostlineDesc() {
        return getEQCurveLineDescByType(121);
    }

    private CurveLineParser.EQCurveLineDesc getEQCurveLineDescByType(int lineType) {
        // First description with the given type, or null when there is no graph model or no match.
        CurveDataBaseModel graphModel = mGraphModel;
        if (graphModel == null) {
            return null;
        }
        int curveCount = graphModel.getCurveCount();
        for (int i = 0; i < curveCount; i++) {
            CurveLineParser.EQCurveLineDesc lineDesc = mGraphModel.getLineDesc(i);
            if (lineDesc == null) {
                continue;
            }
            if (lineDesc.getLineType() == lineType) {
                return lineDesc;
            }
        }
        return null;
    }

    private void drawBaseLines(int lineType, Canvas mainCanvas, CurveLineParser.EQCurveLineDesc lineDesc,
                               CurveObj curveValue, float[] axis, int zoomIndex,
                               int start, int end, int top, int bottom, CurveDataBean curveDataBean,
                               boolean isContainExtraKData) {
        // Chooses a CurveGraphLine or renderer call by line type; start and end are the data
        // range, top and bottom the vertical band from getCurveTop and getCurveBottom. Unknown
        // types draw nothing.
        switch (lineType) {
            case 100:
                // 美股要绘制到交易日结束时间点
                if (8002 == lineDesc.getTechType() || 8011 == lineDesc.getTechType()
                        || 8016 == lineDesc.getTechType()) {
                    end = curveValue.getShowAmericanStockAxis(end);
                }
                // Tech types 8026, 8040, 8013 and 8243 each have their own routine, 8040 also
                // drawing the AI text; 8202 is skipped below zoom index
                // CHANGE_KLINE_TO_CURVE_INDEX, and every other type uses drawDotToLine.
                if (8026 == lineDesc.getTechType()) {
                    CurveGraphLine.drawDotToLine2(mainCanvas, mPaint, lineDesc, curveValue, axis,
                            start, end,
                            top, bottom);
                } else if (8040 == lineDesc.getTechType()) {
                    CurveGraphLine.drawDotToLineWithColor(mainCanvas, mPaint, lineDesc, curveValue,
                            axis,
                            start, end,
                            top, bottom);

                    CurveGraphLine.drawAIText(mainCanvas, mPaint, mWidth, top, bottom);
                } else if (8013 == lineDesc.getTechType()) {
                    CurveGraphLine
                            .drawDotToLineForDDJL(mainCanvas, mPaint, lineDesc, curveValue, axis,
                                    start,
                                    end, top, bottom);

                } else if (8243 == lineDesc.getTechType()) {

                    CurveGraphLine
                            .drawVirtualLineBDLD(mainCanvas, mPaint, lineDesc, curveValue, axis,
                                    start,
                                    end, top, bottom,
                                    zoomIndex);
                } else if (zoomIndex < CHANGE_KLINE_TO_CURVE_INDEX && 8202 == lineDesc
                        .getTechType()) {
                    // 不绘制
                } else {
                    CurveGraphLine.drawDotToLine(mainCanvas, mPaint, lineDesc, curveValue, axis,
                            start, end, top, bottom);
                }
                break;
            case 101:
                CurveGraphLine.drawRedGreen(mainCanvas, mPaint, lineDesc, curveValue,
                        axis, start, end,
                        top, bottom);
                break;
            case 102:
                // Skipped when the curve data holds extra K-line data. The location list is
                // cleared before the draw, and the baseline is the curve bottom plus the top gap.
                if (isContainExtraKData) {
                    break;
                }
                cfqLocationArrayInit();
                Bitmap cqBitmap = getCQIcon();
                CurveGraphLine
                        .drawCQGraph(mainCanvas, mPaint, lineDesc, curveValue, axis, start, end,
                                bottom + mTopGapHeight, cqBitmap, cfqLocationArray);

                break;
            case 103:
                CurveGraphLine
                        .drawButtomColumn(mainCanvas, mPaint, lineDesc, curveValue, axis, zoomIndex,
                                start, end, top,
                                bottom, mWidth);
                break;
            case 104: {
                // Tech type 8007 also extends end through getShowAmericanStockAxis.
                if (8007 == lineDesc.getTechType()) {
                    // 美股已交易和未交易
                    end = curveValue.getShowAmericanStockAxis(end);
                }
                CurveGraphLine.drawHistogram(mainCanvas, mPaint, lineDesc, curveValue, axis, start,
                        end, bottom);
                break;
            }
            case 105:
                // Sharing data from the first TechUnit child of the root view, or null when there
                // is none, is passed to the K-line drawer.
                CurveDataBase bottomCurveObj = getBottomUnit();
                CurveGraphSharingData cache = null;
                if (null != bottomCurveObj) {
                    cache = bottomCurveObj.getCurveSharingData();
                }
                final boolean curveNeedShowMaxMinArrow = needShowMaxMinArrow();
                CurveGraphLine.drawKLine(mainCanvas, mPaint, lineDesc, curveValue, axis, zoomIndex,
                        cache, start, end, top, bottom, mWidth, curveNeedShowMaxMinArrow,
                        curveDataBean.isRequestTwice());
                break;
            case 106:
                CurveGraphLine.drawHistogramPath(mainCanvas, mPaint, lineDesc, curveValue, axis,
                        start, end, bottom);
                break;
            case 108: {
                // Bar width is the spacing of the first two axis points; style is 1 for tech type
                // 8017, 2 for 8018 and 0 otherwise.
                float axisWidth = getStepWidth();
                int style = 0;
                if (8017 == lineDesc.getTechType()) {
                    style = 1;
                } else if (8018 == lineDesc.getTechType()) {
                    style = 2;
                }
                CurveGraphLine
                        .drawBar(mainCanvas, mPaint, lineDesc, curveValue, axis, axisWidth, start,
                                end, top,
                                bottom, style);
                break;
            }
            case 109:
                CurveGraphLine
                        .drawSQDB(mainCanvas, mPaint, lineDesc, curveValue, axis, zoomIndex, start,
                                end, top, bottom);

                break;
            case 110:
                CurveGraphLine.drawDPQYB(mainCanvas, mPaint, lineDesc, curveValue, axis,
                        zoomIndex,
                        start, end, top, bottom);
                break;
            case 111: {
                CurveGraphLine.drawBoolLine(mainCanvas, mPaint, lineDesc, curveValue, axis,
                        zoomIndex, start, end,
                        top, bottom);
                break;
            }
            case 112:
                CurveGraphLine.drawSAR(mainCanvas, mPaint, lineDesc, curveValue, axis, zoomIndex,
                        start, end, top,
                        bottom);
                break;
            case 113: {
                float textSize = CurveConfig.CURVE_ADAPTER[7];
                CurveGraphLine.drawText(mainCanvas, mPaint, lineDesc, curveValue, axis, start, end,
                        bottom, top, textSize);
                break;
            }
            case 114:
                CurveGraphLine
                        .drawArrawIcon(mainCanvas, mPaint, lineDesc, curveValue, axis, start, end,
                                top, bottom);
                break;
            case 115:
                // Types 115, 130 and 146 draw only at zoom index CHANGE_KLINE_TO_CURVE_INDEX or
                // above.
                if (zoomIndex >= CHANGE_KLINE_TO_CURVE_INDEX) {
                    CurveGraphLine.drawIcon(mainCanvas, mPaint, lineDesc, curveValue, axis, start,
                            end, top, bottom);
                }
                break;
            case 116:
                CurveGraphLine
                        .drawButtomColumn(mainCanvas, mPaint, lineDesc, curveValue, axis, zoomIndex,
                                start, end, top,
                                bottom, mWidth);
                break;
            case 117:
                CurveGraphLine.drawDotToLine(mainCanvas, mPaint, lineDesc, curveValue, axis, start,
                        end, top, bottom,
                        true);
                break;
            case 118:
                CurveGraphLine
                        .drawGPDXPrinLine(mainCanvas, mPaint, lineDesc, curveValue, axis, top, bottom);
                break;
            case 120:
                CurveGraphLine.drawTrigon(mainCanvas, mPaint, lineDesc, curveValue, axis,
                        zoomIndex,
                        start, end, top, bottom);
                break;
            case 122:
                CurveGraphLine.drawBreakPointLine(mainCanvas, mPaint, lineDesc, curveValue, axis,
                        start, end, top, bottom);
                break;
            case 125:
                CurveGraphLine.drawLineWithShadow(mainCanvas, mPaint, lineDesc, curveValue, axis,
                        start, end, top, bottom);
                break;
            case 127:
                CurveGraphLine.drawBSPoint(
                        mainCanvas, mPaint, lineDesc, curveValue, mBSPointDataModel, axis, mWidth, start, end, top, bottom,
                        isBSShareCurveView());
                break;
            case 130:
                if (zoomIndex >= CHANGE_KLINE_TO_CURVE_INDEX) {
                    CurveGraphLine.drawKBSPoint(mainCanvas, mPaint, lineDesc, curveValue,
                            mKBSPointDataModel, axis, start, end, top, bottom);
                }
                break;
            case 131: {
                // Drawn only at zoom index 1 or above, in basic tech mode and without extra K-line
                // data; its band reaches the full graph height instead of getCurveBottom, and the
                // current index and cursor visibility are passed in.
                if (zoomIndex < CHANGE_KLINE_TO_CURVE_INDEX || !TechModeStore.isBasicMode() || isContainExtraKData) {
                    break;
                }
                boolean visible = getUnit().isCursorVisible();
                int top2 = getCurveTop();
                int bottom2 = mHeight;
                CurveGraphLine.drawcfxfDk(mainCanvas, mPaint, lineDesc, curveValue, axis, start,
                        end, top2, bottom2,
                        getCurrentWindowPos(), zoomIndex, mWidth, visible);
                getCurveBottom();
                break;
            }
            case 132:
                CurveGraphLine.drawButtomColumnAIHYD(mainCanvas, mPaint, lineDesc, curveValue,
                        axis,
                        zoomIndex,
                        start, end, top, bottom);
                break;
            case 133:
                CurveGraphLine.drawRealLine(mainCanvas, mPaint, lineDesc, curveValue, axis,
                        zoomIndex,
                        start, end, top, bottom);

                break;
            case 134:
                CurveGraphLine.drawVirtualLine(mainCanvas, mPaint, lineDesc, curveValue, axis,
                        zoomIndex, start, end, top, bottom);
                break;
            case 135:
                CurveGraphLine.drawBidVolBSTwo(mainCanvas, mPaint, lineDesc, curveValue, axis,
                        start, end, bottom);
                break;
            case 136:
                // Needs needDrawAdditionalCurve; uses the graph model's additional models and the
                // unit's additional stock infos.
                if (needDrawAdditionalCurve) {
                    CurveGraphLine
                            .drawAdditionalLine(mainCanvas, mPaint, lineDesc, curveValue,
                                    mGraphModel.getAdditionalGraphModels(), getAddtionalStockInfos(),
                                    axis,
                                    start, end, top,
                                    bottom);
                }
                break;
            case 137:
                CurveGraphLine
                        .drawMultiLine(mainCanvas, mPaint, lineDesc, curveValue, axis, start, end,
                                top, bottom);
                break;
            case 138:
                CurveGraphTextDrawer.INSTANCE.dispatchDrawText(
                        mainCanvas, mPaint, lineDesc, curveValue, axis, zoomIndex,
                        start, end, top, bottom);
                break;
            case 139:
                CurveGraphLine.drawExtraKLine(mainCanvas, mPaint, lineDesc, curveValue, axis,
                        zoomIndex, start, end, top, bottom, mWidth);
                break;
            case 141:
                // Drawn by the drawing-line helper when one is set.
                if (mDrawLineHelper != null) {
                    mDrawLineHelper.drawCustomGraph(mainCanvas, mPaint);
                }
                break;
            case 142:
                // Only for period 5 data of a stock that StockTypeUtil.isChinextStock accepts,
                // using the group handler's date and a baseline at the bottom plus the top gap.
                if (curveValue.getStockPeriod() == 5 && StockTypeUtil
                        .isChinextStock(curveValue.getStockCode(), curveValue.getMarketId())) {
                    CurveGraphLine.drawPointAlignBottom(mainCanvas, mPaint, curveValue, axis, start,
                            end, bottom + mTopGapHeight,
                            ChinextRevolutionGroupHandler.Companion.getInstance()
                                    .getRevolutionDate());
                }
                break;
            case 144:
                CurveGraphLine.drawOrderPriceLine(mainCanvas, mPaint, lineDesc, curveValue,
                        getFlashOrderPriceLineModel(),
                        mWidth, top, bottom);
                break;
            case 145:
                // Drawn only when the BS point model exists and holds at least one point.
                if (mBSPointDataModel != null && mBSPointDataModel.getBSPointSize() > 0) {
                    ShareFenshiBsRender.drawBSPoint(
                            mainCanvas, mPaint, lineDesc, curveValue, mBSPointDataModel, axis, mWidth, start, end, top, bottom);
                }
                break;
            case 146:
                if (zoomIndex >= CHANGE_KLINE_TO_CURVE_INDEX) {
                    ShareKlineBsRender.drawKlineBSPoint(
                            mainCanvas, mPaint,  lineDesc, curveValue, mKBSPointDataModel, axis, start, end, top, bottom);
                }
                break;
            case 147://峰搜专用红绿柱
                PeakSeeker.drawRedGreen(mainCanvas, mPaint, lineDesc, curveValue, axis, start, end, top, bottom);
                break;
            default:
                break;
        }
    }

    public void clearGraphDateModel() {
        // Drops both data models, empties every scale's item list and clears the drawing-line
        // data; the scales and helpers themselves stay. Entries of curveScaleList must be non-null
        // here.
        mGraphModel = null;
        mPlatFormTechData = null;
        if (curveScaleList != null) {
            for (CurveScale cs : curveScaleList) {
                cs.clearItemList();
            }
        }
        if(mDrawLineHelper != null){
            mDrawLineHelper.clearDrawLinesData();
        }
    }

    // 判断触摸点是否在左右区域之外
    public boolean overLeftAndRightArea(float currentTouchPointX) {
        // Strictly outside mLeft..mLeft+mWidth; the edges count as inside.
        return (currentTouchPointX < mLeft)
                || (currentTouchPointX > (mLeft + mWidth));
    }

    /**
     * 获取选中位置
     */
    public int getDataPosition(float currentTouchPointX, int leftPosition, int perWidth,
                               int totalCount) {
        // Returns -1 for a negative x or left, an x left of the plot, or a non-positive width or
        // count. Otherwise the offset is scaled to thousandths of the width, then to an index.
        // Example: x 150, left 50, width 400, count 200 give (100*1000)/400 = 250, then
        // 250*200/1000 = 50; at x 450 the index would be 200 and is capped at 199.
        if (currentTouchPointX < 0 || leftPosition < 0) {
            return -1;
        } else if (leftPosition > currentTouchPointX) {
            return -1;
        }
        if (perWidth > 0 && totalCount > 0) {
            int position = (int) (((currentTouchPointX - leftPosition) * SCALE) / perWidth);
            int result = (position * totalCount) / SCALE;
            return result >= totalCount ? totalCount - 1 : result;
        }
        return -1;
    }

    /**
     * 根据滑动方向来确定 应该移除哪条Margin
     */
    public int getOverScrollDirection() {
        // Returns 10 when the right margin differs from its original, 9 when only the left does,
        // -1 when neither or the params are missing; the right margin is checked first.
        if (mOriginalParams != null && mParams != null) {
            if (mOriginalParams.rightMargin != mParams.rightMargin) {
                return 10;
            } else if (mOriginalParams.leftMargin != mParams.leftMargin) {
                return 9;
            }
        }
        return -1;
    }

    /**
     * 获取实际越界滑动的距离
     */
    public int getRealOverScrollDistance() {
        // A left-margin change wins: original 0 and current -30 give 30. A right-margin change
        // gives current minus original; 0 when neither changed.
        if (mOriginalParams != null && mParams != null) {
            if (mOriginalParams.leftMargin != mParams.leftMargin) {
                return mOriginalParams.leftMargin - mParams.leftMargin;
            } else if (mOriginalParams.rightMargin != mParams.rightMargin) {
                return mParams.rightMargin - mOriginalParams.rightMargin;
            }
        }
        return 0;
    }

    public float getStepWidth() {
        // Spacing of the first two x positions for the current zoom, e.g. axis 5, 15, 25 gives 10.
        // Without a usable array, K-line graphs ask DynamicKlineWidthUtil and others fall back to
        // 2.
        CurveUnit unit = getUnit();
        int zoomIndex = unit.getPageZoomIndex();
        List<float[]> aixsPosList = unit.getAixsPosList();
        if (aixsPosList != null && zoomIndex >= 0 && zoomIndex < aixsPosList.size()) {
            float[] axis = aixsPosList.get(zoomIndex);
            if (axis != null && axis.length > 1) {
                return axis[1] - axis[0];
            }
        }
        if (CurveConfig.isKline(unit.mRid)) {
            return DynamicKlineWidthUtil.getWidth(zoomIndex, unit.mRid);
        }
        return 2f;
    }

    public BSPointDataModel getBSPointDataModel() {
        return mBSPointDataModel;
    }

    public void setBSPointDataModel(BSPointDataModel bSPointDataModel) {
        this.mBSPointDataModel = bSPointDataModel;
    }

    public KBSPointDataModel getKBSPointDataModel() {
        return mKBSPointDataModel;
    }

    public void setKBSPointDataModel(KBSPointDataModel kBSPointDataModel) {
        //如果是BS 分享曲线，且默认数据已经被设置过了，则不更新
        if ((mBsFlag & FLAG_BS_SHARE_HAS_SET_KBS) == FLAG_BS_SHARE_HAS_SET_KBS) {
            return;
        }
        this.mKBSPointDataModel = kBSPointDataModel;
    }

    public void setShareKBSPointDataModel(KBSPointDataModel kBSPointDataModel) {
        // Stores the model and sets the flag that locks out setKBSPointDataModel.
        this.mKBSPointDataModel = kBSPointDataModel;
        mBsFlag |= FLAG_BS_SHARE_HAS_SET_KBS;
    }

    public void setGridMode(CurveGridModel mode) {
        curveGrid.setGridMode(mode);
    }

    public void setGapHeight(int topHeight) {
        // One value sets both gaps.
        this.mTopGapHeight = topHeight;
        this.mBottomGapHeight = topHeight;
    }

    public void setGapHeight(int topHeight, int bottomHeight) {
        this.mTopGapHeight = topHeight;
        this.mBottomGapHeight = bottomHeight;
    }

    public void setGridSpace(int top) {
        // Sets the same padding for both edges on the graph and the grid and turns on the grid's
        // draw space; the two-argument form leaves draw space unchanged.
        mGridHeightTop = top;
        mGridHeightBtm = top;
        curveGrid.getParams().topPadding = top;
        curveGrid.getParams().bottomPadding = top;
        curveGrid.setDrawSpace(true);
    }

    public void setGridSpace(int top, int bottom) {
        mGridHeightTop = top;
        mGridHeightBtm = bottom;
        curveGrid.getParams().topPadding = top;
        curveGrid.getParams().bottomPadding = bottom;
    }

    public void setIgnoreEdgeFlags(int edgeFlags) {
        curveGrid.setIgnoreEdgeFlags(edgeFlags);
    }

    public void setShouldDrawRowLineAsDot(boolean shouldDrawRowLineAsDot) {
        curveGrid.setShouldDrawRowLineAsDot(shouldDrawRowLineAsDot);
    }

    public void setShouldDrawColumnLineAsDot(boolean shouldDrawColumnLineAsDot) {
        curveGrid.setShouldDrawColumnLineAsDot(shouldDrawColumnLineAsDot);
    }

    public void setDrawHorizontalEdge(boolean drawHorizontalEdge) {
        curveGrid.setDrawHorizontalEdge(drawHorizontalEdge);
    }

    public void setDrawVerticalEdge(boolean drawVerticalEdge) {
        curveGrid.setDrawVerticalEdge(drawVerticalEdge);
    }

    public void setDrawRightEdge(boolean drawRightEdge) {
        curveGrid.setDrawRightEdge(drawRightEdge);
    }

    public int getCurveBottom() {
        // Bottom of the plotting band: e.g. mHeight 300, bottom padding 10 and bottom gap 20 give
        // 270.
        return mHeight - mGridHeightBtm - mBottomGapHeight;
    }

    public int getGridHeightTop() {
        return mGridHeightTop;
    }

    public int getGridHeightBtm() {
        return mGridHeightBtm;
    }

    public int getCurveTop() {
        // Top of the band: top gap plus top padding, e.g. 20 + 10 = 30.
        return mTopGapHeight + mGridHeightTop;
    }

    public int getDataTotalCount() {
        // Number of x positions in the current zoom's axis array; 0 without any data model,
        // without the array list, or for an out-of-range zoom index, which is logged.
        CurveUnit unit = getUnit();
        int zoomIndex = unit.getPageZoomIndex();
        List<float[]> aixsPosList = unit.getAixsPosList();
        if ((mGraphModel == null && mPlatFormTechData == null) || aixsPosList == null) {
            return 0;
        }
        if (zoomIndex < 0 || zoomIndex >= aixsPosList.size()) {
            LogUtil2.error("AM_CURVE",
                    "CurveGraph_setCurrentPos(): error: mZoomIndex=" + zoomIndex + ", mAxisPosList size=" + aixsPosList
                            .size());
            return 0;
        }
        return aixsPosList.get(zoomIndex).length;
    }

    public double getYData(float yPosition, CurveObj.TagMaxMin maxMin) {
        // Maps a y pixel linearly between min at the bottom and max at the top. Example for a
        // non-tech graph with mTop 0, mHeight 300 and padding 10: height 280; range 10..24 gives
        // factor 0.05, and y 150 lies 280 - 140 = 140 px above the bottom, so 17. A missing range
        // or non-positive height gives NaN.
        if (maxMin == null) {
            return Double.NaN;
        }
        double minValue = maxMin.getMinValue();
        double maxMinDiff = maxMin.getMaxValue() - minValue;
        int bottomPx = mHeight - mGridHeightTop - mGridHeightBtm;
        // 技术指标 实际绘制的高度需要减去上下间隙
        if (this instanceof TechGraph) {
            bottomPx = mHeight - mGridHeightTop - mGridHeightBtm - mTopGapHeight
                    - mBottomGapHeight;
            yPosition -= mTopGapHeight;
            if (bottomPx > 0) {
                double factor = maxMinDiff / bottomPx;
                float cursorYMinHeight = bottomPx - (yPosition - mTop);
                return minValue + factor * cursorYMinHeight;
            }
        }
        if (bottomPx <= 0) {
            return Double.NaN;
        }
        double factor = maxMinDiff / bottomPx;
        yPosition -= mTop;
        float cursorYMinHeight = bottomPx - (yPosition - mGridHeightTop);
        return minValue + factor * cursorYMinHeight;
    }

    public boolean isPointInCFQBtn(float x, float y) {
        // Inclusive on all four edges.
        return x >= mCFQLeft && x <= mCFQRight && y >= mCFQTop && y <= mCFQBottom;
    }

    private float drawCursor(CurveUnit unit, float tempCursor, float cursorPointY, Canvas mainCanvas) {
        // Snaps the cursor to the x of the unit's current index in the current zoom's array and
        // returns that x plus mLeft. The given x comes back unchanged when the array list is
        // missing, the zoom index is past its end, or there is no curve data and the tech is not a
        // platform tech. The line color is the theme cursor color unless mCursorLineColor is set.
        int zoomIndex = unit.getPageZoomIndex();
        List<float[]> aixsPosList = unit.getAixsPosList();
        if (aixsPosList != null
                && zoomIndex <= aixsPosList.size() - 1
                && (getCurveObj() != null || TechConfig.INSTANCE.isPlatFormTech(getUnit().mCurrentTechId))) {
            int currentWindowPosition = unit.getCurrentWindowPos();
            float[] desXPoints = aixsPosList.get(zoomIndex);
            float cursorTempX = getCursorTempX(tempCursor, desXPoints, currentWindowPosition);
            tempCursor = mLeft + cursorTempX;
            LogUtil2.info("AM_CURVE",
                    "CurveGraph_setCurrentPos(): draw cursor_current pos=" + currentWindowPosition + ", currentX="
                            + tempCursor);
            int color = ThemeManager.getColor(HexinApplication.getApp(),
                    R.color.curve_cursor);
            if (mCursorLineColor != -1) {
                color = ThemeManager.getColor(HexinApplication.getApp(), mCursorLineColor);
            }
            curveCursor.drawCursor(mTop, mLeft, mainCanvas, cursorTempX, cursorPointY, color);
        }
        return tempCursor;
    }

    public float getCursorTempX(float currentTempX, float[] desXPoints, int currentWindowPosition) {
        // An out-of-range index keeps the given x.
        if (currentWindowPosition < desXPoints.length && currentWindowPosition >= 0) {
            return desXPoints[currentWindowPosition];
        }
        return currentTempX;
    }

    public void setDrawLineHelper(
            @NonNull CurveGraphDrawLineHelper drawLineHelper) {
        mDrawLineHelper = drawLineHelper;
    }

    public void addDrawLineHelp(IDrawLineTradeHelp drawLineTradeHelper) {
        mDrawLineTradeHelper = drawLineTradeHelper;
    }

    public void addCustomGraph(
            NewBaseCustomGraph graph) {
        // Ignored when no drawing-line helper is set.
        if(mDrawLineHelper != null){
            mDrawLineHelper.addCustomGraph(graph);
        }
    }

    public void removeDrawFloaterPriceChange() {
        // With the trade helper detached, the touch paths skip all drawing-trade handling, since
        // they check it for null.
        mDrawLineTradeHelper = null;
    }

    public void setPriceFloater(CurveFloater priceFloater) {
        this.priceFloater = priceFloater;
    }

    private void cfqLocationArrayInit() {
        // Reuses one list, so CFQ locations from a previous draw are cleared before drawCQGraph
        // fills it again.
        if (cfqLocationArray == null) {
            cfqLocationArray = new ArrayList<CfqLocation>();
        } else {
            cfqLocationArray.clear();
        }
    }

    public CurveFloater getPriceFloater() {
        return priceFloater;
    }

    public void setTimeFloater(CurveFloater timeFloater) {
        this.timeFloater = timeFloater;
    }

    public CurveFloater getTimeFloater() {
        return timeFloater;
    }

    private int getFloatDecimal() {
        // -1 when there is no left vertical scale; setLeftOrRightFloaterByY treats -1 as "resolve
        // from the line", and handlePrice treats anything up to 0 as "use 2".
        int decimal = -1;
        CurveScale curveScale = getLeftVerticalScale();
        if (curveScale != null) {
            decimal = curveScale.getDecimal();
        }
        return decimal;
    }

    public void setFloatData() {
        // Fills floater texts from the platform data or the unit's data bean, depending on the
        // current tech id.
        CurveUnit unit = getUnit();
        if (TechConfig.INSTANCE.isPlatFormTech(unit.mCurrentTechId)) {
            setPlatFormTechFloatData();
        } else {
            setSystemTechFloatData();
        }
    }

    private void setPlatFormTechFloatData() {
        // The same platform model feeds both floaters; each floater's type decides which part of
        // it is read.
        if (mPlatFormTechData == null) {
            return;
        }
        if (priceFloater != null) {
            setFloaterTextData(priceFloater, mPlatFormTechData);
        }
        if (timeFloater != null) {
            setFloaterTextData(timeFloater, mPlatFormTechData);
        }
    }

    private void setSystemTechFloatData() {
        // The price floater reads the bean's left float model and the time floater its down model.
        CurveDataBean curveDataBean = getUnitDataModel();
        if (curveDataBean != null) {
            if (priceFloater != null) {
                setFloaterTextData(priceFloater,
                        curveDataBean.getLeftFloatButtonModel());
            }
            if (timeFloater != null) {
                setFloaterTextData(timeFloater,
                        curveDataBean.getDownFloatButtonModel());
            }
        }
    }

    private void setFloaterTextData(CurveFloater floater, PlatFormTechData model) {
        // Types 0 and 2 fill the first left item with the value at the cursor y, using the
        // platform range and decimal. Type 1 fills the bottom model's first two items with the
        // time and a signed percent at the unit's data index.
        if (floater != null && model != null) {
            CurveUnit unit = getUnit();
            if (floater.getType() == 0
                    || floater.getType() == 2) {
                CurveColorTextModel leftPart = model.getLeftFloatTextModel();
                if (leftPart == null) {
                    return;
                }
                List<ColorTextItem> items = leftPart.getItemList();
                if (items.isEmpty()) {
                    return;
                }
                int decimal = model.getDecimal();
                float y = unit.getRootView().mCursorY;
                update(items.get(0), decimal, y, model);
            } else if (floater.getType() == 1) {
                CurveColorTextModel bottomModel = model.getBottomFloatTextModel();
                if (bottomModel == null) {
                    return;
                }
                List<ColorTextItem> textModelList = bottomModel.getItemList();
                if (textModelList.size() < 2) {
                    return;
                }
                int decimal = model.getDecimal();
                // Curve data comes from the unit's K-line graph model when present, otherwise from
                // the platform data.
                CurveObj curveObj = getUnit().getKlineUnitGraphModel() != null ? getUnit().getKlineUnitGraphModel().getCurveObj() : null;
                if (curveObj == null) {
                    curveObj = model.getCurveObj();
                }
                if (curveObj == null) {
                    return;
                }
                // Time values are series 1 of the curve data; if absent or empty, the platform's
                // own time array is used.
                double[] data = curveObj.getData(1);
                if (data == null || data.length == 0) {
                    data = model.getHQTimeDate();
                }
                if (data == null) {
                    LogUtil2.error("AM_CURVE", "CurveGraph.setFloaterTextData time == null");
                    return;
                }
                int dataPos = unit.getDataPos();
                if (dataPos < 0 || dataPos >= data.length) {
                    LogUtil2.error("AM_CURVE", "CurveGraph.setFloaterTextData dataPos = " + dataPos + " time.length = " + data.length);
                    return;
                }
                StringBuffer timeBuff = new StringBuffer();
                NumberFormatter4.formatFixed(data[dataPos], decimal, true, timeBuff);
                // The formatted time is parsed back; values over 10000 become a slash date in the
                // first item, smaller ones leave that item unchanged.
                double longTime = Double.parseDouble(timeBuff.toString());
                if (longTime / 10000 > 1) {
                    //只有日期后才会转时间
                    String date = MarketDateUtils.doubleToSlashDate(Double.parseDouble(timeBuff.toString()));
                    timeBuff.setLength(0);
                    timeBuff.append(date);
                    textModelList.get(0).setValue(timeBuff.toString());
                    textModelList.get(0).setValueColor(ThemeManager.getCurveColor("grey"));
                }
                // The second item shows series 36908 at the same index with a leading + when not
                // negative and a trailing %, colored by CurveUtil.drawLineColor; a missing or
                // short series leaves it unchanged.
                CurveObj.EQCurveItemData data1 = curveObj.getItem(36908);
                if (data1 == null) {
                    return;
                }
                double[] converts = data1.getData();
                if (converts == null || converts.length <= dataPos) {
                    return;
                }
                NumberFormatter4.formatFixed(converts[dataPos], decimal, true, timeBuff);
                if (converts[dataPos] >= 0) {
                    timeBuff.insert(0, '+');
                }
                timeBuff.append('%');
                textModelList.get(1).setValue(timeBuff.toString());
                CurveUtil.drawLineColor(textModelList.get(1), data1, dataPos, null);
            }
        }
    }

    private void setFloaterTextData(CurveFloater floater, CurveColorTextModel model) {
        if (floater != null && model != null) {
            CurveUnit unit = getUnit();
            // Type 1 fills the bottom color items from the unit's curve data at its data index;
            // types 0 and 2 compute values from the cursor y; other types are ignored.
            int type = floater.getType();
            if (type == 1) {
                CurveUtil.getColorItems(model, unit.getCurveObj(), unit.getDataPos());
            } else if (type == 0 || type == 2) {
                setLeftOrRightFloater(unit, model);
            }
        }
    }

    private void setLeftOrRightFloater(CurveUnit unit, CurveColorTextModel model) {
        if (unit.getRootView() != null) {
            float y = unit.getRootView().mCursorY;
            setLeftOrRightFloaterByY(unit, model, y);
        }
    }

    public void setLeftOrRightFloaterByY(CurveUnit unit, CurveColorTextModel model, float y) {
        CurveDataBase curveObj = unit.getCurveObj();
        if (curveObj == null || model == null) {
            return;
        }
        // The decimal is resolved once: the left scale's decimal, or, without one, the first
        // line's server or parameter decimal, which then serves every later line as well.
        int size = model.getCurveCount();
        CurveLineParser.EQCurveLineDesc lineDesc = null;
        ColorTextItem item = null;
        int decimal = getFloatDecimal();
        for (int i = 0; i < size; i++) {
            lineDesc = model.getLineDesc(i);
            item = model.getItem(i);
            if (decimal == -1) {
                if (lineDesc.useServerDecimal()) {
                    decimal = curveObj.getServerDecimal();
                } else {
                    decimal = lineDesc.getParamDec();
                }
            }
            update(lineDesc, item, decimal, y);
        }
    }

    private void update(ColorTextItem item, int decimal, float y, PlatFormTechData model) {
        // Greys the item and, when the cursor y maps to a number, writes it formatted with the
        // suffix from appendBuffUnit; NaN leaves the old value in place.
        if (item == null || model == null || model.getMaxMin() == null) {
            return;
        }
        item.setValueColor(ThemeManager.getCurveColor("grey"));
        double yData = getYData(y, model.getMaxMin());
        StringBuffer sb = new StringBuffer();
        if (!Double.isNaN(yData)) {
            NumberFormatter4.formatFixed(yData, decimal, true, sb);
            appendBuffUnit(sb);
            item.setValue(sb.toString());
        }
    }

    private void update(CurveLineParser.EQCurveLineDesc desc, ColorTextItem item, int decimal, float y) {
        if (item == null) {
            return;
        }
        // TechGraph items are greyed first; FenshiGraph items are colored afterwards against the
        // center value.
        if (this instanceof TechGraph) {
            item.setValueColor(ThemeManager.getCurveColor("grey"));
        }
        StringBuffer sb = new StringBuffer();
        // Works on a copy of the range so a line's divisor does not change the shared range.
        // Example: divisor 100 turns 1000..5000 into 10..50 before the cursor y is mapped.
        CurveObj.TagMaxMin maxMin = null;
        if (getTagMaxMin() != null) {
            maxMin = getTagMaxMin().copy();
        }
        if (desc != null) {

            if (desc.getParamDiv() != 1.0d && maxMin != null) {
                maxMin.setMaxValue(maxMin.getMaxValue() / desc.getParamDiv());
                maxMin.setMinValue(maxMin.getMinValue() / desc.getParamDiv());
            }
            double yData = getYData(y, maxMin);
            if (!Double.isNaN(yData)) {
                NumberFormatter4.formatFixed(yData, decimal, true, sb);
                appendBuffUnit(sb);
                item.setValue(sb.toString());
                updateColorForFenshi(maxMin, decimal, sb, item);
            }
        }
    }

    private CurveObj.TagMaxMin getTagMaxMin() {
        // Prefers mTagMaxMin, the gap-expanded range from updatePriceScaleWithGap, over the curve
        // data's own scale tag; null when neither exists.
        CurveObj.TagMaxMin maxMin = null;
        if (mTagMaxMin != null) {
            maxMin = mTagMaxMin;
        } else {
            if (getCurveObj() != null) {
                maxMin = getCurveObj().getSacleTag();
            }
        }
        return maxMin;
    }

    private void updateColorForFenshi(CurveObj.TagMaxMin maxMin, int decimal, StringBuffer sb,
                                      ColorTextItem item) {
        if (maxMin == null) {
            return;
        }
        // Formats the center value with the same decimals as the cursor value and compares both as
        // decimals, so equality is at displayed precision: a higher center gives green, lower red,
        // equal the cursor color. Other graphs get grey; any exception is logged and the color
        // left as it was.
        if (this instanceof FenshiGraph) {
            StringBuffer sbPreClose = new StringBuffer();
            try {
                NumberFormatter4.formatFixed(maxMin.getCenterValue(), decimal, true, sbPreClose);
                int compareResult = NumberUtils.valueOfBigDecimal(sbPreClose.toString())
                        .compareTo(NumberUtils.valueOfBigDecimal(sb.toString()));
                if (compareResult > 0) {
                    item.setValueColor(ThemeManager.getCurveColor("green"));
                } else if (compareResult < 0) {
                    item.setValueColor(ThemeManager.getCurveColor("red"));
                } else {
                    int defaultColor = ThemeManager.getColor(HexinApplication.getApp(),
                            R.color.curve_cursor);
                    item.setValueColor(defaultColor);
                }
            } catch (Exception e) {
                LogUtil2.printStackTrace(e);
            }
        } else {
            item.setValueColor(ThemeManager.getCurveColor("grey"));
        }
    }

    private void appendBuffUnit(StringBuffer sb) {
        // 绘制的刻度可以转变到万等单位
        try {
            double scaleNum = Double.parseDouble(sb.toString());
            if (Math.abs(scaleNum) >= 100000) {
                String unit = CurveObj.changeValueUnit(scaleNum, sb);
                if (unit != null) {
                    sb.append(unit);
                }
            }
        } catch (NumberFormatException e) {
            LogUtil2.printStackTrace(e);
        }
    }

    public double[] getMaxMinOfScale() {
        // Reads only the first scale's model; null for a missing or empty list or a first scale
        // without a model.
        List<CurveScale> scaleList = getCurveScaleList();
        if (scaleList == null || scaleList.isEmpty()) {
            return null;
        }
        CurveDataScaleModel model = scaleList.get(0).getModel();
        if (model == null) {
            return null;
        }
        return model.getMaxMin();
    }

    public CurveScale getLeftVerticalScale() {
        // First vertical scale aligned left, or null; entries must be non-null.
        for (CurveScale scale : curveScaleList) {
            if (scale.getOrientation() == CurveScale.ScaleOrientation.VERTICAL
                    && scale.getScaleAlign() == CurveScale.ScaleAlign.LEFT) {
                return scale;
            }
        }
        return null;
    }

    public List<CurveScale> getCurveScaleList() {
        return curveScaleList;
    }

    public void setCurveScaleList(List<CurveScale> curveScaleList) {
        this.curveScaleList = curveScaleList;
    }

    public CurveScale getHorizontalScale() {
        // First horizontal scale, or null.
        for (CurveScale scale : curveScaleList) {
            if (scale.getOrientation() == CurveScale.ScaleOrientation.HORIZONTAL) {
                return scale;
            }
        }
        return null;
    }

    public void addCurveScale(CurveScale scale) {
        // Recreates the list if setCurveScaleList left it null.
        if (this.curveScaleList == null) {
            curveScaleList = new ArrayList<>();
        }
        curveScaleList.add(scale);
    }

    /**
     * 更新layout
     */
    public void updateLayoutParam() {
        // Copies the graph's size to the grid, cursor and scales; during over-scroll the width and
        // left come from getCorrectWidth and getCorrectLeft instead of the current bounds.
        int w = mWidth;
        int left = mLeft;
        if (isInOverScrollStatus()) {
            w = getCorrectWidth();
            left = getCorrectLeft();
        }
        int h = mHeight;
        curveGrid.mWidth = w;
        curveGrid.mHeight = h;
        if (curveCursor != null) {
            curveCursor.mWidth = w;
            curveCursor.mHeight = h;
        }
        for (CurveScale scale : curveScaleList) {
            if (scale == null) {
                continue;
            }
            // Horizontal scales sit directly below the graph, one font height tall and as wide as
            // the plot.
            if (scale.getOrientation() == CurveScale.ScaleOrientation.HORIZONTAL) {
                scale.mHeight = (int) getFontHeight();
                scale.mWidth = w;
                scale.mLeft = left;
                scale.mTop = mTop + h;
            } else {
                scale.mHeight = h;
                scale.mTop = mTop;
                // Left scales: left-aligned text starts at the plot's left with zero width,
                // right-aligned text spans from 0 to the params width. Right scales end at the
                // original left margin plus the width.
                if (scale.getScaleAlign() == CurveScale.ScaleAlign.LEFT) {
                    if (scale.getTextAlign() == Paint.Align.LEFT) {
                        scale.mLeft = left;
                        scale.mWidth = 0;
                    }
                    if (scale.getTextAlign() == Paint.Align.RIGHT) {
                        scale.mLeft = 0;
                        scale.mWidth = scale.getParams().width;
                    }
                } else if (scale.getScaleAlign() == CurveScale.ScaleAlign.RIGHT) {
                    scale.mWidth = scale.getParams().width;
                    scale.mLeft = mOriginalParams.leftMargin + w - scale.mWidth;
                }
            }
        }
    }

    public void updatePriceScaleWithGap() {
        // Widens the price range so the gaps map to real values. Example: mHeight 300, gap 20 and
        // top padding 10 give curve height 240; range 12..24 gives a gap value of 20*12/240 = 1,
        // so the scale shows 11..25. A flat range counts as 1. Nothing happens without a positive
        // gap, curve data or scale tag.
        if (mTopGapHeight <= 0) {
            return;
        }
        int curveHeight = mHeight - mTopGapHeight * 2 - mGridHeightTop * 2;
        if (getCurveObj() == null) {
            return;
        }
        CurveObj.TagMaxMin scaleTag = getCurveObj().getSacleTag();
        if (scaleTag == null) {
            return;
        }
        double diff = scaleTag.getMaxValue() - scaleTag.getMinValue();
        double range = diff == 0.0 ? 1.0 : diff;
        float gapValue = (float) (mTopGapHeight * range) / curveHeight;
        CurveObj curveObj = getCurveObj();
        double scaleY = gapValue;
        // The gap value is always stored on the curve data; mTagMaxMin and the left scale change
        // only when a left vertical scale exists.
        curveObj.setScaleY(scaleY);
        if (getLeftVerticalScale() != null) {
            if (mTagMaxMin == null) {
                mTagMaxMin = new CurveObj.TagMaxMin();
            }
            mTagMaxMin.setMaxValue(scaleTag.getMaxValue() + scaleY);
            mTagMaxMin.setMinValue(scaleTag.getMinValue() - scaleY);
            mTagMaxMin.calculateCenter();
            getLeftVerticalScale().updatePriceScale(mTagMaxMin);
        }
    }

    private int getCorrectWidth() {
        // Example: canvas width 1080, mLeft 40, current left margin 40 and original left margin 12
        // give 1080 - 12 - 12 = 1056; without both param sets the current width is used.
        if (mOriginalParams != null && mParams != null) {
            int overScrollDistance = mLeft - mParams.leftMargin;
            int realWidth = mCanvasWidth - (overScrollDistance + mOriginalParams.leftMargin)
                    - mOriginalParams.leftMargin;
            return realWidth;
        }
        return mWidth;
    }

    private int getCorrectLeft() {
        // Subtracts the current left margin and adds back the original one: mLeft 40, current
        // margin 40 and original 12 give 12.
        if (mOriginalParams != null && mParams != null) {
            return mLeft - mParams.leftMargin + mOriginalParams.leftMargin;
        }
        return mLeft;
    }

    public boolean isInOverScrollStatus() {
        // True while either horizontal margin differs from its original value.
        if (mOriginalParams != null && mParams != null) {
            if (mOriginalParams.leftMargin != mParams.leftMargin ||
                    mOriginalParams.rightMargin != mParams.rightMargin) {
                return true;
            }
        }
        return false;
    }

    public void setGridColorKey(String key) {
        mGridColorKey = key;
    }

    public boolean baseStartPositionForMeasure() {
        // Forwards to the surface; false without a unit surface.
        CurveUnit unit = getUnit();
        if (unit != null) {
            CurveSurfaceView curveSurfaceView = unit.getCurveSurfaceView();
            if (curveSurfaceView != null) {
                return curveSurfaceView.baseStartPositionForMeasure();
            }
        }
        return false;
    }


    public int getPriceFloaterColor() {
        // Theme-resolved floater background used for the price floater.
        int curveFloaterBg_FFFFFF000000 = ThemeResourceManager
                .getThemedColor(HexinApplication.getApp(), R.color.curve_floater_bg);
        return curveFloaterBg_FFFFFF000000;
    }

    @NonNull
    public CurveUnit getUnit() {
        // Throws NullPointerException instead of returning null when the direct parent is not a
        // CurveUnit; getCurveUnit is the null-returning variant.
        CurveView parent = getParent();
        if (!(parent instanceof CurveUnit)) {
            throw new NullPointerException("CurveGraph has no Unit Parent");
        }
        return (CurveUnit) parent;
    }

    public CurveDataBean getUnitDataModel() {
        // Walks up the parents to the nearest CurveUnit, so it also works for a graph nested
        // deeper, and returns null when none is found.
        CurveView view = getParent();
        while (view != null && !(view instanceof CurveUnit)) {
            view = view.getParent();
        }
        if (view != null) {
            CurveUnit curveUnit = (CurveUnit) view;
            return curveUnit.getDataModel();
        }
        return null;
    }

    public CurveDataBean getDataModel() {
        return getUnit().getDataModel();
    }

    private CurveUnit getCurveUnit() {
        if (mParent instanceof CurveUnit) {
            return (CurveUnit) mParent;
        }
        return null;
    }

    public CurveObj getCurveObj() {
        // Platform techs prefer the unit's K-line graph model's curve data and fall back to the
        // platform data's; other techs use the unit data bean's. Null when none applies.
        CurveUnit unit = getUnit();
        if (TechConfig.INSTANCE.isPlatFormTech(unit.mCurrentTechId)) {
            CurveDataGraphModel unitGraphModel = getUnit().getKlineUnitGraphModel();
            if (unitGraphModel != null && unitGraphModel.getCurveObj() != null) {
                return unitGraphModel.getCurveObj();
            }
            if (mPlatFormTechData != null) {
                return mPlatFormTechData.getCurveObj();
            }
        } else {
            CurveDataBean dataModel = getUnitDataModel();
            if (null != dataModel) {
                return dataModel.getCurveObj();
            }
        }
        return null;
    }

    public CurveObj getBottomUnit() {
        // Curve data of the first TechUnit among the root view's children, or null.
        CurveViewGroup item = getUnit().mRootView;
        if (item != null) {
            List<CurveView> childs = item.getChilds();
            if (childs != null) {
                for (CurveView view : childs) {
                    if (view instanceof TechUnit) {
                        return ((TechUnit) view).getCurveObj();
                    }
                }
            }
        }
        return null;
    }

    public boolean isShowHistory() {
        // History mode is on exactly when a history view is attached.
        return mHistoryView != null;
    }

    public void setIsDrawCenter(boolean isDrawCenter) {
        // No effect without a cursor.
        if (curveCursor == null) {
            return;
        }
        curveCursor.isDrawCenter = isDrawCenter;
    }

    public CostLineModel getCostLineModel() {
        return mCostLineModel;
    }

    public void setCostLineModel(CostLineModel costLineModel) {
        mCostLineModel = costLineModel;
    }

    public void setHistoryText(CurveBlueText historyText) {
        mHistoryText = historyText;
    }

    public CurveFloater getHistoryFloater() {
        return historyFloater;
    }

    public void setHistoryFloater(CurveFloater historyFloater) {
        this.historyFloater = historyFloater;
    }

    public void setIsForInitHistoryBtn(boolean isForceInitHistoryFenshiBtn) {
        this.isForceInitHistoryFenshiBtn = isForceInitHistoryFenshiBtn;
    }

    public void setBgColorRes(int bgColorRes) {
        mBgColorRes = bgColorRes;
    }

    public BaseGraphMovingProcess getGraphMovingProcess() {
        return graphMovingProcess;
    }

    public void setGraphMovingProcess(BaseGraphMovingProcess graphMovingProcess) {
        this.graphMovingProcess = graphMovingProcess;
    }

    public CurveDataGraphModel getGraphModel() {
        return mGraphModel;
    }

    public void setGraphModel(CurveDataGraphModel graphModel) {
        this.mGraphModel = graphModel;
    }

    public void setCurveCover(CurveCover curveCover) {
        this.curveCover = curveCover;
    }

    public CurveCover getCurveCover() {
        return curveCover;
    }

    public void setScreenSwitchButton(CurveButton screenSwitchButton) {
        this.mScreenSwitchButton = screenSwitchButton;
    }

    public int getTopGapHeight() {
        return mTopGapHeight;
    }

    public CurveButton getScreenSwitchButton() {
        return mScreenSwitchButton;
    }

    public void setCursorLineColor(int color) {
        mCursorLineColor = color;
    }

    public void setmCursorBgColor(int color) {
        mCursorBgColor = color;
    }

    public void onCoverClick(MotionEvent event) {
        // Assumes a cover has been set.
        curveCover.dispatchEvent(event);
    }

    public void setCurveCoverResId(int drawableResId) {
        if (curveCover != null) {
            curveCover.setCoverResId(drawableResId);
        }
    }

    public void setCurveCoverTechId(int techId) {
        // Stores the id and forwards it to the cover and the color text when they exist.
        this.techId = techId;
        if (curveCover != null) {
            curveCover.setTechId(techId);
        }
        if (mCurveColorText != null) {
            mCurveColorText.setTechId(techId);
        }
    }

    public void setCurveCoverBitmap(Bitmap bitmap) {
        if (curveCover != null) {
            curveCover.setDownloadedBitmap(bitmap);
        }
    }

    public void setmCursorBorderColor(int color) {
        mCursorBorderColor = color;
    }

    public int getGridColor() {
        // A non-empty key selects a themed curve color; otherwise the default divide gray is used.
        if (!TextUtils.isEmpty(mGridColorKey)) {
            return ThemeManager.getCurveColor(mGridColorKey);
        }
        return ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.gray_DDDDDD_CURVE_DIVIDE);
    }

    public void setNeedDrawAdditionalCurve(boolean needDrawAdditionalCurve) {
        this.needDrawAdditionalCurve = needDrawAdditionalCurve;
    }

    public CurveColorText getCurveColorText() {
        return mCurveColorText;
    }

    public void setCurveColorText(CurveColorText curveColorText) {
        this.mCurveColorText = curveColorText;
    }

    public SparseArray<EQBasicStockInfo> getAddtionalStockInfos() {
        // Supplies the unit's additional stock infos to line type 136.
        if (getUnit() == null) {
            return null;
        }
        return getUnit().getAddtionalStockInfos();
    }

    public CurveButton getCurveButton() {
        return mCurveButton;
    }

    public void setCurveButton(CurveButton curveButton) {
        this.mCurveButton = curveButton;
    }

    /**
     * 是否需要显示最大最小值的箭头
     */
    public boolean needShowMaxMinArrow() {
        return needShowMaxMinArrow;
    }

    public void setNeedShowMaxMinArrow(boolean needShowMaxMinArrow) {
        this.needShowMaxMinArrow = needShowMaxMinArrow;
    }

    public FlashOrderPriceLineModel getFlashOrderPriceLineModel() {
        return mFlashOrderPriceLineModel;
    }

    public void setFlashOrderPriceLineModel(
            FlashOrderPriceLineModel model) {
        mFlashOrderPriceLineModel = model;
    }

    public OrderMarkModel getOrderMarkModel() {
        return mOrderMarkModel;
    }

    public void setOrderMarkModel(OrderMarkModel orderMarkModel) {
        this.mOrderMarkModel = orderMarkModel;
    }

    public PlatFormTechData getmPlatFormTechData() {
        return mPlatFormTechData;
    }

    public void setmPlatFormTechData(PlatFormTechData platFormTechData) {
        this.mPlatFormTechData = platFormTechData;
    }

    private void drawPlatFormTech(Canvas mainCanvas) {
        // Hands the platform data, all axis arrays, zoom index, band, background color, cursor
        // visibility and current index to PlatformTechDrawer; logs and stops without data or axis
        // arrays.
        List<float[]> axisPosList = getUnit().getAixsPosList();
        if (mPlatFormTechData == null || axisPosList == null || axisPosList.isEmpty()) {
            LogUtil2.info("AM_CURVE", "drawPlatFormTech() end because: mPlatFormTechData="
                    + mPlatFormTechData + ", axisPosList is null or mAxisPosList is empty");
            return;
        }
        int zoomIndex = getUnit().getPageZoomIndex();
        int top = getCurveTop();
        int bottom = getCurveBottom();
        PlatformTechDrawer.INSTANCE.dispatchDraw(mainCanvas, mPaint, mPlatFormTechData,
                axisPosList, zoomIndex, top, bottom, getCurveBgColor(),
                getUnit().isCursorVisible(), getCurrentWindowPos());
    }

    private int getCurveBgColor() {
        // Background color from the surface's resource, or 0 without a unit or surface.
        CurveUnit curveUnit = getCurveUnit();
        if (curveUnit == null) {
            return 0;
        }
        CurveSurfaceView curveSurfaceView = curveUnit.getCurveSurfaceView();
        if (curveSurfaceView == null) {
            return 0;
        }
        int bgColorRes = ThemeResourceManager
                .getThemedColor(HexinApplication.getApp(), curveSurfaceView.getBgColorRes());
        return bgColorRes;
    }

    /**
     * Buy/sell point data for line types 127 and 145; the account and list are stored as given.
     */
    public static class BSPointDataModel {
        public LegacyBase baseAccount;
        public List<BSPointModel> bsPointModelList;

        public BSPointDataModel(LegacyBase baseAccount, List<BSPointModel> bSPointModelList) {
            this.baseAccount = baseAccount;
            this.bsPointModelList = bSPointModelList;
        }

        public int getBSPointSize() {
            // 0 for a null list.
            if (bsPointModelList == null) {
                return 0;
            }
            return bsPointModelList.size();
        }
    }

    /**
     * Summary list for K-line buy/sell points used by line types 130 and 146, stored as given.
     */
    public static class KBSPointDataModel {
        public List<BsPointSummary> mKbsPointModelList;

        public KBSPointDataModel(List<BsPointSummary> kbsPointModelList) {
            mKbsPointModelList = kbsPointModelList;
        }
    }

    public void setPlatFormRespMsg(CurveDataBean.ResponseMessage respMsg) {
        mPlatFormRespMsg = respMsg;
    }

    public CurveDataBean.ResponseMessage getPlatFormRespMsg(){
        return mPlatFormRespMsg;
    }

    /**
     * Price, side and alpha for the price line drawn by line type 144.
     */
    public static class FlashOrderPriceLineModel {
        public static final int COLOR_INDEX_BUY = 0;
        public static final int COLOR_INDEX_SELL = 1;

        private String orderPrice;
        private boolean isBuy;

        /**
         * Starts fully opaque.
         */
        private float mCurrentAlpha = 1f;

        public int getColorIndex() {
            // Buy maps to index 0, sell to 1.
            return isBuy ? COLOR_INDEX_BUY : COLOR_INDEX_SELL;
        }

        public int getCurrentColor(int baseColor) {
            // Keeps the RGB of baseColor and replaces its alpha with mCurrentAlpha scaled to
            // 0..255 and truncated; e.g. alpha 0.5 gives 127 (0x7F), so 0xFFFF0000 becomes
            // 0x7FFF0000.
            return (baseColor & 0x00ffffff) | ((int) (mCurrentAlpha * 255) << 24 & 0xff000000);
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public boolean isBuy() {
            return isBuy;
        }

        public void setBuy(boolean buy) {
            isBuy = buy;
        }

        public void setCurrentAlpha(float currentAlpha) {
            mCurrentAlpha = currentAlpha;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }
    }

    @Override
    public void onMeasure(int width, int height) {
        // The left margin is captured before super.onMeasure and the layout is always refreshed;
        // axis positions are recalculated only when the width changed, so a height-only change
        // keeps the existing arrays.
        int oldWidth = mWidth;
        mLeftMargin = mParams.leftMargin;
        super.onMeasure(width, height);
        updateLayoutParam();
        if (mWidth != oldWidth) {
            LogUtil2.info("AM_CURVE", "onMeasure on Graph mWidth != oldWidth");
            calculateAxisPos();
        }
    }

}
