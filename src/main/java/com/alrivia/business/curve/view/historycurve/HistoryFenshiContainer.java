/*
 * Hosts the history intraday panel that sits over a K-line chart and steps the chart's cursor one
 * bar at a time from its before and after buttons, keeping the HistoryFenshiPage data position in
 * step with the KlineUnit window. Touches go to mTouchHandler, which moves the cursor through
 * moveKlineCursorLeft and moveKlineCursorRight and schedules page reloads on mHandler through
 * historyRequest. setKlineGraph and setKlineRootView must be called before stepping or closing:
 * the move methods read klineGraph, and closeHistory detaches the panel only when klineRootView is
 * set. While the panel is open, the outer ViewScroller is locked and its page index hidden;
 * closeHistory undoes both, clears pending messages and unlinks the panel from the graph.
 */
package com.alrivia.business.curve.view.historycurve;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellevik.stockscreener.R;
import com.alrivia.business.curve.data.CurveColorTextModel;
import com.alrivia.business.curve.data.CurveDataBean;
import com.alrivia.business.curve.data.CurveDataGraphModel;
import com.alrivia.business.curve.data.CurveObj;
import com.alrivia.business.curve.view.CurveGraph;
import com.alrivia.business.curve.view.HistoryFenshiPage;
import com.alrivia.business.curve.view.HistoryFenshiTop;
import com.alrivia.business.curve.view.KlineUnit;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.android.view.ViewScroller;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;

import unnamed.DetailPage;
import unnamed.LogUtil2;
import unnamed.PageEventListener;
import unnamed.PageStatHelper;

/**
 * Of the page lifecycle callbacks, onActivity, onBackground and onRemove all try closeHistoryView,
 * and onForeground schedules a debounced reload.
 */
public class HistoryFenshiContainer extends LinearLayout implements PageEventListener, HistoryCursorListener {

    /**
     * Parent of the HistoryFenshiRoot. closeHistory removes the root from it and then drops this
     * reference, so it must be set for the panel to be detached on close.
     */
    public void setKlineRootView(ViewGroup klineRootView) {
        this.klineRootView = klineRootView;
    }

    @Override
    public void parseRuntimeParam(EQParam eqParam) {

    }

    /**
     * Ignores the message and returns 0.
     */
    public int OnNotifyProcess(String s) {
        return 0;
    }

    @Override
    public void onPageFinishInflate() {

    }

    @Override
    public void lock() {

    }

    @Override
    public void unlock() {

    }

