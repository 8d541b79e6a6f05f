/*
 * Shows a list of penny-stock items and offers two ways to open ScreenerResultActivity. loadData
 * asks PennyStocksPresenter to load, and setItems, the PennyStocksView method, copies a list into
 * the items field that the adapter and row click handler read. Tapping a PennyStockFilter row
 * passes its relative URL as a type 6 NewScreener. The gainers and losers buttons build a URL from
 * the price and volume radio groups and pass it as type 7. initView must run before initObservers,
 * since the click listeners are set on views it looks up.
 */
package com.ellevik.stockscreener.fragment;

import app.core.common.util.stat.Analytics;
import com.alrivia.business.common.utils.ClickUtils;
import app.stock.core.mvp.view.PennyStocksView;
import app.stock.core.mvp.presenter.PennyStocksPresenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.ScreenerResultActivity;
import com.ellevik.stockscreener.adapter.PennyStocksAdapter;
import com.ellevik.stockscreener.entity.base.BasePennyItem;
import com.ellevik.stockscreener.entity.penny.PennyStockFilter;
import com.ellevik.stockscreener.entity.screener.NewScreener;
import com.ellevik.stockscreener.fragment.base.BaseFragment;
import com.ellevik.stockscreener.util.JSoupUtil;

import java.util.ArrayList;
import java.util.List;

public class PennyStocksFragment extends BaseFragment<PennyStocksPresenter>
        implements PennyStocksView {
    public NestedScrollView scrollView;
    public RadioGroup priceRadioGroup;
    public RadioGroup volumeRadioGroup;
    public TextView gainersView;
    public TextView losersView;

    public RecyclerView recyclerView;
    /**
     * Created once and only ever refilled in place; the adapter receives this list object in
     * initView, and the row click handler reads it by index.
     */
    public List<BasePennyItem> items = new ArrayList<>();
    public PennyStocksAdapter mAdapter;

    public static PennyStocksFragment newInstance() {
        Bundle args = new Bundle();

        PennyStocksFragment fragment = new PennyStocksFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View v) {
        scrollView = v.findViewById(R.id.scrollview);
        priceRadioGroup = v.findViewById(R.id.price_radio_group);
        volumeRadioGroup = v.findViewById(R.id.volume_radio_group);
        gainersView = v.findViewById(R.id.gainer_view);
        losersView = v.findViewById(R.id.loser_view);
        recyclerView = v.findViewById(R.id.rv_toppenny_stocks);

        // ClickUtils.isLegitClick suppresses rapid repeat taps. The bounds check drops positions outside the
        // current list, and only PennyStockFilter rows open a screener; any other item type is
        // ignored.
        mAdapter = new PennyStocksAdapter(getActivity(), items, position -> {
            if (ClickUtils.isLegitClick()) {
                if (position < 0 || position >= items.size()) {
                    return;
                }
                BasePennyItem item = items.get(position);
                if (!(item instanceof PennyStockFilter)) {
                    return;
                }
                //Analytics
                PennyStockFilter filter = (PennyStockFilter) item;
                trackFilter(filter);
                //Open the screener result
                String url = filter.getRelativeUrl();
                // Filter rows open the result screen as type 6, unlike the type 7 used by
                // searchByDirection; the screener travels as the "screener" extra.
                NewScreener newScreener = new NewScreener();
                newScreener.setType(6);
                newScreener.setRelativeUrl(url);
                Intent intentToResultActivity = new Intent(getContext(), ScreenerResultActivity.class);
                intentToResultActivity.putExtra("screener", newScreener);
                startActivity(intentToResultActivity);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Only the two named filters are logged; any other name sends no event.
     */
    public final void trackFilter(PennyStockFilter item) {
        if ("Top Penny Stocks".equals(item.getName())) {
            Analytics.onEvent(getActivity(), "pennystocks.toppenny");
        } else if ("Hot Penny Stocks".equals(item.getName())) {
            Analytics.onEvent(getActivity(), "pennystocks.hotpenny");
        }
    }

    /**
     * Replaces the contents rather than the list, so the list passed to the adapter's constructor
     * stays the same object. The null check covers items that arrive before initView has built the
     * adapter; they are stored in the list that the adapter is later created with.
     */
    @Override
    public void setItems(List<BasePennyItem> items) {
        this.items.clear();
        this.items.addAll(items);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadData() {
        // Only starts the presenter's load; the list on screen changes when setItems is called.
        mPresenter.loadStocks();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initObservers() {
        gainersView.setOnClickListener(v -> {
            // The event is logged before the click guard is checked, so taps the guard suppresses are
            // still counted.
            Analytics.onEvent(getActivity(), "pennystocks.searchgainers");
            searchByDirection("gainers");
        });

        losersView.setOnClickListener(v -> {
            Analytics.onEvent(getActivity(), "pennystocks.searchlosers");
            searchByDirection("losers");
        });
    }

    /**
     * Runs only when ClickUtils accepts the click. The checked price button sets a minimum price
     * of 1, 2 or 5, and the checked volume button sets a minimum volume of 300,000 or 500,000. No
     * selection, or any other button, leaves 0. For example, TwoBtn with fiveHBtn on the gainers
     * button calls buildUrl("gainers", 2.0, 500000), and the URL opens the result screen as a type
     * 7 screener.
     */
    public final void searchByDirection(String direction) {
        if (ClickUtils.isLegitClick()) {
            double lowestPrice = 0;
            switch (priceRadioGroup.getCheckedRadioButtonId()) {
                case R.id.ontBtn:
                    lowestPrice = 1;
                    break;
                case R.id.TwoBtn:
                    lowestPrice = 2;
                    break;
                case R.id.fiveBtn:
                    lowestPrice = 5;
                    break;
            }
            int lowestVolume = 0;
            switch (volumeRadioGroup.getCheckedRadioButtonId()) {
                case R.id.threeHBtn:
                    lowestVolume = 300 * 1000;
                    break;
                case R.id.fiveHBtn:
                    lowestVolume = 500 * 1000;
                    break;
            }
            String url = JSoupUtil.buildUrl(direction, lowestPrice, lowestVolume);
            NewScreener newScreener = new NewScreener();
            newScreener.setType(7);
            newScreener.setRelativeUrl(url);
            Intent intentToResultActivity = new Intent(getContext(), ScreenerResultActivity.class);
            intentToResultActivity.putExtra("screener", newScreener);
            startActivity(intentToResultActivity);
        }
    }

    @Override
    public PennyStocksPresenter createPresenter() {
        return new PennyStocksPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pennystocks_fragment_layout;
    }
}
