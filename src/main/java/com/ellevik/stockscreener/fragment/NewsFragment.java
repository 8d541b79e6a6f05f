/*
 * Shows a paged news list for a single stock, loading further pages when the user pulls up from
 * the end. The stock arrives through newInstance's arguments and is read in onCreate. loadData
 * asks the presenter for page currentPage + 1 together with the nextPage token. The presenter
 * answers through onNewsLoaded, which stores the total page count from the first response, saves
 * the next token and advances currentPage. Once the last page is reached it disables pulling, and
 * it always appends the new items to the adapter. dismissLoading also ends the pull spinner.
 * updatePrices and updateIndicators pass header figures through to the adapter.
 */
package com.ellevik.stockscreener.fragment;

import unnamed.AppLog;
import app.common.core.listener.GlobalLayoutListener;
import app.core.common.util.ToastUtils;
import app.common.core.listener.NewsItemListener;
import app.common.core.listener.RefreshListener;
import app.common.core.mvp.view.NewsView;
import app.common.core.mvp.presenter.NewsPresenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.adapter.NewsListAdapter;
import com.ellevik.stockscreener.entity.NewsData;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.fragment.base.BaseFragment;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ellevik.stockscreener.view.pulltorefresh.PullToRefreshRecyclerView;

public class NewsFragment extends BaseFragment<NewsPresenter> implements NewsView {

    public RecyclerView newsRecyclerView;

    public PullToRefreshRecyclerView refreshLayout;

    public Stock stock;

    public int currentPage;
    public int totalPages;
    public String nextPage;

    public NewsListAdapter newsAdapter;

    public NewsFragment() {
        // Starting at page 0 with an empty token and an unknown total makes the first request ask
        // for page 1 with "".
        totalPages = 0;
        nextPage = "";
        currentPage = 0;
    }

    @Override
    public NewsPresenter createPresenter() {
        return new NewsPresenter();
    }

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.news_layout);
        // Only a pull at the bottom of the list triggers the refresh listener, which acts as "load
        // more".
        refreshLayout.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        newsRecyclerView = refreshLayout.getRefreshableView();
        newsAdapter = new NewsListAdapter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setAutoMeasureEnabled(true);
        newsRecyclerView.setLayoutManager(linearLayoutManager);
        newsRecyclerView.setAdapter(newsAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
    }

    @Override
    public void loadData() {
        // No request is made when the arguments carried no stock or when there is no presenter.
        if (stock != null && mPresenter != null) {
            mPresenter.loadNews(nextPage, stock.getStockCode(), currentPage+1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.news_fragment_layout;
    }

    @Override
    public void initObservers() {
        newsRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        newsAdapter.setListener(new NewsItemListener(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, stock stays null and loadData never requests anything; if reading the
        // parcelable throws, an empty Stock is used instead, so requests still go out.
        if (getArguments() != null) {
            try {
                stock = getArguments().getParcelable("stock");
            } catch (Exception e) {
                stock = new Stock();
            }
        }
    }

    /**
     * A numeric page is taken as it is ("3" sets currentPage to 3), while an empty, null or
     * non-numeric value just adds one to the current page.
     */
    public final void updateCurrentPage(String page) {
        if (!TextUtils.isEmpty(page)) {
            try {
                currentPage = Integer.parseInt(page);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                currentPage++;
            }
        } else {
            currentPage++;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewsLoaded(NewsData newsData) {
        if (newsData == null) {
            return;
        }
        AppLog.d("BaseFragment", "onNewsLoaded, newsData = " + newsData);

        // The total is taken from the first response only; later responses never change it.
        if (totalPages == 0) {
            totalPages = newsData.getPages();
        }

        nextPage = newsData.getNextPage();
        updateCurrentPage(newsData.getCurrentPage());

        // 已到最后一页，关闭上拉加载
        if (currentPage == totalPages) {
            refreshLayout.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        // New items are appended to the adapter, not swapped in, so earlier pages stay visible.
        newsAdapter.addNews(newsData.getNewsList());
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        stopRefresh();
    }

    public final void stopRefresh() {
        // Completes the pull only while one is in progress.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.onRefreshComplete();
        }
    }

    @Override
    public void onError(Exception e) {
        // A null exception is ignored, and an exception without a message is shown using its
        // toString.
        if (e == null) return;
        String message = e.getLocalizedMessage();
        ToastUtils.show(getContext(), message != null ? message : e.toString());
    }

    public void updatePrices(double openPrice,
                               double highPrice,
                               double lowPrice) {
        // Does nothing before initView has created the adapter; the same guard applies in
        // updateIndicators.
        if (newsAdapter != null) {
            newsAdapter.updateHeaderRatios(openPrice, highPrice, lowPrice);
        }
    }

    public void updateIndicators(double openRatio,
                                 double highRatio,
                                 double lowRatio,
                                 double volumeRatio,
                                 double turnoverRatio,
                                 double amplitudeRatio) {
        if (newsAdapter != null) {
            newsAdapter.updateHeaderPrices(openRatio, highRatio, lowRatio, volumeRatio,
                    turnoverRatio, amplitudeRatio);
        }
    }

    public static NewsFragment newInstance(Stock stock) {
        NewsFragment newsFragment = new NewsFragment();

        Bundle bundle = new Bundle();
        // Stored under "stock", the key onCreate reads.
        bundle.putParcelable("stock", stock);

        newsFragment.setArguments(bundle);
        return newsFragment;
    }
}
