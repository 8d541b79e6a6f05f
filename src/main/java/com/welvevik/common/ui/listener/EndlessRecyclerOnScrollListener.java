package com.welvevik.common.ui.listener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of a list laid out by a LinearLayoutManager: when the list scrolls towards its
 * end and the last visible row is within the given number of rows of the last one, onLoadMore is
 * called with the RecyclerView.
 */
public class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private final int visibleThreshold;

    public EndlessRecyclerOnScrollListener(int visibleThreshold) {
        this.visibleThreshold = visibleThreshold;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy <= 0 || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastVisible = manager.findLastVisibleItemPosition();
        int itemCount = manager.getItemCount();
        if (itemCount > 0 && lastVisible >= itemCount - 1 - visibleThreshold) {
            onLoadMore(recyclerView);
        }
    }

    public void onLoadMore(View view) {
    }
}