    /**
     * Runs press-and-hold stepping on the looper of the thread that constructed this view. The
     * repeating codes move one bar, restart the debounced reload and re-post themselves every
     * TIME_DELAYED ms until a touch up or cancel clears the queue. The JUST_DO codes move once and
     * reload immediately.
     */
    public class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLER_WHAT_BEFORE:
                    moveKlineCursorLeft();
                    requestDedaly();
                    mTouchHandler.sendEmptyMessageDelayed(HANDLER_WHAT_BEFORE, TIME_DELAYED);
                    break;
                case HANDLER_WHAT_AFTER:
                    moveKlineCursorRight();
                    requestDedaly();
                    mTouchHandler.sendEmptyMessageDelayed(HANDLER_WHAT_AFTER, TIME_DELAYED);
                    break;
                case HANDLER_WHAT_AFTER_JUST_DO:
                    moveKlineCursorRight();
                    requestUp();
                    break;
                case HANDLER_WHAT_BEFORE_JUST_DO:
                    moveKlineCursorLeft();
                    requestUp();
                    break;
                default:
                    break;
            }
        }

    }

    private View mAfterGroup;
    private ImageView mAfterIV;
    private View mBeforeGroup;
    private ImageView mBeforeIV;
    private TextView mBefore, mAfter, mDate;
    private ImageView mClose;
    private HistoryFenshiPage mHistoryPage;
    /**
     * Set by handleBeforeTextColor and handleAfterTextColor when the cursor can go no further in
     * that direction; the touch listeners then schedule no step that way.
     */
    private boolean isBeforeLast = false;//是否到边界，在底部刷文案色
    private boolean isAfterLast = false;
    private HistoryFenshiTop mTitleBar;

    /**
     * Runs historyRequest reloads. It is kept apart from mTouchHandler, so a touch cancel, which
     * clears only mTouchHandler, leaves a pending reload in place.
     */
    private Handler mHandler = new Handler();
    private MyHandler mTouchHandler = new MyHandler();
    /**
     * Message codes: the first two repeat while a button is held, and the JUST_DO pair fire once
     * on release.
     */
    private static final int HANDLER_WHAT_BEFORE = 1;
    private static final int HANDLER_WHAT_AFTER = HANDLER_WHAT_BEFORE + 1;
    private static final int HANDLER_WHAT_BEFORE_JUST_DO = HANDLER_WHAT_AFTER + 1;
    private static final int HANDLER_WHAT_AFTER_JUST_DO = HANDLER_WHAT_BEFORE_JUST_DO + 1;

    /**
     * Debounce used by requestDedaly: a reload runs only after this long with no further step, so
     * steps repeated every 100 ms keep pushing it back.
     */
    private static final int TIME_TOUCH_DELAYED = 500;//延迟请求历史分时的时间

    /**
     * Interval between repeated steps while a button stays pressed.
     */
    private static final int TIME_DELAYED = 100;//手势滑动的延迟时间

    /**
     * Hold time before the first repeated step; a press released sooner produces only the single
     * JUST_DO step.
     */
    private static final int TIME_REQUEST_DELAYED = 250;//手势滑动的延迟时间

    private static final String TAG = "HistoryFenshi_Container";

    /**
     * Chart whose cursor this panel drives; closeHistory nulls both this field and the chart's
     * mHistoryView back reference.
     */
    public CurveGraph klineGraph;
    private ViewScroller viewScroller;
    private ViewGroup klineRootView;


    public HistoryFenshiContainer(Context context) {
        super(context);
    }

    public HistoryFenshiContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HistoryFenshiContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Closes only when the host reports page type six but not five, the panel still has children
     * and the runtime data manager is not busy. A missing manager counts as not busy.
     */
    private void closeHistoryView() {
        Hexin hexin = MiddlewareProxy.getHexin();
        int childCount = getChildCount();
        if (hexin != null) {
            LogUtil2.debug(TAG, " closeHistoryView  childCount: " + childCount + "  isHexinPause: " + hexin.isPageTypeFive());
        }
        boolean isBusy = MiddlewareProxy.getmRuntimeDataManager() != null ? MiddlewareProxy.getmRuntimeDataManager().isBusy() : false;
        if (hexin != null && !hexin.isPageTypeFive() && hexin.isPageTypeSix() && childCount > 0 && !isBusy) {
            closeHistory();
        }
    }

    /**
     * Requires initView and initTheme to have run, because it attaches to the views they look up,
     * including mBeforeIV and mAfterIV, which only initTheme assigns.
     */
    private void initListener() {
        View.OnTouchListener mTouchListener = new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A press cancels queued steps and any pending reload, then starts the hold timer
                // unless the cursor is already on the last bar. Release clears the timer and steps
                // once with an immediate reload, so a hold followed by a release moves one extra
                // bar.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mTouchHandler.removeCallbacksAndMessages(null);
                        mHandler.removeCallbacks(historyRequest);
                        if (!isAfterLast) {
                            mTouchHandler.sendEmptyMessageDelayed(HANDLER_WHAT_AFTER, TIME_REQUEST_DELAYED);

                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        mTouchHandler.removeCallbacksAndMessages(null);
                        if (!isAfterLast) {
                            mTouchHandler.sendEmptyMessage(HANDLER_WHAT_AFTER_JUST_DO);
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        mTouchHandler.removeCallbacksAndMessages(null);
                        break;
                    default:
                        break;
                }
                // Returning true on ACTION_DOWN is what makes the later UP and CANCEL events
                // arrive at this listener.
                return true;
            }
        };

        mAfter.setOnTouchListener(mTouchListener);
        mAfterIV.setOnTouchListener(mTouchListener);
        mTouchListener = new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Mirrors the after listener, stepping left and guarded by isBeforeLast instead.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mTouchHandler.removeCallbacksAndMessages(null);
                        mHandler.removeCallbacks(historyRequest);
                        if (!isBeforeLast) {
                            mTouchHandler.sendEmptyMessageDelayed(HANDLER_WHAT_BEFORE, TIME_REQUEST_DELAYED);
                        }

                        break;
                    case MotionEvent.ACTION_CANCEL:
                        mTouchHandler.removeCallbacksAndMessages(null);
                        break;
                    case MotionEvent.ACTION_UP:
                        mTouchHandler.removeCallbacksAndMessages(null);
                        if (!isBeforeLast) {
                            mTouchHandler.sendEmptyMessage(HANDLER_WHAT_BEFORE_JUST_DO);
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        };
        mBefore.setOnTouchListener(mTouchListener);
        mBeforeIV.setOnTouchListener(mTouchListener);
        mClose.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tags the close event with the shown history time before reporting it and
                // closing.
                String time = mHistoryPage.getHistoryTime();
                PageStatHelper.setCurrentEntryExtra("remark_" + time);
                PageStatHelper.reportStockWithTrade(1, "kline_oldfenshi.close", null, false);
                closeHistory();
            }
        });

        // Consumes every touch on the button group areas, so gestures there stop at these views
        // instead of reaching the chart or the parent beneath.
        mAfterGroup.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return true;
            }
        });

        mBeforeGroup.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return true;
            }
        });
        // Registers for cursor callbacks so that cursorChange refreshes the bottom text and the
        // title bar.
        mHistoryPage.setCursorListener(this);

    }


    /**
     * Applies theme colours and icons. It also looks up mBeforeIV and mAfterIV, which initListener
     * needs afterwards.
     */
    private void initTheme() {
        mAfter.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.zx_command_textcolor));
        mBefore.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.zx_command_textcolor));
        mDate.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.zx_command_textcolor));
        mClose.setImageResource(ThemeManager.getDrawableRes(getContext(), 2131232270));
        this.mBeforeIV = (ImageView) this.findViewById(R.id.before_imageview);
        this.mAfterIV = (ImageView) this.findViewById(R.id.after_imageview);
        this.mBeforeIV.setImageResource(ThemeManager.getDrawableRes(getContext(), 2131232086));
        this.mAfterIV.setImageResource(ThemeManager.getDrawableRes(getContext(), 2131232089));

        mTitleBar.setBackgroundColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.history_fenshi_bg));
        mHistoryPage.setBackgroundColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.history_fenshi_bg));
        findViewById(R.id.history_bottom).setBackgroundColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.history_fenshi_bg));
    }

    /**
     * Looks up the child views and, from the host activity, the outer ViewScroller;
     * MiddlewareProxy.getHexin() must be non-null here. If the found view is not a ViewScroller,
     * viewScroller stays null and both lockScroll and showScrollIndex do nothing.
     */
    private void initView() {
        mBefore = (TextView) findViewById(R.id.before);
        mAfter = (TextView) findViewById(R.id.after);
        mAfterGroup = findViewById(R.id.after_group);
        mBeforeGroup = findViewById(R.id.before_group);
        mDate = (TextView) findViewById(R.id.date);
        mHistoryPage = (HistoryFenshiPage) findViewById(R.id.curveview);
        mClose = (ImageView) findViewById(R.id.close);
        mTitleBar = (HistoryFenshiTop) findViewById(R.id.history_titlebar);
        View view = MiddlewareProxy.getHexin().findViewById(R.id.queue_scroller);
        if (view instanceof ViewScroller) {
            viewScroller = (ViewScroller) view;
        }
    }

    private void lockScroll(boolean lock) {
        if (viewScroller != null) {
            if (lock) {
                viewScroller.lockScroll();
            } else {
                viewScroller.unLockScroll();
            }
        }
    }

    //关闭右滑分时曲线
    public void closeHistory() {
        // Undoes what onFinishInflate set on the ViewScroller. These calls must run before
        // viewScroller is nulled at the end.
        lockScroll(false);
        showScrollIndex(true);
        if (mHistoryPage != null) {
            mHistoryPage.onBackground();
        }

        // Hides the chart's history dash line, unhides its history text and redraws, then drops
        // the links in both directions.
        if (klineGraph != null) {
            if (klineGraph.historyDashLine != null) {
                klineGraph.historyDashLine.setVisible(false);
                if (klineGraph.mHistoryText != null) {
                    klineGraph.mHistoryText.setGone(false);
                }
                klineGraph.getUnit().notifyDrawNow();
                klineGraph.historyDashLine = null;
            }
            klineGraph.mHistoryView = null;
            klineGraph = null;
        }
        // Clears queued steps and reloads, since a step running after this point would dereference
        // the now null klineGraph.
        mTouchHandler.removeCallbacksAndMessages(null);
        mHandler.removeCallbacksAndMessages(null);
        // The parent must be a HistoryFenshiRoot. The panel and its root are detached only when
        // klineRootView was set.
        HistoryFenshiRoot parent = (HistoryFenshiRoot) this.getParent();
        if (parent != null && klineRootView != null) {
            parent.removeView(this);
            klineRootView.removeView(parent);
            klineRootView = null;
        }
        viewScroller = null;
    }

    //十字星回调
    @Override
    public void cursorChange(final CurveColorTextModel retrieveData, String time, int pos, CurveObj obj) {
        // Runs on each cursor callback from the page, so the before and after colours and boundary
        // flags follow the cursor before the title bar updates.
        handleBottomTextColor();
        mTitleBar.cursorChange(retrieveData, time, pos, obj);
    }

    /**
     * Returns 0 until the page has been found.
     */
    public int getDataPos() {
        if (mHistoryPage == null) {
            return 0;
        }
        return mHistoryPage.getDataPos();
    }

    public HistoryFenshiPage getFenShiUnit() {
        return mHistoryPage;
    }

    /**
     * Marks the after side as the boundary when the page cursor sits on the last bar of the unit's
     * curve, e.g. count 120 and position 119. With no graph or graph model it returns early and
     * leaves the flag unchanged.
     */
    public void handleAfterTextColor() {
        if (klineGraph == null) {
            return;
        }
        if (klineGraph.getGraphModel() == null) {
            return;
        }
        int count = klineGraph.getUnit().getCurveObj().getCount();
        if (mHistoryPage.getDataPos() == count - 1) {
            setAfterLast(true);
            isAfterLast = true;
        } else {
            setAfterLast(false);
            isAfterLast = false;
        }
    }

    /**
     * The before side counts as the boundary only when all data has arrived, the screen starts at
     * index 0 or below and the cursor is at 0. Otherwise older bars may still load, so the button
     * stays active.
     */
    public void handleBeforeTextColor() {
        if (klineGraph == null) {
            return;
        }
        CurveDataGraphModel model = klineGraph.getGraphModel();
        CurveDataBean dataBean = klineGraph.getUnit().getDataModel();
        if (model == null) {
            return;
        }
        int start = model.getStart();

        int dataPos = mHistoryPage.getDataPos();
        if (dataBean.isAllDataReceived() && start <= 0 && dataPos == 0) {
            setBeforeLast(true);
            isBeforeLast = true;
        } else {
            setBeforeLast(false);
            isBeforeLast = false;
        }
    }

    public void handleBottomTextColor() {
        handleAfterTextColor();
        handleBeforeTextColor();
    }

    public void initComponents() {
        DetailPage currentPage = MiddlewareProxy.getCurrentPage();
        if (currentPage != null) {
            currentPage.initComponents();
        }
    }

    /**
     * klineGraph must be set, because it is read before any check. If the cursor has fallen before
     * the screen start (any position other than 0), it snaps to the first visible bar. Inside the
     * screen it moves back one and the window offset becomes position minus start, e.g. start 40
     * and position 45 give 44 and window 4. At the screen start, the whole screen shifts one bar
     * and the unit's position is adopted.
     */
    public void moveKlineCursorLeft() {
        CurveDataGraphModel data = klineGraph.getGraphModel();
        // Set before the null check, so the page gets the curve object even when no model exists.
        mHistoryPage.setKlineCurveObj(klineGraph.getCurveObj());
        if (data == null) {
            return;
        }
        int completeDataEnd = data.getEnd();
        KlineUnit unit = (KlineUnit) klineGraph.getUnit();

        if (unit == null) {
            return;
        }
        //说明当前屏没有数据
        if (completeDataEnd > unit.getCurveObj().getCount()) {
            unit.setCurrentWindow(0);
        }
        // 当前屏数据第一根的pos
        int completeDataStart = data.getStart();

        int currentCorsorPos = mHistoryPage.getDataPos();
        if (currentCorsorPos < completeDataStart && currentCorsorPos != 0) {
            mHistoryPage.setDataPos(completeDataStart);
            unit.setCurrentWindow(0);//当前游标指向屏第一个数据
            unit.notifyDrawNow();
        } else if (klineGraph != null && klineGraph.getUnit() instanceof KlineUnit) {
            if (currentCorsorPos > completeDataStart) {// 游标可左移,起点不在屏首顶
                currentCorsorPos--;
                unit.setCurrentWindow(currentCorsorPos - completeDataStart);
                unit.notifyButtonStatusChanged(10, true);
                mHistoryPage.setDataPos(currentCorsorPos);
                unit.notifyDrawNow();
            } else {// 已经左移到屏首,整屏左移
                unit.moveLeft(1, 0, true);
                currentCorsorPos = unit.getDataPos();
                mHistoryPage.setDataPos(currentCorsorPos);
                unit.notifyDrawNow();
            }
        }
        // 切盘通知
        unit.notifyCurPosChanged(unit);
        unit.setCurrentData(true);
    }

    /**
     * Uses the same snap rule as moveKlineCursorLeft. Inside the screen the position rises by one
     * and the window becomes position minus start, e.g. start 40, end 100 and position 59 give 60
     * and window 20. Once the cursor reaches end minus 1, the screen shifts one bar and the unit's
     * position is used.
     */
    public void moveKlineCursorRight() {
        CurveDataGraphModel data = klineGraph.getGraphModel();
        if (data == null) {
            return;
        }
        mHistoryPage.setKlineCurveObj(klineGraph.getCurveObj());
        KlineUnit unit = (KlineUnit) klineGraph.getUnit();
        int currentCorsorPos = mHistoryPage.getDataPos();
        // 当前屏数据第一根的pos
        int completeDataStart = data.getStart();
        // 最后一个数据的pos
        int completeDataEnd = data.getEnd();

        LogUtil2.debug(TAG, "  moveKlineCursorRight historyPos " + currentCorsorPos + "  start: " + completeDataStart + "  end: " + completeDataEnd);

        //游标曾在前面，已设置屏首，即历史游标为最左端
        if (currentCorsorPos < completeDataStart && currentCorsorPos != 0) {
            mHistoryPage.setDataPos(completeDataStart);
            unit.setCurrentWindow(0);//当前游标指向屏第一个数据
            unit.notifyDrawNow();
        } else {
            currentCorsorPos = mHistoryPage.getDataPos();
            if (klineGraph != null && klineGraph.getUnit() instanceof KlineUnit) {
                // 游标未到屏尾，则移动游标
                if (currentCorsorPos < completeDataEnd - 1) {
                    currentCorsorPos++;
                    int currentwindow = currentCorsorPos - completeDataStart;
                    int maxpos = unit.getCurveObj().getCount();// 当前屏有效位置
                    if (currentCorsorPos < maxpos) {
                        unit.setCurrentWindow(currentwindow);
                        unit.notifyButtonStatusChanged(9, true);
                    }
                    // A new position at or past the curve count ends the step here, leaving the
                    // page position, the redraw and the notifications untouched.
                    if (currentCorsorPos >= maxpos) {
                        return;
                    }
                    mHistoryPage.setDataPos(currentCorsorPos);
                    unit.notifyDrawNow();
                } else { // 游标已到屏尾，整屏平移
                    unit.moveRight(1, 0);
                    currentCorsorPos = unit.getDataPos();
                    mHistoryPage.setDataPos(currentCorsorPos);
                    unit.notifyDrawNow();
                }
            }
        }
        // 切盘通知
        unit.notifyCurPosChanged(unit);
        unit.setCurrentData(true);
    }

    @Override
    public void onActivity() {
        closeHistoryView();
    }

    @Override
    public void onBackground() {
        mHandler.removeCallbacks(historyRequest);
        closeHistoryView();
    }

    @Override
    public void onDetachedFromWindow() {
        // Drops the graph's back reference and unlocks outer scrolling, so a detach that skips
        // closeHistory does not leave the scroller locked.
        super.onDetachedFromWindow();
        if (klineGraph != null) {
            klineGraph.mHistoryView = null;
        }
        lockScroll(false);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // initView, initTheme and initListener must run in this order, as each uses views the
        // previous one found.
        initView();
        initTheme();
        initListener();
        // Locks the outer scroller and hides its page index while the panel is shown; closeHistory
        // and onDetachedFromWindow release the lock.
        lockScroll(true);
        showScrollIndex(false);
    }

    @Override
    public void onForeground() {
        // Reloads after the debounce delay rather than at once.
        requestDedaly();
    }

    @Override
    public void onRemove() {
        closeHistoryView();
    }

    /**
     * Reloads the page's history data and refreshes the boundary colours.
     */
    public void request() {
        LogUtil2.debug("HistoryFenshi", " HistoryFenshiContainer  request  ");
        mHistoryPage.onForeground();
        handleBottomTextColor();
    }

    private Runnable historyRequest = new Runnable() {

        @Override
        public void run() {
            LogUtil2.debug("HistoryFenshi", " HistoryFenshiContainer  historyReqeust run  ");
            request();
        }
    };

    /**
     * Each call cancels the pending reload and schedules a new one TIME_TOUCH_DELAYED ms ahead, so
     * a run of rapid steps produces one reload after the last step.
     */
    public void requestDedaly() {
        mHandler.removeCallbacks(historyRequest);
        mHandler.postDelayed(historyRequest, TIME_TOUCH_DELAYED);
    }

    /**
     * Cancels any pending reload and queues one to run as soon as mHandler's looper reaches it.
     */
    public void requestUp() {
        mHandler.removeCallbacks(historyRequest);
        mHandler.post(historyRequest);
    }

    /**
     * Only recolours the text; callers set isAfterLast themselves.
     */
    public void setAfterLast(boolean last) {
        if (last) {
            mAfter.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.history_fenshi_text));
        } else {
            mAfter.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.zx_command_textcolor));
        }
    }

    public void setBeforeLast(boolean last) {
        if (last) {
            mBefore.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.history_fenshi_text));
        } else {
            mBefore.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.zx_command_textcolor));
        }
    }

    /**
     * Sets the bottom margin of both button groups to dp_4 in pixels, and returns without change
     * if either group is missing. No layout is requested here, so the margin applies at the next
     * layout pass.
     */
    public void setBottomBarMargin() {
        View three = findViewById(R.id.before_group);
        View four = findViewById(R.id.after_group);

        if (three == null || four == null) {
            return;
        }

        int supperHeight = getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_4);

        ((MarginLayoutParams) three.getLayoutParams()).bottomMargin = supperHeight;

        ((MarginLayoutParams) four.getLayoutParams()).bottomMargin = supperHeight;
    }

    public void setDataPos(int dataPos){
        mHistoryPage.setDataPos(dataPos);
    }

    /**
     * Must be set before any cursor step, since the move methods read it without a null check.
     */
    public void setKlineGraph(CurveGraph klineGraph) {
        this.klineGraph = klineGraph;
    }

    //控制锁定滑动页面后是否显示itemview的滑动指示
    public void showScrollIndex(boolean show) {
        // Does nothing when no ViewScroller was found.
        if (viewScroller != null) {
            viewScroller.setDrawPageIndex(show);
        }
    }

}
