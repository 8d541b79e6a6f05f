/*
 * Builds the markets screen: a header with a horizontal top movers list and a two-line cloud of
 * hot collection labels, above a stock list whose column header bar is hosted in a separate header
 * layout. Presenter callbacks fill each part: hot collection labels, top movers, and the stocks of
 * a block or query. Tapping a label resets sorting and asks the presenter for that label's stocks,
 * which come back in onBlockLoaded. Tapping a column header goes through onSortChanged to the
 * presenter with a SortCallback. Helper objects receive this fragment and use the static accessors
 * to reach its views and actions. Bus registration in initObservers is guarded and undone in
 * onDestroy.
 */
package com.ellevik.stockscreener.fragment;

import app.screener.core.adapter.HotCollectionAdapter;
import lib.app.core.event.GlobalEventBus;
import app.screener.core.callback.ContainerLayoutListener;
import app.screener.core.callback.HotCollectionItemListener;
import app.screener.core.callback.RefreshTask;
import app.screener.core.callback.SortCallback;
import app.screener.core.callback.StockItemClickListener;
import app.screener.core.callback.TopMoverClickListener;
import app.screener.core.config.StockListConfig;
import app.screener.core.event.SessionConnectivityEvent;
import app.screener.core.event.StockNameRefreshEvent;
import app.screener.core.mvp.presenter.MarketsPresenter;
import app.screener.core.mvp.view.MarketsView;
import unnamed.AppLog;
import unnamed.DensityUtil;
import app.screener.core.util.analytics.AnalyticsUtil;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.MoreHotStockActivity;
import com.ellevik.stockscreener.activity.StockDetailActivity;
import com.ellevik.stockscreener.adapter.TopMoverAdapter;
import com.ellevik.stockscreener.entity.Block;
import com.ellevik.stockscreener.entity.Label;
import com.ellevik.stockscreener.entity.Query;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.entity.TopMover;
import com.ellevik.stockscreener.fragment.base.BaseFragment;
import com.ellevik.stockscreener.view.WaterFallView;
import com.ellevik.stockscreener.view.hexin.AdsorbentLayout;
import com.ellevik.stockscreener.view.hexin.ListComponent;
import com.ellevik.stockscreener.view.hexin.ListNestedScrollView;
import com.ellevik.stockscreener.view.hexin.StockListAdapter;
import com.ellevik.stockscreener.view.hexin.StockListHeaderBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketsFragment extends BaseFragment<MarketsPresenter>
    implements MarketsView, HotCollectionAdapter.ListListener, StockListAdapter.ContentChangeListener,
        StockListHeaderBar.OnHeaderClickListener {

    /**
     * Column ids from the presenter, given to both the stock list adapter and the header bar so
     * cells and headings use the same columns.
     */
    public int[] headerIds;

    public LinearLayout containerLayout;

    /**
     * Starts true, and while it stays true label clicks send no analytics event.
     */
    public boolean firstLoad = true;

    public Context mContext;

    public ListNestedScrollView scrollView;

    public StockListHeaderBar headerBar;

    public ListComponent listComponent;

    public AdsorbentLayout adsorbentLayout;

    public StockListAdapter stockListAdapter;

    public RecyclerView topMoverRecyclerView;

    public TextView titleView;

    public LinearLayoutManager topMoverLayoutManager;

    public TopMoverAdapter topMoverAdapter;

    public TextView valueView;

    public WaterFallView waterFallView;

    public HotCollectionAdapter waterFallAdapter;

    public String wencaiToken;

    public List<Label> labelList;

    /**
     * Changed only through the static setSelectedHeader, which also returns the value it stored.
     */
    public int selectedHeader;

    public ImageView arrowImage;

    public static void openTopMoverDetail(MarketsFragment fragment, TopMover topMover) {
        fragment.showTopMoverDetail(topMover);
    }

    public static WaterFallView getWaterFallView(MarketsFragment fragment) {
        return fragment.waterFallView;
    }

    public static LinearLayout getContainerLayout(MarketsFragment fragment) {
        return fragment.containerLayout;
    }

    public static ListNestedScrollView getScrollView(MarketsFragment fragment) {
        return fragment.scrollView;
    }

    public static int getSelectedHeader(MarketsFragment fragment) {
        return fragment.selectedHeader;
    }

    public static ListComponent getListComponent(MarketsFragment fragment) {
        return fragment.listComponent;
    }

    public static StockListAdapter getStockListAdapter(MarketsFragment fragment) {
        return fragment.stockListAdapter;
    }

    public static void openStockDetail(MarketsFragment fragment, Stock stock) {
        fragment.showStockDetail(stock);
    }

    public static int setSelectedHeader(MarketsFragment fragment, int header) {
        fragment.selectedHeader = header;
        return header;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_markets;
    }

    @Override
    public void initView(View view) {
        // Returns without building anything if there is no view, leaving every view field null.
        if (view == null) {
            return;
        }

        mContext = view.getContext();

        // Inflated with no parent, so it is attached by hand to containerLayout below; layout
        // params on the root of the inflated XML are not applied.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_top_mover_wrapper, null);
        topMoverRecyclerView = headerView.findViewById(R.id.rv_top_mover);
        waterFallView = headerView.findViewById(R.id.wv_hot_collections);
        titleView = headerView.findViewById(R.id.tv_title);
        valueView = headerView.findViewById(R.id.tv_value);
        // Loads the bold font from the app assets and uses it for both the title and the value
        // text.
        Typeface fontBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/SF-Pro-Display-Bold.otf");
        titleView.setTypeface(fontBold);
        valueView.setTypeface(fontBold);
        topMoverLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        topMoverAdapter = new TopMoverAdapter(mContext);
        topMoverRecyclerView.setLayoutManager(topMoverLayoutManager);
        topMoverRecyclerView.setAdapter(topMoverAdapter);

        // The label cloud shows at most two lines, with 15dp converted to pixels between labels in
        // both directions.
        waterFallView.setLimitedLine(2);
        waterFallAdapter = new HotCollectionAdapter(mContext);
        waterFallView.setWaterFallAdapter(waterFallAdapter);
        waterFallView.setHorizontalSpace(DensityUtil.dp2px(mContext, 15));
        waterFallView.setVerticalSpace(DensityUtil.dp2px(mContext, 15));

        scrollView = (ListNestedScrollView) view.findViewById(R.id.sv_container);
        listComponent = (ListComponent) view.findViewById(R.id.rv_list_container);

        containerLayout = (LinearLayout) view.findViewById(R.id.ll_container);
        containerLayout.addView(headerView);

        adsorbentLayout = (AdsorbentLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.layout_stock_list_header, null, false);
        headerBar = adsorbentLayout.findViewById(R.id.header_bar);
        arrowImage = (ImageView) adsorbentLayout.findViewById(R.id.iv_arrow);
        arrowImage.setVisibility(View.GONE);
        adsorbentLayout.setHeaderBar(headerBar);

        // Gives the scroll view the list's inner RecyclerView, so the outer view and the list can
        // share scrolling.
        scrollView.setSlidingRecyclerView(listComponent.getRecyclerView());
        headerIds = mPresenter.getHeaderIds();
        stockListAdapter = new StockListAdapter(getContext(), listComponent.getRecyclerView(), headerIds);

        stockListAdapter.setHasFooter(true);
        // Horizontal scrolling by the parent is enabled here; disableHorizontalScroll sets it back
        // to false.
        listComponent.getRecyclerView().setParentNeedScrollHorizontal(true);
        listComponent.getRecyclerView().setAdapter(stockListAdapter);

        listComponent.setTitleView(adsorbentLayout);
        headerBar.setHeaders(headerIds);
        headerBar.setNoSortIds(StockListConfig.NO_SORT_IDS);

        // The header's arrow is shown only when the header bar reports many columns; the separate
        // arrow image in the same layout stays hidden.
        adsorbentLayout.setArrowVisible(headerBar.hasManyColumns());
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onHotCollectionsLoaded(List<Label> labelList) {
        AppLog.d("MarketsFragment",
                "loadHotCollectionsSuccess, labelList.size = " + labelList.size());

        this.labelList = labelList;
        // Column limit is the label count divided by two using integer division, so 9 labels allow
        // 4 columns and 1 label allows 0.
        waterFallView.setLimitedColumn(this.labelList.size() / 2);
        waterFallView.notifyDataSetChanged();
        waterFallAdapter.setLabels(this.labelList);
        waterFallAdapter.notifyLabelsChanged();
    }

    @Override
    public void onBlockLoaded(LinkedHashMap<String, List<Stock>> stockGroups) {
        // The adapter takes the presenter's current stock list before merging the grouped stocks
        // passed to this callback.
        List<Stock> stocks = mPresenter.getStockList();
        stockListAdapter.setStockList(stocks);
        stockListAdapter.mergeStockGroups(stockGroups);
    }

    @Override
    public void onMoreBlockLoaded(LinkedHashMap<String, List<Stock>> stockGroups) {

    }

    @Override
    public void initListener() {
        // Starts with an empty label list, which onHotCollectionsLoaded replaces with the loaded
        // labels.
        labelList = new ArrayList<>();
    }

    @Override
    public void initObservers() {
        // The isRegistered check keeps a second call from registering again; onDestroy uses the
        // same check before unregistering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        topMoverAdapter.setMoverClickListener(new TopMoverClickListener(this));

        disableHorizontalScroll();

        // The listener is added to the container's view tree and receives global layout callbacks,
        // which can fire on more than one layout pass.
        containerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ContainerLayoutListener(this));

        headerBar.setOnHeaderClickListener(this);
        stockListAdapter.setContentChangeListener(this);
        waterFallAdapter.setListListener(this);
        waterFallAdapter.setItemListener(new HotCollectionItemListener(this));

        // Column-click handling goes through a StockItemClickListener that holds this fragment.
        stockListAdapter.setSortListener(new StockItemClickListener(this));

    }

    public final void disableHorizontalScroll() {
        listComponent.getRecyclerView().setParentNeedScrollHorizontal(false);
    }

    public final void postRefreshTask() {
        // Posts a RefreshTask wrapping this fragment on the global bus instead of refreshing
        // directly.
        GlobalEventBus.post(new RefreshTask(this));
    }

    public static void postRefresh(MarketsFragment fragment) {
        fragment.postRefreshTask();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStockNameRefresh(StockNameRefreshEvent event) {
        AppLog.d("MarketsFragment", "onStockNameRefresh");
        // Stock names have changed, so both lists that show names are redrawn with their current
        // data.
        stockListAdapter.notifyDataSetChanged();
        topMoverAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSessionConnectivityChange(SessionConnectivityEvent event) {
        if (event.isConnected()) {
            // Only a restored connection reloads; a lost one is ignored.
            reloadData();
        }
    }

    public final void reloadData() {
        // Skips the reload when there is no presenter.
        if (mPresenter == null) {
            return;
        }
        mPresenter.start();
    }

    @Override
    public void onLabelClick(int position, Label label) {
        // Event names are one-based, so the label at position 0 reports as "hc.rank1".
        String clickEvent = String.format("%s%s", "hc.rank", position+1);
        if (!firstLoad) {
            AnalyticsUtil.onEvent(getActivity(), clickEvent);
        }
        loadStockListByLabel(label);
    }

    @Override
    public void setWencaiToken(String wencaiToken) {
        this.wencaiToken = wencaiToken;
    }

    public final void loadStockListByLabel(Label label) {
        AppLog.d("MarketsFragment", "loadStockListByLabel");
        if (label == null) {
            return;
        }

        // Clears the current sort first, so the newly requested list is not shown under the
        // previous column's sort.
        headerBar.resetSort();

        if (label instanceof Block) {
            // Blocks load by their block id with the arguments 0 and 12; query labels load by
            // their query text, and any other kind of label loads nothing.
            mPresenter.loadBlock(((Block) label).getBlockId(), 0, 12);
        } else if (label instanceof Query) {
            mPresenter.loadQuery(((Query) label).getQuery());
        }
    }

    @Override
    public void onContentChanged() {
        // Opens the more-stocks screen with the adapter's current label serialized under
        // "current_label" and the stored token under "wencai_token", which stays null until
        // setWencaiToken is called.
        Intent intent = new Intent(getContext(), MoreHotStockActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("current_label", waterFallAdapter.getCurrentLabel());
        intent.putExtras(bundle);
        intent.putExtra("wencai_token", wencaiToken);
        startActivity(intent);
    }

    @Override
    public MarketsPresenter createPresenter() {
        return new MarketsPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onTopMoversLoaded(List<TopMover> topMoverList) {
        topMoverAdapter.setMovers(topMoverList);
    }

    public final void showStockDetail(Stock stock) {
        if (stock == null) {
            return;
        }
        // A null stock is ignored; otherwise an analytics event carrying the stock code is sent
        // before the detail screen opens.
        AnalyticsUtil.onEventValue(getActivity(), "hc.details", stock.getStockCode());
        StockDetailActivity.openStockDetail(getContext(), stock);
    }

    public final void showTopMoverDetail(TopMover topMover) {
        if (topMover == null) {
            return;
        }
        String event = "tm.details";
        AnalyticsUtil.onEventValue(getActivity(), event, topMover.getStockCode());
        String stockName = topMover.getStockName();
        String stockCode = topMover.getStockCode();
        String stockMarket = topMover.getStockMarket();
        // Opens the detail screen from the mover's code, market and name rather than from a Stock
        // object.
        StockDetailActivity.openStockDetailWithNames(getContext(), stockCode, stockMarket, stockName);
    }

    @Override
    public void onSortChanged(int column, int ascending) {
        // A new SortCallback is made for each header click, and the adapter's current stocks are
        // what gets reordered.
        SortCallback c = new SortCallback(MarketsFragment.this);
        List<Stock> stocks = stockListAdapter.getStockList();

        // A value of 4 asks the presenter to restore the default order using the adapter's
        // positions by code; any other value sorts by the given column and direction.
        if (ascending == 4) {
            mPresenter.restoreDefaultOrder(stocks, stockListAdapter.getPositionByCode(), c);
        } else {
            mPresenter.sort(column, ascending, stocks, c);
        }

    }



}
