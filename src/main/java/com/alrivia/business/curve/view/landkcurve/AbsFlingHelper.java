/*
 * Turns a stream of horizontal touch events into scrolling, fling, over-scroll, over-fling and
 * spring-back motion for a curve view. Pixel offsets go out through FlingUpdateListener and phase
 * changes through FlingListener. dispatchEvent feeds a VelocityTracker and sends down, move, up
 * and cancel to handlers that set mTouchMode and may start one of FlingRunnable's motions.
 * FlingRunnable then reposts itself on a background HandlerThread and picks a step method by
 * mTouchMode, while mTotalOverDistance holds the current over-scroll amount that the touch
 * handlers, the steps and the listeners all read and write. Subclasses supply edge tests,
 * thresholds and damping, and may override the hooks for data requests, waiting at the loading
 * position and timeouts.
 */
package com.alrivia.business.curve.view.landkcurve;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.alrivia.business.curve.view.CurveGraph;
import com.evtanix.plat.android.HexinApplication;

/**
 * fling及越界（over scroll、over fling、回弹）滑动的处理类。
 * 子类定义越界方向的判定、越界阈值以及over fling的增量。
 */
public abstract class AbsFlingHelper {

    /**
     * Also used as the name of the background HandlerThread.
     */
    public static final String TAG = "AbsFlingHelper";

    //请求超时消息
    public static final int WHAT_REQUEST_TIMEOUT = 11;

    public static final int REQUEST_TIMEOUT = 20000;

    /**
     * Unit passed to computeCurrentVelocity, so velocities are in pixels per second, capped at
     * mMaximumVelocity.
     */
    private static final int UNIT_COMPUTE_VELOCITY = 1000;

    /**
     * Delay in milliseconds between animation steps posted by postOnAnimation(Runnable), roughly
     * 33 steps per second.
     */
    private static final int DURATION_INVALIDATE = 30;

    /**
     * Multiplier on the system scroll friction for normal and reverse flings; at 1.0 the system
     * friction is used unchanged.
     */
    private static final float FLING_FRICTION_RATIO = 1.0F;

    /**
     * When a reverse over-fling crosses back past the edge, the scroller's remaining velocity is
     * scaled by this, e.g. 2000 px/s continues as a 1200 px/s normal fling.
     */
    private static final float REVERSE_OVERFLING_RATIO = 0.6F;

    /**
     * Used twice: the over-fling friction is divided by it (0.5 doubles the friction, so
     * over-flings die out sooner), and it is passed to Utils.setDurationForSpringBack.
     */
    public static final float SPRINGBACK_FASTER_RATIO = 0.5F;

    /**
     * Running sum of raw finger movement during a drag over-scroll; AbsOffsetCompute turns each
     * step of this sum into a damped increment. Reset to 0 on release and by doResetParams.
     */
    private int mLastOverScrollX;

    /**
     * Density-scaled from ViewConfiguration; a release slower than this does not start a fling.
     */
    private int mMinimumVelocity;

    //最后的越界方向：9、10为越界方向，0为无方向
    private int mLastOverDirection;

    /**
     * Owns the looper of mHandler, so animation steps and the timeout message run off the thread
     * that delivers touch events.
     */
    private HandlerThread mHandlerThread;

    /**
     * Finger X in pixels at the previous event; each MOVE measures deltaX against it.
     */
    private int mLastX;
    /**
     * Density-scaled cap passed to computeCurrentVelocity.
     */
    private int mMaximumVelocity;
    //当前状态：-1初始，0按下，1拖动，2 fling，3拖动越界，4越界fling，5反向越界fling，6回弹
    private int mTouchMode = -1;
    //过度滑动的距离
    private int mTotalOverDistance;
    /**
     * One instance serves every motion; its run method reads mTouchMode, so starting a new motion
     * changes what the next posted step does.
     */
    public FlingRunnable mFlingRunnable = new FlingRunnable();

    //是否锁定view
    private boolean mLock = false;

    //运行在mHandlerThread上的Handler
    private Handler mHandler;

    /**
     * Obtained lazily on the first dispatchEvent and fed every event; released only from the
     * default branch of FlingRunnable.run. It is also read on the handler thread, hence the
     * locking on this helper.
     */
    private VelocityTracker mVelocityTracker;

    /**
     * Only stored and returned in this class.
     */
    private float viewWidth; //curveView的宽度

    /**
     * Converts raw finger over-scroll into the damped distance; while it is null, drag over-scroll
     * adds nothing to mTotalOverDistance.
     */
    private AbsOffsetCompute mAbsOffsetCompute;

    /**
     * Receives per-step fling deltas and the absolute over-scroll distance.
     */
    private FlingUpdateListener mUpdateListener;

    /**
     * Receives phase notifications; every call site checks it for null.
     */
    private FlingListener mFlingListener;

    public void setAbsOffsetCompute(AbsOffsetCompute computeXOrY) {
        mAbsOffsetCompute = computeXOrY;
    }

