/*
 * Hosts the quick-order stock view and a lazily added holdings panel, and lets the user slide that
 * panel open or shut with a vertical swipe or a click on a button area in the stock view. Touches
 * pass through onInterceptTouchEvent, which takes over vertical swipes, into onTouchEvent, which
 * decides on each move whether to expand, collapse, or dismiss the whole order dialog through
 * FlashOrderManager. All state lives in the mFlag bitmask: expanded, gesture already handled,
 * swiping supported, and no animation running. Expanding and collapsing animate this layout's
 * translationY over 250 ms and report the result to FlashOrderManager and the tracking helpers.
 * setChicangLayout must run after inflation, because building the panel reads the stock view found
 * in onFinishInflate.
 */
package com.evtanix.android.weituo.lightningorder.chicang;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.evtanix.android.weituo.lightningorder.FlashOrderBaseView;
import com.evtanix.android.weituo.lightningorder.view.LhFlashOrderStockView;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.plat.android.TabActivity;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;
import com.landevex.skinwidget.base.SkinLinearLayout;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;

import unnamed.CbasTracker;
import unnamed.DisplayScale;
import unnamed.FlashOrderManager;
import unnamed.LogUtil2;
import unnamed.Logger18;
import unnamed.PageStatHelper;
import unnamed.ScreenUtils;

/**
 * Registers itself as the panel's height listener, so a panel height change triggers a data
 * refresh in notifyHeightDelta.
 */
public class FlashOrderLayout extends SkinLinearLayout implements FlashOrderChicang.HeightChangeListener {
    private static final String TAG = "FlashOrderLayout";

    //持仓界面是否显示出来
    public static final int FLAG_EXPAND = 0x01;
    //当前触摸事件是否已经处理掉,处理掉之后的事件不允许再做处理
    public static final int FLAG_EVENT_HANDLED = 0x02;
    //判断当前分时界面是否支持点击展开
    public static final int FLAG_SUPPORT_CHICANG = 0x04;
    //控制输入框的收起,一次触摸,只能收起一次输入框
    public static final int FLAG_HIDE_KEYBOARD = 0x08;
    //动画结束标志，用于控制两次快捷动画
    public static final int FLAG_NOT_IN_ACTION = 0x10;
    //本次请求已经初始化
    public static final int FLAG_REQUEST_INIT = 0x20;

    /**
     * Found by id in onFinishInflate; most methods null-check it, but onChicangExpand and the
     * panel setup do not.
     */
    protected LhFlashOrderStockView mFlashOrderStockView;

    private FlashOrderChicang mFlashOrderChicang;

    /**
     * Fallback panel height: screen height minus title bar and status bar, used when no frame
     * layout can be measured.
     */
    private int mMaxExpandHeight;
    private int mTitleBarHeight;
    /**
     * Y of the previous touch event, so diffs are per-event deltas rather than totals since
     * ACTION_DOWN; -1 means reseed on the next move.
     */
    private float mLastTouchY;
    /**
     * Set to 1.5 times the system touch slop, e.g. a scaled slop of 8 px gives 12 px.
     */
    private int mTouchSlop;
    private int mFlag;
    /**
     * Shared by onInterceptTouchEvent and onTouchEvent so one gesture keeps one velocity history;
     * released when the gesture ends.
     */
    private VelocityTracker mVelocityTracker;

    private final Logger18 logger = Logger18.ofDefault();

    public FlashOrderLayout(Context context) {
        super(context);
    }

