/*
 * Supplies ViewPager pages from either an array of ready-made views or an array of layout resource
 * ids, preferring a view wherever the views array has a non-null entry for that position. Pages
 * inflated from layout ids are cached by position, so the same View instance is re-added when a
 * page is instantiated again. The page count comes from the views array when it is set, otherwise
 * from the layout ids. Neither setter calls notifyDataSetChanged.
 */
package com.zenvivo.android.b2c.libandroid.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * 用法:
 * 传入 views 或者 layoutids(优先使用views) 进行判断
 *
 * @see #setViews(View[])
 * @see #setLayoutIds(int[])
 */
public class TabPageAdapter extends PagerAdapter {
    /**
     * Holds only pages inflated from layout ids, keyed by position; destroyItem never removes
     * entries, so the cache keeps each inflated page for reuse.
     */
    private final SparseArray<View> mViewSparseArray = new SparseArray<>();
    private View[] mViews;
    private final Context mContext;
    private int[] mLayoutIds;

    public TabPageAdapter(Context context) {
        if (null == context)
            throw new IllegalArgumentException("context can not be null");
        mContext = context;
    }

    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes whichever view instantiateItem added for this position: the supplied view if
        // there is one, otherwise the cached inflated page.
        if (null != mViews && mViews.length > position) {
            View view = mViews[position];
            if (null != view) {
                container.removeView(view);
                return;
            }
        }
        if (null != mViewSparseArray.get(position))
            container.removeView(mViewSparseArray.get(position));
    }

    public int getCount() {
        // Example: 3 views and 5 layout ids give a count of 3, so layout ids past index 2 are
        // never shown.
        return null == mViews && null == mLayoutIds ? 0 : null != mViews ? mViews.length : mLayoutIds.length;
    }

    /**
     * Returns null for pages backed by the views array and for positions not yet instantiated.
     */
    public View getView(int position) {
        return mViewSparseArray.get(position);
    }

    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = null;
        // Example: views {v0, null} with layoutIds {a, b}: position 0 uses v0 and position 1
        // inflates b.
        if (null != mViews && mViews.length > position && null != mViews[position]) {
            view = mViews[position];
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        } else if (null == (view = mViewSparseArray.get(position)) && null != mLayoutIds && mLayoutIds.length > position) {
            // Inflating with a null root drops the layout params from the XML root, which is why
            // MATCH_PARENT params are set explicitly.
            view = LayoutInflater.from(mContext).inflate(mLayoutIds[position], null);
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            mViewSparseArray.put(position, view);
        }
        // Reached when neither the views array nor the layout ids cover this position.
        if (null == view) throw new IllegalArgumentException("传入的view 或者 layoutid 不正确");
        container.addView(view);
        return view;
    }

    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity check is
        // enough.
        return view == object;
    }

    public void setLayoutIds(int[] layoutIds) {
        if (null == layoutIds)
            throw new IllegalArgumentException("layoutIds can not be null");
        mLayoutIds = layoutIds;
    }

    public void setViews(View[] views) {
        if (null == views)
            throw new IllegalArgumentException("views can not be null");
        mViews = views;
    }
}
