package com.alrivia.lib_commonview.draglist;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ellevik.stockscreener.R;

import unnamed.DragSortTouchHandler;

/**
 * A ListView whose rows can be dragged to a new place. A long press on a row lifts a picture of it
 * (made by the FloatViewManager) that follows the finger; the rows below or above make room as it
 * passes, and on release the DropListener is told drop(from, to). The list's own adapter gets the
 * listeners when it implements them. Near the list's edges the list scrolls, or, when the list
 * shows all its rows inside an outer scroll view, that view (a DragScrollListener) does.
 * A row whose drag handle (R.id.drag_handle) is hidden cannot be dragged.
 */
public class DragSortListView extends ListView {

    /** Told of each step of a drag: the dragged item now stands at {@code to} instead of {@code from}. */
    public interface DragListener {
        void drag(int from, int to);
    }

    /** Told once on release: the item at {@code from} is to move to {@code to}. */
    public interface DropListener {
        void drop(int from, int to);
    }

    /** Told that the item at {@code which} is to be removed. */
    public interface RemoveListener {
        void remove(int which);
    }

    /** Makes, moves and releases the view that follows the finger during a drag. */
    public interface FloatViewManager {
        /** The view to drag for the item at the adapter position, or null to refuse the drag. */
        View createFloatView(int position);

        /** The float view is drawn with its top left at floatPoint; touchPoint is the finger. */
        default void onDragFloatView(View floatView, Point floatPoint, Point touchPoint) {
        }

        void releaseFloatView(View floatView);
    }

    /**
     * An outer scroll view that holds the list at full height. Direction 0 is up, 1 is down.
     */
    public interface DragScrollListener {
        /** Whether the outer view should scroll that way now; y is the finger's y on screen. */
        boolean isNeedToScroll(int direction, int y);

        void onDragScroll(int direction, int distance);
    }

    /** Drag flags: which ways the float view may move from where it was picked up. */
    public static final int DRAG_POS_X = 1;
    public static final int DRAG_NEG_X = 2;
    public static final int DRAG_POS_Y = 4;
    public static final int DRAG_NEG_Y = 8;

    public DragListener dragListener;
    public DropListener dropListener;
    public RemoveListener removeListener;
    public FloatViewManager floatViewManager;
    public DragSortTouchHandler touchHandler;
    public boolean dragEnabled = true;

    public ItemAdapter itemAdapter;

    public boolean dragging;
    public View floatView;
    public int dragFlags;
    /** Adapter position the drag started from, and where the item would drop now. */
    public int srcPos = -1;
    public int curPos = -1;
    /** Finger offset inside the row when the drag started. */
    public int dragDeltaX;
    public int dragDeltaY;
    /** Where the row stood when the drag started. */
    public int startLeft;
    public int startTop;
    public final Point floatPoint = new Point();
    public final Point touchPoint = new Point();
    public float lastRawX;
    public float lastRawY;

    /** The list took the current gesture from its rows to scroll. */
    public boolean intercepted;
    public long handedEventTime = -1;
    public int handedEventAction = -1;
    public final int[] screenLocation = new int[2];

    public final Runnable dragScroller = new Runnable() {
        @Override
        public void run() {
            if (!dragging) {
                return;
            }
            if (scrollForDrag()) {
                getLocationOnScreen(screenLocation);
                updateDrag((int) lastRawX - screenLocation[0], (int) lastRawY - screenLocation[1]);
            }
            postDelayed(this, 16);
        }
    };

    public DragSortListView(Context context) {
        this(context, null);
    }

