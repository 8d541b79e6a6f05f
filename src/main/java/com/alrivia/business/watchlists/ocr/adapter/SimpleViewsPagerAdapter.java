/*
 * Feeds a ViewPager from a list of ready-made views, one view per page. Each page's key object is
 * the View itself. instantiateItem adds that view and returns it, isViewFromObject compares by
 * identity, and getItemPosition looks the view up in the current list. setData and clear replace
 * the list and call notifyDataSetChanged.
 */
package com.alrivia.business.watchlists.ocr.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SimpleViewsPagerAdapter extends PagerAdapter {

    @NonNull
    private final List<View> mViewList = new ArrayList<>();

    public SimpleViewsPagerAdapter(@NonNull List<View> views) {
        init(views);
    }

    private void init(List<View> views) {
        mViewList.clear();
        mViewList.addAll(views);
    }

    public void clear() {
        mViewList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Remove the page's own view, since clear or setData may have changed the list.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Example: after setData with [a, b], a page keyed by c reports POSITION_NONE and is
        // removed, while b reports 1 and is kept.
        int index = mViewList.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    public View getCurrentView(int position) {
        // An out-of-range position or an empty list gives null instead of an exception.
        if (position >= 0 && position < getCount()) {
            return mViewList.get(position);
        } else return null;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // addView throws if the view still has a parent, so this depends on destroyItem having
        // removed it first.
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    public void setData(List<View> views) {
        mViewList.clear();
        mViewList.addAll(views);
        notifyDataSetChanged();
    }
}
