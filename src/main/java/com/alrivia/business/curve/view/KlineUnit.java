/*
 * Drives the main candlestick pane of a chart page: it builds the first kline request for the
 * curve controller, takes each CurveDataBean back through receiveData, and either replaces the
 * whole window (new data) or splices in an older page of history while keeping the visible window
 * anchored. Zoom, pan and cursor-step input arrives through onCurveViewClicked and the
 * onKlineArrive callbacks; press events post delayed handler messages (what 3, 5, 6 and 7) and
 * release events remove them. Left moves and zoom-outs fetch more history once the window nears
 * the oldest loaded bar, guarded by the graph model's requesting flag. Pan and button-state
 * changes are forwarded to every TechUnit sibling so sub-panes stay aligned, and an optional
 * history-fenshi panel is kept on the same data position.
 */
package com.alrivia.business.curve.view;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.business.curve.CostLineUtils;
import com.alrivia.business.curve.bspoints.HistoryBSPointDataCallBack;
import com.alrivia.business.curve.bspoints.KlineBSPointDataGetCallback;
import com.alrivia.business.curve.bspoints.KlineBSPointUtils;
import com.alrivia.business.curve.controller.CurveCtrlInterface;
import com.alrivia.business.curve.controller.CurveCtrlNew;
import com.alrivia.business.curve.controller.RequestStruct;
import com.alrivia.business.curve.data.CurveColorTextModel;
import com.alrivia.business.curve.data.CurveDataBase;
import com.alrivia.business.curve.data.CurveDataBean;
import com.alrivia.business.curve.data.CurveDataGraphModel;
import com.alrivia.business.curve.data.CurveHeadTextModel;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.curve.tech.TechConfigManager;
import com.alrivia.business.curve.view.customdata.OrderLine;
import com.alrivia.business.curve.view.customdata.OrderMarkModel;
import com.alrivia.business.curve.view.historycurve.HistoryFenshiContainer;
import com.alrivia.business.curve.view.historycurve.HistoryFenshiRoot;
import com.alrivia.business.curve.view.historycurve.HistoryFenshiUtil;
import com.alrivia.business.jianqingcang.yingqingcang.klineunit.interfaces.GetHistoryFenShiUnitRootViewInterface;
import com.alrivia.business.jianqingcang.yingqingcang.klineunit.view.DynamicHistoryFenshiPage;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;

import java.util.HashMap;
import java.util.List;

import unnamed.CurveDataReceiver;
import unnamed.LogUtil2;
import unnamed.StockTypeUtil;
import unnamed.ThreadUtils2;
import unnamed.OrderMarkListener;
import unnamed.TradeUtils2;
import unnamed.PageStatHelper;
import unnamed.HexinToast;

/**
 * Kline pane unit; as a KlineBSPointDataGetCallback it also receives the fetch status of buy/sell
 * point data through notifyDataGetStatus.
 */
public class KlineUnit extends CurveUnit implements KlineBSPointDataGetCallback {
    private static final String TAG = "KlineUnit";
    /**
     * 复权无效状态
     */
    private static final int INVALID_STATE_Q = -1;
    /**
     * 数据请求偏移
     */
    private static final int KLINE_DATA_REQUEST_OFFSET = 5;
    /**
     * 放大缩小单个循环时间
     */
    private static final int KLINE_ZOOM_UP_DOWN_LOOP_DELAY_TIME = 80;
    /**
     * 移动一步的数据准备时间
     */
    private static final int KLINE_MOVE_UPDATE_STEP_DELAY_TIME = 500;
    /**
     * 左右移动单个循环时间
     */
    private static final int KLINE_MOVE_LEFT_RIGHT_LOOP_DELAY_TIME = 200;
    /**
     * Wrap index given to curveColorText by beforeSetXGButton when the layout is not split; a
     * split layout uses 0 instead.
     */
    private static final int KLINE_AVG_DATA_LINE_WRAP = 4;
    /**
     * Slack added to the longest configured average period when judging whether the window start
     * is close to the oldest loaded bar; it also sets the floor of that threshold.
     */
    private static final int KLINE_MAX_PERIOD_OFFSET = 10;
    /**
     * Delay in milliseconds before the zoom toolbar collapses on its own after the first
     * controller init.
     */
    private static final int PACK_UP_TOOLBAR_DELAY_TIME = 3 * 1000;
    /** 最小版本数限制 */
    private static final int MIN_SDK_VERSION = 24;
    /**
     * Labels installed as mTechNames in notifyCurveCtrlInitComplete; ten entries.
     */
    private String[] mPeriod = new String[]{"1分", "5分", "15分", "30分", "60分", "120分", "240分", "日线", "周线", "月线"};
    /**
     * Cleared once the collapse runnable has been posted, so the automatic toolbar collapse is
     * scheduled at most once per instance.
     */
    private boolean mFirstEnter = true;
    /**
     * Set when status 4 arrives in notifyDataGetStatus; while it is set updateKBSPointData does
     * nothing, until resetKBSReceivedFailFlag clears it.
     */
    private boolean mReceivedKBSFail = false;
    /**
     * Told after buy/sell point data becomes ready (status 3); set and cleared by the two public
     * setters below.
     */
    private HistoryBSPointDataCallBack mHistoryBSPointDataCallBack = null;
    /**
     * Second stock for the overlap line; when non-null the first request carries its code and
     * market plus quan 10, and when null updateOverlapSituation strips the overlap items from each
     * new curve.
     */
    private EQBasicStockInfo overlapStockInfo;

    /**
     * Extra text view that receives the same text model and per-bar values as the portrait and
     * landscape color texts.
     */
    private CurveColorView mIndependentColorView;
    /**
     * Gets every non-null model passed to receiveData, before this unit processes it; onBackground
     * drops it.
     */
    private CurveDataReceiver mReceiveDataListener;
    /**
     * Supplies the root view that the history panel is added to when action 30 is clicked.
     */
    private GetHistoryFenShiUnitRootViewInterface mGetHistoryFenShiUnitRootViewInterface = null;

    /**
     * Rebuilt from the buy and sell order lines by mUpdateOrderMarkListener, then handed to the
     * CurveGraph on the UI thread.
     */
    public OrderMarkModel mOrderMarkModel;

    /**
     * A split layout puts wrap index 0 on the color text; otherwise the row wraps at
     * KLINE_AVG_DATA_LINE_WRAP. Nothing happens when curveColorText is null.
     */
    @Override
    public void beforeSetXGButton(boolean isSplit) {
        if (curveColorText != null) {
            if (isSplit) {
                curveColorText.setWrapIndex(0);
            } else {
                curveColorText.setWrapIndex(KLINE_AVG_DATA_LINE_WRAP);
            }
        }
    }

    /**
     * Toggles the adjustment state: the listener's before-hook runs first, the target is computed
     * from the curve's source state and sent to the controller together with the graph model, a
     * stat is reported, and the target is returned. With no curve object nothing is sent or
     * reported and INVALID_STATE_Q (-1) comes back.
     */
    public int dealWithActionCFQ() {
        if (mOnCFQChangedListener != null) {
            mOnCFQChangedListener.onCFQChangedBefore();
        }
        int tarState = INVALID_STATE_Q;
        String tip = null;
        if (getCurveObj() != null) {
            // Source state 10 yields target 0; any other source state, including 0, yields 10, so
            // repeated calls alternate between the two.
            int srcState = getCurveObj().getSrcStateCQ();
            if (srcState == 10) {
                tarState = 0;
                tip = "tochu";
            } else {
                tarState = 10;
                tip = "tofu";
            }
            CurveCtrlNew.getInstance().notifyCFQKlineRequestSend(mPageKey, tarState, this.getGraphModel());
        }
        if (null != tip) {
            PageStatHelper.reportStockWithFlag(1, tip, getStockInfo());
        }
        return tarState;
    }

    /**
     * Reached through action 16 in onEventAction; the listener hears about a state change only
     * when a request was actually sent, which is when the returned state is not -1.
     */
    private void handleCFQEvent() {
        int state = dealWithActionCFQ();
        if (mOnCFQChangedListener != null && state != INVALID_STATE_Q) {
            mOnCFQChangedListener.onCFQStateChanged(state);
        }
    }


