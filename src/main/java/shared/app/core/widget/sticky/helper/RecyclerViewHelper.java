package shared.app.core.widget.sticky.helper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds the sticky header's view from the list's own adapter: one view holder per view type is
 * created against the RecyclerView and bound again for the header position asked for.
 */
public class RecyclerViewHelper {

    private final RecyclerView recyclerView;
    private RecyclerView.ViewHolder holder;
    private int holderType = -1;

    public RecyclerViewHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** The holder bound to the item at that position, or null without an adapter or position. */
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder getViewHolderForPosition(int position) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) {
            return null;
        }
        int type = adapter.getItemViewType(position);
        if (holder == null || holderType != type) {
            holder = adapter.createViewHolder(recyclerView, type);
            holderType = type;
        }
        adapter.bindViewHolder(holder, position);
        return holder;
    }
}
