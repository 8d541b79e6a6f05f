/*
 * Turns touch events on a DragSortListView into vertical drag-sort and horizontal side-slide
 * gestures. onTouch feeds each event to a GestureDetector bound to this handler. Its onDown,
 * onScroll, onLongPress and onSingleTapUp callbacks use slideMode, dragMode and the sort and slide
 * flags to decide when to call startDragItem, remove an item or click a special view.
 * findHitPosition maps a touch to a list position only when the touch lands inside a child view
 * with the given id, and it records that row's left and top so that drag offsets are relative to
 * the row. onTouch then clears the slide state on up or cancel and forwards the event to the
 * list's left-slide handling through dispatchSlideTouchEvent.
 */
package unnamed;

import android.graphics.Point;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.alrivia.lib_commonview.draglist.DragFloatViewFactory;
import com.alrivia.lib_commonview.draglist.DragSortListView;

public class DragSortTouchHandler extends DragFloatViewFactory implements View.OnTouchListener, GestureDetector.OnGestureListener {
    /**
     * Set on each down. It is cleared once a scroll commits to a dragMode 2 slide or to a vertical
     * scroll over a drag handle, so onScroll stops trying to start a drag for the rest of the
     * gesture.
     */
    public boolean dragPending;
    public GestureDetector gestureDetector;
    /**
     * True while the current gesture is a horizontal slide. It switches startDragItem to the slide
     * flags, and it is cleared on down, up and cancel, and after a fling check.
     */
    public boolean sliding;
    /**
     * The x position of the floating view during a slide, copied from onDragFloatView. onFling and
     * the up handler compare it with a fifth and a half of the list width.
     */
    public int slideOffset;
    public GestureDetector.OnGestureListener flingListener;
    /**
     * Long press is turned off on this detector, so it only runs flingListener. onTouch feeds it
     * only while a drag has started with sliding enabled and dragMode 1.
     */
    public GestureDetector longPressDetector;
    public int downX;
    public int downY;
    public int removeViewId;
    /**
     * Left and top of the row that findHitPosition last matched. They are subtracted from the
     * touch coordinates so that startDragItem receives offsets inside the row.
     */
    public int itemLeft;
    public int itemTop;

    /**
     * The position of the item that was touched for a drag init. Equals
     * AdapterView#INVALID_POSITION when there is no touch.
     */
    public int touchPosition;
    public boolean sortEnabled;// 拖拽排序
    public boolean slideEnabled;// 侧滑
    /**
     * 0: 按下即开始拖拽，1: 纵向滑动开始拖拽，2: 长按开始拖拽
     */
    public int slideMode;
    /**
     * 0 lets a tap on removeViewId remove the row, 1 slides by starting a horizontal drag through
     * the list, and 2 leaves sliding to the list's onLeftSlideTouchEvent.
     */
    public int dragMode;
    /**
     * 控制view，通过view id控制
     */
    public int pickViewId;
    public int dragViewId;
    public int clickViewId;

    /**
     * The row hit on dragViewId at down. It is looked up only in dragMode 1 and is -1 otherwise.
     */
    public int dragPosition;
    public int removePosition;
    public int clickPosition;

    public DragSortListView listView2;
    public int[] touchLocation;
    public boolean dragStarted;
    public int touchSlop;
    public float flingThreshold;

