/*
 * Links the pending orders page's refresh layout to the fragment's loadOrders. Every pull calls it
 * without checking whether the fragment is still added, unlike the watch list's refresh listener.
 */
package app.stock.core.listener;

import androidx.annotation.NonNull;

import com.ellevik.stockscreener.fragment.PendingFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** Pulling the pending orders page down reloads the orders. */
public class RefreshListener implements OnRefreshListener {
    private final PendingFragment fragment;

    public RefreshListener(PendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.loadOrders();
    }
}