    public FlashOrderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlashOrderLayout(final Context context, final AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //============以下方法由调用方调用===================================

    public FlashOrderBaseView getFlashOrderView() {
        return mFlashOrderStockView;
    }

    /**
     * 初始化持仓界面布局
     */
    public void setChicangLayout() {
        // Creates the panel on first use; it stays hidden until onChicangExpand(true) makes it
        // visible.
        getFlashOrderChicang();
        addView(mFlashOrderChicang);
        mFlashOrderChicang.setVisibility(View.GONE);
    }

    public void clearChicangData() {
        if (mFlashOrderChicang != null)
            mFlashOrderChicang.clearData();
    }

    public void clearRes() {
        if (mFlashOrderChicang != null) {
            mFlashOrderChicang.removeRequest();
        }
    }

    public void disableChiCang(boolean disable) {
        // Collapse runs before the reset because startExpandAnimator needs FLAG_NOT_IN_ACTION,
        // which setting mFlag to 0 clears along with FLAG_SUPPORT_CHICANG.
        if (disable) {
            if (isChicangExpand()) {
                addFlags(FLAG_EVENT_HANDLED);
                onChicangExpand(false);
            }
            //先收回持仓,再清空所有标志
            mFlag = 0;
        } else {
            // Restores swipe support and the idle animation state; does nothing if the stock view
            // was never found.
            enableChicangSupport();
        }
    }

    public void setSupportType(int type) {
        if (mFlashOrderStockView != null)
            mFlashOrderStockView.setFlashSupportType(type);
    }

    public void setIsLightning(boolean isLightning){
        // Lightning mode changes how the panel height is measured and stops ancestors from
        // intercepting this view's touches.
        this.isLightning = isLightning;
        if (mFlashOrderStockView != null)
            mFlashOrderStockView.setIsLightning(this.isLightning);
    }

    public boolean isChicangAdded() {
        return mFlashOrderChicang != null;
    }

    public boolean isChicangExpand() {
        return isFlagSet(FLAG_EXPAND);
    }
    //============以下代码只在本类调用===================================

    private int computeMaxHeight() {
        // Example: a frame layout 1800 px tall with a 150 px title bar gives 1650; if the root
        // view or frame layout is missing, mMaxExpandHeight is returned.
        int height = mMaxExpandHeight;
        if (isLightning) {
            return getLigningHeight();
        }
        if (getRootView() != null) {
            View frameLayout = getRootView().findViewById(com.alrivia.business.R.id.frame_layout);
            if (frameLayout != null) {
                height = frameLayout.getHeight() - mTitleBarHeight;
            }
        }
        return height;
    }

    private int getLigningHeight() {
        int height = mMaxExpandHeight;
        try {
            // Measures the frame layout in the main activity's base layout instead of this view's
            // root; any exception, such as a null view, falls back to mMaxExpandHeight.
            TabActivity hexin = MiddlewareProxy.getHexin();
            height = hexin.getBaseLayout().findViewById(com.alrivia.business.R.id.frame_layout).getHeight() - mTitleBarHeight;
        } catch (Exception e) {
            logger.w(TAG, "fixMXSmartBarBUG", e);
        }
        return height;
    }

    private int getStatusBarHeight() {
        int result = 0;
        // Reads the platform's status_bar_height dimension; if the id lookup fails, it uses 10
        // scaled by DisplayScale.heightScale.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        } else {
            result = (int) (10 * DisplayScale.heightScale);
        }
        return result;
    }

    private FlashOrderChicang getFlashOrderChicang() {
        if (mFlashOrderChicang == null) {
            // Inflated with no parent, so addView in setChicangLayout supplies its layout params;
            // the order type is copied from the stock view, which must already exist.
            mFlashOrderChicang = (FlashOrderChicang) LayoutInflater.from(getContext()).inflate(R.layout.lightningorder_chicang_normal, null);
            mFlashOrderChicang.setOrderType(mFlashOrderStockView.getFlashOrderType());
            mFlashOrderChicang.setHeightChangeListener(this);
        }
        return mFlashOrderChicang;
    }

    private boolean isPointInChicang(int x, int y) {
        boolean b = false;
        if (mFlashOrderChicang != null) {
            final Rect rect = new Rect();
            // The hit rect is in this layout's coordinates, the same space as the MotionEvent x
            // and y this layout receives.
            mFlashOrderChicang.getHitRect(rect);
            b = rect.contains(x, y);
        }

        return b;
    }

    private boolean isListAtTop(ListView listView) {
        boolean isTop = false;
        if (null != listView) {
            // True only for a non-empty list scrolled to its first item with that item's top flush
            // at 0; an empty list counts as not at top.
            int first = listView.getFirstVisiblePosition();
            int count = listView.getCount();
            if (count > 0 && first == 0) {
                View view = listView.getChildAt(0);
                if (view != null) {
                    int top = view.getTop();
                    isTop = (top == 0);
                }
            }
        }
        return isTop;
    }