    public DragSortListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public DragSortListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Whole rows are picked up by a long press.
        touchHandler = new DragSortTouchHandler(this, 0, 2, 0, 0, 0);
        floatViewManager = touchHandler;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (itemAdapter != null) {
            itemAdapter.detach();
        }
        itemAdapter = adapter == null ? null : new ItemAdapter(adapter);
        dragListener = adapter instanceof DragListener ? (DragListener) adapter : null;
        dropListener = adapter instanceof DropListener ? (DropListener) adapter : null;
        removeListener = adapter instanceof RemoveListener ? (RemoveListener) adapter : null;
        super.setAdapter(itemAdapter);
    }

    /** Background of the float view, when it is made by a DragFloatViewFactory. */
    public void setFloatViewBackGroundDrawableRes(int resId) {
        if (floatViewManager instanceof DragFloatViewFactory) {
            ((DragFloatViewFactory) floatViewManager).setBackgroundResId(resId);
        }
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public boolean listViewIntercepted() {
        return intercepted;
    }

    /**
     * Starts dragging the item at the adapter position; deltaX/deltaY are the finger's offset in
     * its row. Returns whether a drag started.
     */
    public boolean startDrag(int position, int dragFlags, int deltaX, int deltaY) {
        if (dragging || !dragEnabled || itemAdapter == null || floatViewManager == null
                || position < 0 || position >= itemAdapter.getCount()) {
            return false;
        }
        View row = getChildAt(position + getHeaderViewsCount() - getFirstVisiblePosition());
        if (row == null) {
            return false;
        }
        if ((dragFlags & (DRAG_POS_Y | DRAG_NEG_Y)) != 0) {
            View handle = row.findViewById(R.id.drag_handle);
            if (handle != null && handle.getVisibility() != VISIBLE) {
                return false;
            }
        }
        View view = floatViewManager.createFloatView(position);
        if (view == null) {
            return false;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int width = lp != null && lp.width > 0 ? lp.width : row.getWidth();
        int height = lp != null && lp.height > 0 ? lp.height : row.getHeight();
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        floatView = view;
        this.dragFlags = dragFlags;
        dragDeltaX = deltaX;
        dragDeltaY = deltaY;
        startLeft = row.getLeft();
        startTop = row.getTop();
        srcPos = position;
        curPos = position;
        dragging = true;

        // The list stops its own touch handling (press, click, scroll) for this gesture.
        long now = SystemClock.uptimeMillis();
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        super.onTouchEvent(cancel);
        cancel.recycle();
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        getLocationOnScreen(screenLocation);
        lastRawX = screenLocation[0] + startLeft + deltaX;
        lastRawY = screenLocation[1] + startTop + deltaY;

        itemAdapter.notifyDataSetChanged();
        updateDrag(startLeft + deltaX, startTop + deltaY);
        post(dragScroller);
        return true;
    }

    /** Moves the float view to the finger at (x, y), in list coordinates, and makes room under it. */
    public void updateDrag(int x, int y) {
        if (!dragging || floatView == null) {
            return;
        }
        int left = startLeft;
        if ((dragFlags & (DRAG_POS_X | DRAG_NEG_X)) != 0) {
            left = x - dragDeltaX;
            if ((dragFlags & DRAG_POS_X) == 0 && left > startLeft) {
                left = startLeft;
            }
            if ((dragFlags & DRAG_NEG_X) == 0 && left < startLeft) {
                left = startLeft;
            }
        }
        int top = startTop;
        boolean vertical = (dragFlags & (DRAG_POS_Y | DRAG_NEG_Y)) != 0;
        if (vertical) {
            top = y - dragDeltaY;
            if ((dragFlags & DRAG_POS_Y) == 0 && top > startTop) {
                top = startTop;
            }
            if ((dragFlags & DRAG_NEG_Y) == 0 && top < startTop) {
                top = startTop;
            }
            top = Math.max(0, Math.min(top, getHeight() - floatView.getHeight()));
        }
        floatPoint.set(left, top);
        touchPoint.set(x, y);
        floatViewManager.onDragFloatView(floatView, floatPoint, touchPoint);

        if (vertical) {
            int target = positionAt(top + floatView.getHeight() / 2);
            if (target >= 0 && target != curPos) {
                int from = curPos;
                curPos = target;
                if (dragListener != null) {
                    dragListener.drag(from, target);
                }
                itemAdapter.notifyDataSetChanged();
            }
        }
        invalidate();
    }

    /** The adapter position of the visible row that y (list coordinates) falls on, nearest if none. */
    public int positionAt(int y) {
        int first = getFirstVisiblePosition();
        int headers = getHeaderViewsCount();
        int count = itemAdapter == null ? 0 : itemAdapter.getCount();
        int found = -1;
        for (int index = 0; index < getChildCount(); index++) {
            int position = first + index - headers;
            if (position < 0 || position >= count) {
                continue;
            }
            found = position;
            if (y < getChildAt(index).getBottom()) {
                break;
            }
        }
        return found;
    }

    /**
     * Scrolls the list, or the outer DragScrollListener, while the float view is near an edge.
     * Returns whether anything scrolled.
     */
    public boolean scrollForDrag() {
        if ((dragFlags & (DRAG_POS_Y | DRAG_NEG_Y)) == 0 || floatView == null) {
            return false;
        }
        int step = Math.max(1, (int) (8 * getResources().getDisplayMetrics().density));
        int zone = getHeight() / 6;
        int top = floatPoint.y;
        int bottom = top + floatView.getHeight();
        if (top < zone && canScrollList(-1)) {
            scrollListBy(-step);
            return true;
        }
        if (bottom > getHeight() - zone && canScrollList(1)) {
            scrollListBy(step);
            return true;
        }
        DragScrollListener outer = findDragScrollListener();
        if (outer != null) {
            if (!canScrollList(-1) && outer.isNeedToScroll(0, (int) lastRawY)) {
                outer.onDragScroll(0, step);
                return true;
            }
            if (!canScrollList(1) && outer.isNeedToScroll(1, (int) lastRawY)) {
                outer.onDragScroll(1, step);
                return true;
            }
        }
        return false;
    }

    public DragScrollListener findDragScrollListener() {
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof DragScrollListener) {
                return (DragScrollListener) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    /**
     * Ends the drag. With remove the dragged item is removed (RemoveListener), else it is dropped
     * where it stands (DropListener). velocityX is the release speed; the item goes at once.
     */
    public boolean stopDragWithVelocity(boolean remove, float velocityX) {
        return stopDrag(remove, true);
    }

    public boolean stopDrag(boolean remove, boolean notify) {
        if (!dragging) {
            return false;
        }
        int from = srcPos;
        int to = curPos;
        dragging = false;
        srcPos = -1;
        curPos = -1;
        removeCallbacks(dragScroller);
        View view = floatView;
        floatView = null;
        if (view != null) {
            floatViewManager.releaseFloatView(view);
        }
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
        }
        if (notify) {
            if (remove) {
                if (removeListener != null) {
                    removeListener.remove(from);
                }
            } else if (from != to && dropListener != null) {
                dropListener.drop(from, to);
            }
        }
        if (itemAdapter != null) {
            itemAdapter.notifyDataSetChanged();
        }
        invalidate();
        return true;
    }

    /** Removes the item at the adapter position through the RemoveListener. */
    public void removeItem(int which) {
        if (dragging) {
            stopDrag(false, false);
        }
        if (removeListener != null) {
            removeListener.remove(which);
        }
    }

    /** A tap on the view with viewId in the row at the adapter position; 0 is the row itself. */
    public void clickSpecialView(int position, int viewId) {
        if (viewId == 0) {
            // The list's own item click covers taps on the whole row.
            return;
        }
        View row = getChildAt(position + getHeaderViewsCount() - getFirstVisiblePosition());
        View view = row == null ? null : row.findViewById(viewId);
        if (view != null) {
            view.performClick();
        }
    }

    /** Hands a touch to the slideable row at the adapter position; other open rows close on down. */
    public void onLeftSlideTouchEvent(int position, MotionEvent ev) {
        View row = getChildAt(position + getHeaderViewsCount() - getFirstVisiblePosition());
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (int index = 0; index < getChildCount(); index++) {
                View child = getChildAt(index);
                if (child != row && child instanceof DragSortItemViewLeftSlideable) {
                    ((DragSortItemViewLeftSlideable) child).goToDefault(true);
                }
            }
        }
        if (row instanceof DragSortItemViewLeftSlideable) {
            ((DragSortItemViewLeftSlideable) row).onRequireTouchEvent(ev, position);
        }
    }

    /** Closes every slid-open row. */
    public void resetLeftSlideView(boolean smooth) {
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child instanceof DragSortItemViewLeftSlideable) {
                ((DragSortItemViewLeftSlideable) child).goToDefault(smooth);
            }
        }
    }

    /** A row slid open by a left slide takes the gesture from the list's scrolling. */
    public boolean isRowSliding() {
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child instanceof DragSortItemViewLeftSlideable
                    && ((DragSortItemViewLeftSlideable) child).shouldRequestDisallowInterceptTouchEvent()) {
                return true;
            }
        }
        return false;
    }

    public void handTouch(MotionEvent ev) {
        handedEventTime = ev.getEventTime();
        handedEventAction = ev.getAction();
        if (touchHandler != null) {
            touchHandler.onTouch(this, ev);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (dragging) {
            return true;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            intercepted = false;
        }
        // The touch handler sees the gesture even when a row's own views take it.
        handTouch(ev);
        if (dragging) {
            return true;
        }
        if (super.onInterceptTouchEvent(ev)) {
            intercepted = true;
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            intercepted = false;
        }
        if (ev.getEventTime() != handedEventTime || ev.getAction() != handedEventAction) {
            handTouch(ev);
        }
        handedEventTime = -1;
        if (dragging) {
            lastRawX = ev.getRawX();
            lastRawY = ev.getRawY();
            switch (action) {
                case MotionEvent.ACTION_MOVE:
                    updateDrag((int) ev.getX(), (int) ev.getY());
                    break;
                case MotionEvent.ACTION_UP:
                    updateDrag((int) ev.getX(), (int) ev.getY());
                    stopDrag(false, true);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    stopDrag(false, false);
                    break;
                default:
                    break;
            }
            return true;
        }
        if (action != MotionEvent.ACTION_DOWN && isRowSliding()) {
            return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dragging && floatView != null) {
            int save = canvas.save();
            canvas.translate(floatPoint.x, floatPoint.y);
            floatView.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopDrag(false, false);
        super.onDetachedFromWindow();
    }

    /** Shows display position {@code position}'s item: during a drag the dragged item stands at curPos. */
    public int toSourcePosition(int position) {
        if (!dragging || srcPos == curPos) {
            return position;
        }
        if (position == curPos) {
            return srcPos;
        }
        if (srcPos < curPos && position >= srcPos && position < curPos) {
            return position + 1;
        }
        if (srcPos > curPos && position > curPos && position <= srcPos) {
            return position - 1;
        }
        return position;
    }

    /**
     * Wraps the caller's adapter: puts each row in a DragSortItemView, shows the items in their
     * dragged order and leaves the dragged item's place empty while a drag goes on.
     */
    public class ItemAdapter extends BaseAdapter {
        public final ListAdapter adapter;
        public final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        };

        public ItemAdapter(ListAdapter adapter) {
            this.adapter = adapter;
            adapter.registerDataSetObserver(observer);
        }

        public void detach() {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(toSourcePosition(position));
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(toSourcePosition(position));
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(toSourcePosition(position));
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(toSourcePosition(position));
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DragSortItemView item = convertView instanceof DragSortItemView ? (DragSortItemView) convertView : null;
            View recycled = item == null ? null : item.getRowView();
            View row = adapter.getView(toSourcePosition(position), recycled, DragSortListView.this);
            if (item == null) {
                // Rows slide open to the left only when the touch handler hands slides to them.
                item = touchHandler != null && touchHandler.slideEnabled && touchHandler.dragMode == 2
                        ? new DragSortItemViewLeftSlideable(getContext()) : new DragSortItemView(getContext());
            }
            if (row != recycled) {
                item.removeAllViews();
                item.addView(row);
            }
            item.setVisibility(dragging && position == curPos ? INVISIBLE : VISIBLE);
            return item;
        }
    }
}