    public DragSortTouchHandler(DragSortListView listView, int pickId, int slideMode, int dragMode, int removeId, int dragId) {
        super(listView);
        // Overwritten by setSlideMode at the end of the constructor.
        this.slideMode = 0;
        this.sortEnabled = true;
        this.slideEnabled = false;
        this.sliding = false;
        this.touchPosition = -1;
        this.dragPosition = -1;
        this.removePosition = -1;
        this.clickPosition = -1;
        this.touchLocation = new int[2];
        this.dragStarted = false;
        // A horizontal fling faster than this, in pixels per second, finishes the slide.
        this.flingThreshold = 500.0F;
        this.flingListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public final boolean onFling(MotionEvent event, MotionEvent event1, float velocityX, float velocityY) {
                if (getSlideEnabled(DragSortTouchHandler.this) && getSliding(DragSortTouchHandler.this)) {
                    // A fling finishes the slide unless the float view is already more than a
                    // fifth of the width past the other side. For example, on a 1000 px list
                    // offsetX is 200, so a rightward fling above 500 stops the drag only while
                    // slideOffset is greater than -200.
                    int offsetX = getListView(DragSortTouchHandler.this).getWidth() / 5;
                    if (velocityX > getFlingThreshold(DragSortTouchHandler.this)) {
                        if (getSlideOffset(DragSortTouchHandler.this) > -offsetX) {
                            getListView(DragSortTouchHandler.this).stopDragWithVelocity(true, velocityX);
                        }
                    } else if (velocityX < -getFlingThreshold(DragSortTouchHandler.this) && getSlideOffset(DragSortTouchHandler.this) < offsetX) {
                        getListView(DragSortTouchHandler.this).stopDragWithVelocity(true, velocityX);
                    }
                    setSliding(DragSortTouchHandler.this, false);
                }
                return false;
            }
        };
        this.listView2 = listView;
        gestureDetector = new GestureDetector(listView.getContext(), this);
        longPressDetector = new GestureDetector(listView.getContext(), flingListener);
        // Long press goes through gestureDetector, so this detector only reports flings.
        longPressDetector.setIsLongpressEnabled(false);
        touchSlop = ViewConfiguration.get(listView.getContext()).getScaledTouchSlop();
        pickViewId = pickId;
        removeViewId = removeId;
        dragViewId = dragId;
        setDragMode(dragMode);
        setSlideMode(slideMode);
    }

    public static boolean getSlideEnabled(DragSortTouchHandler handler) {
        return handler.slideEnabled;
    }

    public static boolean getSliding(DragSortTouchHandler handler) {
        return handler.sliding;
    }

    public static boolean setSliding(DragSortTouchHandler handler, boolean sliding) {
        handler.sliding = sliding;
        return sliding;
    }

    public static DragSortListView getListView(DragSortTouchHandler handler) {
        return handler.listView2;
    }

    public static float getFlingThreshold(DragSortTouchHandler handler) {
        return handler.flingThreshold;
    }

    public static int getSlideOffset(DragSortTouchHandler handler) {
        return handler.slideOffset;
    }

    @Override
    public void onDragFloatView(View floatView, Point floatPoint, Point touchPoint) {
        // Only horizontal slides track the float position, so a vertical sort leaves slideOffset
        // at the 0 set by onDown.
        if (slideEnabled && sliding) {
            slideOffset = floatPoint.x;
        }
    }

    public int getPickPosition(MotionEvent ev) {
        return findHitPosition(ev, pickViewId);
    }

    public int getDragPosition(MotionEvent ev) {
        return findHitPosition(ev, dragViewId);
    }

    public void dispatchSlideTouchEvent(int position, MotionEvent ev) {
        boolean result = false;
        // The action is masked to its low byte. Events are
        // forwarded only with slideEnabled and dragMode 2. Down also needs a hit row, move needs
        // both a hit row and sliding, and up and cancel are always forwarded.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Down needs a picked row so that the position forwarded with it is meaningful.
                if (slideEnabled && touchPosition != -1 && dragMode == 2) {
                    result = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (slideEnabled && sliding && dragMode == 2) {
                    result = true;
                }

                if (slideEnabled && dragMode == 2) {
                    result = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (slideEnabled && touchPosition != -1 && sliding && dragMode == 2) {
                    result = true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (slideEnabled && sliding && dragMode == 2) {
                    result = true;
                }
                if (slideEnabled && dragMode == 2) {
                    result = true;
                }
        }
        if (listView2 != null && result) {
            listView2.onLeftSlideTouchEvent(position, ev);
        }
    }

    public void setClickViewId(int id) {
        clickViewId = id;
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        // The value recorded here is read by onSingleTapUp under the same condition.
        if (slideEnabled && dragMode == 0) {
            removePosition = findHitPosition(event, removeViewId);
        }
        touchPosition = getTouchPosition(event);
        // In slideMode 0 the drag starts on press; modes 1 and 2 wait for onScroll or onLongPress.
        if ((touchPosition != -1) && (slideMode == 0)) {
            startDragItem(touchPosition, (int) event.getX() - itemLeft, (int) event.getY() - itemTop);
        }
        clickPosition = findHitPosition(event, clickViewId);
        // Per-gesture state is reset on every down.
        sliding = false;
        dragPending = true;
        slideOffset = 0;
        // dragPosition is looked up last, so when the drag handle is hit, itemLeft and itemTop
        // come from that hit.
        dragPosition = getDragStartPosition(event);
        return true;
    }

    @Override
    public void onShowPress(MotionEvent event) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent ev) {
        if (slideEnabled && dragMode == 0) {
            if (removePosition != -1) {
                // Positions from pointToPosition count header rows, so the header count is
                // subtracted before the list is called.
                listView2.removeItem(removePosition - listView2.getHeaderViewsCount());
            }
        }
        // A tap clicks the special view only when no drag or slide began during this gesture.
        if (!dragStarted && !sliding && clickPosition != -1) {
            listView2.clickSpecialView(clickPosition - listView2.getHeaderViewsCount(), clickViewId);
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        // Long press starts a drag only in slideMode 2. It first resets any open left-slide row,
        // then uses the down coordinates that onTouch captured.
        if (touchPosition != -1 && slideMode == 2) {
            listView2.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            listView2.resetLeftSlideView(true);
            startDragItem(touchPosition, downX - itemLeft, downY - itemTop);
        }
    }

    @Override
    public boolean onScroll(MotionEvent event, MotionEvent motionEvent, float distanceX, float distanceY) {
        if (event != null && motionEvent != null) {
            int pastX = (int) event.getX();
            int pastY = (int) event.getY();
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            int offsetX = x - itemLeft;
            int offsetY = y - itemTop;
            // Only the first qualifying scroll of a gesture acts, because a started drag or a
            // cleared dragPending blocks the later ones.
            if (dragPending && !dragStarted && (touchPosition != -1 || dragPosition != -1)) {
                if (touchPosition != -1) {
                    // The checks run in order. A vertical move past touchSlop in slideMode 1
                    // starts a sort drag. Otherwise, in slideMode 1 or 2 with dragMode 1, a
                    // horizontal move starts a slide drag. Otherwise, in dragMode 2, a horizontal
                    // move only marks sliding, so that dispatchSlideTouchEvent forwards the moves.
                    if (slideMode == 1 && Math.abs(y - pastY) > touchSlop && sortEnabled) {
                        startDragItem(touchPosition, offsetX, offsetY);
                    } else if (slideMode != 0 && Math.abs(x - pastX) > touchSlop && slideEnabled && dragMode == 1) {
                        sliding = true;
                        startDragItem(dragPosition, offsetX, offsetY);
                    } else {
                        if (Math.abs(x - pastX) > touchSlop && slideEnabled && dragMode == 2) {
                            sliding = true;
                            dragPending = false;
                        }
                    }
                } else if (dragPosition != -1) {
                    if (Math.abs(x - pastX) > touchSlop && slideEnabled) {
                        sliding = true;
                        startDragItem(dragPosition, offsetX, offsetY);
                    } else if (Math.abs(y - pastY) > touchSlop) {
                        dragPending = false;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public final boolean onFling(MotionEvent event, MotionEvent motionEvent, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // When dragging is disabled or the list has intercepted the touch, events are ignored
        // entirely.
        if (listView2.isDragEnabled() && !listView2.listViewIntercepted()) {
            gestureDetector.onTouchEvent(motionEvent);
            if (slideEnabled && dragStarted && dragMode == 1) {
                longPressDetector.onTouchEvent(motionEvent);
            }
            switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) motionEvent.getX();
                    downY = (int) motionEvent.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    if (slideEnabled && sliding && dragMode != 2) {
                        // slideOffset is the float view's x. If it has moved more than half the
                        // list width in either direction, for example 600 on a 1000 px list, the
                        // slide is finished with zero velocity.
                        int duration = slideOffset;
                        int diff = duration < 0 ? -duration : duration;
                        if (diff > listView2.getWidth() / 2) {
                            listView2.stopDragWithVelocity(true, 0.0F);
                        }
                    }
                    sliding = false;
                    dragStarted = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    sliding = false;
                    dragStarted = false;
            }

            // Header rows are subtracted here as in the other calls this class makes to the list.
            int position = (touchPosition - listView2.getHeaderViewsCount());
            dispatchSlideTouchEvent(position, motionEvent);
        }
        // Always returns false, so the list still receives every event and this handler only
        // observes it.
        return false;
    }

    public void setSlideEnabled(boolean slideEnabled) {
        this.slideEnabled = slideEnabled;
    }

    public void setDragMode(int dragMode) {
        this.dragMode = dragMode;
    }

    public void setSortEnabled(boolean sortEnabled) {
        this.sortEnabled = sortEnabled;
    }

    public boolean startDragItem(int position, int deltaX, int deltaY) {
        int dragFlags = 0;

        // 纵向拖拽排序的标志位
        if (sortEnabled && !sliding) {
            // Sort drags get flags 12 and slide drags get 3 (1 and 2). The two conditions need
            // opposite values of sliding, so at most one set applies, and with neither condition
            // the flags stay 0.
            dragFlags += 12;
        }

        // 横向侧滑的标志位
        if (slideEnabled && sliding) {
            dragFlags |= 1;
            dragFlags |= 2;
        }
        // dragStarted records whether the list accepted the drag; later scrolls, taps and onTouch
        // all check it.
        dragStarted = listView2.startDrag(position - listView2.getHeaderViewsCount(), dragFlags, deltaX, deltaY);
        return dragStarted;
    }

    public int getTouchPosition(MotionEvent event) {
        return getPickPosition(event);
    }

    public int getDragStartPosition(MotionEvent event) {
        if (dragMode == 1) {
            return getDragPosition(event);
        }
        return -1;
    }

    public int findHitPosition(MotionEvent event, int viewId) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // pointToPosition returns -1 for a point that is on no row, and header and footer rows are
        // rejected as well.
        int position = listView2.pointToPosition(x, y);

        int start = listView2.getHeaderViewsCount();
        int end = listView2.getFooterViewsCount();
        int count = listView2.getCount();

        if ((position == -1) || (position < start) || (position >= count - end)) {
            return -1;
        } else {
            int firstVisiblePosition = listView2.getFirstVisiblePosition();
            // The child index is relative to the first visible row, because getChildAt only covers
            // views on screen.
            View rightView = listView2.getChildAt(position - firstVisiblePosition);
            x = (int) event.getRawX();
            y = (int) event.getRawY();
            //motionEvent.getRawX()与motionEvent.getX()的区别（motionEvent.getX()是相对于当前视图x轴的偏移量）
            View touchView = (viewId == 0) ? rightView : rightView.findViewById(viewId);
            if (touchView != null) {
                if (touchView.getVisibility() == View.GONE) {
                    return -1;
                }
                // Raw screen coordinates are compared with the view's on-screen bounds, so the
                // test works for a view nested anywhere in the row. A point exactly on an edge is
                // not a hit.
                touchView.getLocationOnScreen(touchLocation);
                int left = touchLocation[0];
                int top = touchLocation[1];
                int right = left + touchView.getWidth();
                int bottom = top + touchView.getHeight();
                if ((x > left) && (y > top) && (x < right) && (y < bottom)) {
                    // Only a hit updates itemLeft and itemTop.
                    itemLeft = rightView.getLeft();
                    itemTop = rightView.getTop();
                } else {
                    position = -1;
                }
            } else {
                position = -1;
            }


            return position;
        }
    }
}