    /**
     * 收起缩放工具栏
     */
    private Runnable mPackUpToolBarRunnable = () -> {
        // Runs PACK_UP_TOOLBAR_DELAY_TIME after the first controller init unless a zoom, move or
        // toolbar press has removed it; it skips when the toolbar is missing or getVisibleAblity
        // is not VISIBLE, otherwise it closes the toolbar and redraws.
        if (mCurveZoomToolBar == null) {
            return;
        }
        int toolBarVisableAblity = getVisibleAblity();
        if (toolBarVisableAblity != View.VISIBLE) {
            return;
        }
        mCurveZoomToolBar.setOpen(false);
        notifyDrawNow();
    };

    /**
     * Chooses the history layout by testing the stock in a fixed order (DP, then GGDP, then HK,
     * then US market) and takes the first match; the US test alone needs a non-null stock, and
     * anything unmatched gets the default layout. The view is inflated without a parent.
     */
    private View inflateHistoryFenshiView(Activity activity) {
        final EQBasicStockInfo stockInfo = getStockInfo();
        final View historyFenshiView;
        if (HistoryFenshiUtil.isDPStockInfo(stockInfo)) {
            historyFenshiView = LayoutInflater.from(activity).inflate(R.layout.history_fenshi_view_dp, null);
        } else if (HistoryFenshiUtil.isGGDPStockInfo(getStockInfo())) {
            historyFenshiView = LayoutInflater.from(activity).inflate(R.layout.history_fenshi_view_hkdp, null);
        } else if (HistoryFenshiUtil.isHKStockInfo(getStockInfo())) {
            historyFenshiView = LayoutInflater.from(activity).inflate(R.layout.history_fenshi_view_hk, null);
        } else if (stockInfo != null && StockTypeUtil.isUSMarket(stockInfo.mMarket)) {
            historyFenshiView = LayoutInflater.from(activity).inflate(R.layout.history_fenshi_view_us, null);
        } else {
            historyFenshiView = LayoutInflater.from(activity).inflate(R.layout.history_fenshi_view, null);
        }
        return historyFenshiView;
    }

    /**
     * Depth-first search that returns rootView itself when it is a HistoryFenshiRoot, else the
     * first match found in child order, else null; a null rootView also yields null.
     */
    private ViewGroup findHistoryFenshiView(ViewGroup rootView) {
        if (rootView != null) {
            if (rootView instanceof HistoryFenshiRoot) {
                return rootView;
            }
            int childCount = rootView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View childView = rootView.getChildAt(i);
                if (childView instanceof ViewGroup) {
                    final ViewGroup found = findHistoryFenshiView((ViewGroup) childView);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }

        return null;
    }

    /**
     * 动态显示历史分时
     */
    private void showHistoryViewWithDynamicAdd(ViewGroup rootView) {
        // The history text label is hidden first, then the method returns early when a
        // HistoryFenshiRoot already sits under rootView, so repeated action-30 clicks add at most
        // one panel.
        if (getCurveGraph() != null && getCurveGraph().mHistoryText != null) {
            getCurveGraph().mHistoryText.setGone(true);
        }

        final ViewGroup historyView = findHistoryFenshiView(rootView);
        if (historyView != null) {
            return;
        }

        // The container becomes the graph's mHistoryView right after inflation, which is how later
        // moves, data updates and cursor steps in this class reach the panel.
        final Context activity = MiddlewareProxy.getCurrentActivity();
        final HistoryFenshiRoot root = (HistoryFenshiRoot) LayoutInflater.from(activity).inflate(R.layout.history_fenshi_view_for_dynamic_add, null);
        final HistoryFenshiContainer historyFenshiContainer = root.findViewById(R.id.history_container);
        historyFenshiContainer.setBottomBarMargin();
        getCurveGraph().mHistoryView = historyFenshiContainer;

        // The panel spans the full width at the fixed dp_150 height, appended as the last child of
        // rootView.
        int klineSurFaceViewHeight = activity.getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_150);
        rootView.addView(root, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, klineSurFaceViewHeight));
        final DynamicHistoryFenshiPage dynamicHistoryFenshiPage = (DynamicHistoryFenshiPage) historyFenshiContainer.findViewById(R.id.curveview);

        // The page gets the stock, current data position, this unit and its curve object, and the
        // container gets the kline graph and root view, all before request() and initComponents()
        // are called.
        dynamicHistoryFenshiPage.setStockInfo(getStockInfo());
        dynamicHistoryFenshiPage.setDataPos(getDataPos());
        dynamicHistoryFenshiPage.setKlineUnit(this);
        dynamicHistoryFenshiPage.setKlineCurveObj(getCurveObj());

        historyFenshiContainer.setKlineGraph(getCurveGraph());
        historyFenshiContainer.setKlineRootView(rootView);

        historyFenshiContainer.request();
        historyFenshiContainer.initComponents();


