package app.stock.core.listener;

import androidx.annotation.NonNull;

import com.ellevik.stockscreener.fragment.RadarFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** Pulling the radar page down loads its signals and subscription page again. */
public class RadarRefreshListener implements OnRefreshListener {
    private final RadarFragment fragment;

    public RadarRefreshListener(RadarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.loadData();
    }
}
