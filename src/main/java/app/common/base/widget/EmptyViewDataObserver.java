package app.common.base.widget;

import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.view.NullableRecyclerView;

/**
 * Adapter observer of a NullableRecyclerView: every change of the adapter's items refreshes which of
 * the list and its empty view shows.
 */
public class EmptyViewDataObserver extends RecyclerView.AdapterDataObserver {
    private final NullableRecyclerView recyclerView;

    public EmptyViewDataObserver(NullableRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged() {
        NullableRecyclerView.updateEmptyState(recyclerView);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        NullableRecyclerView.updateEmptyState(recyclerView);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        NullableRecyclerView.updateEmptyState(recyclerView);
    }
}
