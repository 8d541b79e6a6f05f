package com.zenvivo.b2c.android.common_sideslipview.sideslipview.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Container that SideSlipView puts around its row list, so the list can take the remaining height
 * of the vertical layout while it fills the wrapper.
 */
public class SideSlipRecyclerViewWrapper extends FrameLayout {

    @NonNull
    private final SideSlipRecyclerView mRecyclerView;

    public SideSlipRecyclerViewWrapper(@NonNull Context context, @NonNull SideSlipRecyclerView recyclerView) {
        super(context);
        this.mRecyclerView = recyclerView;
    }

    @NonNull
    public SideSlipRecyclerView getRecyclerView() {
        return mRecyclerView;
    }
}
