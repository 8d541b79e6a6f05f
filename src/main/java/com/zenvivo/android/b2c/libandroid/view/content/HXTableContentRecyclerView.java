/*
 * A RecyclerView for table content that splits each gesture between vertical list scrolling and
 * horizontal drags handed to a callback, and reports which data rows are visible when a scroll
 * settles. ACTION_DOWN records the start point and decides from the first column width whether
 * horizontal dragging is allowed. onInterceptTouchEvent takes gestures whose X travel passes the
 * touch slop and beats the Y travel, and onTouchEvent locks the direction in isFirstMove until up
 * or cancel. Vertical scrolls feed a lazily built ScrollHandler, whose start and end callbacks
 * notify the range listener with adapter positions turned into data indices by subtracting the
 * header count.
 */
package com.zenvivo.android.b2c.libandroid.view.content;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zenvivo.android.b2c.libandroid.HXTableAdapter;
import com.zenvivo.android.b2c.libandroid.listener.OnTableScrollListenerImpl;
import com.zenvivo.android.b2c.libandroid.listener.OnTableScrollWithRangeListener;
import com.zenvivo.android.b2c.libandroid.util.ScrollHandler;

import java.util.ArrayList;
import java.util.List;

public final class HXTableContentRecyclerView extends RecyclerView {

    /**
     * 除当前已展示数据项，支持缓存 30 条
     */
    private static final int MAX_RECYCLER_CACHE_COUNT = 30;
    /**
     * Minimum pixel travel, taken from the system ViewConfiguration, before a move counts as a
     * drag; both the intercept check and actionMove compare against it.
     */
    private final int mTouchSlop;
    /**
     * 保存上次记录的可见范围，[0] 为 first position
     */
    private int[] mPreItemRange;
    /**
     * May be null, in which case the scroll start and end notifications are skipped.
     */
    private OnTableScrollWithRangeListener onVerticalScrollListener;
    /**
     * Built on first use by getScrollHandler, which also wires its listener.
     */
    private ScrollHandler mHandler;
    /**
     * 缓存屏项个数，缓存屏项个数大于0时，滑动到边界判断显示元素改变时多加了缓存屏项个数
     */
    private int mCacheCount = 0;
    /**
     * 列表第一列宽
     */
    private int mFirstColumnWidth;

    /**
     * Coordinates of the last ACTION_DOWN seen in onInterceptTouchEvent; every distance in this
     * class is measured from this point.
     */
    private float startX;
    private float startY;
    private OnHorizontalTouchEvent onHorizontalTouchEvent;
    /**
     * 处理竖直方向滑动还是水平方向滑动,防止错乱,用这个进行辨别
     */
    private int isFirstMove = -1;

    /**
     * 是否允许水平方向滑动
     */
    private boolean isAllowHorizontalDrag = true;


