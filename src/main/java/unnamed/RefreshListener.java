package unnamed;

import androidx.annotation.NonNull;

public interface RefreshListener {
    /**
     * Called with the RefreshLayout2 being refreshed, annotated as non-null.
     */
    void onRefresh(@NonNull final RefreshLayout2 refreshLayout2);
}
