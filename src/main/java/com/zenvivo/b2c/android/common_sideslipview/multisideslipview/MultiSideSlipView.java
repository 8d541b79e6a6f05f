/*
 * Lays out three SideSlipView columns side by side as left, center and right (sides 0, 1 and 2)
 * and keeps them scrolling together. On each touch-down, the shared scroll-state listener is
 * registered only on the column under the finger. That listener mirrors vertical scrolls to the
 * other two columns and horizontal scrolls between the left and right columns, records scroll and
 * fling state as bits in mFlags, and forwards events to the outer scroll listener. One
 * BaseMultiSideSlipAdapter feeds three per-column adapters, and its observer refreshes rows only
 * when the view is idle or refreshing during scroll is allowed; otherwise a full refresh runs once
 * every bit clears. The left or right column can be hidden or shown by changing its layout weight,
 * animated or at once, and touches are swallowed while an animation runs. A separate
 * average-option row can be scrolled to, and its position relative to the visible center rows is
 * reported as 0, 1 or 2.
 */
package com.zenvivo.b2c.android.common_sideslipview.multisideslipview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zenvivo.android.b2c.libandroid.HXVerticalScrollUtil;
import com.zenvivo.android.b2c.libandroid.IVerticalScroller;
import com.zenvivo.b2c.android.common_logger.Logger;
import com.zenvivo.b2c.android.common_sideslipview.R;
import com.zenvivo.b2c.android.common_sideslipview.multisideslipview.adapter.BaseMultiSideSlipAdapter;
import com.zenvivo.b2c.android.common_sideslipview.multisideslipview.adapter.IMultiSideSlipAdapterDataObserver;
import com.zenvivo.b2c.android.common_sideslipview.multisideslipview.factory.AnimatorFactory;
import com.zenvivo.b2c.android.common_sideslipview.multisideslipview.factory.BaseSideSlipAdapterFactory;
import com.zenvivo.b2c.android.common_sideslipview.multisideslipview.listener.OnAverOptPosChangedListener;
import com.zenvivo.b2c.android.common_sideslipview.multisideslipview.listener.OnMultiSideSlipRowClickListener;
import com.zenvivo.b2c.android.common_sideslipview.multisideslipview.listener.OnMultiSideSlipRowLongClickListener;
import com.zenvivo.b2c.android.common_sideslipview.multisideslipview.listener.OnMultiSideSlipScrollListener;
import com.zenvivo.b2c.android.common_sideslipview.multisideslipview.util.MultiSideSlipViewPoolManager;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.SideSlipView;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.adpater.BaseSideSlipAdapter;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.listener.OnRowClickListener;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.listener.OnRowLongClickListener;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.listener.OnScrollStateChangedListener;

import unnamed.IAttrApplier;

/**
 * Implements the row click and long-click callbacks so the left and right column adapters report
 * to this view, and answers IVerticalScroller queries with the column that was last pressed.
 */