    public HXTableContentRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public HXTableContentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HXTableContentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs,
                                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        ((SimpleItemAnimator) getItemAnimator()).setSupportsChangeAnimations(false);
        // The pool limit is set only for view type 0; other view types keep the default pool size.
        getRecycledViewPool().setMaxRecycledViews(0, MAX_RECYCLER_CACHE_COUNT);
    }

    /**
     * 拦截子recycler的touch事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                // Touches at or left of mFirstColumnWidth turn off horizontal dragging for the
                // whole gesture, as does a missing callback; only in the allowed case is the DOWN
                // also passed to the callback.
                if (onHorizontalTouchEvent != null && startX > mFirstColumnWidth) {
                    isAllowHorizontalDrag = true;
                    onHorizontalTouchEvent.onHorizontalTouchEvent(ev);
                } else {
                    isAllowHorizontalDrag = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float endY = ev.getY();
                float distanceX = Math.abs(ev.getX() - startX);
                float distanceY = Math.abs(endY - startY);
                // Example with slop 8: dx 20 and dy 5 intercepts, while dx 20 and dy 25 does not.
                // This check ignores isAllowHorizontalDrag, so a gesture taken in the first column
                // still goes to the default handling in onTouchEvent.
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    return true; //如果X轴位移大于最小位移量,且大于Y轴的位移,则拦截事件
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 水平滑动时将事件交给 onHorizontalTouchEvent 处理
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // A gesture that began in the first column, or with no callback set, gets normal
        // RecyclerView scrolling.
        if (!isAllowHorizontalDrag) {
            return super.onTouchEvent(e);
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (actionMove(e)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Only a gesture locked as horizontal passes its UP or CANCEL to the callback and
                // consumes it; isFirstMove goes back to -1 in both branches, so the next gesture
                // picks its direction afresh.
                if (onHorizontalTouchEvent != null && isFirstMove == 1) {
                    onHorizontalTouchEvent.onHorizontalTouchEvent(e);
                    isFirstMove = -1;
                    return true;
                }
                isFirstMove = -1;
                break;
        }
        return super.onTouchEvent(e);
    }

    /**
     * The first MOVE fixes the direction: 1 (horizontal) if X travel passes the slop and beats Y,
     * otherwise 2, and later moves keep it. A first MOVE of dx 3 with slop 8 sets 2, so the
     * gesture stays vertical. Returns true, which consumes the event before RecyclerView scrolls,
     * only when the gesture is horizontal and a callback exists.
     */
    private boolean actionMove(MotionEvent ev) {
        float endX = ev.getX();
        float endY = ev.getY();
        float distanceX = Math.abs(startX - endX);
        float distanceY = Math.abs(startY - endY);
        if (distanceX > mTouchSlop && distanceX > distanceY) {
            if (isFirstMove == -1) {
                isFirstMove = 1;
            }
        } else {
            if (isFirstMove == -1) {
                isFirstMove = 2;
            }
        }
        if (onHorizontalTouchEvent != null && isFirstMove == 1) {
            onHorizontalTouchEvent.onHorizontalTouchEvent(ev);
            return true;
        }
        return false;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Only vertical movement drives scroll tracking; a purely horizontal dx does not.
        if (dy != 0) {
            getScrollHandler().scroll();
        }
    }

    @Override
    public void scrollBy(int x, int y) {
        super.scrollBy(x, y);
        // Notifies the handler on every call, whatever the offsets are.
        getScrollHandler().scroll();
    }

    /**
     * 获取第一次展示到屏上的内容 position
     *
     * @return int
     */
    public int getVisibleFirstPosition() {
        // Throws unless a LinearLayoutManager is set; when nothing is visible the manager returns
        // RecyclerView.NO_POSITION.
        RecyclerView.LayoutManager manager = getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            throw new IllegalStateException("layoutManager 必须为 LinearLayoutManager");
        }
        return ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
    }

    /**
     * 获取最后一次展示到屏上的内容 position
     *
     * @return int
     */
    public int getVisibleLastPosition() {
        RecyclerView.LayoutManager manager = getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            throw new IllegalStateException("layoutManager 必须为LinearLayoutManager");
        }
        return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
    }

    /**
     * 拿到总的表格数据实际已经展示项的范围。
     * 如果没有展示数据则返回的 list size 为 0
     */
    public List<Integer> getVisibleRange() {
        // Example with 2 headers and 10 data rows: visible positions 0..5 give data 0..3, and
        // 8..13 give 6..9 because 13 passes headers plus data and is clamped to the last row. If
        // only headers are visible, or only rows past the data, the list is empty.
        int[] visibleRange = getRecyclerViewVisibleRange();
        List<Integer> dataRange = new ArrayList<>();
        int firstVisibleItemPosition = visibleRange[0];
        int lastVisibleItemPosition = visibleRange[1];
        int headerCount = getHeaderCount();
        int dataCount = getDataCount();

        // recycler 屏项最后一条数据大于等于 headerCount, 且小于总的 headerCount + dataCount
        if (lastVisibleItemPosition >= headerCount
                && firstVisibleItemPosition < headerCount + dataCount) {
            int dataStartIndex = 0;
            int dataEndIndex;
            if (firstVisibleItemPosition >= headerCount) {
                dataStartIndex = firstVisibleItemPosition - headerCount;
            }
            if (lastVisibleItemPosition >= headerCount + dataCount) {
                dataEndIndex = dataCount - 1;
            } else {
                dataEndIndex = lastVisibleItemPosition - headerCount;
            }
            for (int i = dataStartIndex; i < dataEndIndex + 1; i++) {
                dataRange.add(i);
            }
        }

        return dataRange;
    }

    /**
     * With a null adapter, or one that is not an HXTableAdapter, both counts are 0, and
     * getVisibleRange then returns an empty list.
     */
    private int getHeaderCount() {
        Adapter adapter = getAdapter();
        if (null == adapter || !(adapter instanceof HXTableAdapter)) {
            return 0;
        }
        return ((HXTableAdapter) adapter).getHeaderCount();
    }

    private int getDataCount() {
        Adapter adapter = getAdapter();
        if (null == adapter || !(adapter instanceof HXTableAdapter)) {
            return 0;
        }
        return ((HXTableAdapter) adapter).getDataCount();
    }

    /**
     * 获取recycler view 展示的 item position range
     */
    private int[] getRecyclerViewVisibleRange() {
        RecyclerView.LayoutManager manager = getLayoutManager();
        // A new array on each call matters, because isDataRangeChanged keeps the array it receives
        // as mPreItemRange.
        int[] firstAndLastPosition = new int[2];
        if (!(manager instanceof LinearLayoutManager)) {
            throw new IllegalStateException("layoutManager必须为 LinearLayoutManager");
        }
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) manager;
        // 获取第一个和最后一个可见的 Item position
        firstAndLastPosition[0] = mLayoutManager.findFirstVisibleItemPosition();// first
        firstAndLastPosition[1] = mLayoutManager.findLastVisibleItemPosition();
        return firstAndLastPosition;
    }

    /**
     * 判断可见首项位置的变化是否超过缓存个数，超过则更新记录的范围
     *
     * @param newItemVisibleRangeArray 表格列表可见内容的 item 索引范围
     */
    private boolean isDataRangeChanged(int[] newItemVisibleRangeArray) {
        // 尚未记录过范围时按 0 处理
        int preFirstPosition = null == mPreItemRange ? 0 : mPreItemRange[0];
        // Example with cache count 5 and previous first 10: a new first of 16 gives 6 - 5 > 0, so
        // it is changed and becomes the new baseline. A new first of 15 gives 0, so nothing
        // changes and the baseline stays 10, and small scrolls add up until they pass the cache
        // count. With cache 0, any move of the first position counts.
        if (Math.abs(newItemVisibleRangeArray[0] - preFirstPosition) - mCacheCount > 0) {
            mPreItemRange = newItemVisibleRangeArray;
            return true;
        } else {
            return false;
        }
    }

    /**
     * 滚动结束触发回调
     */
    private void notifyScrollEnd(boolean isDataChanged) {
        if (null != onVerticalScrollListener) {
            // The range is computed at end time, so the listener gets the current rows even when
            // isDataChanged is false.
            List<Integer> dataIndices = getVisibleRange();
            onVerticalScrollListener.onScrollEnd(isDataChanged, dataIndices);
        }
    }

    /**
     * 开始滚动触发回调
     */
    private void notifyScrollStart() {
        if (null != onVerticalScrollListener) {
            onVerticalScrollListener.onScrollStart();
        }
    }

    private ScrollHandler getScrollHandler() {
        if (null == mHandler) {
            mHandler = new ScrollHandler();
            // On end, the range check runs before notifyScrollEnd so the flag and the stored
            // baseline reflect this scroll.
            mHandler.setOnScrollListener(new OnTableScrollListenerImpl() {
                @Override
                public void onScrollEnd() {
                    int[] newItemVisibleRange = getRecyclerViewVisibleRange();
                    boolean isDataRangeChanged = isDataRangeChanged(newItemVisibleRange);
                    notifyScrollEnd(isDataRangeChanged);
                }

                @Override
                public void onScrollStart() {
                    notifyScrollStart();
                }
            });
        }
        return mHandler;
    }

    /**
     * 设置缓存屏项
     *
     * @param cacheCount 缓存屏项个数
     */
    public void setCacheCount(int cacheCount) {
        // Read on the next scroll end; larger values make isDataRangeChanged report fewer changes.
        mCacheCount = cacheCount;
    }

    public void setFirstColumnWidth(int firstColumnWidth) {
        // X boundary in pixels, tested against the DOWN point; with the default 0, only touches at
        // x > 0 can start a horizontal drag.
        this.mFirstColumnWidth = firstColumnWidth;
    }

    public interface OnHorizontalTouchEvent {
        void onHorizontalTouchEvent(MotionEvent e);
    }

    public void setOnHorizontalTouchEvent(OnHorizontalTouchEvent onHorizontalTouchEvent) {
        this.onHorizontalTouchEvent = onHorizontalTouchEvent;
    }

    public void setOnVerticalScrollListener(OnTableScrollWithRangeListener onVerticalScrollListener) {
        this.onVerticalScrollListener = onVerticalScrollListener;
    }
}
