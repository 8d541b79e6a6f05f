/*
 * Keeps a list of column rows scrolling sideways in step: every attached child that implements
 * ScrollableItem, the list header and the separately registered scrollableItems are all moved to
 * one scrollX. onTouchEvent splits each gesture into a horizontal drag, handled by dragBy and
 * itemScrollBy, or vertical list scrolling passed to the superclass, and it also arms a delayed
 * long-press check. On finger-up a slow drag snaps to a column and a fast one flings; both run on
 * the shared Scroller, which computeScroll steps each frame through computeItemsScroll. When the
 * Scroller is idle, computeScroll snaps and commits pendingSnapColumn into currentColumn. Column
 * widths and counts are read from the first attached ScrollableItem row.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Scroller;

import com.evtanix.plat.ad.R;
import com.evtanix.uicomponents.HexinAbsListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.StyleableAttrIds;

public class ColumnDragableListView extends HexinAbsListView implements AbsListView.OnScrollListener {

    /**
     * When true, onTouchEvent consumes every event without any handling, so neither dragging nor
     * list scrolling happens.
     */
    public boolean touchDisabled;
    /**
     * Position of the last ACTION_DOWN; each ACTION_MOVE measures its absolute deltas from here,
     * not from the previous move, to tell a drag from a vertical scroll.
     */
    public float downX, downY;
    // 是否可以按住了拖动
    public boolean isDragging;
    // 是否有发生位移
    public boolean hasMoved;
    // 按下有没有触发长按
    public boolean longPressTriggered;
    // 是否可以垂直滚动
    public boolean canScrollY = true;
    // 是否可以吸附到附近的列
    public boolean snapEnabled = true;
    /**
     * scrollXRestore treats a positive value as a reason to resync and report a restore even when
     * the rows are already at 0, and then zeroes it.
     */
    public int scrollXBeforeRestore = 0;  // 记录scrollX恢复前的值
    /**
     * Horizontal scroll state using AbsListView's SCROLL_STATE constants; it is changed only
     * through updateScrollState, so listeners hear each transition once.
     */
    public int scrollState = SCROLL_STATE_IDLE;
    /**
     * Column last reached by a snap; computeScroll copies it from pendingSnapColumn when the
     * Scroller finishes, clamped to 0..getScrollColumnCount()-1.
     */
    public int currentColumn;
    /**
     * Drives every animated horizontal move (snap and fling); created in initDefaults, which must
     * run before any touch, snap or computeScroll call reaches it.
     */
    public Scroller scroller;
    // 当前的滚动方向：1 左滑，2 右滑，0 未定，用来决定吸附的列
    public int scrollDirection;

    /**
     * Obtained on the first touch event, fed every event, and recycled at the end of a horizontal
     * drag in handleTouchUp.
     */
    public VelocityTracker velocityTracker;
    /**
     * X of the previous move during a drag; each move scrolls by lastTouchX minus the new x, so a
     * finger moving left by 10 px raises scrollX by 10.
     */
    public float lastTouchX;
    public int touchSlop; // 滑动的阀值
    /**
     * Read from attribute index 0 (default false) and applied to the list's fast scroller in
     * initDefaults.
     */
    public boolean fastScrollEnabled;
    /**
     * Read from attribute index 1, default 1500.
     */
    public int snapDuration;
    // HeaderView的位置以及内容会在该类中进行同步滚动
    public ScrollableItem listHeader;
    /**
     * Last scrollX applied to all rows; computeItemsScroll reports the difference between the new
     * x and this value before overwriting it.
     */
    public int itemScrollOffset = 0;
    // 该list保存可横滚的ListItem列表，会根据滚动的拖动位置进行同步滚动
    public List<ScrollableItem> scrollableItems;

    /**
     * Set by setOnHorizontalScrollListener and told only about drag steps in dragBy, with the
     * requested delta rather than the clamped one.
     */
    public HorizontalScrollListener horizontalScrollListener;
    /**
     * Column a running snap is heading for, or -1 when none is pending.
     */
    public int pendingSnapColumn = -1;

    public float anchorX;
    public int pressedColumnIndex;
    // pressedPosition和longPressStarted主要用于触发ListItem的长按事件
    public int pressedPosition = -1;
    public boolean longPressStarted = false;

    /**
     * Read from attribute index 2, default 1.
     */
    public int dragMode;

    /**
     * Created on the first schedule and reused; setStartLongPressed(false) removes it from the
     * message queue.
     */
    public LongPressRunnable longPressRunnable;

    public ItemLongClickListener itemLongClickListener;

    /**
     * Receives every scroll-state change and the per-step horizontal deltas from itemScrollBy and
     * computeItemsScroll.
     */
    public HorizontalScrollListener hScrollListener;


    /**
     * The same setup runs in all three constructors and again in onFinishInflate; with no
     * AttributeSet, readAttributes returns at once and the three attribute fields keep their Java
     * defaults of false, 0 and 0.
     */
    public ColumnDragableListView(Context context) {
        super(context);

        readAttributes(context, null);
        setDividerHeight(0); // 不显示分割线
        hideLastItemDivider(); // 隐藏掉最后一个item的分割线
        initDefaults();
    }

    public ColumnDragableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        setDividerHeight(0);
        hideLastItemDivider();
        initDefaults();
    }

    public ColumnDragableListView(Context context, AttributeSet attrs,
                                  int defaultStyle) {
        super(context, attrs, defaultStyle);
        readAttributes(context, attrs);
        setDividerHeight(0);
        hideLastItemDivider();
        initDefaults();
    }

    // 长按Item的触发条件，按下一段时间后（getLongPressTimeout-elapsedTime）执行Runnable，
    // 其主要操作为执行performPressedItemLongClick()
    public final void scheduleLongPress(int elapsedTime) {
        // Does nothing unless the view is long-clickable. The delay is the system long-press
        // timeout minus elapsedTime, so a caller that has already waited part of it fires sooner;
        // handleTouchDown passes 0 for the full timeout.
        if (isLongClickable()) {
            longPressTriggered = false;
            if (null == longPressRunnable) {
                longPressRunnable = new LongPressRunnable();
            }
            postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout() - elapsedTime);
        }
    }

    /**
     * Visible width of the scrolling part, from the scrollable view's left edge to this list's
     * right edge; for example a width of 1080 with a left of 300 gives 780. Returns 0 without a
     * ScrollableItem row or its scrollable view.
     */
    private int getScrollableViewPort() {
        ScrollableItem scrollableItem = getFirstScrollableItem();
        int viewPort = 0;
        if (scrollableItem != null && scrollableItem.getScrollableView() != null) {
            viewPort = getWidth() - scrollableItem.getScrollableView().getLeft();
        }
        return viewPort;
    }

    /**
     * Width of the first ScrollableItem child's scrollable view; 0 when no child implements
     * ScrollableItem.
     */
    private int getVisiableForScroll() {
        int count = getChildCount();
        int width = 0;
        ScrollableItem item = null;
        for (int index = 0; index < count; index++) {
            View child = getChildAt(index);
            if (child instanceof ScrollableItem) {
                item = (ScrollableItem) child;
                break;
            }
        }
        if (item != null) {
            width = item.getScrollableView().getWidth();
        }
        return width;
    }

    /**
     * Total width of the non-fixed columns; for example 10 columns with 2 fixed at 120 px wide
     * gives 960 px.
     */
    private int getScrollItemWidth() {
        ScrollableItem scrollableItem = getFirstScrollableItem();
        int scrollItemWidth = 0;
        if (scrollableItem != null && scrollableItem.getScrollableView() != null) {
            scrollItemWidth = (scrollableItem.getColumnCount() - scrollableItem
                    .getFixCount()) * scrollableItem.getColumnWidth();
        }
        return scrollItemWidth;
    }

    private int getColumnWidth() {
        ScrollableItem scrollableItem = getFirstScrollableItem();
        int scrollItemColumnWidth = 0;
        if (scrollableItem != null && scrollableItem.getScrollableView() != null) {
            scrollItemColumnWidth = scrollableItem.getColumnWidth();
        }
        return scrollItemColumnWidth;
    }

    /**
     * Returns 0 without a ScrollableItem row, which makes the clamps in snapToColumn and
     * computeScroll yield column 0.
     */
    private int getScrollColumnCount() {
        ScrollableItem scrollableItem = getFirstScrollableItem();
        int scrollColumnCount = 0;
        if (scrollableItem != null && scrollableItem.getScrollableView() != null) {
            scrollColumnCount = scrollableItem.getScrollColumnCount();
        }
        return scrollColumnCount;
    }

    /**
     * Only attached rows are searched, so the result depends on what is on screen and is null when
     * no row implements ScrollableItem.
     */
    public final ScrollableItem getFirstScrollableItem() {
        ScrollableItem scrollableItem = null;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child instanceof ScrollableItem) {
                scrollableItem = (ScrollableItem) child;
                break;
            }
        }
        return scrollableItem;
    }

    // 该ListView中是否可以进行横滚
    public boolean isHorizontallyScrollable() {
        // When no row exposes a scrollable view the list counts as scrollable; otherwise the first
        // row decides.
        ScrollableItem firstItem = getFirstScrollableItem();
        return firstItem != null && firstItem.getScrollableView() != null ? firstItem.isCanScrollAble() : true;
    }

    /**
     * Reads three attributes by index from the ColumnDragableListView styleable and recycles the
     * TypedArray; returns unchanged when either argument is null.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        if (context == null || attrs == null) {
            return;
        }
        TypedArray array = context.obtainStyledAttributes(attrs,
                StyleableAttrIds.ColumnDragableListView);
        fastScrollEnabled = array.getBoolean(0, false);
        snapDuration = array.getInteger(1, 1500);
        dragMode = array.getInteger(2, 1);
        array.recycle();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setDividerHeight(0);
        hideLastItemDivider();
        initDefaults();
    }

    // 隐藏最后一个ListItem的分隔线
    public final void hideLastItemDivider() {
        // Only the last attached row is changed; with no children, getChildAt(-1) returns null and
        // nothing happens.
        View lastItem = getChildAt(getChildCount() - 1);
        if (lastItem instanceof DragableListViewItem) {
            ((DragableListViewItem) lastItem).setCustomDivider(
                    R.color.transparent, false);
        }
    }

    // 初始化相关工具类和变量
    public final void initDefaults() {
        // Must run before touch handling, since handleTouchDown, fling, finishScroll and the snap
        // methods use scroller directly.
        scroller = new Scroller(getContext());
        currentColumn = 0;
        Paint pt = new Paint();
        pt.setDither(false);

        ViewConfiguration configuration = ViewConfiguration.get(getContext());

        touchSlop = configuration.getScaledTouchSlop();

        // Single choice mode lets the list keep one checked row.
        setChoiceMode(CHOICE_MODE_SINGLE);
        setFastScrollEnabled(fastScrollEnabled);

        pressedColumnIndex = -1;
        anchorX = -1.0F;
    }

    // 更新横向滚动状态，并通知监听
    public void updateScrollState(int scrollState) {
        // The listener is called only on a real change, so the FLING state that computeScroll sets
        // on every animation frame is reported once.
        if (this.scrollState != scrollState) {
            this.scrollState = scrollState;
            if (null != hScrollListener) {
                hScrollListener.onScrollStateChanged(this.scrollState);
            }
        }
    }

    // 复位ListView的横滚
    public boolean scrollXRestore() {
        // If the rows are scrolled, they move back by their own scrollX to 0. If they are at 0 but
        // scrollXBeforeRestore is positive, itemScrollBy(0, 0) still resyncs the header and
        // registered items to 0. Either branch passes through TOUCH_SCROLL before IDLE, so the
        // listener sees both, and then returns true.
        int mItemScrollX = getMoveItemScrollX();
        if (mItemScrollX > 0) {
            itemScrollBy(-mItemScrollX, 0);
            updateScrollState(SCROLL_STATE_IDLE);
            return true;
        }
        if (scrollXBeforeRestore > 0) {
            itemScrollBy(0, 0);
            scrollXBeforeRestore = 0;
            updateScrollState(SCROLL_STATE_IDLE);
            return true;
        }
        return false;
    }

    /**
     * Ends a drag and cancels any pending long press.
     */
    public void resetDragState() {
        isDragging = false;
        setStartLongPressed(false);
    }

    /**
     * Reads the live offset from the first row's scrollable view rather than from
     * itemScrollOffset; 0 when there is no such row.
     */
    public int getMoveItemScrollX() {
        ScrollableItem scrollableItem = getFirstScrollableItem();
        return scrollableItem != null && scrollableItem.getScrollableView() != null ? scrollableItem.getScrollableView().getScrollX() : 0;
    }

    public int getLastScrollX() {
        return itemScrollOffset;
    }

    /**
     * Places the header, every attached ScrollableItem and the registered items at xStart, then
     * reports the step since the last position; from 240 to 300 the listener gets 60. Attached
     * rows also take yStart as their vertical scroll, while the header and registered items keep
     * their own scrollY.
     */
    public void computeItemsScroll(int xStart, int yStart) {
        if (null != listHeader) {
            View header = listHeader.getScrollableView();
            header.scrollTo(xStart, header.getScrollY());
        }
        int count = getChildCount();
        for (int index = 0; index < count; index++) {
            View child = getChildAt(index);
            if (child instanceof ScrollableItem) {
                ScrollableItem item = (ScrollableItem) child;
                item.getScrollableView().scrollTo(xStart, yStart);
            }
        }
        syncScrollableItems(xStart);
        notifyHorizontalScrolled(xStart - itemScrollOffset);
        itemScrollOffset = xStart;
        postInvalidate();
    }

    // 确保滚动的时候，所有的列同步滚动
    public void computeItemsScroll() {
        // Called on each animation frame from computeScroll with the Scroller's current position.
        if (scroller == null) {
            return;
        }
        computeItemsScroll(scroller.getCurrX(), scroller.getCurrY());
    }

    // ColumnDraggableView的滚动主要依赖Scroller的模拟
    @Override
    public void computeScroll() {
        if (scroller == null) {
            return;
        }
        if (scroller.computeScrollOffset()) // 动画中
        {
            updateScrollState(SCROLL_STATE_FLING);
            computeItemsScroll();
        } else {
            // Once the Scroller is idle and no finger is dragging, a snap toward scrollDirection
            // may start. snapToColumn resets scrollDirection to 0, so the next idle frame ends in
            // IDLE instead of snapping again.
            if (!isDragging) {
                snapToNearestColumn(); // 吸附到最近的列
            }
            // pendingSnapColumn is clamped against the column count. It is cleared once no
            // animation is running.
            if (pendingSnapColumn != -1 && scroller.isFinished()) {
                // For example, a pendingSnapColumn of 7 with 5 scrollable columns becomes 4.
                int newColumn = Math.max(0, Math.min(pendingSnapColumn,
                        getScrollColumnCount() - 1));
                if (currentColumn != newColumn) {
                    currentColumn = newColumn;
                }
                pendingSnapColumn = -1;
                // Drawing caches were turned on when the snap or fling started; they are turned
                // off once it has settled.
                disableChildrenDrawCache();
            }

        }
        // Runs on every frame, so the arrows follow the scroll position during animations too.
        updateArrowVisibility();
    }

    // 更新ListHeader和可横滚子项的右箭头的显示情况
    public final void updateArrowVisibility() {
        // The right arrow shows only while the rows sit at the left edge and at least one column
        // width is left to scroll. For example, a total of 200 with a 120 px column shows it and a
        // total of 100 hides it. Each registered item is checked the same way, using its own
        // column width.
        if (listHeader instanceof DragableListViewItemExt) {
            DragableListViewItemExt header = (DragableListViewItemExt) listHeader;
            if (getMoveItemScrollX() <= 0
                    && getTotalToScroll() >= header.getColumnWidth()) {
                header.setRightArrowVisiable(true);
            } else {
                header.setRightArrowVisiable(false);
            }
        }
        if (scrollableItems != null) {
            Iterator<ScrollableItem> iterator = scrollableItems.iterator();
            while (iterator.hasNext()) {
                ScrollableItem item = iterator.next();
                if (item instanceof DragableListViewItemExt) {
                    DragableListViewItemExt header = (DragableListViewItemExt) item;
                    if (getMoveItemScrollX() <= 0
                            && getTotalToScroll() >= header.getColumnWidth()) {
                        header.setRightArrowVisiable(true);
                    } else {
                        header.setRightArrowVisiable(false);
                    }
                }
            }

        }
    }

    // 添加ScrollableItem对象，以进行列滚动的时候，ScrollableItem能同步滚动
    public void addScrollableListItems(ScrollableItem scrollItem) {
        // Null is ignored and an item already present is not added twice; the list is created on
        // first use.
        if (scrollItem == null) {
            return;
        }
        if (null == scrollableItems) {
            scrollableItems = new ArrayList<ScrollableItem>();
        }
        if (!scrollableItems.contains(scrollItem)) {
            scrollableItems.add(scrollItem);
        }
    }

    public void removeScrollableListItems(ScrollableItem scrollItem) {
        if (scrollableItems != null) {
            scrollableItems.remove(scrollItem);
        }
    }

    // 强制停止滚动
    public void finishScroll() {
        // Stops the Scroller where it is, without jumping to its final position; computeScroll
        // then finds it finished on the next frame.
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
    }

    public boolean isLongPressStarted() {
        return longPressStarted;
    }

    // 按下是否触发了长按的开关量
    public void setStartLongPressed(boolean longPressed) {
        // Clearing the flag also removes any pending LongPressRunnable, so an early finger-up or a
        // move cancels the long press.
        longPressStarted = longPressed;
        if (!longPressed) {
            removeCallbacks(longPressRunnable);
        }
    }

    /**
     * Fires only if the press is still marked as started when the timeout elapses. A handled long
     * click sets longPressTriggered, which stops onTouchEvent from passing the rest of the gesture
     * to the list and blocks a new drag.
     */
    public class LongPressRunnable implements Runnable {

        @Override
        public void run() {
            if (isLongPressStarted() && performPressedItemLongClick()) {
                longPressTriggered = true;
            }
        }
    }

    /**
     * Maps the adapter position saved on ACTION_DOWN to an attached child by subtracting the first
     * visible position; position 12 with first visible 10 is child 2. When the listener handles
     * it, the press highlight and the long-press flag are cleared. Returns false with no listener,
     * no pressed position, or a child no longer attached.
     */
    public final boolean performPressedItemLongClick() {
        if (itemLongClickListener != null && pressedPosition != -1) {
            View child = getChildAt(pressedPosition - getFirstVisiblePosition());
            if (child != null) {
                boolean handled = itemLongClickListener.onItemLongClick(child, pressedPosition);
                if (handled) {
                    setStartLongPressed(false);
                    child.setPressed(false);
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With vertical scrolling off, the height is measured AT_MOST a very large value, shifted
        // right by 2 so it fits the MeasureSpec size bits, so the list measures tall enough for
        // all its rows.
        if (canScrollY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec); // 默认行为
        } else {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                    (Integer.MAX_VALUE >> 2), MeasureSpec.AT_MOST)); // 不限制高度，展开全部内容
        }
    }

    // 宽度变大时重新吸附
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a wider view triggers this, since a wider viewport can leave the rows scrolled past
        // their content end.
        if (w > oldw) {
            snapToWindowDestination(); // 吸附到边界
        }
    }

    // 计算可滚动的列数（按列宽四舍五入）
    public int getCanScrollColumn() {
        // Rounds half up; 300 px to scroll with 120 px columns gives (300 + 60) / 120 = 3. Returns
        // 0 when the column width is not positive.
        int sColumn = 0;
        int mColumnWidth = getColumnWidth(); // 每列的宽度
        if (mColumnWidth > 0) {
            int totalToScroll = getTotalToScroll();
            sColumn = (totalToScroll + mColumnWidth / 2) / mColumnWidth;
        }
        return sColumn;
    }

    // 获取第一个可横滚子项剩余可滚动的宽度
    public int getAvailableToScroll() {
        // Asks the first ScrollableItem row how much further it can scroll right; dragBy clamps
        // rightward drags to this value.
        if (getChildCount() > 0) {
            int count = getChildCount();
            View child = null;
            for (int index = 0; index < count; index++) {
                View tmp = getChildAt(index);
                if (tmp instanceof ScrollableItem) {
                    child = tmp;
                    break;
                }
            }
            if (child instanceof ScrollableItem) {
                ScrollableItem scrollableItem = (ScrollableItem) child;
                return scrollableItem.availableToScroll();
            }
        }
        return 0;
    }

    // 获取整个滚动容器最多可滚动宽度
    public int getTotalToScroll() {
        // Full horizontal range of the first row, used as the fling's upper bound and by the arrow
        // rule.
        ScrollableItem scrollableItem = getFirstScrollableItem();
        int scrollWidth = 0;
        if (scrollableItem != null && scrollableItem.getScrollableView() != null) {
            scrollWidth = scrollableItem.totalToScroll();
        }
        return scrollWidth;
    }

    // 吸附到窗口最终的目的地
    public void snapToWindowDestination() {
        // Only a positive scrollX is corrected. If the viewport is wider than all scrollable
        // columns, the rows go back to 0. If the right edge passes the content end, they are
        // pulled back: scrollX 500, viewport 780 and content 960 give 180. Otherwise a zero-length
        // scroll starts; the duration is 2 ms per pixel.
        if (!snapEnabled) {
            return;
        }
        int scrollX = getMoveItemScrollX();
        int viewPort = getScrollableViewPort();
        int scrollItemWidth = getScrollItemWidth();
        int destination = scrollX;
        if (scrollX > 0) {
            if (viewPort > scrollItemWidth) {
                destination = 0;
            } else if (scrollX + viewPort > scrollItemWidth && scrollItemWidth > viewPort) {
                destination = scrollItemWidth - viewPort;
            }
        }
        enableChildrenDrawCache();
        int offset = destination - getMoveItemScrollX();
        scroller.startScroll(getMoveItemScrollX(), 0, offset, 0,
                Math.abs(offset) * 2);
        invalidate();
    }

    // 开启子项drawingCache
    public void enableChildrenDrawCache() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            if (getChildAt(i) instanceof ViewGroup) {
                ((ViewGroup) getChildAt(i)).setAlwaysDrawnWithCacheEnabled(true);
            }
        }
    }

    // 关闭子项drawingCache
    public void disableChildrenDrawCache() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            if (getChildAt(i) instanceof ViewGroup) {
                ((ViewGroup) getChildAt(i)).setAlwaysDrawnWithCacheEnabled(false);
            }
        }
    }

    // 设置ColumnListView内所有的Column进行同步滚动
    public void itemScrollBy(int xBy, int yBy) {
        // Computes the new offset from the first row's current scrollX plus xBy, not from
        // itemScrollOffset. It then moves the header, the attached rows and the registered items
        // there, each keeping its scrollY, and reports xBy to hScrollListener. The state is left
        // at TOUCH_SCROLL.
        updateScrollState(SCROLL_STATE_TOUCH_SCROLL);
        itemScrollOffset = getMoveItemScrollX() + xBy;
        if (listHeader != null) {
            View listHeaderView = listHeader.getScrollableView();
            listHeaderView.scrollTo(itemScrollOffset,
                    listHeaderView.getScrollY());
        }
        // 下面代码保证了所有的Column滚动条件一致
        int count = getChildCount();
        for (int index = 0; index < count; index++) {
            View view = getChildAt(index);
            if (view instanceof ScrollableItem) {
                ScrollableItem item = (ScrollableItem) view;
                View scrollableView = item.getScrollableView();
                if (scrollableView != null) {
                    scrollableView.scrollTo(itemScrollOffset, scrollableView.getScrollY());
                }
            }
        }
        syncScrollableItems(itemScrollOffset);
        // 刷新当前View
        postInvalidate();
        // 回调监听事件
        notifyHorizontalScrolled(xBy);
    }

    // 同步其它可滚动的子项到相同的横向位置
    public final void syncScrollableItems(final int itemScrollX) {
        // Moves every registered item that has a scrollable view to itemScrollX, keeping its
        // vertical offset; both itemScrollBy and computeItemsScroll call it.
        if (scrollableItems != null) {
            for (ScrollableItem item : scrollableItems) {
                View scrollableView = item.getScrollableView();
                if (scrollableView != null) {
                    scrollableView.scrollTo(itemScrollX, scrollableView.getScrollY());
                }
            }
        }
    }

    public final void notifyHorizontalScrolled(int scrollX) {
        if (hScrollListener != null) {
            hScrollListener.onHorizontalScrolled(scrollX);
        }
    }

    public int getItemScrollX() {
        return itemScrollOffset;
    }

    // 滑动到第一列
    public void snapToTheFirstColumn() {
        snapToColumn(0);
    }

    // 滑动到最后一列
    public void snapToTheLastColumn() {
        // The target is the rounded number of columns in the total range; 300 px with 120 px
        // columns gives 3. The snap is skipped when that is not below the scrollable column count,
        // or when the column width is 0.
        int columnCount = getScrollColumnCount();
        int columnWidth = getColumnWidth(); // 每列的宽度
        if (columnWidth > 0) {
            int totalToScroll = getTotalToScroll();
            int column = (totalToScroll + columnWidth / 2) / columnWidth;
            if (column < columnCount) {
                snapToColumn(column);
            }
        }
    }

    // 平滑滚动到合适列，columnStep就是可扫描的列的最大值
    public void snapToColumn(int column) {
        // Clamps the column into 0..count-1 and records it for computeScroll. After a left swipe
        // (direction 1), the column's right edge is aligned with the visible width. Otherwise its
        // left edge goes to the view's left: column 3 at 120 px from scrollX 350 gives 360 - 350 =
        // 10. The direction is reset to 0 and the scroll runs at 2 ms per pixel.
        if (!snapEnabled) {
            return;
        }
        enableChildrenDrawCache();
        column = Math.max(0, Math.min(column, getScrollColumnCount() - 1));
        pendingSnapColumn = column;
        int columnWidth = getColumnWidth();
        int x = columnWidth * column;
        int delta = x - getMoveItemScrollX();
        if (scrollDirection == 1) {
            delta = columnWidth * (column + 1) - getMoveItemScrollX()
                    - getVisiableForScroll();
        } else if (scrollDirection == 2) {
            delta = x - getMoveItemScrollX();
        }
        scrollDirection = 0;
        scroller.startScroll(getMoveItemScrollX(), 0, delta, 0,
                Math.abs(delta) * 2);
        invalidate();
    }

    // 滑动到最近的合适的列
    public void snapToNearestColumn() {
        // Left swipe (1) takes the column nearest the visible right edge: scrollX 350, visible 400
        // and width 120 give (350 + 400 + 60) / 120 - 1 = 5, and snapToColumn then moves by 720 -
        // 350 - 400 = -30. Right swipe (2) takes the column nearest the left edge: (350 + 60) /
        // 120 = 3.
        if (!snapEnabled) {
            updateScrollState(SCROLL_STATE_IDLE);
            return;
        }
        int columnWidth = getColumnWidth();
        // With scrollDirection 0 no snap starts and the scroll state becomes idle.
        if (columnWidth <= 0 || !isHorizontallyScrollable()) {
            updateScrollState(SCROLL_STATE_IDLE);
        } else if (scrollDirection == 1) {
            int visiableForScroll = getVisiableForScroll();
            snapToColumn((getMoveItemScrollX() + visiableForScroll
                    + columnWidth / 2) / columnWidth - 1);
        } else if (scrollDirection == 2) {
            snapToColumn((getMoveItemScrollX() + columnWidth / 2) / columnWidth);
        } else {
            updateScrollState(SCROLL_STATE_IDLE);
        }
    }

    // ColumnListView手指抬起的时候，产生滑动下降(快速滑动，抬起手指)效果，手指拖着View移动无这个效果
    @Override
    public void fling(int velocityX) {
        // 开始滚动的时候开启DrawCache
        enableChildrenDrawCache();
        // Flings from the current offset between 0 and getTotalToScroll(). handleTouchUp passes
        // the negated finger velocity, so a leftward swipe raises scrollX. When the fling ends,
        // computeScroll snaps using the direction left by the drag.
        scroller.fling(getMoveItemScrollX(), 0, velocityX, 0, 0,
                getTotalToScroll(), 0, 0);
        invalidate();
    }

    // 禁止Column的自动对齐
    public void forbiddenSnap() {
        this.snapEnabled = false;
    }

    public void setOnHorizontalScrollListener(final HorizontalScrollListener listener) {
        this.horizontalScrollListener = listener;
    }

    // 设置HeaderView
    public void setListHeader(final ScrollableItem item) {
        this.listHeader = item;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes everything while disabled, so no listener, tracker or list handling sees the
        // event.
        if (touchDisabled) {
            return true;
        }
        // External touch listeners see each event first, including the UP that handleTouchUp later
        // turns into CANCEL.
        dispatchTouchToListeners(event);
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        // getAction is compared without masking, so multi-touch actions match no case and go
        // straight to the code below the switch.
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                handleTouchDown(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = (int) Math.abs(x - downX);
                int deltaY = (int) Math.abs(y - downY);
                handleTouchMove(x, deltaX, deltaY);
                break;
            case MotionEvent.ACTION_CANCEL:
                resetDragState();
                break;
            case MotionEvent.ACTION_UP:
                if (handleTouchUp(event)) {
                    return true;
                }
                break;
        }
        // 没有横向拖动且没有触发长按时，交给ListView处理
        if (!isDragging && !longPressTriggered) {
            super.onTouchEvent(event);
        }
        // Every path reports the event as consumed.
        return true;
    }

    // 将触摸事件分发给外部的监听
    public final void dispatchTouchToListeners(MotionEvent event) {
        List<TouchListener> listeners = this.touchListeners;
        if (listeners != null) {
            for (TouchListener listener : listeners) {
                listener.onTouch(event);
            }
        }
    }

    // 处理按下事件
    public void handleTouchDown(float x, float y) {
        // A new touch ends any snap or fling by jumping to its end. It then starts a fresh
        // gesture: the long press is armed with the full timeout, the pressed row is recorded and
        // the drag flags are cleared.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        setStartLongPressed(true);
        scheduleLongPress(0); // 开始监听长按事件
        hasMoved = false;
        longPressTriggered = false;
        pressedPosition = pointToPosition((int) x, (int) y);
        isDragging = false;
        lastTouchX = x;
        downX = x;
        downY = y;
    }

    // 单点触控的move监听
    public final void handleTouchMove(float x, int deltaX, int deltaY) {
        // A drag starts once horizontal travel exceeds the slop and is more than twice the
        // vertical travel; 30 px across and 10 down qualifies, 30 across and 20 down does not.
        // Once set, isDragging stays on for the gesture. Travel past the slop on either axis
        // cancels the pending long press.
        if (deltaX > touchSlop && deltaX > 2 * deltaY && !longPressTriggered) {
            isDragging = true;
        }
        if (!hasMoved && (deltaX > touchSlop || deltaY > touchSlop)) {
            hasMoved = true;
            setStartLongPressed(false);
        }
        if (isDragging) {
            // A finger moving right is direction 2 and anything else is 1; the last move decides
            // which column computeScroll snaps to.
            if (x > lastTouchX) {
                scrollDirection = 2;
            } else {
                scrollDirection = 1;
            }
            int diff = (int) (lastTouchX - x);
            lastTouchX = x;
            dragBy(diff);
        }
    }

    // 处理手指抬起事件,根据流速信息进行自动吸附和查询
    public final boolean handleTouchUp(MotionEvent event) {
        // Velocity is in pixels per second: below 500 in either direction the rows snap, otherwise
        // they fling. The UP is re-sent to the list as CANCEL so a drag does not end in a row
        // click. Returns false without a drag, so onTouchEvent lets the list handle the UP.
        setStartLongPressed(false);
        if (isDragging) {
            VelocityTracker currTracker = velocityTracker;
            currTracker.computeCurrentVelocity(1000);
            int xVelocity = (int) currTracker.getXVelocity();
            if (isHorizontallyScrollable()) {
                if (Math.abs(xVelocity) < 500) {
                    snapToNearestColumn();
                } else {
                    fling(-xVelocity);
                }
            }
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
            isDragging = false;

            // translate the up into cancel
            event.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(event);
            return true;
        }
        return false;
    }

    // 拖动ItemView
    public void dragBy(int x) {
        // A positive x scrolls right, clamped to what the first row can still scroll. A negative x
        // scrolls left, clamped so scrollX stops at 0: scrollX 30 and x -50 move by -30. At either
        // limit nothing moves and no listener is told.
        if (isHorizontallyScrollable()) {
            if (x < 0) {
                int scrollX = getMoveItemScrollX();
                if (scrollX > 0) {
                    itemScrollBy(Math.max(-getMoveItemScrollX(), x), 0);
                    if (horizontalScrollListener != null) {
                        horizontalScrollListener.onHorizontalScrolled(x);
                    }

                }
            } else if (x > 0) {
                int toscroll = getAvailableToScroll();
                if (toscroll > 0) {
                    itemScrollBy(Math.min(toscroll, x), 0);
                    if (horizontalScrollListener != null) {
                        horizontalScrollListener.onHorizontalScrolled(x);
                    }
                }
            }
        }
    }

    /**
     * Listeners that dispatchTouchToListeners gives every touch event to; the list is created on
     * first registration.
     */
    public List<TouchListener> touchListeners;

    // 设置ColumnView的监听事件
    public void setDragableListViewTouchListener(TouchListener touchListener) {
        // A listener already registered is not added again.
        if (touchListeners == null) {
            touchListeners = new ArrayList<TouchListener>();
        }
        if (!touchListeners.contains(touchListener)) {
            touchListeners.add(touchListener);
        }
    }

    public void removeDragableListViewTouchListener(TouchListener listener) {
        if (touchListeners != null) {
            touchListeners.remove(listener);
        }
    }

    // 设置是否可以垂直滚动，同时关闭垂直滚动条和边缘渐变
    public void setIsCanScrollY(boolean isCanScrollY) {
        // The scroll bar and fading edge are turned off for both true and false; the new flag
        // takes effect in onMeasure when the list is next measured.
        this.canScrollY = isCanScrollY;
        setVerticalScrollBarEnabled(false);
        setVerticalFadingEdgeEnabled(false);
    }

    public void setOnHexinItemLongClickListener(ItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    /**
     * Stores the marker that scrollXRestore checks.
     */
    public void setItemScrollXBeforeRestore(int scrollY) {
        this.scrollXBeforeRestore = scrollY;
    }

    public ScrollableItem getListHeader() {
        return listHeader;
    }

    public void setOnHScrollListener(HorizontalScrollListener l) {
        this.hScrollListener = l;
    }

    // 可横向滑动的ListItem需要实现的接口
    public interface ScrollableItem {

        // 剩余可横向滚动的宽度
        int availableToScroll();

        // 返回可横向滚动的View
        View getScrollableView();

        /**
         * Width of one column, used for snapping, arrow visibility and column rounding.
         */
        int getColumnWidth();

        /**
         * getScrollItemWidth multiplies getColumnCount minus getFixCount by the column width.
         */
        int getColumnCount();

        int getFixCount();

        /**
         * Every snap target is clamped to this count minus one.
         */
        int getScrollColumnCount();

        /**
         * Checked on the first attached row to allow or block dragging, flings and snapping.
         */
        boolean isCanScrollAble();

        // 获取整个滚动容器最多可滚动宽度
        int totalToScroll();
    }

    // 子项长按的监听
    public interface ItemLongClickListener {

        /**
         * Returning true marks the long press as handled: the press is cleared and the rest of the
         * gesture bypasses the list.
         */
        boolean onItemLongClick(View view, int position);
    }

    public interface TouchListener {

        public void onTouch(MotionEvent e);
    }

    // 横向拉动的监听事件
    public interface HorizontalScrollListener {
        /**
         * deltaX is a step, not a position.
         */
        void onHorizontalScrolled(int deltaX);

        /**
         * Receives AbsListView SCROLL_STATE values, used here for horizontal movement.
         */
        void onScrollStateChanged(int scrollState);
    }

}