    private boolean handleInterceptTouchMoveAction(@NonNull MotionEvent ev) {
        // Updates mLastTouchY on every move, so diffY is the distance since the previous event,
        // not since the finger went down.
        float y = ev.getY();
        float diffY = y - mLastTouchY;
        mLastTouchY = y;
        mVelocityTracker.computeCurrentVelocity(1000);
        float yVelocity = mVelocityTracker.getYVelocity();
        boolean isInChicang = isPointInChicang((int)ev.getX(), (int)ev.getY());
        boolean isExpand = isFlagSet(FLAG_EXPAND);
        // Inside an expanded panel, a downward swipe is taken over only once its list cannot
        // scroll up further; otherwise the list keeps the gesture.
        if (isInChicang) {
            ListView listView = mFlashOrderChicang.getChicangList();
            return isExpand && isListAtTop(listView) && isSwipeDown(diffY, yVelocity);
        } else if (isSwipeDown(diffY, yVelocity)) {
            logger.d(TAG, "handleInterceptTouchMoveAction diffY:" + diffY + " yVelocity:" + yVelocity);
            return true;
        } else {
            // An upward swipe is taken over only while the panel is collapsed, to open it.
            return !isExpand && (diffY < -mTouchSlop || yVelocity < -1000);
        }
    }

    private boolean handleTouchMoveAction(@NonNull MotionEvent ev) {
        // Consumes the move without acting when this gesture already acted, the keyboard is up or
        // was just hidden, or an animation is running.
        if (isTouchBlocked()) {
            return true;
        }
        //更新速度
        mVelocityTracker.computeCurrentVelocity(1000);
        float yVelocity = mVelocityTracker.getYVelocity();

        //分段实时更新diffY
        float y = ev.getY();
        // -1 is set after hiding the keyboard, so the first move afterwards becomes the new
        // baseline and yields a zero diff.
        if (mLastTouchY == -1) {
            mLastTouchY = y;
        }
        float diff = y - mLastTouchY;
        mLastTouchY = y;
        // Both thresholds must pass: with a 12 px slop, a 20 px move at 800 px/s is ignored, while
        // 20 px at 1500 px/s goes on to the swipe checks.
        if (Math.abs(diff) < mTouchSlop || Math.abs(yVelocity) < 1000) {
            return true;
        }
        boolean isExpand = isFlagSet(FLAG_EXPAND);
        LogUtil2.info(TAG, "onTouchEvent: diff=" + diff + ", expand=" + isExpand);
        // 1 手动关闭当前界面
        if (isSwipeDown(diff, yVelocity)) {
            if (!isExpand) {
                addFlags(FLAG_EVENT_HANDLED);
                // A downward swipe on a collapsed panel closes the whole order dialog instead;
                // reason 2 marks a swipe, versus 1 for a click.
                trackChicangEvent("close", 2);
                //隐藏悬浮窗
                FlashOrderManager.getInstance().dismissDialog();
            } else {
                addFlags(FLAG_EVENT_HANDLED);
                logger.d(TAG, "onTouchEvent: close chicang");
                onChicangExpand(false);

                FlashOrderManager.getInstance().setKeyboardShown(false);

                trackOpenCloseEvent(false, 2);
            }
            return true;
        } else if (!isExpand && isSwipeUp(diff, yVelocity)) {
            // 2 手动打开当前界面
            addFlags(FLAG_EVENT_HANDLED);
            LogUtil2.info(TAG, "onTouchEvent: open chicang");
            onChicangExpand(true);

            FlashOrderManager.getInstance().setKeyboardShown(true);

            trackOpenCloseEvent(true, 2);
            return true;
        }

        return false;
    }

    private void enableChicangSupport() {
        if (mFlashOrderStockView == null) {
            return;
        }
        // FLAG_NOT_IN_ACTION marks the animator idle; without it, startExpandAnimator and the
        // click handler do nothing.
        addFlags(FLAG_SUPPORT_CHICANG|FLAG_NOT_IN_ACTION);
    }

    private void setExpandFlag(boolean expand) {
        if (expand) {
            addFlags(FLAG_EXPAND);
        } else {
            // clearFlags takes a keep-mask, so the complement clears just the expand bit.
            clearFlags(~FLAG_EXPAND);
        }
    }

    private boolean isFlagSet(int flag) {
        // True only if every bit in flag is set, so a combined mask requires all of its bits.
        return (mFlag & flag) == flag;
    }

    private void addFlags(int flags) {
        mFlag |= flags;
    }

