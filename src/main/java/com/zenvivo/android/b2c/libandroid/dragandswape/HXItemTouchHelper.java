/*
 * Adds two gestures to a RecyclerView: a leftward swipe that slides an item's foreground view to
 * uncover a background view, and vertical reordering through the AndroidX ItemTouchHelper. The
 * constructor registers the helper as an item touch listener, and both onInterceptTouchEvent and
 * onTouchEvent feed handleTouchEvent. On down it finds the touched child and its views; on move it
 * picks a direction once per gesture and translates the foreground; on up it animates the item
 * fully open or closed. The open item is kept in the pre-item fields so that a later touch on
 * another item slides it shut. Swiping needs setSwipe first, and sorting starts either by long
 * press or from a handle view.
 */
package com.zenvivo.android.b2c.libandroid.dragandswape;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivo.android.b2c.libandroid.base.HXBaseViewHolder;
import com.zenvivo.android.b2c.libandroid.util.HXRecyclerUtil;

public class HXItemTouchHelper implements RecyclerView.OnItemTouchListener {
  /**
   * mDragDirection is reset to DRAG_DEFAULT on every down and fixed to one of the other two values
   * once movement passes the touch slop.
   */
  public static final int DRAG_VERTICAL = 1;
  public static final int DRAG_DEFAULT = 0;
  public static final int DRAG_HORIZONTAL = 2;
  private static final int INVALID_POSITION = -1;

  /**
   * The system's scaled distance a finger must travel before a move counts as a drag; it is used
   * only to classify the direction.
   */
  private final int mTouchSlop;
  private final RecyclerView mRecyclerView;

  private int mItemForegroundViewID;
  private int mItemBackgroundViewID;

  /**
   * Settling threshold in pixels used by endDrag; 0 means a third of the background width is used
   * instead.
   */
  private int mAutoScrollDis;
  private int mScrollAnimationDuration = 200;

  private View mItemForegroundView;
  private View mItemBackgroundView;
  /**
   * Foreground view of the item left open by the last gesture; the next down on a different
   * position animates it back to 0.
   */
  private View mPreForegroundView;
  private int mDragViewId;
  private ItemTouchHelper mItemTouchHelper;
  /**
   * 记录前前后两次触摸的item对应的position
   */
  private int mTouchedPosition;
  private int mPreTouchPosition;
  /**
   * Translation of the foreground when the gesture began; each move adds its delta to this base,
   * and it is refreshed on up and at the end of a settle animation.
   */
  private float mCurrentTranslateX;
  /**
   * Down coordinates, kept as fields because handleTouchEvent's locals of the same name shadow
   * them.
   */
  private float touchedX;
  private float touchedY;
  private int mDragDirection = DRAG_DEFAULT;
  /**
   * Measured when the finger goes down and used as the leftward limit of the foreground
   * translation.
   */
  private int mItemBackgroundViewWidth;

  public HXItemTouchHelper(RecyclerView recyclerView) {
    if (recyclerView == null) {
      throw new IllegalStateException("recyclerView 不能为空");
    }
    mTouchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
    mRecyclerView = recyclerView;
    mRecyclerView.addOnItemTouchListener(this);
  }

  private void clearPreItem() {
    mPreTouchPosition = INVALID_POSITION;
    mPreForegroundView = null;
  }

  /**
   * Clamps the result to the range from -width to 0. With width 300: base -300 and dx +50 gives
   * -250; base 0 and dx -400 gives -300; base 0 and dx +20 gives 0.
   */
  private void dragForegroundView(float dx) {
    if (mItemForegroundView == null) {
      return;
    }
    float translationX = mCurrentTranslateX + dx;
    if (translationX < 0 && Math.abs(translationX) > mItemBackgroundViewWidth) {
      translationX = -mItemBackgroundViewWidth;

    } else if (translationX > 0) {
      translationX = 0;
    }
    mItemForegroundView.setTranslationX(translationX);
  }

