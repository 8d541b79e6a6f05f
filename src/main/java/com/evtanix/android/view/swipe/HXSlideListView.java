package com.evtanix.android.view.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.alrivia.business.fenshitab.interfaces.FenshiListViewAdapter;

/**
 * A vertical list that lays out every row its adapter gives, for a list that sits in a
 * ScrollView (the flash order's revocation list). notifyAllDataChanged rebinds each row, handing
 * the row now at that place to the adapter to reuse, and drops the rows past the adapter's count.
 */
public class HXSlideListView extends LinearLayout {

    public FenshiListViewAdapter adapter;

    public HXSlideListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public HXSlideListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(FenshiListViewAdapter adapter) {
        this.adapter = adapter;
        notifyAllDataChanged();
    }

    public FenshiListViewAdapter getAdapter() {
        return adapter;
    }

    public void notifyAllDataChanged() {
        if (adapter == null) {
            removeAllViews();
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View old = i < getChildCount() ? getChildAt(i) : null;
            View row = adapter.createOrUpdateItemView(i, old);
            if (row == old && row != null) {
                continue;
            }
            if (old != null) {
                removeViewAt(i);
            }
            if (row == null) {
                // A row the adapter does not give keeps its place empty.
                row = new View(getContext());
            }
            if (row.getParent() != null) {
                ((android.view.ViewGroup) row.getParent()).removeView(row);
            }
            addView(row, i, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (getChildCount() > count) {
            removeViews(count, getChildCount() - count);
        }
    }
}
