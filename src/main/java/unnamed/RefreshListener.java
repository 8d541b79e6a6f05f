/*
 * Declares one callback that is passed a non-null RefreshLayout.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;

public interface RefreshListener {
    void onRefresh(@NonNull final RefreshLayout refreshLayout2);
}