    /**
     * Each instance starts its own background thread, which keeps running until destoryRes is
     * called.
     */
    public AbsFlingHelper() {
        initHelper();
    }

    private void initHelper() {
        // ViewConfiguration needs a context; the application object is used so no view is
        // required.
        ViewConfiguration vc = ViewConfiguration.get(HexinApplication.getApp());
        mMinimumVelocity = vc.getScaledMinimumFlingVelocity();
        mMaximumVelocity = vc.getScaledMaximumFlingVelocity();

        mHandlerThread = new HandlerThread(TAG);
        mHandlerThread.start();
        // Only WHAT_REQUEST_TIMEOUT is handled. Both hooks it calls are empty here, so a timeout
        // has an effect only when a subclass overrides them.
        mHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == WHAT_REQUEST_TIMEOUT) {
                    doResetStatusAndMeasure();
                    notifyDrawAfterTimeOut();
                }
            }
        };
    }

    /**
     * Stops the background looper and clears queued steps and messages for this helper.
     */
    public void destoryRes() {
        if (mHandlerThread != null) {
            mHandlerThread.quit();
            mHandlerThread = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * A press during a fling (mode 2) stops it and goes straight to drag mode 1, so the next MOVE
     * scrolls from the finger at once. A press from idle becomes mode 0. A press during modes 3 to
     * 6 leaves the mode, and any running over-scroll motion, unchanged.
     */
    private void onTouchDown(MotionEvent ev) {

        int x = (int) ev.getX();

        //fling中按下则停止fling
        if (mTouchMode == 2) {
            removeMsg(10);
            // endFling sets mode -1, aborts the scroller and removes the posted step; the next
            // line then overrides the mode to 1.
            mFlingRunnable.endFling();
            mTouchMode = 1;
        }

        if (mTouchMode == -1) {
            mTouchMode = 0;
        }

        // Baseline for the first MOVE delta of this gesture.
        mLastX = x;
    }

    /**
     * Synchronized with the velocity read in overFlingRunnable and with recycleVelocityTracker, so
     * the tracker is not changed while another thread reads or recycles it. isMeasureAvailable is
     * passed on to onTouchMove, where it decides whether a move may change the mode or apply
     * over-scroll.
     */
    public synchronized void dispatchEvent(MotionEvent ev, boolean isMeasureAvailable) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);

        final int action = ev.getAction();
        // Masking removes the pointer index bits; pointer down/up codes match no case and only
        // update the tracker.
        final int actionCode = action & MotionEvent.ACTION_MASK;

        switch (actionCode) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(ev);
                break;

            case MotionEvent.ACTION_MOVE:
                onTouchMove(ev, isMeasureAvailable);
                break;

            case MotionEvent.ACTION_UP:
                onTouchUp();
                break;

            case MotionEvent.ACTION_CANCEL:
                onTouchCancel();
                break;
        }
    }

    /**
     * Unlike release, cancel never starts a fling: an over-scroll springs back, and a running
     * over-fling (mode 4) is left alone.
     */
    private void onTouchCancel() {
        removeMsg(9);

        lockView(false);

        switch (mTouchMode) {
            case 3:
                //如果touchCancel，直接反弹到边缘
                if (mTotalOverDistance != 0) {
                    mFlingRunnable.startSpringBack(mTotalOverDistance);
                } else {
                    mTouchMode = -1;
                }
                break;

            case 4:
                break;

            default:
                // Asks the subclass for a real left or right over-scroll (0 in this class) and
                // springs back from it if there is one.
                int total = checkRealTotalOverScroll();
                if (total != 0) {
                    mFlingRunnable.startSpringBack(total);
                } else {
                    mTouchMode = -1;
                    mFlingRunnable.doResetParams();
                }
                break;
        }
    }

    /**
     * The subclass gives the over-scroll direction first. If it is not valid, finger movement
     * decides: moving right (deltaX > 0) gives 9, otherwise 10. This matches the fling mapping,
     * where velocity is negated and a positive scroller delta gives 10.
     */
    private void onTouchMove(MotionEvent ev, boolean isTouchable) {

        int x = (int) ev.getX();
        int deltaX = x - mLastX;

        int currentOverDirection = getRealOverScrollDirection();

        //方向无效时按手指移动方向判断
        if (!Utils.isDirectionCorrect(currentOverDirection)) {
            if (deltaX > 0) {
                currentOverDirection = 9;
            } else {
                currentOverDirection = 10;
            }
        }

        // True when the direction is the same as the last over-scroll direction.
        boolean change = currentOverDirection == mLastOverDirection;

        // deltaX is negated to the content scroll sign, the same sign used for fling velocities.
        boolean needOverScroll = checkNeedDoOverScroll(currentOverDirection, -deltaX);
        //当前不需要over，但仍存在过度滑动（曲线没有处于初始位置）
        boolean stopCurrentOverScroll = !needOverScroll && mTotalOverDistance != 0;

        // Leaving an over-scroll in the same direction snaps the listener's distance to 0 at once
        // and clears the accumulators, without changing the mode; e.g. at -40, a reversal the
        // subclass rejects reports 0 immediately.
        if (stopCurrentOverScroll && change) {
            updateOverScroll(currentOverDirection, 0);
            mFlingRunnable.doResetParams();
        } else {
            lockView(false);

            // When the caller reports measuring is unavailable, the mode stays as it is and no
            // over-scroll is applied; only mLastX advances.
            if (isTouchable) {
                if (needOverScroll) {
                    mLastOverDirection = currentOverDirection;
                    mTouchMode = 3;
                    doOverScroll(currentOverDirection, deltaX);
                } else {
                    mTouchMode = 1;
                    removeMsg(9);
                }
            }
        }
        // Updated on every MOVE so the next delta is incremental.
        mLastX = x;
    }

    private void onTouchUp() {
        removeMsg(9);

        lockView(false);

        switch (mTouchMode) {
            // After a plain drag, velocity is negated into scroller space, e.g. a finger speed of
            // 1500 px/s to the right becomes startFling(-1500). Below the minimum, the helper goes
            // idle.
            case 1:
                mFlingRunnable.doResetParams();

                mVelocityTracker.computeCurrentVelocity(UNIT_COMPUTE_VELOCITY, mMaximumVelocity);
                final int initialVelocityX = (int) mVelocityTracker.getXVelocity();

                if (Math.abs(initialVelocityX) > mMinimumVelocity) {
                    mFlingRunnable.startFling(-initialVelocityX);
                } else {
                    mTouchMode = -1;
                    mFlingRunnable.doResetParams();
                    mFlingRunnable.endFling();
                }
                break;

            case 3:
                // Restarts the damping sum so the next drag over-scroll starts from zero raw
                // movement.
                mLastOverScrollX = 0;
                mVelocityTracker.computeCurrentVelocity(UNIT_COMPUTE_VELOCITY, mMaximumVelocity);
                final int velocityX = (int) mVelocityTracker.getXVelocity();

                //fling将要移动的距离大于over的距离且方向与over相反时，反向over fling
                if (Math.abs(Utils.getSplineFlingDistance(-velocityX)) > Math.abs(mTotalOverDistance)
                        && velocityX * mTotalOverDistance > 0) {
                    mFlingRunnable.startReverseOverFlingAfterOverScroll(mTotalOverDistance, -velocityX);
                } else if (mTotalOverDistance != 0) {
                    mFlingRunnable.startSpringBack(mTotalOverDistance);
                } else { //直接回滚
                    int total = checkRealTotalOverScroll();
                    if (total != 0) {
                        mFlingRunnable.startSpringBack(total);
                    } else {
                        mTouchMode = -1;
                    }
                }
                break;

            // Covers release in modes 0, 4, 5 and 6. If no real over-scroll is reported, the mode
            // goes idle, so any step already posted lands in run's default branch and ends there.
            default:
                int total = checkRealTotalOverScroll();
                if (total != 0) {
                    mFlingRunnable.startSpringBack(total);
                } else {
                    mTouchMode = -1;
                    mFlingRunnable.doResetParams();
                }
                break;
        }
    }

    /**
     * 返回左侧或右侧的实际越界距离，都没有越界时返回0
     */
    private int checkRealTotalOverScroll() {
        // Left is checked first, so when both sides report a value the left one is returned.
        int leftTotal = getRealLeftOverScroll();
        int rightTotal = getRealRightOverScroll();

        if (leftTotal != 0) {
            return leftTotal;
        }

        if (rightTotal != 0) {
            return rightTotal;
        }
        return 0;
    }

    /**
     * The next dispatchEvent obtains a fresh tracker after this sets it to null.
     */
    private synchronized void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * Hook called on the handler thread when WHAT_REQUEST_TIMEOUT arrives, before
     * notifyDrawAfterTimeOut.
     */
    public void doResetStatusAndMeasure() {

    }

    @SuppressWarnings("all")
    public boolean stopEveryThingAndReset() {
        removeThisMsg(WHAT_REQUEST_TIMEOUT);

        if (mFlingRunnable != null) {
            boolean isOverScrollAtPresent = mTotalOverDistance != 0;
            //移除当前Runnable Callback
            mHandler.removeCallbacks(mFlingRunnable);
            mTouchMode = -1;
            mFlingRunnable.doResetParams();
            // Removes the main step again along with overFlingRunnable and reverseFlingRunnable,
            // which can be queued independently.
            mFlingRunnable.cancelCallbacks();
            lockView(false);
            return isOverScrollAtPresent;
        }
        return false;
    }

    /**
     * One OverScroller drives every motion. Each start method configures it, sets mLastFlingX and
     * mTouchMode, and posts this runnable. Each step then turns the scroller's position change
     * since mLastFlingX into a delta and reposts itself until the motion ends or changes mode.
     */
    public class FlingRunnable implements Runnable {

        /**
         * Only the x axis is used; y is always 0.
         */
        private final OverScroller mScroller; //控制滑动的主要对象

        /**
         * Scroller X at the previous step, the reference point for per-step deltas.
         */
        private int mLastFlingX;

        /**
         * Posted at once when a fling reaches the edge. It takes the finger velocity from the
         * tracker, not from the scroller, and starts an over-fling from distance 0 with that
         * velocity negated.
         */
        private Runnable overFlingRunnable = new Runnable() {
            @Override
            public void run() {
                int initialVelocity;
                synchronized (AbsFlingHelper.this) {
                    mVelocityTracker.computeCurrentVelocity(UNIT_COMPUTE_VELOCITY,
                            mMaximumVelocity);
                    initialVelocity = (int) (mVelocityTracker.getXVelocity());
                }
                int desVelocity = -initialVelocity;
                startNormalOverFling(0, desVelocity);
            }
        };

        //反向fling后运动
        private Runnable reverseFlingRunnable = new Runnable() {
            // Runs after a reverse over-fling has crossed back past the edge: it unlocks and
            // continues with 60% of the scroller's velocity as a normal fling if that is still
            // above the minimum; otherwise nothing more is posted.
            @Override
            public void run() {
                lockView(false);
                int velocity = (int) (Utils.getCurrentXVelocity(mScroller) * REVERSE_OVERFLING_RATIO);
                if (Math.abs(velocity) > mMinimumVelocity) {
                    startFling(velocity);
                }
            }
        };

        public FlingRunnable() {
            mScroller = new OverScroller(HexinApplication.getApp());
        }

        public void cancelCallbacks() {
            // Clears all three runnables that this class posts to mHandler.
            removeCallbacks(overFlingRunnable);
            removeCallbacks(reverseFlingRunnable);
            removeCallbacks(this);
        }

        /**
         * A negative velocity starts at Integer.MAX_VALUE and a positive one at 0, so the
         * 0..MAX_VALUE range never clamps in practice and only step differences matter. E.g.
         * startFling(-1500) starts at MAX_VALUE, steps come out negative, and the direction is 9.
         */
        public void startFling(int velocityX) {
            int initialX = velocityX < 0 ? Integer.MAX_VALUE : 0;

            if (velocityX < 0) {
                mLastOverDirection = 9;
            } else {
                mLastOverDirection = 10;
            }

            mLastFlingX = initialX;

            mScroller.setFriction(ViewConfiguration.getScrollFriction() * FLING_FRICTION_RATIO);
            mScroller.fling(initialX, 0,
                    velocityX, 0,
                    0, Integer.MAX_VALUE,
                    0, Integer.MAX_VALUE);

            mTouchMode = 2;
            // The first step runs 30 ms later.
            postOnAnimation(this);

            if (mFlingListener != null) {
                mFlingListener.onStartFling();
            }
        }

        /**
         * Locks the view, doubles the friction so the over-fling ends sooner, and sets the
         * starting over distance (0 when called from overFlingRunnable) before switching to mode
         * 4.
         */
        public void startNormalOverFling(int overDistance, int currentVelocity) {
            lockView(true);
            int initialX = currentVelocity < 0 ? Integer.MAX_VALUE : 0;
            mScroller.setFriction(ViewConfiguration.getScrollFriction() / SPRINGBACK_FASTER_RATIO);
            mScroller.fling(initialX, 0,
                    currentVelocity, 0,
                    0, Integer.MAX_VALUE,
                    0, 0);
            mLastFlingX = initialX;

            mTotalOverDistance = overDistance;
            mTouchMode = 4;
            postOnAnimation(this);

            if (mFlingListener != null) {
                mFlingListener.onStartNormalOverFling();
            }
        }

        /**
         * springBack from x = overDistance with the range [0, 0] animates back to 0, and returns
         * false when it is already in range. E.g. from -80: a step from -80 to -60 gives delta
         * -20, and mTotalOverDistance -= -20 gives -60.
         */
        public void startSpringBack(int overDistance) {
            mTotalOverDistance = overDistance;
            // Stops any previous motion so the spring-back starts from exactly the given distance.
            mScroller.abortAnimation();

            mScroller.setFriction(ViewConfiguration.getScrollFriction());

            boolean of =
                    mScroller.springBack(
                            overDistance,
                            0,

                            0,
                            0,
                            0,
                            0);

            if (of) {
                Utils.setDurationForSpringBack(mScroller, SPRINGBACK_FASTER_RATIO);
                mTouchMode = 6;
                // Starting from the over distance makes the first step's delta measure movement
                // toward 0.
                mLastFlingX = overDistance;
                postOnAnimation(this);
                lockView(true);

                if (mFlingListener != null) {
                    mFlingListener.onStartSpringBack();
                }
            } else {
                // Nothing to animate, so the helper goes straight to idle.
                mTouchMode = -1;
                lockView(false);
            }
        }

        /**
         * Flings like startFling but in mode 5 with the view locked. The over distance is kept and
         * worn down by doRunReverseOverFling until its sign flips.
         */
        public void startReverseOverFlingAfterOverScroll(int overDistance,
                                                         int currentVelocity) {
            int initialX = currentVelocity < 0 ? Integer.MAX_VALUE : 0;
            mLastFlingX = initialX;
            mTotalOverDistance = overDistance;

            mScroller.setFriction(ViewConfiguration.getScrollFriction() * FLING_FRICTION_RATIO);
            mScroller.fling(initialX, 0,
                    currentVelocity, 0,
                    0, Integer.MAX_VALUE,
                    0, Integer.MAX_VALUE);

            mTouchMode = 5;
            lockView(true);
            postOnAnimation(this);

            if (mFlingListener != null) {
                mFlingListener.onStartReverseOverFling();
            }
        }

        /**
         * 回弹经过加载位置或0点且需要等待时，停在该位置并按需请求数据
         *
         * @return true表示已停在等待请求的位置
         */
        private boolean checkAndRequest(int delta) {
            // mTotalOverDistance - delta is the next distance. With loading width W, a distance of
            // -(W+10) and a delta of -20 give -(W-10), which crosses the loading edge, so the
            // target is -W.
            int dir = getCurrentOverScrollDirection();
            int loadingWidth = CurveGraph.LOADING_VIEW_WIDTH;

            boolean crossLoadingEdge = mTotalOverDistance <= -loadingWidth
                    && mTotalOverDistance - delta >= -loadingWidth;
            boolean crossZero = mTotalOverDistance <= 0 && mTotalOverDistance - delta >= 0;

            boolean needRequestData = needRequestData();
            boolean needWait = needWait();

            // Only direction 9 stops here, and needWait is false in this class, so by default the
            // spring-back is never halted.
            if (dir == 9 && needWait && (crossZero || crossLoadingEdge)) {
                int target = crossLoadingEdge ? -loadingWidth : 0;
                if (mTotalOverDistance != target && !isOverScrollDistanceEquals(mTotalOverDistance)) {
                    mTotalOverDistance = target;
                    updateOverScroll(dir, mTotalOverDistance);
                } else {
                    lockView(false);
                }
                // Returning true stops reposting, so the spring-back halts in mode 6 with the view
                // state as set above.
                mScroller.abortAnimation();

                if (needRequestData) {
                    requestData();

                    if (mFlingListener != null) {
                        mFlingListener.onStartRequest();
                    }
                }
                return true;
            }
            // Normal path: the step moves the over distance toward 0.
            mTotalOverDistance -= delta;
            return false;
        }

        /**
         * 正常越界的over fling
         */
        private void doRunOverFling() {
            // While the scroller runs, the full travel and the signed travel so far go to the
            // subclass threshold, and the raw step is damped by getOverFlingDelta before it is
            // added.
            if (mScroller.computeScrollOffset()) {
                int currX = mScroller.getCurrX();

                int totalOverXDistance = Math.abs(mScroller.getStartX() - mScroller.getFinalX());

                int appearOverXDistance = currX - mScroller.getStartX();

                int overFlingDelta = getOverFlingDelta(
                        currX - mLastFlingX, totalOverXDistance);

                if (checkOverFlingThre(overFlingDelta, appearOverXDistance, totalOverXDistance)) {
                    mTotalOverDistance += overFlingDelta;

                    int dir = getDirectionForOverFling();

                    // Pins at -LOADING_VIEW_WIDTH and stops when direction is 9, the distance is
                    // within [-width, 0] and needWait holds; data is requested only if
                    // needRequestData also holds.
                    if (checkNeedWaitRequest(dir, mTotalOverDistance)) {
                        mTotalOverDistance = -CurveGraph.LOADING_VIEW_WIDTH;

                        updateOverScroll(dir, mTotalOverDistance);
                        mScroller.abortAnimation();

                        if (needRequestData()) {
                            requestData();

                            if (mFlingListener != null) {
                                mFlingListener.onStartRequest();
                            }
                        }
                    } else {
                        // ableToSpringBack is always true in this class, so the over-fling keeps
                        // stepping; a refusing subclass makes it snap to 0 and go idle.
                        if (ableToSpringBack(dir, mTotalOverDistance)) {
                            updateOverScroll(dir, mTotalOverDistance);
                            mLastFlingX = currX;
                            postOnAnimation(this);
                        } else {
                            updateOverScroll(dir, 0);
                            //纠正状态
                            mTouchMode = -1;

                            mScroller.abortAnimation();
                            doResetParams();
                        }
                    }
                } else {
                    // Past the subclass threshold, the over-fling stops and springs back from the
                    // accumulated distance.
                    mScroller.abortAnimation();

                    int totalOverDistance = mTotalOverDistance;
                    int desDirection = getCurrentOverScrollDirection();
                    if (ableToSpringBack(desDirection, totalOverDistance)) {
                        startSpringBack(totalOverDistance);
                    } else {
                        mTouchMode = -1;
                        lockView(false);
                        doResetParams();
                    }
                }
            } else {
                // The scroller finished on its own; this ends the same way as passing the
                // threshold.
                mScroller.abortAnimation();

                int totalOverDistance = mTotalOverDistance;
                int desDirection = getCurrentOverScrollDirection();
                if (ableToSpringBack(desDirection, totalOverDistance)) {
                    startSpringBack(totalOverDistance);
                } else {
                    mTouchMode = -1;
                    lockView(false);
                    doResetParams();
                }
            }
        }

        private void doRunSpringBack() {
            if (mScroller.computeScrollOffset()) { //回滚过度部分
                int finalX = mScroller.getCurrX();

                // Positive or negative movement toward 0 since the previous step; checkAndRequest
                // subtracts it from the over distance.
                int delta = mLastFlingX - finalX;
                mLastFlingX = finalX;

                //返回true表示已停在等待请求的位置
                if (!checkAndRequest(delta)) {
                    int hor = getCurrentOverScrollDirection();
                    updateOverScroll(hor, mTotalOverDistance);
                    postOnAnimation(this);
                }
            } else {
                // If step rounding left a distance that is not 0, 0 is reported and the view stays
                // locked; otherwise it is unlocked. Both paths then go idle, reset and notify
                // completion.
                boolean needUnLock = true;
                if (mTotalOverDistance != 0) {
                    int dir = getCurrentOverScrollDirection();
                    updateOverScroll(dir, 0);

                    needUnLock = false;
                }

                mTouchMode = -1;
                if (needUnLock) {
                    lockView(false);
                }
                doResetParams();

                if (mFlingListener != null) {
                    mFlingListener.onSpringBackComplete();
                }
            }
        }

        private void doRunFling() {

            OverScroller scroller = mScroller;
            // The position is read even after the scroller has finished, so the last step's delta
            // is still applied.
            boolean sOF = scroller.computeScrollOffset();

            final int x = scroller.getCurrX();

            final int deltaX = x - mLastFlingX;

            mLastFlingX = x;

            final int dir = getFlingDirection(deltaX);

            // Integer.MIN_VALUE from the subclass means this step stays inside the content; any
            // other value is sent to the listener in place of deltaX.
            int overScrollX = getPixelsToBeside(dir, deltaX);

            boolean realOverSuccess = overScrollX != Integer.MIN_VALUE;

            boolean needOverStatus = realOverSuccess && deltaX != 0;

            // At the edge, the remaining pixels are applied and overFlingRunnable is posted
            // without delay to switch to an over-fling. If the scroller had already finished,
            // nothing is posted and the fling stops there.
            if (needOverStatus) {
                //到达边缘，转为over fling
                if (sOF) {
                    if (mUpdateListener != null) {
                        mUpdateListener.fling(overScrollX);
                    }
                    postRefresh(overFlingRunnable);
                }
            } else {
                if (sOF) {
                    if (mUpdateListener != null) {
                        mUpdateListener.fling(deltaX);
                    }
                    postOnAnimation(this);
                } else {
                    endFling();
                    doResetParams();

                    if (mFlingListener != null) {
                        mFlingListener.onCompleteFling();
                    }
                }
            }
        }

        /**
         * Leaves mTotalOverDistance and mLastFlingX as they are; callers that need them cleared
         * also call doResetParams.
         */
        public void endFling() {
            mTouchMode = -1;
            removeCallbacks(this);
            mScroller.abortAnimation();
            lockView(false);
        }

        private void doRunReverseOverFling() {
            boolean sOF = mScroller.computeScrollOffset();

            final int x = mScroller.getCurrX();

            // The delta is taken as last minus current, the reverse of doRunFling, so subtracting
            // it moves the over distance toward and past 0.
            final int deltaX = mLastFlingX - x;
            mLastFlingX = x;

            int dir = getFlingDirection(deltaX);

            // A negative product means this step flips the sign, i.e. crosses the edge: e.g. -30
            // with deltaX -50 would become 20, so 0 is reported and reverseFlingRunnable carries
            // on as a normal fling.
            if (mTotalOverDistance * (mTotalOverDistance - deltaX) < 0) {
                mTotalOverDistance = 0;
                if (mUpdateListener != null) {
                    mUpdateListener.overScroll(dir, 0);
                }

                if (sOF) {
                    postOnAnimation(reverseFlingRunnable);
                }
            } else {
                if (sOF) {
                    mTotalOverDistance -= deltaX;
                    if (mUpdateListener != null) {
                        mUpdateListener.overScroll(dir, mTotalOverDistance);
                    }
                    postOnAnimation(this);
                } else {
                    // The scroller stopped before reaching the edge, so the remaining over-scroll
                    // springs back.
                    if (mTotalOverDistance != 0) {
                        startSpringBack(mTotalOverDistance);
                    }
                }
            }
        }

        /**
         * Clears only distances; the mode and the scroller are untouched.
         */
        public void doResetParams() {
            mTotalOverDistance = 0;
            mLastOverScrollX = 0;
            mLastFlingX = 0;
        }

        @Override
        public void run() {
            // Mode 1 only clears parameters once the scroller is idle. Modes -1, 0 and 3 fall to
            // default, which stops the scroller, clears parameters, recycles the tracker and
            // unlocks.
            switch (mTouchMode) {
                case 1:
                    if (mScroller.isFinished()) {
                        doResetParams();
                    }
                    break;

                case 2:
                    doRunFling();
                    break;

                case 5:
                    doRunReverseOverFling();
                    break;

                case 4:
                    doRunOverFling();
                    break;

                case 6:
                    doRunSpringBack();
                    break;

                default:
                    endFling();
                    doResetParams();
                    recycleVelocityTracker();
                    lockView(false);
                    break;
            }
        }
    }


    ////////////////////////////////////////////////////公有方法//////////////////////////////////////////////////////////////////////////////////////////
    public AbsOffsetCompute getAbsOffsetCompute() {
        return mAbsOffsetCompute;
    }

    public int getCurrentOverScrollDirection() {
        // Falls back to the remembered direction when the subclass gives an invalid one, and
        // stores the result as the new last direction.
        int dir = getRealOverScrollDirection();
        if (!Utils.isDirectionCorrect(dir)) {
            dir = mLastOverDirection;
        }
        mLastOverDirection = dir;
        return dir;
    }

    public FlingUpdateListener getUpdateListener() {
        return mUpdateListener;
    }

    public FlingListener getFlingListener() {
        return mFlingListener;
    }

    /**
     * The sign of the over distance is used only when even the remembered direction is invalid.
     */
    public int getDirectionForOverFling() {
        int dir;
        int currentOverDir = getCurrentOverScrollDirection();
        if (!Utils.isDirectionCorrect(currentOverDir)) {
            dir = getDirectionByOverDistance(mTotalOverDistance);
        } else {
            dir = currentOverDir;
        }
        return dir;
    }

    /**
     * Sign mapping: e.g. -25 gives 9, 25 gives 10 and 0 gives 0.
     */
    public int getDirectionByOverDistance(int totalOverDistance) {
        if (totalOverDistance > 0) {
            return 10;
        }
        if (totalOverDistance < 0) {
            return 9;
        }
        return 0;
    }

    /**
     * Maps a scroller-space step the same way: a positive delta gives 10.
     */
    public int getFlingDirection(int deltaX) {
        if (deltaX > 0) {
            return 10;
        }
        if (deltaX < 0) {
            return 9;
        }
        return 0;
    }

    public int getTotalOverDistance() {
        return mTotalOverDistance;
    }

    public int getTouchMode() {
        return mTouchMode;
    }

    public float getViewWidth() {
        return viewWidth;
    }

    /**
     * Idle, pressed or dragging; fling and all over-scroll modes count as not normal.
     */
    public boolean inNormalStatus() {
        return mTouchMode == -1 || mTouchMode == 0 || mTouchMode == 1;
    }

    /**
     * True during any over-scroll phase, including a spring-back still in progress.
     */
    public boolean inOverStatus() {
        return mTotalOverDistance != 0;
    }

    //view是否锁定
    public boolean isVewLock() {
        return mLock;
    }

    //锁定/解锁view
    public void lockView(boolean lock) {
        // Only sets the flag; this class never reads it apart from isVewLock.
        mLock = lock;
    }

    public void postOnAnimation(Runnable runnable, long delay) {
        mHandler.postDelayed(runnable, delay);
    }

    public void postOnAnimation(Runnable runnable) {
        // Every self-reposting step uses this fixed 30 ms delay.
        mHandler.postDelayed(runnable, DURATION_INVALIDATE);
    }

    public void postRefresh(Runnable runnable) {
        // Runs as soon as the looper is free, used to hand off from a fling to an over-fling.
        mHandler.post(runnable);
    }

    public void removeCallbacks(Runnable runnable) {
        mHandler.removeCallbacks(runnable);
    }

    public void removeThisMsg(int what) {
        // The null checks keep these message helpers usable after destoryRes.
        if (mHandler != null) {
            mHandler.removeMessages(what);
        }
    }

    public void sendThisMsg(int what) {
        if (mHandler != null) {
            mHandler.sendEmptyMessage(what);
        }
    }

    public void sendThisMsgDelayed(int what, int delay) {
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(what, delay);
        }
    }

    public void setFlingListener(FlingListener flingListener) {
        this.mFlingListener = flingListener;
    }

    public void setUpdateListener(FlingUpdateListener mUpdateListener) {
        this.mUpdateListener = mUpdateListener;
    }

    public void setViewWidth(float viewWidth) {
        this.viewWidth = viewWidth;
    }
