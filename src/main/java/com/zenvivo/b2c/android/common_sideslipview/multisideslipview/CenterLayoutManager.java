/*
 * Makes smooth scrolls end with the target item centred in the RecyclerView instead of just
 * brought into view.
 */
package com.zenvivo.b2c.android.common_sideslipview.multisideslipview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {
    public CenterLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller centerSmoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        centerSmoothScroller.setTargetPosition(position);
        startSmoothScroll(centerSmoothScroller);
    }

    public static class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Returns the shift that lines up the item's midpoint with the box's midpoint and
            // ignores snapPreference; e.g. box 0..1000 and item 1200..1400 give 500 - 1300 = -800.
            return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
        }
    }
}
