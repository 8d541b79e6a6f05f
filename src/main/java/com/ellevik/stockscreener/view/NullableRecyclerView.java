/*
 * RecyclerView that swaps visibility with a separate empty view depending on whether its adapter
 * has items. One EmptyViewDataObserver, created with this view, is moved from the old adapter to
 * the new one whenever the adapter is replaced. refreshEmptyState performs the swap and is also
 * reachable through the static updateEmptyState.
 */
package com.ellevik.stockscreener.view;

import app.common.base.widget.EmptyViewDataObserver;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class NullableRecyclerView extends RecyclerView {

    public View mEmptyView;

    public NullableRecyclerView(@NonNull Context context) {
        super(context);
    }

    public NullableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NullableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * One instance per view, reused for every adapter, so the same object can be unregistered when
     * the adapter changes.
     */
    public AdapterDataObserver adapterDataObserver = new EmptyViewDataObserver(this);

    public static void updateEmptyState(NullableRecyclerView view) {
        view.refreshEmptyState();
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
    }

    /**
     * Does nothing until both an empty view and an adapter are set. With zero items the empty view
     * is shown and this list is GONE; otherwise the reverse.
     */
    public final void refreshEmptyState() {
        if (mEmptyView != null && getAdapter() != null) {
            boolean isEmpty = getAdapter().getItemCount() == 0;
            Log.d("NullableRecyclerView", "isEmpty = " + isEmpty);
            mEmptyView.setVisibility(isEmpty ? VISIBLE : GONE);
            NullableRecyclerView.this.setVisibility(isEmpty ? GONE : VISIBLE);
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(adapterDataObserver);
        }
        // Setting an adapter does not refresh the empty state by itself.
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(adapterDataObserver);
        }
    }
}
