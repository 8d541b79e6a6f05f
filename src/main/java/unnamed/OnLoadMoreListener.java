package unnamed;

import androidx.annotation.NonNull;

public interface OnLoadMoreListener {
    /**
     * Called with the layout that asked for more content.
     */
    void onLoadMore(@NonNull RefreshLayout2 refreshLayout);
}
