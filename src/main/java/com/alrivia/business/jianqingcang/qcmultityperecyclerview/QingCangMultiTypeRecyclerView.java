/*
 * Shows a vertical list whose rows can also slide sideways together, and draws a copy of the
 * list's title row over the top once that row reaches the top edge. SlidingScrollHelper tracks the
 * shared horizontal offset and reports each slide through notifySliding to slidingListeners; one
 * of these keeps the pinned title's sliding part in step. On each layout, the class of the in-list
 * view with id title decides which title layout is inflated, measured with the last specs from
 * onMeasure, and placed. Touches on the drawn title are tested and clicked by hand, because it is
 * not an attached child. Data set changes are held while any scroll is running and sent once the
 * scroll is idle. Call init before use: it sets the adapter and layout manager, reads the touch
 * slop and registers the theme listener.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.MultiTypeBaseEntity;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.TitleItemEntity;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multitypeview.QingCangKlineTitleView;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multitypeview.SlidingChartsTitleView;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multitypeview.SlidingStockTitleView;
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multitypeview.SlidingTimeTitleView;
import com.evtanix.android.component.listview.SlidingScrollHelper;
import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DimensionListener;
import unnamed.SelectionListener2;
import unnamed.SlidingViewListener;
import unnamed.ThemeResourceManager;

/**
 * As a SelectionListener2 it gets notifyThemeChanged, which re-themes the pinned title; init
 * registers it and removeThemeListener takes it off.
 */
public class QingCangMultiTypeRecyclerView extends RecyclerView implements SelectionListener2 {
    private static final int ITEMVIEW_CACHE_SIZE = 10;
    private static final int PINNED_TYPE_CHARTS = 4;
    private static final int PINNED_TYPE_GUP = 2;
    private static final int PINNED_TYPE_KLINE = 5;
    private static final int PINNED_TYPE_TIME = 3;
    /**
     * Point of the DOWN that started a title gesture; MOVE events are measured against it to see
     * if they leave the touch slop.
     */
    private float downX;
    private float downY;
    /**
     * Title data pushed into the pinned view by updateTitleStatus on every draw while the title is
     * shown; stays null until setEntity gets a non-null entity.
     */
    private TitleItemEntity entity;
    /**
     * Specs saved by onMeasure and reused to measure each new pinned title; both are 0 until the
     * first measure pass.
     */
    private int mHeightSpec;
    /**
     * Title view that is inflated but never attached; its tag is an Integer type code (2 stock, 3
     * time, 4 charts, 5 kline) that the init methods compare to skip re-inflating.
     */
    private View mPinnedView;
    private IQingCangItemDataListener mQingCangItemDataListener;
    private int mTouchSlop;
    private int mWidthSpec;
    /**
     * Set by a DOWN on the drawn title and cleared on UP or CANCEL; while set, intercept and touch
     * handling go to slideHelper only.
     */
    private boolean isDownTitle = false;
    private boolean isMoveInTitle = false;
    private boolean isDownSlidingView = false;
    private boolean isNeedDrawPinnedView = false;
    /**
     * isCanNotify is false while any scroll runs; isNeedNotify records a change asked for in that
     * time, so that one notify is sent when the scroll stops.
     */
    private boolean isCanNotify = true;
    private boolean isNeedNotify = false;
    private boolean isRzrq = false;
    /**
     * Told of every horizontal slide, in the order added; the title sync listener is added by the
     * two-argument and three-argument constructors.
     */
    private List<DimensionListener> slidingListeners = new ArrayList<>();
    public SlidingScrollHelper slideHelper;

    public QingCangMultiTypeRecyclerView(@NonNull Context context) {
        super(context);
        // Callback through which the helper reads the list's scroll state and reports its own
        // state changes and slides; it never asks the parent to scroll sideways.
        this.slideHelper = SlidingScrollHelper.create(this, new SlidingScrollHelper.Callback() {
            @Override
            public boolean getParentNeedScrollHorizontal() {
                return false;
            }

            @Override
            public int getScrollState() {
                return QingCangMultiTypeRecyclerView.this.getScrollState();
            }

            @Override
            public void onScrollStateChange(int state) {
                // A non-zero state means the helper is moving, so notifies wait; state 0 lets them
                // through again and sends any that are pending, the same rule as
                // onScrollStateChanged.
                if (state != 0) {
                    QingCangMultiTypeRecyclerView.this.isCanNotify = false;
                    return;
                }
                QingCangMultiTypeRecyclerView.this.isCanNotify = true;
                QingCangMultiTypeRecyclerView.this.notifyDataSetChangeInternal();
            }

            @Override
            public void onSlidingRecyclerViewClick(float x, float y) {
            }

            @Override
            public void notifyOnSliding(int dx, int dy) {
                QingCangMultiTypeRecyclerView.this.notifySliding(dx, dy);
            }
        });
    }

