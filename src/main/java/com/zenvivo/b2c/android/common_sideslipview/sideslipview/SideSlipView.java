/*
 * Lays out a table-like list: an optional head row sits above a vertically scrolling RecyclerView,
 * and the columns of every row scroll sideways together. The constructor reads styled attributes
 * and then creates a SideSlipRecyclerView inside a wrapper that fills the remaining height.
 * setAdapter later connects a BaseSideSlipAdapter to that recycler through a new SideSlipRVAdapter
 * and builds the head row. Scroll callbacks from the recycler reach the inner
 * ScrollStateChangedListener, which records the active scroll and fling states as bits in mFlags
 * and forwards each event to the registered listeners. The inner data observer reads those bits to
 * decide whether an adapter change is applied at once or skipped until scrolling ends and a full
 * refresh runs.
 */
package com.zenvivo.b2c.android.common_sideslipview.sideslipview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivo.b2c.android.common_sideslipview.R;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.adpater.BaseSideSlipAdapter;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.adpater.SideSlipAdapterDataObserver;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.adpater.SideSlipRVAdapter;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.factory.ViewInflater;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.listener.OnScrollStateChangedListener;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.widget.ColumnWrapperView;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.widget.HeadHorizontalScrollView;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.widget.RowHorizontalScrollView;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.widget.SideSlipRecyclerView;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.widget.SideSlipRecyclerViewWrapper;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.widget.SideSlipViewDivider;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.IAttrApplier;

/**
 * 侧滑列表
 */

public class SideSlipView extends LinearLayout implements IAttrApplier {

    /**
     * applyAttr compares incoming names with this one; it ignores every other attribute name.
     */
    private static final String ATTR_NAME_DIVIDER_DRAWABLE = "dividerDrawable";

    /**
     * Child positions inside this vertical layout when the head is built with dividers: top
     * divider, then head, then bottom divider, with the recycler wrapper after them. Without a
     * divider drawable the head sits alone at index 0.
     */
    private static final int HEAD_BOTTOM_DIVIDER_INDEX = 2;
    private static final int HEAD_INDEX = 1;
    private static final int HEAD_TOP_DIVIDER_INDEX = 0;
    /**
     * Null until setAdapter runs, and the private head-building methods dereference it, so they
     * can only run after setAdapter.
     */
    private BaseSideSlipAdapter mAdapter;
    /**
     * Row column height in pixels, passed to the row adapter; WRAP_CONTENT unless the attribute is
     * set.
     */
    private int mColumnHeight;
    /**
     * Gravity value handed to the head column wrappers, the head extension slots and the row
     * adapter; it defaults to 1.
     */
    private int mColumnHorGravity;
    /**
     * Fallback column width: head columns use it when the adapter reports a width of 0, and the
     * row adapter gets it in setAdapter.
     */
    private int mColumnWidth;
    /**
     * Side inset given to each SideSlipViewDivider when setRvDividerDrawable creates one.
     */
    private int mDividerSideOffset;
    /**
     * Head column height; any value of 0 or less becomes WRAP_CONTENT when the head columns are
     * laid out.
     */
    private int mHeadColumnHeight;
    /**
     * Null until the head is first built; after that, head refreshes reuse this view instead of
     * inflating a new one.
     */
    private View mHeadView;
    /**
     * 0 selects left-to-right layout; every other value selects right-to-left.
     */
    private int mHorizontalScrollDirection;
    /**
     * Pool limit applied only to view type 0 of the recycler.
     */
    private int mRecycledRowCount;
    /**
     * Created anew by each setAdapter; observer callbacks skip their work while it is still null.
     */
    private SideSlipRVAdapter mRvAdapter;
    private Drawable mRvDividerDrawable;
    /**
     * Used for the head dividers when set; otherwise getHeaderDrawable falls back to the row
     * divider drawable.
     */
    private Drawable mRvHeaderDividerDrawable;
    private SideSlipRecyclerView mSideSlipRecyclerView;
    private boolean columnAutoAlign;
    /**
     * Copy-on-write iteration works on a snapshot, so a listener can register or unregister while
     * an event is being forwarded.
     */
    private CopyOnWriteArrayList<OnScrollStateChangedListener> mScrollStateChangedListeners;