///////////////////////////////////////////////////////////////////////////////////////////////////////////


    ///////////////////////////////////////////////////////抽象/空方法////////////////////////////////////////////////

    public abstract boolean checkOverFlingThre(int overFlingDelta, int appearOverXDistance, int totalOverXDistance);

    /**
     * Hook run on the handler thread after doResetStatusAndMeasure when the timeout message fires.
     */
    public void notifyDrawAfterTimeOut() {

    }

    /**
     * Must return Integer.MIN_VALUE when the step stays inside the content, or else the pixels to
     * apply for the step that reaches the edge.
     */
    public abstract int getPixelsToBeside(int dir, int deltaX);

    /**
     * Returning 0 on both sides makes checkRealTotalOverScroll return 0, so release and cancel go
     * idle unless a subclass reports an over-scroll.
     */
    public int getRealLeftOverScroll() {
        return 0;
    }

    public abstract int getRealOverScrollDirection();

    public int getRealRightOverScroll() {
        return 0;
    }

    public abstract boolean checkNeedDoOverScroll(int direction, int deltaX);

    /**
     * E.g. with loading width W, a distance of -W/2 in direction 9 qualifies when needWait is
     * true; 0 and -W themselves also qualify.
     */
    private boolean checkNeedWaitRequest(int direction, int totalOverDistance) {
        return direction == 9 && totalOverDistance <= 0
                && totalOverDistance >= -CurveGraph.LOADING_VIEW_WIDTH && needWait();
    }

    /**
     * Damping works on the running raw sum: two moves of +10 call computeOffset(0, 10) and then
     * computeOffset(10, 20), adding each result to the total. onStartOverScroll fires on every
     * such move, not only the first.
     */
    private void doOverScroll(int overScrollDirection, int deltaX) {
        if (mFlingListener != null) {
            mFlingListener.onStartOverScroll();
        }

        int lastOverScrollX = mLastOverScrollX;
        int nextOverScrollX = lastOverScrollX + deltaX;

        int partialOverScrollX = getOverScrollOffset(lastOverScrollX, nextOverScrollX);
        mLastOverScrollX = nextOverScrollX;
        mTotalOverDistance += partialOverScrollX;

        mTouchMode = 3;

        updateOverScroll(overScrollDirection, mTotalOverDistance);
    }

    private int getOverScrollOffset(int lastOverScrollX, int nextOverScrollX) {
        int partialOverScrollX = 0;
        if (mAbsOffsetCompute != null) {
            partialOverScrollX = mAbsOffsetCompute.computeOffset(lastOverScrollX, nextOverScrollX);
        }
        return partialOverScrollX;
    }

    /**
     * The value passed on is the absolute accumulated distance, not a per-step delta.
     */
    private void updateOverScroll(int direction, int totalOverDistance) {
        if (mUpdateListener != null) {
            mUpdateListener.overScroll(direction, totalOverDistance);
        }
    }

    /**
     * Receives the raw scroller step and the full over-fling travel, and returns the amount added
     * to mTotalOverDistance.
     */
    public abstract int getOverFlingDelta(int deltaX, int maxDistance);

    /**
     * 回弹时是否需要停在加载位置等待数据请求
     */
    public boolean needWait() {
        return false;
    }

    /**
     * 当弹簧快达到边界时，判断是否需要请求数据（true，需要）
     */
    public boolean needRequestData() {
        return false;
    }

    /**
     * Called on the handler thread when a spring-back or over-fling stops at the loading position.
     */
    public void requestData() {

    }

    /**
     * Empty here; called with 9 and 10 from the touch handlers.
     */
    public void removeMsg(int what) {

    }

    /**
     * Consulted by over-fling steps before continuing or springing back; false makes the motion
     * snap to 0 and go idle.
     */
    public boolean ableToSpringBack(int direction, int totalDistance) {
        return true;
    }

    /**
     * Returning false here means checkAndRequest always snaps to the target and reports it.
     */
    public boolean isOverScrollDistanceEquals(int totalDistance) {
        return false;
    }


    /**
     * fling receives scroller-space step deltas; overScroll receives the absolute over distance
     * despite its parameter name. Both are called on the handler thread during animations and on
     * the touch thread during drags.
     */
    public interface FlingUpdateListener {
        void fling(int deltaX);

        void overScroll(int direction, int deltaX);
    }

    /**
     * Called on the same threads as FlingUpdateListener, at the moment each phase starts or ends.
     */
    public interface FlingListener {

        void onStartFling();

        void onStartNormalOverFling();

        void onStartSpringBack();

        void onSpringBackComplete();

        void onStartRequest();

        void onCompleteFling();

        void onStartReverseOverFling();

        void onStartOverScroll();
    }

}