  /**
   * 手指离开屏幕时，判断前景view的位置，是向左滑动拖拽开，还是向右滑动回正
   */
  private void endDrag() {
    if (mItemForegroundView == null) {
      return;
    }
    int backgroundViewWidth = mItemBackgroundView.getWidth();
    int currentTranslationX = (int) mItemForegroundView.getTranslationX();
    int currentTranslationAbs = Math.abs(currentTranslationX);

    // Fully open or fully closed needs no animation, only recording or clearing the open item.
    if (currentTranslationAbs == backgroundViewWidth) {
      setPreItem();
      return;

    } else if (currentTranslationAbs == 0) {
      clearPreItem();
      return;
    }

    // 未设置自动滑动距离时，默认取背景view宽度的三分之一
    int autoScrollDis = mAutoScrollDis;
    if (autoScrollDis == 0) {
      autoScrollDis = backgroundViewWidth / 3;
    }
    // From a closed start, the item closes again unless dragged past the threshold; from an open
    // start, it closes once it has moved at least the threshold away from fully open. With width
    // 300 and threshold 100: released at -80 from closed it closes, at -150 it opens; released at
    // -180 from open it closes, at -250 it stays open.
    boolean checkRight = Math.abs(mCurrentTranslateX) == 0
        ? autoScrollDis >= currentTranslationAbs
        : Math.abs(currentTranslationAbs - backgroundViewWidth) >= autoScrollDis;
    if (checkRight) {

      clearPreItem();
      // Passing true makes the animation end refresh mCurrentTranslateX to the settled value.
      scroll(currentTranslationX, 0, mItemForegroundView, true);
    } else {
      //向左滑动
      setPreItem();
      scroll(currentTranslationX, -backgroundViewWidth, mItemForegroundView, true);
    }
  }

  /**
   * Hit rects are in the RecyclerView's coordinates, matching MotionEvent.getX and getY; the first
   * child containing the point wins, and null means the touch fell between children.
   */
  private View getTouchItemView(int x, int y) {
    int childCount = mRecyclerView.getChildCount();
    Rect frame = new Rect();
    View view;
    for (int i = 0; i < childCount; i++) {
      view = mRecyclerView.getChildAt(i);
      view.getHitRect(frame);
      if (frame.contains(x, y)) {
        return view;
      }
    }
    return null;
  }