    /**
     * The head is built only if this is true when setAdapter or a head data change runs.
     */
    private boolean hasHeadView;
    /**
     * When true, adapter changes apply during scrolling. When false, they are skipped while any
     * scroll or fling bit is set, and a full refresh runs once all bits clear.
     */
    private boolean refreshableWhenScroll;
    /**
     * Passed to setHeadView only when the head is first built, so changing it later has no effect
     * on an existing head.
     */
    private boolean isHeadScrollByTouch;

    /**
     * Each flag is its own bit, so horizontal and vertical states can be active together; for
     * example, a horizontal scroll during a vertical fling gives 1 | 8 = 9.
     */
    private int mFlags = 0;
    public static final int FLAG_SCROLL_HORIZONTAL = 1;
    public static final int FLAG_FLING_HORIZONTAL = 2;
    public static final int FLAG_SCROLL_VERTICAL = 4;
    public static final int FLAG_FLING_VERTICAL = 8;
    public static final int FLAG_SCROLL_FLING_IDLE = 0;
    /**
     * Equals 15, covering all four bits; the idle flag is 0, so it adds nothing to the mask.
     */
    public static final int MASK = FLAG_SCROLL_HORIZONTAL | FLAG_FLING_HORIZONTAL | FLAG_SCROLL_VERTICAL | FLAG_FLING_VERTICAL;

    public SideSlipView(Context context) {
        this(context, null);
    }

