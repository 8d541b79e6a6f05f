/*
 * Keeps a copy of the section header for the topmost visible RecyclerView row pinned over the
 * list, and pushes it up as the next header scrolls in. The layout accepts one RecyclerView child.
 * Adding it posts a scroll listener and adds a second FrameLayout above it to hold the pinned
 * view. On each scroll, updateStickyView asks the HXBaseAdapter for the header that owns the first
 * visible row, builds and binds a view holder for it, caches it by adapter position, and offsets
 * the overlay against the next header. Any adapter data change clears the cache and the current
 * position, then rebuilds.
 */
package com.zenvivo.android.b2c.libandroid.sticky;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivo.android.b2c.libandroid.base.HXBaseAdapter;
import com.zenvivo.android.b2c.libandroid.base.HXBaseViewHolder;

/**
 * RecyclerView 吸顶 Layout
 */
public class StickyLayout extends FrameLayout {
    private RecyclerView mRecyclerView;
    private FrameLayout mStickyLayout;
    private final Context mContext;

    /**
     * Holds the view holders built for the overlay, keyed by adapter position (data position plus
     * header count); they are reused while scrolling and emptied on every data change.
     */
    private final SparseArray<HXBaseViewHolder> mStickyViews = new SparseArray<>();
    /**
     * The data position of the header shown, or -1 when there is none; it lets scrolling skip the
     * rebuild while the same header stays on top.
     */
    private int mCurrentStickyPosition = -1;
    /**
     * updateStickyView calls registration on every scroll, so this flag keeps a second observer
     * from being added.
     */
    private boolean isRegisterDataObserver = false;

    public StickyLayout(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    private void addStickyLayout() {
        mStickyLayout = new FrameLayout(mContext);
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        mStickyLayout.setLayoutParams(layoutParams);
        // Index 1 places the overlay after the RecyclerView, so it is drawn over the list;
        // super.addView bypasses this class's one-child check.
        super.addView(mStickyLayout, 1, layoutParams);
    }

    private int getFirstVisibleItem() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager != null) {
            // GridLayoutManager extends LinearLayoutManager, so both branches make the same call;
            // any other manager yields -1, which clears the overlay.
            if (layoutManager instanceof GridLayoutManager) {
                return ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else if (layoutManager instanceof LinearLayoutManager) {
                return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            }
        }

        return -1;
    }

    public int getCurrentStickyDataPosition() {
        return mCurrentStickyPosition;
    }

    private HXBaseViewHolder getStickyView(int position) {
        return mStickyViews.get(position);
    }

    private void registerAdapterDataObserver(HXBaseAdapter<?> adapter) {
        if (isRegisterDataObserver) {
            return;
        }

        isRegisterDataObserver = true;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateStickyViewDelayed();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                updateStickyViewDelayed();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                updateStickyViewDelayed();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                updateStickyViewDelayed();
            }
        });
    }

    private void updateStickyView() {
        if (!(mRecyclerView.getAdapter() instanceof HXBaseAdapter<?>)) {
            throw new IllegalArgumentException("recycler's adapter is not HXBaseAdapter");
        }
        HXBaseAdapter<?> adapter = (HXBaseAdapter<?>) mRecyclerView.getAdapter();
        registerAdapterDataObserver(adapter);
        int firstVisibleItem = getFirstVisibleItem();
        if (firstVisibleItem == -1) {
            mCurrentStickyPosition = -1;
            mStickyLayout.removeAllViews();
            return;
        }

        int stickyDataPosition = adapter.getStickyPosition(firstVisibleItem);
        if (stickyDataPosition == -1) {
            mCurrentStickyPosition = -1;
            mStickyLayout.removeAllViews();
            return;
        }

        if (mCurrentStickyPosition != stickyDataPosition) {
            mCurrentStickyPosition = stickyDataPosition;
            // Adapter positions include leading header rows, so the data position is shifted by
            // getHeaderCount before the view holder is created and bound.
            int position = stickyDataPosition + adapter.getHeaderCount();
            HXBaseViewHolder stickyViewHolder = getStickyView(position);
            if (stickyViewHolder == null) {
                stickyViewHolder = adapter.createViewHolder(
                        mRecyclerView,
                        adapter.getItemViewType(position)
                );
                adapter.onBindViewHolder(stickyViewHolder, position);
                mStickyViews.put(position, stickyViewHolder);
            }
            mStickyLayout.removeAllViews();
            mStickyLayout.addView(stickyViewHolder.itemView);
        }

        int nextStickyDataPosition =
                adapter.getNextStickyPosition(mCurrentStickyPosition + adapter.getHeaderCount()) + adapter.getHeaderCount();
        // Subtracting the first visible adapter position turns the next header's position into a
        // child index; for example, next header 12 and first visible 9 give child 3.
        int nextStickyVisibleItemPosition = nextStickyDataPosition - firstVisibleItem;

        // When the next header is not among the laid-out children, stick resets the overlay to its
        // resting place.
        View nextStickyView = mRecyclerView.getChildCount() > nextStickyVisibleItemPosition ? mRecyclerView.getChildAt(nextStickyVisibleItemPosition) : null;
        stick(nextStickyView);
    }

    private void stick(View nextStickyView) {
        //挤压当前吸顶 View
        if (nextStickyView != null) {
            int topMargin = nextStickyView.getTop();
            int height = mStickyLayout.getMeasuredHeight();
            // Moves the overlay up by as much as the next header overlaps it; a height of 60 and a
            // next top of 40 give -20, and min with 0 keeps it from moving down.
            float y = Math.min(0, topMargin - height);
            mStickyLayout.setTranslationY(y);
        } else {
            mStickyLayout.setTranslationY(0);
        }
    }

    private void updateStickyViewDelayed() {
        // Runs the update at once; resetting the position and cache forces the header to be
        // recreated and bound with the new data.
        mCurrentStickyPosition = -1;
        mStickyViews.clear();
        updateStickyView();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // After the first RecyclerView is added, every further call throws, because the child
        // count is then above zero.
        if (getChildCount() > 0 || !(child instanceof RecyclerView)) {
            throw new IllegalArgumentException("StickyHeaderLayout must have one child that is RecyclerView");
        }
        super.addView(child, index, params);
        mRecyclerView = (RecyclerView) child;
        mRecyclerView.post(() -> mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                updateStickyView();
            }
        }));

        addStickyLayout();
    }

    public StickyLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public StickyLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }
}