    public QingCangMultiTypeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.slideHelper = SlidingScrollHelper.create(this, new SlidingScrollHelper.Callback() {
            @Override
            public boolean getParentNeedScrollHorizontal() {
                return false;
            }

            @Override
            public int getScrollState() {
                return QingCangMultiTypeRecyclerView.this.getScrollState();
            }

            @Override
            public void onScrollStateChange(int state) {
                if (state != 0) {
                    QingCangMultiTypeRecyclerView.this.isCanNotify = false;
                    return;
                }
                QingCangMultiTypeRecyclerView.this.isCanNotify = true;
                QingCangMultiTypeRecyclerView.this.notifyDataSetChangeInternal();
            }

            @Override
            public void onSlidingRecyclerViewClick(float x, float y) {
            }

            @Override
            public void notifyOnSliding(int dx, int dy) {
                QingCangMultiTypeRecyclerView.this.notifySliding(dx, dy);
            }
        });
        // This constructor, the one used for XML inflation, and the style constructor register the
        // listener that keeps the pinned title in step with horizontal sliding.
        initPinnedViewSlidingListener();
    }

    public QingCangMultiTypeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.slideHelper = SlidingScrollHelper.create(this, new SlidingScrollHelper.Callback() {
            @Override
            public boolean getParentNeedScrollHorizontal() {
                return false;
            }

            @Override
            public int getScrollState() {
                return QingCangMultiTypeRecyclerView.this.getScrollState();
            }

            @Override
            public void onScrollStateChange(int state) {
                if (state != 0) {
                    QingCangMultiTypeRecyclerView.this.isCanNotify = false;
                    return;
                }
                QingCangMultiTypeRecyclerView.this.isCanNotify = true;
                QingCangMultiTypeRecyclerView.this.notifyDataSetChangeInternal();
            }

            @Override
            public void onSlidingRecyclerViewClick(float x, float y) {
            }

            @Override
            public void notifyOnSliding(int dx, int dy) {
                QingCangMultiTypeRecyclerView.this.notifySliding(dx, dy);
            }
        });
        initPinnedViewSlidingListener();
    }

    /**
     * Inflates the charts title unless one with tag 4 is already pinned, so the repeated calls
     * from onLayout cost nothing. Measuring with the saved specs gives it a size before onLayout
     * places it.
     */
    private void initChartsTitle() {
        View view = this.mPinnedView;
        if (view != null && ((Integer) view.getTag()).intValue() == 4) {
            return;
        }
        this.mPinnedView = LayoutInflater.from(getContext()).inflate(R.layout.qingcang_multi_layout_charts_title, (ViewGroup) this, false);
        ((SlidingChartsTitleView) this.mPinnedView).init(this.isRzrq);
        ((SlidingChartsTitleView) this.mPinnedView).initTheme();
        ((SlidingChartsTitleView) this.mPinnedView).setItemDataListener(this.mQingCangItemDataListener);
        this.mPinnedView.setTag(4);
        measureChild(this.mPinnedView, this.mWidthSpec, this.mHeightSpec);
    }

    /**
     * Same as initChartsTitle, but for the kline title with tag 5; updatePinnedTitle can also
     * reach it.
     */
    private void initKlineTitle() {
        View view = this.mPinnedView;
        if (view != null && ((Integer) view.getTag()).intValue() == 5) {
            return;
        }
        this.mPinnedView = LayoutInflater.from(getContext()).inflate(R.layout.qingcang_multi_layout_stock_with_kline_title, (ViewGroup) this, false);
        ((QingCangKlineTitleView) this.mPinnedView).init(this.isRzrq);
        ((QingCangKlineTitleView) this.mPinnedView).initTheme();
        ((QingCangKlineTitleView) this.mPinnedView).setItemDataListener(this.mQingCangItemDataListener);
        this.mPinnedView.setTag(5);
        measureChild(this.mPinnedView, this.mWidthSpec, this.mHeightSpec);
    }

    /**
     * Picks the pinned title type from the class of the title row that is laid out now. When no
     * title row is attached, the current pinned view stays as it is.
     */
    private void initPinnedView() {
        View view = findViewById(com.alrivia.business.R.id.title);
        if (view == null) {
            return;
        }
        if (view instanceof SlidingTimeTitleView) {
            initTimeTitle();
        } else if (view instanceof SlidingStockTitleView) {
            initStockTitle();
        } else if (view instanceof SlidingChartsTitleView) {
            initChartsTitle();
        } else if (view instanceof QingCangKlineTitleView) {
            initKlineTitle();
        }
    }

    /**
     * Sends every slide report to syncPinnedViewScroll, so the pinned title follows the rows.
     */
    private void initPinnedViewSlidingListener() {
        this.slidingListeners.add(new DimensionListener() {
            @Override
            public final void onSizeChanged(int x, int y) {
                syncPinnedViewScroll(x, y);
            }
        });
    }

    /**
     * Builds the stock title (tag 2), then scrolls its sliding part to the current offset so a new
     * title lines up with rows already slid. The right arrow shows only when the offset is 0.
     */
    private void initStockTitle() {
        View view = this.mPinnedView;
        if (view != null && ((Integer) view.getTag()).intValue() == 2) {
            return;
        }
        this.mPinnedView = LayoutInflater.from(getContext()).inflate(R.layout.qingcang_multi_layout_stock_title, (ViewGroup) this, false);
        this.mPinnedView.setTag(2);
        ((SlidingStockTitleView) this.mPinnedView).setItemDataListener(this.mQingCangItemDataListener);
        ((SlidingStockTitleView) this.mPinnedView).init();
        ((SlidingStockTitleView) this.mPinnedView).initTheme();
        View slidingView = ((SlidingStockTitleView) this.mPinnedView).getSlidingView();
        if (slidingView != null) {
            slidingView.scrollTo(getScrolledX(), 0);
            if (getScrolledX() == 0) {
                ((SlidingStockTitleView) this.mPinnedView).showRightArrow();
            } else {
                ((SlidingStockTitleView) this.mPinnedView).hideRightArrow();
            }
        }
        measureChild(this.mPinnedView, this.mWidthSpec, this.mHeightSpec);
    }

    /**
     * Builds the time title (tag 3) in the same way as the stock title, passing isRzrq to init.
     */
    private void initTimeTitle() {
        View view = this.mPinnedView;
        if (view != null && ((Integer) view.getTag()).intValue() == 3) {
            return;
        }
        this.mPinnedView = LayoutInflater.from(getContext()).inflate(R.layout.qingcang_multi_layout_time_title, (ViewGroup) this, false);
        ((SlidingTimeTitleView) this.mPinnedView).init(this.isRzrq);
        ((SlidingTimeTitleView) this.mPinnedView).initTheme();
        ((SlidingTimeTitleView) this.mPinnedView).setItemDataListener(this.mQingCangItemDataListener);
        this.mPinnedView.setTag(3);
        View slidingView = ((SlidingTimeTitleView) this.mPinnedView).getSlidingView();
        if (slidingView != null) {
            slidingView.scrollTo(getScrolledX(), 0);
            // In rzrq mode the arrow is always hidden, whatever the offset.
            if (getScrolledX() == 0 && !this.isRzrq) {
                ((SlidingTimeTitleView) this.mPinnedView).showRightArrow();
            } else {
                ((SlidingTimeTitleView) this.mPinnedView).hideRightArrow();
            }
        }
        measureChild(this.mPinnedView, this.mWidthSpec, this.mHeightSpec);
    }

    /**
     * Finds the first attached child whose top-to-bottom span holds downY and reports whether that
     * row carries the id_qingcang_can_sliding tag. The bounds are inclusive, so a y on the edge
     * shared by two rows matches the upper one; a y below every row gives false.
     */
    private boolean isDownSlidingView(int downY) {
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (downY >= child.getTop() && downY <= child.getBottom()) {
                return child.getTag(com.alrivia.business.R.id.id_qingcang_can_sliding) != null;
            }
        }
        return false;
    }

    // Keeps the pinned title's sliding part in step with the horizontally scrolled rows.
    private void syncPinnedViewScroll(int x, int y) {
        // Only time and stock titles follow; a charts or kline title is left alone, and in rzrq
        // mode nothing follows. The list is invalidated only while the title is drawn, because the
        // title is painted by dispatchDraw and is not a real child.
        View view = this.mPinnedView;
        if (view != null) {
            if (this.isRzrq) {
                return;
            }
            if (view instanceof SlidingTimeTitleView) {
                View slidingView = ((SlidingTimeTitleView) view).getSlidingView();
                if (slidingView != null) {
                    slidingView.scrollTo(x, 0);
                }
                if (x == 0) {
                    ((SlidingTimeTitleView) this.mPinnedView).showRightArrow();
                } else {
                    ((SlidingTimeTitleView) this.mPinnedView).hideRightArrow();
                }
                if (this.isNeedDrawPinnedView) {
                    postInvalidate();
                }
            } else if (view instanceof SlidingStockTitleView) {
                View slidingView = ((SlidingStockTitleView) view).getSlidingView();
                if (slidingView != null) {
                    slidingView.scrollTo(x, 0);
                }
                if (x == 0) {
                    ((SlidingStockTitleView) this.mPinnedView).showRightArrow();
                } else {
                    ((SlidingStockTitleView) this.mPinnedView).hideRightArrow();
                }
                if (this.isNeedDrawPinnedView) {
                    postInvalidate();
                }
            }
        }
    }

    /**
     * Sends nothing unless a change is pending, and clears the flag first, so each request is sent
     * only once.
     */
    private void notifyDataSetChangeInternal() {
        if (this.isNeedNotify) {
            this.isNeedNotify = false;
            if (getAdapter() != null) {
                getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Passes the two values from SlidingScrollHelper.notifyOnSliding to each listener unchanged.
     */
    private void notifySliding(int x, int y) {
        for (DimensionListener slidingListener : this.slidingListeners) {
            slidingListener.onSizeChanged(x, y);
        }
    }

    /**
     * Re-themes the pinned title by its tag code; when no title is pinned it does nothing.
     */
    private void updatePinnedViewTheme() {
        View view = this.mPinnedView;
        if (view != null) {
            if (((Integer) view.getTag()).intValue() == 3) {
                ((SlidingTimeTitleView) this.mPinnedView).initTheme();
            } else if (((Integer) this.mPinnedView.getTag()).intValue() == 2) {
                ((SlidingStockTitleView) this.mPinnedView).initTheme();
            } else if (((Integer) this.mPinnedView.getTag()).intValue() == 4) {
                ((SlidingChartsTitleView) this.mPinnedView).initTheme();
            } else if (((Integer) this.mPinnedView.getTag()).intValue() == 5) {
                ((QingCangKlineTitleView) this.mPinnedView).initTheme();
            }
        }
    }

    /**
     * Gives the current entity to stock, time and kline titles; a charts title has no branch and
     * gets nothing.
     */
    private void updateTitleStatus() {
        if (this.mPinnedView instanceof SlidingStockTitleView) {
            ((SlidingStockTitleView) this.mPinnedView).updateStatus(this.entity);
        } else if (this.mPinnedView instanceof SlidingTimeTitleView) {
            ((SlidingTimeTitleView) this.mPinnedView).updateData(this.entity);
        } else if (this.mPinnedView instanceof QingCangKlineTitleView) {
            ((QingCangKlineTitleView) this.mPinnedView).updateStatus(this.entity);
        }
    }

    @Override
    public void computeScroll() {
        // The helper advances its own horizontal fling before RecyclerView runs its vertical
        // scroll step.
        this.slideHelper.computeScroll();
        super.computeScroll();
    }

    /**
     * Hit-tests a leaf view in its parent's coordinates, with inclusive bounds, and clicks it. It
     * returns true only when the view is clickable and holds the point.
     */
    public boolean dispatchChild(View child, int x, int y) {
        if (!child.isClickable()) {
            return false;
        }
        if (y < child.getTop() || y > child.getBottom() || x < child.getLeft() || x > child.getRight()) {
            return false;
        }
        child.performClick();
        return true;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children so it covers them, with fresh title data set just before
        // drawing.
        if (this.isNeedDrawPinnedView) {
            updateTitleStatus();
            drawChild(canvas, this.mPinnedView, getDrawingTime());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Return value: true unless both super declines the event and no title gesture was active.
        boolean downTitle = true;
        int x = (int) e.getX();
        int y = (int) e.getY();
        View view = this.mPinnedView;
        // The pinned title is drawn, not a real child, so touches on it are handled here. A DOWN
        // inside its bounds starts a title gesture. Later events are handled only while that
        // gesture lasts and the title is being drawn.
        if (view != null && y >= view.getTop() && y <= this.mPinnedView.getBottom() && this.isNeedDrawPinnedView && ((e.getAction() != MotionEvent.ACTION_DOWN && this.isDownTitle) || e.getAction() == MotionEvent.ACTION_DOWN)) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.downX = x;
                    this.downY = y;
                    this.isDownTitle = true;
                    break;
                // UP clicks through only if no MOVE left the slop box around the DOWN
                // point.
                case MotionEvent.ACTION_UP:
                    if (!this.isMoveInTitle) {
                        pinnedViewDispatchClick((ViewGroup) this.mPinnedView, x, y);
                        break;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // With mTouchSlop 8, a MOVE 5 px right and 9 px down exceeds the slop on y, so
                    // the UP that follows will not click.
                    float differX = Math.abs(x - this.downX);
                    float differY = Math.abs(y - this.downY);
                    int touchSlop = this.mTouchSlop;
                    if (differX > touchSlop || differY > touchSlop) {
                        this.isMoveInTitle = true;
                        break;
                    }
                    break;
            }
        }
        // Read before UP or CANCEL clears the flag, so the last event of a title gesture still
        // reports as consumed.
        boolean isTitle = this.isDownTitle;
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each DOWN decides once whether the rest of the gesture may slide the rows
                // sideways.
                this.isDownSlidingView = isDownSlidingView(y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.isMoveInTitle = false;
                this.isDownTitle = false;
                break;
        }
        if (!super.dispatchTouchEvent(e) && !isTitle) {
            downTitle = false;
        }
        return downTitle;
    }

    public int getScrolledX() {
        return this.slideHelper.getScrolledX();
    }

    /**
     * Sets a vertical layout manager, the adapter and an optional scroll listener, and reads the
     * touch slop. Before this runs mTouchSlop is 0, so any move on the title would cancel its
     * click.
     */
    public void init(MultiTypeAdapter adapter, RecyclerView.OnScrollListener onScrollListener) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(linearLayoutManager);
        setAdapter(adapter);
        if (onScrollListener != null) {
            addOnScrollListener(onScrollListener);
        }
        // Keeps up to 10 off-screen rows bound, so they return without being bound again.
        setItemViewCacheSize(10);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        this.mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        ThemeResourceManager.addListener(this);
    }

    /**
     * Sends at once when idle. During a fling it only marks a change; when the state goes idle,
     * one notifyDataSetChanged covers any number of calls.
     */
    public void notifyDataSetChange() {
        this.isNeedNotify = true;
        if (this.isCanNotify) {
            notifyDataSetChangeInternal();
        }
    }

    @Override
    public void notifyThemeChanged() {
        updatePinnedViewTheme();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // A title gesture is always taken from the rows; the helper still sees the event so it can
        // start a horizontal drag.
        if (this.isDownTitle) {
            this.slideHelper.onInterceptTouchEvent(e);
            return true;
        }
        // On a sliding row the event is taken if either the helper or normal vertical handling
        // wants it.
        if (this.isDownSlidingView) {
            if (!this.slideHelper.onInterceptTouchEvent(e) && !super.onInterceptTouchEvent(e)) {
                return false;
            }
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Runs after super so the title row, if attached, has its new position.
        super.onLayout(changed, l, t, r, b);
        initPinnedView();
        View titleLayout = findViewById(com.alrivia.business.R.id.title);
        if (this.mPinnedView == null) {
            return;
        }
        // When the title row is gone or above the top, the pinned copy sits at the top edge;
        // otherwise it sits exactly over the row, e.g. a row top of 120 places it from 120 to 120
        // plus its measured height.
        if (titleLayout == null || titleLayout.getTop() < 0) {
            this.mPinnedView.layout(0, 0, this.mPinnedView.getMeasuredWidth(), this.mPinnedView.getMeasuredHeight());
        } else {
            this.mPinnedView.layout(0, titleLayout.getTop(), this.mPinnedView.getMeasuredWidth(), titleLayout.getTop() + this.mPinnedView.getMeasuredHeight());
        }
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Specs are kept so that pinned titles inflated later can be measured with them.
        super.onMeasure(widthSpec, heightSpec);
        this.mWidthSpec = widthSpec;
        this.mHeightSpec = heightSpec;
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Same gate as the helper callback: notifies wait until vertical scrolling is idle.
        if (state != SCROLL_STATE_IDLE) {
            this.isCanNotify = false;
        } else {
            this.isCanNotify = true;
            notifyDataSetChangeInternal();
        }
        super.onScrollStateChanged(state);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        View view = findViewById(com.alrivia.business.R.id.title);
        if (view != null && this.mPinnedView != null) {
            // A title row touching or above the top edge turns drawing on and pins the copy at y
            // 0, using its laid-out width and height.
            if (view.getTop() <= 0) {
                this.mPinnedView.layout(0, 0, this.mPinnedView.getWidth(), this.mPinnedView.getHeight());
                this.isNeedDrawPinnedView = true;
            } else {
                this.isNeedDrawPinnedView = false;
            }
        }
        // Once the title row has scrolled out and been detached, the pinned copy stays drawn at
        // the top.
        if (view == null && this.mPinnedView != null) {
            this.isNeedDrawPinnedView = true;
            this.mPinnedView.layout(0, 0, this.mPinnedView.getWidth(), this.mPinnedView.getHeight());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // During a title gesture only the helper sees touches, so dragging the title slides the
        // rows but never scrolls the list.
        if (this.isDownTitle) {
            return this.slideHelper.onTouchEvent(event);
        }
        // On a sliding row the helper goes first; the vertical list handles the event only if the
        // helper declines it.
        if (this.isDownSlidingView) {
            if (!this.slideHelper.onTouchEvent(event)) {
                return super.onTouchEvent(event);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof SlidingViewListener) {
            View slideView = ((SlidingViewListener) child).getSlidingView();
            if (slideView != null) {
                slideView.scrollTo(getScrolledX(), 0);
            }
        }
    }

    /**
     * Converts the point into the container's content space: with left 0, top 40, scrollX 30 and a
     * tap at (50, 60), children are tested at (80, 20). Nested groups are searched recursively; a
     * hit on a direct leaf child ends the loop.
     */
    public void pinnedViewDispatchClick(ViewGroup container, int x, int y) {
        int inChildX = x - container.getLeft();
        int inChildY = y - container.getTop();
        int sX = inChildX + container.getScrollX();
        int sY = inChildY + container.getScrollY();
        for (int index = 0; index < container.getChildCount(); index++) {
            View child = container.getChildAt(index);
            if (child instanceof ViewGroup) {
                pinnedViewDispatchClick((ViewGroup) child, sX, sY);
            } else if (dispatchChild(child, sX, sY)) {
                return;
            }
        }
    }

    public void removeThemeListener() {
        ThemeResourceManager.removeListener(this);
    }

    /**
     * Takes the title data from the entity's ext data, cast to TitleItemEntity; a null entity
     * keeps the previous data.
     */
    public void setEntity(MultiTypeBaseEntity entity) {
        if (entity == null) {
            return;
        }
        this.entity = (TitleItemEntity) entity.getExtData();
    }

    public void setItemDataListener(IQingCangItemDataListener itemDataListener) {
        this.mQingCangItemDataListener = itemDataListener;
    }

    /**
     * Read when a time, charts or kline title is inflated, and on every sync. Changing it later
     * does not rebuild a title of the same type.
     */
    public void setRzrq(boolean rzrq) {
        this.isRzrq = rzrq;
    }

    public void setScrolledX(int x) {
        this.slideHelper.setScrolledX(x);
    }

    /**
     * Code 1 builds the time title and 5 the kline title; other codes do nothing. The tag check
     * keeps a title of the same type from being rebuilt.
     */
    public void updatePinnedTitle(int remindTypeId) {
        switch (remindTypeId) {
            case 1:
                initTimeTitle();
                return;
            case 5:
                initKlineTitle();
                return;
            default:
                return;
        }
    }
}
