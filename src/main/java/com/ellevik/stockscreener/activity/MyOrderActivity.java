/*
 * Shows the user's orders in two swipeable tabs, filled and pending, each a fragment, and keeps
 * the selected tab index across recreation. The activity does not display quotes itself: trade
 * data it requests from the presenter returns through onQuotesLoaded and onPricesRefreshed and is
 * re-posted on the EventBus under string tags for other listeners. Order events and a tagged
 * refresh message arriving on the bus are routed to the presenter. The account listener is
 * attached only between onResume and onPause.
 */
package com.ellevik.stockscreener.activity;

import app.core.common.util.ToolbarUtils;
import app.screener.core.listener.FilledTabListener;
import app.screener.core.listener.OrderBackListener;
import app.screener.core.listener.PendingTabListener;
import app.stock.data.db.StockOrderEntity;
import app.screener.core.event.SessionConnectivityEvent;
import app.screener.core.manager.AccountManager;
import app.screener.core.event.EventMessage;
import app.screener.core.mvp.view.TradeView;
import app.screener.core.mvp.presenter.TradePresenter;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseDarkActivity;
import com.ellevik.stockscreener.adapter.TabFragmentPagerAdapter;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.fragment.FilledFragment;
import com.ellevik.stockscreener.fragment.PendingFragment;
import com.ellevik.stockscreener.view.CustomTitleBar;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderActivity extends BaseDarkActivity<TradePresenter> implements TradeView,AccountManager.AccountListener {

    /**
     * Selected tab index, 0 for filled and any other value for pending; it is saved in
     * onSaveInstanceState, read back in restoreState and used as the pager's starting page.
     */
    public int position = 0;
    public List<Fragment> fragments;
    public ViewPager viewPager;

    public TabFragmentPagerAdapter pagerAdapter;
    public TextView filledTab;
    public TextView pendingTab;

    /**
     * The fragment list is created here so that it exists before initViews adds the two tabs.
     */
    public MyOrderActivity() {
        fragments = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // Only a recreated activity restores state. If the tab views are not bound yet, they are
        // looked up here and trade data is requested; then both tabs are restyled so the saved one
        // shows the filled background and white text.
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position");
            if (filledTab == null) {
                filledTab = (TextView) findViewById(R.id.filled_tab);
                pendingTab = (TextView) findViewById(R.id.pending_tab);
                mPresenter.refreshTradeData();
            }
            if(position == 0){
                filledTab.setTextColor(getResources().getColor(R.color.c_ffffff));
                pendingTab.setTextColor(getResources().getColor(R.color.c_333333));
                filledTab.setBackground(getResources().getDrawable(R.drawable.mine_icon_triangleleft_filled));
                pendingTab.setBackground(getResources().getDrawable(R.drawable.mine_icon_trianglleright_normal));
            }else{
                filledTab.setTextColor(getResources().getColor(R.color.c_333333));
                pendingTab.setTextColor(getResources().getColor(R.color.c_ffffff));
                filledTab.setBackground(getResources().getDrawable(R.drawable.mine_icon_triangleleft_normal));
                pendingTab.setBackground(getResources().getDrawable(R.drawable.mine_icon_trianglleright_filled));
            }
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        mPresenter.refreshTradeData();
    }

    @Override
    public void initViews() {
        CustomTitleBar accountTitleBar = (CustomTitleBar) findViewById(R.id.ab_title_bar);
        ToolbarUtils.setTitle(accountTitleBar, getResources().getString(R.string.activity_my_capital));
        accountTitleBar.setOnBackClickListener(new OrderBackListener(this));
        filledTab = (TextView) findViewById(R.id.filled_tab);
        pendingTab = (TextView) findViewById(R.id.pending_tab);

        viewPager = (ViewPager) findViewById(R.id.viewpager_frag);
        fragments.add(FilledFragment.newInstance("filled"));
        fragments.add(PendingFragment.newInstance("pending"));
        filledTab.setOnClickListener(new FilledTabListener(this));
        pendingTab.setOnClickListener(new PendingTabListener(this));
        // The adapter gets the same list, so index 0 is the filled fragment and index 1 the
        // pending one, matching position.
        pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(position);
        // The limit equals the number of fragments, two, so both tab pages stay created while off
        // screen.
        viewPager.setOffscreenPageLimit(fragments.size());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard prevents a second registration; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StockOrderEntity event) {
        mPresenter.handleOrder(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        // Only messages tagged refresh_orderactivity trigger a reload; other tags on the same
        // event type are ignored here.
        boolean isFound = "refresh_orderactivity".equals(event.getTag());
        if (isFound) {
            mPresenter.refreshTradeData();
        }
    }

    @Override
    public void onQuotesLoaded(HashMap<String, List<Stock>> stockInfos) {
        // Quotes arrive grouped by market and are flattened into one list in the map's iteration
        // order, then posted with the tag get_stockList.
        List<Stock> newStockList = new ArrayList<>();
        // 合并行情数据
        for (String marketCode : stockInfos.keySet()) {
            List<Stock> tempList = stockInfos.get(marketCode);
            if (tempList != null) {
                newStockList.addAll(tempList);
            }
        }
        EventBus.getDefault().post(new EventMessage<>("get_stockList", newStockList));
    }

    @Override
    public void onPricesRefreshed(List<Stock> data) {
        // Price updates are forwarded unchanged under the tag refresh_stockList_price.
        EventBus.getDefault().post(new EventMessage<>("refresh_stockList_price", data));
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the listener in onPause and adding it in onResume keeps the account callback
        // active only while the screen is in the foreground.
        AccountManager.getInstance().removeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AccountManager.getInstance().addListener(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", position);
    }

    @Override
    public TradePresenter createPresenter() {
        return new TradePresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSessionConnectivityChange(SessionConnectivityEvent event) {
        // A reconnect reloads trade data; a disconnect is ignored here.
        if (event.isConnected()) {
            mPresenter.refreshTradeData();
        }
    }
}