    public SideSlipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initAttributes must run before initRecyclerView, because the recycler setup reads the row
     * count, auto-align and divider values it loads.
     */
    public SideSlipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mScrollStateChangedListeners = new CopyOnWriteArrayList<>();
        this.mDataObserver = new SideSlipViewDataObserver();
        // Vertical orientation stacks the head, its dividers and the recycler wrapper from top to
        // bottom.
        setOrientation(VERTICAL);
        initAttributes(context, attrs, defStyleAttr);
        initRecyclerView();
    }

    /**
     * Inserts the column at position index, so the wrapper order matches the adapter's column
     * indices. For example, if the adapter reports width 0, the column takes mColumnWidth, which
     * is the dimen_100 size unless the attribute overrides it.
     */
    private void createHeadColumnView(LinearLayout linearLayout, int index) {
        final ColumnWrapperView view = ViewInflater.createHeadColumnWrapperView(getContext(), index, mColumnHorGravity, mAdapter);
        int width = mAdapter.getHeadColumnWidth(index);
        if (width == 0) {
            width = mColumnWidth;
        }
        int height = mHeadColumnHeight <= 0 ? LayoutParams.WRAP_CONTENT : mHeadColumnHeight;
        linearLayout.addView(view, index, new LayoutParams(width, height));
        // The click handler reads this tag at click time rather than capturing index, so a wrapper
        // re-tagged by refreshHeadColumnView reports its current index.
        view.setTag(R.id.side_slip_head_column, index);
        view.setOnClickListener(v -> {
            // The listener is fetched on every click, so setting one on the adapter later still
            // takes effect; when it is null, the click does nothing.
            if (mAdapter.getHeadColumnClickListener() != null) {
                mAdapter.getHeadColumnClickListener().onHeadColumnClick(this,  view.getChildAt(0), (Integer) view.getTag(R.id.side_slip_head_column));
            }
        });
    }

    /**
     * Returns null when neither divider drawable exists, which makes the head get built without
     * dividers.
     */
    private View getHeadDivider() {
        Drawable drawable = getHeaderDrawable();
        if (drawable == null) {
            return null;
        }
        // Drawables with no intrinsic size, such as plain colours, report -1, so the divider
        // height then falls back to the dimen_0_5 resource.
        int height = drawable.getIntrinsicHeight() != -1 ? drawable.getIntrinsicHeight() : getContext().getResources().getDimensionPixelSize(R.dimen.dimen_0_5);
        View view = new View(getContext());
        // Each divider view gets its own Drawable from the shared constant state, so setting
        // bounds on one view does not move the other.
        view.setBackground(drawable.getConstantState().newDrawable());
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
        return view;
    }

    private Drawable getHeaderDrawable() {
        if (mRvHeaderDividerDrawable != null) {
            return mRvHeaderDividerDrawable;
        } else {
            return mRvDividerDrawable;
        }
    }

    /**
     * Fills the four extension slots, indexed 0 to 3 for the left, top, right and bottom
     * containers, and then adds one wrapper per head column. refreshHeadViewIfNeeded checks the
     * same four indices.
     */
    private View inflateHeadView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_side_slip_head, this, false);
        ViewInflater.addExtViewForHead(inflate, 0, R.id.left_container, mAdapter, mColumnHorGravity);
        ViewInflater.addExtViewForHead(inflate, 1, R.id.top_container, mAdapter, mColumnHorGravity);
        ViewInflater.addExtViewForHead(inflate, 2, R.id.right_container, mAdapter, mColumnHorGravity);
        ViewInflater.addExtViewForHead(inflate, 3, R.id.bottom_container, mAdapter, mColumnHorGravity);
        LinearLayout columnContainer = inflate.findViewById(R.id.column_container);
        if (mAdapter.getHeadBackground() != null) {
            columnContainer.setBackground(mAdapter.getHeadBackground());
        }
        int count = mAdapter.getHeadColumnCount();
        for (int i = 0; i < count; i++) {
            createHeadColumnView(columnContainer, i);
        }
        return inflate;
    }

    /**
     * Values come from the XML attributes, then the DefaultSideSlipViewStyle style, then the
     * literal fallbacks given here; the TypedArray must be recycled once reading is done.
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SideSlipView, defStyleAttr, R.style.DefaultSideSlipViewStyle);
        Resources resource = context.getResources();
        mColumnWidth = typedArray.getDimensionPixelOffset(R.styleable.SideSlipView_columnWidth, resource.getDimensionPixelOffset(R.dimen.dimen_100));
        mColumnHeight = typedArray.getDimensionPixelOffset(R.styleable.SideSlipView_columnHeight, LayoutParams.WRAP_CONTENT);
        mHeadColumnHeight = typedArray.getDimensionPixelOffset(R.styleable.SideSlipView_headColumnHeight, LayoutParams.WRAP_CONTENT);
        hasHeadView = typedArray.getBoolean(R.styleable.SideSlipView_hasHead, false);
        mRvDividerDrawable = typedArray.getDrawable(R.styleable.SideSlipView_dividerDrawable);
        mRvHeaderDividerDrawable = typedArray.getDrawable(R.styleable.SideSlipView_headerDividerDrawable);
        mHorizontalScrollDirection = typedArray.getInt(R.styleable.SideSlipView_horizontalScrollDirection, 0);
        // Applied right away, so the row and head layouts follow the chosen direction from the
        // start.
        setLayoutDirection(mHorizontalScrollDirection == 0 ? View.LAYOUT_DIRECTION_LTR : View.LAYOUT_DIRECTION_RTL);
        columnAutoAlign = typedArray.getBoolean(R.styleable.SideSlipView_isColumnAutoAlign, false);
        mColumnHorGravity = typedArray.getInt(R.styleable.SideSlipView_columnHorizontalGravity, 1);
        refreshableWhenScroll = typedArray.getBoolean(R.styleable.SideSlipView_isRefreshableWhenScroll, true);
        isHeadScrollByTouch = typedArray.getBoolean(R.styleable.SideSlipView_isHeadScrollByTouch, false);
        mRecycledRowCount = typedArray.getInteger(R.styleable.SideSlipView_recycledRowCount, 25);
        mDividerSideOffset = typedArray.getDimensionPixelOffset(R.styleable.SideSlipView_dividerSideOffset, 0);
        typedArray.recycle();
    }

    /**
     * Disables item animations and over-scroll effects on the recycler. The wrapper gets height 0
     * with weight 1 so it takes whatever space the head leaves. The divider is applied last
     * because it needs the recycler to exist.
     */
    private void initRecyclerView() {
        mSideSlipRecyclerView = new SideSlipRecyclerView(getContext());
        mSideSlipRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mSideSlipRecyclerView.setScrollStateChangedListener(new ScrollStateChangedListener());
        // Called after the recycler is assigned, because this setter uses the recycler's view
        // pool.
        setRecycledRowCount(this.mRecycledRowCount);
        mSideSlipRecyclerView.setItemAnimator(null);
        mSideSlipRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mSideSlipRecyclerView.setColumnAutoAlign(this.columnAutoAlign);
        SideSlipRecyclerViewWrapper wrapperView = new SideSlipRecyclerViewWrapper(getContext(), mSideSlipRecyclerView);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        wrapperView.addView(mSideSlipRecyclerView, layoutParams);
        LayoutParams recyclerViewWrapperParam = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        recyclerViewWrapperParam.weight = 1f;
        addView(wrapperView, recyclerViewWrapperParam);
        if (this.mRvDividerDrawable != null) {
            setRvDividerDrawable(this.mRvDividerDrawable);
        }
    }

    /**
     * True only when none of the four scroll or fling bits is set.
     */
    private boolean isNotScrollOrFling() {
        return (mFlags & MASK) == 0;
    }

    /**
     * Passes the current child as the view to reuse. The adapter can return that same view, in
     * which case nothing is swapped. A null background from the adapter leaves the old background
     * in place.
     */
    private void refreshHeadColumnView(ColumnWrapperView view, int index) {
        if (mAdapter.getHeadColumnBackground(index) != null) {
            view.setBackground(mAdapter.getHeadColumnBackground(index));
        }
        View oldChild = view.getChildAt(0);
        View newChild = mAdapter.getHeadColumnView(index, oldChild, view);
        if (newChild != oldChild) {
            view.removeAllViews();
            view.addView(newChild);
        }
        int width = mAdapter.getHeadColumnWidth(index);
        if (width == 0) {
            width = mColumnWidth;
        }
        int height = mHeadColumnHeight <= 0 ? LayoutParams.WRAP_CONTENT : mHeadColumnHeight;
        view.setLayoutParams(new LayoutParams(width, height));
        view.setTag(R.id.side_slip_head_column, index);
    }

    /**
     * Reuses existing column wrappers by position, creates wrappers for new positions and trims
     * the extra ones. For example, 2 existing wrappers with a count of 4 creates columns 2 and 3,
     * while 5 existing with a count of 3 removes columns 4 and 3.
     */
    private void refreshHeadView(View view) {
        ViewInflater.addExtViewForHead(view, 0, R.id.left_container, mAdapter, mColumnHorGravity);
        ViewInflater.addExtViewForHead(view, 1, R.id.top_container, mAdapter, mColumnHorGravity);
        ViewInflater.addExtViewForHead(view, 2, R.id.right_container, mAdapter, mColumnHorGravity);
        ViewInflater.addExtViewForHead(view, 3, R.id.bottom_container, mAdapter, mColumnHorGravity);
        LinearLayout columnContainer = view.findViewById(R.id.column_container);
        if (this.mAdapter.getHeadBackground() != null) {
            columnContainer.setBackground(this.mAdapter.getHeadBackground());
        }
        final int count = this.mAdapter.getHeadColumnCount();
        for (int i = 0; i < count; i++) {
            // Indices from 0 up to the child count are filled in order, so a null child means
            // every later index is also missing, and insertion at index i stays in place.
            final ColumnWrapperView child = (ColumnWrapperView) columnContainer.getChildAt(i);
            if (child == null) {
                createHeadColumnView(columnContainer, i);
            } else {
                refreshHeadColumnView(child, i);
            }
        }
        if (columnContainer.getChildCount() > count) {
            // Removes from the end so that the remaining indices do not shift during removal.
            for (int i = columnContainer.getChildCount() - 1; i >= count; i--) {
                columnContainer.removeViewAt(i);
            }
        }
        // Asks the recycler to recompute the head's starting scroll position after the columns may
        // have changed.
        this.mSideSlipRecyclerView.refreshHeadInitialScrollX();
    }

    /**
     * Refreshes an existing head in place. Otherwise it builds one only when the adapter has head
     * columns or any extension slot; if neither holds, mHeadView stays null and a later head data
     * change can still build it.
     */
    private void refreshHeadViewIfNeeded() {
        if (!hasHeadView) {
            return;
        }
        if (mHeadView != null) {
            refreshHeadView(mHeadView);
        } else {
            boolean hasExtView = mAdapter.hasExtViewForHead(0) || mAdapter.hasExtViewForHead(2)
                    || mAdapter.hasExtViewForHead(1) || mAdapter.hasExtViewForHead(3);
            // This local variable hides the field of the same name; it reflects only what the
            // adapter currently reports.
            boolean hasHeadView = mAdapter.getHeadColumnCount() != 0 || hasExtView;
            if (hasHeadView) {
                View headDivider = getHeadDivider();
                if (headDivider == null) {
                    mHeadView = inflateHeadView();
                    LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    addView(mHeadView, HEAD_TOP_DIVIDER_INDEX, layoutParams);
                } else {
                    addView(getHeadDivider(), HEAD_TOP_DIVIDER_INDEX);
                    mHeadView = inflateHeadView();
                    LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    addView(mHeadView, HEAD_INDEX, layoutParams);
                    addView(getHeadDivider(), HEAD_BOTTOM_DIVIDER_INDEX);
                }
                // Links the head to the recycler so that horizontal scrolling can be mirrored
                // between them.
                mSideSlipRecyclerView.setHeadView(mHeadView, isHeadScrollByTouch);
            }
        }
    }

    @Override
    public void applyAttr(String attrName, int attrValueResId, String rawAttrValue, int resId) {
        // A resId of -1 means no resource, so the current divider is kept.
        if (ATTR_NAME_DIVIDER_DRAWABLE.equals(attrName) && resId != -1) {
            setRvDividerDrawable(ContextCompat.getDrawable(getContext(), resId));
        }
    }

    public boolean canScrollVertical() {
        return mSideSlipRecyclerView.canScrollVertical();
    }

    public boolean canScrollVertical(int direction) {
        return mSideSlipRecyclerView.canScrollVertical(direction);
    }

    public void flingHorizontal(int velocityX) {
        mSideSlipRecyclerView.flingHorizontalIfNeeded(velocityX);
    }

    public int getCurHorScrollX() {
        return mSideSlipRecyclerView.getCurHorizontalScrollX();
    }

    public int getFirstVisibleRow() {
        // The cast holds because only LinearLayoutManager instances are ever set. It returns
        // RecyclerView.NO_POSITION (-1) when no rows are laid out.
        return((LinearLayoutManager) mSideSlipRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    }

    public int getLastVisibleRow() {
        return ((LinearLayoutManager) mSideSlipRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
    }

    public int getMaxHorScrollX() {
        return mSideSlipRecyclerView.getMaxHorScrollX();
    }

    public RecyclerView getRecyclerView() {
        return mSideSlipRecyclerView;
    }

    /**
     * Screen coordinates of the recycler's visible part; the boolean result of
     * getGlobalVisibleRect is discarded.
     */
    public Rect getRecyclerViewRect() {
        Rect rect = new Rect();
        mSideSlipRecyclerView.getGlobalVisibleRect(rect);
        return rect;
    }

    @Nullable
    public View getRowView(int row) {
        // Null for rows that currently have no laid-out holder, such as rows scrolled off screen.
        RecyclerView.ViewHolder viewHolder = mSideSlipRecyclerView.findViewHolderForLayoutPosition(row);
        return viewHolder != null ? viewHolder.itemView : null;
    }

    /**
     * The manager must be a LinearLayoutManager, because the row lookup and scroll methods here
     * cast to that type.
     */
    public SideSlipView injectLayoutManager(LinearLayoutManager layoutManager) {
        mSideSlipRecyclerView.setLayoutManager(layoutManager);
        return this;
    }

    public void registerScrollStateChangedListener(OnScrollStateChangedListener listener) {
        // A listener that is already registered is not added again, so it gets each event only
        // once.
        if (!mScrollStateChangedListeners.contains(listener)) {
            mScrollStateChangedListeners.add(listener);
        }
    }

    public void scrollHorizontalTo(int scrollToX) {
        mSideSlipRecyclerView.scrollHorizontalTo(scrollToX);
    }

    public void scrollToRowWithOffset(int position, int offset) {
        ((LinearLayoutManager) mSideSlipRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, offset);
    }

    public void scrollVerticalBy(int yOffset) {
        mSideSlipRecyclerView.scrollBy(0, yOffset);
    }

    /**
     * Unregisters the old observer first so the old adapter's changes stop reaching this view. The
     * head is built before the row adapter, and each setting is pushed to the new
     * SideSlipRVAdapter before calculateRowWidth runs.
     */
    public void setAdapter(@NonNull BaseSideSlipAdapter adapter) {
        if (this.mAdapter != null) {
            this.mAdapter.unregisterDataSetObserver(this.mDataObserver);
        }
        this.mAdapter = adapter;
        this.mAdapter.registerDataSetObserver(this.mDataObserver);
        refreshHeadViewIfNeeded();
        // Seeds the column count of row 0 so onChanged can detect a change; with zero rows, the
        // previous value is kept.
        if (this.mAdapter.getRowCount() > 0) {
            lastColumnCount = this.mAdapter.getColumnCountAtRow(0);
        }
        this.mRvAdapter = new SideSlipRVAdapter(getContext(), this.mAdapter);
        this.mRvAdapter.setColumnHorGravity(mColumnHorGravity);
        this.mRvAdapter.setBoundRecyclerView(this.mSideSlipRecyclerView);
        this.mRvAdapter.setColumnWidth(this.mColumnWidth);
        mRvAdapter.setColumnHeight(this.mColumnHeight);
        this.mRvAdapter.calculateRowWidth();
        this.mSideSlipRecyclerView.setAdapter(this.mRvAdapter);
    }

    public SideSlipView setColumnAutoAlign(boolean autoAlign) {
        this.columnAutoAlign = autoAlign;
        this.mSideSlipRecyclerView.setColumnAutoAlign(autoAlign);
        return this;
    }

    /**
     * Applied at once when a row adapter exists; otherwise setAdapter picks up the stored value.
     */
    public SideSlipView setColumnHeight(int height) {
        this.mColumnHeight = height;
        if (mRvAdapter != null) {
            mRvAdapter.setColumnHeight(this.mColumnHeight);
        }
        return this;
    }

    /**
     * Only stored; it is read by the next head build or refresh and by the next setAdapter.
     */
    public SideSlipView setColumnHorGravity(int columnHorGravity) {
        this.mColumnHorGravity = columnHorGravity;
        return this;
    }

    /**
     * Only stored; rows get it on the next setAdapter and head columns on their next build or
     * refresh.
     */
    public SideSlipView setColumnWidth(int width) {
        this.mColumnWidth = width;
        return this;
    }

    /**
     * Must be set before setAdapter or a head data change for the head to be built then.
     */
    public SideSlipView setHasHeadView(boolean hasHeadView) {
        this.hasHeadView = hasHeadView;
        return this;
    }

    /**
     * Only stored; it is applied the next time head columns are created or refreshed.
     */
    public SideSlipView setHeadColumnHeight(int headColumnHeight) {
        this.mHeadColumnHeight = headColumnHeight;
        return this;
    }

    public SideSlipView setHeadScrollByTouch(boolean headScrollByTouch) {
        this.isHeadScrollByTouch = headScrollByTouch;
        return this;
    }

    /**
     * 0 gives left-to-right layout and any other value gives right-to-left, as in initAttributes.
     */
    public SideSlipView setHorizontalScrollDirection(int horizontalScrollDirection) {
        this.mHorizontalScrollDirection = horizontalScrollDirection;
        setLayoutDirection(mHorizontalScrollDirection == 0 ? View.LAYOUT_DIRECTION_LTR : View.LAYOUT_DIRECTION_RTL);
        return this;
    }

    /**
     * Caps the number of pooled row views of view type 0; the constructor calls this with the
     * attribute value.
     */
    public SideSlipView setRecycledRowCount(int count) {
        this.mRecycledRowCount = count;
        mSideSlipRecyclerView.getRecycledViewPool().setMaxRecycledViews(0, mRecycledRowCount);
        return this;
    }

    public SideSlipView setRefreshableWhenScroll(boolean refreshableWhenScroll) {
        this.refreshableWhenScroll = refreshableWhenScroll;
        return this;
    }

    /**
     * A null drawable changes nothing, so the previous divider stays. Otherwise all item
     * decorations are removed and one divider is added, using the side offset that is current at
     * this moment.
     */
    public SideSlipView setRvDividerDrawable(Drawable drawable) {
        this.mRvDividerDrawable = drawable;
        if (this.mRvDividerDrawable != null) {
            if (mSideSlipRecyclerView.getItemDecorationCount() > 0) {
                for (int i = mSideSlipRecyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                    mSideSlipRecyclerView.removeItemDecorationAt(i);
                }
            }
            SideSlipViewDivider divider = new SideSlipViewDivider(this.mRvDividerDrawable, LinearLayoutManager.VERTICAL);
            divider.setDividerSideOffset(this.mDividerSideOffset);
            mSideSlipRecyclerView.addItemDecoration(divider);
            // Only when the head was built with dividers, which then sit at indices 0 and 2 around it.
            if (hasHeadView && mHeadView != null && getChildAt(HEAD_INDEX) == mHeadView) {
                // The head divider views are given the row divider here, even when a separate head
                // divider drawable was set.
                getChildAt(HEAD_TOP_DIVIDER_INDEX).setBackground(this.mRvDividerDrawable.getConstantState().newDrawable());
                getChildAt(HEAD_BOTTOM_DIVIDER_INDEX).setBackground(this.mRvDividerDrawable.getConstantState().newDrawable());
            }
        }
        return this;
    }

    /**
     * Affects only the rows attached to the recycler right now, plus the head. Each attached row
     * must contain a view with the column_scroll_view id for the lookup to succeed.
     */
    public void setScrollXWhenAnimating(int scrollX) {
        int childCount = this.mSideSlipRecyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = this.mSideSlipRecyclerView.getChildAt(i);
            RowHorizontalScrollView rowHorizontalScrollView = childAt.findViewById(R.id.column_scroll_view);
            rowHorizontalScrollView.setScrollXWhenAnimating(scrollX);
        }
        if (this.mHeadView != null) {
            ((HeadHorizontalScrollView) this.mHeadView.findViewById(R.id.column_scroll_view)).setScrollXWhenAnimating(scrollX);
        }
    }

    public void smoothScrollToRow(int row) {
        mSideSlipRecyclerView.smoothScrollToPosition(row);
    }

    /**
     * Forwards to the recycler, which decides whether a horizontal fling needs stopping.
     */
    public void stopFlingHorIfNeeded() {
        mSideSlipRecyclerView.stopFlingHorIfNeeded();
    }

    public void stopVerticalScroll() {
        mSideSlipRecyclerView.stopScroll();
    }

    public void unregisterScrollStateChangedListener(OnScrollStateChangedListener listener) {
        mScrollStateChangedListeners.remove(listener);
    }

    /**
     * Created in the constructor and registered with each adapter passed to setAdapter.
     */
    private SideSlipViewDataObserver mDataObserver;
    /**
     * Column count of row 0 from the last check; a difference triggers a reset of the stored
     * maximum horizontal scroll.
     */
    private int lastColumnCount = 0;

    /**
     * Start events set a bit and stop events clear it before forwarding; progress events only
     * forward. Stop events also check afterwards whether a deferred refresh is due.
     */
    public class ScrollStateChangedListener implements OnScrollStateChangedListener {

        private ScrollStateChangedListener() {
        }

        private void addFlags(int flags) {
            setFlags(flags, flags);
        }

        private void clearFlags(int flags) {
            setFlags(0, flags);
        }

        /**
         * Runs only in the non-refreshable mode and only once every bit is clear. For example, if
         * a vertical fling stops while a horizontal scroll continues, the flags are still 1 and
         * there is no refresh until that scroll stops. It runs even if no change was skipped.
         */
        private void refreshDataIfNeeded() {
            if (isNotScrollOrFling() && !refreshableWhenScroll) {
                mRvAdapter.notifyDataSetChanged();
            }
        }

        /**
         * Replaces the bits under mask with the matching bits of flags. Example: from 5, clearing
         * bit 1 gives (5 & ~1) | 0 = 4; then adding bit 2 gives (4 & ~2) | 2 = 6.
         */
        private void setFlags(int flags, int mask) {
            mFlags = (mFlags & ~mask) | (flags & mask);
        }

        @Override
        public void onHorizontalFling(View curScrollView, int velocityX) {
            addFlags(FLAG_FLING_HORIZONTAL);
            for (OnScrollStateChangedListener listener : mScrollStateChangedListeners) {
                listener.onHorizontalFling(curScrollView, velocityX);
            }
        }

        @Override
        public void onHorizontalScrollTo(View curScrollView, int scrollX, int deltaX) {
            for (OnScrollStateChangedListener listener : mScrollStateChangedListeners) {
                listener.onHorizontalScrollTo(curScrollView, scrollX, deltaX);
            }
        }

        @Override
        public void onStartHorScroll(View curScrollView) {
            addFlags(FLAG_SCROLL_HORIZONTAL);
            for (OnScrollStateChangedListener listener : mScrollStateChangedListeners) {
                listener.onStartHorScroll(curScrollView);
            }
        }

        @Override
        public void onStartVerticalFling() {
            addFlags(FLAG_FLING_VERTICAL);
            for (OnScrollStateChangedListener listener : mScrollStateChangedListeners) {
                listener.onStartVerticalFling();
            }
        }

        @Override
        public void onStartVerticalScroll() {
            addFlags(FLAG_SCROLL_VERTICAL);
            for (OnScrollStateChangedListener listener : mScrollStateChangedListeners) {
                listener.onStartVerticalScroll();
            }
        }

        @Override
        public void onStopHorScroll(View curScrollView) {
            clearFlags(FLAG_SCROLL_HORIZONTAL);
            for (OnScrollStateChangedListener listener : mScrollStateChangedListeners) {
                listener.onStopHorScroll(curScrollView);
            }
            refreshDataIfNeeded();
        }

        @Override
        public void onStopHorizontalFling(View curScrollView) {
            clearFlags(FLAG_FLING_HORIZONTAL);
            for (OnScrollStateChangedListener listener : mScrollStateChangedListeners) {
                listener.onStopHorizontalFling(curScrollView);
            }
            refreshDataIfNeeded();
        }

        @Override
        public void onStopVerticalFling() {
            clearFlags(FLAG_FLING_VERTICAL);
            for (OnScrollStateChangedListener listener : mScrollStateChangedListeners) {
                listener.onStopVerticalFling();
            }
            refreshDataIfNeeded();
        }

        @Override
        public void onStopVerticalScroll() {
            clearFlags(FLAG_SCROLL_VERTICAL);
            for (OnScrollStateChangedListener listener : mScrollStateChangedListeners) {
                listener.onStopVerticalScroll();
            }
            refreshDataIfNeeded();
        }

        @Override
        public void onVerticalScroll(View curScrollView, int deltaY) {
            for (OnScrollStateChangedListener listener : mScrollStateChangedListeners) {
                listener.onVerticalScroll(curScrollView, deltaY);
            }
        }
    }

    /**
     * Forwards changes from the user adapter to the row adapter, but only while isRefreshable
     * allows it; skipped changes are covered by the full refresh that runs when scrolling ends.
     */
    public class SideSlipViewDataObserver extends SideSlipAdapterDataObserver {

        private SideSlipViewDataObserver() {
        }

        /**
         * True when nothing is scrolling or flinging, or when refreshing during a scroll is
         * allowed.
         */
        private boolean isRefreshable() {
            return (isNotScrollOrFling() || refreshableWhenScroll);
        }

        /**
         * If row 0's column count changed (for example from 5 to 7), it stores 7 and clears the
         * stored maximum horizontal scroll before refreshing every row. With zero rows, that check
         * is skipped.
         */
        @Override
        public void onChanged() {
            if (mRvAdapter != null && isRefreshable()) {
                if (mAdapter.getRowCount() > 0) {
                    int curColumnCount = mAdapter.getColumnCountAtRow(0);
                    if (lastColumnCount != curColumnCount) {
                        lastColumnCount = curColumnCount;
                        mSideSlipRecyclerView.clearMaxHorScrollX();
                    }
                }
                mSideSlipRecyclerView.initialCurScrollXIfNeeded();
                mRvAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onHeadDataChanged() {
            // There is no row adapter check here: refreshHeadViewIfNeeded only needs mAdapter,
            // which is set whenever this observer is registered.
            if (isRefreshable()) {
                refreshHeadViewIfNeeded();
            }
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            if (mRvAdapter != null && isRefreshable()) {
                mRvAdapter.notifyItemRangeChanged(start, count);
            }
        }

        @Override
        public void onItemRangeChanged(int start, int count, @Nullable Object o) {
            // The payload is dropped, so a partial change refreshes the rows the same way a full
            // range change does.
            onItemRangeChanged(start, count);
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            if (mRvAdapter != null && isRefreshable()) {
                mRvAdapter.notifyItemRangeInserted(start, count);
            }
        }

        @Override
        public void onItemRangeMoved(int start, int end, int count) {
            if (mRvAdapter != null && isRefreshable()) {
                // Passes start and end as the from and to positions of notifyItemMoved.
                mRvAdapter.notifyItemMoved(start, end);
            }
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            if (mRvAdapter != null && isRefreshable()) {
                mRvAdapter.notifyItemRangeRemoved(start, count);
            }
        }
    }

    /**
     * flag = true lets lint accept values combined with OR, and SOURCE retention keeps the
     * annotation out of the compiled class.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(flag = true, value = { FLAG_SCROLL_FLING_IDLE, FLAG_SCROLL_HORIZONTAL,
            FLAG_FLING_HORIZONTAL, FLAG_SCROLL_VERTICAL, FLAG_FLING_VERTICAL })
    public @interface ScrollFlag {}
}