public class MultiSideSlipView extends LinearLayout
    implements OnRowClickListener, OnRowLongClickListener, IAttrApplier, IVerticalScroller {

  /**
   * The only attribute name applyAttr reacts to; any other name is ignored.
   */
  private static final String ATTR_NAME_DIVIDER_DRAWABLE = "dividerDrawable";
  private static final String TAG = "MultiSideSlipView";
  private final Context mContext;
  private AttributeSet attrs;
  private BaseMultiSideSlipAdapter mAdapter;
  /**
   * A single instance shared by all three columns. processDownMotion registers it on the touched
   * column only, while unregisterAllScrollStateListener removes it from all three, so the linked
   * scrolls it causes do not call it again.
   */
  private final OnScrollStateChangedListener mScrollStateChangedListener =
      new ScrollStateChangedListener();
  /**
   * Registered on the center column only by smoothScrollToAverOpt, and it removes itself when that
   * column's vertical fling stops.
   */
  private final OnScrollStateChangedListener mAverOptScrollStateListener =
      new AverOptScrollStateListener();
  private final IMultiSideSlipAdapterDataObserver mDataObserver = new MultiSideSlipDataObserver();
  private OnMultiSideSlipRowClickListener mMultiRowClickListener;
  private OnMultiSideSlipRowLongClickListener mMultiRowLongClickListener;
  private OnMultiSideSlipScrollListener mMultiScrollListener;
  private SideSlipView mLeftSideSlipView;
  private SideSlipView mCenterSideSlipView;
  private SideSlipView mRightSideSlipView;
  private BaseSideSlipAdapter mLeftAdapter;
  private BaseSideSlipAdapter mCenterAdapter;
  private BaseSideSlipAdapter mRightAdapter;
  private boolean columnAutoAlign;
  private int mSideColumnWidth;
  private int mCenterColumnWidth;
  private int mCenterColumnHeight;
  private int mSideColumnHeight;
  private int mHeadColumnHeight;
  private boolean refreshableWhenScroll;
  private boolean isHeadScrollByTouch;
  private Drawable mRvDividerDrawable;
  private Drawable mRvHeaderDividerDrawable;
  /**
   * Bit 0 is horizontal scroll, bit 1 horizontal fling, bit 2 vertical scroll and bit 3 vertical
   * fling; the view counts as idle only when all four low bits are zero.
   */
  private int mFlags;
  private int mRecycledRowCount;
  private ValueAnimator mAnimator;
  private Interpolator mAnimatorInterpolator = new AccelerateInterpolator();
  /**
   * Milliseconds; setAnimatorParam replaces it only with positive values, and it is exposed
   * through getAnimatorDuration.
   */
  private long mAnimatorDuration = 300;
  /**
   * Captured on each ACTION_DOWN before processDownMotion stops vertical motion. A tap that lands
   * during a vertical fling only stops the fling, and onRowClick skips the outer click for it.
   */
  private boolean verFlingBeforeDown;
  private OnAverOptPosChangedListener mAverOptPosChangedListener;
  /**
   * -1 means no average row is set; calculateAverPosition and both scroll-to methods then report
   * position 1.
   */
  private int mAverOptRow = -1;
  /**
   * -1 means nothing is saved. While the right column has zero width, a left-column scroll stores
   * here the offset the right column would have had; the offset is cleared back to -1 once the
   * right column is visible again.
   */
  private int mRightHorScrollXWhenHidden = -1;
  /**
   * Same rule for the left column: the offset is filled from right-column scrolls while the left
   * column has zero width, and reset to -1 when it is visible.
   */
  private int mLeftHorScrollXWhenHidden = -1;
  /**
   * Set to true after a down registers the listener and to false by
   * unregisterAllScrollStateListener. dispatchTouchEvent passes events on to the columns only
   * while it is true.
   */
  private boolean inLinkStatus = false;
  /**
   * Column of the last touch-down (0 left, 1 center, 2 right); getCanVerticalScrollChildView uses
   * it to pick the recycler view.
   */
  private int pressDownSide = 0;
  /**
   * Holds the outer long-click result. While it is true, the rest of the gesture is not
   * dispatched, so the lists do not scroll after a row is selected; the next up, cancel or down
   * clears it.
   */
  private boolean longClickSelected;

  public MultiSideSlipView(Context context) {
    this(context, null);
  }

  public MultiSideSlipView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MultiSideSlipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Horizontal orientation puts the three columns added by initRecyclerViews in a row.
    setOrientation(LinearLayout.HORIZONTAL);
    mContext = context;
    this.attrs = attrs;
    // Must run before initRecyclerViews, because createSideSlipView reads the widths, heights and
    // flags loaded here.
    initAttributes(context, attrs, defStyle);
    initRecyclerViews();
    // With splitting off, the pointers of a multi-touch gesture are not split between columns, so
    // a second finger cannot start a separate scroll in another column.
    setMotionEventSplittingEnabled(false);
  }

  public void applyAttr(String attrName, int attrId, String attrValue, int resourceId) {
    // A resourceId of -1 means no drawable was supplied, and nothing changes.
    if (ATTR_NAME_DIVIDER_DRAWABLE.equals(attrName) && resourceId != -1) {
      setRvDividerDrawable(ContextCompat.getDrawable(getContext(), resourceId));
    }
  }

  @Override
  public boolean canScrollVertical(int direction) {
    // Delegates to the recycler view of the column chosen at the last touch-down, so the answer
    // follows the column the user is dragging.
    return HXVerticalScrollUtil.canScrollVertical(getCanVerticalScrollChildView(), direction);
  }

  /**
   * Reports 1 when the row is unset, when it lies between the first and last visible center rows
   * and canScrollVertical() is false, or when the center cannot scroll toward it. Otherwise it
   * reports 0 for a row above the median and 2 for a row below it. Example: rows 10 to 20 are
   * visible, so the median is 15; row 5 with upward scrolling possible gives 0, row 30 with
   * downward scrolling possible gives 2, and row 15 gives 1.
   */
  private void calculateAverPosition() {
    if (mAverOptPosChangedListener == null) {
      return;
    }
    if (mAverOptRow == -1) {
      mAverOptPosChangedListener.onPositionChanged(1);
      Logger.e(TAG, getResources().getString(R.string.sideslipview_mAverOptRow_default));
      return;
    }

    int firstRow = mCenterSideSlipView.getFirstVisibleRow();
    int lastRow = mCenterSideSlipView.getLastVisibleRow();
    if (mAverOptRow <= lastRow && mAverOptRow >= firstRow
        && !mCenterSideSlipView.canScrollVertical()) {
      mAverOptPosChangedListener.onPositionChanged(1);
      Logger.e(
          TAG,
          getResources().getString(R.string.sideslipview_mAverOptRow_1, firstRow, lastRow,
              mAverOptRow,
              mCenterSideSlipView.canScrollVertical()));
      return;
    }
    // Integer middle of the visible range, e.g. first 10 and last 21 give 10 + 11 / 2 = 15.
    int median = firstRow + (lastRow - firstRow) / 2;
    // 0：平均值行在上方，2：在下方，1：无需滑动
    int direction = 1;
    if (median > mAverOptRow && mCenterSideSlipView.canScrollVertical(-1)) {
      direction = 0;
    } else if (median < mAverOptRow && mCenterSideSlipView.canScrollVertical(1)) {
      direction = 2;
    } else {
      direction = 1;
    }
    if (direction == 1) {
      Logger.e(
          TAG,
          getResources()
              .getString(R.string.sideslipview_mAverOptRow_2, firstRow, lastRow, median, mAverOptRow,
                  mCenterSideSlipView.canScrollVertical(1),
                  mCenterSideSlipView.canScrollVertical(-1)));
    }
    mAverOptPosChangedListener.onPositionChanged(direction);
  }

  /**
   * Queues the check on the view's message queue, so the visible rows are read after the current
   * callback instead of during it.
   */
  private void calculateAverPositionByPost() {
    post(() -> {
      calculateAverPosition();
    });
  }

  /**
   * Builds one column for side 0, 1 or 2. Every column gets the shared recycling, alignment, head
   * and divider settings plus its own CenterLayoutManager instance, then width and direction
   * settings that depend on the side.
   */
  private SideSlipView createSideSlipView(final int side) {
    SideSlipView sideSlipView = new SideSlipView(mContext, attrs);
    sideSlipView
        .setRecycledRowCount(mRecycledRowCount)
        .setColumnAutoAlign(columnAutoAlign)
        .setColumnHeight(mSideColumnHeight)
        .setHeadColumnHeight(mHeadColumnHeight)
        .setColumnHorGravity(1)
        .setHasHeadView(true)
        .setRefreshableWhenScroll(refreshableWhenScroll)
        .setHeadScrollByTouch(isHeadScrollByTouch)
        .setRvDividerDrawable(mRvDividerDrawable)
        .injectLayoutManager(new CenterLayoutManager(getContext()));
    // The left and right columns use the side width and are given opposite values (1 for left, 0
    // for right) for both horizontal scroll direction and layout direction, so the two mirror each
    // other.
    if (side == 0 || 2 == side) {
      sideSlipView
          .setColumnWidth(mSideColumnWidth)
          .setHorizontalScrollDirection(side == 0 ? 1 : 0)
          .setLayoutDirection(side == 0 ? 1 : 0);
    } else {
      // The center column overrides the side height set above with mCenterColumnHeight and uses
      // its own width.
      sideSlipView
          .setColumnWidth(mCenterColumnWidth)
          .setColumnHeight(mCenterColumnHeight)
          .setHorizontalScrollDirection(1);
    }
    return sideSlipView;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {

    // While a hide or show animation runs, every event is consumed without reaching the columns,
    // so no scroll starts while the column widths change.
    if (mAnimator != null && mAnimator.isRunning()) {
      return true;
    }

    float downX = ev.getX();
    int action = ev.getAction();
    if (action == MotionEvent.ACTION_DOWN) {
      // Read before processDownMotion, because that call stops vertical scrolling and would
      // otherwise hide the fling.
      verFlingBeforeDown = isVerFling();
      processDownMotion(downX);
    }
    // Up or cancel ends a long-click gesture, so the next gesture is dispatched normally.
    boolean actionUp = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
    if (actionUp && longClickSelected) {
      longClickSelected = false;
    }
    // Also cleared on down, in case a long click set the flag after an up was already seen.
    if (action == MotionEvent.ACTION_DOWN && longClickSelected) {
      longClickSelected = false;
    }
    // After a down this is normally true, so events reach the columns. It becomes false if a long
    // click selects a row or an API call unregisters the listeners mid-gesture; the remaining
    // events then return false without being dispatched.
    if (inLinkStatus && !longClickSelected) {
      return super.dispatchTouchEvent(ev);
    }
    return false;
  }

  public BaseMultiSideSlipAdapter getAdapter() {
    return mAdapter;
  }

  public long getAnimatorDuration() {
    return mAnimatorDuration;
  }

  public Interpolator getAnimatorInterpolator() {
    return mAnimatorInterpolator;
  }

  @Override
  public View getCanVerticalScrollChildView() {
    // Side 1 and any other value fall through to the center column.
    if (pressDownSide == 0) {
      return mLeftSideSlipView.getRecyclerView();
    } else if (pressDownSide == 2) {
      return mRightSideSlipView.getRecyclerView();
    } else {
      return mCenterSideSlipView.getRecyclerView();
    }
  }

  public SideSlipView getCenterSideSlipView() {
    return mCenterSideSlipView;
  }

  /**
   * Any side other than 0 or 1 maps to the right column.
   */
  private SideSlipView getSideSlipViewBySide(int side) {
    if (side == 0) {
      return mLeftSideSlipView;
    } else if (side == 1) {
      return mCenterSideSlipView;
    } else {
      return mRightSideSlipView;
    }
  }

  public int getLeftHorScrollXWhenHidden() {
    return mLeftHorScrollXWhenHidden;
  }

  public SideSlipView getLeftSideSlipView() {
    return mLeftSideSlipView;
  }

  /**
   * 获得对应列、行的view
   */
  @Nullable
  public View getRowView(int side, int row) {
    // May return null, as the annotation states.
    return getSideSlipViewBySide(side).getRowView(row);
  }

  public int getRightHorScrollXWhenHidden() {
    return mRightHorScrollXWhenHidden;
  }

  public SideSlipView getRightSideSlipView() {
    return mRightSideSlipView;
  }

  /**
   * Offset that puts a center row's middle at the vertical middle of the center list: a
   * 600-pixel-high list with 80-pixel rows gives 300 - 40 = 260.
   */
  private int getMiddleOffset() {
    Rect rect = mCenterSideSlipView.getRecyclerViewRect();
    return (rect.bottom - rect.top) / 2 - mCenterColumnHeight / 2;
  }

  /**
   * Climbs exactly three parents from the row view to reach its column; anything that is neither
   * the left nor the center column is treated as the right one.
   */
  private int getSideByRowView(View rowView) {
    SideSlipView sideSlipView =
        (SideSlipView) rowView.getParent().getParent().getParent();
    if (sideSlipView == mLeftSideSlipView) {
      return 0;
    } else if (sideSlipView == mCenterSideSlipView) {
      return 1;
    } else {
      return 2;
    }
  }

  /**
   * Defaults are dimen_100 for both widths, dimen_40 for side rows, dimen_30 for the head row and
   * 25 recycled rows. Center height defaults to 0, which setCenterColumnHeight replaces with the
   * side height.
   */
  private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
    TypedArray typedArray =
        context.obtainStyledAttributes(
            attrs, R.styleable.MultiSideSlipView, defStyle, R.style.DefaultMultiSideSlipViewStyle);
    Resources res = context.getResources();
    mSideColumnWidth =
        typedArray.getDimensionPixelOffset(
            R.styleable.MultiSideSlipView_sideColumnWidth,
            res.getDimensionPixelOffset(R.dimen.dimen_100));
    mCenterColumnWidth =
        typedArray.getDimensionPixelOffset(
            R.styleable.MultiSideSlipView_centerColumnWidth,
            res.getDimensionPixelOffset(R.dimen.dimen_100));
    mCenterColumnHeight =
        typedArray.getDimensionPixelOffset(R.styleable.MultiSideSlipView_centerColumnHeight, 0);

    mSideColumnHeight =
        typedArray.getDimensionPixelOffset(
            R.styleable.MultiSideSlipView_sideColumnHeight,
            res.getDimensionPixelOffset(R.dimen.dimen_40));
    mHeadColumnHeight =
        typedArray.getDimensionPixelOffset(
            R.styleable.MultiSideSlipView_headColumnHeight,
            res.getDimensionPixelOffset(R.dimen.dimen_30));

    mRvDividerDrawable = typedArray.getDrawable(R.styleable.MultiSideSlipView_dividerDrawable);
    mRvHeaderDividerDrawable =
        typedArray.getDrawable(R.styleable.MultiSideSlipView_headerDividerDrawable);

    columnAutoAlign =
        typedArray.getBoolean(R.styleable.MultiSideSlipView_isColumnAutoAlign, false);
    refreshableWhenScroll =
        typedArray.getBoolean(R.styleable.MultiSideSlipView_isRefreshableWhenScroll, false);
    isHeadScrollByTouch =
        typedArray.getBoolean(R.styleable.MultiSideSlipView_isHeadScrollByTouch, false);
    mRecycledRowCount =
        typedArray.getInteger(R.styleable.MultiSideSlipView_recycledRowCount, 25);
    // Runs before the columns exist, so only the field changes. mSideColumnHeight must already be
    // read above for the fallback to work.
    setCenterColumnHeight(mCenterColumnHeight);
    typedArray.recycle();
  }

  /**
   * The left and right columns both have weight 1 and share the width left after the fixed-width
   * center column equally. The hide methods set a weight to 0 and the show methods set it back to
   * 1.
   */
  private void initRecyclerViews() {
    // 左半边
    {
      mLeftSideSlipView = createSideSlipView(0);
      LinearLayout.LayoutParams layoutParams =
          new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
      layoutParams.weight = 1;
      addView(mLeftSideSlipView, layoutParams);
    }
    // 中间
    {
      mCenterSideSlipView = createSideSlipView(1);
      LinearLayout.LayoutParams layoutParams =
          new LinearLayout.LayoutParams(mCenterColumnWidth, LinearLayout.LayoutParams.MATCH_PARENT);
      addView(mCenterSideSlipView, layoutParams);
    }
    // 右半边
    {
      mRightSideSlipView = createSideSlipView(2);
      LinearLayout.LayoutParams layoutParams =
          new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
      layoutParams.weight = 1;
      addView(mRightSideSlipView, layoutParams);
    }
  }

  private boolean isAnimatorRunning() {
    return mAnimator != null && mAnimator.isRunning();
  }

  /**
   * 未处于任何滑动或飞滑状态（包括水平和垂直）
   */
  private boolean isNotScrollOrFling() {
    // Zero only when none of the four scroll or fling bits is set.
    return (mFlags & 0xf) == 0;
  }

  private boolean isSideWidthIllegalWhenHide() {
    // Hiding is refused while either side already has zero width, so these methods hide at most
    // one side at a time.
    return mRightSideSlipView.getMeasuredWidth() == 0
        || mLeftSideSlipView.getMeasuredWidth() == 0;
  }

  private boolean isTouchInSideSlipView(SideSlipView sideSlipView, float x) {
    // Both edges are inclusive, so an x on a shared border matches two columns; in
    // processDownMotion the later check then wins.
    return (sideSlipView.getLeft() <= x) && (x <= sideSlipView.getRight());
  }

  private boolean isVerFling() {
    return (mFlags & (1 << 3)) != 0;
  }

  /**
   * 隐藏左侧或右侧column
   *
   * @param dir | 0 左侧 | 2 右侧
   */
  public void hideSideSlipView(int dir) {
    // Only 0 (left) and 2 (right) are accepted; any other value returns silently.
    if (dir != 0 && dir != 2) {
      return;
    }
    if (isAnimatorRunning() || isSideWidthIllegalWhenHide()) {
      return;
    }
    // All motion is stopped and links removed before the animation starts, so no mirrored scroll
    // moves offsets while the widths change. SideAnimatorListener runs the deferred refresh when
    // the animation ends or is cancelled.
    stopAllScroll();
    unregisterAllScrollStateListener();
    if (dir == 0) {
      mAnimator = AnimatorFactory.getHideAnimatorForLeft(this);
    } else {
      mAnimator = AnimatorFactory.getHideAnimatorForRight(this);
    }
    mAnimator.addListener(new SideAnimatorListener());
    mAnimator.start();
  }

  /**
   * 立即隐藏
   *
   * @param dir | 0 左侧 | 2 右侧
   */
  public void hideSideSlipViewImmediately(int dir) {
    if (dir != 0 && dir != 2) {
      return;
    }
    if (isAnimatorRunning() || isSideWidthIllegalWhenHide()) {
      return;
    }
    // Same preconditions and unlinking as the animated variant, but the weight is changed
    // directly, with no animator and no end callback.
    stopAllScroll();
    unregisterAllScrollStateListener();
    if (dir == 0) {
      LinearLayout.LayoutParams lp = (LayoutParams) mLeftSideSlipView.getLayoutParams();
      lp.weight = 0;
      mLeftSideSlipView.setLayoutParams(lp);
    } else {
      LinearLayout.LayoutParams lp = (LayoutParams) mRightSideSlipView.getLayoutParams();
      lp.weight = 0;
      mRightSideSlipView.setLayoutParams(lp);
    }
    // Realigns the pair the same way onHorizontalScrollTo links them: with the left column at its
    // maximum, the mirrored right offset is max - max = 0.
    mLeftSideSlipView.scrollHorizontalTo(mLeftSideSlipView.getMaxHorScrollX());
    mRightSideSlipView.scrollHorizontalTo(0);
  }

  private void processDownMotion(float x) {
    // Only vertical motion is stopped here; a running horizontal fling keeps going unless the down
    // lands in the center column. The listener
    // is then registered only on the column under the finger, so that column drives the others and
    // their linked scrolls do not echo back.
    stopAllVerScroll();
    if (isTouchInSideSlipView(mCenterSideSlipView, x)) {
      stopAllHorScroll();
    }
    unregisterAllScrollStateListener();
    // 根据x坐标选择哪个列表滑动
    if (isTouchInSideSlipView(mLeftSideSlipView, x)) {
      // If x falls in no column, nothing is registered and pressDownSide keeps its previous value,
      // yet inLinkStatus still becomes true below.
      pressDownSide = 0;
      mLeftSideSlipView.registerScrollStateChangedListener(mScrollStateChangedListener);
    }
    if (isTouchInSideSlipView(mCenterSideSlipView, x)) {
      pressDownSide = 1;
      mCenterSideSlipView.registerScrollStateChangedListener(mScrollStateChangedListener);
    }
    if (isTouchInSideSlipView(mRightSideSlipView, x)) {
      pressDownSide = 2;
      mRightSideSlipView.registerScrollStateChangedListener(mScrollStateChangedListener);
    }
    // Lets dispatchTouchEvent pass this gesture to the columns now that one of them drives the
    // others.
    inLinkStatus = true;
  }

  // 滑动全部停止后，若滑动中不允许刷新，则补刷一次数据
  private void refreshDataIfNeeded() {
    // Returns while any scroll or fling bit is still set, so only the last stop triggers the
    // refresh. Example: a horizontal scroll stops while bit 3 is set, so nothing happens until the
    // vertical fling stops.
    if (!isNotScrollOrFling()) {
      return;
    }
    if (!refreshableWhenScroll) {
      // Updates dropped by the observer while moving are covered by one full refresh when the view
      // becomes idle.
      mAdapter.notifyAllRowsChanged();
    }
  }

  /**
   * Only the left and right columns have horizontal flings to stop; the center column is not
   * touched.
   */
  private void stopAllHorScroll() {
    mLeftSideSlipView.stopFlingHorIfNeeded();
    mRightSideSlipView.stopFlingHorIfNeeded();
  }

  private void stopAllScroll() {
    stopAllHorScroll();
    stopAllVerScroll();
  }

  private void stopAllVerScroll() {
    mLeftSideSlipView.stopVerticalScroll();
    mCenterSideSlipView.stopVerticalScroll();
    mRightSideSlipView.stopVerticalScroll();
  }

  /**
   * Also clears inLinkStatus, so events are not dispatched again until the next down registers a
   * column.
   */
  private void unregisterAllScrollStateListener() {
    mLeftSideSlipView.unregisterScrollStateChangedListener(mScrollStateChangedListener);
    mRightSideSlipView.unregisterScrollStateChangedListener(mScrollStateChangedListener);
    mCenterSideSlipView.unregisterScrollStateChangedListener(mScrollStateChangedListener);
    inLinkStatus = false;
  }

  public void clearLeftHorScrollXWhenHidden() {
    // Back to -1, the value meaning no offset is saved.
    mLeftHorScrollXWhenHidden = -1;
  }

  public void clearRightHorScrollXWhenHidden() {
    mRightHorScrollXWhenHidden = -1;
  }

  /**
   * 滑动到平均值
   */
  public void scrollToAverOpt() {
    // Does nothing while a side animation runs.
    if (isAnimatorRunning()) {
      return;
    }
    if (mAverOptRow != -1) {
      // Links are removed first, so the three programmatic scrolls below are not mirrored into
      // each other.
      stopAllScroll();
      unregisterAllScrollStateListener();
      int offset = getMiddleOffset();
      // Integer ratio of center row height to side row height: 80 and 40 give 2, so center row 7
      // maps to side row 14; 100 and 40 also give 2, because the result is truncated.
      int centerWithSideRowRatio = mCenterColumnHeight / mSideColumnHeight;
      mCenterSideSlipView.scrollToRowWithOffset(mAverOptRow, offset);
      mLeftSideSlipView.scrollToRowWithOffset(mAverOptRow * centerWithSideRowRatio,
          offset);
      mRightSideSlipView.scrollToRowWithOffset(mAverOptRow * centerWithSideRowRatio,
          offset);
      calculateAverPositionByPost();
    } else {
      if (mAverOptPosChangedListener != null) {
        mAverOptPosChangedListener.onPositionChanged(1);
      }
    }
  }

  public void setAdapter(BaseMultiSideSlipAdapter adapter) {
    // The old adapter stops notifying this view before the new one is attached, so only one source
    // drives the columns.
    if (mAdapter != null) {
      mAdapter.unregisterDataSetObserver(mDataObserver);
    }
    mAdapter = adapter;
    // Each column adapter is built from the same source, with the column's width and side index.
    adapter.registerDataSetObserver(mDataObserver);
    mLeftAdapter =
        BaseSideSlipAdapterFactory.createSideSlipAdapter(mContext, mSideColumnWidth,
            0,
            mAdapter);
    mCenterAdapter =
        BaseSideSlipAdapterFactory.createSideSlipAdapter(mContext, mCenterColumnWidth,
            1,
            mAdapter);
    mRightAdapter =
        BaseSideSlipAdapterFactory.createSideSlipAdapter(mContext, mSideColumnWidth,
            2,
            mAdapter);
    // Click and long-click listeners are attached only to the left and right adapters, so center
    // rows do not reach onRowClick or onRowLongClick.
    mLeftAdapter.setRowClickListener(this);
    mRightAdapter.setRowClickListener(this);
    mLeftAdapter.setRowLongClickListener(this);
    mRightAdapter.setRowLongClickListener(this);
    mLeftSideSlipView.setAdapter(mLeftAdapter);
    mCenterSideSlipView.setAdapter(mCenterAdapter);
    mRightSideSlipView.setAdapter(mRightAdapter);
    calculateAverPositionByPost();
  }

  /**
   * 设置两侧显示和隐藏动画的时长与插值器，时长不大于0时保持原值
   *
   * @param duration     时间
   * @param interpolator 加速方式
   */
  public void setAnimatorParam(long duration, @NonNull Interpolator interpolator) {
    if (duration > 0) {
      mAnimatorDuration = duration;
    }
    // The interpolator is replaced even when the duration is ignored.
    mAnimatorInterpolator = interpolator;
  }

  public void setAverOptPosChangedListener(
      OnAverOptPosChangedListener averOptPosChangedListener) {
    mAverOptPosChangedListener = averOptPosChangedListener;
  }

  public void setAverOptRow(int averOptRow) {
    // Does not recompute anything; the new row is used by the next position check or scroll-to
    // call.
    mAverOptRow = averOptRow;
  }

  public void setCenterColumnHeight(int columnHeight) {
    // Non-positive heights fall back to the side height, e.g. 0 with 40-pixel side rows gives 40.
    if (columnHeight <= 0) {
      columnHeight = mSideColumnHeight;
    }
    mCenterColumnHeight = columnHeight;
    // Null during construction, when initAttributes calls this before the columns are created.
    if (mCenterSideSlipView != null) {
      mCenterSideSlipView.setColumnHeight(columnHeight);
    }
  }

  public void setLeftHorScrollXWhenHidden(int leftHorScrollXWhenHidden) {
    mLeftHorScrollXWhenHidden = leftHorScrollXWhenHidden;
  }

  public void setMultiRowClickListener(OnMultiSideSlipRowClickListener rowClickListener) {
    mMultiRowClickListener = rowClickListener;
  }

  public void setMultiRowLongClickListener(
      OnMultiSideSlipRowLongClickListener rowLongClickListener) {
    this.mMultiRowLongClickListener = rowLongClickListener;

  }

  public void setMultiScrollListener(OnMultiSideSlipScrollListener scrollListener) {
    mMultiScrollListener = scrollListener;
  }

  public void setRightHorScrollXWhenHidden(int rightHorScrollXWhenHidden) {
    mRightHorScrollXWhenHidden = rightHorScrollXWhenHidden;
  }

  public void setRvDividerDrawable(@NonNull Drawable drawable) {
    // Stored, then pushed to all three columns; applyAttr reaches this path for the divider
    // attribute.
    mRvDividerDrawable = drawable;
    mLeftSideSlipView.setRvDividerDrawable(mRvDividerDrawable);
    mCenterSideSlipView.setRvDividerDrawable(mRvDividerDrawable);
    mRightSideSlipView.setRvDividerDrawable(mRvDividerDrawable);
  }

  /**
   * 显示左侧或右侧column
   *
   * @param dir | 0 左侧 | 2 右侧
   */
  public void showSideSlipView(int dir) {
    if (dir != 0 && dir != 2) {
      return;
    }
    if (isAnimatorRunning()) {
      return;
    }
    // Showing is refused when the target column already has width; unlike hiding, the other side
    // is not checked.
    if (dir == 0 && mLeftSideSlipView.getMeasuredWidth() != 0) {
      return;
    }
    if (dir == 2 && mRightSideSlipView.getMeasuredWidth() != 0) {
      return;
    }
    stopAllScroll();
    unregisterAllScrollStateListener();
    if (dir == 0) {
      mAnimator = AnimatorFactory.getShowAnimatorForLeft(this);
    } else {
      mAnimator = AnimatorFactory.getShowAnimatorForRight(this);
    }
    mAnimator.addListener(new SideAnimatorListener());
    mAnimator.start();
  }

  /**
   * 立即显示
   *
   * @param dir | 0 左侧 | 2 右侧
   */
  public void showSideSlipViewImmediately(int dir) {
    if (dir != 0 && dir != 2) {
      return;
    }
    if (isAnimatorRunning()) {
      return;
    }
    if (dir == 0 && mLeftSideSlipView.getMeasuredWidth() != 0) {
      return;
    }
    if (dir == 2 && mRightSideSlipView.getMeasuredWidth() != 0) {
      return;
    }
    // Setting weight 1 restores an equal share of the leftover width with the other side column.
    stopAllScroll();
    unregisterAllScrollStateListener();
    if (dir == 0) {
      LinearLayout.LayoutParams lp = (LayoutParams) mLeftSideSlipView.getLayoutParams();
      lp.weight = 1;
      mLeftSideSlipView.setLayoutParams(lp);
    } else {
      LinearLayout.LayoutParams lp = (LayoutParams) mRightSideSlipView.getLayoutParams();
      lp.weight = 1;
      mRightSideSlipView.setLayoutParams(lp);
    }
    // Same realignment as hideSideSlipViewImmediately: left at its maximum, right at 0.
    mLeftSideSlipView.scrollHorizontalTo(mLeftSideSlipView.getMaxHorScrollX());
    mRightSideSlipView.scrollHorizontalTo(0);
  }

  /**
   * 平滑滑动到平均值所在行
   */
  public void smoothScrollToAverOpt() {
    if (isAnimatorRunning()) {
      return;
    }
    if (mAverOptRow != -1) {
      stopAllScroll();
      unregisterAllScrollStateListener();
      // Both listeners go on the center column. The shared one mirrors the smooth scroll to the
      // sides, and the average one reports state and rechecks the position when the vertical fling
      // stops.
      mCenterSideSlipView.registerScrollStateChangedListener(mAverOptScrollStateListener);
      mCenterSideSlipView.registerScrollStateChangedListener(mScrollStateChangedListener);
      mCenterSideSlipView.smoothScrollToRow(mAverOptRow);
    } else {
      if (mAverOptPosChangedListener != null) {
        mAverOptPosChangedListener.onPositionChanged(1);
      }
    }
  }

  @Override
  public void onRowClick(View view, int row) {
    int side = getSideByRowView(view);
    // Clicks from a tap that stopped a vertical fling are dropped, based on the state captured at
    // that down.
    if (mMultiRowClickListener != null && !verFlingBeforeDown) {
      mMultiRowClickListener.onRowClick(side, row);
    }
  }

  @Override
  public boolean onRowLongClick(View view, int row) {
    int side = getSideByRowView(view);
    if (mMultiRowLongClickListener != null) {
      // Whatever the outer listener returns is kept; true makes dispatchTouchEvent stop
      // dispatching until the gesture ends.
      longClickSelected = mMultiRowLongClickListener.onRowLongClick(side, view, row);
    } else {
      longClickSelected = false;
    }
    return longClickSelected;
  }

  /**
   * Only the vertical callbacks act; the horizontal ones are empty, because the shared listener
   * already handles horizontal linking.
   */
  public class AverOptScrollStateListener implements OnScrollStateChangedListener {

    private AverOptScrollStateListener() {
    }

    @Override
    public void onHorizontalFling(View scrollView, int initialVelocity) {
    }

    @Override
    public void onHorizontalScrollTo(View scrollView, int scrollX, int deltaX) {
    }

    @Override
    public void onStartHorScroll(View scrollView) {
    }

    @Override
    public void onStartVerticalFling() {
      if (mMultiScrollListener != null) {
        mMultiScrollListener.onVerFlingStateChanged(true);
      }
    }

    @Override
    public void onStartVerticalScroll() {
      if (mMultiScrollListener != null) {
        mMultiScrollListener.onVerScrollStateChanged(true);
      }
    }

    @Override
    public void onStopHorScroll(View scrollView) {
    }

    @Override
    public void onStopHorizontalFling(View scrollView) {
    }

    @Override
    public void onStopVerticalFling() {
      // Rechecks the average row once the fling ends, then removes this listener, so later user
      // scrolls only go through the shared listener.
      calculateAverPositionByPost();
      if (mMultiScrollListener != null) {
        mMultiScrollListener.onVerFlingStateChanged(false);
      }
      mCenterSideSlipView.unregisterScrollStateChangedListener(mAverOptScrollStateListener);
    }

    @Override
    public void onStopVerticalScroll() {
      if (mMultiScrollListener != null) {
        mMultiScrollListener.onVerScrollStateChanged(false);
      }
    }

    @Override
    public void onVerticalScroll(View scrollView, int dy) {
    }
  }

  /**
   * Routes outer adapter changes to the three column adapters, but every callback first checks
   * isRefreshable and drops the change otherwise.
   */
  public class MultiSideSlipDataObserver implements
      IMultiSideSlipAdapterDataObserver {

    private MultiSideSlipDataObserver() {
    }

    private boolean isRefreshable() {
      // Refreshing is allowed when idle or when refreshing during scroll is enabled, and never
      // while a side animation runs.
      return (isNotScrollOrFling() || refreshableWhenScroll) && !isAnimatorRunning();
    }

    @Override
    public void onDataChanged() {
      if (isRefreshable()) {
        mLeftAdapter.notifyAllRowChanged();
        mCenterAdapter.notifyAllRowChanged();
        mRightAdapter.notifyAllRowChanged();
        // Only this full-change variant rechecks the average row position.
        calculateAverPositionByPost();
      }
    }

    @Override
    public void onDataChanged(int dir) {
      if (isRefreshable()) {
        // A dir outside 0 to 2 matches no branch, so nothing is refreshed.
        if (dir == 0) {
          mLeftAdapter.notifyAllRowChanged();
        }
        if (1 == dir) {
          mCenterAdapter.notifyAllRowChanged();
        }
        if (2 == dir) {
          mRightAdapter.notifyAllRowChanged();
        }
      }
    }

    @Override
    public void onDataChanged(int dir, int row) {
      if (isRefreshable()) {
        if (dir == 0) {
          mLeftAdapter.notifyRowChanged(row);
        }
        if (1 == dir) {
          mCenterAdapter.notifyRowChanged(row);
        }
        if (2 == dir) {
          mRightAdapter.notifyRowChanged(row);
        }
      }
    }

    @Override
    public void onDataRangeChanged(int start, int end) {
      if (isRefreshable()) {
        mLeftAdapter.notifyRowChanged(start, end);
        mCenterAdapter.notifyRowChanged(start, end);
        mRightAdapter.notifyRowChanged(start, end);
      }
    }

    @Override
    public void onDataRangeChanged(int dir, int start, int end) {
      if (isRefreshable()) {
        if (dir == 0) {
          mLeftAdapter.notifyRowChanged(start, end);
        }
        if (1 == dir) {
          mCenterAdapter.notifyRowChanged(start, end);
        }
        if (2 == dir) {
          mRightAdapter.notifyRowChanged(start, end);
        }
      }
    }

    @Override
    public void onHeadChanged() {
      if (isRefreshable()) {
        int headColumnCount = mLeftAdapter.getHeadColumnCount();
        // The pools are initialized with the head column count taken from the left adapter before
        // any column is told its head changed.
        MultiSideSlipViewPoolManager.getInstance().initViewPools(mContext, headColumnCount);
        mLeftAdapter.notifyHeadChanged();
        mCenterAdapter.notifyHeadChanged();
        mRightAdapter.notifyHeadChanged();
      }
    }
  }

  /**
   * The driver of linked scrolling, attached to whichever column was touched. It copies that
   * column's motion to the others and keeps mFlags in step with scroll and fling start and stop
   * events.
   */
  public class ScrollStateChangedListener implements OnScrollStateChangedListener {

    private ScrollStateChangedListener() {
    }

    private void addFlags(int flags) {
      // setFlags sets the bits given in the mask to the matching bits of flags, so passing the
      // same value for both sets them and passing 0 clears them.
      setFlags(flags, flags);
    }

    private void clearFlags(int flags) {
      setFlags(0, flags);
    }

    private void notifyHorScrollIfNeeded(View scrollView, int scrollX, int deltaX) {
      if (mMultiScrollListener == null) {
        return;
      }
      // Any view other than the left column is reported as side 2.
      int dir = scrollView == mLeftSideSlipView ? 0 : 2;
      if (scrollX == deltaX) {
        return;
      }
      // With equal values the method already returned. Example: scrollX 50 with deltaX 20 gives 30
      // and reports 2; scrollX 10 with deltaX 40 gives -30 and reports 3.
      int horDir = scrollX - deltaX <= 0 ? 3 : 2;
      mMultiScrollListener.onHorScroll(dir, horDir);
    }

    private void setFlags(int flags, int mask) {
      // Example: mFlags 0b0101 with setFlags(0, 0b0100) keeps bit 0 and clears bit 2, giving
      // 0b0001.
      mFlags = (mFlags & ~mask) | (flags & mask);
    }

    @Override
    public void onHorizontalFling(View scrollView, int initialVelocity) {
      addFlags(1 << 1);
      // A side fling is repeated on the opposite side with the same velocity; a center-column
      // fling only sets the flag.
      if (scrollView == mLeftSideSlipView) {
        mRightSideSlipView.flingHorizontal(initialVelocity);
      }
      if (scrollView == mRightSideSlipView) {
        mLeftSideSlipView.flingHorizontal(initialVelocity);
      }
      if (mMultiScrollListener != null) {
        mMultiScrollListener.onHorFlingStateChanged(true);
      }
    }

    @Override
    public void onHorizontalScrollTo(View scrollView, int scrollX, int deltaX) {
      if (scrollView == mLeftSideSlipView) {
        // Left and right offsets mirror each other around the left maximum: with a maximum of 400
        // and the left column at 150, the right column goes to 250.
        int rightHorScrollX = mLeftSideSlipView.getMaxHorScrollX() - scrollX;
        // A zero-width right column is not scrolled; the offset is saved for callers through
        // getRightHorScrollXWhenHidden.
        if (mRightSideSlipView.getMeasuredWidth() == 0) {
          mRightHorScrollXWhenHidden = rightHorScrollX;
        } else {
          mRightHorScrollXWhenHidden = -1;
          mRightSideSlipView.scrollHorizontalTo(rightHorScrollX);
        }
      }
      if (scrollView == mRightSideSlipView) {
        if (mLeftSideSlipView.getMeasuredWidth() == 0) {
          // With the left column hidden, its offset is derived from the right column. Example: a
          // right maximum of 400, a width of 300 and scrollX 100 give 400 + 150 - 100 = 450.
          mLeftHorScrollXWhenHidden =
              mRightSideSlipView.getMaxHorScrollX()
                  + mRightSideSlipView.getMeasuredWidth() / 2
                  - scrollX;
        } else {
          int leftHorScrollX = mLeftSideSlipView.getMaxHorScrollX() - scrollX;
          mLeftSideSlipView.scrollHorizontalTo(leftHorScrollX);
          mLeftHorScrollXWhenHidden = -1;
        }
      }
      // Reported after the mirroring, for both the left and the right driver.
      notifyHorScrollIfNeeded(scrollView, scrollX, deltaX);
    }

    @Override
    public void onStartHorScroll(View scrollView) {
      addFlags(1 << 0);
      if (mMultiScrollListener != null) {
        mMultiScrollListener.onHorScrollStateChanged(true);
      }
    }

    @Override
    public void onStartVerticalFling() {
      addFlags(1 << 3);
      if (mMultiScrollListener != null) {
        mMultiScrollListener.onVerFlingStateChanged(true);
      }
    }

    @Override
    public void onStartVerticalScroll() {
      addFlags(1 << 2);
      if (mMultiScrollListener != null) {
        mMultiScrollListener.onVerScrollStateChanged(true);
      }
    }

    @Override
    public void onStopHorScroll(View scrollView) {
      // The bit is cleared before refreshDataIfNeeded, so the refresh runs only if this was the
      // last active motion.
      clearFlags(1 << 0);
      refreshDataIfNeeded();
      if (mMultiScrollListener != null) {
        mMultiScrollListener.onHorScrollStateChanged(false);
      }
    }

    @Override
    public void onStopHorizontalFling(View scrollView) {
      clearFlags(1 << 1);
      // Ending a fling on one side also ends the copy that onHorizontalFling started on the other
      // side.
      if (scrollView == mLeftSideSlipView) {
        mRightSideSlipView.stopFlingHorIfNeeded();
      }
      if (scrollView == mRightSideSlipView) {
        mLeftSideSlipView.stopFlingHorIfNeeded();
      }
      refreshDataIfNeeded();
      if (mMultiScrollListener != null) {
        mMultiScrollListener.onHorFlingStateChanged(false);
      }
    }

    @Override
    public void onStopVerticalFling() {
      clearFlags(1 << 3);
      refreshDataIfNeeded();
      if (mMultiScrollListener != null) {
        mMultiScrollListener.onVerFlingStateChanged(false);
      }
    }

    @Override
    public void onStopVerticalScroll() {
      clearFlags(1 << 2);
      refreshDataIfNeeded();
      if (mMultiScrollListener != null) {
        mMultiScrollListener.onVerScrollStateChanged(false);
      }
    }

    @Override
    public void onVerticalScroll(View scrollView, int dy) {
      // Posted on every vertical step; the check runs after the mirrored scrolls below.
      calculateAverPositionByPost();
      int dir;
      // The driving column has already moved, so only the other two are scrolled by the same dy.
      if (scrollView == mLeftSideSlipView) {
        mCenterSideSlipView.scrollVerticalBy(dy);
        mRightSideSlipView.scrollVerticalBy(dy);
        dir = 0;
      } else if (scrollView == mCenterSideSlipView) {
        // Dragging the center column vertically also stops any horizontal fling still running on
        // the sides.
        mLeftSideSlipView.stopFlingHorIfNeeded();
        mRightSideSlipView.stopFlingHorIfNeeded();
        mLeftSideSlipView.scrollVerticalBy(dy);
        mRightSideSlipView.scrollVerticalBy(dy);
        dir = 1;
      } else {
        mLeftSideSlipView.scrollVerticalBy(dy);
        mCenterSideSlipView.scrollVerticalBy(dy);
        dir = 2;
      }
      if (mMultiScrollListener != null) {
        // Positive dy reports 0; zero or negative dy reports 1.
        int scrollDir = dy > 0 ? 0 : 1;
        mMultiScrollListener.onVerScroll(dir, scrollDir);
      }
    }
  }

  /**
   * Hide and show animations attach this listener. Because the observer drops updates while an
   * animation runs, ending or cancelling the animation performs the deferred full refresh when the
   * view is otherwise idle.
   */
  public class SideAnimatorListener implements Animator.AnimatorListener {

    private SideAnimatorListener() {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
      refreshDataIfNeeded();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
      refreshDataIfNeeded();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }
  }
}
