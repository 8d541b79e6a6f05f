/*
 * Shows two stock grids, popular collections in two columns and recently viewed stocks in three,
 * both filled by the presenter when loadData runs. EventBus delivers Stock events that add to the
 * recently viewed grid and connectivity events that reload the popular collections once the
 * session is connected again. Clicks from either adapter reach onStockClick and are passed to the
 * host activity only if it implements StockClickListener. The bus registration made in
 * initObservers is undone in onDestroy, and initObservers depends on the views and adapters that
 * initView creates.
 */
package com.ellevik.stockscreener.fragment;

import app.screener.core.callback.ClearImageClickListener;
import app.screener.core.event.SessionConnectivityEvent;
import shared.stock.core.listener.StockItemListener;
import app.screener.core.mvp.presenter.EquityPresenter;
import app.screener.core.mvp.view.EquityView;
import unnamed.DensityUtil;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.adapter.PopularCollectionListAdapter;
import com.ellevik.stockscreener.adapter.RecentlyViewedListAdapter;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.fragment.base.BaseFragment;
import com.ellevik.stockscreener.view.CommonItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EquityFragment extends BaseFragment<EquityPresenter>
        implements EquityView, StockItemListener {

    public RecyclerView popularRecyclerView;

    public RecyclerView recentRecyclerView;

    public ImageView clearImage;

    public RecentlyViewedListAdapter recentlyViewedAdapter;

    public PopularCollectionListAdapter popularAdapter;

    public StockClickListener listener;

    public static EquityFragment newInstance() {
        return new EquityFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_equity;
    }

    @Override
    public void initView(View view) {
        popularRecyclerView = view.findViewById(R.id.rv_popular_collections);
        recentRecyclerView = view.findViewById(R.id.rv_recent_viewed);
        clearImage = view.findViewById(R.id.iv_clear);

        popularAdapter = new PopularCollectionListAdapter();
        popularRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        popularRecyclerView.setAdapter(popularAdapter);

        recentlyViewedAdapter = new RecentlyViewedListAdapter();
        recentRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recentRecyclerView.setAdapter(recentlyViewedAdapter);
        // Spacing between the recently viewed cells, 7.5dp converted to pixels for the current
        // screen density.
        recentRecyclerView.addItemDecoration(new CommonItemDecoration(DensityUtil.dp2px(getContext(), 7.5f)));
    }

    /**
     * Receives every Stock posted on the default bus and runs it on the main thread, since it
     * changes the adapter backing a visible RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addRecentlyViewedStock(Stock stock) {
        recentlyViewedAdapter.addRecentlyViewedStock(stock);
    }

    @Override
    public void loadData() {
        // Both lists load independently; each result comes back through its own callback,
        // onPopularCollectionsLoaded or onRecentlyViewedLoaded.
        mPresenter.loadPopularCollections();
        mPresenter.loadRecentlyViewed();
    }

    @Override
    public void onPopularCollectionsLoaded(List<Stock> people) {
        popularAdapter.setStocks(people);
    }


    @Override
    public void initListener() {

    }

    @Override
    public void initObservers() {
        // From this point on, Stock and SessionConnectivityEvent posts reach this fragment, until
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        clearImage.setOnClickListener(new ClearImageClickListener(this));
        // Both adapters report item clicks to this fragment, which forwards them through one path.
        popularAdapter.setListener(this);
        recentlyViewedAdapter.setListener(this);
    }

    @Override
    public void onStockClick(Stock stock) {
        // Clicks are dropped when the host activity does not implement StockClickListener.
        if (listener != null) {
            listener.onStockClicked(stock);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an Activity context that implements StockClickListener becomes the listener; any
        // other host leaves it null.
        if (context instanceof Activity && context instanceof StockClickListener) {
            listener = (StockClickListener) context;
        }
    }

    /**
     * Static accessor that takes the fragment explicitly and returns its recently viewed adapter.
     */
    public static RecentlyViewedListAdapter getRecentlyViewedAdapter(EquityFragment fragment) {
        return fragment.recentlyViewedAdapter;
    }

    @Override
    public EquityPresenter createPresenter() {
        return new EquityPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRecentlyViewedLoaded(List<Stock> recentlyViewedStocks) {
        recentlyViewedAdapter.setStocks(recentlyViewedStocks);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSessionConnectivityChange(SessionConnectivityEvent event) {
        // A lost connection does nothing; only a restored one triggers a reload, and only the
        // popular collections are reloaded.
        if (!event.isConnected()) {
            return;
        }
        mPresenter.loadPopularCollections();
    }

    public interface StockClickListener {
        void onStockClicked(Stock stock);
    }
}
