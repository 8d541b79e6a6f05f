/*
 * Shows radar entries in three pager tabs (all, this week, last week) and keeps an empty layout in
 * front of them unless a subscription check passes. loadData asks the presenter for the list and
 * the web URL. showRadarData fills all three RadarTimeFragment pages from one result by bucketing
 * each item's sent_date against week boundaries from DateUtils. A usable URL from onRadarUrlLoaded
 * starts the server subscription check, which either shows the empty layout or stores a token and
 * connects a Play Billing client whose purchase query decides whether the layout is hidden.
 * EventBus messages can start purchase verification or repeat the URL load.
 */
package com.ellevik.stockscreener.fragment;

import app.stock.core.listener.BillingConnectionListener;
import app.stock.core.listener.RadarBackClickListener;
import app.stock.core.listener.RadarRefreshListener;
import app.screener.core.event.EventMessage;
import app.stock.core.mvp.presenter.RadarPresenter;
import app.stock.core.mvp.view.RadarView;
import app.core.common.util.AppVersionUtil;
import unnamed.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.WvjbWebViewActivity;
import com.ellevik.stockscreener.adapter.TabFragmentPagerAdapter;
import com.ellevik.stockscreener.entity.CheckSubEntity;
import com.ellevik.stockscreener.entity.PurchaseEntity;
import com.ellevik.stockscreener.entity.RadarEntity;
import com.ellevik.stockscreener.entity.RadarUrlEntity;
import com.ellevik.stockscreener.fragment.base.BaseFragment;
import com.ellevik.stockscreener.util.DateUtils;
import com.ellevik.stockscreener.view.NoScrollViewPager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RadarFragment extends BaseFragment<RadarPresenter> implements RadarView {
    public LinearLayout emptyLayout;
    public BillingClient billingClient;
    public NoScrollViewPager viewPager;
    public RefreshLayout refreshLayout;
    public TabFragmentPagerAdapter pagerAdapter;
    public List<Fragment> fragments = new ArrayList<>();
    public TextView tabAllLabel;
    public TextView tabMmLabel;
    public TextView tabNmLabel;
    public ImageView backIcon;

    /**
     * Time codes given to the three pages; DEFAULT_TIME is the code loadData requests.
     */
    public static final Integer ALL = 0;
    public static final Integer TIME_MEDIUM = 1;
    public static final Integer TIME_LONG = 2;
    public static final Integer DEFAULT_TIME = TIME_MEDIUM;
    /**
     * Index of the selected tab, matching the order of the fragments list: 0 all, 1 medium, 2
     * long.
     */
    public int position = 0;
    public List<RadarEntity.DataBean> mList = new ArrayList<>();
    public RadarTimeFragment allFragment;
    public RadarTimeFragment mmFragment;
    public RadarTimeFragment nmFragment;
    /**
     * URL opened from the empty layout and given to every page; it is replaced only by a non-blank
     * activeurl.
     */
    public String radarUrl = "";

    public static RadarFragment newInstance() {
        return new RadarFragment();
    }

    @Override
    public void initView(View view) {
        viewPager = view.findViewById(R.id.view_pager);
        tabAllLabel = view.findViewById(R.id.tab_all_label);
        tabMmLabel = view.findViewById(R.id.tab_MM_label);
        tabNmLabel = view.findViewById(R.id.tab_NM_label);
        emptyLayout = view.findViewById(R.id.empty_layout);
        backIcon = view.findViewById(R.id.back_icon);
        refreshLayout = view.findViewById(R.id.refresh_layout);


        // Pages are added in the same order as the position indices that the tab listeners set.
        allFragment = RadarTimeFragment.newInstance(ALL);
        mmFragment = RadarTimeFragment.newInstance(TIME_MEDIUM);
        nmFragment = RadarTimeFragment.newInstance(TIME_LONG);
        fragments.add(allFragment);
        fragments.add(mmFragment);
        fragments.add(nmFragment);
        pagerAdapter = new TabFragmentPagerAdapter
                (getChildFragmentManager(), fragments).setPageName("RadarFragment");
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(position);
        // A limit equal to the page count (3) keeps every page retained while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabAllLabel.setTextColor(getResources().getColor(R.color.shlc_basic_color));
        tabAllLabel.setBackground(getResources().getDrawable(R.drawable.circle_yellow_top_left));
        // Each tab listener restyles all three labels so that only the tapped one is highlighted,
        // then moves the pager to its index.
        tabAllLabel.setOnClickListener(v -> {
            tabAllLabel.setTextColor(getResources().getColor(R.color.shlc_basic_color));
            tabAllLabel.setBackground(getResources().getDrawable(R.drawable.circle_yellow_top_left));
            tabMmLabel.setTextColor(getResources().getColor(R.color.focus_text_color));
            tabMmLabel.setBackground(getResources().getDrawable(R.drawable.tab_mm));
            tabNmLabel.setTextColor(getResources().getColor(R.color.focus_text_color));
            tabNmLabel.setBackground(getResources().getDrawable(R.drawable.tab_nm));

            position = 0;
            viewPager.setCurrentItem(position);
        });
        tabMmLabel.setOnClickListener(v -> {
            tabAllLabel.setTextColor(getResources().getColor(R.color.focus_text_color));
            tabAllLabel.setBackground(getResources().getDrawable(R.drawable.tab_all));
            tabMmLabel.setTextColor(getResources().getColor(R.color.shlc_basic_color));
            tabMmLabel.setBackground(getResources().getDrawable(R.drawable.white_background));
            tabNmLabel.setTextColor(getResources().getColor(R.color.focus_text_color));
            tabNmLabel.setBackground(getResources().getDrawable(R.drawable.tab_nm));
            position = 1;
            viewPager.setCurrentItem(position);
        });
        tabNmLabel.setOnClickListener(v -> {
            tabAllLabel.setTextColor(getResources().getColor(R.color.focus_text_color));
            tabAllLabel.setBackground(getResources().getDrawable(R.drawable.tab_all));
            tabMmLabel.setTextColor(getResources().getColor(R.color.focus_text_color));
            tabMmLabel.setBackground(getResources().getDrawable(R.drawable.tab_mm));
            tabNmLabel.setTextColor(getResources().getColor(R.color.shlc_basic_color));
            tabNmLabel.setBackground(getResources().getDrawable(R.drawable.circle_yellow_top_right));
            position = 2;
            viewPager.setCurrentItem(position);
        });

        emptyLayout.setOnClickListener(v -> {
            // Opens radarUrl in WvjbWebViewActivity under the radar title.
            WvjbWebViewActivity.launch(getContext(), radarUrl, getResources().getString(R.string.title_radar));
        });
        backIcon.setOnClickListener(new RadarBackClickListener(this));
        refreshLayout.setOnRefreshListener(new RadarRefreshListener(this));
    }

    @Override
    public void loadData() {
        mPresenter.loadRadarList(DEFAULT_TIME);
        mPresenter.loadRadarUrl();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initObservers() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and released in onDestroy, so the subscription spans the
        // fragment's lifetime rather than its view's.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_radar;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        // The constant is compared first, so a null tag matches nothing, and tags other than these
        // two are ignored.
        if ("purchase_success".equals(event.getTag())) {
            PurchaseEntity data = event.getPurchaseEntity();

            mPresenter.verifyPurchase(data.getToken(), data.getProductId(), data.getProductType(), data.getBuyTime(), AppVersionUtil.getVersionName(mContext));
        } else if ("refresh_radar".equals(event.getTag())) {
            // Reloading the URL also re-runs the subscription check through onRadarUrlLoaded.
            mPresenter.loadRadarUrl();
        }


    }

    @Override
    public void hideEmptyLayout() {
        emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyLayout() {
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRadarData(RadarEntity data) {
        // The All page gets the full list unfiltered, including items without a sent_date.
        mList = data.getData();
        allFragment.showList(mList);
        List<Long> currentWeekDates = DateUtils.getCurrentWeekDates();
        List<Long> lastWeekDates = DateUtils.getLastWeekDates();
        List<RadarEntity.DataBean> mListLastWeek = new ArrayList<>();
        List<RadarEntity.DataBean> mListThisWeek = new ArrayList<>();
        for (RadarEntity.DataBean dataBean : data.getData()) {
            try {
                long sent_date = 0;
                if (dataBean.getSent_date() != null) {
                    // sent_date is a decimal seconds string that becomes rounded milliseconds,
                    // e.g. "12.3456" → 12345.6 → 12346.
                    sent_date = Math.round(Double.valueOf(dataBean.getSent_date()) * 1000);
                } else {
                    // Items without a sent_date are left out of both week lists.
                    continue;
                }
                // This week means strictly after the first element of the current-week list.
                if (sent_date > currentWeekDates.get(0)) {
                    mListThisWeek.add(dataBean);
                }
                // Last week means strictly between the first and last elements of the last-week
                // list, with both bounds excluded.
                if (sent_date > lastWeekDates.get(0) && sent_date < lastWeekDates.get(lastWeekDates.size() - 1)) {
                    mListLastWeek.add(dataBean);
                }
            } catch (NumberFormatException e) {
                Logger.d("Debug Radar", e.getMessage());
            }

        }
        mmFragment.showList(mListThisWeek);
        nmFragment.showList(mListLastWeek);
        // The pull-to-refresh animation ends once all three pages have their lists.
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public RadarPresenter createPresenter() {
        return new RadarPresenter();
    }

    @Override
    public void onCheckSubscription(CheckSubEntity data) {
        // Only the first entry's productId is examined; "-1", "-2" or no entries show the empty
        // layout.
        if (data.getData() != null && data.getData().size() != 0) {
            if ("-1".equals(data.getData().get(0).getProductId()) || "-2".equals(data.getData().get(0).getProductId())) {
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                // Mode 0 is MODE_PRIVATE, and commit writes the token synchronously before the
                // billing client is built.
                SharedPreferences sp = getContext().getSharedPreferences("mySP", 0);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("radar_token", data.getData().get(0).getToken());
                editor.commit();
                initBillingClient();
            }
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void checkPurchaseStatus() {
        // Requires billingClient to be built by initBillingClient first; the callback returns when
        // the fragment has no activity, otherwise it runs onPurchasesQueried on the UI thread.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (billingResult, purchases) -> {
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(() -> onPurchasesQueried(purchases));
        });
    }

    /**
     * Picks the purchase with the largest purchase time (times 100 and 250 pick the 250 one); if
     * it is not auto-renewing the presenter handles the inactive case, otherwise the empty layout
     * is hidden.
     */
    public final void onPurchasesQueried(List<Purchase> purchases) {
        if (purchases == null || purchases.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            long time = 0;
            Purchase latestPurchase = null;
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseTime() > time) {
                    time = purchase.getPurchaseTime();
                    latestPurchase = purchase;
                }
            }
            if (!latestPurchase.isAutoRenewing()) {
                mPresenter.handleInactiveSubscription();
            } else {
                emptyLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The builder uses the purchaseListener field, which its initializer has already set at
     * construction, enables pending purchases, and connects with a BillingConnectionListener that
     * reports back to this fragment.
     */
    public final void initBillingClient() {

        BillingClient.Builder builder = BillingClient.newBuilder(getContext());
        builder.setListener(purchaseListener);
        builder.enablePendingPurchases();
        billingClient = builder.build();
        billingClient.startConnection(new BillingConnectionListener(this));
    }

    public PurchasesUpdatedListener purchaseListener = (billingResult, list) -> {
        // Each purchase update logs the billing debug message.
        Logger.d("purchaseMessage", billingResult.getDebugMessage());
        if (billingResult.getResponseCode() != 0
                || list == null) {
            int responseCode = billingResult.getResponseCode();
        }
    };


    @Override
    public void onRadarUrlLoaded(RadarUrlEntity data) {
        // A missing or empty list leaves the URL and the subscription state unchanged.
        if (data.getData() == null || data.getData().isEmpty()) return;
        if (data.getData().get(0) != null && !TextUtils.isEmpty(data.getData().get(0).getActiveurl())) {
            radarUrl = data.getData().get(0).getActiveurl();
            mmFragment.setWebUrl(radarUrl);
            nmFragment.setWebUrl(radarUrl);
            allFragment.setWebUrl(radarUrl);
            // The subscription check starts only after a non-blank URL is stored, so the empty
            // layout's tap and the pages already have the URL.
            mPresenter.checkSubscription();
        }
    }
}