    // 与给定掩码按位与,掩码中为0的位被清除
    private void clearFlags(int flags) {
        mFlag &= flags;
    }

    private boolean hideKeyboardIfShownInstance() {
        // Resetting mLastTouchY here makes the next move in handleTouchMoveAction reseed its
        // baseline rather than measure from a stale position.
        if (mFlashOrderStockView.isKeyboardShow()) {
            mFlashOrderStockView.hideKeyboard();
            mLastTouchY = -1;
            return true;
        }
        return false;
    }

    private boolean isSwipeDown(@NonNull float diffY, @NonNull float yVelocity) {
        // Either condition suffices, unlike the AND gate in handleTouchMoveAction; velocity is in
        // pixels per second, as computeCurrentVelocity(1000) sets.
        return diffY > mTouchSlop || yVelocity > 1000;
    }

    private boolean isSwipeUp(float diffY, float yVelocity) {
        return diffY < -mTouchSlop || yVelocity < -1000;
    }

    private boolean isTouchBlocked() {
        // Blocked while FLAG_NOT_IN_ACTION is clear, that is, while an expand or collapse
        // animation runs.
        return isFlagSet(FLAG_EVENT_HANDLED)
            || isFlagSet(FLAG_HIDE_KEYBOARD)
            || isKeyboardShow()
            || !isFlagSet(FLAG_NOT_IN_ACTION);
    }

    private boolean isKeyboardShow() {
        return mFlashOrderStockView != null && mFlashOrderStockView.isKeyboardShow();
    }