        // The stat extra carries the history time the page reports, then the open is reported for
        // the current stock.
        PageStatHelper.setCurrentEntryExtra("remark_" + dynamicHistoryFenshiPage.getHistoryTime());
        PageStatHelper.reportStockWithFlag(1, "oldfenshi", getStockInfo());

    }

    /**
     * Needs a stock with a non-empty code; the title label list is built from that code before the
     * controller is told the overlay was clicked.
     */
    private void handleDPOverLayClickEvent() {
        final EQBasicStockInfo stockInfo = getStockInfo();
        if (stockInfo != null && !TextUtils.isEmpty(stockInfo.mStockCode)) {


            initTitleLabelListData(stockInfo.mStockCode);
            CurveCtrlNew.getInstance().notifyDPOverLayClicked(
                    stockInfo, true);
        }
    }

    /**
     * The window of this pane moves through super, bypassing the history-cursor logic of the
     * override, then each TechUnit child of the root view is moved with the same position and
     * type.
     */
    private void moveLeftAllUnit(int newPosMoveLeft, int type) {
        //本view的窗口
        super.moveLeft(newPosMoveLeft, type);
        //technical 的窗口
        if (getRootView() != null) {
            List<CurveView> views = getRootView().getChilds();
            for (CurveView view : views) {
                if (view instanceof TechUnit) {
                    TechUnit techUnit = (TechUnit) view;
                    techUnit.moveLeft(newPosMoveLeft, type);
                }
            }
        }
    }

    /**
     * Mirror of moveLeftAllUnit: this pane through super, then every TechUnit child of the root
     * view.
     */
    private void moveRightAllUnit(int newPosMoveRight, int type) {
        //本view的窗口
        super.moveRight(newPosMoveRight, type);
        //technical 的窗口
        if (getRootView() != null) {
            List<CurveView> views = getRootView().getChilds();
            for (CurveView view : views) {
                if (view instanceof TechUnit) {
                    TechUnit techUnit = (TechUnit) view;
                    techUnit.moveRight(newPosMoveRight, type);
                }
            }
        }
    }

    /**
     * With the history panel shown, a right step first moves the panel's kline cursor while its
     * data position is below graph end minus one; only then does the whole chart scroll. Example:
     * end 70 and panel position 68 moves the cursor, position 69 scrolls all units. Button 9 is
     * enabled afterwards in every case.
     */
    @Override
    public void moveRight(int newPosMoveRight, int type) {
        if (isShowHistory()) {
            if (getCurveGraph().mHistoryView.getDataPos()
                    < (getCurveGraph().getGraphModel().getEnd() - 1)) {
                getCurveGraph().mHistoryView.moveKlineCursorRight();
            } else {
                moveRightAllUnit(newPosMoveRight, type);
            }
        } else {
            moveRightAllUnit(newPosMoveRight, type);
        }
        notifyButtonStatusChanged(9, true);
    }

    /**
     * Single entry for ordinary left moves; needBack false lets the history cursor take the step
     * first.
     */
    @Override
    public void moveLeft(int offsetRight, int moveType) {
        moveLeft(offsetRight, moveType, false);
    }

    /**
     * With the history panel shown, a non-negative window position and needBack false, only the
     * panel cursor moves; otherwise all units scroll. After that the method checks the oldest edge
     * and may fetch older bars, and it stops the move loop when curve data, graph model or
     * dataModel is missing.
     */
    public void moveLeft(int offsetRight, int moveType, boolean needBack) {
        CurveDataGraphModel graph = getGraphModel();

        final int curPosition = getCurrentWindowPos();
        if (isShowHistory() && curPosition >= 0 && !needBack) {
            getCurveGraph().mHistoryView.moveKlineCursorLeft();
        } else {
            moveLeftAllUnit(offsetRight, moveType);
        }

        CurveDataBase curveObj = getCurveObj();
        if (curveObj == null || curveObj.getCount() <= 0 || graph == null || dataModel == null) {
            LogUtil2.error("KlineUnit", "moveLeft():curveobj=" + curveObj + ", graphModel=" + graph + ", dataModel=" + dataModel);
            removeMoveAnimation();
            return;
        }
        int start = graph.getStart();

        // True when the window position has not passed the graph start, meaning the view sits at
        // its left edge.
        boolean atStartPos = start >= getCurrentWindowPos();

        boolean allDataReceived = dataModel.isAllDataReceived();
        // The oldest edge needs all three: no more data on the server, graph start at or below 0,
        // and the window at that start. Outside landscape kline this disables button 9, toasts,
        // stops the move loop and marks the history panel as before-last; in landscape it just
        // returns. Not at the edge, button 10 is enabled again.
        if (allDataReceived && start <= 0 && atStartPos) {//已经接收到的所有数据且已经到头了
            if (!CurveConfig.isLandKline(mRid)) {
                String str = HexinApplication.getApp().getString(R.string.data_request_completed);
                notifyButtonStatusChanged(9, false);
                HexinToast.makeToastWithGravity(HexinApplication.getApp(), str, 2000,
                        1).show();
                removeMoveAnimation();
                //noinspection ConstantConditions
                if (null != mCurveGraph) {
                    if (mCurveGraph.isShowHistory()) {
                        this.mCurveGraph.mHistoryView.setBeforeLast(true);
                    }
                }

            }
            return;
        } else {//没到头
            notifyButtonStatusChanged(10, true);
        }

        // History is fetched here only when the surface cannot fling; requestHistoryData with
        // false still applies the near-limit check.
        CurveSurfaceView curveSurfaceView = getCurveSurfaceView();
        if (!curveSurfaceView.ableToFling()) {
            requestHistoryData(false, 0);
        }
    }

    /**
     * Threshold is the larger of 10 and the longest configured average period plus 10. Example: a
     * maximum period of 60 gives 70, so a start of 65 is close and 75 is not.
     */
    private boolean isCurrentPositionCloseToLimit(int start) {
        // 动态获取KMA最大周期
        int techMaxPeriod = TechConfigManager.Companion.getInstance().getKlineAverageMaxPeriod();
        int offset = Math.max(KLINE_MAX_PERIOD_OFFSET, techMaxPeriod + KLINE_MAX_PERIOD_OFFSET);
        return start <= offset;
    }

    /**
     * Fetches an older page when no fetch is in flight and the server has more; fromOtherPlace
     * true skips the near-limit check. A null graph model only logs and returns.
     */
    public void requestHistoryData(boolean fromOtherPlace, int requestCountOffset) {
        CurveObj curveObj = getCurveObj();
        CurveDataGraphModel graphModel = getGraphModel();
        if (graphModel == null) {
            LogUtil2.info("AM_CURVE", "KlineUnitgraphmodel is null");
            return;
        }
        int start = graphModel.getStart();


        if (!graphModel.isRequestingHistroy()
                && !dataModel.isAllDataReceived()) {
            if (fromOtherPlace || isCurrentPositionCloseToLimit(start)) {
                // The first entry of the time column becomes the until-time (0 when the column is
                // empty); a null column means no request is sent.
                double[] dtime = getHQTime(curveObj);
                if (dtime != null) {
                    //请求新数据
                    long untilTime = 0;

                    if (dtime.length > 0) {
                        untilTime = (long) dtime[0];
                    }
                    // The requesting flag is set before the send so further moves cannot send
                    // duplicates; receiveData clears it when the older page arrives, and
                    // setGraphValue clears it for received data.
                    int requestklineCount = getRequestCount(requestCountOffset);

                    //更新状态
                    graphModel.setRequestingHistroy(true);
                    CurveCtrlNew.getInstance().notifyHistoryKlineRequestSend(mPageKey,
                            untilTime, requestklineCount);

                    LogUtil2.info("AM_CURVE",
                            "KlineUnit moveLeft(), request data, start=" + start
                                    + ", requestklineCount=" + requestklineCount);
                }
            }
        } else {
            LogUtil2.info("AM_CURVE", "KlineUnit moveLeft():isRequestingHistroy="
                    + graphModel.isRequestingHistroy() + ", start=" + start);
        }
    }


    /**
     * Button state goes to the base class, the zoom toolbar and every TechUnit child, so sub-panes
     * show the same enabled state.
     */
    @Override
    public void notifyButtonStatusChanged(int button, boolean status) {
        super.notifyButtonStatusChanged(button, status);
        if (mCurveZoomToolBar != null) {
            mCurveZoomToolBar.notifyButtonStatusChanged(button, status);
        }
        if (getRootView() != null) {
            List<CurveView> views = getRootView().getChilds();
            for (CurveView view : views) {
                if (view instanceof TechUnit) {
                    TechUnit techUnit = (TechUnit) view;
                    techUnit.notifyButtonStatusChanged(button, status);
                }
            }
        }
    }

    /**
     * Only a cursor turning visible enables button 25 on the toolbar; hiding the cursor leaves
     * that button as it was.
     */
    @Override
    public void notifyCursorVisible(boolean visible) {
        super.notifyCursorVisible(visible);
        if (visible && mCurveZoomToolBar != null) {
            mCurveZoomToolBar.notifyButtonStatusChanged(25, visible);
        }
    }

    /**
     * The measure listener is told only after the base class has measured this unit.
     */
    @Override
    public synchronized void dispatchMeasure(int width, int height) {
        super.dispatchMeasure(width, height);
        if (mKlineMeasureListener != null) {
            mKlineMeasureListener.measureFinish();
        }
    }

    /**
     * Both the fluctuation and the derived item 36060 come from the same item 36056 of the overlap
     * curve.
     */
    private void updateOverlapKlineData(CurveObj surCurve) {
        surCurve.calculateAndSetKlineFluctuation(surCurve.getData(36056));
        surCurve.createTargetIdCurveItem(36060, surCurve.getData(36056));
    }

    /**
     * 更新重叠情况
     */
    private void updateOverlapSituation(CurveObj surCurve, CurveColorTextModel kLineTextMode) {
        // Overlap items are removed when the curve carries no extra kline data or no overlap stock
        // is set; otherwise they are recomputed and the text model is labelled with the overlap
        // stock's name.
        if (!surCurve.containsExtraKlineData() || overlapStockInfo == null) {
            clearOverlapTextData(surCurve);
            return;
        }
        updateOverlapKlineData(surCurve);
        updateOverlapTextModel(kLineTextMode, overlapStockInfo.mStockName);
    }

    /**
     * Removes both overlap items so stale values from an earlier overlap are not drawn.
     */
    private void clearOverlapTextData(CurveObj surCurve) {
        surCurve.removeItem(36060);
        surCurve.removeItem(36059);
    }

    /**
     * Builds the first kline request with this unit as data listener, registered under pagekey;
     * the kline count comes from getRequestCount(0). An overlap stock adds its code, market and
     * quan "10" to the params.
     */
    private void makeRequestStruct(EQBasicStockInfo stockInfo, String pagekey, CurveCtrlInterface controllor, EQBasicStockInfo overlapStock) {
        RequestStruct request = new RequestStruct();
        request.setVid(mVid);
        request.setRid(mRid);
        request.setUpUnit(true);
        request.setTechid(mCurrentTechId);
        request.setOnReceiveDataListener(this);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("stockname", stockInfo.mStockName);
        param.put("stockcode", stockInfo.mStockCode);
        param.put("marketid", stockInfo.mMarket);
        param.put("klinecount", String.valueOf(getRequestCount(0)));
        if (overlapStock != null) {
            param.put("exstockcode", overlapStock.mStockCode);
            param.put("exmarketcode", overlapStock.mMarket);
            param.put("quan", String.valueOf(10));
        }
        request.setParams(param);
        controllor.addRequest(pagekey, request);
    }

    /**
     * After the base init, the period labels and tech id 7101 are set before the request is built,
     * since makeRequestStruct reads mCurrentTechId. No request is made without a stock code.
     */
    @Override
    public void notifyCurveCtrlInitComplete(String pagekey, CurveCtrlInterface controllor) {
        super.notifyCurveCtrlInitComplete(pagekey, controllor);
        mTechNames = mPeriod;
        mCurrentTechId = 7101;
        EQBasicStockInfo stock = getStockInfo();
        if (stock != null && stock.mStockCode != null) {

            makeRequestStruct(stock, pagekey, controllor, overlapStockInfo);
        }

        // The collapse runnable is posted only when the toolbar is open at the first init; with a
        // closed toolbar mFirstEnter stays true and a later init can still schedule it.
        if (mFirstEnter && msgHandler != null) {
            //noinspection ConstantConditions
            if (null != mCurveZoomToolBar) {
                boolean isOpen = mCurveZoomToolBar.isOpen();
                if (isOpen) {
                    mFirstEnter = false;
                    msgHandler.postDelayed(mPackUpToolBarRunnable, PACK_UP_TOOLBAR_DELAY_TIME);
                }
            }
        }
    }

    /**
     * Exposes the base-class flag that setNotifyDrawNow sets; receiveData redraws only while it is
     * true.
     */
    public boolean isNotifyDrawNow() {
        return notifyDrawNow;
    }

    /**
     * After the base class and the external listener see the model, new data takes the replace
     * path and any other model is handled as an older page merged in front. A null model skips
     * everything except notifyPredictionShow.
     */
    @Override
    public void receiveData(CurveDataBean model) {
        super.receiveData(model);
        if (model != null) {
            LogUtil2.info(TAG, "KlineUnit_receiveData: kline data coming! isNew=" + model.isNew());
            if (mReceiveDataListener != null) {
                mReceiveDataListener.receiveData(model);
            }
            boolean endPosOnScreen = isTheEndPosOnTheScreen();
            if (model.isNew()) {
                handleReceiveNewCurveDataEvent(model, endPosOnScreen);
            } else {
                CurveDataGraphModel graph = getGraphModel();
                CurveDataBase oldCurveObj = getCurveObj();
                if (oldCurveObj != null && graph != null) {
                    // Old count, start and end are captured before dataModel is replaced, because
                    // the shift of the window is computed from them.
                    int oldDataCount = oldCurveObj.getCount();

                    int oldRequestStart = graph.getStart();

                    int oldEnd = graph.getEnd();


                    CurveObj curveObj = model.getCurveObj();
                    CurveDataGraphModel graphmodel = model.getGraphmodel();

                    if (curveObj != null && graphmodel != null) {
                        int newCount = curveObj.getCount();
                        // A page with fewer bars than already loaded is dropped whole: the method
                        // returns before any state change, so the requesting flag stays set and
                        // notifyPredictionShow is not called.
                        if (oldDataCount > newCount) {
                            LogUtil2.error("AM_CURVE", "KlineUnit_receiveData():oldataCount>=newCount ===>" +
                                    oldDataCount + ">=" + curveObj.getCount());
                            return;
                        }
                        // Clears the requesting flag on the incoming graph model so
                        // requestHistoryData can fire again.
                        graphmodel.setRequestingHistroy(false);
                        notifyResetMeasure();
                        dataModel = model;
                        setGraphModel(model);
                        addAdditionalDataToCurveModel();

                        graphmodel.setCurveObj(curveObj);

                        //数据重新计算
                        // {start, end}
                        // old :            {start=0, end=60}
                        // add 10 count : {start=10, end=70}
                        int axisLen = getDrawCount(getPageZoomIndex());

                        // Older bars are prepended, so the old end index shifts by the number
                        // received. Example: old count 100, new count 150, old end 60, axisLen 60
                        // gives received 50 and shifted end 110, so the window becomes 50..110.
                        // When the shifted end is below axisLen, start stays 0 and end is axisLen
                        // if enough data exists, else newCount. An axisLen of -1 skips this and
                        // the max/min update.
                        int newRequestStart = 0;
                        int newRequestEnd = newCount;
                        int receiveCount = newCount - oldDataCount;
                        if (axisLen != -1) {
                            int shiftedEnd = oldEnd + receiveCount;
                            if (shiftedEnd >= axisLen) {
                                newRequestStart = shiftedEnd - axisLen;
                                newRequestEnd = shiftedEnd;
                            } else if (axisLen <= newCount) {
                                newRequestEnd = axisLen;
                            }
                            // 同步历史分时的数据位置
                            if (graphmodel.getStart() == 0 && newRequestStart > 0) {
                                if (getCurveGraph().mHistoryView != null) {
                                    int lastEnd = getKlineDrawEnd();
                                    int endDiff = newRequestEnd - lastEnd;
                                    int newDataPos = getCurveGraph().mHistoryView.getDataPos() + endDiff;
                                    getCurveGraph().mHistoryView.setDataPos(newDataPos);
                                }
                            }

                            // 更新最大值
                            calculateMaxMin(graphmodel, newRequestStart, newRequestEnd);


                            LogUtil2.info("AM_CURVE", "KlineUnit"
                                    + "receiveData():new Count=" + model.getCurveObj()
                                    .getCount() + ",oldCount=" +
                                    oldDataCount +
                                    ", oldStart=" + oldRequestStart + ", oldEnd=" + oldEnd +
                                    ", receiveCOunt=" + receiveCount + ", newStart = " +
                                    (newRequestEnd - axisLen) + ", newEnd=" + shiftedEnd);
                        }

                        // Texts and heads are refreshed for the new window before the history
                        // listener is told the merge is done.
                        setCurrentData(true);
                        if (mOnHistoryDataReceiveListener != null) {
                            mOnHistoryDataReceiveListener.onHistoryDataCalculated();
                        }
                    }
                }
            }
            // An additional curve only merges into the main curve and returns, so cost line,
            // buy/sell points, custom graphs, history position and redraw are skipped for it.
            if (isAdditionalCurve()) {
                addCurveModelToMainCurve();
                return;
            }
            CurveGraph curveGraph = getCurveGraph();
            if (getCurveGraph() != null) {
                if (curveGraph.mDrawLineHelper != null) {
                    curveGraph.mDrawLineHelper.onReceiveCurveData();
                }
            }
            // Shared by both paths: cost line, buy/sell points, custom graph data and history
            // position are rebuilt from the new model; the window jumps to the last bar only when
            // neither the cursor nor the history panel is showing.
            updateCostLineData();
            //获取买卖点
            updateKBSPointData(this);
            //计算自定义曲线数据
            calculateCustomGraphData(true);
            updateHistoryFenshiPos();
            if (!isCursorVisible() && !isShowHistory()) {
                moveWindowPosToEnd();
            }

            // The jeton handler gets the raw model before the cursor listener reads the head text
            // model.
            if (mJetonDataHanlder != null) {
                mJetonDataHanlder.onReceiveJetonData(model);
            }
            if (null != getCurveHeadView()) {
                if (null != mOnCursorChangeListener) {
                    mOnCursorChangeListener.onKlineCursorChange(getCurveHeadView().getHeadTextModel(), getCurveSurfaceView().isCursorVisible());
                }
            }
            //isNotifyDrawNow为true时才去刷新
            if (notifyDrawNow) {
                // Redraw happens only while the notifyDrawNow flag is true.
                notifyDrawNow();
            }
        }
        // Runs for every call, a null model included.
        notifyPredictionShow();
    }

    /**
     * The end-pinned flag starts from isTheEndPosOnTheScreen. For real data, a non-normal status
     * or remainOldIndex it is recomputed: pinned only when the old window was valid and its end
     * reached the last old bar. Example: 200 old bars, window 140..200 stays pinned; window
     * 100..160 keeps start 100 and end 160, which are passed on.
     */
    public void handleReceiveNewCurveDataEvent(CurveDataBean model, boolean endPosOnScreen) {
        boolean isNormalStatus = inNormalStatus();
        int oldStart = 0;
        int oldEnd = 0;
        if (model.IsRealData() || !isNormalStatus || remainOldIndex()) {
            CurveDataGraphModel graph = getGraphModel();
            CurveDataBase oldCurveObj = getCurveObj();
            endPosOnScreen = false;
            if (oldCurveObj != null && graph != null) {
                int oldDataCount = oldCurveObj.getCount();
                oldStart = graph.getStart();
                oldEnd = graph.getEnd();
                // 只有原来近乎是最新的数据显示状态才去更新
                if (oldStart >= 0 && oldEnd >= 0 && (oldDataCount > 0 && oldEnd >= oldDataCount)) {
                    endPosOnScreen = true;
                }
            }
        }
        updateKline(model, endPosOnScreen, oldStart, oldEnd);
    }

    /**
     * Replaces the model, then updates overlap items, then places the window: pinned windows go
     * through setGraphValue from received data, others keep the old start and end. The
     * cursor-derived position is used only when pinned and the history panel is hidden; otherwise
     * the stored data position is kept.
     */
    private void updateKline(CurveDataBean model, boolean endPosOnScreen, int oldStart, int oldEnd) {
        dataModel = model;
        setGraphModel(model);
        addAdditionalDataToCurveModel();
        CurveObj curveObj = dataModel.getCurveObj();
        CurveDataGraphModel graphModel = dataModel.getGraphmodel();
        CurveColorTextModel textModel = dataModel.getShowTextViewModel();
        CurveHeadTextModel headTextModel = dataModel.getHeadTextViewModel();
        if (curveObj != null) {
            LogUtil2.info(TAG, "receive overlap " + curveObj.containsExtraKlineData());
            updateOverlapSituation(curveObj, textModel);
            if (!endPosOnScreen) {
                setRealDataCurrenPosGraphValue(graphModel, curveObj, oldStart, oldEnd);
            } else {
                setGraphValue(graphModel, curveObj, true);
            }
            int dataPos = getDataPosByCursor(curveObj);
            if (!endPosOnScreen) {
                dataPos = getDataPos();
            }
            if (isShowHistory()) {
                dataPos = getDataPos();
            }
            updateCurveText(curveObj, textModel, dataPos);
            updateKlineHeadView(curveObj, headTextModel, dataPos);
            updateLandKlineHeadView(curveObj, headTextModel, dataPos);
            updateKlineGraph(graphModel);
            setXGButton(mSelectStockButton, model, curveObj);
            setTVXuanGu(model, curveObj);
        }
    }

    /**
     * Passes the current cost-line model so it is updated rather than rebuilt when one already
     * exists.
     */
    private void updateCostLineData() {
        CurveGraph curveGraph = getCurveGraph();
        if (curveGraph != null) {
            curveGraph.setCostLineModel(CostLineUtils.buildOrUpdateModel(curveGraph.getCostLineModel(), getStockInfo(), true));

        }
    }

    /**
     * Keeps the history panel on the same bar as the kline after each data change.
     */
    private void updateHistoryFenshiPos() {
        if (isShowHistory()) {
            getCurveGraph().mHistoryView.setDataPos(getDataPos());
        }
    }

    /**
     * 截止到当前屏幕的最后一位数据是否在屏幕的末尾
     */
    public boolean isTheEndPosOnTheScreen() {
        // Returns true here, so new data stays pinned to the latest bar unless the real-data,
        // status or old-index check in handleReceiveNewCurveDataEvent says otherwise.
        return true;
    }

    /**
     * 是否需要判断有效数据处
     */
    public boolean remainOldIndex() {
        // Returns false here, leaving real data and non-normal status as the only triggers of the
        // old-index check.
        return false;
    }

    /**
     * Stops the move loop by clearing the flag and any pending message 3; message 5 is removed
     * separately by handleKlineMoveEvent on release.
     */
    public void removeMoveAnimation() {
        setNeedLoop(false);
        if (msgHandler != null) {
            msgHandler.removeMessages(3);
        }
    }

    /**
     * The argument is the message code to remove (6 for zoom-up, 7 for zoom-down in the callers),
     * not the click action.
     */
    public void removeZoomAnimation(int action) {
        setZoomNeedLoop(false);
        if (msgHandler != null) {
            msgHandler.removeMessages(action);
        }
    }

    /**
     * Used after zoomDown: fetches when the window end is below axisLen plus 5 or, if larger, the
     * longest average period plus axisLen plus 5. Example: axisLen 60 and maximum period 30 give
     * 95, so end 80 triggers a fetch. Nothing is sent when all data is received or the time column
     * is null.
     */
    private void requestKlineData(CurveObj curveObj, int axisLen, int end) {
        if (dataModel != null && !dataModel.isAllDataReceived()) {
            int offset = Math.max(axisLen + KLINE_DATA_REQUEST_OFFSET,
                    TechConfigManager.Companion.getInstance().getKlineAverageMaxPeriod() + axisLen + KLINE_DATA_REQUEST_OFFSET);
            if (end < offset) {
                //请求新数据
                double[] dates = getHQTime(curveObj);
                if (dates != null) {
                    long untilTime = 0;
                    if (dates.length > 0) {
                        untilTime = (long) dates[0];
                    }
                    int requestklineCount = getRequestCount(0);
                    LogUtil2.info("AM_CURVE", "KlineUnit_zoomDown():request kline requestCount="
                            + requestklineCount + ", end=" + end + ", axisLen="
                            + axisLen);
                    CurveCtrlNew.getInstance().notifyHistoryKlineRequestSend(
                            mPageKey, untilTime, requestklineCount);
                }
            }
        }
    }

    /**
     * Every scale is re-initialised from the new model before the gap price scale and float data
     * are computed, then listeners learn the current window position.
     */
    public void updateKlineGraph(CurveDataGraphModel graphModel) {
        CurveGraph graph = getCurveGraph();
        if (graph != null) {
            for (CurveScale scale : graph.getCurveScaleList()) {
                scale.initScale(graphModel);
            }
            graph.updatePriceScaleWithGap();
            graph.setFloatData();
            notifyCurveGraphMoving(getCurrentWindowPos());
        }
    }

    /**
     * A null text model leaves all views unchanged; each existing view gets the model (the
     * landscape view with the landscape flag) and the values at dataPos.
     */
    private void updateCurveText(CurveObj curve, CurveColorTextModel kLineTextMode, int dataPos) {
        if (kLineTextMode == null) {
            return;
        }
        if (curveColorText != null) {
            curveColorText.setTextViewModel(kLineTextMode, false);
            setTextData(curveColorText, dataPos, curve);
        }

        if (landDisplayColorText != null) {
            landDisplayColorText.setTextViewModel(kLineTextMode, true);
            setTextData(landDisplayColorText, dataPos, curve);
        }

        if (mIndependentColorView != null) {
            mIndependentColorView.setTextViewModel(kLineTextMode);
            setTextData(mIndependentColorView, dataPos, curve);
        }
    }

    /**
     * Portrait head view is filled only when both the view and a head text model exist.
     */
    private void updateKlineHeadView(CurveObj curve, CurveHeadTextModel headTextModel, int pos) {
        if (null != mCurveHeadView && null != headTextModel) {
            mCurveHeadView.setHeadTextModel(headTextModel);
            setCurveHeadViewData(mCurveHeadView, pos, curve);
        }
    }

    /**
     * Landscape head view follows the same rule, filled through setIndependentKlineCurveHeadData.
     */
    private void updateLandKlineHeadView(CurveObj curveObj, CurveHeadTextModel curveHeadKLineTextModel, int dataPos) {
        if (null != mKlineHeadView && null != curveHeadKLineTextModel) {
            mKlineHeadView.setHeadTextModel(curveHeadKLineTextModel);
            setIndependentKlineCurveHeadData(dataPos, curveObj);
        }
    }

    /**
     * After the base zoom the cursor and head times are hidden, then the window is recomputed for
     * the new draw count while keeping its end. The move loop is stopped when the curve has no
     * data.
     */
    @Override
    public void zoomDown() {
        super.zoomDown();
        mCurveSurfaceView.setCursorVisible(false);
        CurveHeadView curveHeadView = getCurveHeadView();
        if (curveHeadView != null) {
            curveHeadView.setShowTime(false);
        }
        if (mKlineHeadView != null) {
            mKlineHeadView.setShowTime(false);
        }
        CurveDataGraphModel graph = getGraphModel();
        CurveObj curveObj = getCurveObj();
        if (curveObj == null || curveObj.getCount() <= 0) {
            LogUtil2.error("KlineUnit", "zoomDown():curveobj is null or no data");
            removeMoveAnimation();
            return;
        }
        int zoomIndex = getPageZoomIndex();
        if (graph != null && dataModel != null) {
            int axisLen = getDrawCount(zoomIndex);

            int start, end;
            int dataCount = curveObj.getCount();
            start = 0;
            end = graph.getEnd();
            // The end is kept only when it leaves room for axisLen plus 5 bars; otherwise the
            // window restarts at 0 and ends at the smaller of axisLen and the data count. Example:
            // end 100 with axisLen 120 gives start 0 and end 120, or the data count if smaller.
            if (end >= axisLen + KLINE_DATA_REQUEST_OFFSET) {
                start = end - axisLen;
            } else {
                start = 0;
                if (axisLen >= dataCount) {
                    end = dataCount;
                } else {
                    end = axisLen;
                }
            }

            // 更新最大值
            calculateMaxMin(graph, start, end);

            LogUtil2.info("AM_CURVE", "KlineUnit_zoomDown():start=" + start
                    + ", end=" + end + ", zoomindex=" + zoomIndex + ", axisLen=" + axisLen);
            // At the oldest bar with everything received a toast is shown and no fetch is made;
            // otherwise requestKlineData decides from the window end.
            boolean allDataReceived = dataModel.isAllDataReceived();
            if (allDataReceived && start <= 0 && dataCount > 0) {
                String str = HexinApplication.getApp().getString(R.string.data_request_completed);
                HexinToast.makeToastWithGravity(HexinApplication.getApp(), str,
                                2000, 1).show();
                removeMoveAnimation();
                return;
            }
            requestKlineData(curveObj, axisLen, end);
        }
    }

    /**
     * Action 16 toggles the adjustment state after the base class has handled the event.
     */
    @Override
    public void onEventAction(int action, ActionEvent param) {
        super.onEventAction(action, param);
        if (action == 16) {
            handleCFQEvent();
        }
    }

    /**
     * Cancels the pending collapse, redraws, and returns the stat tag for the toolbar state as it
     * stands after the base click handling.
     */
    @NonNull
    private String handleCurveZoomBarEvent() {
        if (msgHandler != null) {
            msgHandler.removeCallbacks(mPackUpToolBarRunnable);
        }
        notifyDrawNow();
        return mCurveZoomToolBar != null && mCurveZoomToolBar.isOpen() ? "caozuotiaozhankai" : "caozuotiaoyincang";
    }

    /**
     * A press enables buttons 9 and 10; at the maximum zoom it disables button 7, toasts and
     * starts no loop. Otherwise button 8 is enabled, the zoom index rises by one, the window is
     * repositioned, the controller gets action 11, and message 6 with the action is posted after
     * 80 ms. A press returns null; a release returns a long or short tag and stops the loop.
     */
    @Nullable
    private String handleKlineZoomUpEvent(int action, MotionEvent event) {
        String zoomMinus = null;
        if (msgHandler == null) {
            return zoomMinus;
        }

        msgHandler.removeCallbacks(mPackUpToolBarRunnable);
        int eventAction = event.getAction();
        if (eventAction == MotionEvent.ACTION_DOWN) {
            int zoomIndex = getPageZoomIndex();
            notifyButtonStatusChanged(9, true);
            notifyButtonStatusChanged(10, true);
            if (zoomIndex >= getCurveSurfaceView().getZoomMax()) {
                setZoomNeedLoop(false);
                notifyButtonStatusChanged(7, false);
                notifyDrawNow();
                HexinToast.makeToastWithGravity(HexinApplication.getApp(), HexinApplication.getApp().getString(R.string.already_at_maximum),
                                2000, 1).show();
                return zoomMinus;
            }
            notifyButtonStatusChanged(8, true);
            //延续原来左面的位置 更改窗口位置
            ++zoomIndex;
            setPageZoomIndex(zoomIndex);
            if (isCursorVisible()) {
                mCurveSurfaceView.setCursorVisible(false);
                CurveHeadView curveHeadView = getCurveHeadView();
                if (curveHeadView != null) {
                    curveHeadView.setShowTime(false);
                }
                if (mKlineHeadView != null) {
                    mKlineHeadView.setShowTime(false);
                }
                int currentScreenPos = getCurrentWindowPos();
                // The window position is scaled by the ratio of old to new bar width so the cursor
                // keeps its bar. Example: position 40, old width 10, new width 20 gives 20.
                int newScreenPos = (int) (currentScreenPos * getWidthWithSpace(zoomIndex - 1) / getWidthWithSpace(zoomIndex));
                int calculateWindowPos = calculateWindowPos(getCurveObj(), newScreenPos);
                setCurrentWindow(calculateWindowPos);
            } else if (!isShowHistory()) {
                moveWindowPosToEnd();
            }
            ActionEvent event1 = new ActionEvent(action);
            CurveCtrlNew.getInstance().notifyAction(mPageKey, 11, event1);
            setZoomNeedLoop(true);
            Message message = Message.obtain();
            message.what = 6;
            message.arg1 = action;
            msgHandler.sendMessageDelayed(message, KLINE_ZOOM_UP_DOWN_LOOP_DELAY_TIME);
            notifyCurPosChanged(this);
            return zoomMinus;
        }

        if (eventAction == MotionEvent.ACTION_UP) {
            zoomMinus = isLongClicking() ? "changfangda" : "dianfangda";
            removeZoomAnimation(6);
        }
        return zoomMinus;
    }

    /**
     * Mirror of the zoom-up handler: at the minimum zoom it disables button 8 and toasts;
     * otherwise it enables button 7, lowers the index by one and loops with message 7.
     */
    @Nullable
    private String handleKlineZoomDownEvent(int action, MotionEvent event) {
        String zoomMinus = null;
        if (msgHandler == null) {
            return zoomMinus;
        }
        msgHandler.removeCallbacks(mPackUpToolBarRunnable);
        int eventAction = event.getAction();
        if (eventAction == MotionEvent.ACTION_DOWN) {
            int zoomIndex = getPageZoomIndex();
            if (zoomIndex <= getCurveSurfaceView().getZoomMin()) {
                LogUtil2.info("AM_CURVE", "KlineUnit_zoomDown(), zoomindex reach the min!");
                setZoomNeedLoop(false);
                notifyButtonStatusChanged(8, false);
                notifyDrawNow();
                HexinToast.makeToastWithGravity(HexinApplication.getApp(), HexinApplication.getApp().getString(R.string.already_at_minimum),
                                2000, 1).show();
                return zoomMinus;
            }
            notifyButtonStatusChanged(7, true);
            --zoomIndex;
            setPageZoomIndex(zoomIndex);

            if (isCursorVisible()) {
                mCurveSurfaceView.setCursorVisible(false);
                if (mCurveHeadView != null) {
                    mCurveHeadView.setShowTime(false);
                }
                if (null != mKlineHeadView) {
                    mKlineHeadView.setShowTime(false);
                }
                // Same width-ratio rescale, with zoomIndex plus 1 as the previous width. Example:
                // position 20, old width 20, new width 10 gives 40.
                int currentCursorPos = (int) (getCurrentWindowPos() * getWidthWithSpace(zoomIndex + 1) / getWidthWithSpace(zoomIndex));
                int calculateWindowPos = calculateWindowPos(getCurveObj(), currentCursorPos);
                setCurrentWindow(calculateWindowPos);
            } else if (!isShowHistory()) {
                moveWindowPosToEnd();
            }
            ActionEvent event1 = new ActionEvent(action);
            CurveCtrlNew.getInstance().notifyAction(mPageKey, 11, event1);
            setZoomNeedLoop(true);
            Message message = Message.obtain();
            message.what = 7;
            message.arg1 = action;
            msgHandler.sendMessageDelayed(message, KLINE_ZOOM_UP_DOWN_LOOP_DELAY_TIME);
            notifyCurPosChanged(this);
            return zoomMinus;
        }

        if (eventAction == MotionEvent.ACTION_UP) {
            zoomMinus = isLongClicking() ? "changsuoxiao" : "diansuoxiao";
            removeZoomAnimation(7);
        }
        return zoomMinus;
    }

    /**
     * Returns an empty string, not null, when nothing is reported. A press tells the controller
     * action 11 with arg0 1, posts message 3 after 200 ms and message 5 after 500 ms, and picks
     * the tag from whether the action is 9; a release removes both messages.
     */
    private String handleKlineMoveEvent(int action, MotionEvent event) {
        String zoomMinus = "";
        int eventAction = event.getAction();
        if (msgHandler == null) {
            return zoomMinus;
        }
        msgHandler.removeCallbacks(mPackUpToolBarRunnable);
        if (eventAction == MotionEvent.ACTION_DOWN) {
            ActionEvent event1 = new ActionEvent(action);
            event1.arg0 = 1;
            CurveCtrlNew.getInstance().notifyAction(mPageKey, 11, event1);
            setNeedLoop(true);
            Message message = Message.obtain();
            message.what = 3;
            message.arg1 = action;
            msgHandler.sendMessageDelayed(message, KLINE_MOVE_LEFT_RIGHT_LOOP_DELAY_TIME);
            zoomMinus = action == 9 ? "pingyizuo" : "pingyiyou";
            msgHandler.sendEmptyMessageDelayed(5, KLINE_MOVE_UPDATE_STEP_DELAY_TIME);
            return zoomMinus;

        }

        if (eventAction == MotionEvent.ACTION_UP) {
            removeMoveAnimation();
            msgHandler.removeMessages(5);
        }
        return zoomMinus;
    }

    /**
     * Same identity fields as the first request but without kline count or overlap params;
     * addRequestOrReplace lets it supersede an earlier request for the page. Nothing is sent
     * without a stock code.
     */
    @Override
    public void requestIndexBarInfo(EQBasicStockInfo stockInfo) {
        if (stockInfo == null || stockInfo.mStockCode == null) {
            return;
        }
        RequestStruct request = new RequestStruct();
        request.setVid(mVid);
        request.setRid(mRid);
        request.setTechid(mCurrentTechId);
        request.setUpUnit(true);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("stockcode", stockInfo.mStockCode);
        param.put("stockname", stockInfo.mStockName);
        param.put("marketid", stockInfo.mMarket);
        request.setParams(param);
        request.setOnReceiveDataListener(this);
        CurveCtrlNew.getInstance().addRequestOrReplace(mPageKey, request);
    }

    @Override
    public void onUnitActivity() {
        super.onUnitActivity();
    }

    /**
     * Only the external data listener is dropped; callbacks, handler messages and data stay in
     * place.
     */
    public void onBackground() {
        mReceiveDataListener = null;
    }

    /**
     * After the base update, the landscape text, independent view, portrait head and landscape
     * head are filled for the stored data position, but only when a graph model exists; the cursor
     * listener is told in either case.
     */
    @Override
    public void setCurrentData(boolean newUpdate) {
        super.setCurrentData(newUpdate);
        CurveObj curveObj = getCurveObj();
        if (getGraphModel() != null) {
            int dataPos = getDataPos();
            setTextData(landDisplayColorText, dataPos, curveObj);
            setTextData(mIndependentColorView, dataPos, curveObj);
            setCurveHeadViewData(mCurveHeadView, dataPos, curveObj);
            setIndependentKlineCurveHeadData(dataPos, curveObj);
        }
        if (null != getCurveHeadView()) {
            if (null != mOnCursorChangeListener) {
                mOnCursorChangeListener.onKlineCursorChange(getCurveHeadView().getHeadTextModel(), getCurveSurfaceView().isCursorVisible());
            }
        }
    }

    /**
     * Data just received clears the requesting flag and draws up to the last bar; otherwise the
     * current end is kept. Example: 300 bars and 80 drawable give 220..300; 50 bars keep the graph
     * start and end at 50. A draw count of -1 skips the max/min update.
     */
    @Override
    public void setGraphValue(CurveDataGraphModel graph, CurveObj dataValue,
                              boolean isFromReceiveData) {
        if (graph != null && dataValue != null) {
            int start = graph.getStart();
            int dataCount = dataValue.getCount();
            // 计算绘制终点
            int drawEnd = 0;
            if (isFromReceiveData) {
                graph.setRequestingHistroy(false);
                drawEnd = dataCount;
            } else {
                drawEnd = graph.getEnd();
            }
            //更新
            graph.setCurveObj(dataValue);
            int index = getPageZoomIndex();
            int drawPointCount = getDrawCount(index);
            LogUtil2.info("TMP", "get draw count from klineunit isfromReceiveData:" + isFromReceiveData + ",need draw count=" + drawPointCount
                    + ", currentzoom=" + index);
            if (drawPointCount != -1) {
                if (drawEnd >= drawPointCount) {
                    start = drawEnd - drawPointCount;
                } else {
                    if (drawPointCount >= dataCount) {
                        drawEnd = dataCount;
                    } else {
                        drawEnd = drawPointCount;
                    }
                }
                // 计算最大值最小值
                calculateMaxMin(graph, start, drawEnd);
                LogUtil2
                        .info("AM_CURVE", "KlineUnit_setGraphValue(): " +
                                "start =" + start + ", end=" + dataCount + ", dataCount=" + dataCount);
            }
        }
    }

    /**
     * Skipped after a failure status, or when graph or curve is missing; the model is fetched for
     * the stock and period of the curve and set on the graph, null included.
     */
    private void updateKBSPointData(KlineBSPointDataGetCallback callback) {
        if (mReceivedKBSFail) {
            return;
        }
        CurveGraph curveGraph = getCurveGraph();
        CurveDataBase curveObj = getCurveObj();
        if (curveGraph == null || curveObj == null) {
            return;
        }
        CurveGraph.KBSPointDataModel KBSPointDataModel = KlineBSPointUtils.getUpdateKBSPointDataModel(getStockInfo(),
                callback, curveObj.getStockPeriod(), false);
        LogUtil2.info("KLineBSPoint ", "KlineUnit get bspoints size is " +
                (KBSPointDataModel != null ? TradeUtils2.listSize(KBSPointDataModel.mKbsPointModelList) : 0));
        curveGraph.setKBSPointDataModel(KBSPointDataModel);
    }

    /**
     * Controls whether receiveData redraws at its end.
     */
    public void setNotifyDrawNow(boolean notifyDrawNow) {
        this.notifyDrawNow = notifyDrawNow;
    }


    /**
     * Allows buy/sell points to be fetched again after a status 4.
     */
    public void resetKBSReceivedFailFlag() {
        mReceivedKBSFail = false;
    }

    public void setOnHistoryBSDataCallBack(HistoryBSPointDataCallBack historyBSDataCallBack) {
        this.mHistoryBSPointDataCallBack = historyBSDataCallBack;
    }

    public void removeOnHistoryBSDataCallBack() {
        this.mHistoryBSPointDataCallBack = null;
    }

    /**
     * Status 3 refreshes the points with a null callback, redraws on the UI thread and tells the
     * history callback; 2 and 1 show their toast; 4 sets the failure flag silently; other values
     * do nothing. Nothing runs when the application context is null.
     */
    @Override
    public void notifyDataGetStatus(int status) {
        Context app = HexinApplication.getApp();
        if (app == null) {
            return;
        }
        String toastString = "";
        switch (status) {
            case 3:
                updateKBSPointData(null);
                ThreadUtils2.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        notifyDrawNow();
                    }
                });
                // The callback is read into a local once, so a removeOnHistoryBSDataCallBack
                // between the null check and the call cannot make it null.
                HistoryBSPointDataCallBack callBack = mHistoryBSPointDataCallBack;
                if (callBack != null) {
                    callBack.notifyDataGetStatus();
                }
                break;
            case 2:
                toastString = app.getString(R.string.kbs_get_data_tip_toomuch);
                break;
            case 1:
                toastString = app.getString(R.string.kbs_get_data_tip_preparing);
                break;
            case 4:
                mReceivedKBSFail = true;
                toastString = "";
                break;
            default:
                toastString = "";
                break;
        }
        if (TextUtils.isEmpty(toastString)) {
            return;
        }
        HexinToast.createToast(app, toastString, 2000,
                        0, 17, 0)
                .show();
    }

    /**
     * False when no graph exists, which keeps the history branches elsewhere off before the graph
     * is built.
     */
    public boolean isShowHistory() {
        if (getCurveGraph() != null) {
            return getCurveGraph().isShowHistory();
        }
        return false;
    }


    public void setReceiveDataListener(CurveDataReceiver receiveDataListener) {
        this.mReceiveDataListener = receiveDataListener;
    }

    public void setOnCFQChangedListener(KlineUnit.OnCFQChangedListener onCFQChangedListener) {
        this.mOnCFQChangedListener = onCFQChangedListener;
    }

    public void setmIndependentColorView(CurveColorView independentColorView) {
        this.mIndependentColorView = independentColorView;
    }

    /**
     * Resends the current dataModel to the jeton handler; it may be null before any data arrives.
     */
    public void dispatchDataToJeton() {
        if (mJetonDataHanlder != null) {
            mJetonDataHanlder.onReceiveJetonData(dataModel);
        }
    }

    /**
     * The jeton handler learns of the period change after the base class has handled it.
     */
    @Override
    public void handlePeriodChangeAction(int index) {
        super.handlePeriodChangeAction(index);
        if (mJetonDataHanlder != null) {
            mJetonDataHanlder.onPeriodChange();
        }
    }

    public void setShowFenshiUnitListener(GetHistoryFenShiUnitRootViewInterface getHistoryFenShiUnitRootViewInterface) {
        this.mGetHistoryFenShiUnitRootViewInterface = getHistoryFenShiUnitRootViewInterface;
    }

    /**
     * Computes the last drawn bar as an index inside the window. Example: draw start 40 and draw
     * end 100 give 59. Without a cursor, or with the cursor at the latest bar and the window at
     * that index, button 10 is disabled and a toast is shown outside landscape kline.
     */
    @Override
    public void onKlineArriveLastest(int move) {
        final boolean cursorVisible = isCursorVisible();
        final int end = getKlineDrawEnd() - getDrawStart() - 1;
        final boolean atEnd = getCurrentWindowPos() == end;

        if (!cursorVisible) {
            notifyButtonStatusChanged(10, false);
            if (!CurveConfig.isLandKline(mRid)) {
                HexinToast.makeToastWithGravity(HexinApplication.getApp(),
                        HexinApplication.getApp().getString(R.string.the_latest_line), 2000, 1).show();
            }
            return;
        }

        // 对移动到最新位置做处理
        if (isCursorArriveLastest() && atEnd) {
            notifyButtonStatusChanged(10, false);
            if (!CurveConfig.isLandKline(mRid)) {
                HexinToast.makeToastWithGravity(HexinApplication.getApp(),
                        HexinApplication.getApp().getString(R.string.the_latest_line), 2000, 1).show();
            }
            return;
        }

        // With the history panel the window position advances by one; otherwise the cursor moves
        // right by move bars of the current zoom width.
        if (isShowHistory()) {
            final int newPos = getCurrentWindowPos() + 1;
            mCurveSurfaceView.setCurrentWindowPos(newPos);
        } else {
            final float currentXPos = getRootView().mCursorX;
            final float currentYPos = getRootView().mCursorY;
            final float offset = currentXPos + move * getWidthWithSpace(getPageZoomIndex());
            mCurveGraph.setCurrentWindowPos(offset, currentYPos);
        }

        // Texts are refreshed for the new position and the history panel is moved to the same bar.
        setCurrentData(true);
        if (mCurveGraph.mHistoryView != null) {
            mCurveGraph.mHistoryView.setDataPos(getDataPos());
        }
    }

    /**
     * Mirror for stepping back: without a cursor, or with the cursor already at the oldest bar,
     * button 9 is disabled and a toast shown outside landscape kline. There is no history-panel
     * branch here; the cursor always moves by pixels.
     */
    @Override
    public void onKlineArriveOldest(int move) {
        final boolean cursorVisible = isCursorVisible();
        // 对cursor不可见的时候做处理
        if (!cursorVisible) {
            notifyButtonStatusChanged(9, false);
            if (!CurveConfig.isLandKline(mRid)) {
                HexinToast.makeToastWithGravity(HexinApplication.getApp(),
                        HexinApplication.getApp().getString(R.string.the_first_line), 2000, 1).show();
            }
            return;
        }

        // 对移动最后一个位置的cursor做处理
        if (isCursorArriveOldest()) {
            notifyButtonStatusChanged(9, false);
            if (!CurveConfig.isLandKline(mRid)) {
                HexinToast.makeToastWithGravity(HexinApplication.getApp(),
                        HexinApplication.getApp().getString(R.string.the_first_line), 2000, 1).show();
            }
            return;
        }

        final float currentXPos = getRootView().mCursorX;
        final float currentYPos = getRootView().mCursorY;
        // Example: cursor at x 300, move 2 and bar width 10 give x 280.
        final float offset = currentXPos - move * getWidthWithSpace(getPageZoomIndex());
        mCurveGraph.setCurrentWindowPos(offset, currentYPos);

        setCurrentData(true);
        if (mCurveGraph.mHistoryView != null) {
            mCurveGraph.mHistoryView.setDataPos(getDataPos());
        }
    }

    public OnHistoryDataReceiveListener getOnHistoryDataReceiveListener() {
        return mOnHistoryDataReceiveListener;
    }

    public void setOnHistoryDataReceiveListener(OnHistoryDataReceiveListener onHistoryDataReceiveListener) {
        this.mOnHistoryDataReceiveListener = onHistoryDataReceiveListener;
    }

    public OrderMarkListener getUpdateOrderMarkListener() {
        return mUpdateOrderMarkListener;
    }


    /**
     * The new model is built on the calling thread and applied on the UI thread, reading the field
     * when the runnable runs, so the latest update wins when two arrive close together. The graph
     * is left alone if it no longer exists.
     */
    private OrderMarkListener mUpdateOrderMarkListener = new OrderMarkListener() {
        @Override
        public EQBasicStockInfo getStockInfo() {
            return KlineUnit.this.getStockInfo();
        }

        @Override
        public void updateOrderMark(List<OrderLine> buyList, List<OrderLine> sellList) {
            LogUtil2.debug("WTOrderMark", " update fenshi ");
            mOrderMarkModel = new OrderMarkModel(buyList, sellList);
            ThreadUtils2.runOnUiThread(() -> {
                final CurveGraph curveGraph = getCurveGraph();
                if (curveGraph != null) {
                    curveGraph.setOrderMarkModel(mOrderMarkModel);
                    notifyDrawNow();
                }
            });
        }
    };

    /**
     * Last value of item 11, or 0 when the curve, item or data is missing or empty.
     */
    public double getCurrentNewPrice() {
        CurveDataBase curveObj = getCurveObj();
        if (curveObj != null) {
            CurveObj.EQCurveItemData item = curveObj.getItem(11);
            if (item != null) {
                double[] data = item.getData();
                if (data != null && data.length > 0) {
                    return data[data.length - 1];
                }
            }
        }
        return 0;
    }

    /**
     * Second-to-last value of item 11; needs at least two values, else 0.
     */
    public double getZSPrice() {
        CurveDataBase curveObj = getCurveObj();
        if (curveObj != null) {
            CurveObj.EQCurveItemData item = curveObj.getItem(11);
            if (item != null) {
                double[] data = item.getData();
                if (data != null && data.length > 1) {
                    return data[data.length - 2];
                }
            }
        }
        return 0;
    }

    /**
     * Column 1 of the curve's base file, or null when there is no curve or base file; callers take
     * its first entry as the until-time of a history request.
     */
    public double[] getHQTime(CurveObj curveObj) {
        double[] dates = null;
        if (curveObj != null && curveObj.getBaseFile() != null) {
            dates = curveObj.getBaseFile().getData(1);
        }
        return dates;
    }

    /**
     * The base class handles the click first. Action 8 goes to handleKlineZoomDownEvent, 7 to
     * handleKlineZoomUpEvent, 9 and 10 to the move handler plus a history-panel resync and delayed
     * request, 12 to the toolbar, 21 sets the middleware flag, 30 adds the history panel, 20
     * handles the overlay, and 16 is passed to the controller. Any non-empty returned tag is
     * reported as a stat.
     */
    @Override
    public void onCurveViewClicked(CurveView curveView, int action, MotionEvent event) {
        super.onCurveViewClicked(curveView, action, event);
        String zoomMinus = null;
        switch (action) {
            case 8:
                zoomMinus = handleKlineZoomDownEvent(action, event);
                break;

            case 7:
                zoomMinus = handleKlineZoomUpEvent(action, event);
                break;

            case 9:
            case 10:
                zoomMinus = handleKlineMoveEvent(action, event);
                if (isShowHistory()) {
                    getCurveGraph().mHistoryView.setDataPos(getDataPos());
                    getCurveGraph().mHistoryView.requestDedaly();
                }
                break;

            case 12:
                zoomMinus = handleCurveZoomBarEvent();
                break;

            case 21:
                MiddlewareProxy.handleIsClickToChanged(true);
                break;
            case 30:
                if (mGetHistoryFenShiUnitRootViewInterface != null) {
                    showHistoryViewWithDynamicAdd(mGetHistoryFenShiUnitRootViewInterface.getHistoryFenshiUnitRootView());
                }
                break;
            case 20:
                handleDPOverLayClickEvent();
                break;
            case 16:
                CurveCtrlNew.getInstance().notifyAction(mPageKey, 16, null);
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(zoomMinus)) {
            PageStatHelper.reportStockWithFlag(1, zoomMinus, getStockInfo());
        }
    }
    /**
     * onCFQChangedBefore runs at the start of every dealWithActionCFQ; onCFQStateChanged gets 0 or
     * 10, and only after a request was sent.
     */
    public interface OnCFQChangedListener {
        void onCFQStateChanged(int cqstate);

        void onCFQChangedBefore();
    }

    /**
     * Assigned only through setOnCFQChangedListener; null means both hooks are skipped.
     */
    private KlineUnit.OnCFQChangedListener mOnCFQChangedListener;

    /**
     * onHistoryDataCalculated runs after an older page has been merged and the texts refreshed in
     * receiveData.
     */
    public interface OnHistoryDataReceiveListener {

        void onHistoryDataCalculated();
    }


}
