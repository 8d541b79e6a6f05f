/*
 * Callback for a load-more request, passed the RefreshLayout that raised it.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;

public interface OnLoadMoreListener2 {

    /**
     * 加载更多
     * @param refreshLayout RefreshLayout
     */
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
