/*
 * Shows options data for a single stock code: a sentiment gauge, a grid table and an option chain
 * with an expiration picker. initData reads the code from the arguments, and initView binds the
 * views and wraps the two backing lists in adapters. loadData then sends three independent
 * presenter requests (chain, power, grid), whose callbacks may arrive in any order. Each list
 * callback clears and refills its shared list, notifies its adapter and switches its section
 * between content and a placeholder through setGridVisible or setChainVisible. The chain response
 * also supplies the expiration dates listed by showDialog and, on first load, picks the initial
 * expiration.
 */
package com.ellevik.stockscreener.fragment;

import unnamed.CollectionUtils;
import unnamed.Logger;
import app.common.base.widget.indicator.IndicatorSegment;
import app.common.core.adapter.OptionChainAdapter;
import app.common.core.adapter.OptionGridAdapter;
import app.common.core.listener.ExpirationClickListener;
import app.common.core.mvp.view.OptionView;
import app.common.core.mvp.presenter.OptionPresenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.OptionOrderFlowActivity;
import com.ellevik.stockscreener.entity.OptionChainResponse;
import com.ellevik.stockscreener.entity.OptionGridResponse;
import com.ellevik.stockscreener.entity.OptionPowerResponse;
import com.ellevik.stockscreener.fragment.base.BaseFragment;
import com.ellevik.stockscreener.util.DateUtils;
import com.ellevik.stockscreener.view.NoScrollListView;
import com.ellevik.stockscreener.view.dialog.ActionSheetDialog;
import com.ellevik.stockscreener.view.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OptionFragment extends BaseFragment<OptionPresenter> implements OptionView {

    public TextView updatedTimeText;
    public NoScrollListView gridListView;
    public NoScrollListView chainListView;
    public TextView orderFlowButton;
    public View emptyView;
    public View expirationButton;
    public TextView expirationText;
    public View chainLoadingView;
    public View chainHeader;
    public View gridHeader;
    public View gridHeaderLeft;

    /**
     * Replaced in initData by the "stockCode" argument; Bundle.getString returns null when that
     * key is missing, so the code can end up null.
     */
    public String mStockCode = "";

    public OptionGridAdapter gridAdapter;
    /**
     * Shared with gridAdapter and refilled in place, so notifyDataSetChanged is enough for the
     * adapter to see new rows.
     */
    public List<OptionGridResponse.OptionGridEntity> mOptionGridList = new ArrayList<>();

    public OptionChainAdapter chainAdapter;
    public List<OptionChainResponse.OptionChainEntity> mOptionChainList = new ArrayList<>();

    public CircleIndicator indicatorView;

    /**
     * CopyOnWriteArrayList lets showDialog iterate a stable snapshot even if onChainLoaded
     * replaces the contents meanwhile.
     */
    public List<Long> expirationDates = new CopyOnWriteArrayList<>();
    /**
     * Holds an expiration in seconds (values are multiplied by 1000 before formatting); 0 means
     * none has been picked yet.
     */
    public long selectedExpiration = 0; // 当前选中的到期日

    @Override
    public OptionPresenter createPresenter() {
        return new OptionPresenter();
    }

    @Override
    public void initView(View view) {
        indicatorView = view.findViewById(R.id.circle_indicator);
        gridHeaderLeft = view.findViewById(R.id.option_power_layout_left);
        gridHeader = view.findViewById(R.id.option_grid_title_layout);
        updatedTimeText = view.findViewById(R.id.update_time_text);
        gridListView = view.findViewById(R.id.option_grid_list_view);
        orderFlowButton = view.findViewById(R.id.order_flow_button);
        emptyView = view.findViewById(R.id.chain_empty_layout);
        chainHeader = view.findViewById(R.id.option_chain_list_header_layout);
        expirationButton = view.findViewById(R.id.expiration_layout);
        expirationText = view.findViewById(R.id.expiration_text);
        chainListView = view.findViewById(R.id.option_chain_list_view);
        chainLoadingView = view.findViewById(R.id.chain_loading_layout);

        gridAdapter = new OptionGridAdapter(getActivity(), mOptionGridList);
        gridListView.setAdapter(gridAdapter);
        chainAdapter = new OptionChainAdapter(getActivity(), mOptionChainList);
        chainListView.setAdapter(chainAdapter);

        // Needs indicatorView, which is bound above.
        initIndicator();
    }

    @Override
    public void loadData() {
        if (mPresenter != null) {
            // Three separate requests with separate callbacks, so the grid and chain sections can
            // update at different times.
            mPresenter.loadChain(mStockCode);
            mPresenter.loadPower(mStockCode);
            mPresenter.loadGrid(mStockCode, 0);
        }
    }

    /**
     * Builds five contiguous bands covering -7.5 to 7.5, each sharing an endpoint with the next:
     * -7.5..-5.5, -5.5..-1.5, -1.5..1.5, 1.5..5.5 and 5.5..7.5. Both "Mild" bands have the same
     * label and differ only in colour. A value such as 3.2 lies in the fourth band's range, and
     * the gauge starts at 0, the middle of the neutral band.
     */
    public final void initIndicator() {
        List<IndicatorSegment> segments = new ArrayList<>();
        IndicatorSegment segment1 = new IndicatorSegment();
        segment1.start = -7.5f;
        segment1.end = -5.5f;
        segment1.value = "Bearish";
        segment1.color = getResources().getColor(R.color.view_bearish);
        segments.add(segment1);

        IndicatorSegment segment2 = new IndicatorSegment();
        segment2.start = -5.5f;
        segment2.end = -1.5f;
        segment2.value = "Mild";
        segment2.color = getResources().getColor(R.color.view_mild_bearish);
        segments.add(segment2);

        IndicatorSegment segment3 = new IndicatorSegment();
        segment3.start = -1.5f;
        segment3.end = 1.5f;
        segment3.value = "Neutral";
        segment3.color = getResources().getColor(R.color.view_neutral);
        segments.add(segment3);

        IndicatorSegment segment4 = new IndicatorSegment();
        segment4.start = 1.5f;
        segment4.end = 5.5f;
        segment4.value = "Mild";
        segment4.color = getResources().getColor(R.color.view_mild_bullish);
        segments.add(segment4);

        IndicatorSegment segment5 = new IndicatorSegment();
        segment5.start = 5.5f;
        segment5.end = 7.5f;
        segment5.value = "Bullish";
        segment5.color = getResources().getColor(R.color.view_bullish);
        segments.add(segment5);

        indicatorView.setIndicatorValue(segments, 0);
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            try {
                mStockCode = getArguments().getString("stockCode");
            } catch (Exception e) {
                Logger.e("OptionFragment", "exception:" + e.getMessage());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_option_layout;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initObservers() {
        orderFlowButton.setOnClickListener(v -> {
            // Reads mStockCode at click time, so it uses whatever code initData set.
            startActivity(OptionOrderFlowActivity.createIntent(getActivity(), mStockCode));
        });
        expirationButton.setOnClickListener(v -> {
            showDialog();
        });
    }

    public final void setGridVisible(boolean visible) {
        // The empty view is always the opposite of the grid: true shows the header, left panel,
        // list and order-flow button and hides the empty view, and false does the reverse.
        gridHeader.setVisibility(visible ? View.VISIBLE : View.GONE);
        gridHeaderLeft.setVisibility(visible ? View.VISIBLE : View.GONE);
        gridListView.setVisibility(visible ? View.VISIBLE : View.GONE);
        orderFlowButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        emptyView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    public final void setChainVisible(boolean visible) {
        expirationButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        chainHeader.setVisibility(visible ? View.VISIBLE : View.GONE);
        chainListView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The loading view doubles as the state shown for empty, null or failed chain results,
        // since each of them calls this with false.
        chainLoadingView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    public final void showDialog() {
        List<ActionSheetDialog.ActionItem> items = new ArrayList<>();
        // With no dates the sheet still opens, just with no entries.
        if(!CollectionUtils.isEmpty(expirationDates)) {
            for (Long date : expirationDates) {
                // Multiplies by 1000 to turn seconds into the milliseconds the formatter takes, so
                // a stored value of 1 becomes 1000.
                String text = DateUtils.formatEnglishDate(date * 1000);
                items.add(new ActionSheetDialog.ActionItem(text, null, new ExpirationClickListener(this)));
            }
        }
        ActionSheetDialog dialog = new ActionSheetDialog(getActivity());
        dialog.builder();
        dialog.setItems(items);
        dialog.show();
    }

    @Override
    public void onPowerLoaded(OptionPowerResponse result) {
        if (result != null) {
            // The same number is used both to place the indicator and as its current value.
            indicatorView.setIndicator(result.getNum());
            indicatorView.setCurrentValue(result.getNum());
        }
    }

    @Override
    public void onGridLoaded(OptionGridResponse result) {
        if (result != null) {
            // An empty or missing list hides the grid and shows the empty view instead.
            setGridVisible(!CollectionUtils.isEmpty(result.mOptionGridList));
            mOptionGridList.clear();
            mOptionGridList.addAll(result.mOptionGridList);
            gridAdapter.notifyDataSetChanged();

            // An empty timestamp leaves the text from the previous response on screen.
            if(!TextUtils.isEmpty(result.mLastUpdateTime)) {
                updatedTimeText.setText(String.format("Last updated %s", result.mLastUpdateTime));
            }
        } else {
            setGridVisible(false);
        }
    }

    @Override
    public synchronized void onChainLoaded(OptionChainResponse result) {
        if (result != null) {
            setChainVisible(!CollectionUtils.isEmpty(result.mOptionChainList));
            mOptionChainList.clear();
            mOptionChainList.addAll(result.mOptionChainList);
            chainAdapter.notifyDataSetChanged();

            expirationDates.clear();
            expirationDates.addAll(result.expirationDateList);

            // The first date is chosen only while the label is still empty, which happens on the
            // first successful load; later loads keep the user's pick and selectedExpiration.
            if(TextUtils.isEmpty(expirationText.getText().toString()) && !CollectionUtils.isEmpty(expirationDates)) {
                expirationText.setText(DateUtils.formatEnglishDate(expirationDates.get(0) * 1000));
                selectedExpiration = expirationDates.get(0);
            }
        } else {
            setChainVisible(false);
        }
    }

    @Override
    public void onGridError(Exception e) {
        setGridVisible(false);
    }

    @Override
    public void onChainError(Exception e) {
        setChainVisible(false);
    }

    public static OptionFragment newInstance(String stockCode) {
        Bundle bundle = new Bundle();
        OptionFragment fragment = new OptionFragment();
        // Stored under "stockCode", the key initData reads.
        bundle.putString("stockCode", stockCode);
        fragment.setArguments(bundle);
        return fragment;
    }
}