    //持仓头布局滑动区域点击事件
    private void bindExpandClick() {
        if (mFlashOrderStockView == null || mFlashOrderStockView.getChicangViewBtnArea() == null) {
            return;
        }
        mFlashOrderStockView.getChicangViewBtnArea().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 动画执行中,则直接返回
                if(!isFlagSet(FLAG_NOT_IN_ACTION)){
                    return;
                }
                // The target state is the opposite of the current expand flag.
                boolean expend = !isFlagSet(FLAG_EXPAND);
                // With the keyboard up, the click only hides it and records a pending panel toggle
                // in FlashOrderManager; the panel itself does not move here.
                if (isKeyboardShow()) {
                    FlashOrderManager.getInstance().setChiCangPending(true);
                    hideKeyboardIfShownInstance();
                } else {
                    onChicangExpand(expend);
                }
                // Tracked as the intended state with reason 1 even when the toggle was deferred
                // behind the keyboard.
                trackOpenCloseEvent(expend, 1);
            }
        });
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ViewConfiguration configuration = ViewConfiguration.get(getContext());

        mTouchSlop = (int) (configuration.getScaledTouchSlop() * 1.5f);
        mFlashOrderStockView = (LhFlashOrderStockView) findViewById(R.id.flashorderview);

        bindExpandClick();
        enableChicangSupport();
        int statusBarHeight = getStatusBarHeight();
        // Title bar height includes the status bar, so every height derived from it excludes both.
        mTitleBarHeight =
            getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.titlebar_height) + statusBarHeight;
        int screenHeight = ScreenUtils.getScreenHeight(HexinApplication.getApp());
        // Example: a 2000 px screen with a 150 px title bar and 60 px status bar gives 1790.
        mMaxExpandHeight = screenHeight - mTitleBarHeight;
    }

    @Override
    public void notifyHeightDelta(int heightDelta) {
        logger.d(TAG, "notifyHeightDelta: delta=" + heightDelta);
        if (mFlashOrderChicang == null)
            return;
        // Ignores the delta value and only asks the panel to refresh its data.
        mFlashOrderChicang.updateDataAndNotifyChanged();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without support, children get every touch and onTouchEvent is reached only when no child
        // consumes it.
        if (!isFlagSet(FLAG_SUPPORT_CHICANG)) {
            return false;
        }

        if (isLightning) {
            // In lightning mode, ancestors are told not to intercept, so vertical swipes reach
            // this layout even inside a scrolling parent.
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);

        LogUtil2.info(TAG, "onInterceptTouchEvent: ev=" + ev.getAction());
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mLastTouchY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Returning true here redirects the rest of the gesture to onTouchEvent, which keeps
            // using the same velocity tracker.
            return handleInterceptTouchMoveAction(ev);
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // The tracker is released at gesture end, so the next ACTION_DOWN starts a fresh
            // velocity history.
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mLastTouchY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            handleTouchMoveAction(ev);
        } else {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
            // Any event other than down or move ends the gesture and clears the handled and
            // keyboard bits, so the next gesture can act again.
            clearFlags(~(FLAG_EVENT_HANDLED | FLAG_HIDE_KEYBOARD));
        }
        // Always consumes, so it keeps receiving the moves of a gesture that started on this
        // layout.
        return true;
    }

    /**
     * 展开关闭持仓界面
     */
    public void onChicangExpand(boolean expand) {
        logger.d(TAG, "onChicangExpand :" + expand);
        // The expand flag changes before startExpandAnimator's checks, so it updates even when the
        // animation is skipped.
        setExpandFlag(expand);
        if (expand) {
            // Expanding needs the panel to exist; it is first shown and given a height limit of
            // the available space minus the stock view's height.
            if (mFlashOrderChicang.getVisibility() != VISIBLE) {
                mFlashOrderChicang.setVisibility(VISIBLE);
            }
            int height = computeMaxHeight();
            mFlashOrderChicang.setMaxHeight(height - mFlashOrderStockView.getHeight());
            // Order type 1 is tracked under one event name; any other type is tracked under the
            // other.
            if (mFlashOrderStockView.getFlashOrderType() == 1) {
                CbasTracker.trackSimple("kjmairu_chicang");
            } else {
                CbasTracker.trackSimple("kjmaichu_chicang");
            }
        }
        startExpandAnimator(expand);
    }

    //开始持仓展开动画
    private void startExpandAnimator(final boolean expand) {
        logger.d(TAG, "startExpandAnimator :" + expand);
        if (mFlashOrderChicang == null) {
            logger.d(TAG, "mFlashOrderChicang == null");
            return;
        }

        // A running animation is never interrupted or queued; the new request is dropped.
        if (!isFlagSet(FLAG_NOT_IN_ACTION)) {
            logger.d(TAG, "!isFlag(FLAG_NOT_IN_ACTION)");
            return;
        }
        // The panel's calculated height is the slide distance: expanding moves the layout up from
        // that offset to 0, collapsing moves it down from 0 to that offset.
        int maxHeight = mFlashOrderChicang.getCalculatedHeight();
        ObjectAnimator animator;
        if (expand) {
            animator = ObjectAnimator.ofFloat(this, "translationY", maxHeight, 0);
            animator.setInterpolator(new DecelerateInterpolator());
        } else {
            animator = ObjectAnimator.ofFloat(this, "translationY", 0, maxHeight);
            animator.setInterpolator(new AccelerateInterpolator());
        }
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                //非活动状态,动画被打断
                addFlags(FLAG_NOT_IN_ACTION);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                //动画开始,非活动状态
                clearFlags(~FLAG_NOT_IN_ACTION);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Orders are allowed only once the expand animation finishes and are disallowed
                // after a collapse.
                FlashOrderManager.getInstance().setOrderAllowed(expand);
                // FLAG_REQUEST_INIT is set on the first completed expand and stays set until
                // something replaces mFlag.
                if (expand && !isFlagSet(FLAG_REQUEST_INIT)) {
                    addFlags(FLAG_REQUEST_INIT);
                }
                //动画结束,状态回退
                addFlags(FLAG_NOT_IN_ACTION);
            }
        });
        animator.setDuration(250L);
        animator.start();
    }

    private void trackOpenCloseEvent(boolean open, int reason) {
        // Reason 1 comes from the click area and reason 2 from swipes.
        trackChicangEvent(open ? "chicang.open" : "chicang.close", reason);
    }

    private void trackChicangEvent(String action, int reason) {
        if (mFlashOrderStockView != null) {
            EQBasicStockInfo info = mFlashOrderStockView.getStockInfo();
            // Nothing is reported until the stock view has stock info; the event name is prefixed
            // with the stock view's tracking prefix.
            if (info != null) {
                PageStatHelper.reportStockWithTrade(reason, mFlashOrderStockView.getCbasPrefix() + action, info, false);
            }
        }
    }

    /**
     * Set through setIsLightning; read by computeMaxHeight and onInterceptTouchEvent.
     */
    private boolean isLightning = false;
}