  private boolean handleTouchEvent(MotionEvent e, RecyclerView rv) {
    int touchedX = (int) e.getX();
    int touchedY = (int) e.getY();
    float dx, dy;
    switch (e.getAction()) {
      case MotionEvent.ACTION_DOWN:
        mDragDirection = DRAG_DEFAULT;
        this.touchedX = touchedX;
        this.touchedY = touchedY;
        // When no child is hit, the position and views from the previous gesture stay in the
        // fields.
        View childView = getTouchItemView(touchedX, touchedY);
        if (childView != null) {
          mTouchedPosition = rv.getChildAdapterPosition(childView);
          mItemForegroundView = childView.findViewById(mItemForegroundViewID);
          mItemBackgroundView = childView.findViewById(mItemBackgroundViewID);
          if (mItemBackgroundView != null) {
            mItemBackgroundViewWidth = mItemBackgroundView.getMeasuredWidth();
          }
        }
        // The base is reset to 0 only when another item is touched; touching the open item again
        // keeps its open translation, so the drag continues from there. The close animation passes
        // false so its end does not overwrite the new base.
        if (mTouchedPosition != mPreTouchPosition && mPreForegroundView != null) {
          int currentTranslationX = (int) mPreForegroundView.getTranslationX();
          //手指点击到不同item后置都为0
          mCurrentTranslateX = 0;
          scroll(currentTranslationX, 0, mPreForegroundView, false);
          clearPreItem();
        }
        break;
      case MotionEvent.ACTION_MOVE:

        dx = e.getX() - this.touchedX;
        dy = e.getY() - this.touchedY;

        // The dominant axis wins once it passes the slop. With a slop of 8, dx 10 and dy 3 gives
        // horizontal; dx 4 and dy 12 gives vertical.
        if (mDragDirection == DRAG_DEFAULT) {
          if (Math.abs(dx) > mTouchSlop && Math.abs(dy) < Math.abs(dx)) {
            //水平滑动
            mDragDirection = DRAG_HORIZONTAL;
          } else if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
            mDragDirection = DRAG_VERTICAL;
          }
        }

        if (mDragDirection == DRAG_HORIZONTAL) {
          //水平滑动
          dragForegroundView(dx);
          // Returning true from interception sends the rest of the gesture to onTouchEvent and
          // stops the list from scrolling; a vertical gesture returns false so the list scrolls
          // normally.
          return true;
        }
        return false;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // The release position is stored at once; if endDrag started an animation, its end
        // listener stores the settled position again.
        endDrag();
        updateCurrentTranslateX();
        break;
    }
    return false;
  }

  /**
   * Builds a screen-space rectangle from the view's size and on-screen location so it can be
   * compared with raw screen coordinates.
   */
  private boolean isXYInView(int x, int y, View view) {
    if (view == null) {
      return false;
    }
    Rect rect = new Rect();
    view.getDrawingRect(rect);
    int[] location = new int[2];
    view.getLocationOnScreen(location);
    rect.left = location[0];
    rect.top = location[1];
    rect.right += rect.left;
    rect.bottom += rect.top;
    return rect.contains(x, y);
  }

  private void scroll(int startValue, int endValue, final View translateView,
      final boolean needUpdateCurrentTranslateX) {
    ValueAnimator valueAnimator = ValueAnimator.ofInt(startValue, endValue);
    valueAnimator.setDuration(mScrollAnimationDuration);
    valueAnimator.setInterpolator(new DecelerateInterpolator());
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        translateView.setTranslationX(value);
      }
    });
    valueAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        if (needUpdateCurrentTranslateX) {
          updateCurrentTranslateX();
        }
      }
    });
    valueAnimator.start();
  }

  private void setPreItem() {
    mPreTouchPosition = mTouchedPosition;
    mPreForegroundView = mItemForegroundView;
  }

  private void updateCurrentTranslateX() {
    if (mItemForegroundView == null) {
      return;
    }
    mCurrentTranslateX = mItemForegroundView.getTranslationX();
  }

  @Override
  public boolean onInterceptTouchEvent(@NonNull final RecyclerView rv,
      @NonNull final MotionEvent e) {
    // A down inside the handle view starts a drag and returns before the swipe logic, so that down
    // is not recorded for swiping; returning false lets the event continue to other listeners.
    if (mDragViewId > 0 && mItemTouchHelper != null && e.getAction() == MotionEvent.ACTION_DOWN) {
      View childView = getTouchItemView((int) e.getX(), (int) e.getY());
      if (childView != null) {
        View dragView = childView.findViewById(mDragViewId);
        if (isXYInView((int) e.getRawX(), (int) e.getRawY(), dragView)) {
          HXBaseViewHolder viewHolder = HXRecyclerUtil.getViewHolderByView(childView);
          mItemTouchHelper.startDrag(viewHolder);
          return false;
        }
      }
    }
    // The swipe logic runs only after setSwipe has stored two positive ids.
    if (mItemBackgroundViewID > 0 && mItemForegroundViewID > 0) {
      return handleTouchEvent(e, rv);
    }
    return false;
  }

  @Override
  public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

    if (mItemBackgroundViewID > 0 && mItemForegroundViewID > 0) {
      handleTouchEvent(e, rv);
    }
  }

  @Override
  public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

  }

  public void setAutoScrollDis(int mAutoScrollDis) {
    this.mAutoScrollDis = mAutoScrollDis;
  }

  /**
   * The duration in milliseconds applies to animations started after the call.
   */
  public void setScrollAnimationDuration(int mScrollAnimationDuration) {
    this.mScrollAnimationDuration = mScrollAnimationDuration;
  }

  /**
   * 设置排序功能
   */
  public void setSortForLongGesture(OnSortListener listener, int... unSupportSortViewTypes) {
    // Long-press sorting is allowed only while the gesture is not horizontal, so a swipe in
    // progress cannot also start a reorder.
    new ItemTouchHelper(new MItemTouchHelperCallBack(listener, unSupportSortViewTypes) {
      @Override
      public boolean isLongPressDragEnabled() {
        return mDragDirection == DRAG_VERTICAL || mDragDirection == DRAG_DEFAULT;
      }
    }).attachToRecyclerView(mRecyclerView);
  }

  public void setSortOnSingleView(OnSortListener listener, int dragViewId,
      int... unSupportSortViewTypes) {
    mDragViewId = dragViewId;
    mItemTouchHelper = new ItemTouchHelper(
        new MItemTouchHelperCallBack(listener, unSupportSortViewTypes) {
          @Override
          public boolean isLongPressDragEnabled() {
            // Long press is turned off so a drag starts only from the handle view checked in
            // onInterceptTouchEvent.
            return false;
          }
        });
    mItemTouchHelper.attachToRecyclerView(mRecyclerView);
  }

  /**
   * Both ids must be positive; otherwise an IllegalStateException is thrown and the earlier ids
   * stay.
   */
  public void setSwipe(int itemForegroundViewID, int itemBackgroundViewID) {
    if (itemForegroundViewID > 0 && itemBackgroundViewID > 0) {
      mItemForegroundViewID = itemForegroundViewID;
      mItemBackgroundViewID = itemBackgroundViewID;
    } else {
      throw new IllegalStateException("布局id不正确");
    }
  }

  /**
   * onSorting is called for each accepted step of a drag, and onSorted once when the drag ends,
   * with the first and last positions.
   */
  public interface OnSortListener {

    void onSorting(int startPosition, int endPosition);

    void onSorted(int startPosition, int endPosition);
  }

  /**
   * Allows only up and down drag flags with no swipe flags, so ItemTouchHelper itself never swipes
   * and onSwiped stays empty.
   */
  public static class MItemTouchHelperCallBack extends ItemTouchHelper.Callback {

    private final int[] mUnSupportSortViewTypes;
    private final OnSortListener onSortListener;
    private int startDragPosition;
    private int endDragPosition;

    public MItemTouchHelperCallBack(OnSortListener listener, int[] unSupportSortViewTypes) {
      mUnSupportSortViewTypes = unSupportSortViewTypes;
      onSortListener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
        @NonNull RecyclerView.ViewHolder viewHolder) {
      int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
      return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
        @NonNull RecyclerView.ViewHolder viewHolder,
        @NonNull RecyclerView.ViewHolder target) {
      int fromPosition = viewHolder.getAdapterPosition();
      int toPosition = target.getAdapterPosition();
      // A move is refused, with no callback, when either the dragged or the target holder has a
      // view type in the unsupported list.
      if (HXRecyclerUtil.isValueInDataRange(viewHolder.getItemViewType(), mUnSupportSortViewTypes)
          || HXRecyclerUtil.isValueInDataRange(target.getItemViewType(), mUnSupportSortViewTypes)) {
        return false;
      }
      // The latest accepted target becomes the end position reported when the drag ends.
      endDragPosition = toPosition;
      if (onSortListener != null) {
        onSortListener.onSorting(fromPosition, toPosition);
      }
      return true;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
        @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
        boolean isCurrentlyActive) {
      // Holders of unsupported types skip the default drawing, so they are not drawn at the drag
      // offset.
      boolean unsupported = HXRecyclerUtil
          .isValueInDataRange(viewHolder.getItemViewType(), mUnSupportSortViewTypes);
      if (!unsupported) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
      }
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
      super.onSelectedChanged(viewHolder, actionState);

      // On selection, both positions start at the selected item, so a drag with no accepted move
      // reports equal start and end.
      if (viewHolder != null
          && actionState != 0) {// actionState != 0 表示此ViewHolder被选中了
        int fromPosition = viewHolder.getAdapterPosition(); // 当前被选中Item 的position 等同于fromPosition
        startDragPosition = fromPosition;
        endDragPosition = fromPosition;
      }
      // A drag of the item at 2 that crosses targets 3 and then 4 reports onSorted(2, 4) here.
      if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
        // 拖拽或者侧滑完成之后执行
        if (onSortListener != null) {
          onSortListener.onSorted(startDragPosition, endDragPosition);
        }
      }
    }
  }
}
